package app.settings

import actions.NightModeChangeListener
import actions.PurchaseUpdateListener
import actions.ShareClickListener
import actions.TrafficLawsClickListener
import ads.RemoveAdsClickListener
import alerts.SoundAlertToggleListener
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.j_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.data.repository.DataRepository
import app.speedlimit.view.RangeSeekBarDialogFragment
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.util.customviews.SeekBarDialogPreference
import feedback.ContributeDataClickListener
import feedback.ReviewClickListener
import org.koin.android.ext.android.inject
import penalty.PenaltyCheckClickListener
import store.AdFreeProductsListener

class SettingsFragment : androidx.preference.b_2() {

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    private lateinit var toggleSpeedWarningReceiver: SpeedWarningReceiver
    private var billingManager: i2.a_2? = null
    private var preferenceCache = LinkedHashMap<Any, Any>()
    internal val notificationManagerLazy = lazy {
        n()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun M() {
        n()?.let {
            // Unregisters the receiver added in w0, so a destroyed fragment stops getting toggle
            // broadcasts.
            f1.a_2.a(it).d(toggleSpeedWarningReceiver)
        }
        // Called only when billing was started, since billingManager stays null for valid
        // subscriptions.
        billingManager?.g()
        super.M()
    }

    override fun f(preference: Preference) {
        if (preference is SeekBarDialogPreference) {
            val key = preference.G
            val f = RangeSeekBarDialogFragment()
            val bundle = Bundle()
            bundle.putString("key", key)
            f.o0(bundle)

            // The dialog reports back to this fragment; NO_REQUEST_CODE marks that no specific
            // result is expected.
            f.t0(this, NO_REQUEST_CODE)
            // This tag is the one the preference library uses for its own dialogs, so only one
            // such dialog is shown.
            f.A0(r(), "android.support.v7.preference.PreferenceFragment.DIALOG")
        } else {
            super.f(preference)
        }
    }

    override fun w0(rootKey: String?) {
        x0(R.xml.settings_preferences, rootKey)

        val speedWarningPref = e(B(R.string.key_speed_warning)) as SwitchPreference?
        val soundAlertPref = e(B(R.string.key_sound_alert)) as SwitchPreference?
        val voiceAlertModePref = e(B(R.string.key_voice_alert_mode)) as ListPreference?

        speedWarningPref?.z = SoundAlertChangeListener(soundAlertPref, voiceAlertModePref, this)

        // Sound alert depends on speed warning, so its enabled state follows that switch.
        soundAlertPref?.run {
            C(j_2.b(speedWarningPref?.i0))
            z = SoundAlertToggleListener(voiceAlertModePref)
            // Voice alert mode needs both this switch enabled and its own value on.
            voiceAlertModePref?.C(n() && i0)
        }

        (e(B(R.string.key_night_mode)) as ListPreference?)?.run {
            z = NightModeChangeListener.INSTANCE
        }
        e(B(R.string.key_version))?.run {
            E("3.4")
        }
        e(B(R.string.key_share))?.run {
            A = ShareClickListener(this@SettingsFragment)
        }
        e(B(R.string.key_review))?.run {
            A = ReviewClickListener(this@SettingsFragment)
        }
        e(B(R.string.key_contribute_data))?.run {
            A = ContributeDataClickListener(this@SettingsFragment)
            val contributionEnabled = settings.remoteRepository.remoteConfig.getBoolean("enable_data_contribution")
            // Update visibility and let the adapter know about the change
            if (R != contributionEnabled) {
                R = contributionEnabled
                (b0 as androidx.preference.c_2?)?.l()
            }
        }
        e(B(R.string.key_update_data))?.run {
            A = UpdateDataClickListener(this@SettingsFragment)
        }
        e(B(R.string.key_traffic_laws))?.run {
            A = TrafficLawsClickListener(this@SettingsFragment)
        }
        val removeAdsPreference = e(B(R.string.key_remove_ads))
        removeAdsPreference?.run {
            A = RemoveAdsClickListener(this@SettingsFragment)
        }
        // A valid subscription hides the remove ads entry and skips billing setup completely.
        if (settings.isSubscriptionValid()) {
            removeAdsPreference?.C(false)
        } else {
            billingManager = i2.a_2(
                    true, i0(), PurchaseUpdateListener(this, removeAdsPreference))
        }

        e(B(R.string.key_penalty_check))?.run {
            A = PenaltyCheckClickListener(this@SettingsFragment)
        }

        // Assigned before any early use because M reads this lateinit field when the fragment is
        // destroyed.
        toggleSpeedWarningReceiver = SpeedWarningReceiver(speedWarningPref, soundAlertPref, voiceAlertModePref)
        n()?.let {
            val localBroadcastManager = f1.a_2.a(it)
            val filter = IntentFilter().apply {
                // The receiver only gets this toggle action, which keeps all three switches in
                // step with changes made outside this screen.
                addAction("com.roadapps.speedlimit.ACTION_TOGGLE_SPEED_WARNING")
            }
            localBroadcastManager.b(toggleSpeedWarningReceiver, filter)
        }
    }

    fun queryAdFreeProducts() {
        val params = i2.h_2().apply {
            a = "inapp"
            // Only the one year ad free in-app product is queried.
            b = ArrayList(listOf("ads_free_one_year"))
        }
        billingManager?.j(params, AdFreeProductsListener(this))
    }

    override fun N() {
        super.N()
        preferenceCache.clear()
    }

    val settings: DataRepository by inject()
}

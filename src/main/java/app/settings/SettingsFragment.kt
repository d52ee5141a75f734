/*
 * Builds the settings screen from a preference resource and hands each entry a listener object
 * that receives this fragment. The speed warning switch gates the sound alert switch, which in
 * turn gates the voice alert mode list. Both SoundAlertChangeListener and a local broadcast
 * receiver, registered for a toggle action, are given these preferences. Seek bar preferences open
 * a range dialog instead of the default dialog. The remove ads entry is disabled when the
 * repository reports a valid subscription; otherwise billingManager is created for later use by
 * queryAdFreeProducts.
 */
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.data.repository.DataRepository
import app.speedlimit.view.RangeSeekBarDialogFragment
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.util.customviews.SeekBarDialogPreference
import feedback.ContributeDataClickListener
import feedback.ReviewClickListener
import org.koin.java.KoinJavaComponent.inject
import penalty.PenaltyCheckClickListener
import store.AdFreeProductsListener

class SettingsFragment : PreferenceFragmentCompat() {

    companion object {
        /**
         * Passed as the request code when this fragment becomes the range dialog's target in
         * onDisplayPreferenceDialog.
         */
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Registered for the toggle action at the end of onCreatePreferences and unregistered in
     * onDestroy.
     */
    private lateinit var toggleSpeedWarningReceiver: SpeedWarningReceiver
    /**
     * Stays null when the subscription is valid, so queryAdFreeProducts and onDestroy skip it
     * through their safe calls.
     */
    var billingManager: i2.a_2? = null
    /**
     * Emptied in onDestroyView.
     */
    private var preferenceCache = LinkedHashMap<Any, Any>()
    /**
     * Lazy, so the system service is fetched only on the first read of value, which
     * SoundAlertChangeListener does from the same module.
     */
    internal val notificationManagerLazy = lazy {
        context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        context?.let {
            // Unregisters the receiver added in onCreatePreferences, so a destroyed fragment stops
            // getting toggle broadcasts.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(toggleSpeedWarningReceiver)
        }
        billingManager?.g()
        super.onDestroy()
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only SeekBarDialogPreference gets the range dialog; every other dialog preference falls
        // through to the superclass handling.
        if (preference is SeekBarDialogPreference) {
            val key = preference.key
            val f = RangeSeekBarDialogFragment()
            val bundle = Bundle()
            bundle.putString("key", key)
            f.arguments = bundle

            f.setTargetFragment(this, NO_REQUEST_CODE)
            f.show(parentFragmentManager, "android.support.v7.preference.PreferenceFragment.DIALOG")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)

        // A key missing from the resource gives null, which the nullable casts keep and later safe
        // calls skip; a preference of another type would make the cast throw.
        val speedWarningPref = findPreference<Preference>(getString(R.string.key_speed_warning)) as SwitchPreference?
        val soundAlertPref = findPreference<Preference>(getString(R.string.key_sound_alert)) as SwitchPreference?
        val voiceAlertModePref = findPreference<Preference>(getString(R.string.key_voice_alert_mode)) as ListPreference?

        speedWarningPref?.onPreferenceChangeListener = SoundAlertChangeListener(soundAlertPref, voiceAlertModePref, this)

        // The block is skipped when the sound alert switch is absent, leaving the voice mode list
        // in its resource state.
        soundAlertPref?.run {
            // Assigned before the next line reads isEnabled, so voice mode is enabled only if
            // speed warning and sound alert are both checked; for example, speed warning off with
            // sound alert checked disables both.
            isEnabled = speedWarningPref?.isChecked == true
            onPreferenceChangeListener = SoundAlertToggleListener(voiceAlertModePref)
            voiceAlertModePref?.isEnabled = isEnabled && isChecked
        }

        (findPreference<Preference>(getString(R.string.key_night_mode)) as ListPreference?)?.run {
            onPreferenceChangeListener = NightModeChangeListener.INSTANCE
        }
        findPreference<Preference>(getString(R.string.key_version))?.run {
            summary = "3.4"
        }
        findPreference<Preference>(getString(R.string.key_share))?.run {
            onPreferenceClickListener = ShareClickListener(this@SettingsFragment)
        }
        findPreference<Preference>(getString(R.string.key_review))?.run {
            onPreferenceClickListener = ReviewClickListener(this@SettingsFragment)
        }
        findPreference<Preference>(getString(R.string.key_contribute_data))?.run {
            onPreferenceClickListener = ContributeDataClickListener(this@SettingsFragment)
            // The remote flag is read only when the contribute entry exists.
            val contributionEnabled = settings.remoteRepository.remoteConfig.getBoolean("enable_data_contribution")
            // setVisible lets the adapter know about the change
            isVisible = contributionEnabled
        }
        findPreference<Preference>(getString(R.string.key_update_data))?.run {
            onPreferenceClickListener = UpdateDataClickListener(this@SettingsFragment)
        }
        findPreference<Preference>(getString(R.string.key_traffic_laws))?.run {
            onPreferenceClickListener = TrafficLawsClickListener(this@SettingsFragment)
        }
        val removeAdsPreference = findPreference<Preference>(getString(R.string.key_remove_ads))
        removeAdsPreference?.run {
            onPreferenceClickListener = RemoveAdsClickListener(this@SettingsFragment)
        }
        // A valid subscription disables the remove ads entry and skips billing setup completely.
        if (settings.isSubscriptionValid()) {
            removeAdsPreference?.isEnabled = false
        } else {
            // requireContext throws if the fragment is not attached at this point.
            billingManager = i2.a_2(
                    true, requireContext(), PurchaseUpdateListener(this, removeAdsPreference))
        }

        findPreference<Preference>(getString(R.string.key_penalty_check))?.run {
            onPreferenceClickListener = PenaltyCheckClickListener(this@SettingsFragment)
        }

        // Assigned before any early use because onDestroy reads this lateinit field when the
        // fragment is destroyed.
        toggleSpeedWarningReceiver = SpeedWarningReceiver(speedWarningPref, soundAlertPref, voiceAlertModePref)
        // With no context the receiver is never registered.
        context?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(it)
            val filter = IntentFilter().apply {
                addAction("com.zalsavo.speedlimit.ACTION_TOGGLE_SPEED_WARNING")
            }
            localBroadcastManager.registerReceiver(toggleSpeedWarningReceiver, filter)
        }
    }

    /**
     * Does nothing when billingManager is null, which happens when the subscription was valid at
     * creation.
     */
    fun queryAdFreeProducts() {
        val params = i2.h_2().apply {
            a = "inapp"
            b = ArrayList(listOf("ads_free_one_year"))
        }
        billingManager?.j(params, AdFreeProductsListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        preferenceCache.clear()
    }

    /**
     * Koin's inject returns a lazy delegate, so the repository is resolved on its first read, here
     * inside onCreatePreferences.
     */
    val settings: DataRepository by inject<DataRepository>(DataRepository::class.java)
}

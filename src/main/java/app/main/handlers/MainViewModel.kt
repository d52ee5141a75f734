/*
 * Runs the main driving screen: it turns raw location speed into a displayed km/h value, compares
 * it with the current speed limit, and drives alert sounds, coloured backgrounds and warning
 * events through observable fields and one-shot events. A one-second main-thread ticker updates
 * the clock, switches the automatic night theme and adds running time to the current trip log.
 * Limit changes can come from outside callers through onMaxSpeedChanged or from the +/- buttons
 * through setMaxSpeed. Both write maxSpeed, which updateSpeedAlert and updateCurrentSpeed then
 * read. Ads, trip saving, activity detection and the service lifecycle are also coordinated here.
 * onCleared ends all of it.
 */
package app.main.handlers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.service.ActivityRecognitionService
import com.zalsavo.speedlimit.service.SpeedLimitService
import app.data.repository.DataRepository
import format.TripFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import livedata.post
import location.LocationSettingsListener
import logging.AppLog
import app.model.RoadSegment
import app.model.TripLog
import notification.createNotification
import util.toIntOr
import util.toIntOrZero
import java.util.Calendar
import kotlin.math.roundToInt

class MainViewModel(app: Application, repository: DataRepository) : BaseViewModel(app, repository) {
    /**
     * Stream that updateSpeedAlert pauses and resumes for the over-limit alert. It is assigned
     * outside this class, unlike currentStreamId, which playSound sets.
     */
    @JvmField var alertStreamId = 0
    @JvmField var currentStreamId = 0
    @JvmField var lastLocation: Location? = null
    /**
     * Time of the last limit change that played a sound. updateSpeedAlert stays silent until 3000
     * ms after it.
     */
    var lastSpeedAlertTime = 0L
    @JvmField var lastSpeed = 0f
    /**
     * Limit typed or stepped in by the user. beginMaxSpeedEdit sets it to 0 and setMaxSpeed fills
     * it again.
     */
    @JvmField var manualSpeedLimit = 0
    @JvmField var roadSegment: RoadSegment? = null

    @JvmField val showSpeedClock = ObservableBoolean()
    @JvmField val isTripRunning = ObservableBoolean()
    @JvmField val isRecording = ObservableBoolean()
    @JvmField val isNavigating = ObservableBoolean()
    @JvmField val isLoading = ObservableBoolean(true)
    @JvmField val showExitAppButton = ObservableBoolean()
    @JvmField val isMaxSpeedEditing = ObservableBoolean()

    @JvmField val warningIcon = ObservableField<Drawable>()
    @JvmField val speedTextSize = ObservableFloat()
    @JvmField val currentSpeed = ObservableField("")
    @JvmField val maxSpeed = ObservableField("")
    @JvmField val currentTime = ObservableField<String>()
    @JvmField val tripHighestSpeedText = ObservableField<String>()
    @JvmField val tripDistanceText = ObservableField<String>()
    @JvmField val tripDurationText = ObservableField<String>()
    @JvmField val speedBackground = ObservableField<Drawable>()
    @JvmField val activityIcon = ObservableField<Drawable>()
    @JvmField val volume = ObservableFloat()
    @JvmField val isMaxSpeedSliderVisible = ObservableBoolean()
    @JvmField val maxSpeedInput = ObservableField("")
    /**
     * Slider start position. resetMaxSpeedSlider returns it to this same 130.
     */
    @JvmField val sliderProgress = ObservableInt(130)

    @JvmField val disposables = CompositeDisposable()

    /**
     * Created on first use, which is the init block. It allows up to 5 sounds at once, so a limit
     * chime and a spoken limit can overlap.
     */
    val soundPool: SoundPool by lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(5)
            .build()
    }
    /**
     * Maps a limit in km/h to its loaded sound. Only 40–100 in steps of 10, plus 120, are present,
     * so other limits have no spoken sound.
     */
    val speedSoundIds = mutableMapOf<Int, Int>()
    @JvmField var soundVolume = 1.0f

    val tickHandler = Handler(Looper.getMainLooper())

    /**
     * Re-posts itself every 1000 ms on the main looper until onCleared removes it. Each run costs
     * the trip one second only while moving in a vehicle.
     */
    val clockTicker = object : Runnable {
        override fun run() {
            val cal = Calendar.getInstance()
            var hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            // For a 12-hour device, 14:05 becomes "2:05". Minutes below 10 get a leading zero, so
            // 9:07 is not shown as 9:7.
            if (hour > 12 && !DateFormat.is24HourFormat(app)) {
                hour -= 12
            }
            currentTime.set(if (minute < 10) "$hour:0$minute" else "$hour:$minute")

            // Automatic theme: night mode outside 6:00-18:00
            if (repository.getNightModeSetting() == 0) {
                val nightMode = AppCompatDelegate.getDefaultNightMode()
                val hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // For example, at 20:00 the first branch switches to night mode unless it is
                // already set. At 10:00 the else branch switches to day. Each branch checks the
                // current mode first, so the same mode is not set again every second.
                if (hourNow !in 6 until 18 && nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    val hourAgain = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    if (hourAgain in 6 until 18 && nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }
            }

            // A displayed speed of "0", or an empty or unparsable string, does not add time. So a
            // parked vehicle does not lengthen the trip.
            if (isInVehicle() && currentSpeed.get().toIntOrZero() > 0)
                tripLog.duration += 1000L

            tickHandler.postDelayed(this, 1000L)
        }
    }

    /**
     * The trip being recorded. storeTripLog and onCleared replace it. The ticker and
     * updateTripInfo read it on the main thread.
     */
    @JvmField var tripLog = TripLog()
    /**
     * -1 means no activity reported yet, so isInVehicle is false until onActivityDetected runs.
     */
    var detectedActivity = -1

    val notificationManager by lazy {
        app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    val uiHandler = Handler(Looper.getMainLooper())
    val hideWarningTask = Runnable { hideSpeedWarning() }
    /**
     * One Toast is reused, so a new toggle message replaces the visible one instead of stacking.
     */
    val toast: Toast = Toast.makeText(app, "", Toast.LENGTH_SHORT)
    /**
     * Stays true until the first real limit change, which lets voice mode 1 skip speaking that
     * first limit.
     */
    var firstCheck = true
    /**
     * Starts at construction time, so no interstitial is due until one remote-config interval has
     * passed.
     */
    var lastInterstitialTime = System.currentTimeMillis()

    // 1: show the trip log after the ad, 2: open the settings after the ad
    var nextAdAction = 1

    val locationEvent = SingleLiveEvent<x3.g_2>()
    val speedOkEvent = SingleLiveEvent<Boolean>()
    val showWarningEvent = SingleLiveEvent<Unit>()
    val canSaveTripEvent = SingleLiveEvent<Boolean>()
    @JvmField val openShortcutAppEvent = SingleLiveEvent<String>()
    @JvmField val navigateEvent = SingleLiveEvent<Unit>()
    val appNotFoundEvent = SingleLiveEvent<Unit>()
    val maxSpeedChangedEvent = SingleLiveEvent<Int>()
    val overlayPermissionEvent = SingleLiveEvent<Unit>()
    @JvmField val exitAppEvent = SingleLiveEvent<Unit>()
    val openSettingsEvent = SingleLiveEvent<Unit>()
    val showTripLogEvent = SingleLiveEvent<TripLog>()
    val speedWarningEvent = SingleLiveEvent<Boolean>()
    @JvmField val updateDataDialogEvent = SingleLiveEvent<Unit>()
    val showAdFromTripEvent = SingleLiveEvent<Unit>()
    @JvmField val removeAdsEvent = SingleLiveEvent<Unit>()

    @JvmField var maxSpeedChangeSoundId = 0
    @JvmField var warningSoundId = 0
    @JvmField var aheadSoundId = 0

    init {
        activityIcon.set(ContextCompat.getDrawable(app, R.drawable.ic_stop))
        updateTripInfo()
        showSpeedClock.set(isCurrentSpeedClockOn())
        updateExitButton()
        updateCurrentSpeed(0.0f)
        startActivityDetection()

        // The listener is set before any load call, so it sees the completion of every sound
        // loaded below.
        soundPool.setOnLoadCompleteListener(SoundLoadListener(this))
        speedSoundIds[40] = soundPool.load(app, R.raw.s40, 1)
        speedSoundIds[50] = soundPool.load(app, R.raw.s50, 1)
        speedSoundIds[60] = soundPool.load(app, R.raw.s60, 1)
        speedSoundIds[70] = soundPool.load(app, R.raw.s70, 1)
        speedSoundIds[80] = soundPool.load(app, R.raw.s80, 1)
        speedSoundIds[90] = soundPool.load(app, R.raw.s90, 1)
        speedSoundIds[100] = soundPool.load(app, R.raw.s100, 1)
        speedSoundIds[120] = soundPool.load(app, R.raw.s120, 1)
        maxSpeedChangeSoundId = soundPool.load(app, R.raw.max_speed_change, 1)
        warningSoundId = soundPool.load(app, R.raw.warning, 1)
        aheadSoundId = soundPool.load(app, R.raw.ahead_max_speed, 1)

        tickHandler.post(clockTicker)

        requestLocationUpdates()
        updateWarningIcon()

        // The update check runs only when online, when the preference allows it (default true),
        // and when more than 7 days (604,800,000 ms) have passed since the last update. Errors
        // from the size request are ignored.
        if (repository.isNetworkConnected()) {
            val local = repository.localRepository
            if (local.preferences.getBoolean(local.context.getString(R.string.key_should_check_for_update), true)
                && System.currentTimeMillis() > repository.getLastUpdateTime() + 1000L * 60 * 60 * 24 * 7
            ) {
                disposables.add(repository.getRemoteDataSize()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VersionCheckListener(this), { }))
            }
        }
    }

    fun updateSpeedTextSize(speed: Int) {
        // Three-digit limits, 100 and up, use the smaller text size so they fit.
        val size = if (speed >= 100) R.dimen.speed_text_size_small else R.dimen.speed_text_size
        speedTextSize.set(app.resources.getDimension(size))
    }

    fun updateWarningIcon() {
        if (repository.isSpeedWarningEnabled()) {
            warningIcon.set(ContextCompat.getDrawable(app, R.drawable.ic_warning))
        } else {
            // Turning warnings off also silences whatever playSound last started.
            soundPool.pause(currentStreamId)
            warningIcon.set(ContextCompat.getDrawable(app, R.drawable.ic_warning_off))
        }
    }

    fun shouldShowInterstitialAd(): Boolean {
        if (repository.isSubscriptionValid()) {
            return false
        }
        // Elapsed time since the last interstitial is compared with a remotely configured
        // interval. A valid subscription never shows one.
        val interval = repository.remoteRepository.remoteConfig.getLong("main_interstitial_ad_interval")
        return System.currentTimeMillis() - lastInterstitialTime >= interval
    }

    fun shouldShowMainAds(): Boolean {
        return repository.remoteRepository.remoteConfig.getBoolean("show_main_ads") && !repository.isSubscriptionValid()
    }

    fun showSpeedWarningOrEnable(openShortcutApp: Boolean) {
        // Below API 23 overlay permission is treated as granted. Without it, the permission event
        // is posted only when the call came from the shortcut button.
        if (if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(app) else true) {
            val local = repository.localRepository
            // The stored size string is parsed, and 1 is used when it is missing or not a number.
            maxSpeedChangedEvent.value = local.preferences
                .getString(local.context.getString(R.string.key_max_speed_size), null)
                .toIntOr(1)
        } else if (openShortcutApp) {
            overlayPermissionEvent.post()
        }
    }

    fun updateSpeedAlert() {
        // An empty limit is treated as 50 km/h. For example, with an extra tolerance of 5, the
        // alert starts at 55.
        val limit = maxSpeed.get().toIntOr(50)
        val speed = currentSpeed.get().toIntOrZero()
        if (isSpeedWarningOn()) {
            val overLimit = speed >= repository.getSpeedWarningExtra() + limit
            // Keep the alert quiet for 3 seconds after the limit changed
            val alertAllowed = System.currentTimeMillis() >= lastSpeedAlertTime + 3000L
            if (overLimit && repository.isSoundAlertEnabled() && alertAllowed) {
                soundPool.resume(alertStreamId)
            } else {
                soundPool.pause(alertStreamId)
            }
            // The event carries whether the speed is over limit plus tolerance, and false whenever
            // warnings are off.
            speedOkEvent.value = overLimit
        } else {
            soundPool.pause(alertStreamId)
            speedOkEvent.value = false
        }
    }

    fun startActivityDetection() {
        AppLog.INSTANCE.log("Is detect activity service running: $isActivityServiceRunning")
        // The shared flag stops a second ViewModel from starting the service again. A permission
        // result of 0 is PERMISSION_GRANTED.
        if (!isActivityServiceRunning
            && (Build.VERSION.SDK_INT < 29
                    || ContextCompat.checkSelfPermission(app, "android.permission.ACTIVITY_RECOGNITION") == 0)
        ) {
            isActivityServiceRunning = true
            app.startService(Intent(app, ActivityRecognitionService::class.java))
            return
        }
        if (Build.VERSION.SDK_INT >= 29
            && ContextCompat.checkSelfPermission(app, "android.permission.ACTIVITY_RECOGNITION") != 0
        ) {
            // Without activity permission on API 29+, the user is assumed to be in a vehicle so
            // trip time still accumulates.
            isActivityServiceRunning = false
            onActivityDetected(DetectedActivity.IN_VEHICLE)
        }
    }

    fun storeTripLog(reset: Boolean) {
        val log = tripLog
        // Trips under 100 of distance or under 60000 ms are not saved, just replaced.
        // updateTripSaveAvailability uses the same thresholds.
        if (log.distance >= 100.0f && log.duration >= 60000L) {
            // The insert runs on an IO coroutine; when reset is true the new TripLog replaces
            // tripLog back on Main, the thread that adds to the trip, with the text refresh.
            CoroutineScope(Dispatchers.IO).launch {
                repository.localRepository.tripLogDao.insert(tripLog)
                if (reset) {
                    withContext(Dispatchers.Main) {
                        tripLog = TripLog()
                        updateTripInfo()
                    }
                }
            }
        } else {
            tripLog = TripLog()
            updateTripInfo()
        }
    }

    fun updateExitButton() {
        val local = repository.localRepository
        showExitAppButton.set(
            local.preferences.getBoolean(local.context.getString(R.string.key_show_exit_app_button), false)
        )
    }

    /**
     * Converts m/s to km/h, then adds 3.6 at 20 km/h and above, then adds a per-band percentage
     * from preferences. Example: 10 m/s gives 36, plus 3.6 is 39.6, which rounds to 40. Band 2
     * with a 5% deviation shows 42.
     */
    fun updateCurrentSpeed(speed: Float) {
        // m/s to km/h
        var speedKmh = speed * 3.6f
        if (speedKmh >= 20.0f) {
            speedKmh += 3.6f
        }
        val rounded = speedKmh.roundToInt()
        // A speed above 15 km/h counts as driving even before activity recognition says so.
        if (rounded > 15 && !isInVehicle()) {
            onActivityDetected(DetectedActivity.IN_VEHICLE)
        }
        val local = repository.localRepository
        val deviationKey = when (rounded) {
            in 0 until 20 -> R.string.key_current_speed_deviation_level_0
            in 20 until 40 -> R.string.key_current_speed_deviation_level_1
            in 40 until 60 -> R.string.key_current_speed_deviation_level_2
            in 60 until 80 -> R.string.key_current_speed_deviation_level_3
            in 80 until 100 -> R.string.key_current_speed_deviation_level_4
            else -> R.string.key_current_speed_deviation_level_5
        }
        val deviation = local.preferences.getInt(local.context.getString(deviationKey), 0)
        // Deviation is a percentage of the measured speed
        val adjusted = deviation / 100.0 * rounded + rounded
        currentSpeed.set(adjusted.roundToInt().toString())

        val limit = maxSpeed.get().toIntOr(50)
        val tolerance = repository.getSpeedWarningExtra()
        val current = currentSpeed.get().toIntOrZero()
        // With limit 40 and tolerance 5: 42 is orange, 45 and above is red, and 0–40 is green.
        val background = when {
            current in 0..limit -> R.drawable.current_speed_green_background
            current >= limit && current < limit + tolerance -> R.drawable.current_speed_orange_background
            else -> R.drawable.current_speed_red_background
        }
        speedBackground.set(ContextCompat.getDrawable(app, background))
    }

    fun onMaxSpeedChanged(speed: Int) {
        // The slider resets on every call, even when the limit is unchanged. Only a real change
        // updates the text, sound and firstCheck.
        resetMaxSpeedSlider()
        val old = maxSpeed.get().toIntOrZero()
        if (old != speed) {
            maxSpeed.set(speed.toString())
            updateSpeedTextSize(speed)
            if (isSpeedWarningOn() && repository.isSoundAlertEnabled()) {
                lastSpeedAlertTime = System.currentTimeMillis()
                // Playing this sets currentStreamId. The spoken limit played next replaces it, so
                // pausing later stops the spoken limit rather than the chime.
                playSound(maxSpeedChangeSoundId)

                if (isDriving()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        speedSoundIds[speed]?.let { playSound(it) }
                    }
                }
            }
            // Voice mode 1 leaves out the first limit after the start, and speaks every later one.
            firstCheck = false
        }
    }

    /**
     * The trip is saved without a reset because the ViewModel is going away. The activity flag is
     * cleared so a later instance can start the service again.
     */
    override fun onCleared() {
        storeTripLog(false)
        app.stopService(Intent(app, ActivityRecognitionService::class.java))
        app.stopService(Intent(app, SpeedLimitService::class.java))
        isActivityServiceRunning = false
        tickHandler.removeCallbacks(clockTicker)
        disposables.dispose()
        soundPool.setOnLoadCompleteListener(null)
        soundPool.release()
        uiHandler.removeCallbacks(hideWarningTask)
    }

    fun onActivityDetected(activityType: Int) {
        detectedActivity = activityType
        AppLog.INSTANCE.log("Activity detected: $activityType")
        val icon = if (activityType == DetectedActivity.IN_VEHICLE) R.drawable.ic_driving else R.drawable.ic_stop
        activityIcon.set(ContextCompat.getDrawable(app, icon))
    }

    fun requestLocationUpdates() {
        // Only checks that location settings allow a default request. The outcome reaches the
        // screen through locationEvent.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest())
            .build()
        LocationServices.getSettingsClient(app)
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener(LocationSettingsListener(locationEvent))
    }

    fun updateTripInfo() {
        tripHighestSpeedText.set(app.getString(R.string.trip_highest_speed, tripLog.highest))
        tripDistanceText.set(TripFormatter.formatDistance(app, tripLog.distance))
        tripDurationText.set(TripFormatter.formatDuration(app, tripLog.duration))
    }

    fun isCurrentSpeedClockOn(): Boolean {
        val local = repository.localRepository
        return local.preferences.getBoolean(local.context.getString(R.string.key_current_speed_clock), true)
    }

    fun isSpeedWarningOn(): Boolean {
        return repository.isSpeedWarningEnabled()
    }

    /**
     * Voice mode 0 always speaks limits, and mode 1 speaks them only after the first change. Any
     * other mode never speaks them.
     */
    fun isDriving(): Boolean {
        return repository.getVoiceAlertMode() == 0
                || repository.getVoiceAlertMode() == 1 && !firstCheck
    }

    fun hideSpeedWarning() {
        isTripRunning.set(false)
        isRecording.set(false)
        // Removing the pending task here covers an early manual hide.
        uiHandler.removeCallbacks(hideWarningTask)
        speedWarningEvent.value = false
    }

    fun decreaseMaxSpeed() {
        val value = maxSpeed.get().toIntOr(50)
        // Steps down by 10 while above 10: 20 goes to 10 and then stops, and 15 goes to 5.
        if (value > 10) {
            val minus = value - 10
            setMaxSpeed(minus)
        }
    }

    fun showSpeedWarning() {
        isTripRunning.set(true)
        volume.set(1.0f)
        isRecording.set(true)
        // Any earlier hide is cancelled first, so the warning always stays 5 seconds after the
        // latest show.
        uiHandler.removeCallbacks(hideWarningTask)
        uiHandler.postDelayed(hideWarningTask, 5_000L)
        speedWarningEvent.value = true
    }

    fun requestInterstitialAd() {
        if (shouldShowInterstitialAd()) {
            nextAdAction = 2
            showAdFromTripEvent.post()
        } else {
            openSettingsEvent.post()
        }
    }

    fun increaseMaxSpeed() {
        val value = maxSpeed.get().toIntOr(50)
        // Steps up by 10 while below 120: 110 goes to 120, and 115 goes to 125.
        if (value < 120) {
            val plus = value + 10
            setMaxSpeed(plus)
        }
    }

    fun onInterstitialAdClosed(time: Long?) {
        // A null time keeps the previous timestamp, so the interval is not restarted.
        if (time != null) {
            lastInterstitialTime = time
        }
        // Mode 1, from onExitApp, shows the trip log after the ad. Mode 2, from
        // requestInterstitialAd (the settings icon), posts the event that opens the settings.
        when (nextAdAction) {
            1 -> showTripLogEvent.value = tripLog
            2 -> openSettingsEvent.post()
        }
    }

    fun onOpenShortcutApp() {
        logEvent("ce_open_shortcut_app")
        val shortcutApp = repository.getShortcutApp()
        // "home" skips the installed-package check. Any other package without a launch intent
        // posts appNotFoundEvent.
        if ("home" != shortcutApp
            && app.packageManager.getLaunchIntentForPackage(shortcutApp) == null
        ) {
            appNotFoundEvent.post()
        } else {
            showSpeedWarningOrEnable(true)
        }
    }

    fun toggleSpeedWarning() {
        logEvent("ce_toggle_speed_warning")
        val local = repository.localRepository
        // The preference defaults to true, so the first toggle on a fresh install turns warnings
        // off.
        val enabled = !local.preferences.getBoolean(local.context.getString(R.string.key_speed_warning), true)
        local.preferences.edit().putBoolean(local.context.getString(R.string.key_speed_warning), enabled).apply()
        // Notification 9999 is reposted so its content matches the new warning state.
        notificationManager.notify(
            9999,
            createNotification(app, isSpeedWarningOn())
        )
        updateSpeedAlert()
        updateWarningIcon()
        val message = if (repository.isSpeedWarningEnabled()) app.getString(R.string.turn_on_speed_warning)
        else app.getString(R.string.turn_off_speed_warning)
        toast.setText(message)
        toast.show()
    }

    fun onExitApp() {
        if (shouldShowInterstitialAd()) {
            nextAdAction = 1
            showAdFromTripEvent.post()
        } else {
            // Without an ad the trip log is shown at once, matching mode 1 of
            // onInterstitialAdClosed.
            showTripLogEvent.value = tripLog
        }
    }

    fun updateTripSaveAvailability() {
        val log = tripLog
        canSaveTripEvent.value = log.distance >= 100.0f && log.duration >= 60000L
    }

    fun playSound(soundId: Int) {
        // Plays once (loop 0) at priority 1 and normal rate. The stream id is kept for
        // updateWarningIcon to pause.
        currentStreamId = soundPool.play(soundId, soundVolume, soundVolume, 1, 0, 1.0f)
    }

    fun resetMaxSpeedSlider() {
        isMaxSpeedSliderVisible.set(false)
        sliderProgress.set(130)
    }

    fun beginMaxSpeedEdit() {
        manualSpeedLimit = 0
        isMaxSpeedEditing.set(true)
    }

    /**
     * Used by the +/- buttons for manual limits. Unlike onMaxSpeedChanged, it plays no sound and
     * leaves firstCheck as it is.
     */
    fun setMaxSpeed(speed: Int) {
        logEvent("ce_max_speed_manual_adjust")
        maxSpeed.set(speed.toString())
        updateSpeedTextSize(speed)
        manualSpeedLimit = speed
        isMaxSpeedEditing.set(false)
    }

    fun isInVehicle(): Boolean {
        // Cycling counts as moving, so trip time also grows on a bicycle.
        return detectedActivity == DetectedActivity.IN_VEHICLE
                || detectedActivity == DetectedActivity.ON_BICYCLE
    }

    companion object {
        /**
         * Shared across instances and read before starting ActivityRecognitionService. It is set
         * by startActivityDetection and cleared in onCleared.
         */
        var isActivityServiceRunning = false
    }
}

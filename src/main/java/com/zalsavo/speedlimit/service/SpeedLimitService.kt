/*
 * A foreground service listens for GPS fixes, converts each fix's speed to km/h and sends the
 * location and provider on/off changes out as local broadcasts. When the rounded speed is between
 * 1 and 10 km/h, it starts a one-second loop on the main looper that re-reads the last known GPS
 * location and broadcasts it again. That loop stops when a fix's speed leaves that range or a
 * last-known speed is exactly zero. isPolling and mainHandler are shared by the callbacks and the
 * loop. Updates are requested only in onStartCommand, and onDestroy removes both the loop and the
 * updates.
 */
package com.zalsavo.speedlimit.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalsavo.speedlimit.R
import kotlin.math.roundToInt
import notification.createNotification
import timber.log.Timber

class SpeedLimitService : Service(), LocationListener {
  /**
   * Lazy, so the system service is fetched only once the service has a context.
   */
  val locationManager: LocationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

  val mainHandler = Handler(Looper.getMainLooper())

  val speedPoller: Runnable = object : Runnable {
    // The loop reschedules itself only while isPolling holds, so clearing the flag ends it after
    // the current run, and removeCallbacks drops a run that is already queued.
    override fun run() {
      checkLastKnownLocation()
      if (isPolling) {
        mainHandler.postDelayed(this, 1000)
      }
    }
  }

  var isPolling: Boolean = false

  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onLocationChanged(location: Location) {
    // For example, 6 m/s gives 21.6 km/h, which is at least 20, so 3.6 is added to give 25.2,
    // rounded to 25. 2 m/s gives 7.2, rounded to 7, which starts polling.
    var speedKmH = location.speed * TO_SPEED_KM_H
    if (speedKmH >= TABLE_SPEED_THRESHOLD) {
      speedKmH += ERROR_CALIBRATION_VALUE
    }
    val currentSpeed = speedKmH.roundToInt()
    Timber.Forest.d("onLocationChanged: ${location.latitude}, ${location.longitude}, ${location.bearing}, $currentSpeed")
    // The range is inclusive at both ends.
    if (currentSpeed in (MIN_TRACKING_SPEED..MAX_TRACKING_SPEED)) {
      // The flag check keeps a second copy of the loop from being posted while one is already
      // running.
      if (!isPolling) {
        isPolling = true
        mainHandler.post(speedPoller)
      }
    } else {
      isPolling = false
      mainHandler.removeCallbacks(speedPoller)
    }
    broadcastLocation(location)
  }

  override fun onProviderDisabled(provider: String) {
    Timber.Forest.d("onProviderDisabled: $provider is disabled")
    broadcastGpsState(false)
  }

  override fun onProviderEnabled(provider: String) {
    Timber.Forest.d("onProviderEnabled: $provider is enabled")
    broadcastGpsState(true)
    checkLastKnownLocation()
  }

  override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    Timber.Forest.d("onStatusChanged: $provider - $status")
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Notification channels exist only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val serviceChannel = NotificationChannel(
          "SpeedLimitServiceChannel",
          getString(R.string.app_name),
          NotificationManager.IMPORTANCE_LOW)
      serviceChannel.setShowBadge(false)
      val manager = getSystemService(NotificationManager::class.java)
      manager?.createNotificationChannel(serviceChannel)
    }
    // A missing intent or a missing extra both count as enabled.
    val enableSpeedWarning = intent?.getBooleanExtra("com.zalsavo.speedlimit.EXTRA_SPEED_WARNING_ENABLED", true) ?: true
    val notification = createNotification(this, enableSpeedWarning)
    startForeground(9999, notification)
    checkLastKnownLocation()
    val fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    if (fineLocationPermission == PermissionChecker.PERMISSION_GRANTED) {
      Timber.Forest.d("Start location updates")
      // Clears any earlier request for this listener, so repeated start commands leave one active
      // registration.
      locationManager.removeUpdates(this)
      locationManager.requestLocationUpdates(
          LocationManager.GPS_PROVIDER,
          MIN_TIME,
          MIN_DISTANCE,
          this)
    }
    // If the process is killed, the system does not recreate the service on its own.
    return Service.START_NOT_STICKY
  }

  override fun onDestroy() {
    Timber.Forest.d("Stop location updates")
    // Both the pending poll and the GPS registration are removed before the service is torn down.
    mainHandler.removeCallbacks(speedPoller)
    locationManager.removeUpdates(this)
    super.onDestroy()
  }

  @SuppressLint("MissingPermission")
  fun checkLastKnownLocation() {
    val fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    if (fineLocationPermission == PermissionChecker.PERMISSION_GRANTED) {
      val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
      Timber.Forest.d("Last known location: ${lastKnownLocation?.latitude}, ${lastKnownLocation?.longitude}, ${lastKnownLocation?.bearing}, ${lastKnownLocation?.speed}")
      // Only a speed of exactly 0 stops polling. A null location leaves polling as it is.
      if (lastKnownLocation?.speed == 0f) {
        isPolling = false
        mainHandler.removeCallbacks(speedPoller)
      }
      broadcastLocation(lastKnownLocation)
    }
  }

  fun broadcastLocation(location: Location?) {
    // Null locations are dropped without a broadcast.
    if (location != null) {
      val intent = Intent()
      intent.action = "com.zalsavo.speedlimit.ACTION_LOCATION_CHANGED"
      intent.putExtra("com.zalsavo.speedlimit.EXTRA_LOCATION", location)
      LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
  }

  fun broadcastGpsState(enabled: Boolean) {
    val intent = Intent()
    intent.action = "com.zalsavo.speedlimit.ACTION_GPS_PROVIDER_CHANGED"
    intent.putExtra("com.zalsavo.speedlimit.EXTRA_GPS_ENABLED", enabled)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
  }

  companion object {
    private const val MIN_TRACKING_SPEED = 1
    private const val MAX_TRACKING_SPEED = 10

    // m/s to km/h
    private const val TO_SPEED_KM_H = 3.6F

    // Speed in km/h from which the calibration offset is added
    private const val TABLE_SPEED_THRESHOLD = 20
    private const val ERROR_CALIBRATION_VALUE = 3.6F

    /**
     * Updates arrive at most once per 1000 ms and only after at least 1 m of movement.
     */
    private const val MIN_TIME = 1000L
    private const val MIN_DISTANCE = 1F
  }
}

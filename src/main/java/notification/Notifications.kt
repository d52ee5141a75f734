/*
 * Builds the speed-limit service's ongoing notification; icon, text and action label follow
 * speedWarningEnabled, the label naming the opposite state.
 */
@file:JvmName("Notifications")

package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalsavo.speedlimit.R
import com.zalsavo.speedlimit.service.ToggleSpeedWarningReceiver

/**
 * The notification of the speed-limit service: whether the speed warning is on, and an action
 * that switches it (through ToggleSpeedWarningReceiver).
 */
fun createNotification(context: Context, speedWarningEnabled: Boolean): Notification {
    // FLAG_IMMUTABLE exists from Android 6 only, so older versions add no flag;
    // FLAG_UPDATE_CURRENT reuses any matching pending intent.
    val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    val toggle = PendingIntent.getBroadcast(
        context, 0, Intent(context, ToggleSpeedWarningReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or immutable)
    // getLaunchIntentForPackage can return null; then no content intent is set and tapping the
    // notification opens nothing.
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or immutable)
    }
    // From Android 8 it shows only if this channel id exists; setOnlyAlertOnce stops reposts from
    // alerting again.
    return NotificationCompat.Builder(context, "SpeedLimitServiceChannel")
        .setSmallIcon(if (speedWarningEnabled) R.drawable.ic_warning else R.drawable.ic_warning_off)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(context.getString(if (speedWarningEnabled) R.string.speed_warning_on else R.string.speed_warning_off))
        .setContentIntent(open)
        .addAction(0, context.getString(if (speedWarningEnabled) R.string.turn_off else R.string.turn_on), toggle)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()
}

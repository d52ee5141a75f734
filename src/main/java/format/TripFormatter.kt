package format

import android.content.Context
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Texts of a trip's times, distance and duration. */
object TripFormatter {
    /**
     * Zero or negative gives an empty text; otherwise a short date and time in the default locale.
     */
    fun formatTimestamp(timestamp: Long): String =
        if (timestamp <= 0L) "" else java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(Date(timestamp))

    /** Metres under 1 km, kilometres with one decimal above. */
    fun formatDistance(context: Context, distance: Float): String =
        if (distance < 1000f) String.format(Locale.getDefault(), "%d m", distance.toInt())
        else String.format(Locale.getDefault(), "%.1f km", distance / 1000f)

    /** Hours, minutes and seconds of a duration in milliseconds. */
    fun formatDuration(context: Context, duration: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        // For example, 3725000 ms gives "1:02:05"; hours do not wrap, so 90000 s gives "25:00:00".
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

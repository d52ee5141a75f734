/*
 * Serves the app's data and settings. downloadAndProcessData downloads a zip into filesDir and
 * extracts it with the data_password characters. It then copies the coordinate-speed file over the
 * app database and records the version, ready, force-update and last-update preferences. The
 * remaining members read or write those and other preferences, query coordinates near a position,
 * and report network, subscription and analytics state. The preferences written during an update
 * are the ones isDataReady, forceUpdateNeeded and getLastUpdateTime read back.
 */
package app.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.zalsavo.speedlimit.R
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeToSingle
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.LongRef
import kotlin.math.abs
import kotlin.math.cos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SpeedLimitResult
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.UnzipParameters
import o4.x1_2
import permission.hasLocationPermission
import util.toIntOrZero

class DataRepository(@JvmField val context: Context, @JvmField val localRepository: AppEnvironment, @JvmField val remoteRepository: AppServices) {

    /**
     * Steps run strictly in order: download, extract, database swap, preference writes, cleanup,
     * closing the open database. An exception at any step skips everything after it, so the
     * version and ready flags are written only after the copy completes.
     */
    @SuppressLint("StringFormatInvalid")
    suspend fun downloadAndProcessData(onProgress: suspend (String) -> Unit) {
        val dataUrl = context.getString(R.string.data_url)
        // Starts at 1 and is overwritten through TimestampUpdater with the content length
        // DataDownloader reports at the end of the download; that number is what gets saved as the
        // current version.
        val timestamp = LongRef()
        timestamp.element = 1

        val path = context.filesDir.absolutePath
        val zipPath = "$path/db.zip"
        val extractPath = "$path/coordinate-speed"

        /* Downloading file online */
        withContext(Dispatchers.IO) {
            DataDownloader(
                dataUrl,
                zipPath,
                ProgressReporter(onProgress, this@DataRepository),
                TimestampUpdater(timestamp)
            ).download()
        }

        /* Extracting downloaded zip file */
        onProgress(context.getString(R.string.saving))
        val data = context.getString(R.string.data_password).toCharArray()
        val zipFile = ta.a_2(zipPath, data)

        val t = UnzipParameters()

        // The output directory validated here is path itself, not extractPath. A blank path, an
        // existing non-directory, or a directory that cannot be created each throws ZipException
        // before any header is read.
        if (path.trim().isEmpty()) {
            throw ZipException("output path is null or invalid")
        }
        val outputDir = File(path)
        if (outputDir.exists()) {
            if (!outputDir.isDirectory) {
                throw ZipException("output directory is not valid")
            }
        } else if (!outputDir.mkdirs()) {
            throw ZipException("Cannot create output directories")
        }

        // Read the zip headers if they are not loaded yet
        if (zipFile.b == null) {
            if (zipFile.a.exists()) {
                if (!zipFile.a.canRead()) {
                    throw ZipException("no read access for the input zip file")
                }

                // Header-reading failures reach the caller as ZipException: an IOException is
                // wrapped, and a ZipException is rethrown unchanged.
                try {
                    zipFile.a().use { rsi ->
                        val zipModel = p2.j_2().c(rsi, ab.h_2(zipFile.e))
                        zipFile.b = zipModel
                        zipModel.A = zipFile.a
                    }
                } catch (e: ZipException) {
                    throw e
                } catch (e1: IOException) {
                    throw ZipException(e1)
                }
            } else {
                zipFile.b = ab.l_2()
                zipFile.b!!.A = zipFile.a
            }
        }

        val endOfCentralDirectoryRecord = zipFile.b
                ?: throw ZipException("Internal error occurred when extracting zip file")
        val progressMonitor = zipFile.c
        // A monitor whose a is already 2 is refused; unzipEngine.a is set to that same value
        // further down before extraction starts.
        if (progressMonitor.a == 2) throw ZipException("invalid operation - Zip4j is in busy state")

        val monitor = db.c_2.a_2(null, progressMonitor)
        val unzipEngine = db.d_2(endOfCentralDirectoryRecord, zipFile.d, t, monitor)
        val unzipParameters = db.d_2.a_2(path, ab.h_2(zipFile.e))

        // Reset the progress monitor and mark it busy
        unzipEngine.a.c = 0
        unzipEngine.a.b = 0
        unzipEngine.a.a = 2

        if (unzipEngine.b) {
            var totalSize: Long = 0
            // The total adds, per header, H.x when H exists and H.x is above zero, otherwise B;
            // headers with (H.x 0, B 400) and (H.x 100, B 90) sum to 500.
            for (fileHeader in endOfCentralDirectoryRecord.v.v as List<ab.f_2>) {
                totalSize += if (fileHeader.H != null && fileHeader.H!!.x > 0) {
                    fileHeader.H!!.x
                } else {
                    fileHeader.B
                }
            }
            unzipEngine.a.b = totalSize
            unzipEngine.c.execute(db.b_2(unzipEngine, unzipParameters))
        } else {
            unzipEngine.b(unzipParameters, unzipEngine.a)
        }

        /* Move database file */
        val extractedFile = File(extractPath)
        val targetFile = context.getDatabasePath("coordinate-speed")
        // An archive without the database entry extracts nothing: that fails here, while the
        // live database and its ready flag are still in place.
        if (!extractedFile.exists()) {
            throw NoSuchFileException(extractedFile)
        }

        // The ready flag is cleared before the old files are removed, so a failure during the copy
        // leaves isDataReady false instead of pointing at a partly written database.
        setDataReady(false)

        targetFile.delete()
        // The -shm and -wal side files of the old SQLite database are removed with it, so none are
        // left beside the new copy.
        context.getDatabasePath("coordinate-speed-shm").delete()
        context.getDatabasePath("coordinate-speed-wal").delete()

        // A first delete that failed gets one more attempt; if the file still cannot be removed,
        // the copy is abandoned with an exception.
        if (targetFile.exists()) {
            if (!targetFile.delete()) {
                throw FileAlreadyExistsException(
                        extractedFile,
                        targetFile,
                        "Tried to overwrite the destination, but failed to delete it.")
            }
        }

        // A directory entry only produces an empty directory at the target; only a regular file
        // has its bytes copied.
        if (extractedFile.isDirectory) {
            if (!targetFile.mkdirs()) {
                throw FileSystemException(
                        extractedFile, targetFile, "Failed to create target directory.")
            }
        } else {
            targetFile.parentFile?.mkdirs()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesRead = 0
            FileInputStream(extractedFile).use { fis ->
                FileOutputStream(targetFile).use { fos ->
                    while (fis.read(buffer).also { bytesRead = it } >= 0) {
                        fos.write(buffer, 0, bytesRead)
                    }
                }
            }
        }

        // Version, ready flag and cleared force-update flag are written in that order, after the
        // new database file is fully in place.
        localRepository.preferences.edit().putLong(localRepository.context.getString(R.string.key_current_version), timestamp.element).apply()
        setDataReady(true)
        localRepository.preferences.edit().putBoolean(localRepository.context.getString(R.string.key_force_update), false).apply()

        /* Cleanup*/
        context.filesDir.absolutePath.let {
            // The downloaded zip and the extracted copy are deleted once the database has been
            // copied out.
            File("$it/db.zip").delete()
            File("$it/coordinate-speed").delete()
        }

        // Close the database if it is open
        val database = localRepository.database
        // The open database is closed under the write lock from database.i, so the close does not
        // overlap work holding that lock.
        if (database.isOpen) {
            val lock = database.i.writeLock()
            lock.lock()
            try {
                database.e.f()
                database.openHelper.close()
            } finally {
                lock.unlock()
            }
        }

        // Written last, so the last-update time changes only when every earlier step has
        // succeeded.
        localRepository.preferences.edit().putLong(localRepository.context.getString(R.string.key_last_update), System.currentTimeMillis()).apply()
    }

    fun getRemoteDataSize(): Single<Long> {
        val dataUrl = context.getString(R.string.data_url)
        // Uses the same data_url as downloadAndProcessData, so the size reported matches the file
        // that would be downloaded.
        return o9.a_2<Long>(ContentLengthFetcher(dataUrl))
    }

    fun getLastUpdateTime(): Long {
        return localRepository.preferences.getLong(localRepository.context.getString(R.string.key_last_update), 1608249600000)
    }

    fun findNearbyCoordinates(lat: Double, lng: Double): Single<SpeedLimitResult> {
        val boxRadius = 0.03
        // The same offset is applied to latitude and longitude: at latitude 0 it is 0.03 / 111 ≈
        // 0.00027 degrees, and at latitude 60 the cosine halves the divisor, giving about 0.00054.
        val latDiff = abs(boxRadius / (111 * cos(Math.toRadians(lat))))
        val query = localRepository.coordinateSpeedDao.findCoordinates(
            lat - latDiff,
            lat + latDiff,
            lng - latDiff,
            lng + latDiff
        )
        // When the box query finds nothing, the Single emits the fallback SpeedLimitResult(50,
        // false, "") instead of completing empty.
        return MaybeToSingle(MaybeMap(query, NearestPointFinder(localRepository, lat, lng)), SpeedLimitResult(50, false, "")) as Single<SpeedLimitResult>
    }

    fun getNightModeSetting(): Int {
        return localRepository.preferences.getString(localRepository.context.getString(R.string.key_night_mode), null).toIntOrZero()
    }

    fun getShortcutApp(): String {
        // With nothing saved, the first entry of shortcut_app_values is returned.
        return localRepository.preferences.getString(localRepository.context.getString(R.string.key_shortcut_app), null) ?: localRepository.context.resources.getStringArray(R.array.shortcut_app_values)[0]
    }

    fun getSpeedWarningExtra(): Int {
        // Defaults to 5 when no extra has been saved.
        return localRepository.preferences.getInt(localRepository.context.getString(R.string.key_speed_warning_extra), 5)
    }

    fun getVoiceAlertMode(): Int {
        return localRepository.preferences.getString(localRepository.context.getString(R.string.key_voice_alert_mode), null).toIntOrZero()
    }

    fun isSoundAlertEnabled(): Boolean {
        return localRepository.preferences.getBoolean(localRepository.context.getString(R.string.key_sound_alert), true)
    }

    fun isSpeedWarningEnabled(): Boolean {
        return localRepository.preferences.getBoolean(localRepository.context.getString(R.string.key_speed_warning), true)
    }

    /**
     * No purchase means invalid, and a purchase with no recorded usage counts as valid. Otherwise
     * the whole days between purchase and last usage must be under 365: toDays truncates, so 364.9
     * days stays valid, while 400 days does not.
     */
    fun isSubscriptionValid(): Boolean {
        val one_year = 365L
        val purchasedTimestamp = localRepository.preferences.getLong(localRepository.context.getString(R.string.key_purchased_timestamp), 0)
        if (purchasedTimestamp == 0L) return false
        val lastUsageTimestamp = localRepository.preferences.getLong(localRepository.context.getString(R.string.key_last_usage_timestamp), 0)
        if (lastUsageTimestamp == 0L) return true
        val diff = lastUsageTimestamp - purchasedTimestamp
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return days < one_year
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManger = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports false when there is no active network.
        return connectivityManger.activeNetworkInfo?.isConnected ?: false
    }

    fun logEvent(name: String, params: Bundle) {
        val analytics = remoteRepository.firebaseAnalytics.a
        analytics.b(x1_2(analytics, null, name, params, false))
    }

    val isDataReady: Boolean
        get() = localRepository.preferences.getBoolean(localRepository.context.getString(R.string.key_data_ready), false)

    val forceUpdateNeeded: Boolean
        get() = localRepository.preferences.getBoolean(localRepository.context.getString(R.string.key_force_update), false)

    // The welcome screen stays until the location permission it asks for is granted.
    val showWelcomeScreen: Boolean
        get() = !hasLocationPermission(context)

    /**
     * Cleared at the start of the database swap and set again only after the new file is copied.
     */
    fun setDataReady(dataReady: Boolean) {
        localRepository.preferences.edit().putBoolean(localRepository.context.getString(R.string.key_data_ready), dataReady).apply()
    }

    fun setPurchasedTimestamp(timestamp: Long) {
        localRepository.preferences.edit().putLong(localRepository.context.getString(R.string.key_purchased_timestamp), timestamp).apply()
    }
}

/*
 * Streams the resource at url into the file at filePath in 8 KB chunks. It reports a whole-number
 * download percentage through progressListener after each chunk. Once the copy ends, it passes the
 * server's content length to totalSizeListener.
 */
package app.data.repository

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class DataDownloader(
        private val url: String,
        private val filePath: String,
        private val progressListener: suspend (Long) -> Unit,
        private val totalSizeListener: (Long) -> Unit
) {
    suspend fun download() {
        val connection = URL(url).openConnection()
        connection.getInputStream().use { inputStream ->
            FileOutputStream(File(filePath)).use { fileOutput ->
                val buffer = ByteArray(8192)
                var totalBytesRead = 0L
                var bytesRead = inputStream.read(buffer)

                while (bytesRead >= 0) {
                    fileOutput.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    bytesRead = inputStream.read(buffer)

                    // The next chunk is read before the percentage is taken, so integer division
                    // of bytes written by content length gives, for example, 50 for 4096 of 8192
                    // bytes and 100 on the final pass.
                    val progress = 100 * totalBytesRead / connection.contentLength
                    progressListener(progress)
                }

                totalSizeListener(connection.contentLength.toLong())
            }
        }
    }
}

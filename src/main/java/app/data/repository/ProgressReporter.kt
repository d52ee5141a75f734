/*
 * Formats each download percentage with the repository's downloading_progress string and passes
 * the text on to onProgress.
 */
package app.data.repository

import com.zalsavo.speedlimit.R

class ProgressReporter(
        private val onProgress: suspend (String) -> Unit,
        private val repository: DataRepository
) : suspend (Long) -> Unit {
    override suspend fun invoke(percent: Long) {
        val msg = repository.context.getString(R.string.downloading_progress, percent)
        onProgress(msg)
    }
}

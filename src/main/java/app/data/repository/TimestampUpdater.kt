/*
 * Stores the total size DataDownloader reports into the shared timestamp.
 */
package app.data.repository

import kotlin.jvm.internal.Ref.LongRef

class TimestampUpdater(private val timestamp: LongRef) : (Long) -> Unit {
    override fun invoke(total: Long) {
        timestamp.element = total
    }
}

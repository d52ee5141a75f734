package app.data.repository

import ga.k_2

/**
 * Stores the reported total into the shared holder, so the caller later persists that value.
 */
class TimestampUpdater(private val timestamp: k_2) : (Long) -> Unit {
    override fun invoke(total: Long) {
        timestamp.v = total
    }
}

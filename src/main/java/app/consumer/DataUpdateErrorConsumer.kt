package app.consumer

import app.updatedata.UpdateDataViewModel
import events.Events
import io.reactivex.functions.Consumer
import logging.AppLog

/** A failed check: says so, and offers the update button again. */
class DataUpdateErrorConsumer(private val viewModel: UpdateDataViewModel) : Consumer<Throwable> {
    /**
     * The checking flag is cleared before the error event fires, so the screen no longer shows a
     * check in progress.
     */
    override fun accept(error: Throwable) {
        AppLog.INSTANCE.error(error)
        viewModel.isCheckingConnection.set(false)
        Events.fire(viewModel.errorEvent)
        viewModel.showUpdateButton.set(true)
    }
}

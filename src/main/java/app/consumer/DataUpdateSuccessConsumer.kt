package app.consumer

import app.updatedata.UpdateDataViewModel
import com.zalsavo.speedlimit.R
import io.reactivex.functions.Consumer

/**
 * Takes the size of the data on the server (its version): a size other than the installed one
 * offers the update, the same size shows the data is up to date.
 */
class DataUpdateSuccessConsumer(private val viewModel: UpdateDataViewModel) : Consumer<Long> {
    override fun accept(latestVersion: Long) {
        val local = viewModel.repository.localRepository
        // Defaults to 1 when no version is stored. Any positive server value other than 1 then
        // offers the update.
        val currentVersion = local.preferences.getLong(local.context.getString(R.string.key_current_version), 1L)
        viewModel.isCheckingConnection.set(false)
        viewModel.showSuccess.set(true)
        // Zero or a negative size counts as up to date and never offers an update.
        if (latestVersion > 0L && latestVersion != currentVersion) {
            viewModel.showUpdateButton.set(true)
        } else {
            viewModel.showUpToDate()
        }
    }
}

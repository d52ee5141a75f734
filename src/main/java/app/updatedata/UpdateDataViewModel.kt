/*
 * Runs the data update screen. updateData checks the network, then asks the repository for the
 * remote data size on an IO thread and hands the result to the success or error consumer on the
 * main thread. The download runs in updateDataContinuation, which streams status text into
 * progressStatus and then shows the up-to-date state, the last update time and the finished event.
 * Observable fields hold the bound UI state, and SingleEvent fields carry one-shot signals sent
 * through Events.fire.
 */
package app.updatedata

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.consumer.DataUpdateErrorConsumer
import app.consumer.DataUpdateSuccessConsumer
import app.data.repository.DataRepository
import com.zalsavo.speedlimit.R
import events.Events
import livedata.SingleLiveEvent as SingleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import base.BaseViewModel
import logging.AppLog

class UpdateDataViewModel(app: Application,repository: DataRepository) :  BaseViewModel(app,repository) {
    /**
     * Set only after a download completes. Nothing in this class ever resets it.
     */
    @JvmField var wasUpdated = false
    @JvmField val showSuccess=ObservableBoolean()
    @JvmField val showUpdateButton=ObservableBoolean()
    @JvmField val isCheckingConnection=ObservableBoolean()
    @JvmField val isUpdating=ObservableBoolean()
    @JvmField val showUpToDate=ObservableBoolean()
    @JvmField val lastUpdateText = ObservableField<String>()
    @JvmField val upToDateText=ObservableField<String>()
    @JvmField val progressStatus=ObservableField<String>()
    @JvmField val isBusy=ObservableBoolean()
    @JvmField val noConnectionEvent = SingleEvent<Unit>()
    @JvmField val dataUpdatedEvent = SingleEvent<Unit>()
    // The update coroutine ended, done or failed: the updating dialog closes on it.
    @JvmField val updateFinishedEvent = SingleEvent<Unit>()
    val disposables = CompositeDisposable()
    @JvmField val errorEvent = SingleEvent<Unit>()

    /**
     * Logs the failure, then hops to the main thread to post the error, no-connection and finished
     * events and show the update button again.
     */
    @JvmField val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        AppLog.INSTANCE.error(throwable)
        CoroutineScope(Dispatchers.Main).launch {
            Events.fire(errorEvent)
            Events.fire(noConnectionEvent)
            Events.fire(updateFinishedEvent)
            showUpdateButton.set(true)
        }
    }

    /**
     * Disposing cancels a size request still in flight, so neither consumer runs after the
     * screen's view model is gone.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    var isFirstLoad = true



    /**
     * Clears the updating flag only after the download returns; if it throws, the flag stays set
     * and the up-to-date state is not shown. Done, it marks the data updated (the dialog then shows
     * its interstitial) and posts the finished event.
     */
    suspend fun updateDataContinuation() {
        isUpdating.set(true)

            // Runs in the caller's context. Only each status update is moved to the main
            // dispatcher.
            downloadAndProcessData()
            wasUpdated = true
            isUpdating.set(false)
            showUpToDate()
            progressStatus.set(app.getString(R.string.completed))
            showLastUpdateTime()
            Events.fire(updateFinishedEvent)
    }


    suspend fun downloadAndProcessData() {
        // Posted before the repository call, so the label changes before the first status comes
        // back.
        updateProgressStatus(app.getString(R.string.connecting))
        // Each status the repository reports goes through updateProgressStatus, so the callback
        // must be able to suspend.
        repository.downloadAndProcessData { status -> updateProgressStatus(status) }
    }

    fun updateData() {
        // Without a network, the check flag is cleared, showSuccess is set, no-connection fires
        // and no request is made. With a network, isCheckingConnection stays true while the size
        // request runs.
        if(!repository.isNetworkConnected()){
            isCheckingConnection.set(false)
            showSuccess.set(true)
            Events.fire(noConnectionEvent)

            return
        }else
            isCheckingConnection.set(true)
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the consumers can touch the bound fields.
        disposables.add(
            repository.getRemoteDataSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DataUpdateSuccessConsumer(this),
                    DataUpdateErrorConsumer(this)
                )
        )
    }


    fun showLastUpdateTime() {
        val lastUpdateTime = repository.getLastUpdateTime()
        // The pattern gives hours and minutes, then day, month and a four-digit year. Names are
        // formatted in the device's default locale.
        lastUpdateText.set(app.getString(R.string.last_update, SimpleDateFormat("HH:mm, dd-MM-yyyy", Locale.getDefault()).format(lastUpdateTime)))
    }

    fun showUpToDate() {
        showSuccess.set(true)
        upToDateText.set(app.getString(R.string.already_up_to_date))
        showUpToDate.set(true)
    }

    /**
     * If connected, it hides the update button and fires dataUpdatedEvent. Otherwise it fires only
     * the no-connection event and leaves the button as it was.
     */
    fun onConnectionChecked(){
        if(repository.isNetworkConnected()){
            showUpdateButton.set(false)
            Events.fire(dataUpdatedEvent)
        }else
            Events.fire(noConnectionEvent)
    }


    /**
     * Switches to the main dispatcher so the bound field is set on the UI thread, even when the
     * repository reports from a background thread. The caller suspends until the field is set.
     */
    suspend fun updateProgressStatus(status: String) = withContext(Dispatchers.Main) {
        progressStatus.set(status)
    }


    companion object {
        /** The download, as the compiled continuation of this class (DownloadContinuation) calls it. */
        @JvmStatic
        suspend fun downloadAndProcessData(viewModel: UpdateDataViewModel) = viewModel.downloadAndProcessData()
    }
}

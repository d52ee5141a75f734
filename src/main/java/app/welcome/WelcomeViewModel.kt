/*
 * Runs a welcome screen's startup work. Construction builds a shuffled tip list, picks the night
 * mode, starts a main-thread loop that cycles the tips and fetches remote config. start() then
 * runs once on an IO coroutine: it either skips the download or downloads and processes data,
 * posting progress text on the main thread. Any failure goes to errorHandler, which undoes the
 * started flag and fires resetEvent so start() can be tried again. onCleared() stops the tip loop.
 */
package app.welcome

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.data.repository.DataRepository

import base.BaseViewModel

import com.zalsavo.speedlimit.R

import io.reactivex.disposables.CompositeDisposable

import livedata.SingleLiveEvent
import livedata.invoke

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.AppLog

import permission.hasBackgroundLocationPermission
import permission.hasLocationPermission

import java.io.File
import java.util.ArrayList
import java.util.Calendar

class WelcomeViewModel(app: Application, repository: DataRepository) :
    BaseViewModel(app, repository) {

  @JvmField val loadingLiveData = ObservableBoolean()
  @JvmField val messageLiveData = ObservableField<String>("")
  @JvmField val readyEvent = ObservableBoolean()
  @JvmField val progressVisible = ObservableBoolean()
  @JvmField val tipVisible = ObservableBoolean()
  @JvmField val progressText = ObservableField<String>()
  @JvmField val tipText = ObservableField<String>()

  val openWelcomeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  val resetEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

  private val mainHandler = Handler(Looper.getMainLooper())
  private val tips: List<String>
  private var tipIndex = 0
  /**
   * Reschedules itself after every tip, for a delay that grows with the tip's length; a
   * 60-character tip stays for 60*1000/20 = 3000 ms (integer division).
   */
  private val tipRotator =
      object : Runnable {
        override fun run() {
          // One second per 20 characters of the tip.
          val duration = (tips[tipIndex].length * 1000 / 20).toLong()
          // ObservableBoolean notifies only when its value changes, so setting false first makes
          // observers see a change on every cycle.
          tipVisible.set(false)
          tipText.set(tips[tipIndex])
          tipVisible.set(true)

          // Wraps to the first tip after the last, so the shuffled order repeats.
          tipIndex++
          if (tipIndex == tips.size) {
            tipIndex = 0
          }
          mainHandler.postDelayed(this, duration)
        }
      }

  private val disposables = CompositeDisposable()

  /**
   * The handler may run off the main thread, so cleanup is moved to Main. Clearing started lets a
   * later start() call run again, and two files under filesDir are deleted before resetEvent
   * fires.
   */
  private val errorHandler = CoroutineExceptionHandler { _, e ->
    AppLog.INSTANCE.error(e)
    CoroutineScope(Dispatchers.Main).launch {
      started = false
      val rootPath = app.filesDir.absolutePath
      File(rootPath + "/db.zip").delete()
      File(rootPath + "/coordinate-speed").delete()
      progressVisible.set(false)
      resetEvent.invoke()
    }
  }

  private var started = false

  init {
    val tips = ArrayList<String>()
    // Both permissions missing adds every permission tip; only foreground missing adds the first;
    // only background missing adds the last; both granted adds none.
    if (!hasLocationPermission(app) && !hasBackgroundLocationPermission(app)) {
      app.resources.getStringArray(R.array.permission_tips).also { tips.addAll(it) }
    } else if (!hasLocationPermission(app)) {
      app.resources.getStringArray(R.array.permission_tips).also { tips.add(it.first()) }
    } else if (!hasBackgroundLocationPermission(app)) {
      app.resources.getStringArray(R.array.permission_tips).also { tips.add(it.last()) }
    }
    app.resources.getStringArray(R.array.tips).also { tips.addAll(it) }
    this.tips = tips.shuffled()

    // Stored setting 1 forces dark, 2 forces light, anything else follows the time of day
    val mode =
        when (repository.getNightModeSetting()) {
          1 -> AppCompatDelegate.MODE_NIGHT_YES
          2 -> AppCompatDelegate.MODE_NIGHT_NO
          else ->
              if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..17) {
                AppCompatDelegate.MODE_NIGHT_NO
              } else {
                AppCompatDelegate.MODE_NIGHT_YES
              }
        }
    AppCompatDelegate.setDefaultNightMode(mode)

    // The loop keeps posting itself until onCleared removes it.
    mainHandler.post(tipRotator)

    repository.remoteRepository.remoteConfig.fetchAndActivate()
  }

  override fun onCleared() {
    mainHandler.removeCallbacks(tipRotator)
    disposables.clear()
  }

  fun start() {
    // Repeated calls do nothing until errorHandler resets the flag.
    if (started) return
    started = true

    CoroutineScope(Dispatchers.IO).launch(errorHandler) {
      progressVisible.set(true)
      loadingLiveData.set(true)

      // Data that is ready and needs no forced update skips the download; openWelcomeEvent then
      // fires only when showWelcomeScreen is false.
      if (repository.isDataReady && !repository.forceUpdateNeeded) {
        if (!repository.showWelcomeScreen) {
          CoroutineScope(Dispatchers.Main).launch { openWelcomeEvent() }
        }
      } else {
        messageLiveData.set(
            if (!repository.isDataReady) app.getString(R.string.first_launch_instruction)
            else app.getString(R.string.force_update_instruction))
        downloadAndProcessData()
      }

      progressVisible.set(false)
      loadingLiveData.set(false)
      // Not reached when the download throws, because the exception goes straight to errorHandler.
      readyEvent.set(true)
    }
  }

  private suspend fun downloadAndProcessData() {
    // Without a network connection, the bare exception goes through errorHandler's reset path.
    if (!repository.isNetworkConnected()) {
      throw Exception()
    }
    updateProgressStatus(app.getString(R.string.connecting))
    repository.downloadAndProcessData { updateProgressStatus(it) }
  }

  private suspend fun updateProgressStatus(status: String) {
    withContext(Dispatchers.Main) { progressText.set(status) }
  }
}

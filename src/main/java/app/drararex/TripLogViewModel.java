/*
 * Backs the trip log screen. loadTrips queries the trip DAO on the io scheduler and delivers each
 * result on the main thread to a TripLoadCallback, which refills trips and the texts, then posts
 * tripsUpdate. showTripsOf narrows the query to one day and showAllTrips lifts that filter.
 * One-shot events ask the UI to show a picker, open exceed points, warn about no network or
 * request a review.
 */
package app.drararex;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalsavo.speedlimit.R;

import base.BaseViewModel;
import app.core.TripLoadCallback;
import app.data.repository.AppEnvironment;
import app.data.repository.DataRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import app.model.TripLog;
import operators.ObserveOnOperator;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;
import livedata.SingleLiveEvent;
import io.reactivex.internal.functions.ObjectHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public final class TripLogViewModel extends BaseViewModel {
  /**
   * True from the start of loadTrips until TripLoadCallback receives a result.
   */
  public final ObservableBoolean isLoading = new ObservableBoolean();

  public final ObservableBoolean isEmpty = new ObservableBoolean();

  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> distanceText = new ObservableField<>();
  public final ObservableField<String> durationText = new ObservableField<>();
  public final ObservableField<String> highestSpeedText = new ObservableField<>();
  public final SingleLiveEvent<Pair<List<TripLog>, Boolean>> tripsUpdate = new SingleLiveEvent<>();
  public final SingleLiveEvent<List<String>> dateOptionsEvent = new SingleLiveEvent<>();
  public final SingleLiveEvent<Unit> noInternetEvent = new SingleLiveEvent<>();
  public final SingleLiveEvent<Triple<Integer, Integer, Integer>> datePickerEvent = new SingleLiveEvent<>();
  public final SingleLiveEvent<Unit> reviewRequestEvent = new SingleLiveEvent<>();

  public int pageIndex;

  public int pageSize;

  public int filterMode;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public TripLog selectedTrip;

  /**
   * Rebuilt in place on each result and posted by reference, so readers must copy it before a
   * later load clears it.
   */
  public final ArrayList<TripLog> trips = new ArrayList<>();

  public TripLogViewModel(Application app, DataRepository repository) {
    super(app, repository);
  }

  public final void showAllTrips() {
    title.set(app.getString(R.string.all_trips));
    loadTrips(selectedTrip, 0L, 0L);
  }

  public final void loadTrips(TripLog selectedTrip, long startTime, long endTime) {
    // A new load replaces the one before, whose query would otherwise keep answering table changes.
    disposables.clear();
    isLoading.set(true);
    AppEnvironment local = repository.localRepository;
    // Both bounds must be positive to filter; showAllTrips passes 0 and 0 to get every trip.
    Flowable source = (startTime > 0L && endTime > 0L
            ? local.tripLogDao.getBetween(startTime, endTime)
            : local.tripLogDao.getAll()).subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    int bufferSize = Flowable.bufferSize();
    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
    TripLoadCallback callback = new TripLoadCallback(this, selectedTrip);
    // Requests everything upstream at once; errors go to RxJava's missing-handler, which routes
    // them to RxJavaPlugins.
    LambdaSubscriber subscriber = new LambdaSubscriber<>(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    try {
      // A trampoline scheduler runs work on the calling thread, so no observeOn stage is needed;
      // otherwise a worker moves each item to the main thread.
      if (mainThread instanceof TrampolineScheduler) {
        source.subscribe(subscriber);
      } else {
        Scheduler.Worker worker = mainThread.createWorker();
        source.subscribe(new ObserveOnOperator.ObserveOnSubscriber<>(subscriber, worker, false, bufferSize));
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      RxJavaPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    disposables.add(subscriber);
  }

  /** Opens the date picker on today. */
  public final void onFilterByDate() {
    Calendar today = Calendar.getInstance();
    datePickerEvent.setValue(new Triple<>(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));
  }

  /**
   * Lists the trips that started on the given day (months count from 0). The current trip goes
   * first only when it started that day.
   */
  public final void showTripsOf(int year, int month, int dayOfMonth) {
    Calendar day = Calendar.getInstance();
    // Clearing drops the current time of day, so the start is that day's midnight in the default
    // time zone.
    day.clear();
    day.set(year, month, dayOfMonth);
    long startTime = day.getTimeInMillis();
    day.add(Calendar.DAY_OF_MONTH, 1);
    // One millisecond before the next midnight, so the range is inclusive; adding a day rolls over
    // the ends of months and years.
    long endTime = day.getTimeInMillis() - 1L;
    title.set(DateFormat.getDateInstance().format(new Date(startTime)));
    // The selected trip is passed only if it started within that day; otherwise the callback adds
    // nothing ahead of the query's trips.
    boolean currentThatDay = selectedTrip != null
            && selectedTrip.startTimestamp >= startTime && selectedTrip.startTimestamp <= endTime;
    loadTrips(currentThatDay ? selectedTrip : null, startTime, endTime);
  }

  /** The map of a trip's exceed points needs the network for its tiles. */
  public final void onViewExceedPoints(List<String> exceedPoints) {
    if (repository.isNetworkConnected()) {
      dateOptionsEvent.setValue(exceedPoints);
    } else {
      noInternetEvent.setValue(Unit.INSTANCE);
    }
  }

  /**
   * A trip counts only with a distance of at least 100, a duration of at least one minute in
   * milliseconds, and a top speed above 0; a distance of 99.9 fails.
   */
  public final boolean isValidTrip(TripLog trip) {
    return trip != null
            && trip.distance >= 100.0f
            && trip.duration >= 60 * 1000
            && trip.highest > 0;
  }

  @Override
  public final void onCleared() {
    // Ends the live query so that no result reaches a cleared view model.
    disposables.clear();
  }

  public final void postTripsUpdate(TripLog selectedTrip) {
    // The flag is true exactly when TripLoadCallback put the selected trip first, since that code
    // applies the same test.
    tripsUpdate.post(new Pair<>(this.trips, isValidTrip(selectedTrip)));
  }
}

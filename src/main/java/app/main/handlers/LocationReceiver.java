/*
 * A broadcast receiver for two actions. A location fix updates the speed and the running trip log,
 * then starts an asynchronous speed-limit lookup; a GPS provider change updates isNavigating. All
 * the state it reads and writes lives in the activity's view model, and viewModel.lastLocation
 * links one fix to the next.
 */
package app.main.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import app.data.repository.AppEnvironment;
import app.data.repository.DataRepository;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import app.model.TripLog;
import common.ErrorConsumer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.SpeedLimitResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import single.SingleObserveOn;
import util.StringExtensions;

import java.util.Objects;

public final class LocationReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        MainViewModel viewModel = activity.getViewModel();
        String action = intent.getAction();
        Location newLocation;
        if (action == null) {
            return;
        }
        if (action.equals("com.zalsavo.speedlimit.ACTION_LOCATION_CHANGED")) {
            newLocation = (Location) intent.getParcelableExtra("com.zalsavo.speedlimit.EXTRA_LOCATION");
            // A missing or null location extra is ignored, which leaves lastLocation and the trip
            // log untouched.
            if (newLocation != null) {
                DataRepository dataRepository = viewModel.repository;
                long locationTime = newLocation.getTime();
                AppEnvironment localRepository = dataRepository.localRepository;
                // The fix's own time, not the current clock, is saved as the last usage timestamp.
                localRepository.preferences.edit().putLong(localRepository.context.getString(R.string.key_last_usage_timestamp), locationTime).apply();
                viewModel.updateCurrentSpeed(newLocation.getSpeed());
                Location lastLocation = viewModel.lastLocation;
                // Distance stays null on the first fix, because there is no previous location. It
                // counts as 0 in the trip distance and is passed as null to the lookup observer.
                Float distance = null;
                if (lastLocation != null) {
                    distance = lastLocation.distanceTo(newLocation);
                }

                double latitude = newLocation.getLatitude();
                double longitude = newLocation.getLongitude();
                // The speed is read back from currentSpeed after updateCurrentSpeed, so this step
                // relies on that call having written the value first.
                int speed = StringExtensions.toIntOrZero(viewModel.currentSpeed.get());
                if (viewModel.isInVehicle() && speed > 0) {
                    long now = System.currentTimeMillis();
                    TripLog tripLog = viewModel.tripLog;
                    // A start time of 0 means no trip has started yet, so it is set only once. The
                    // end time moves forward on every moving fix.
                    if (tripLog.startTimestamp == 0L) {
                        tripLog.startTimestamp = now;
                    }

                    tripLog.endTimestamp = now;
                    if (speed > tripLog.highest) {
                        tripLog.highest = speed;
                    }

                    tripLog.distance += (distance == null ? 0.0F : distance.floatValue());
                    int maxSpeed = StringExtensions.toIntOr(viewModel.maxSpeed.get(), 50);
                    // An exceed point needs at least 5 over the limit. With maxSpeed 50, a speed
                    // of 55 appends "lat;lon;55;50;time" and 54 appends nothing. When maxSpeed
                    // cannot be read, the 50 passed to toIntOr is used as the limit.
                    if (speed >= maxSpeed + 5) {
                        String speedEvent = latitude + ";" + longitude + ";" + speed + ";" + maxSpeed + ";" + now;
                        TripLog log = viewModel.tripLog;
                        log.exceedPoints = CollectionsKt.plus(log.exceedPoints, speedEvent);
                    }

                    // The start point is written only while it is still empty, whereas the end
                    // point below is overwritten on each moving fix.
                    if (viewModel.tripLog.startPoint.length() == 0) {
                        TripLog log = viewModel.tripLog;
                        String point = latitude + ";" + longitude;
                        Intrinsics.checkNotNullParameter(point, "<set-?>");
                        log.startPoint = point;
                    }

                    TripLog log = viewModel.tripLog;
                    String point = latitude + ";" + longitude;
                    Intrinsics.checkNotNullParameter(point, "<set-?>");
                    log.endPoint = point;
                    viewModel.updateTripInfo();
                }

                CompositeDisposable disposables = viewModel.disposables;
                // The lookup runs on the io scheduler, and its result is delivered on the main
                // thread to SpeedUpdateObserver together with this fix and its distance. Errors go
                // to ErrorConsumer.
                Single<SpeedLimitResult> nearbyTask = viewModel.repository.findNearbyCoordinates(newLocation.getLatitude(), newLocation.getLongitude()).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                SpeedUpdateObserver speedUpdateObserver = new SpeedUpdateObserver(viewModel, newLocation, distance);
                ErrorConsumer onError = ErrorConsumer.INSTANCE;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(speedUpdateObserver, onError);
                Objects.requireNonNull(observer, "observer is null");

                try {
                    nearbyTask.subscribe(new SingleObserveOn.ObserveOnSingleObserver<>(observer, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }

                // The observer joins the view model's composite, so disposing that composite also
                // cancels a lookup that is still in flight.
                disposables.add(observer);
                // lastLocation is replaced only after the distance has been measured against the
                // old value.
                viewModel.lastLocation = newLocation;
                boolean noBearing;
                // A bearing of exactly 0 is treated as absent, so lastSpeed keeps the previous
                // bearing instead of being reset.
                if (newLocation.getBearing() == 0.0F) {
                    noBearing = true;
                } else {
                    noBearing = false;
                }

                if (!noBearing) {
                    viewModel.lastSpeed = newLocation.getBearing();
                }
            }
        } else if (action.equals("com.zalsavo.speedlimit.ACTION_GPS_PROVIDER_CHANGED")) {
            // isNavigating is the inverse of the GPS-enabled extra. A missing extra reads as
            // false, so isNavigating becomes true.
            viewModel.isNavigating.set(!intent.getBooleanExtra("com.zalsavo.speedlimit.EXTRA_GPS_ENABLED", false));
        }

    }

    public LocationReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }
}

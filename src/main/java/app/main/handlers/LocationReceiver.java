package app.main.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import app.data.repository.AppEnvironment;
import app.data.repository.DataRepository;
import app.helpers.CrashReporter;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;

import collections.StringUtils;
import common.ErrorConsumer;
import model.TripLog;
import rx.android.MainThreadSchedulers;
import rx.core.SingleTask;
import rx.core.TaskScheduler;
import rx.disposables.DisposableContainer;
import rx.observers.ConsumerObserver;
import rx.operators.ObserveOnTask;
import rx.schedulers.BackgroundSchedulers;
import util.Intrinsics;
import util.SpeedConverter;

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
            if (newLocation != null) {
                DataRepository dataRepository = viewModel.dataRepository;
                long locationTime = newLocation.getTime();
                AppEnvironment localRepository = dataRepository.localRepository;
                localRepository.preferences.edit().putLong(localRepository.context.getString(R.string.key_last_usage_timestamp), locationTime).apply();
                viewModel.updateCurrentSpeed(newLocation.getSpeed());
                Location lastLocation = viewModel.lastLocation;
                Float distance = null;
                if (lastLocation != null) {
                    distance = lastLocation.distanceTo(newLocation);
                }

                double latitude = newLocation.getLatitude();
                double longitude = newLocation.getLongitude();
                int speed = SpeedConverter.roundSpeed(viewModel.currentSpeed.w);
                if (viewModel.isInVehicle() && speed > 0) {
                    long now = System.currentTimeMillis();
                    TripLog draraRex = viewModel.draraRex;
                    if (draraRex.startTime == 0L) {
                        draraRex.startTime = now;
                    }

                    draraRex.endTime = now;
                    if (speed > draraRex.maxSpeed) {
                        draraRex.maxSpeed = speed;
                    }

                    draraRex.distance += (distance == null ? 0.0F : distance.floatValue());
                    int maxSpeed = SpeedConverter.speedOrDefault(viewModel.maxSpeed.w, 50);
                    if (speed >= maxSpeed + 5) {
                        String speedEvent = latitude + ";" + longitude + ";" + speed + ";" + maxSpeed + ";" + now;
                        TripLog log = viewModel.draraRex;
                        log.speedEvents = StringUtils.append(log.speedEvents, speedEvent);
                    }

                    if (viewModel.draraRex.startPoint.length() == 0) {
                        TripLog log = viewModel.draraRex;
                        String point = latitude + ";" + longitude;
                        Intrinsics.checkNotNullParameter(point, "<set-?>");
                        log.startPoint = point;
                    }

                    TripLog log = viewModel.draraRex;
                    String point = latitude + ";" + longitude;
                    Intrinsics.checkNotNullParameter(point, "<set-?>");
                    log.endPoint = point;
                    viewModel.updateTripStats();
                }

                DisposableContainer disposables = viewModel.disposables;
                SingleTask nearbyTask = viewModel.dataRepository.findNearbyCoordinates(newLocation.getLatitude(), newLocation.getLongitude()).subscribeOn(BackgroundSchedulers.io);
                TaskScheduler mainThread = MainThreadSchedulers.mainThread();
                SpeedUpdateObserver speedUpdateObserver = new SpeedUpdateObserver(viewModel, newLocation, distance);
                ErrorConsumer onError = ErrorConsumer.INSTANCE;
                ConsumerObserver observer = new ConsumerObserver<>(speedUpdateObserver, onError);
                Objects.requireNonNull(observer, "observer is null");

                try {
                    nearbyTask.subscribe(new ObserveOnTask.ObserveOnObserver<>(observer, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    CrashReporter.report(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }

                disposables.add(observer);
                viewModel.lastLocation = newLocation;
                boolean noBearing;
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
            viewModel.isNavigating.k(!intent.getBooleanExtra("com.zalsavo.speedlimit.EXTRA_GPS_ENABLED", false));
        }

    }

    public LocationReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }
}

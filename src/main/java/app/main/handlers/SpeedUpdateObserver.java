/*
 * Handles a speed-limit lookup result for one location fix, captured together with the view model
 * and a speed value. First it reconciles the shown limit with the new one: it adopts the new limit
 * when none is shown, checks a point ahead along the heading when the two differ, or restarts
 * editing or refreshes the alert when they match. Then it either counts down the max-speed slider
 * or, when several conditions hold, searches the local database for nearby check points. Both
 * lookups run on the computation scheduler and deliver on the main thread, and their observers are
 * kept in the view model's CompositeDisposable.
 */
package app.main.handlers;

import android.location.Location;

import common.ErrorConsumer;
import checkpoint.CheckPointConsumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import logging.AppLog;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import maybe.ObserveOnMaybeObserver;
import maybe.SubscribeOnMaybeObserver;
import maybe.SubscribeTask;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.functions.Functions;
import app.model.RoadSegment;
import model.SpeedLimitResult;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import app.data.repository.AppEnvironment;
import app.data.repository.BearingFilter;
import app.data.repository.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import single.SingleObserveOn;
import kotlin.jvm.internal.Intrinsics;
import util.StringExtensions;

import java.util.Objects;

public final class SpeedUpdateObserver implements Consumer {
    public final MainViewModel owner;
    public final Location location;
    public final Float speed;

    @Override
    public final void accept(Object o) {
        MainViewModel owner = this.owner;
        Location location = this.location;
        Float speed = this.speed;
        SpeedLimitResult result = (SpeedLimitResult) o;
        AppLog.LogPrinter log = AppLog.INSTANCE;
        log.info(Intrinsics.stringPlus("Max speed: ", result));
        // The limit currently shown, parsed from its text; 0 is treated below as no limit shown
        // yet.
        int currentLimit = StringExtensions.toIntOrZero(owner.maxSpeed.get());
        // The labelled block lets the slider case skip the look-ahead with break and still reach
        // the slider handling below.
        limitUpdate:
        {
            // With no limit shown, the looked-up value is adopted directly and editing mode is
            // turned on.
            if (currentLimit == 0) {
                owner.isLoading.set(false);
                owner.isMaxSpeedEditing.set(true);
                owner.onMaxSpeedChanged(result.limit);
                owner.updateSpeedAlert();
            } else if (currentLimit != result.limit) {
                // Heading in degrees taken from the fix; a missing bearing, or one of exactly 0,
                // falls back to owner.lastSpeed.
                float bearing = location.hasBearing() && !(location.getBearing() == 0.0F) ? location.getBearing() : owner.lastSpeed;
                double originLat = location.getLatitude();
                double originLng = location.getLongitude();
                // When the slider is visible and the new limit equals the stored road segment's
                // limit, the change is accepted without the look-ahead.
                if (owner.isMaxSpeedSliderVisible.get()) {
                    int limit = result.limit;
                    RoadSegment state = owner.roadSegment;
                    if (state != null && limit == state.maxSpeed) {
                        owner.beginMaxSpeedEdit();
                        owner.onMaxSpeedChanged(result.limit);
                        owner.updateSpeedAlert();
                        break limitUpdate;
                    }
                }
                // Looks 100 m ahead on highways and 160 m elsewhere.
                double aheadMeters = result.isHighway ? 100.0 : 160.0;
                // Destination point along the bearing on a sphere with a radius of 6371 km
                double bearingRad = Math.toRadians(bearing);
                double latRad = Math.toRadians(originLat);
                double lngRad = Math.toRadians(originLng);
                double sinLat = Math.sin(latRad);
                // Angular distance in radians; for 160 m it is 0.16 / 6371, about 2.51e-5.
                double angularDistance = aheadMeters / 1000 / 6371.0;
                double cosDistSinLat = Math.cos(angularDistance) * sinLat;
                double cosLat = Math.cos(latRad);
                double sinDistCosLat = Math.sin(angularDistance) * cosLat;
                double targetLatRad = Math.asin(Math.cos(bearingRad) * sinDistCosLat + cosDistSinLat);
                double sinBearing = Math.sin(bearingRad);
                double sinDistSinBearing = Math.sin(angularDistance) * sinBearing;
                double lngNumerator = Math.cos(latRad) * sinDistSinBearing;
                double cosDist = Math.cos(angularDistance);
                // The longitude is lon1 + atan2(sin θ sin d cos lat1, cos d − sin lat1 sin lat2).
                // For example, a heading of 0 (north) gives sin θ = 0, so the longitude stays the
                // same and the latitude grows by about 0.00144° over 160 m.
                double targetLngRad = Math.atan2(lngNumerator, cosDist - Math.sin(targetLatRad) * sinLat) + lngRad;
                double targetLat = Math.toDegrees(targetLatRad);
                double targetLng = Math.toDegrees(targetLngRad);
                CompositeDisposable disposables = owner.disposables;
                // Looks up coordinates near the projected point off the main thread;
                // AheadSpeedListener then handles them with result on the main thread, and errors
                // go to ErrorConsumer.
                Single single = owner.repository.findNearbyCoordinates(targetLat, targetLng).subscribeOn(Schedulers.computation());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                AheadSpeedListener onSuccess = new AheadSpeedListener(result, owner);
                ErrorConsumer onError = ErrorConsumer.INSTANCE;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                // observeOn(mainThread).subscribe(observer)
                try {
                    // A NullPointerException propagates unchanged; any other throwable is reported
                    // to RxJavaPlugins and rethrown wrapped in a NullPointerException.
                    single.subscribe(new SingleObserveOn.ObserveOnSingleObserver<>(observer, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // Adding the observer lets the view model dispose of the pending lookup together
                // with its other subscriptions.
                disposables.add(observer);
            } else if (currentLimit == owner.manualSpeedLimit) {
                owner.beginMaxSpeedEdit();
                owner.resetMaxSpeedSlider();
            } else {
                owner.updateSpeedAlert();
            }
        }
        if (owner.isMaxSpeedSliderVisible.get()) {
            // Example: progress 100 and speed 12.7 give 100 - 12 = 88, which is stored; a result
            // below 1 or of 131 and above sets the progress to 0.
            float traveled = speed == null ? 0.0F : speed.floatValue();
            int remaining = owner.sliderProgress.get() - (int) traveled;
            log.info(Intrinsics.stringPlus("Remaining distance: ", remaining));
            if (1 <= remaining && remaining < 131) {
                owner.sliderProgress.set(remaining);
            } else {
                owner.sliderProgress.set(0);
                // In this branch remaining ≤ 30 can only mean remaining ≤ 0, so the slider resets
                // once the distance is used up, while values of 131 or more only zero the
                // progress.
                if (remaining <= 30) {
                    owner.resetMaxSpeedSlider();
                }
            }
        } else if (currentLimit != 0 && location.hasBearing() && result.name.length() > 0 && owner.repository.localRepository.getVehicleType() == 1
                && owner.repository.remoteRepository.remoteConfig.getBoolean("enable_check_point_finding")) {
            // The check-point search needs a shown limit, a bearing, a non-empty road name,
            // vehicle type 1 and the enable_check_point_finding remote flag.
            String roadName = result.name;
            CompositeDisposable disposables = owner.disposables;
            DataRepository repository = owner.repository;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float bearing = location.getBearing();
            AppEnvironment localRepository = repository.localRepository;
            // Half the size of the search box, in degrees
            double offset = Math.abs(0.03 / (Math.cos(Math.toRadians(latitude)) * 111));
            // The offset is 0.03 / (111 × cos lat) degrees, about 0.00027° at latitude 0, and it
            // grows toward the poles; the same offset bounds both latitude and longitude. Only
            // rows with the current limit and road name match, and BearingFilter then tests them
            // against this heading.
            Maybe checkPoints = localRepository.checkPointDao.findInBounds(latitude - offset, latitude + offset, longitude - offset, longitude + offset, currentLimit, roadName);
            BearingFilter bearingFilter = new BearingFilter(bearing);
            MaybeFilter filtered = new MaybeFilter<>(checkPoints, bearingFilter);
            Scheduler computation = Schedulers.computation();
            Objects.requireNonNull(computation, "scheduler is null");
            Scheduler mainThread = AndroidSchedulers.mainThread();
            CheckPointConsumer onSuccess = new CheckPointConsumer(owner);
            // Success goes to CheckPointConsumer; errors go to Functions.ON_ERROR_MISSING, and
            // completing with no match does nothing.
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            // subscribeOn(computation).observeOn(mainThread).subscribe(observer)
            try {
                ObserveOnMaybeObserver observeOnObserver = new ObserveOnMaybeObserver<>(observer, mainThread);
                try {
                    SubscribeOnMaybeObserver subscribeOnObserver = new SubscribeOnMaybeObserver<>(observeOnObserver);
                    // The downstream receives its disposable before the work is scheduled; the
                    // scheduled task is then stored in subscribeOnObserver.task so that disposing
                    // can cancel it.
                    observeOnObserver.onSubscribe(subscribeOnObserver);
                    DisposableHelper.replace(subscribeOnObserver.task, computation.scheduleDirect(new SubscribeTask<>(subscribeOnObserver, filtered)));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            disposables.add(observer);
        }
    }

    public SpeedUpdateObserver(MainViewModel owner, Location location, Float speed) {
        this.owner = owner;
        this.location = location;
        this.speed = speed;
    }
}

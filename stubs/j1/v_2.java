/*
 * Stand-in name for room-rxjava2's RxRoom.createFlowable, which the Maven registry doesn't serve:
 * a Flowable that runs the query on subscription and again whenever one of the tables changes.
 */
package j1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class v_2 {
    private static final Object CHANGED = new Object();

    private v_2() {
    }

    public static <T> Flowable<T> a(RoomDatabase database, String[] tables, Callable<T> query) {
        // Always the query executor; Room's own version takes an inTransaction flag that selects
        // the transaction executor.
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Maybe<T> result = Maybe.fromCallable(query);
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changed) {
                    emitter.onNext(CHANGED);
                }
            };
            // Room checks isCancelled() first; this stub doesn't.
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(changed -> result);
    }
}

package app.dao;

import app.model.TripLog;
import io.reactivex.Flowable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * The suspend variants take a continuation and return Object instead of a typed result.
 */
public interface SpeedLimitCache {
    void insert(TripLog tripLog);

    Object insertSuspend(TripLog tripLog, Continuation<? super Unit> continuation);

    Flowable<List<TripLog>> getAll();

    Object deleteAllSuspend(Continuation<? super Unit> continuation);

    Flowable<List<TripLog>> getBetween(long startTimeMillis, long endTimeMillis);
}

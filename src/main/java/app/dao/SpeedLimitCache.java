package app.dao;

import app.model.TripLog;
import app.rx.Completable;

import v9.l_2;

import y9.d_2;

/**
 * The suspend variants take a continuation and return Object instead of a typed result.
 */
public interface SpeedLimitCache {
    void insert(TripLog draraRex);

    Object insertSuspend(TripLog draraRex, d_2<? super l_2> continuation);

    Completable getAll();

    Object deleteAllSuspend(d_2<? super l_2> continuation);

    Completable getBetween(long startTimeMillis, long endTimeMillis);
}

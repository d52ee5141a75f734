/*
 * Declares trip log storage: a blocking insert, two deletes that take a Continuation, and Flowable
 * reads of all trips or of a start-time range.
 */
package app.dao;

import app.model.TripLog;
import io.reactivex.Flowable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TripLogDao {
    void insert(TripLog tripLog);

    Object deleteSuspend(TripLog tripLog, Continuation<? super Unit> continuation);

    Flowable<List<TripLog>> getAll();

    Object deleteAllSuspend(Continuation<? super Unit> continuation);

    Flowable<List<TripLog>> getBetween(long startTimeMillis, long endTimeMillis);
}

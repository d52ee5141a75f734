/*
 * Stores and reads trip_log rows for TripLogDao. insert binds all eight columns through an
 * insertion adapter inside a transaction. getAll and getBetween each build a query and pass v_2.a
 * the table name trip_log and a callable that maps each row back to a TripLog. Both deletes run
 * through CoroutinesRoom.execute with its transaction flag set, and each callable also opens its
 * own transaction. The converter turns the exceed-point list into one string on insert and back
 * into a list on every read.
 */
package app.dao;

import android.database.Cursor;

import app.converter.PointListConverter;
import app.model.TripLog;
import io.reactivex.Flowable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import j1.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DraraRexDaoImpl implements TripLogDao {
    /**
     * Used by insert for column 6 and by every read for exceed_points. fromList and toList must
     * agree, or a stored list will not read back unchanged.
     */
    public final PointListConverter __converters;
    public final DeleteAdapter __deleteAdapter;
    public final EntityInsertionAdapter __insertAdapter;
    /**
     * Shared statement used by deleteAllSuspend. Every acquire must be matched by a release so the
     * statement can be reused.
     */
    public final DeleteAllAdapter __preparedStmtOfDeleteAll;
    public final RoomDatabase __db;

    public DraraRexDaoImpl(RoomDatabase database) {
        this.__converters = new PointListConverter();
        this.__db = database;
        this.__insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                TripLog tripLog = (TripLog) entity;
                // Each index is the column's position in the list in createQuery, from 1 for
                // start_timestamp to 8 for end_point. For a trip starting at 1000 and ending at
                // 5000, positions 1 and 2 receive 1000 and 5000.
                statement.bindLong(1, tripLog.startTimestamp);
                statement.bindLong(2, tripLog.endTimestamp);
                statement.bindLong(3, tripLog.highest);
                // distance is bound as a double here but read back with getFloat, so reads return
                // it at float precision.
                statement.bindDouble(4, tripLog.distance);
                statement.bindLong(5, tripLog.duration);
                statement.bindString(6, DraraRexDaoImpl.this.__converters.fromList(tripLog.exceedPoints));
                String startPoint = tripLog.startPoint;
                // A null start point takes the bindNull path and a non-null one takes bindString;
                // this keeps the column nullable.
                if (startPoint == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, startPoint);
                }
                String endPoint = tripLog.endPoint;
                if (endPoint == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, endPoint);
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict makes the insert throw. insert then skips
                // setTransactionSuccessful, and the row is not kept.
                return "INSERT OR ABORT INTO `trip_log` (`start_timestamp`,`end_timestamp`,`highest`,`distance`,`duration`,`exceed_points`,`start_point`,`end_point`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapter = new DeleteAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * setTransactionSuccessful() is reached only if insert(tripLog) returns normally;
     * endTransaction() runs on every path, including a throw.
     */
    public void insert(TripLog tripLog) {
        // Blocking insert: this check throws if it is called while a suspending transaction is
        // open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapter.insert(tripLog);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public Flowable<List<TripLog>> getAll() {
        // The query takes no parameters and returns rows with the newest start_timestamp first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM trip_log ORDER BY start_timestamp DESC", 0);
        // Each call of this callable runs the query anew on the same acquired statement and builds
        // a fresh list.
        return v_2.a(this.__db, new String[]{"trip_log"}, new Callable<List<TripLog>>() {
            public void finalize() {
                statement.release();
            }

            public List<TripLog> call() {
                Cursor cursor = DraraRexDaoImpl.this.__db.query(statement);
                try {
                    int startTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_timestamp");
                    int endTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_timestamp");
                    int highestColumn = CursorUtil.getColumnIndexOrThrow(cursor, "highest");
                    int distanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int exceedPointsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exceed_points");
                    int startPointColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_point");
                    int endPointColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_point");
                    // The list is presized with the row count, so an empty table gives an empty
                    // list, never null.
                    ArrayList trips = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments follow TripLog's parameter order, not the cursor's
                        // column order. exceed_points goes through toList even when it is NULL, so
                        // toList decides what a NULL column becomes.
                        trips.add(new TripLog(
                                cursor.getLong(startTimestampColumn),
                                cursor.getLong(endTimestampColumn),
                                cursor.getInt(highestColumn),
                                cursor.getFloat(distanceColumn),
                                cursor.getLong(durationColumn),
                                DraraRexDaoImpl.this.__converters.toList(cursor.isNull(exceedPointsColumn) ? null : cursor.getString(exceedPointsColumn)),
                                cursor.isNull(startPointColumn) ? null : cursor.getString(startPointColumn),
                                cursor.isNull(endPointColumn) ? null : cursor.getString(endPointColumn)
                        ));
                    }
                    return trips;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Only start_timestamp is filtered, inclusive at both ends. With bounds 1000 and 2000, trips
     * starting at 1000 or 2000 are returned and one starting at 2001 is not, whatever its
     * end_timestamp. If startTimeMillis exceeds endTimeMillis, the list is empty.
     */
    public Flowable<List<TripLog>> getBetween(long startTimeMillis, long endTimeMillis) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM trip_log WHERE start_timestamp >= ? AND start_timestamp <= ? ORDER BY start_timestamp DESC", 2);
        // The bounds are bound once here, so every run of the callable below uses these same
        // values.
        statement.bindLong(1, startTimeMillis);
        statement.bindLong(2, endTimeMillis);
        return v_2.a(this.__db, new String[]{"trip_log"}, new Callable<List<TripLog>>() {
            public void finalize() {
                statement.release();
            }

            public List<TripLog> call() {
                Cursor cursor = DraraRexDaoImpl.this.__db.query(statement);
                try {
                    int startTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_timestamp");
                    int endTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_timestamp");
                    int highestColumn = CursorUtil.getColumnIndexOrThrow(cursor, "highest");
                    int distanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int exceedPointsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exceed_points");
                    int startPointColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_point");
                    int endPointColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_point");
                    ArrayList trips = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // This row mapping is identical to the one in getAll, so a column change
                        // must be made in both places.
                        trips.add(new TripLog(
                                cursor.getLong(startTimestampColumn),
                                cursor.getLong(endTimestampColumn),
                                cursor.getInt(highestColumn),
                                cursor.getFloat(distanceColumn),
                                cursor.getLong(durationColumn),
                                DraraRexDaoImpl.this.__converters.toList(cursor.isNull(exceedPointsColumn) ? null : cursor.getString(exceedPointsColumn)),
                                cursor.isNull(startPointColumn) ? null : cursor.getString(startPointColumn),
                                cursor.isNull(endPointColumn) ? null : cursor.getString(endPointColumn)
                        ));
                    }
                    return trips;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Only tripLog's start_timestamp matters, because DeleteAdapter binds nothing else. The count
     * from executeUpdateDelete is discarded, so deleting a trip that is not stored still completes
     * normally.
     */
    public Object deleteSuspend(final TripLog tripLog, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                DraraRexDaoImpl.this.__db.beginTransaction();
                try {
                    DeleteAdapter deleteAdapter = DraraRexDaoImpl.this.__deleteAdapter;
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    // release(statement) runs whether or not executeUpdateDelete() throws, before
                    // setTransactionSuccessful() or endTransaction().
                    try {
                        deleteAdapter.bind(statement, tripLog);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    // setTransactionSuccessful() is skipped when the delete throws; endTransaction()
                    // in the outer finally still runs.
                    DraraRexDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DraraRexDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes every row. An empty table still completes normally, because the affected-row count
     * is never checked.
     */
    public Object deleteAllSuspend(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // The statement is acquired before beginTransaction() and released only after
                // endTransaction(). That order holds on the failure path too.
                SupportSQLiteStatement statement = DraraRexDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                DraraRexDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DraraRexDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DraraRexDaoImpl.this.__db.endTransaction();
                    DraraRexDaoImpl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }
}

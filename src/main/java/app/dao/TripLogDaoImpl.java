package app.dao;

import android.database.Cursor;

import app.converter.PointListConverter;
import app.model.TripLog;
import io.reactivex.Flowable;

import h4.cn;

import j1.k_2;
import j1.r_2;
import j1.t_2;
import j1.v_2;

import l1.b_2;

import n1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Reads and writes the trip_log table; exceed points are stored as one string through
 * PointListConverter.
 */
public final class TripLogDaoImpl implements SpeedLimitCache {
    public final PointListConverter __converters;
    public final DeleteAdapter __deleteAdapter;
    public final k_2 __insertAdapter;
    public final DeleteAllAdapter __preparedStmtOfDeleteAll;
    public final r_2 __db;

    public TripLogDaoImpl(r_2 database) {
        this.__converters = new PointListConverter();
        this.__db = database;
        // Values 1 to 8 follow the column order in the INSERT text below.
        this.__insertAdapter = new k_2(database) {
            @Override
            public void e(f_2 statement, Object entity) {
                TripLog tripLog = (TripLog) entity;
                statement.R(1, tripLog.startTimestamp);
                statement.R(2, tripLog.endTimestamp);
                statement.R(3, tripLog.highest);
                statement.D(4, tripLog.distance);
                statement.R(5, tripLog.duration);
                // Exceed points always go through the converter; only start and end points get a
                // separate null branch.
                statement.q(6, TripLogDaoImpl.this.__converters.fromList(tripLog.exceedPoints));
                String startPoint = tripLog.startPoint;
                // A null start point takes the z path and a non-null one takes q; this keeps the
                // column nullable.
                if (startPoint == null) {
                    statement.z(7);
                } else {
                    statement.q(7, startPoint);
                }
                String endPoint = tripLog.endPoint;
                if (endPoint == null) {
                    statement.z(8);
                } else {
                    statement.q(8, endPoint);
                }
            }

            @Override
            public String c() {
                // OR ABORT: a constraint conflict fails this statement and leaves earlier rows
                // untouched.
                return "INSERT OR ABORT INTO `trip_log` (`start_timestamp`,`end_timestamp`,`highest`,`distance`,`duration`,`exceed_points`,`start_point`,`end_point`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapter = new DeleteAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * o() is reached only if f(tripLog) returns normally; k() runs on every path, including a
     * throw.
     */
    public void insert(TripLog tripLog) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapter.f(tripLog);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    /**
     * Newest trip first. The table name passed to v_2.a ties the result to trip_log.
     */
    public Flowable<List<TripLog>> getAll() {
        final t_2 statement = t_2.c("SELECT * FROM trip_log ORDER BY start_timestamp DESC", 0);
        return v_2.a(this.__db, new String[]{"trip_log"}, new Callable<List<TripLog>>() {
            public void finalize() {
                statement.i();
            }

            public List<TripLog> call() {
                Cursor cursor = TripLogDaoImpl.this.__db.n(statement);
                try {
                    int startTimestampColumn = b_2.a(cursor, "start_timestamp");
                    int endTimestampColumn = b_2.a(cursor, "end_timestamp");
                    int highestColumn = b_2.a(cursor, "highest");
                    int distanceColumn = b_2.a(cursor, "distance");
                    int durationColumn = b_2.a(cursor, "duration");
                    int exceedPointsColumn = b_2.a(cursor, "exceed_points");
                    int startPointColumn = b_2.a(cursor, "start_point");
                    int endPointColumn = b_2.a(cursor, "end_point");
                    ArrayList trips = new ArrayList(cursor.getCount());
                    // A NULL exceed_points value is handed to toList as null.
                    while (cursor.moveToNext()) {
                        trips.add(new TripLog(
                                cursor.getLong(startTimestampColumn),
                                cursor.getLong(endTimestampColumn),
                                cursor.getInt(highestColumn),
                                cursor.getFloat(distanceColumn),
                                cursor.getLong(durationColumn),
                                TripLogDaoImpl.this.__converters.toList(cursor.isNull(exceedPointsColumn) ? null : cursor.getString(exceedPointsColumn)),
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
     * Both bounds are inclusive on start_timestamp. With start greater than end, no rows match and
     * the list is empty.
     */
    public Flowable<List<TripLog>> getBetween(long startTimeMillis, long endTimeMillis) {
        // Only start_timestamp is compared, so a trip that starts inside the range but ends after
        // it is still returned.
        final t_2 statement = t_2.c("SELECT * FROM trip_log WHERE start_timestamp >= ? AND start_timestamp <= ? ORDER BY start_timestamp DESC", 2);
        statement.R(1, startTimeMillis);
        statement.R(2, endTimeMillis);
        return v_2.a(this.__db, new String[]{"trip_log"}, new Callable<List<TripLog>>() {
            public void finalize() {
                statement.i();
            }

            public List<TripLog> call() {
                Cursor cursor = TripLogDaoImpl.this.__db.n(statement);
                try {
                    int startTimestampColumn = b_2.a(cursor, "start_timestamp");
                    int endTimestampColumn = b_2.a(cursor, "end_timestamp");
                    int highestColumn = b_2.a(cursor, "highest");
                    int distanceColumn = b_2.a(cursor, "distance");
                    int durationColumn = b_2.a(cursor, "duration");
                    int exceedPointsColumn = b_2.a(cursor, "exceed_points");
                    int startPointColumn = b_2.a(cursor, "start_point");
                    int endPointColumn = b_2.a(cursor, "end_point");
                    ArrayList trips = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        trips.add(new TripLog(
                                cursor.getLong(startTimestampColumn),
                                cursor.getLong(endTimestampColumn),
                                cursor.getInt(highestColumn),
                                cursor.getFloat(distanceColumn),
                                cursor.getLong(durationColumn),
                                TripLogDaoImpl.this.__converters.toList(cursor.isNull(exceedPointsColumn) ? null : cursor.getString(exceedPointsColumn)),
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
     * Runs the DeleteAdapter statement for this trip's start timestamp; the trip_log INSERT is not
     * run here.
     */
    public Object insertSuspend(final TripLog tripLog, Continuation<? super Unit> continuation) {
        return cn.a(this.__db, new Callable<Unit>() {
            public Unit call() {
                TripLogDaoImpl.this.__db.c();
                try {
                    DeleteAdapter deleteAdapter = TripLogDaoImpl.this.__deleteAdapter;
                    f_2 statement = deleteAdapter.a();
                    // d(statement) runs whether or not v() throws, before o() or k().
                    try {
                        deleteAdapter.e(statement, tripLog);
                        statement.v();
                    } finally {
                        deleteAdapter.d(statement);
                    }
                    // o() is skipped when the delete throws; k() in the outer finally still runs.
                    TripLogDaoImpl.this.__db.o();
                    return Unit.INSTANCE;
                } finally {
                    TripLogDaoImpl.this.__db.k();
                }
            }
        }, continuation);
    }

    /**
     * Removes every trip_log row in one statement.
     */
    public Object deleteAllSuspend(Continuation<? super Unit> continuation) {
        return cn.a(this.__db, new Callable<Unit>() {
            public Unit call() {
                // The statement is obtained before c() and given to d() only after k(). That order
                // holds on the failure path too.
                f_2 statement = TripLogDaoImpl.this.__preparedStmtOfDeleteAll.a();
                TripLogDaoImpl.this.__db.c();
                try {
                    statement.v();
                    TripLogDaoImpl.this.__db.o();
                    return Unit.INSTANCE;
                } finally {
                    TripLogDaoImpl.this.__db.k();
                    TripLogDaoImpl.this.__preparedStmtOfDeleteAll.d(statement);
                }
            }
        }, continuation);
    }
}

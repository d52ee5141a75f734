package com.zalsavo.speedlimit.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.dao.TripLogDaoImpl;
import app.dao.SpeedLimitCache;

import j1.i_2;
import j1.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SpeedLimitDatabase_Impl extends SpeedLimitDatabase {
    public volatile TripLogDaoImpl tripLogDao;

    @Override
    public final InvalidationTracker d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_log");
    }

    @Override
    public final n1.c_2 e(i_2 _assoc) {
        final s_2 _openCallback = new s_2(_assoc, new s_2.a_2(1) {
            @Override
            public final void a(n1.b_2 _db) {
                final o1.a_2 _sqlite_db = (o1.a_2) _db;
                // start_timestamp is the primary key, so two trips with the same start time
                // conflict; it has no AUTOINCREMENT and must be supplied by the caller.
                _sqlite_db.p("CREATE TABLE IF NOT EXISTS `trip_log` (`start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `highest` INTEGER NOT NULL, `distance` REAL NOT NULL, `duration` INTEGER NOT NULL, `exceed_points` TEXT NOT NULL, `start_point` TEXT NOT NULL, `end_point` TEXT NOT NULL, PRIMARY KEY(`start_timestamp`))");
                _sqlite_db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash given to s_2 below, or the stored
                // schema is treated as not matching.
                _sqlite_db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e070f6a621200d0854bdd0c65b6267ce')");
            }

            @Override
            public final void b(n1.b_2 _db) {
                final o1.a_2 _sqlite_db = (o1.a_2) _db;
                // Dropping trip_log discards all recorded trips.
                _sqlite_db.p("DROP TABLE IF EXISTS `trip_log`");
                // Registered callbacks are only null-checked on this event
                if (SpeedLimitDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(SpeedLimitDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                if (SpeedLimitDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(SpeedLimitDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void d(n1.b_2 _db) {
                // The handle is stored before l(_db) and before the callbacks run, so both see the
                // opened database.
                SpeedLimitDatabase_Impl.this.a = _db;
                SpeedLimitDatabase_Impl.this.l(_db);
                if (SpeedLimitDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        SpeedLimitDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(n1.b_2 _db) {
                l1.c_2.a(_db);
            }

            @Override
            public final s_2.b_2 g(n1.b_2 _db) {
                final HashMap<String, l1.d_2.a_2> _columnsTripLog = new HashMap<String, l1.d_2.a_2>(8);
                // start_timestamp is marked primary-key position 1; the other seven columns are
                // not-null with no default.
                _columnsTripLog.put("start_timestamp", new l1.d_2.a_2("start_timestamp", "INTEGER", true, 1, null, 1));
                _columnsTripLog.put("end_timestamp", new l1.d_2.a_2("end_timestamp", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("highest", new l1.d_2.a_2("highest", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("distance", new l1.d_2.a_2("distance", "REAL", true, 0, null, 1));
                _columnsTripLog.put("duration", new l1.d_2.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("exceed_points", new l1.d_2.a_2("exceed_points", "TEXT", true, 0, null, 1));
                _columnsTripLog.put("start_point", new l1.d_2.a_2("start_point", "TEXT", true, 0, null, 1));
                _columnsTripLog.put("end_point", new l1.d_2.a_2("end_point", "TEXT", true, 0, null, 1));
                final HashSet<l1.d_2.b_2> _foreignKeysTripLog = new HashSet<l1.d_2.b_2>(0);
                final HashSet<l1.d_2.d_3> _indicesTripLog = new HashSet<l1.d_2.d_3>(0);
                final l1.d_2 _infoTripLog = new l1.d_2("trip_log", _columnsTripLog, _foreignKeysTripLog, _indicesTripLog);
                final l1.d_2 _existingTripLog = l1.d_2.a(_db, "trip_log");
                // Any difference in column type, nullability or key position from the table on
                // disk fails validation and reports both layouts.
                if (!_infoTripLog.equals(_existingTripLog)) {
                    return new s_2.b_2(false, "trip_log(com.zalsavo.speedlimit.data.model.DraraRex).\n"
                            + " Expected:\n" + _infoTripLog + "\n"
                            + " Found:\n" + _existingTripLog);
                }
                return new s_2.b_2(true, null);
            }
        }, "e070f6a621200d0854bdd0c65b6267ce", "00e64288ddd036f419c6895fc8fb0fd4");
        final Context _context = _assoc.b;
        final String _name = _assoc.c;
        // A null context throws IllegalArgumentException before any helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n1.c_2.b_2 _sqliteConfig = new n1.c_2.b_2(_context, _name, _openCallback, false);
        final n1.c_2 _helper = _assoc.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<k1.b_2> f() {
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends k1.a_2>> g() {
        return new HashSet<Class<? extends k1.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SpeedLimitCache.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final SpeedLimitCache tripLogDao() {
        // Double-checked lazy init on the volatile field, so only one TripLogDaoImpl is
        // created per database instance.
        if (tripLogDao != null) {
            return tripLogDao;
        } else {
            synchronized(this) {
                if(tripLogDao == null) {
                    tripLogDao = new TripLogDaoImpl(this);
                }
                return tripLogDao;
            }
        }
    }
}

package com.zalsavo.speedlimit.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.dao.CheckPointDao;
import app.dao.CheckPointDaoImpl;
import app.dao.CoordinateCache;
import app.dao.CoordinateSpeedDaoImpl;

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

public final class CoordinateDatabase_Impl extends CoordinateDatabase {
    public volatile CoordinateSpeedDaoImpl coordinateSpeedDao;

    public volatile CheckPointDaoImpl checkPointDao;

    @Override
    public final InvalidationTracker d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coordinate_speed", "check_point");
    }

    @Override
    public final n1.c_2 e(i_2 _assoc) {
        final s_2 _openCallback = new s_2(_assoc, new s_2.a_2(1) {
            @Override
            public final void a(n1.b_2 _db) {
                final o1.a_2 _sqlite_db = (o1.a_2) _db;
                // Column order and constraints here must stay in step with the expected columns
                // built in g below, or the schema check fails on open.
                _sqlite_db.p("CREATE TABLE IF NOT EXISTS `coordinate_speed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `extra` TEXT NOT NULL, `name` TEXT NOT NULL)");
                _sqlite_db.p("CREATE TABLE IF NOT EXISTS `check_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `max_speed` INTEGER NOT NULL, `bearing` REAL NOT NULL, `name` TEXT NOT NULL)");
                _sqlite_db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written at fixed row 42 must equal the first hash passed to
                // s_2 below; changing the schema without changing both makes the stored hash
                // mismatch.
                _sqlite_db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d6552ec98bea3a1aa95e6965b67a385')");
            }

            @Override
            public final void b(n1.b_2 _db) {
                final o1.a_2 _sqlite_db = (o1.a_2) _db;
                // Both tables are dropped with no data kept, so a destructive recreate loses all
                // stored coordinates and check points.
                _sqlite_db.p("DROP TABLE IF EXISTS `coordinate_speed`");
                _sqlite_db.p("DROP TABLE IF EXISTS `check_point`");
                // Registered callbacks are only null-checked on this event
                if (CoordinateDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(CoordinateDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                if (CoordinateDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(CoordinateDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void d(n1.b_2 _db) {
                // The handle is stored before l(_db) and before the callbacks run, so both see the
                // opened database.
                CoordinateDatabase_Impl.this.a = _db;
                CoordinateDatabase_Impl.this.l(_db);
                if (CoordinateDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        // Callbacks run in list order; a null entry throws NullPointerException
                        // here.
                        CoordinateDatabase_Impl.this.g.get(_i).a(_db);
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
                // Each expected column is name, type, not-null, primary-key position (1 for id, 0
                // otherwise), default and origin; any difference from the table on disk makes the
                // check fail.
                final HashMap<String, l1.d_2.a_2> _columnsCoordinateSpeed = new HashMap<String, l1.d_2.a_2>(5);
                _columnsCoordinateSpeed.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCoordinateSpeed.put("latitude", new l1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsCoordinateSpeed.put("longitude", new l1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsCoordinateSpeed.put("extra", new l1.d_2.a_2("extra", "TEXT", true, 0, null, 1));
                _columnsCoordinateSpeed.put("name", new l1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                final HashSet<l1.d_2.b_2> _foreignKeysCoordinateSpeed = new HashSet<l1.d_2.b_2>(0);
                final HashSet<l1.d_2.d_3> _indicesCoordinateSpeed = new HashSet<l1.d_2.d_3>(0);
                final l1.d_2 _infoCoordinateSpeed = new l1.d_2("coordinate_speed", _columnsCoordinateSpeed, _foreignKeysCoordinateSpeed, _indicesCoordinateSpeed);
                final l1.d_2 _existingCoordinateSpeed = l1.d_2.a(_db, "coordinate_speed");
                // Validation stops at the first mismatching table, so the message names only
                // coordinate_speed even when check_point also differs.
                if (!_infoCoordinateSpeed.equals(_existingCoordinateSpeed)) {
                    return new s_2.b_2(false, "coordinate_speed(com.zalsavo.speedlimit.data.model.CoordinateSpeed).\n"
                            + " Expected:\n" + _infoCoordinateSpeed + "\n"
                            + " Found:\n" + _existingCoordinateSpeed);
                }
                final HashMap<String, l1.d_2.a_2> _columnsCheckPoint = new HashMap<String, l1.d_2.a_2>(6);
                _columnsCheckPoint.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCheckPoint.put("latitude", new l1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("longitude", new l1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("max_speed", new l1.d_2.a_2("max_speed", "INTEGER", true, 0, null, 1));
                _columnsCheckPoint.put("bearing", new l1.d_2.a_2("bearing", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("name", new l1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                final HashSet<l1.d_2.b_2> _foreignKeysCheckPoint = new HashSet<l1.d_2.b_2>(0);
                final HashSet<l1.d_2.d_3> _indicesCheckPoint = new HashSet<l1.d_2.d_3>(0);
                final l1.d_2 _infoCheckPoint = new l1.d_2("check_point", _columnsCheckPoint, _foreignKeysCheckPoint, _indicesCheckPoint);
                final l1.d_2 _existingCheckPoint = l1.d_2.a(_db, "check_point");
                if (!_infoCheckPoint.equals(_existingCheckPoint)) {
                    return new s_2.b_2(false, "check_point(com.zalsavo.speedlimit.data.model.CheckPoint).\n"
                            + " Expected:\n" + _infoCheckPoint + "\n"
                            + " Found:\n" + _existingCheckPoint);
                }
                // The result is valid only when both tables match exactly.
                return new s_2.b_2(true, null);
            }
        }, "8d6552ec98bea3a1aa95e6965b67a385", "14e5d978dff1bbb3546b6a97c17a3b5a");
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
        // No auto-migrations are declared.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends k1.a_2>> g() {
        return new HashSet<Class<? extends k1.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each DAO type maps to an empty list, so neither DAO needs type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CoordinateCache.class, Collections.emptyList());
        _typeConvertersMap.put(CheckPointDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CoordinateCache coordinateSpeedDao() {
        // Double-checked lazy init: the volatile field makes the unlocked read see a fully built
        // DAO, and the lock ensures only one instance is created.
        if (coordinateSpeedDao != null) {
            return coordinateSpeedDao;
        } else {
            synchronized(this) {
                if(coordinateSpeedDao == null) {
                    coordinateSpeedDao = new CoordinateSpeedDaoImpl(this);
                }
                return coordinateSpeedDao;
            }
        }
    }

    @Override
    public final CheckPointDao checkPointDao() {
        // Same double-checked pattern as coordinateSpeedDao, guarded by the same lock on this.
        if (checkPointDao != null) {
            return checkPointDao;
        } else {
            synchronized(this) {
                if(checkPointDao == null) {
                    checkPointDao = new CheckPointDaoImpl(this);
                }
                return checkPointDao;
            }
        }
    }
}

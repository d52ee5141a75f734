/*
 * Room-style implementation of the coordinate database. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, validates and opens the coordinate_speed and check_point tables at schema
 * version 1, then hands that delegate to the configured SQLite open-helper factory. On open, the
 * delegate stores the handle and starts invalidation tracking for the two tables named in
 * createInvalidationTracker. The DAO accessors build their implementations lazily from this
 * instance, so each DAO shares the same handle and tracker. The table SQL, the expected TableInfo
 * columns and the identity hash have to change together, because validation compares the live
 * schema against the expected one.
 */
package com.zalsavo.speedlimit.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CheckPointDao;
import app.dao.CheckPointDaoImpl;
import app.dao.CoordinateSpeedDao;
import app.dao.CoordinateSpeedDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CoordinateDatabase_Impl extends CoordinateDatabase {
    /**
     * Cached DAO, null until coordinateSpeedDao() first runs; it is volatile so that a thread
     * seeing it non-null outside the lock also sees the fully built object.
     */
    public volatile CoordinateSpeedDaoImpl coordinateSpeedDao;

    /**
     * Cached check-point DAO, filled lazily by checkPointDao() with the same double-checked
     * pattern.
     */
    public volatile CheckPointDaoImpl checkPointDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both table names are registered so that writes to either can notify observers; the empty
        // maps mean no FTS shadow tables or views are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coordinate_speed", "check_point");
    }

    @Override
    public final void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The hashes passed after the delegate are the
        // identity hash checked against room_master_table and a legacy hash, and Room rejects a
        // file whose stored hash matches neither.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Column order and constraints here must stay in step with the expected columns
                // built in onValidateSchema below, or the schema check fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `coordinate_speed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `extra` TEXT NOT NULL, `name` TEXT NOT NULL)");
                // Every column is NOT NULL, so each insert must supply max_speed and bearing; only
                // id can be left for SQLite to assign.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `check_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `max_speed` INTEGER NOT NULL, `bearing` REAL NOT NULL, `name` TEXT NOT NULL)");
                // room_master_table holds the schema identity hash that RoomOpenHelper reads on
                // later opens to detect a schema that no longer matches.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written at fixed row 42 must equal the first hash passed to
                // RoomOpenHelper below; changing the schema without changing both makes the stored
                // hash mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d6552ec98bea3a1aa95e6965b67a385')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when it falls back to recreating the schema. Only the two entity
                // tables are dropped; room_master_table stays and is overwritten by the INSERT OR
                // REPLACE in createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `coordinate_speed`");
                _db.execSQL("DROP TABLE IF EXISTS `check_point`");
                // Registered callbacks are only null-checked on this event
                if (CoordinateDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(CoordinateDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs once after createAllTables builds a new file; this loop makes no onCreate
                // call on the registered callbacks.
                if (CoordinateDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(CoordinateDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before internalInitInvalidationTracker(_db) and before the
                // callbacks run, so both see the opened database.
                CoordinateDatabase_Impl.this.mDatabase = _db;
                CoordinateDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CoordinateDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = CoordinateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback gets onOpen in list order, after the tracker is
                        // ready.
                        CoordinateDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // The schema has no FTS triggers or views to restore after a migration, so this does
            // nothing.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations run; createAllTables creates
                // no triggers of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column gives its name, type affinity, not-null flag, primary-key
                // position (1 for id, 0 for the rest), a null default, and 1 to mark it as
                // declared by the entity.
                final HashMap<String, TableInfo.Column> _columnsCoordinateSpeed = new HashMap<String, TableInfo.Column>(5);
                _columnsCoordinateSpeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCoordinateSpeed.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsCoordinateSpeed.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsCoordinateSpeed.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
                _columnsCoordinateSpeed.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoordinateSpeed = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoordinateSpeed = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoordinateSpeed = new TableInfo("coordinate_speed", _columnsCoordinateSpeed, _foreignKeysCoordinateSpeed, _indicesCoordinateSpeed);
                final TableInfo _existingCoordinateSpeed = TableInfo.read(_db, "coordinate_speed");
                // A mismatch on coordinate_speed returns at once, so check_point is not examined.
                // The message shows both layouts for diagnosis, and Room raises an
                // IllegalStateException for a false result.
                if (!_infoCoordinateSpeed.equals(_existingCoordinateSpeed)) {
                    return new RoomOpenHelper.ValidationResult(false, "coordinate_speed(com.zalsavo.speedlimit.data.model.CoordinateSpeed).\n"
                            + " Expected:\n" + _infoCoordinateSpeed + "\n"
                            + " Found:\n" + _existingCoordinateSpeed);
                }
                // check_point expects six columns, with id again the only primary-key column.
                final HashMap<String, TableInfo.Column> _columnsCheckPoint = new HashMap<String, TableInfo.Column>(6);
                _columnsCheckPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCheckPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("max_speed", new TableInfo.Column("max_speed", "INTEGER", true, 0, null, 1));
                _columnsCheckPoint.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, 1));
                _columnsCheckPoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckPoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckPoint = new TableInfo("check_point", _columnsCheckPoint, _foreignKeysCheckPoint, _indicesCheckPoint);
                final TableInfo _existingCheckPoint = TableInfo.read(_db, "check_point");
                if (!_infoCheckPoint.equals(_existingCheckPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "check_point(com.zalsavo.speedlimit.data.model.CheckPoint).\n"
                            + " Expected:\n" + _infoCheckPoint + "\n"
                            + " Found:\n" + _existingCheckPoint);
                }
                // Reached only when both tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8d6552ec98bea3a1aa95e6965b67a385", "14e5d978dff1bbb3546b6a97c17a3b5a");
        // The context is required to build the SQLite configuration; a null one fails here before
        // any helper is created.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name from the configuration yields an in-memory database.
        // noBackupDirectory(false) keeps the file in the regular databases directory, and the
        // callback routes create, upgrade and open events into the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        // The factory carried by the configuration chooses the concrete open helper that receives
        // this configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist for this schema, so the spec map is not consulted.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, because no auto-migration needs a spec class.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, declaring that neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CoordinateSpeedDao.class, Collections.emptyList());
        _typeConvertersMap.put(CheckPointDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CoordinateSpeedDao coordinateSpeedDao() {
        // Fast path: once the DAO is set, it is read without locking.
        if (coordinateSpeedDao != null) {
            return coordinateSpeedDao;
        } else {
            // Locking on the database and rechecking inside stops two racing threads from each
            // creating a DAO; the volatile field publishes the finished object.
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
        // Same double-checked lazy creation as coordinateSpeedDao(), guarded by the same lock on
        // this instance.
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

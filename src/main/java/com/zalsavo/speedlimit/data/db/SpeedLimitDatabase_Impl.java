/*
 * Room-style implementation of a single-table database that holds trip_log rows at schema version
 * 1. createOpenHelper builds a RoomOpenHelper delegate that creates the table, validates its
 * layout and, on open, stores the handle and starts invalidation tracking; the delegate is then
 * passed to the configured SQLite open-helper factory. The trip DAO is created lazily from this
 * instance and shares its handle and tracker. The table SQL, the expected columns and the identity
 * hash have to change together for validation to pass.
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

import app.dao.DraraRexDaoImpl;
import app.dao.TripLogDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SpeedLimitDatabase_Impl extends SpeedLimitDatabase {
    /**
     * Holds the lazily built DAO. It is typed DraraRexDaoImpl, but the accessor returns it as
     * TripLogDao, which compiles only because it is a subtype.
     */
    public volatile DraraRexDaoImpl tripLogDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only trip_log is tracked for change notifications; the empty maps mean no shadow tables
        // or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_log");
    }

    @Override
    public final void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version. The identity hash follows the delegate and the legacy
        // hash comes after it; Room refuses a file whose stored hash matches neither.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // start_timestamp is the primary key with no autoincrement, so each trip row needs
                // a distinct start time; the point columns are stored as NOT NULL text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_log` (`start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `highest` INTEGER NOT NULL, `distance` REAL NOT NULL, `duration` INTEGER NOT NULL, `exceed_points` TEXT NOT NULL, `start_point` TEXT NOT NULL, `end_point` TEXT NOT NULL, PRIMARY KEY(`start_timestamp`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash given to RoomOpenHelper below, or the
                // stored schema is treated as not matching.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e070f6a621200d0854bdd0c65b6267ce')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when recreating the schema destructively; room_master_table
                // survives and is overwritten by createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `trip_log`");
                // Registered callbacks are only null-checked on this event
                if (SpeedLimitDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(SpeedLimitDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new file; the loop makes no onCreate call on the
                // registered callbacks.
                if (SpeedLimitDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(SpeedLimitDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before internalInitInvalidationTracker(_db) and before the
                // callbacks run, so both see the opened database.
                SpeedLimitDatabase_Impl.this.mDatabase = _db;
                SpeedLimitDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SpeedLimitDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SpeedLimitDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks receive onOpen in list order once the tracker is ready.
                        SpeedLimitDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // The schema has no FTS triggers or views to restore after migrating.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any Room FTS sync triggers before migrations; this schema creates none.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Eight expected columns. start_timestamp alone has primary-key position 1, and
                // every column is NOT NULL, has no default and is marked as declared by the
                // entity.
                final HashMap<String, TableInfo.Column> _columnsTripLog = new HashMap<String, TableInfo.Column>(8);
                _columnsTripLog.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 1, null, 1));
                _columnsTripLog.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("highest", new TableInfo.Column("highest", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                _columnsTripLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsTripLog.put("exceed_points", new TableInfo.Column("exceed_points", "TEXT", true, 0, null, 1));
                _columnsTripLog.put("start_point", new TableInfo.Column("start_point", "TEXT", true, 0, null, 1));
                _columnsTripLog.put("end_point", new TableInfo.Column("end_point", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripLog = new TableInfo("trip_log", _columnsTripLog, _foreignKeysTripLog, _indicesTripLog);
                final TableInfo _existingTripLog = TableInfo.read(_db, "trip_log");
                // On a mismatch the message lists the expected and found layouts, and Room raises
                // an IllegalStateException for the false result.
                if (!_infoTripLog.equals(_existingTripLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "trip_log(com.zalsavo.speedlimit.data.model.DraraRex).\n"
                            + " Expected:\n" + _infoTripLog + "\n"
                            + " Found:\n" + _existingTripLog);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e070f6a621200d0854bdd0c65b6267ce", "00e64288ddd036f419c6895fc8fb0fd4");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name gives an in-memory database; otherwise the file sits in the regular
        // databases directory, because noBackupDirectory is false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are defined for this schema.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The empty list records that the trip DAO needs no type converters.
        _typeConvertersMap.put(TripLogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TripLogDao tripLogDao() {
        // Double-checked lazy init on the volatile field, so only one DraraRexDaoImpl is
        // created per database instance.
        if (tripLogDao != null) {
            return tripLogDao;
        } else {
            synchronized(this) {
                if(tripLogDao == null) {
                    tripLogDao = new DraraRexDaoImpl(this);
                }
                return tripLogDao;
            }
        }
    }
}

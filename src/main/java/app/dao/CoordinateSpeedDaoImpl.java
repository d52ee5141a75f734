/*
 * Reads up to 1000 coordinate_speed rows inside a latitude/longitude box and maps each one to a
 * GeoPoint. Binding happens when findCoordinates is called. The query, the row mapping and the
 * cursor close run inside the Maybe's callable each time it is subscribed.
 */
package app.dao;

import android.database.Cursor;

import app.model.GeoPoint;
import io.reactivex.Maybe;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CoordinateSpeedDaoImpl implements CoordinateSpeedDao {
    public final RoomDatabase database;

    public CoordinateSpeedDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Maybe<List<GeoPoint>> findCoordinates(double latStart, double latEnd, double lonStart, double lonEnd) {
        // Both BETWEEN ranges are inclusive. LIMIT 1000 caps the rows, and since there is no ORDER
        // BY, SQLite decides which rows survive the cap when more than 1000 match.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM coordinate_speed WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ? LIMIT 1000", 4);
        statement.bindDouble(1, latStart);
        statement.bindDouble(2, latEnd);
        statement.bindDouble(3, lonStart);
        statement.bindDouble(4, lonEnd);
        // call always returns a list, so the Maybe emits a list, possibly empty, and never
        // completes without a value.
        return Maybe.fromCallable(new Callable<List<GeoPoint>>() {
            public void finalize() {
                statement.release();
            }

            public List<GeoPoint> call() {
                Cursor cursor = CoordinateSpeedDaoImpl.this.database.query(statement);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int extraColumn = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // The list is presized with the row count, which is at most 1000 here.
                    ArrayList points = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so this loop reads every row exactly
                    // once, including the first.
                    while (cursor.moveToNext()) {
                        points.add(new GeoPoint(
                                cursor.getInt(idColumn),
                                cursor.getDouble(latitudeColumn),
                                cursor.getDouble(longitudeColumn),
                                cursor.isNull(extraColumn) ? null : cursor.getString(extraColumn),
                                cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn)
                        ));
                    }
                    return points;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}

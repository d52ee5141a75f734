package app.dao;

import android.database.Cursor;

import app.model.GeoPoint;
import io.reactivex.Maybe;

import j1.r_2;
import j1.t_2;

import l1.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CoordinateSpeedDaoImpl implements CoordinateCache {
    public final r_2 database;

    public CoordinateSpeedDaoImpl(r_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Maybe<List<GeoPoint>> findCoordinates(double latStart, double latEnd, double lonStart, double lonEnd) {
        // LIMIT 1000 caps the list, so a wide box may return a partial set. Both BETWEEN ranges
        // are inclusive, and start must not exceed end.
        final t_2 statement = t_2.c("SELECT * FROM coordinate_speed WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ? LIMIT 1000", 4);
        statement.D(1, latStart);
        statement.D(2, latEnd);
        statement.D(3, lonStart);
        statement.D(4, lonEnd);
        return Maybe.fromCallable(new Callable<List<GeoPoint>>() {
            public void finalize() {
                statement.i();
            }

            public List<GeoPoint> call() {
                Cursor cursor = CoordinateSpeedDaoImpl.this.database.n(statement);
                try {
                    int idColumn = b_2.a(cursor, "id");
                    int latitudeColumn = b_2.a(cursor, "latitude");
                    int longitudeColumn = b_2.a(cursor, "longitude");
                    int extraColumn = b_2.a(cursor, "extra");
                    int nameColumn = b_2.a(cursor, "name");
                    // Presized to the row count, which is at most 1000.
                    ArrayList points = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable extra and name columns map to null rather than an empty string.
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
                    // Runs on every path, including when a column lookup throws.
                    cursor.close();
                }
            }
        });
    }
}

package app.dao;

import android.database.Cursor;

import app.model.RoadSegment;
import io.reactivex.Maybe;

import j1.r_2;
import j1.t_2;

import l1.b_2;

import java.util.concurrent.Callable;

public final class CheckPointDaoImpl implements CheckPointDao {
    public final r_2 database;

    public CheckPointDaoImpl(r_2 database) {
        this.database = database;
    }

    /**
     * Only the first matching row is used; with no match the callable yields null.
     */
    @Override
    public Maybe<RoadSegment> findInBounds(double minLat, double maxLat, double minLng, double maxLng, int excludeMaxSpeed, String name) {
        // SQL BETWEEN is inclusive and expects low first: latitude BETWEEN 10 AND 5 matches
        // nothing, so min must not exceed max.
        final t_2 statement = t_2.c("\n            SELECT * FROM check_point\n            WHERE\n                latitude BETWEEN ? AND ?\n                AND longitude BETWEEN ? AND ?\n                AND max_speed != ?\n                AND name == ?\n        ", 6);
        // Indices 1 to 6 follow the order of the ? placeholders in the SQL above.
        statement.D(1, minLat);
        statement.D(2, maxLat);
        statement.D(3, minLng);
        statement.D(4, maxLng);
        statement.R(5, excludeMaxSpeed);
        statement.q(6, name);
        return Maybe.fromCallable(new Callable<RoadSegment>() {
            // The query is released once the callable is collected.
            @Override
            public void finalize() {
                statement.i();
            }

            @Override
            public RoadSegment call() {
                // The cursor is closed in finally, even when a column lookup or read throws.
                Cursor cursor = database.n(statement);
                try {
                    int idColumn = b_2.a(cursor, "id");
                    int latitudeColumn = b_2.a(cursor, "latitude");
                    int longitudeColumn = b_2.a(cursor, "longitude");
                    int maxSpeedColumn = b_2.a(cursor, "max_speed");
                    int bearingColumn = b_2.a(cursor, "bearing");
                    int nameColumn = b_2.a(cursor, "name");
                    // Rows after the first are ignored. A NULL name becomes null, not an empty
                    // string.
                    RoadSegment roadSegment = cursor.moveToFirst()
                            ? new RoadSegment(
                                    cursor.getInt(idColumn),
                                    cursor.getDouble(latitudeColumn),
                                    cursor.getDouble(longitudeColumn),
                                    cursor.getInt(maxSpeedColumn),
                                    cursor.getFloat(bearingColumn),
                                    cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn)
                            )
                            : null;
                    return roadSegment;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}

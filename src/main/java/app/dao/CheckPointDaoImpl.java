/*
 * Runs one bounded SQL lookup on the check_point table and maps the first matching row to a
 * RoadSegment. The statement is bound as soon as findInBounds is called. The query itself runs
 * only when the returned Maybe is subscribed, and the cursor is closed on every path.
 */
package app.dao;

import android.database.Cursor;

import app.model.RoadSegment;
import io.reactivex.Maybe;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class CheckPointDaoImpl implements CheckPointDao {
    public final RoomDatabase database;

    public CheckPointDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Maybe<RoadSegment> findInBounds(double minLat, double maxLat, double minLng, double maxLng, int excludeMaxSpeed, String name) {
        // BETWEEN is inclusive at both ends, so with minLat 10.0 and maxLat 10.5 a row at latitude
        // 10.5 matches, and if a minimum exceeds its maximum nothing matches. A row is dropped
        // when its max_speed equals excludeMaxSpeed or is NULL, and also when its name is NULL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM check_point\n            WHERE\n                latitude BETWEEN ? AND ?\n                AND longitude BETWEEN ? AND ?\n                AND max_speed != ?\n                AND name == ?\n        ", 6);
        // Indices are 1-based and follow the placeholder order in the SQL, so swapping two binds
        // silently changes the filter.
        statement.bindDouble(1, minLat);
        statement.bindDouble(2, maxLat);
        statement.bindDouble(3, minLng);
        statement.bindDouble(4, maxLng);
        statement.bindLong(5, excludeMaxSpeed);
        statement.bindString(6, name);
        // When call returns null, Maybe.fromCallable completes without a value, so finding no
        // match shows up as an empty Maybe rather than an error.
        return Maybe.fromCallable(new Callable<RoadSegment>() {
            // The query is released once the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public RoadSegment call() {
                // The query runs again on each subscription, reusing the same bound statement.
                Cursor cursor = database.query(statement);
                try {
                    // A missing column makes getColumnIndexOrThrow throw, and that reaches the
                    // subscriber as an error after the finally closes the cursor.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int maxSpeedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                    int bearingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // There is no ORDER BY, so when several rows match, SQLite decides which comes
                    // first, and only that row is read.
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

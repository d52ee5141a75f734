/*
 * Binds a TripLog's start timestamp into a delete of the trip_log rows with that start_timestamp.
 * Every other field of the entity is ignored, and an entity that is not a TripLog fails the cast.
 */
package app.dao;

import app.model.TripLog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((TripLog) entity).startTimestamp);
    }

    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `trip_log` WHERE `start_timestamp` = ?";
    }
}

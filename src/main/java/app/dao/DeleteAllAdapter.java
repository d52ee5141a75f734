/*
 * Supplies the shared statement that clears every trip_log row; callers acquire it before
 * execution and release it afterwards.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAdapter extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM trip_log";
    }

    public DeleteAllAdapter(RoomDatabase database) {
        super(database);
    }
}

package app.dao;

import j1.r_2;
import j1.x_2;

/**
 * There is no WHERE clause, so every trip_log row is deleted.
 */
public final class DeleteAllAdapter extends x_2 {
    @Override
    public String c() {
        return "DELETE FROM trip_log";
    }

    public DeleteAllAdapter(r_2 database) {
        super(database);
    }
}

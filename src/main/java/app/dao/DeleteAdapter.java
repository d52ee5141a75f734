package app.dao;

import app.model.TripLog;

import j1.k_2;
import j1.r_2;

import n1.f_2;

/**
 * Matches by start_timestamp alone, so every trip sharing that timestamp is deleted.
 */
public final class DeleteAdapter extends k_2 {

    @Override
    public void e(f_2 statement, Object entity) {
        statement.R(1, ((TripLog) entity).startTimestamp);
    }

    public DeleteAdapter(r_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM `trip_log` WHERE `start_timestamp` = ?";
    }
}

package com.zalsavo.speedlimit.data.db;

import app.dao.TripLogDao;

import androidx.room.RoomDatabase;

/**
 * The accessor is named tripLogDao but returns a TripLogDao.
 */
public abstract class SpeedLimitDatabase extends RoomDatabase {
    public abstract TripLogDao tripLogDao();

}

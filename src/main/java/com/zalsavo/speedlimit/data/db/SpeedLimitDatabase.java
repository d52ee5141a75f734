package com.zalsavo.speedlimit.data.db;

import app.dao.SpeedLimitCache;

import androidx.room.RoomDatabase;

/**
 * The accessor is named tripLogDao but returns a SpeedLimitCache.
 */
public abstract class SpeedLimitDatabase extends RoomDatabase {
    public abstract SpeedLimitCache tripLogDao();

}

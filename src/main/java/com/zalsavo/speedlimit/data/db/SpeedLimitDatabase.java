package com.zalsavo.speedlimit.data.db;

import app.dao.SpeedLimitCache;

import j1.r_2;

/**
 * The accessor is named tripLogDao but returns a SpeedLimitCache.
 */
public abstract class SpeedLimitDatabase extends r_2 {
    public abstract SpeedLimitCache tripLogDao();

}

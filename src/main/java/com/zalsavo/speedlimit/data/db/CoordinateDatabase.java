package com.zalsavo.speedlimit.data.db;

import dao.CheckPointDao;
import dao.CoordinateCache;

import j1.r_2;

/**
 * Accessor names do not match the DAO types they return: coordinateSpeedDao gives a CheckPointDao
 * and checkPointDao gives a CoordinateCache.
 */
public abstract class CoordinateDatabase extends r_2 {
    public abstract CheckPointDao coordinateSpeedDao();

    public abstract CoordinateCache checkPointDao();

}

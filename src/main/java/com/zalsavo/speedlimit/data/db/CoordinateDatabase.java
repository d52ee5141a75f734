/*
 * Abstract database type that exposes the coordinate-speed and check-point DAOs through two
 * abstract accessors.
 */
package com.zalsavo.speedlimit.data.db;

import app.dao.CheckPointDao;
import app.dao.CoordinateSpeedDao;

import j1.r_2;

public abstract class CoordinateDatabase extends r_2 {
    public abstract CoordinateSpeedDao coordinateSpeedDao();

    public abstract CheckPointDao checkPointDao();

}

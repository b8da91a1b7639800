package com.jaltetor.bms.room;

import app.core.BleDatabaseCompanion;

import app.room.BleDao;

import S0.C_2;

public abstract class BleRoomDatabase extends C_2 {

    public static volatile BleRoomDatabase instance = null;

    public static final BleDatabaseCompanion lock = new BleDatabaseCompanion(9);

    public abstract BleDao bleDao();
}

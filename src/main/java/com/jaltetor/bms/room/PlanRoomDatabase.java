package com.jaltetor.bms.room;

import app.plan.AppModule;

import app.room.PlanDao;

import S0.C_2;

public abstract class PlanRoomDatabase extends C_2 {

    public static volatile PlanRoomDatabase instance = null;

    public static final AppModule lock = new AppModule(9);

    public abstract PlanDao planDao();
}

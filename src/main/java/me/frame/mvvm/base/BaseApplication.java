package me.frame.mvvm.base;

import android.app.Application;

import common.AppContext;

/** Makes the application context available to the app's helpers and keeps the open activities. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        AppManager.register(this);
    }
}

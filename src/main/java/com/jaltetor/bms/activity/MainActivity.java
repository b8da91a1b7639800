/*
 * Runs the home screen, localizing its context from the app language and recreating itself on
 * resume when the saved app_language changes. It records the measured sizes of two containers in
 * Analytics and opens DeviceActivity with the current connection state. initData hands the binding
 * to the view model, posts two PostRunnable tasks to the containers and creates the detector used
 * by onTouchEvent.
 */
package com.jaltetor.bms.activity;

import app.bms.util.AppUtils;
import app.databinding.MainActivityBaseBinding;
import splash.GestureListener;
import splash.PostRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;
import common.Analytics;

public final class MainActivity extends BaseActivity<MainActivityBaseBinding, MainActivityViewModel> {
    public GestureDetector gestureDetector;
    public String language = "";

    /**
     * getHeight returns 0 until homeContainer is laid out, so this must run after layout, for
     * example from a task posted to the view. The value is stored under "height".
     */
    public static void saveViewHeight(MainActivity mainActivity) {
        int height = ((MainActivityBaseBinding) mainActivity.binding).homeContainer.getHeight();
        Analytics.getInstance().put(height, "height");
    }

    /**
     * Like saveViewHeight, this needs a laid-out devicesContainer, and it stores height and width
     * under separate keys.
     */
    public static void saveBatterySize(MainActivity mainActivity) {
        int height = ((MainActivityBaseBinding) mainActivity.binding).devicesContainer.getHeight();
        int width = ((MainActivityBaseBinding) mainActivity.binding).devicesContainer.getWidth();
        Analytics.getInstance().put(height, "battery_height");
        Analytics.getInstance().put(width, "battery_width");
    }

    /**
     * DeviceActivity reads this extra with false as the default. A null connection value here
     * throws NullPointerException on unboxing.
     */
    public static final void openDeviceScreen(MainActivity mainActivity) {
        Bundle bundle = new Bundle();
        Object obj = mainActivity.viewModel.isConnection().get();
        bundle.putBoolean("isConnection", ((Boolean) obj).booleanValue());
        mainActivity.startActivity(DeviceActivity.class, bundle);
    }

    @Override
    public void attachBaseContext(Context context) {
        String str = AppUtils.getAppLanguage(context);
        this.language = str;
        super.attachBaseContext(AppUtils.createLocalizedContext(context, str));
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131492917;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.setStatusBarColor(this, "#122029");
        this.viewModel.setData((MainActivityBaseBinding) this.binding, this);
        ((MainActivityBaseBinding) this.binding).homeContainer.post(new PostRunnable(this, 0));
        ((MainActivityBaseBinding) this.binding).devicesContainer.post(new PostRunnable(this, 1));
        this.gestureDetector = new GestureDetector(this, new GestureListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        CharSequence string = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("app_language", "");
        if (string == null) {
            string = "";
        }
        if (string.length() <= 0 || string.equals(this.language)) {
            return;
        }
        recreate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.gestureDetector;
        return gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }
}

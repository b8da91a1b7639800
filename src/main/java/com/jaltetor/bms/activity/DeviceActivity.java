/*
 * Shows the device screen in the app's chosen language and feeds touches to a gesture detector.
 * attachBaseContext records the language it localized with, and onResume recreates the activity
 * when the saved app_language differs. initData loads the isConnection extra into the view model,
 * builds the detector kept in gestureHolder, and posts a BmsMessage on the EventBus when not
 * connected. Both touch callbacks use gestureHolder, so they need initData to have run.
 */
package com.jaltetor.bms.activity;

import app.bms.util.AppUtils;
import app.bms.util.RotatingArcIndicator;
import app.crop.BatteryScanCallback;
import app.databinding.DeviceActivityBindingBase;
import splash.GestureListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Objects;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import message.BmsMessage;

import bus.EventBus;

import common.AppContext;

public final class DeviceActivity extends BaseActivity<DeviceActivityBindingBase, DeviceActivityViewModel> {
    /**
     * Holds the GestureDetector in its delegate field, and the touch methods cast it back.
     */
    public BatteryScanCallback gestureHolder;
    public String language = "";

    @Override
    public void attachBaseContext(Context context) {
        String str = AppUtils.getAppLanguage(context);
        this.language = str;
        super.attachBaseContext(AppUtils.createLocalizedContext(context, str));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        BatteryScanCallback batteryScanCallback = this.gestureHolder;
        ((GestureDetector) batteryScanCallback.delegate).onTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131492913;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        this.viewModel.isConnection().set(getIntent().getBooleanExtra("isConnection", false));
        AppContext.setStatusBarColor(this, "#122029");
        this.viewModel.data((DeviceActivityBindingBase) this.binding, this);
        GestureListener gestureListener = new GestureListener(this, 0);
        BatteryScanCallback obj = new BatteryScanCallback();
        obj.delegate = new GestureDetector(this, gestureListener, null);
        this.gestureHolder = obj;
        ((DeviceActivityBindingBase) this.binding).loadingIndicator.setIndicator(new RotatingArcIndicator());
        // Only an explicit false matches. Because the extra defaults to false, an intent without
        // isConnection also posts the message.
        if (Objects.equals(this.viewModel.isConnection().get(), Boolean.FALSE)) {
            BmsMessage message = new BmsMessage();
            message.action = "断开连接";
            EventBus.getInstance().post(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If "en" was captured and "de" is stored, the activity is recreated so attachBaseContext
        // runs again. An empty value, or "en", leaves it as is.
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
        BatteryScanCallback batteryScanCallback = this.gestureHolder;
        ((GestureDetector) batteryScanCallback.delegate).onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }
}

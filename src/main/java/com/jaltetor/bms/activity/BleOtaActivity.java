/*
 * Opens the BLE over-the-air update screen with window dimming turned off. Its view model is
 * filled from the launching intent. initData copies the ota type, mac and name string extras and
 * the myDevice parcelable into the view model before calling setData, so those values are already
 * in place when setData runs.
 */
package com.jaltetor.bms.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import app.databinding.BleOtaActivityBinding;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class BleOtaActivity extends BaseActivity<BleOtaActivityBinding, BleOtaActivityViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492910;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.initStatusBar(this);
        getWindow().getAttributes().dimAmount = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewModel.getOtaType().set(getIntent().getStringExtra("ota"));
        viewModel.getMac().set(getIntent().getStringExtra("mac"));
        viewModel.getName().set(getIntent().getStringExtra("name"));
        viewModel.setMyDevice((BluetoothDevice) getIntent().getParcelableExtra("myDevice"));
        viewModel.setData(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent == null) {
            return true;
        }
        keyEvent.getAction();
        return true;
    }
}

/*
 * Opens the monitoring device list screen. It copies the name, type and connection string extras
 * into the view model before calling data, so those values are already set when data runs. Absent
 * extras are stored as null. The loading indicator then gets a rotating arc animation.
 */
package com.jaltetor.bms.activity;

import android.content.Intent;
import android.os.Bundle;

import app.bms.util.RotatingArcIndicator;
import app.databinding.MonitoringDeviceListBinding;

import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class MonitoringDeviceListActivity extends BaseActivity<MonitoringDeviceListBinding, MonitoringDeviceListFragmentViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492961;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.initStatusBar(this);
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.getName().set(intent.getStringExtra("name"));
            viewModel.getType().set(intent.getStringExtra("type"));
            viewModel.getConnection().set(intent.getStringExtra("connection"));
        }
        viewModel.data((MonitoringDeviceListBinding) binding, this);
        ((MonitoringDeviceListBinding) binding).loadingIndicator.setIndicator(new RotatingArcIndicator());
    }
}

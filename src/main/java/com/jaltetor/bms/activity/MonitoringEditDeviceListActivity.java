/*
 * Opens the screen for editing a monitored device list. initData copies the name, type,
 * changebatter_S and connection string extras into the view model, storing null for each absent
 * one. Only then does it call data with the binding, so those values are set before data runs. The
 * loading indicator gets a rotating arc animation last.
 */
package com.jaltetor.bms.activity;

import android.content.Intent;
import android.os.Bundle;

import app.bms.util.RotatingArcIndicator;
import app.databinding.MonitoringEditDeviceListFragmentBinding;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class MonitoringEditDeviceListActivity extends BaseActivity<MonitoringEditDeviceListFragmentBinding, MonitoringEditDeviceListFragmentViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492962;
    }

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.initStatusBar(this);
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.getName().set(intent.getStringExtra("name"));
            viewModel.getType().set(intent.getStringExtra("type"));
            viewModel.getChangebatter_S().set(intent.getStringExtra("changebatter_S"));
            viewModel.getConnection().set(intent.getStringExtra("connection"));
        }
        viewModel.data((MonitoringEditDeviceListFragmentBinding) binding, this);
        ((MonitoringEditDeviceListFragmentBinding) binding).loadingIndicator.setIndicator(new RotatingArcIndicator());
    }
}

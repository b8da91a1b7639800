/*
 * Hosts the file selection list screen by giving BaseActivity fixed layout and binding ids. After
 * the base initData it only styles the status bar and reads no intent data.
 */
package com.jaltetor.bms.activity;

import android.os.Bundle;

import app.databinding.BaseBinding;

import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class FileSelecatListActivity extends BaseActivity<BaseBinding, FalieListActivityViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492914;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.initStatusBar(this);
    }
}

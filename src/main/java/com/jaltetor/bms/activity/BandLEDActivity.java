/*
 * Sets up the band LED screen on top of BaseActivity, which receives fixed ids from
 * initContentView and initVariableId. After the base initData, it styles the status bar and passes
 * the typed binding and this activity to the view model's data method. It then gives the binding's
 * loading indicator a rotating arc animation.
 */
package com.jaltetor.bms.activity;

import android.os.Bundle;

import app.bms.util.RotatingArcIndicator;
import app.databinding.BandLedActivityBindingBase;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class BandLEDActivity extends BaseActivity<BandLedActivityBindingBase, BandLEDActivityViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492909;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        AppContext.initStatusBar(this);
        getIntent();
        viewModel.data((BandLedActivityBindingBase) binding, this);
        ((BandLedActivityBindingBase) binding).loadingIndicator.setIndicator(new RotatingArcIndicator());
    }
}

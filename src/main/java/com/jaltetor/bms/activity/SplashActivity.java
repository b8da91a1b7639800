/*
 * Splash screen that binds the splash layout to SplashActivityViewModel, initialises AppContext
 * with this activity, and then starts SplashLauncher for the splash work.
 */
package com.jaltetor.bms.activity;

import app.databinding.MultiViewBinding;
import app.splash.SplashLauncher;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.SplashActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<MultiViewBinding, SplashActivityViewModel> {
    @Override
    public final int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public final int initVariableId() {
        return 33;
    }

    @Override
    public final void initData() {
        super.initData();

        // This runs after the base class's initData and before the launcher starts.
        AppContext.init(this);

        // Launch the splash work as a coroutine of this activity's lifecycle
        new SplashLauncher(this).start();
    }
}

/*
 * Hosts the firmware upgrade screen with fixed layout and binding ids for BaseActivity. After the
 * base initData it sets the dim amount to full and then clears FLAG_DIM_BEHIND, so nothing behind
 * the window is dimmed. Unlike the sibling screens, it does not style the status bar.
 */
package com.jaltetor.bms.activity;

import android.os.Bundle;
import android.view.WindowManager;

import app.databinding.MultiViewBinding;

import com.jaltetor.bms.viewmodel.FirmwareUpgradeFragmentViewModel;

import me.frame.mvvm.base.BaseActivity;

public final class FirmwareUpgradeActivity extends BaseActivity<MultiViewBinding, FirmwareUpgradeFragmentViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492915;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().getAttributes().dimAmount = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

/*
 * Shows the detailed log dialog with window dimming cleared and the status bar styled. In
 * onCreate, after the base onCreate, it seeds the view model's result count and maximum progress
 * from the lognum string extra.
 */
package com.jaltetor.bms.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import app.databinding.ProgressItemBindingImpl;

import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class DetailedLogDialogActivity extends BaseActivity<ProgressItemBindingImpl, DetailedLogDialogActivityViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492912;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppContext.initStatusBar(this);
        getWindow().getAttributes().dimAmount = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        String stringExtra = getIntent().getStringExtra("lognum");
        // A missing extra leaves both fields untouched, and an empty one gives count "0" and max
        // progress 0. Otherwise, for example "25", the count is "25" and max progress is parsed to
        // 25. A non-numeric value such as "abc" makes Integer.parseInt throw
        // NumberFormatException.
        if (stringExtra != null) {
            if (TextUtils.isEmpty(stringExtra)) {
                viewModel.getResult1Num().set("0");
            } else {
                viewModel.getResult1Num().set(stringExtra);
            }
            viewModel.getMaxProgress().set(TextUtils.isEmpty(stringExtra) ? 0 : Integer.parseInt(stringExtra));
        }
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

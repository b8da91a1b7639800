/*
 * Displays instruction text passed in the content string extra. In onCreate, after the base
 * onCreate and the status bar styling, it copies that text into the view model. A missing extra
 * leaves the content as it was.
 */
package com.jaltetor.bms.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.databinding.InstructionBaseBinding;

import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class InstructionActivity extends BaseActivity<InstructionBaseBinding, InstructionActivityViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return 2131492916;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppContext.initStatusBar(this);
        String stringExtra = getIntent().getStringExtra("content");
        if (stringExtra != null) {
            viewModel.getContent().set(stringExtra);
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

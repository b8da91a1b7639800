package com.jaltetor.bms.downLoad;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import app.background.ActionDispatcher;

import checks.Checks;

import contract.ResultContract;

import coroutines.CoroutineLauncher;

import app.databinding.UpdateBinding;

import me.frame.mvvm.base.BaseActivity;
import me.frame.mvvm.base.BaseViewModel;

import app.update.InstallPermissionCheck;

import util.AppContext;

public final class UpdateApkVersionActivity extends BaseActivity<UpdateBinding, UpdateApkVersionViewModel> {

    public UpdateApkVersionActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(7), new ActionDispatcher(29, this));
        Checks.checkExpressionValue("registerForActivityResult(...)", registerForActivityResult);
        this.installLauncher = registerForActivityResult;
    }

    // Starts the install permission check in the view model's scope
    public static void onInstallPermissionResult(UpdateApkVersionActivity updateApkVersionActivity) {
        BaseViewModel baseViewModel = updateApkVersionActivity.viewModel;
        Checks.checkExpressionValue("viewModel", baseViewModel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(baseViewModel), null, new InstallPermissionCheck(updateApkVersionActivity, null), 3);
    }

    @Override
    public final int initContentView(Bundle bundle) {
        return 2131492921;
    }

    @Override
    public final int initVariableId() {
        return 42;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppContext.setStatusBarColor(this, "#6F000000");
        this.viewModel.setData(this);
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra != null) {
            this.viewModel.getContent().set(stringExtra);
        }
        String stringExtra2 = getIntent().getStringExtra("buildVersion");
        if (stringExtra2 != null) {
            this.viewModel.getVersion().set(getString(2131886911) + " v " + stringExtra2);
        }
        String stringExtra3 = getIntent().getStringExtra("url");
        if (stringExtra3 != null) {
            this.viewModel.getUrl().set(stringExtra3);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyEvent == null) {
            return true;
        }
        keyEvent.getAction();
        return true;
    }

    public final ActivityResultLauncher installLauncher;
}

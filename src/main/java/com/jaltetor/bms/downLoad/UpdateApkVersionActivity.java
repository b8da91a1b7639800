/*
 * Hosts the app-update screen. On creation it binds itself to its view model and copies the
 * optional title, build version and download URL from the launching intent into the view model's
 * observable fields. It registers an activity-result launcher, which the view model later uses to
 * open the install-permission or app-settings screen. Every key press is consumed.
 */
package com.jaltetor.bms.downLoad;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import app.background.ActionDispatcher;

import checks.Checks;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.UpdateBinding;

import me.frame.mvvm.base.BaseActivity;
import me.frame.mvvm.base.BaseViewModel;

import app.update.InstallPermissionCheck;

import common.AppContext;

public final class UpdateApkVersionActivity extends BaseActivity<UpdateBinding, UpdateApkVersionViewModel> {

    public UpdateApkVersionActivity() {
        // Registration happens in the constructor because AndroidX only allows result launchers to
        // be registered before the activity reaches the started state, and registering later
        // throws.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(29, this));
        Checks.checkExpressionValue("registerForActivityResult(...)", registerForActivityResult);
        this.installLauncher = registerForActivityResult;
    }

    // Starts the install permission check in the view model's scope
    public static void onInstallPermissionResult(UpdateApkVersionActivity updateApkVersionActivity) {
        BaseViewModel baseViewModel = updateApkVersionActivity.viewModel;
        Checks.checkExpressionValue("viewModel", baseViewModel);
        // The check runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new InstallPermissionCheck(updateApkVersionActivity).run(continuation));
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
        // This must run before any download or install step, since the view model dereferences
        // this activity reference through a non-null check.
        this.viewModel.setData(this);
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra != null) {
            this.viewModel.getContent().set(stringExtra);
        }
        String stringExtra2 = getIntent().getStringExtra("buildVersion");
        if (stringExtra2 != null) {
            // A missing extra leaves its field at the empty initial value; a present build version
            // is shown as a resource label, then " v ", then the version.
            this.viewModel.getVersion().set(getString(2131886911) + " v " + stringExtra2);
        }
        String stringExtra3 = getIntent().getStringExtra("url");
        if (stringExtra3 != null) {
            this.viewModel.getUrl().set(stringExtra3);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns true for every key, null event included, and never calls the superclass, so not
        // even the back key can close this screen.
        if (keyEvent == null) {
            return true;
        }
        keyEvent.getAction();
        return true;
    }

    public final ActivityResultLauncher installLauncher;
}

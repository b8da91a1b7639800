/*
 * Drives the app-update screen for data binding: it holds observable text, version, progress and
 * URL values plus three binding commands, and keeps a reference to the hosting activity set by
 * setData. An update press hides the update button and launches StartDownloadCoroutine on the main
 * thread in the view model's scope. downloadAndInstallApk runs an ApkDownloader on the IO
 * dispatcher, feeding progress into currentProgress and re-showing the button on failure. On
 * success it checks whether the app may install packages before installing. Methods that touch the
 * activity need setData to have been called first.
 */
package com.jaltetor.bms.downLoad;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import checks.Checks;

import me.frame.mvvm.binding.command.BindingCommand;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.bms.util.HexUtils;

import app.util.Closer;

import kotlin.Unit;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import androidx.databinding.ObservableField;

import app.tasks.StringResources;

import app.update.ApkDownloader;
import app.update.StartDownloadCoroutine;
import app.update.ViewModelAction;

import common.AppContext;

public final class UpdateApkVersionViewModel extends BaseViewModel<BaseModel> {
    public UpdateApkVersionViewModel(Application application) {
        super(application);
        Checks.checkParameter("app", application);
        this.aaa = new BindingCommand(new ViewModelAction(this, 0));
        this.content = new ObservableField("");
        this.version = new ObservableField("");
        HexUtils hexUtils = HexUtils.instance;
        // This is built once at construction from the installed app's version name, so it reflects
        // the running build rather than the offered one.
        this.oldversion = new ObservableField(StringResources.getString(2131886912) + " v " + HexUtils.getAppVersionName());
        // Initial state: progress bar hidden, update button visible, both progress values zero,
        // and no URL until the activity supplies one.
        this.isShowProgressBar = new ObservableField(false);
        this.buttonText = new ObservableField(StringResources.getString(2131886901));
        this.isShowUpdateButton = new ObservableField(true);
        this.maxProgress = new ObservableField(0);
        this.currentProgress = new ObservableField(0);
        this.url = new ObservableField("");
        this.updateCommand = new BindingCommand(new ViewModelAction(this, 1));
        this.toWeb = new BindingCommand(new ViewModelAction(this, 2));
    }

    private static final void aaa$lambda$0(UpdateApkVersionViewModel updateApkVersionViewModel) {
        updateApkVersionViewModel.finish();
    }

    /**
     * This public bridge to the private lambda ends the screen through the base view model's
     * finish.
     */
    public static void closePage(UpdateApkVersionViewModel updateApkVersionViewModel) {
        aaa$lambda$0(updateApkVersionViewModel);
    }

    /**
     * Runs after a successful download. With install permission, or on Android 11 (API 30) and
     * above regardless of it, it installs straight away. Below that without permission, it
     * launches the install-permission intent through the activity's launcher; for example, API 29
     * without permission takes the launcher path.
     */
    private final void checkInstallPermission() {
        UpdateApkVersionActivity updateApkVersionActivity4 = this.activity;
        Checks.checkNotNull(updateApkVersionActivity4);
        if (updateApkVersionActivity4.getPackageManager().canRequestPackageInstalls()) {
            Closer.installApk(updateApkVersionActivity4);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Closer.installApk(updateApkVersionActivity4);
            return;
        }
        UpdateApkVersionActivity updateApkVersionActivity5 = this.activity;
        Checks.checkNotNull(updateApkVersionActivity5);
        Intent createInstallIntent2 = Closer.createInstallIntent(updateApkVersionActivity5);
        try {
            UpdateApkVersionActivity updateApkVersionActivity6 = this.activity;
            Checks.checkNotNull(updateApkVersionActivity6);
            updateApkVersionActivity6.installLauncher.launch(createInstallIntent2);
        } catch (Exception exception) {
            UpdateApkVersionActivity updateApkVersionActivity7 = this.activity;
            Checks.checkNotNull(updateApkVersionActivity7);
            UpdateApkVersionActivity updateApkVersionActivity8 = updateApkVersionActivity7;
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + ((Object) updateApkVersionActivity8.getPackageName())));
            intent.setFlags(0);
            UpdateApkVersionActivity updateApkVersionActivity9 = this.activity;
            Checks.checkNotNull(updateApkVersionActivity9);
            updateApkVersionActivity9.installLauncher.launch(intent);
        }
    }

    /**
     * Public static bridges like this one let the downloader's callbacks reach the private lambdas
     * below.
     */
    public static Unit updateProgress(UpdateApkVersionViewModel updateApkVersionViewModel, int progress) {
        return downloadAndInstallApk$lambda$3(updateApkVersionViewModel, progress);
    }

    /**
     * Needs both url and activity set. A null URL fails the non-null check before anything starts,
     * while an empty one is passed to ApkDownloader as it is.
     */
    public final void downloadAndInstallApk() {
        String str = (String) this.url.get();
        UpdateApkVersionActivity updateApkVersionActivity = this.activity;
        Checks.checkNotNull(updateApkVersionActivity);
        Checks.checkNotNull(str);
        ApkDownloader apkDownloader = new ApkDownloader(updateApkVersionActivity, str, progress -> updateProgress(this, progress),
                () -> onDownloadFinished(this), errMsg -> {
                    onDownloadFailed(errMsg);
                    this.isShowUpdateButton.set(Boolean.TRUE);
                    return Unit.INSTANCE;
                });
        // A standalone download on IO: it goes on even when this screen's scope ends.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> apkDownloader.run(continuation));
    }

    /**
     * Called with each progress value from the downloader; only currentProgress changes here, not
     * maxProgress.
     */
    private static final Unit downloadAndInstallApk$lambda$3(UpdateApkVersionViewModel updateApkVersionViewModel, int progress) {
        updateApkVersionViewModel.currentProgress.set(progress);
        return Unit.INSTANCE;
    }

    private static final Unit downloadAndInstallApk$lambda$4(UpdateApkVersionViewModel updateApkVersionViewModel) {
        updateApkVersionViewModel.checkInstallPermission();
        return Unit.INSTANCE;
    }

    private static final Unit downloadAndInstallApk$lambda$5(String errMsg) {
        Checks.checkParameter("errMsg", errMsg);
        return Unit.INSTANCE;
    }

    public static Unit onDownloadFinished(UpdateApkVersionViewModel updateApkVersionViewModel) {
        return downloadAndInstallApk$lambda$4(updateApkVersionViewModel);
    }

    public static Unit onDownloadFailed(String errMsg) {
        return downloadAndInstallApk$lambda$5(errMsg);
    }

    public static void openWeb(UpdateApkVersionViewModel updateApkVersionViewModel) {
        toWeb$lambda$2(updateApkVersionViewModel);
    }

    public static void startUpdate(UpdateApkVersionViewModel updateApkVersionViewModel) {
        updateCommand$lambda$1(updateApkVersionViewModel);
    }

    private static final void toWeb$lambda$2(UpdateApkVersionViewModel updateApkVersionViewModel) {
        updateApkVersionViewModel.toPGY();
    }

    private static final void updateCommand$lambda$1(UpdateApkVersionViewModel updateApkVersionViewModel) {
        // Hiding the button first stops a second tap from starting another download; in this class
        // only the download error callback shows it again.
        updateApkVersionViewModel.isShowUpdateButton.set(Boolean.FALSE);
        updateApkVersionViewModel.request();
    }

    public final BindingCommand getAaa() {
        return this.aaa;
    }

    public final UpdateApkVersionActivity getActivity() {
        return this.activity;
    }

    public final ObservableField getButtonText() {
        return this.buttonText;
    }

    public final ObservableField getContent() {
        return this.content;
    }

    public final ObservableField getCurrentProgress() {
        return this.currentProgress;
    }

    public final ObservableField getMaxProgress() {
        return this.maxProgress;
    }

    public final ObservableField getOldversion() {
        return this.oldversion;
    }

    public final BindingCommand getToWeb() {
        return this.toWeb;
    }

    public final BindingCommand getUpdateCommand() {
        return this.updateCommand;
    }

    public final ObservableField getUrl() {
        return this.url;
    }

    public final ObservableField getVersion() {
        return this.version;
    }

    public final ObservableField isShowProgressBar() {
        return this.isShowProgressBar;
    }

    public final ObservableField isShowUpdateButton() {
        return this.isShowUpdateButton;
    }

    @SuppressLint("CheckResult")
    private final void request() {
        // This runs on the main dispatcher in viewModelScope, so it is cancelled with the view
        // model, unlike the GlobalScope launch in downloadAndInstallApk.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartDownloadCoroutine(this, null));
    }

    /**
     * Unlike setData, this accepts null, which would make later install steps fail their non-null
     * checks.
     */
    public final void setActivity(UpdateApkVersionActivity updateApkVersionActivity) {
        this.activity = updateApkVersionActivity;
    }

    public final void setData(UpdateApkVersionActivity updateApkVersionActivity) {
        Checks.checkParameter("activity", updateApkVersionActivity);
        this.activity = updateApkVersionActivity;
    }

    @SuppressLint({"UseKtx"})
    public final void toPGY() {
        // Opens the download page in whatever app handles the VIEW action.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.pgyer.com/ExampleApp"));
        // NEW_TASK is required because the intent is started from the application context rather
        // than an activity; CLEAR_TASK clears the target task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    private final BindingCommand aaa;
    private final ObservableField content;
    private final ObservableField version;
    private final ObservableField oldversion;
    private final ObservableField isShowProgressBar;
    private final ObservableField buttonText;
    private final ObservableField isShowUpdateButton;
    private final ObservableField maxProgress;
    private final ObservableField currentProgress;
    /**
     * Download source: the activity fills it from the intent's url extra, and
     * downloadAndInstallApk reads it.
     */
    private final ObservableField url;
    @SuppressLint("CheckResult")
    private final BindingCommand updateCommand;

    private final BindingCommand toWeb;

    @SuppressLint("StaticFieldLeak")
    private UpdateApkVersionActivity activity;
}

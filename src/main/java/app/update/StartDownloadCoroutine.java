package app.update;

import G5.o_2;

import U5.p_2;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import app.utils.AppUtils;

import e6.x_2;

public final class StartDownloadCoroutine extends N5.h implements p_2 {
    public final UpdateApkVersionViewModel this$0;

    public StartDownloadCoroutine(UpdateApkVersionViewModel updateApkVersionViewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = updateApkVersionViewModel;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        return new StartDownloadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownloadCoroutine) create((x_2) scope, (L5.d_2) continuation)).invokeSuspend(o_2.a);
    }

    /**
     * The progress bar flag is set to TRUE before the download starts, so the bar is shown for the
     * whole download.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        this.this$0.isShowProgressBar().E(Boolean.TRUE);
        // Runs only after unwrapFailure has returned normally.
        this.this$0.downloadAndInstallApk();
        return o_2.a;
    }
}

/*
 * Coroutine body that starts an APK update in the given UpdateApkVersionViewModel: it turns the
 * progress bar flag on, then calls downloadAndInstallApk. invoke builds a fresh copy through
 * create, so each launch runs those two steps once.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import app.utils.AppUtils;

public final class StartDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateApkVersionViewModel this$0;

    public StartDownloadCoroutine(UpdateApkVersionViewModel updateApkVersionViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = updateApkVersionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartDownloadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        // Set first, so the bar is already requested when downloadAndInstallApk begins.
        this.this$0.isShowProgressBar().set(Boolean.TRUE);
        this.this$0.downloadAndInstallApk();
        return Unit.INSTANCE;
    }
}

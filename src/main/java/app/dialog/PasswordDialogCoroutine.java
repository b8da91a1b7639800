/*
 * Coroutine body that refreshes a QR code dialog's content when run. create binds a fresh copy to
 * the same dialog, and invoke builds that copy and runs it at once, returning Unit.
 */
package app.dialog;

import app.utils.AppUtils;

public final class PasswordDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QrCodeDialogFragment target;

    public PasswordDialogCoroutine(QrCodeDialogFragment qrCodeDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = qrCodeDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PasswordDialogCoroutine(this.target, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasswordDialogCoroutine coroutine = (PasswordDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result passes through unwrapFailure before the dialog is touched, so
        // refreshContent runs only after that call returns.
        AppUtils.unwrapFailure(result);
        this.target.refreshContent();
        return kotlin.Unit.INSTANCE;
    }
}

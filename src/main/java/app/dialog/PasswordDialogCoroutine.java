package app.dialog;

import app.utils.AppUtils;

/**
 * Refreshes the content of its target, which is a QrCodeDialogFragment.
 */
public final class PasswordDialogCoroutine extends N5.h implements U5.p_2 {
    public final QrCodeDialogFragment target;

    public PasswordDialogCoroutine(QrCodeDialogFragment qrCodeDialog, L5.d_2 continuation) {
        super(2, continuation);
        this.target = qrCodeDialog;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 completion) {
        return new PasswordDialogCoroutine(this.target, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh instance built for the given completion.
        PasswordDialogCoroutine coroutine = (PasswordDialogCoroutine) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through unwrapFailure before refreshContent. There is no
        // suspension point, so the body finishes within one call.
        AppUtils.unwrapFailure(result);
        this.target.refreshContent();
        return G5.o_2.a;
    }
}

package app.splash;

import com.jaltetor.bms.activity.QRCodeScanActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import me.frame.mvvm.base.AppManager;

/**
 * Coroutine bodies run on the main thread, chosen by kind. Kind 2: the connection that a scanned
 * code asked for has succeeded, so the scan screen closes.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public CoroutineBlock(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineBlock(this.kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.kind == 2) {
            AppManager.finishActivity(QRCodeScanActivity.class);
        }
        return Unit.INSTANCE;
    }
}

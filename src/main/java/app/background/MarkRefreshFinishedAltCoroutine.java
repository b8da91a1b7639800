/*
 * Coroutine body that sets the device view model's refresh-finished flag to true when it runs.
 * create rebinds it to a new continuation, and invoke creates that copy and runs it immediately.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class MarkRefreshFinishedAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceActivityViewModel viewModel;


    public MarkRefreshFinishedAltCoroutine(DeviceActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final Continuation create(Object obj, Continuation continuation) {
        return new MarkRefreshFinishedAltCoroutine(this.viewModel, continuation);
    }

    /**
     * invokeSuspend runs on the fresh copy, and Unit is returned no matter what it yields.
     */
    @Override  public final Object invoke(Object obj, Object continuation) {
        MarkRefreshFinishedAltCoroutine obj2 = (MarkRefreshFinishedAltCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        // An error carried by the resumed value is rethrown here, so the flag stays unchanged in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.isRefreshFinish().set(true);
        return Unit.INSTANCE;
    }
}

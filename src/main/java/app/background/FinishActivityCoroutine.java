/*
 * Coroutine body that closes the device screen through DeviceActivityViewModel.finish when it
 * runs. create returns a fresh copy bound to the new continuation, and invoke builds that copy and
 * runs it straight away with Unit.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceActivityViewModel viewModel;


    public FinishActivityCoroutine(DeviceActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final Continuation create(Object obj, Continuation continuation) {
        return new FinishActivityCoroutine(this.viewModel, continuation);
    }

    /**
     * invokeSuspend runs on the new copy, not on this instance, and Unit is returned whatever that
     * call yields.
     */
    @Override  public final Object invoke(Object obj, Object continuation) {
        FinishActivityCoroutine obj2 = (FinishActivityCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown here and finish is skipped.
        ResultKt.throwOnFailure(obj);
        this.viewModel.finish();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that marks refreshing as finished on the device-list edit view model by setting
 * its refresh-finished flag to true. invoke builds a copy bound to the given continuation through
 * create and runs it immediately.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

public final class MarkRefreshFinishedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MonitoringEditDeviceListFragmentViewModel viewModel;


    public MarkRefreshFinishedCoroutine(MonitoringEditDeviceListFragmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final Continuation create(Object obj, Continuation continuation) {
        return new MarkRefreshFinishedCoroutine(this.viewModel, continuation);
    }

    /**
     * The copy made by create does the work; this instance only serves as a template holding the
     * view model.
     */
    @Override  public final Object invoke(Object obj, Object continuation) {
        MarkRefreshFinishedCoroutine obj2 = (MarkRefreshFinishedCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        // A failure in the resumed value is rethrown before the flag is set, so the list never
        // shows refreshing as finished after an error.
        ResultKt.throwOnFailure(obj);
        this.viewModel.isRefreshFinish().set(true);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that turns on the loading flag of the device-list edit view model. invoke makes a
 * copy bound to the given continuation through create and runs it at once, returning Unit.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MonitoringEditDeviceListFragmentViewModel viewModel;


    public ShowLoadingCoroutine(MonitoringEditDeviceListFragmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingCoroutine(this.viewModel, continuation);
    }

    /**
     * Works on the new copy rather than on this instance; Unit is returned regardless of the
     * result.
     */
    @Override  public final Object invoke(Object obj, Object continuation) {
        ShowLoadingCoroutine obj2 = (ShowLoadingCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, it is rethrown and the loading flag is not set.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getLoading().set(true);
        return Unit.INSTANCE;
    }
}

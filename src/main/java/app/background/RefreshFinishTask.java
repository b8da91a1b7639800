/*
 * Coroutine body that sets the band view model's isRefreshFinish observable to TRUE in the scope
 * it is launched in; it never suspends and returns Unit.
 */
package app.background;

import kotlin.Unit;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RefreshFinishTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel viewModel;

    public RefreshFinishTask(BandLEDActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshFinishTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh task with the same view model for each launch. invoke runs it at
        // once and returns Unit, whatever invokeSuspend gives back.
        RefreshFinishTask task = (RefreshFinishTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        viewModel.isRefreshFinish().set(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

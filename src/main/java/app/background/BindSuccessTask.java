/*
 * Runs as a hand-built coroutine body. invoke passes the scope and continuation to create, which
 * builds a new instance tied to the same view model. It then runs invokeSuspend on that instance
 * once, with Unit as the result.
 */
package app.background;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The band answered "01": it is bound, so its GATT connection is released. Runs on the main
 * dispatcher.
 */
public final class BindSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel viewModel;

    public BindSuccessTask(BandLEDActivityViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2's two arguments: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BindSuccessTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BindSuccessTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result handed back in is rethrown here, so the release below happens only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        viewModel.disconnectAndRelease();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks the captured main activity view model to dismiss its dialog. create
 * builds a fresh instance with the same view model for each start, and invoke chains create into
 * invokeSuspend with Unit as the initial result.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

public final class DismissDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public DismissDialogJob(MainActivityViewModel mainActivityViewModel, Continuation continuation){
        super(2, continuation);
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new DismissDialogJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((DismissDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        // A failed resume value is rethrown here, so dismissDialog runs only on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        this.viewModel.dismissDialog();
        return Unit.INSTANCE;
    }
}

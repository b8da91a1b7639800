/*
 * Coroutine body that marks the three-fragment view model as connected, then hands its two stored
 * byte arrays, together with the captured string buffer, to setRefreshData. The same StringBuffer
 * object captured at construction is passed on through create to each run.
 */
package app.background;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import checks.Checks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshDataJob extends SuspendLambda implements Function2<Object, Object, Object>{
    public final StringBuffer buffer;
    public final ThreeFragmentViewModel viewModel;

    public RefreshDataJob(ThreeFragmentViewModel threeFragmentViewModel, StringBuffer stringBuffer, Continuation continuation){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.buffer = stringBuffer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new RefreshDataJob(this.viewModel, this.buffer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((RefreshDataJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        ResultKt.throwOnFailure(obj);
        ThreeFragmentViewModel threeFragmentViewModel = this.viewModel;
        // The connection flag is set before the arrays are read, so it is already true even if a
        // following step throws.
        threeFragmentViewModel.isConnection().set(Boolean.TRUE);
        byte[] bytes = threeFragmentViewModel.getBytes();
        Checks.checkNotNull(bytes);
        byte[] bytes3 = threeFragmentViewModel.getBytes3();
        Checks.checkNotNull(bytes3);
        // Both arrays are read on each run, so the data used is what the view model holds when the
        // job executes, not when it was created.
        threeFragmentViewModel.setRefreshData(bytes, bytes3, this.buffer);
        return Unit.INSTANCE;
    }
}

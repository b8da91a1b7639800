/*
 * Coroutine body that puts the main screen into its loading state and moves the pager to item 1
 * without a scroll animation.
 */
package app.background;

import kotlin.Unit;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.MainActivityBaseBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowMainPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public ShowMainPageTask(MainActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowMainPageTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowMainPageTask task = (ShowMainPageTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Loading is set TRUE before the page change. ConnectionStatusTask sets it back to FALSE
        // and may move the pager to item 0.
        viewModel.getLoading().set(Boolean.TRUE);
        MainActivityBaseBinding binding = viewModel.getBinding();
        // The false argument makes the pager jump straight to item 1 instead of animating.
        binding.pager.setCurrentItem(1, false);
        return Unit.INSTANCE;
    }
}

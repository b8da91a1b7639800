/*
 * Coroutine body that installs a given grid layout manager on the item list of the view model's
 * binding and marks that list as fixed size. The view model and layout manager are captured at
 * construction, and create passes both to the new instance made for each start, so every run
 * applies the same manager.
 */
package app.background;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import app.databinding.AbstractThreeFragmentBinding;

import checks.Checks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyLayoutManagerJob extends SuspendLambda implements Function2<Object, Object, Object>{
    public final GridLayoutManager layoutManager;
    public final ThreeFragmentViewModel viewModel;

    /**
     * The arity 2 passed to super matches the two arguments, scope and continuation, that invoke
     * receives.
     */
    public ApplyLayoutManagerJob(ThreeFragmentViewModel threeFragmentViewModel, GridLayoutManager gridLayoutManager, Continuation continuation){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new ApplyLayoutManagerJob(this.viewModel, this.layoutManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ApplyLayoutManagerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        // Rethrows if the resume value is a failed result, so the list is only changed on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        ThreeFragmentViewModel threeFragmentViewModel = this.viewModel;
        AbstractThreeFragmentBinding binding = threeFragmentViewModel.getBinding();
        Checks.checkNotNull(binding);
        binding.itemList.setLayoutManager(this.layoutManager);
        // The binding is fetched and checked again rather than reused from above, so this step
        // works on whatever getBinding returns at that moment.
        AbstractThreeFragmentBinding binding2 = threeFragmentViewModel.getBinding();
        Checks.checkNotNull(binding2);
        binding2.itemList.setHasFixedSize(true);
        return Unit.INSTANCE;
    }
}

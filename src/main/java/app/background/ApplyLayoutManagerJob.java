package app.background;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import app.databinding.AbstractThreeFragmentBinding;

/**
 * Attaches the captured grid layout manager to the item list and marks the list as fixed-size.
 */
public final class ApplyLayoutManagerJob extends N5.h implements U5.p_2 {
    public final GridLayoutManager layoutManager;
    public final ThreeFragmentViewModel viewModel;

    public ApplyLayoutManagerJob(ThreeFragmentViewModel threeFragmentViewModel, GridLayoutManager gridLayoutManager, L5.d_2 continuation){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        // Every copy shares one layout manager, and RecyclerView rejects a manager that is already
        // attached to a different list.
        return new ApplyLayoutManagerJob(this.viewModel, this.layoutManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ApplyLayoutManagerJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        ThreeFragmentViewModel threeFragmentViewModel = this.viewModel;
        AbstractThreeFragmentBinding binding = threeFragmentViewModel.getBinding();
        V5.h.b(binding);
        binding.itemList.setLayoutManager(this.layoutManager);
        AbstractThreeFragmentBinding binding2 = threeFragmentViewModel.getBinding();
        V5.h.b(binding2);
        // This lets RecyclerView skip re-measuring itself when only the item contents change.
        binding2.itemList.setHasFixedSize(true);
        return G5.o_2.a;
    }
}

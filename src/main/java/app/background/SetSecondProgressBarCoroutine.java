package app.background;

import app.databinding.TwoFragmentBindingBase;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * Writes a fixed progress value to secondProgressBar. It has the same shape as
 * SetFirstProgressBarCoroutine but targets the other bar.
 */
public final class SetSecondProgressBarCoroutine extends N5.h implements U5.p_2 {
    public final int progress;
    public final TwoFragmentViewModel viewModel;


    public SetSecondProgressBarCoroutine(
            int progressVal, L5.d_2 continuation, TwoFragmentViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progressVal;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        // The progress value travels into the new instance, so every run applies the number given
        // at construction.
        return new SetSecondProgressBarCoroutine(this.progress, continuation, viewModel );
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        SetSecondProgressBarCoroutine obj2 = (SetSecondProgressBarCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        TwoFragmentBindingBase binding = viewModel.getBinding();
        V5.h.b(binding);
        CustomRoundCornerProgressBar.setProgress(binding.secondProgressBar, this.progress);
        return G5.o_2.a;
    }
}

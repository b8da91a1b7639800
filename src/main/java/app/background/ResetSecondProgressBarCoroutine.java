package app.background;

import app.databinding.TwoFragmentBindingBase;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * Has the same effect as SetSecondProgressBarCoroutine and writes its progress value to
 * secondProgressBar. Callers tell the two apart only by the value passed.
 */
public final class ResetSecondProgressBarCoroutine extends N5.h implements U5.p_2 {
    public final int progress;
    public final TwoFragmentViewModel viewModel;


    public ResetSecondProgressBarCoroutine(
            int progressValue, L5.d_2 continuation, TwoFragmentViewModel vm) {
        super(2, continuation);
        viewModel = vm;
        progress = progressValue;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        // progress is copied, so the new instance applies the value given at construction.
        return new ResetSecondProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        ResetSecondProgressBarCoroutine obj3 = (ResetSecondProgressBarCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj3.invokeSuspend(unit);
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

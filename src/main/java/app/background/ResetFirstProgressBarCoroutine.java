package app.background;

import app.databinding.TwoFragmentBindingBase;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * Does the same as SetFirstProgressBarCoroutine and writes its progress value to the first
 * progress bar. Only the value the caller passes differs.
 */
public final class ResetFirstProgressBarCoroutine extends N5.h implements U5.p_2 {
    public final int progress;
    public final TwoFragmentViewModel viewModel;

    public ResetFirstProgressBarCoroutine(
            int progressValue,
            L5.d_2 continuation,
            TwoFragmentViewModel twoFragmentModel
    ) {
        super(2, continuation);
        this.viewModel = twoFragmentModel;
        this.progress = progressValue;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        // progress is copied into the new instance, so the value given at construction is the one
        // applied.
        return new ResetFirstProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        ResetFirstProgressBarCoroutine obj2 = (ResetFirstProgressBarCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        TwoFragmentViewModel viewModel = this.viewModel;
        TwoFragmentBindingBase binding = viewModel.getBinding();
        V5.h.b(binding);
        CustomRoundCornerProgressBar.setProgress(binding.firstProgressBar, this.progress);
        return G5.o_2.a;
    }
}

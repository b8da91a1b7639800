package app.background;

import app.databinding.TwoFragmentBindingBase;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * Writes a fixed progress value to the first progress bar of the view model's binding.
 */
public final class SetFirstProgressBarCoroutine extends N5.h implements U5.p_2 {
    public final int progress;
    public final TwoFragmentViewModel viewModel;

    public SetFirstProgressBarCoroutine(
            int progressValue, L5.d_2 continuation, TwoFragmentViewModel viewModel
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progressValue;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        TwoFragmentViewModel viewModel = this.viewModel;
        // The progress value is carried into the new instance, so every run writes the same
        // number.
        return new SetFirstProgressBarCoroutine(this.progress, continuation, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        // The casts throw ClassCastException for arguments of other types.
        SetFirstProgressBarCoroutine obj2 = (SetFirstProgressBarCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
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

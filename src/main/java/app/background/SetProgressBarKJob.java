package app.background;

import app.common.Closer;
import app.databinding.BatteryPackBaseBinding;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

/**
 * Updates the second progress bar of the battery pack screen from two captured values.
 */
public final class SetProgressBarKJob extends N5.h implements U5.p_2{
    public final int progressFrom;
    public final int progressTo;
    public final BatteryPackFragmentViewModel viewModel;

    public SetProgressBarKJob(int i, int i2, L5.d_2 continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel){
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progressFrom = i;
        this.progressTo = i2;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new SetProgressBarKJob(this.progressFrom, this.progressTo, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((SetProgressBarKJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        // The binding is read at run time, so the view must still be bound when the job executes.
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        V5.h.b(binding);
        CustomRoundCornerProgressBar customRoundCornerProgressBar = binding.secondProgressBar;
        customRoundCornerProgressBar.mProgress = Closer.computeProgress(this.progressFrom, this.progressTo);
        // Assigning mProgress alone does not repaint; invalidate makes the bar redraw with the new
        // value.
        customRoundCornerProgressBar.invalidate();
        return G5.o_2.a;
    }
}

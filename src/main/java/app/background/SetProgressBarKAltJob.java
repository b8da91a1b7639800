/*
 * Coroutine body that writes a computed progress value into the second progress bar of the battery
 * pack binding and repaints it. It differs from the first-bar job only in the target bar, so two
 * jobs built with the same numbers update different bars.
 */
package app.background;

import app.common.Closer;
import app.databinding.BatteryPackBaseBinding;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

public final class SetProgressBarKAltJob extends N5.h implements U5.p_2{
    public final int progressFrom;
    public final int progressTo;
    public final BatteryPackFragmentViewModel viewModel;

    public SetProgressBarKAltJob(int i, int i2, L5.d_2 continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel){
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progressFrom = i;
        this.progressTo = i2;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new SetProgressBarKAltJob(this.progressFrom, this.progressTo, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((SetProgressBarKAltJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        V5.h.b(binding);
        CustomRoundCornerProgressBar customRoundCornerProgressBar = binding.secondProgressBar;
        // Assigning mProgress runs no code in the view, so the invalidate on the next line is what
        // schedules the redraw with the value from Closer.computeProgress.
        customRoundCornerProgressBar.mProgress = Closer.computeProgress(this.progressFrom, this.progressTo);
        customRoundCornerProgressBar.invalidate();
        return G5.o_2.a;
    }
}

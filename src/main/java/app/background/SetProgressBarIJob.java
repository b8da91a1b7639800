/*
 * Coroutine body that sets the first progress bar of the battery pack binding to a value computed
 * from two captured integers and repaints it. Construction takes the two integers, a continuation
 * and the view model, and create passes all of them on to the new instance made for each start.
 */
package app.background;

import app.common.Closer;
import app.databinding.BatteryPackBaseBinding;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

public final class SetProgressBarIJob extends N5.h implements U5.p_2{
    public final int progressFrom;
    public final int progressTo;
    public final BatteryPackFragmentViewModel viewModel;

    public SetProgressBarIJob(int i, int i2, L5.d_2 continuation, BatteryPackFragmentViewModel batteryPackFragmentViewModel){
        super(2, continuation);
        this.viewModel = batteryPackFragmentViewModel;
        this.progressFrom = i;
        this.progressTo = i2;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new SetProgressBarIJob(this.progressFrom, this.progressTo, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((SetProgressBarIJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        BatteryPackBaseBinding binding = this.viewModel.getBinding();
        V5.h.b(binding);
        CustomRoundCornerProgressBar customRoundCornerProgressBar = binding.firstProgressBar;
        // The value comes from Closer.computeProgress over progressFrom and progressTo; a plain
        // field write runs no code in the view, which is why invalidate follows.
        customRoundCornerProgressBar.mProgress = Closer.computeProgress(this.progressFrom, this.progressTo);
        customRoundCornerProgressBar.invalidate();
        return G5.o_2.a;
    }
}

package app.background;

import com.jaltetor.bms.viewmodel.MainActivityViewModel;

/**
 * Coroutine job that asks the main activity view model to show its dialog when it runs.
 */
public final class ShowDialogJob extends N5.h implements U5.p_2{
    public final MainActivityViewModel viewModel;

    public ShowDialogJob(MainActivityViewModel mainActivityViewModel, L5.d_2 continuation){
        super(2, continuation);
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        // Each start gets a new job that holds the same view model.
        return new ShowDialogJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ShowDialogJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        this.viewModel.showDialog();
        return G5.o_2.a;
    }
}

package app.background;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

/**
 * Marks the screen connected, then refreshes it from the view model's two byte arrays and the
 * captured buffer.
 */
public final class RefreshDataJob extends N5.h implements U5.p_2{
    public final StringBuffer buffer;
    public final ThreeFragmentViewModel viewModel;

    public RefreshDataJob(ThreeFragmentViewModel threeFragmentViewModel, StringBuffer stringBuffer, L5.d_2 continuation){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.buffer = stringBuffer;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new RefreshDataJob(this.viewModel, this.buffer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((RefreshDataJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        ThreeFragmentViewModel threeFragmentViewModel = this.viewModel;
        // This is set before the refresh so observers already see the connected state when the new
        // data arrives.
        threeFragmentViewModel.isConnection().setValue(Boolean.TRUE);
        byte[] bytes = threeFragmentViewModel.getBytes();
        V5.h.b(bytes);
        byte[] bytes3 = threeFragmentViewModel.getBytes3();
        V5.h.b(bytes3);
        // The buffer is the same instance given to the constructor, because create passes the
        // reference on.
        threeFragmentViewModel.setRefreshData(bytes, bytes3, this.buffer);
        return G5.o_2.a;
    }
}

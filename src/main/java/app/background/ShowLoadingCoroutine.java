package app.background;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

/**
 * Turns the loading flag on for the device-list view model; nothing in this class turns it off
 * again.
 */
public final class ShowLoadingCoroutine extends N5.h implements U5.p_2 {
    public final MonitoringEditDeviceListFragmentViewModel viewModel;


    public ShowLoadingCoroutine(MonitoringEditDeviceListFragmentViewModel viewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new ShowLoadingCoroutine(this.viewModel, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        // The casts throw ClassCastException when the arguments are of other types.
        ShowLoadingCoroutine obj2 = (ShowLoadingCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        this.viewModel.getLoading().E(true);
        return G5.o_2.a;
    }
}

package app.background;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

/**
 * Sets isRefreshFinish to true on the device-list view model; this class never sets it back to
 * false.
 */
public final class MarkRefreshFinishedCoroutine extends N5.h implements U5.p_2 {
    public final MonitoringEditDeviceListFragmentViewModel viewModel;


    public MarkRefreshFinishedCoroutine(MonitoringEditDeviceListFragmentViewModel viewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new MarkRefreshFinishedCoroutine(this.viewModel, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy built by create. The returned value is the one passed to
        // invokeSuspend, not its result.
        MarkRefreshFinishedCoroutine obj2 = (MarkRefreshFinishedCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        this.viewModel.isRefreshFinish().E(true);
        return G5.o_2.a;
    }
}

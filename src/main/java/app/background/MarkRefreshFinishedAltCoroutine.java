package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

/**
 * Same as MarkRefreshFinishedCoroutine but on DeviceActivityViewModel. It sets isRefreshFinish to
 * true and never back.
 */
public final class MarkRefreshFinishedAltCoroutine extends N5.h implements U5.p_2 {
    public final DeviceActivityViewModel viewModel;


    public MarkRefreshFinishedAltCoroutine(DeviceActivityViewModel viewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new MarkRefreshFinishedAltCoroutine(this.viewModel, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy from create; the value returned is the one passed in.
        MarkRefreshFinishedAltCoroutine obj2 = (MarkRefreshFinishedAltCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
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

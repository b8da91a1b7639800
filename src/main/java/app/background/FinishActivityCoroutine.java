package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

/**
 * Calls finish on the device view model when run and has no other effect.
 */
public final class FinishActivityCoroutine extends N5.h implements U5.p_2 {
    public final DeviceActivityViewModel viewModel;


    public FinishActivityCoroutine(DeviceActivityViewModel viewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new FinishActivityCoroutine(this.viewModel, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        // The casts throw ClassCastException for arguments of other types. invoke returns the
        // value it passed in.
        FinishActivityCoroutine obj2 = (FinishActivityCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        this.viewModel.finish();
        return G5.o_2.a;
    }
}

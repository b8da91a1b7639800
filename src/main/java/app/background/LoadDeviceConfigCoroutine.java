package app.background;

import app.ble.BleScanner;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import event.BmsMessage;

/**
 * Copies a device's name and MAC into the view model, stops scanning, posts a request built from
 * the device, then calls finish.
 */
public final class LoadDeviceConfigCoroutine extends N5.h implements U5.p_2 {
    public final DeviceActivityViewModel viewModel;
    public final BmsMessage device;

    public LoadDeviceConfigCoroutine(
            DeviceActivityViewModel viewModel, BmsMessage deviceMessage, L5.d_2 continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.device = deviceMessage;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        DeviceActivityViewModel viewModel = this.viewModel;
        return new LoadDeviceConfigCoroutine(viewModel, this.device, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        LoadDeviceConfigCoroutine obj2 = (LoadDeviceConfigCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        DeviceActivityViewModel viewModel = this.viewModel;
        viewModel.getLoading().E(false);
        z0.m_2 nameField = viewModel.getName_();
        BmsMessage source = this.device;
        // String.valueOf turns a null field into the text "null", so the values shown and sent are
        // never null.
        String str = String.valueOf(source.name);
        nameField.E(str);
        z0.m_2 macField = viewModel.getMac_();
        String str1 = String.valueOf(source.mac);
        macField.E(str1);
        BleScanner scanner = viewModel.btUtil;
        if (scanner != null) {
            // Scanning stops before the request is posted and before finish is called.
            scanner.stopScan();
            // A new message is built instead of reusing the source. Only the command and these
            // four fields are set.
            BmsMessage ble = new BmsMessage();
            ble.command = "获取CFG";
            ble.mac = String.valueOf(source.mac);
            ble.name = String.valueOf(source.name);
            ble.detail = String.valueOf(source.detail);
            ble.extra = String.valueOf(source.extra);
            s6.a_2.o().A(ble);
            viewModel.finish();
            return G5.o_2.a;
        }
        // With btUtil null, no request is posted and finish is not called; this path never returns
        // normally.
        V5.h.i("btUtil");
        throw null;
    }
}

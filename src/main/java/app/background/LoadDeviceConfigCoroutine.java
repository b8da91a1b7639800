/*
 * Coroutine body that takes a device message and shows its name and MAC on the device view model.
 * It then stops the BLE scan, posts a new config-request message for that device on the default
 * event bus and closes the screen. The loading flag is cleared first, so the UI leaves its loading
 * state even when a later step throws.
 */
package app.background;

import app.ble.BleScanner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import message.BmsMessage;

public final class LoadDeviceConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceActivityViewModel viewModel;
    public final BmsMessage device;

    public LoadDeviceConfigCoroutine(
            DeviceActivityViewModel viewModel, BmsMessage deviceMessage, Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.device = deviceMessage;
    }

    @Override  public final Continuation create(Object obj, Continuation continuation) {
        DeviceActivityViewModel viewModel = this.viewModel;
        return new LoadDeviceConfigCoroutine(viewModel, this.device, continuation);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        LoadDeviceConfigCoroutine obj2 = (LoadDeviceConfigCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceActivityViewModel viewModel = this.viewModel;
        viewModel.getLoading().set(false);
        androidx.databinding.ObservableField nameField = viewModel.getName_();
        BmsMessage source = this.device;
        // String.valueOf turns a null field into the text "null" rather than failing; the same
        // applies to mac, detail and extra further down.
        String str = String.valueOf(source.name);
        nameField.set(str);
        androidx.databinding.ObservableField macField = viewModel.getMac_();
        String str1 = String.valueOf(source.mac);
        macField.set(str1);
        BleScanner scanner = viewModel.btUtil;
        if (scanner != null) {
            scanner.stopScan();
            // The outgoing message mirrors the source: action and type share the fixed request
            // text, mac and currentMac both get the source MAC, and name and value both get the
            // source name.
            BmsMessage ble = new BmsMessage();
            ble.action = ble.type = "获取CFG";
            ble.mac = ble.currentMac = String.valueOf(source.mac);
            ble.name = ble.value = String.valueOf(source.name);
            ble.detail = String.valueOf(source.detail);
            ble.extra = String.valueOf(source.extra);
            bus.EventBus.getDefault().post(ble);
            // The request is posted before the screen is finished, so closing the screen cannot
            // stop it from being sent.
            viewModel.finish();
            return Unit.INSTANCE;
        }
        // Reached only when btUtil is null. The scan is not stopped, nothing is posted and the
        // screen stays open, but the name, MAC and loading flag have already been updated.
        checks.Checks.throwUninitializedPropertyAccessException("btUtil");
        throw null;
    }
}

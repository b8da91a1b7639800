/*
 * Coroutine body that ends a device scan. It clears the view model's loading flag, then calls
 * stopScan on its BleScanner. invoke creates a fresh instance and runs the body at once.
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import app.utils.AppUtils;
import app.ble.BleScanner;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class DeviceStopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceActivityViewModel $viewModel;

    public DeviceStopLambda(DeviceActivityViewModel deviceActivityViewModel, Continuation continuation) {
        super(2, continuation);
        $viewModel = deviceActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceStopLambda($viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceStopLambda deviceStopLambda = (DeviceStopLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceStopLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        DeviceActivityViewModel viewModel = $viewModel;
        // Loading is cleared before btUtil is checked, so the flag goes false even when the check
        // below throws.
        viewModel.getLoading().set(Boolean.FALSE);
        BleScanner btUtil = viewModel.btUtil;
        // btUtil must be set before this runs; otherwise an error naming btUtil is thrown and the
        // scan is not stopped.
        if (btUtil == null) {
            Checks.throwUninitializedProperty("btUtil");
            throw null;
        }
        btUtil.stopScan();
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that starts a BLE scan for BatteryPackFragment and then schedules
 * ExpiredEntryPurger in the view model's scope. The fragment's BleScanner supplies the adapter and
 * holds the BleScanCallback, which wraps a BatteryScanCallback built with the fragment. Failures
 * to start are reported to that callback as negative status codes instead of being thrown. The
 * body runs to completion without suspending.
 */
package app.bms.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;

import androidx.lifecycle.ViewModelKt;

import app.ble.BleScanner;
import app.bms.BleScanCallback;
import app.crop.BatteryScanCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import me.frame.mvvm.base.BaseViewModel;

public final class BleScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryPackFragment fragment;

    public BleScanCoroutine(BatteryPackFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BleScanCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BleScanCoroutine bleScanCoroutine = (BleScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unwrap = Unit.INSTANCE;
        bleScanCoroutine.invokeSuspend(unwrap);
        return unwrap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception held in a failed Result, so the scan starts only on a normal
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);

        BatteryPackFragment fragment = this.fragment;
        BleScanner bleScanner = fragment.bluetoothUtil;
        if (bleScanner == null) {
            checks.Checks.throwUninitializedPropertyAccessException("btUtil");
            throw null;
        }
        BatteryScanCallback callback = new BatteryScanCallback(fragment);

        // With the adapter off, -1001 is reported and no scan starts, but the purger below is
        // still launched.
        if (!bleScanner.getAdapter().isEnabled()) {
            callback.onStatusCode(-1001);
        } else {
            BluetoothLeScanner scanner = bleScanner.getAdapter().getBluetoothLeScanner();
            // getBluetoothLeScanner can return null, for example while Bluetooth is off; that case
            // is reported as -1002.
            if (scanner == null) {
                callback.onStatusCode(-1002);
            } else {
                // Low-latency mode with legacy advertising only. The null filter list passed below
                // delivers every advertiser the scan sees to the callback.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setLegacy(true).build();
                // Kept on bleScanner, so the registered callback is still reachable after this
                // coroutine ends.
                bleScanner.scanCallback = new BleScanCallback(1, callback);
                scanner.startScan(null, settings, bleScanner.scanCallback);
            }
        }
        BaseViewModel viewModel = BatteryPackFragment.requireViewModel(fragment);
        checks.Checks.checkNotNullExpressionValue("access$getViewModel$p$s-315515370(...)", viewModel);
        // An empty context makes the purger use the view model scope's own dispatcher. It is
        // launched whether or not the scan started.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ExpiredEntryPurger(fragment).run((Continuation) continuation));
        return Unit.INSTANCE;
    }
}

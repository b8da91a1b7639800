/*
 * Coroutine body that opens a GATT client connection to the band whose address arrives in a
 * BmsMessage payload. It passes the view model's bluetoothGattCallback, so BandGattCallback drives
 * the steps that follow.
 */
package app.background;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import kotlin.ResultKt;
import kotlin.Unit;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.BmsMessage;
import common.AppContext;

public final class ConnectBandGattTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel viewModel;
    public final BmsMessage device;

    public ConnectBandGattTask(BandLEDActivityViewModel viewModel, BmsMessage device, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectBandGattTask(viewModel, device, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the sibling tasks, invoke returns the result of invokeSuspend itself, which is
        // Unit because the body never suspends.
        return ((ConnectBandGattTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // With no adapter, or with Bluetooth in any state other than STATE_ON, the task returns
        // Unit and leaves mBluetoothGatt as it was.
        BluetoothAdapter adapter = viewModel.getMBluetoothAdapter();
        Unit unit = Unit.INSTANCE;
        if (adapter == null) {
            return unit;
        }
        // 如果当前蓝牙未开启，则退出
        if (adapter.getState() != BluetoothAdapter.STATE_ON) {
            return unit;
        }
        // 尝试连接设备并创建 GATT 对象
        viewModel.mBluetoothGatt = adapter.getRemoteDevice(device.payload)
                .connectGatt(AppContext.getContext(), false, viewModel.bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
        // Returns as soon as the connection is requested. autoConnect false asks for a direct
        // connection and TRANSPORT_LE forces LE. The returned handle replaces any stored one, and
        // an invalid address in the payload makes getRemoteDevice throw IllegalArgumentException.
        return unit;
    }
}

/*
 * Receives Bluetooth LE GATT events for the band and hands each stage to BandLEDActivityViewModel.
 * A connect queues a GattRunnable on the main looper after 80 ms. Discovered services call
 * enableFF22Notify. A written descriptor stores the GATT handle and sends the buzzer command. A
 * notified value of 01 or 02 then ends binding with success or with release. UI work goes to the
 * main thread through mainHandler, or through coroutines launched in the view model scope on
 * Dispatchers.getMain, instead of running on the callback's own thread.
 */
package app.background;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import bus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import message.BmsMessage;
import app.bms.util.HexUtils;

public final class BandGattCallback extends BluetoothGattCallback {
    public final BandLEDActivityViewModel viewModel;
    // 主线程 Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BandGattCallback(BandLEDActivityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // The log strips spaces from the hex text, but the comparisons below use the unstripped
        // string, so only a value whose hex text is exactly 01 or 02 takes a branch.
        Log.e("TAG", "获取消息:".concat(StringsKt.replace(HexUtils.bytesToHexString(characteristic.getValue()), " ", "", false)));
        if (Intrinsics.areEqual(HexUtils.bytesToHexString(characteristic.getValue()), "01")) {
            // 取消超时检测
            Job timeoutJob = viewModel.connectTimeoutJob;
            if (timeoutJob != null) {
                timeoutJob.cancel(null);
            }
            viewModel.connectTimeoutJob = null;
            // The event is posted from this callback thread, while BindSuccessTask is only queued
            // in the view model scope and runs later on the main dispatcher.
            BmsMessage message = new BmsMessage();
            message.type = "绑定完成";
            EventBus.getDefault().post(message);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new BindSuccessTask(viewModel, null));
            return;
        }
        if (Intrinsics.areEqual(HexUtils.bytesToHexString(characteristic.getValue()), "02")) {
            // 解绑
            viewModel.disconnectAndRelease();
            BmsMessage message = new BmsMessage();
            message.type = "绑定超时";
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        // Only the first successful write after the start flag is set launches
        // DismissDialogAndShowJob. The flag is cleared before the launch, so later writes do not
        // repeat it.
        if (viewModel.isStart() && status == BluetoothGatt.GATT_SUCCESS) {
            viewModel.setStart(false);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new DismissDialogAndShowJob(viewModel, null));
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTING:
                Log.e("TAG", "连接中....");
                break;
            case BluetoothProfile.STATE_CONNECTED:
                // A null gatt skips both the priority request and the delayed step, and returns
                // before the state log at the end.
                if (gatt == null) {
                    return;
                }
                viewModel.requestHighPriorityConnection(gatt);
                // 延迟 80ms 执行，避免立即堵塞系统
                mainHandler.postDelayed(new GattRunnable(gatt, 0), 80L);
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Log.e("TAG", "断开连接LCD");
                // 清理 Handler 防止内存泄露
                mainHandler.removeCallbacksAndMessages(null);
                if (gatt != null) {
                    // The handle is closed and mBluetoothGatt nulled so later view-model calls do
                    // not reuse a closed client.
                    gatt.close();
                }
                viewModel.mBluetoothGatt = null;
                break;
        }
        // Logged for every state except CONNECTED with a null gatt; DISCONNECTING matches no case
        // and comes straight here.
        Log.e("TAG", "onConnectionStateChange:" + newState);
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Log.e("BLE", "onDescriptorWrite status=" + status);
        // The handle is stored even when the descriptor write failed; only GATT_SUCCESS moves on
        // to the buzzer command.
        viewModel.mBluetoothGatt = gatt;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            viewModel.sendBuzzerCmd(gatt);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // A failed discovery or a null gatt ends the chain here, so no notification is enabled.
        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            viewModel.enableFF22Notify(gatt);
        }
    }
}

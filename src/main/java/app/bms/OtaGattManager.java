package app.bms;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jaltetor.bms.ota.br.MyBluetoothDevice;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

import java.util.UUID;

/**
 * Firmware update over the IBridge OTA characteristic. startOta(device) connects; the GATT
 * callback (BmsGattCallback type 0) discovers the OTA service and characteristic, asks for a
 * larger MTU and then calls startOta(), which turns on notifications and starts the OtaWorker
 * that streams otaData. The callback reports to {@link #handler}: 2 link lost, 3 OTA service
 * missing, 4 write done (obj = status), 5 device data (obj = bytes), 10 notification refused.
 * otaHandler receives the results; otaCallback is the receiver of the running session and is
 * cleared when the link drops.
 */
public final class OtaGattManager {
    public static OtaGattManager instance;
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Context context;
    public ItemViewHolder adapter;
    public BleOtaActivityViewModel otaHandler;
    public BleOtaActivityViewModel otaCallback;
    public byte[] otaData;
    public byte[] firmwareData;
    public String deviceAddress;
    public BluetoothGatt gatt;
    public BluetoothGattService otaService;
    public BluetoothGattCharacteristic otaCharacteristic;
    public OtaWorker otaThread;
    public final Handler handler;
    public final Handler ackTimeoutHandler;

    public OtaGattManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HandlerThread thread = new HandlerThread("BluetoothIBridgeOTA");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this::handleMessage);
        this.ackTimeoutHandler = new Handler(Looper.getMainLooper());
    }

    /** Connects to the device and keeps the image for the transfer that follows. */
    public final void startOta(MyBluetoothDevice device) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BleOtaActivityViewModel callback = otaHandler;
        otaCallback = callback;
        firmwareData = otaData;
        if (bluetoothAdapter == null || deviceAddress == null || firmwareData == null) {
            if (callback != null) callback.onOTAFail(1);
            return;
        }
        instance = this;
        release();
        BluetoothDevice remote = bluetoothAdapter.getRemoteDevice(deviceAddress);
        Log.i("BluetoothIBridgeOTA", "connect " + deviceAddress + (device.connected ? " (connected)" : ""));
        gatt = remote.connectGatt(context, false, new BmsGattCallback(0, this), BluetoothDevice.TRANSPORT_LE);
    }

    /** Called once the MTU exchange is over: notifications on, then the transfer starts. */
    public final void startOta() {
        BluetoothGatt currentGatt = gatt;
        BluetoothGattCharacteristic characteristic = otaCharacteristic;
        if (currentGatt == null || characteristic == null) return;
        currentGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            currentGatt.writeDescriptor(descriptor);
        }
        if (otaHandler != null) otaHandler.onConnect();
        release();
        OtaWorker worker = new OtaWorker(this);
        otaThread = worker;
        worker.start();
    }

    /** Stops a running transfer; the link itself stays until disconnect. */
    public final void release() {
        ackTimeoutHandler.removeCallbacksAndMessages(null);
        OtaWorker worker = otaThread;
        otaThread = null;
        if (worker != null) worker.close();
    }

    public static final void disconnect(OtaGattManager manager) {
        BluetoothGatt currentGatt = manager.gatt;
        if (currentGatt != null) currentGatt.disconnect();
    }

    public static final String toHex(byte[] value) {
        if (value == null) return "";
        StringBuilder builder = new StringBuilder(value.length * 2);
        for (byte b : value) builder.append(String.format("%02X", b & 0xff));
        return builder.toString();
    }

    private boolean handleMessage(Message message) {
        OtaWorker worker = otaThread;
        switch (message.what) {
            case 2:
                release();
                if (otaHandler != null) otaHandler.onDisconnect();
                return true;
            case 3:
            case 10:
                // Cleared first, so the worker that release() wakes reports no failure of its own.
                otaCallback = null;
                release();
                if (otaHandler != null) otaHandler.onOTAFail(6);
                return true;
            case 4:
                if (worker != null) worker.onWrite((Integer) message.obj);
                return true;
            case 5:
                if (worker != null) worker.onAck((byte[]) message.obj);
                return true;
            default:
                return false;
        }
    }
}

package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Q_2;

import S0.G_2;
import analytics.Analytics;
import app.bms.BmsGattCallback;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import e6.A_2;
import e6.d0_2;
import e6.m0;
import e6.r0_2;
import me.frame.mvvm.base.BaseViewModel;
import app.room.RoomQueryFunctions;
import app.bms.util.HexUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.UUID;

/**
 * Keeps one GATT link with its packet write queue. Writes and delayed tasks run through
 * main-looper handlers.
 */
public final class LongLinkManager {
    public final BluetoothAdapter bluetoothAdapter;
    public int mtuSize;
    public long lastWriteMs;
    public boolean running;
    public final ArrayList deviceList;
    public final StringBuffer logBuffer;
    public final z0.m_2 voltageValue;
    public final z0.m_2 currentValue;
    public final z0.m_2 socValue;
    public final z0.m_2 tempValue;
    public BluetoothDevice bluetoothDevice;
    public String deviceName;
    public String sessionKey;
    public String serialNumber;
    public boolean scanEnabled;
    public boolean notifyEnabled;
    public boolean connected;
    public final z0.m_2 connectedState;
    public final Handler mainHandler;
    public BluetoothGatt gatt;
    public final BmsGattCallback gattCallback;
    public ArrayList services;
    public final OneFragmentViewModel viewModel;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID descriptorUuid;
    public BluetoothGattCharacteristic writeCharacteristic;
    public String deviceLabel;
    public final LinkedList writeQueue;
    public boolean writing;
    public final Handler timeoutHandler;
    public final long writeDelayMs;
    public final long connectTimeoutMs;
    public U5.l_2 callback;
    public final z0.m_2 statusValue;
    public final OneFragmentViewModel baseViewModel;
    public final HashSet seenSet;
    public String lastDeviceMac;
    public String currentMac;
    public String serviceName;
    public r0_2 scanJob;
    public String deviceNameFilter;
    public final z0.m_2 voltageState;
    public final z0.m_2 currentState;
    public final z0.m_2 socState;
    public final z0.m_2 tempState;
    public final z0.m_2 powerState;
    public final z0.m_2 capacityState;
    public final ArrayList pendingMessages;
    public String firmwareVersion;
    public String hardwareVersion;
    public String productModel;
    public String productSerial;
    public String productName;
    public int packetCount;
    public final ArrayList receivedPackets;
    public final z0.m_2 otaProgress;
    public boolean disconnecting;
    public final z0.m_2 deviceStatus;
    public final ArrayList dataBuffer;
    public r0_2 connectJob;
    public long retryIntervalMs;
    public int scanCount;
    public int retryCount;
    public boolean waitingAck;
    public volatile boolean disconnectingFlag;
    public boolean bleSupported;
    public long lastConnectMs;
    public boolean ready;
    public int rssiThreshold;
    public boolean connectRequested;
    public boolean reconnectPending;
    public boolean autoReconnect;
    public long lastScanMs;
    public boolean reconnectFlag;

    public LongLinkManager(OneFragmentViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
        // Both fields hold the same model instance.
        this.viewModel = baseViewModel;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 23 is the default ATT MTU; sendHexCommand only uses a larger payload once this grows.
        this.mtuSize = 23;
        this.deviceList = new ArrayList();
        this.logBuffer = new StringBuffer();
        this.voltageValue = new z0.m_2("0");
        this.currentValue = new z0.m_2("0");
        this.socValue = new z0.m_2("");
        this.tempValue = new z0.m_2("");
        this.deviceName = "";
        this.sessionKey = "";
        this.serialNumber = "";
        this.connectedState = new z0.m_2(Boolean.FALSE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.gattCallback = new BmsGattCallback(2, this);
        this.serviceUuid = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
        this.characteristicUuid = UUID.fromString("0000FF03-0000-1000-8000-00805F9B34FB");
        // The standard client characteristic configuration descriptor, written to turn
        // notifications on.
        this.descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        this.deviceLabel = "";
        this.writeQueue = new LinkedList();
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        // Gap between packets, and also the delay before retrying a failed write.
        this.writeDelayMs = 20L;
        this.connectTimeoutMs = 10000L;
        this.callback = new RoomQueryFunctions(11);
        this.statusValue = new z0.m_2(Boolean.FALSE);
        this.seenSet = new HashSet();
        this.lastDeviceMac = "";
        this.currentMac = "";
        this.serviceName = "";
        this.deviceNameFilter = "";
        this.voltageState = new z0.m_2(Boolean.FALSE);
        this.currentState = new z0.m_2(Boolean.FALSE);
        this.socState = new z0.m_2(Boolean.FALSE);
        this.tempState = new z0.m_2(Boolean.FALSE);
        this.powerState = new z0.m_2(Boolean.FALSE);
        this.capacityState = new z0.m_2(Boolean.FALSE);
        this.pendingMessages = new ArrayList();
        this.firmwareVersion = "";
        this.hardwareVersion = "";
        this.productModel = "";
        this.productSerial = "";
        this.productName = "";
        this.receivedPackets = new ArrayList();
        this.otaProgress = new z0.m_2(Boolean.FALSE);
        this.deviceStatus = new z0.m_2("");
        this.dataBuffer = new ArrayList();
        this.retryIntervalMs = 10L;
    }

    public static final Handler getMainHandlerOf(LongLinkManager longLinkManager) {
        return longLinkManager.mainHandler;
    }

    public static final BaseViewModel getBaseViewModelOf(LongLinkManager longLinkManager) {
        return longLinkManager.baseViewModel;
    }

    public static final d0_2 getConnectJobOf(LongLinkManager longLinkManager) {
        return longLinkManager.connectJob;
    }

    public static final void clearConnectJobOf(LongLinkManager longLinkManager) {
        longLinkManager.connectJob = null;
    }

    public final void markReady() {
        this.ready = true;
    }

    public final void markConnectRequested() {
        this.connectRequested = true;
    }

    public final void clearWaitingAck() {
        this.waitingAck = false;
    }

    public final z0.m_2 getConnectedState() {
        return this.connectedState;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean isScanEnabled() {
        return this.scanEnabled;
    }

    public final boolean isNotifyEnabled() {
        return this.notifyEnabled;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final U5.l_2 getCallback() {
        return this.callback;
    }

    public final String getLastDeviceMac() {
        return this.lastDeviceMac;
    }

    public final boolean isConnectRequested() {
        return this.connectRequested;
    }

    public final ArrayList getDeviceList() {
        return this.deviceList;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final boolean isReconnectPending() {
        return this.reconnectPending;
    }

    public final boolean isBleSupported() {
        return this.bleSupported;
    }

    public final int getRssiThreshold() {
        return this.rssiThreshold;
    }

    public final z0.m_2 getVoltageState() {
        return this.voltageState;
    }

    public final z0.m_2 getCurrentState() {
        return this.currentState;
    }

    public final z0.m_2 getSocState() {
        return this.socState;
    }

    public final z0.m_2 getPowerState() {
        return this.powerState;
    }

    public final z0.m_2 getCapacityState() {
        return this.capacityState;
    }

    public final StringBuffer getLogBuffer() {
        return this.logBuffer;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final z0.m_2 getDeviceStatus() {
        return this.deviceStatus;
    }

    public final void setDeviceName(String name) {
        this.deviceName = name;
    }

    public final void setSessionKey(String key) {
        this.sessionKey = key;
    }

    public final void setServices(ArrayList list) {
        this.services = list;
    }

    public final void setRssiThreshold(int threshold) {
        this.rssiThreshold = threshold;
    }

    public final void startScan() {
        m0 job = this.scanJob;
        if (job != null) {
            job.e(null);
        }
        // The previous scanJob is passed to e(null) before the field is replaced.
        this.scanJob = A_2.l(Q_2.g(this.baseViewModel), null, new ReportUtils(this, null), 3);
    }

    // Writes one queued packet; the next one follows after writeDelayMs, a failed write is retried.
    public final void sendNextPacket() {
        // At most one packet is in flight. SendTask 0 clears the flag writeDelayMs after a
        // successful write.
        if (this.writing) return;
        LinkedList queue = this.writeQueue;
        if (queue.isEmpty()) return;
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        // With no characteristic or GATT, the queue is kept as is until a later call.
        if (characteristic == null) return;
        BluetoothGatt g = this.gatt;
        if (g == null) return;
        this.writing = true;
        byte[] packet = (byte[]) queue.poll();
        if (packet == null) {
            this.writing = false;
            return;
        }
        HexUtils hexUtils = HexUtils.INSTANCE;
        Log.e("LongLinkService", "发送数据:" + HexUtils.bytesToHexString(packet));
        characteristic.setValue(packet);
        // Type 1 is write without response, so pacing relies on the timer rather than a write
        // callback.
        characteristic.setWriteType(1);
        if (g.writeCharacteristic(characteristic)) {
            this.timeoutHandler.postDelayed(new SendTask(this, 0), this.writeDelayMs);
            return;
        }
        // A refused packet goes back to the head, keeping order, and is retried after
        // writeDelayMs.
        queue.offerFirst(packet);
        this.writing = false;
        // writing is already false here, so SendTask 1 only calls sendNextPacket again.
        this.timeoutHandler.postDelayed(new SendTask(this, 1), this.writeDelayMs);
    }

    /**
     * Converts a hex string to bytes, splits them into MTU-sized packets, queues them and starts
     * sending.
     */
    public static void sendHexCommand(LongLinkManager owner, String hexString) {
        ArrayList hexPairs = c6.i.P(hexString);
        ArrayList byteList = new ArrayList(H5.m_2.J(hexPairs));
        int size = hexPairs.size();
        int index = 0;
        while (index < size) {
            Object item = hexPairs.get(index);
            index++;
            String pair = (String) item;
            G_2.i(16);
            // Parsed as unsigned, then narrowed: "FF" gives 255, which is stored as byte -1.
            byteList.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
        }
        byte[] bytes = H5.k_2.U(byteList);
        // packet size: negotiated MTU minus the 3-byte ATT header, else the default 20
        int packetSize = owner.mtuSize > 23 ? owner.mtuSize - 3 : 20;
        int offset = 0;
        // At size 20, 50 bytes queue packets of 20, 20 and 10. At MTU 247 they fit in one 244-byte
        // packet.
        while (offset < bytes.length) {
            int length = Math.min(packetSize, bytes.length - offset);
            int end = offset + length;
            byte[] packet = H5.j_2.S(bytes, offset, end);
            // Appended after anything already queued, so earlier commands go out first.
            owner.writeQueue.offer(packet);
            offset = end;
        }
        // Counts only this command's packets, not the whole queue: 50 bytes at 20 gives (50+19)/20
        // = 3.
        owner.packetCount = (bytes.length + packetSize - 1) / packetSize;
        Log.e("TAG", "发送 " + bytes.length + " 字节，分为 " + owner.packetCount + " 包");
        owner.sendNextPacket();
    }

    /**
     * Clears link state. The GATT is disconnected now and closed 300 ms later by
     * ServiceDiscoveryTask, unless the flag is cleared first.
     */
    public final void resetConnection() {
        this.connectRequested = false;
        this.viewModel.getCellCount().E(0);
        this.connected = false;
        this.deviceList.clear();
        // Empties the buffer in place, so holders of getLogBuffer keep the same object.
        this.logBuffer.delete(0, this.logBuffer.length());
        BluetoothGatt g = this.gatt;
        if (g != null) {
            // Set before disconnect so the delayed task knows to close this GATT.
            this.disconnectingFlag = true;
            try {
                g.disconnect();
            } catch (Exception e) {
            }
            // gatt and writeCharacteristic stay set until that delayed close runs.
            this.mainHandler.postDelayed(new ServiceDiscoveryTask(this, g, 0), 300L);
        }
        Analytics.getInstance().putString("equipment_data_03", "");
        Analytics.getInstance().putString("equipment_data_01", "");
        Analytics.getInstance().putBoolean("oldAgreement", false);
        m0 job = this.connectJob;
        if (job != null) {
            job.e(null);
        }
        this.connectJob = null;
    }
}

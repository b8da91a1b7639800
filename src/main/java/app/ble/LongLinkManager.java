/*
 * Manages one BLE link to a device: it keeps the GATT handle, the write characteristic, connection
 * flags, and the data-binding fields that the view model reads. Outgoing hex commands go through
 * sendCommand, which converts them to bytes, splits them into packets sized to the MTU and queues
 * them. sendNextPacket writes those packets one at a time, and SendTask re-enters it after
 * writeDelayMs. resetConnection tears the link down and hands the final close to a delayed
 * ServiceDiscoveryTask. The queue, the writing flag and the GATT calls are driven on the main
 * looper, which sendCommand enforces by re-posting itself.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import common.Analytics;
import app.bms.BmsGattCallback;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import me.frame.mvvm.base.BaseViewModel;
import app.room.RoomQueryFunctions;
import app.bms.util.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class LongLinkManager {
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Read by sendCommand to size packets; only the constructor assigns it in this class.
     */
    public int mtuSize;
    public long connectStartAt;
    public boolean running;
    public final ArrayList<String> deviceList;
    public final StringBuffer logBuffer;
    public final ObservableField cycleValue;
    public final ObservableField remainingValue;
    public final ObservableField voltageValue;
    public final ObservableField currentValue;
    public BluetoothDevice bluetoothDevice;
    public String deviceName;
    public String sessionKey;
    public String serialNumber;
    public boolean scanEnabled;
    public boolean notifyEnabled;
    public boolean connected;
    /**
     * Holds a Boolean. ConnectTimeoutHandler treats an explicit FALSE as "still not connected"
     * when its timeout fires.
     */
    public final ObservableField connectedState;
    public final Handler mainHandler;
    /**
     * resetConnection leaves this set until the delayed close in ServiceDiscoveryTask nulls it;
     * ConnectTimeoutHandler nulls it immediately.
     */
    public BluetoothGatt gatt;
    public final BmsGattCallback gattCallback;
    /**
     * ServiceDiscoveryTask iterates this list as BluetoothGattService elements, so setServices
     * must be called before that task's discovery branch runs.
     */
    public ArrayList services;
    public final OneFragmentViewModel viewModel;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID descriptorUuid;
    /**
     * sendNextPacket does nothing while this is null, and both teardown paths reset it to null.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public String lastCommand;
    /**
     * FIFO of byte[] packets. sendCommand appends to the tail, sendNextPacket polls the head, and
     * a failed packet is pushed back to the head so the send order is preserved.
     */
    public final LinkedList writeQueue;
    /**
     * True while a packet is in flight. sendNextPacket refuses to start another write until
     * SendTask(0) clears this writeDelayMs after a successful write.
     */
    public boolean writing;
    public final Handler timeoutHandler;
    /**
     * Gap in milliseconds after each successful write and before each retry of a failed one.
     */
    public final long writeDelayMs;
    public final long connectTimeoutMs;
    public Function1 bleMessageCallback;
    public final ObservableField statusValue;
    public final OneFragmentViewModel baseViewModel;
    public final HashSet seenAddresses;
    public String lastDeviceMac;
    public String currentMac;
    public String serviceName;
    public Job scanJob;
    public String commandPrefix;
    public final ObservableField voltageState;
    public final ObservableField currentState;
    public final ObservableField socState;
    public final ObservableField tempState;
    public final ObservableField powerState;
    public final ObservableField capacityState;
    public final ArrayList pendingMessages;
    public String firmwareVersion;
    public String hardwareVersion;
    public String productModel;
    public String productSerial;
    public String productName;
    /**
     * Packet count from the most recent sendCommand; for example, 50 bytes at 20 bytes per packet
     * gives 3.
     */
    public int packetCount;
    public final ArrayList<String> receivedPackets;
    public final ObservableField upgradeState;
    public boolean exportPending;
    public final ObservableField deviceStatus;
    public final ArrayList<String> dataBuffer;
    public Job connectJob;
    public long retryIntervalMs;
    public int checksumErrorCount;
    public int retryCount;
    public boolean collectingCodes;
    /**
     * Set by resetConnection just before disconnect. The close in ServiceDiscoveryTask only runs
     * if this is still true 300 ms later. ConnectTimeoutHandler clears it after closing the GATT
     * itself.
     */
    public volatile boolean disconnectingFlag;
    public boolean bleSupported;
    public long connectedAt;
    public boolean ready;
    public int rssiThreshold;
    public boolean connectRequested;
    public boolean reconnectPending;
    public boolean autoReconnect;
    public long mtuReadyAt;
    public boolean reportPending;

    /**
     * baseViewModel and viewModel are the same object, so cell-count updates and the coroutine
     * scope both refer to one view model.
     */
    public LongLinkManager(OneFragmentViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
        this.viewModel = baseViewModel;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 23 is the default ATT MTU; sendCommand only uses a larger payload once this grows.
        this.mtuSize = 23;
        this.deviceList = new ArrayList();
        this.logBuffer = new StringBuffer();
        this.cycleValue = new ObservableField("0");
        this.remainingValue = new ObservableField("0");
        this.voltageValue = new ObservableField("");
        this.currentValue = new ObservableField("");
        this.deviceName = "";
        this.sessionKey = "";
        this.serialNumber = "";
        this.connectedState = new ObservableField(Boolean.FALSE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.gattCallback = new BmsGattCallback(2, this);
        // ServiceDiscoveryTask looks up this service and characteristic to enable notifications.
        // 00002902 is the standard Client Characteristic Configuration descriptor, and that task
        // writes the enable value to it.
        this.serviceUuid = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
        this.characteristicUuid = UUID.fromString("0000FF03-0000-1000-8000-00805F9B34FB");
        this.descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        this.lastCommand = "";
        this.writeQueue = new LinkedList();
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.writeDelayMs = 20L;
        this.connectTimeoutMs = 10000L;
        this.bleMessageCallback = new RoomQueryFunctions(11);
        this.statusValue = new ObservableField(Boolean.FALSE);
        this.seenAddresses = new HashSet();
        this.lastDeviceMac = "";
        this.currentMac = "";
        this.serviceName = "";
        this.commandPrefix = "";
        this.voltageState = new ObservableField(Boolean.FALSE);
        this.currentState = new ObservableField(Boolean.FALSE);
        this.socState = new ObservableField(Boolean.FALSE);
        this.tempState = new ObservableField(Boolean.FALSE);
        this.powerState = new ObservableField(Boolean.FALSE);
        this.capacityState = new ObservableField(Boolean.FALSE);
        this.pendingMessages = new ArrayList();
        this.firmwareVersion = "";
        this.hardwareVersion = "";
        this.productModel = "";
        this.productSerial = "";
        this.productName = "";
        this.receivedPackets = new ArrayList();
        this.upgradeState = new ObservableField(Boolean.FALSE);
        this.deviceStatus = new ObservableField("");
        this.dataBuffer = new ArrayList();
        this.retryIntervalMs = 10L;
    }

    /**
     * These static accessors let the coroutine and runnable classes reach fields.
     * clearConnectJobOf only drops the reference; it does not cancel the job.
     */
    public static final Handler getMainHandler(LongLinkManager longLinkManager) {
        return longLinkManager.mainHandler;
    }

    public static final BaseViewModel getActivity(LongLinkManager longLinkManager) {
        return longLinkManager.baseViewModel;
    }

    public static final Job getConnectJobOf(LongLinkManager longLinkManager) {
        return longLinkManager.connectJob;
    }

    public static final void clearConnectJobOf(LongLinkManager longLinkManager) {
        longLinkManager.connectJob = null;
    }

    public final void prepareHandshake() {
        this.ready = true;
    }

    public final void enableOldProtocol() {
        this.connectRequested = true;
    }

    public final void finishCodeCollection() {
        this.collectingCodes = false;
    }

    public final ObservableField getConnectedState() {
        return this.connectedState;
    }

    /**
     * Several getters return fields stored under other names, such as connected here and
     * firmwareVersion in getDeviceId. Each returns exactly the field in its body.
     */
    public final boolean isCollectingFrames() {
        return this.connected;
    }

    public final boolean isHandshakeStarted() {
        return this.ready;
    }

    public final String getData01() {
        return this.sessionKey;
    }

    public final String getData03() {
        return this.serialNumber;
    }

    public final boolean isResetting() {
        return this.scanEnabled;
    }

    public final boolean isCalibrating() {
        return this.notifyEnabled;
    }

    public final boolean isRenaming() {
        return this.running;
    }

    public final Function1 getOnRealtimeData() {
        return this.bleMessageCallback;
    }

    public final String getLastDeviceMac() {
        return this.lastDeviceMac;
    }

    public final boolean isOldProtocol() {
        return this.connectRequested;
    }

    public final ArrayList getFrameList() {
        return this.deviceList;
    }

    public final String getDeviceId() {
        return this.firmwareVersion;
    }

    public final boolean isSettingParams() {
        return this.reconnectPending;
    }

    public final boolean isSyncingTime() {
        return this.bleSupported;
    }

    public final int getPacketIndex() {
        return this.rssiThreshold;
    }

    public final ObservableField getParamWritePending() {
        return this.voltageState;
    }

    public final ObservableField getCalibrationPending() {
        return this.currentState;
    }

    public final ObservableField getSettingPending() {
        return this.socState;
    }

    public final ObservableField getControlPending() {
        return this.powerState;
    }

    public final ObservableField getConfigPending() {
        return this.capacityState;
    }

    public final StringBuffer getReceiveBuffer() {
        return this.logBuffer;
    }

    public final String getOriginalCode() {
        return this.serviceName;
    }

    public final ObservableField getCurrentPacket() {
        return this.deviceStatus;
    }

    public final void setDeviceName(String name) {
        this.deviceName = name;
    }

    public final void setData01(String key) {
        this.sessionKey = key;
    }

    public final void setServices(ArrayList list) {
        this.services = list;
    }

    public final void setPacketIndex(int threshold) {
        this.rssiThreshold = threshold;
    }

    /**
     * At most one poller launched here stays active. It runs a RealtimeDataPoller in the view
     * model's scope, so it also stops when that scope is cancelled.
     */
    public final void startScan() {
        Job job = this.scanJob;
        if (job != null) {
            job.cancel(null);
        }
        // The previous scanJob is cancelled before the field is replaced.
        this.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this.baseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RealtimeDataPoller(this).run(continuation));
    }

    // Writes one queued packet; the next one follows after writeDelayMs, a failed write is retried.
    public final void sendNextPacket() {
        // Returns silently if a write is in flight, the queue is empty, or there is no
        // characteristic or GATT. Queued packets then wait for a later call.
        if (this.writing) return;
        LinkedList queue = this.writeQueue;
        if (queue.isEmpty()) return;
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        if (characteristic == null) return;
        BluetoothGatt g = this.gatt;
        if (g == null) return;
        // writing is raised before the poll so that a nested call cannot start a second write.
        this.writing = true;
        byte[] packet = (byte[]) queue.poll();
        if (packet == null) {
            this.writing = false;
            return;
        }
        HexUtils hexUtils = HexUtils.INSTANCE;
        Log.e("LongLinkService", "发送数据:" + HexUtils.bytesToHexString(packet));
        characteristic.setValue(packet);
        // A no-response write does not wait for a peripheral acknowledgement, so packet pacing
        // relies on the writeDelayMs gap scheduled below.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        if (g.writeCharacteristic(characteristic)) {
            // On success, SendTask(0) lowers writing after the delay and pulls the next packet.
            this.timeoutHandler.postDelayed(new SendTask(this, 0), this.writeDelayMs);
            return;
        }
        // On failure, the packet goes back to the head and SendTask(1) retries after the same
        // delay. There is no retry limit; the cycle ends when a write succeeds or when the queue,
        // characteristic or GATT is cleared.
        queue.offerFirst(packet);
        this.writing = false;
        this.timeoutHandler.postDelayed(new SendTask(this, 1), this.writeDelayMs);
    }

    public static void sendCommand(LongLinkManager owner, String hexString) {
        // Re-posts itself to the main looper, so the queue and the writing flag are only touched
        // on that thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            owner.mainHandler.post(() -> sendCommand(owner, hexString));
            return;
        }
        // The string is read in two-character hex pairs; for example, "AA55" gives 0xAA and 0x55,
        // and the byte cast wraps 170 to -86. An odd-length string leaves a one-digit last pair,
        // and a non-hex pair throws NumberFormatException.
        List hexPairs = StringsKt.chunked(hexString, 2);
        ArrayList byteList = new ArrayList(hexPairs.size());
        int size = hexPairs.size();
        int index = 0;
        while (index < size) {
            Object item = hexPairs.get(index);
            index++;
            String pair = (String) item;
            CharsKt.checkRadix(16);
            byteList.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
        }
        byte[] bytes = CollectionsKt.toByteArray(byteList);
        // packet size: negotiated MTU minus the 3-byte ATT header, else the default 20
        int packetSize = owner.mtuSize > 23 ? owner.mtuSize - 3 : 20;
        int offset = 0;
        // 50 bytes at 20 per packet are queued as 20, 20 and 10 bytes. New packets land behind any
        // still queued, so commands go out in call order. An empty string queues nothing and sets
        // packetCount to 0.
        while (offset < bytes.length) {
            int length = Math.min(packetSize, bytes.length - offset);
            int end = offset + length;
            byte[] packet = Arrays.copyOfRange(bytes, offset, end);
            owner.writeQueue.offer(packet);
            offset = end;
        }
        owner.packetCount = (bytes.length + packetSize - 1) / packetSize;
        Log.e("TAG", "发送 " + bytes.length + " 字节，分为 " + owner.packetCount + " 包");
        // Only the first write is started here; the rest follow through SendTask.
        owner.sendNextPacket();
    }

    public final void sendCommand(String hexString) {
        sendCommand(this, hexString);
    }

    /**
     * Same teardown as resetConnection.
     */
    public final void disconnect() {
        resetConnection();
    }

    /**
     * Clears queued packets, collected device strings and the log buffer so that nothing from the
     * old link is sent or shown after reconnecting.
     */
    public final void resetConnection() {
        this.connectRequested = false;
        this.viewModel.getCellCount().set(0);
        this.connected = false;
        this.deviceList.clear();
        this.writeQueue.clear();
        this.upgradeState.set(Boolean.FALSE);
        this.logBuffer.delete(0, this.logBuffer.length());
        BluetoothGatt g = this.gatt;
        if (g != null) {
            // The flag is raised before disconnect so that the delayed task closes this GATT; if
            // ConnectTimeoutHandler clears it first, that close is skipped.
            this.disconnectingFlag = true;
            try {
                g.disconnect();
            } catch (Exception e) {
            }
            // close is deferred 300 ms on the main looper instead of following disconnect at once.
            // gatt stays set until then.
            this.mainHandler.postDelayed(new ServiceDiscoveryTask(this, g, 0), 300L);
        }
        // The stored equipment_data entries are overwritten with empty strings and oldAgreement
        // with false.
        Analytics.getInstance().putString("equipment_data_03", "");
        Analytics.getInstance().putString("equipment_data_01", "");
        Analytics.getInstance().putBoolean("oldAgreement", false);
        // Any connect coroutine is cancelled and forgotten so that it cannot act on the torn-down
        // link.
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
    }
}

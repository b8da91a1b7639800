/*
 * Drives a screen that finds and binds a Bluetooth LE band exposing the GATT service with 16-bit
 * id FF20. data() stores the binding and activity, creates the BleScanner, and starts a filtered
 * scan plus a background sequence task. The refresh and stop commands restart that same
 * scan-and-task pair through yunXin(). Event-bus messages then advance the bind: one type launches
 * a GATT connect task, a second writes a CRC-checked bind command to characteristic FF21 and
 * starts a timeout task, and a third tears the link down. onPause stops scanning and releases the
 * GATT handle held in a public field.
 */
package com.jaltetor.bms.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.bms.util.Crc8;
import app.bms.util.HexUtils;

import app.background.BandGattCallback;
import app.background.DelayedLoadTask;
import app.background.ConnectBandGattTask;
import app.background.ConnectTimeoutTask;
import app.background.BandLedSequenceTask;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import com.jaltetor.bms.activity.BandLEDActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.UUID;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import app.ble.BleScanner;

import app.bms.BleScanCallback;

import app.bms.net.MultiTargetHandler;

import app.databinding.BandLedActivityBindingBase;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import message.BmsMessage;

import bus.EventBus;
import bus.RxBusHelper;

import common.Analytics;

import watcher.DeviceNameWatcher;

public final class BandLEDActivityViewModel extends BaseViewModel<BaseModel> {

    /**
     * Set by data() or setActivity(); the view model keeps a strong reference to the activity,
     * which is why the leak lint is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    private BandLEDActivity activity;
    private BandLedActivityBindingBase binding;

    /**
     * Created in data(). startScan(), onPause() and the bind message handler dereference it, so
     * data() must run before any of them.
     */
    public BleScanner btUtil;

    private final BindingCommand back = new BindingCommand(() -> back$lambda$0(this));

    private ArrayList<String> bluetoothAddressList;

    private ItemBinding itemBinding;

    private ObservableList itemData;

    private BindingCommand delete;

    private BindingCommand refreshCommand;
    private boolean isStart;

    private BluetoothAdapter mBluetoothAdapter;
    private Disposable mSubscribe;

    /**
     * Read by sendBindCmd when the bind-in-progress message arrives. In this class it is only ever
     * set to null, by the delayed close in disconnectAndRelease().
     */
    public BluetoothGatt mBluetoothGatt;

    /**
     * Service FF20 holds both characteristics: FF21 receives written commands, and FF22 is the one
     * enableFF22Notify subscribes to.
     */
    private final UUID UUID_SERVICE_FF20;

    private final UUID UUID_CHAR_FF21;

    private final UUID UUID_CHAR_FF22;

    /**
     * Standard Client Characteristic Configuration Descriptor; writing the enable value to FF22's
     * copy asks the peripheral to start sending notifications.
     */
    private final UUID CCCD_UUID;

    public final BluetoothGattCallback bluetoothGattCallback;

    /**
     * Holds the Job of the latest ConnectTimeoutTask. Each bind-in-progress message overwrites it
     * without cancelling the earlier job.
     */
    public Job connectTimeoutJob;
    private int index;

    /**
     * Replaced by each bind-in-progress message with two uppercase hex digits, for example a CRC
     * of 10 is stored as "0A".
     */
    private String crc8Value;
    /**
     * 3000 ms, that is three seconds; public and not read inside this class.
     */
    public final long CONNECT_TIMEOUT_MS;

    private final ObservableField<Boolean> loading;

    private final BindingCommand stopBle = new BindingCommand(() -> stopBle$lambda$3(this));

    private final ObservableField<Boolean> isSearch = new ObservableField<>(Boolean.FALSE);

    private final BindingCommand add = new BindingCommand(() -> add$lambda$4(this));

    private ObservableField<Boolean> isLoadmoreFinish = new ObservableField<>(Boolean.FALSE);

    private ObservableField<Boolean> isRefreshFinish = new ObservableField<>(Boolean.TRUE);

    private ObservableField<Boolean> isNoMore = new ObservableField<>(Boolean.TRUE);

    /**
     * mBluetoothAdapter may be null on hardware without Bluetooth, because getDefaultAdapter
     * returns null there. startScan uses btUtil's adapter instead of this field.
     */
    public BandLEDActivityViewModel(Application application) {
        super(application);
        Boolean bool = Boolean.FALSE;
        this.loading = new ObservableField<>(bool);
        this.bluetoothAddressList = new ArrayList<>();
        this.itemBinding = ItemBinding.of(2, 2131492968);
        this.itemData = new ObservableArrayList();
        this.delete = new BindingCommand(() -> delete$lambda$1(this));
        this.refreshCommand = new BindingCommand(() -> refreshCommand$lambda$2(this));
        this.isStart = true;
        this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.UUID_SERVICE_FF20 = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb");
        this.UUID_CHAR_FF21 = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb");
        this.UUID_CHAR_FF22 = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb");
        this.CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        this.bluetoothGattCallback = new BandGattCallback(this);
        this.crc8Value = "";
        this.CONNECT_TIMEOUT_MS = 3000L;
    }

    /**
     * Like back, the add command only finishes the screen.
     */
    private static final void add$lambda$4(BandLEDActivityViewModel model) {
        model.finish();
    }

    /**
     * Clears the search box. It relies on data() having set binding first.
     */
    private static final void delete$lambda$1(BandLEDActivityViewModel model) {
        BandLedActivityBindingBase binding = model.binding;
        binding.searchInput.setText("");
    }

    @SuppressLint({"MissingPermission"})
    public final void disconnectAndRelease() {
        // The field is copied to a local so the delayed close acts on this exact handle, even if
        // the field is reassigned during the 60 ms wait.
        BluetoothGatt bluetoothGatt = this.mBluetoothGatt;
        // Once the delayed close has cleared the field, further calls do nothing.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            // close the connection shortly after the disconnect request
            new Handler(Looper.getMainLooper()).postDelayed(() -> disconnectAndRelease$lambda$6$lambda$5(bluetoothGatt, this), 60L);
        }
    }

    /**
     * Runs on the main looper 60 ms after disconnect(). Closing frees the GATT client, and nulling
     * the field makes later sendBindCmd calls skip their write.
     */
    private static final void disconnectAndRelease$lambda$6$lambda$5(BluetoothGatt bluetoothGatt, BandLEDActivityViewModel model) {
        bluetoothGatt.close();
        model.mBluetoothGatt = null;
    }

    private static final void back$lambda$0(BandLEDActivityViewModel model) {
        model.finish();
    }

    /**
     * Marks the refresh as unfinished for the bound UI, starts DelayedLoadTask on the IO
     * dispatcher, then rescans through yunXin(). launch returns at once, so the task runs
     * alongside the rescan rather than before it.
     */
    private static final void refreshCommand$lambda$2(BandLEDActivityViewModel model) {
        model.isRefreshFinish.set(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedLoadTask(model).run(continuation));
        model.yunXin();
    }

    /**
     * Dispatches on message.type, and every branch returns Unit so the lambda fits Function1. The
     * first type shows a dialog, stops scanning and sets isStart before launching
     * ConnectBandGattTask with the message.
     */
    private static final Unit registerRxBus$lambda$7(BandLEDActivityViewModel model, BmsMessage message) {
        if (TextUtils.equals(message.type, "绑定显示屏")) {
            model.showDialog();
            model.btUtil.stopScan();
            model.isStart = true;
            // EmptyCoroutineContext adds no dispatcher, so this task runs on the view model
            // scope's own main-thread dispatcher instead of IO.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectBandGattTask(model, message, null));
            return Unit.INSTANCE;
        } else if (TextUtils.equals(message.type, "绑定显示屏中")) {
            // Both values come from the Analytics store. The address is expected in colon form,
            // for example AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF after the replace.
            String socPercent = Analytics.getInstance().get("socPercent");
            String mac = Analytics.getInstance().get("ble_addres");
            String address = StringsKt.replace(mac, ":", "", false);
            // bind command: "02" + device address + CRC8 of both
            byte[] bytes = HexUtils.hexToBytesStrict("02".concat(address));
            // For that address, hexToBytesStrict turns "02AABBCCDDEEFF" into 7 bytes. The CRC is
            // masked to 0..255 and printed with %02X, so it is always exactly two hex digits, and
            // the payload written to FF21 is 8 bytes.
            model.crc8Value = String.format("%02X", Crc8.crc8(bytes.length, bytes) & 255);
            if (TextUtils.isEmpty(socPercent)) {
                model.sendBindCmd(model.mBluetoothGatt, HexUtils.hexToBytes("02" + address + model.crc8Value));
            } else {
                model.sendBindCmd(model.mBluetoothGatt, HexUtils.hexToBytes("02" + address + model.crc8Value));
            }
            // The timeout task is started on IO right after the write is queued; its handle goes
            // into connectTimeoutJob.
            model.connectTimeoutJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ConnectTimeoutTask(model).run(continuation));
            return Unit.INSTANCE;
        }
        // Messages of any other type fall through and are ignored; this type drops the GATT link.
        if (TextUtils.equals(message.type, "蜂鸣器连接超时")) {
            model.disconnectAndRelease();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava consumer lambda used by subscribe.
     */
    private static final void registerRxBus$lambda$8(Function1 function, Object event) {
        function.invoke(event);
    }

    @SuppressLint({"MissingPermission"})
    public final void requestHighPriorityConnection(BluetoothGatt gatt) {
        try {
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs yunXin(), which restarts the scan and launches another sequence task.
     */
    private static final void stopBle$lambda$3(BandLEDActivityViewModel model) {
        model.yunXin();
    }

    /**
     * Must run before any scan, pause or clear command, because it creates btUtil and sets
     * binding. It starts the first scan before attaching the search-field watcher.
     */
    public final void data(BandLedActivityBindingBase binding, BandLEDActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.btUtil = new BleScanner(activity);
        yunXin();
        binding.searchInput.addTextChangedListener(new DeviceNameWatcher(1, this));
        this.loading.set(Boolean.FALSE);
    }

    /**
     * Enabling notifications takes two steps on Android. setCharacteristicNotification registers
     * the characteristic locally, and writing ENABLE_NOTIFICATION_VALUE to the CCCD tells the
     * peripheral. The method returns false at the first missing service, characteristic or
     * descriptor, or on a failed local registration. true only means the descriptor write was
     * requested; its outcome is reported through the GATT callback.
     */
    public final boolean enableFF22Notify(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(this.UUID_SERVICE_FF20);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.UUID_CHAR_FF22);
        if (characteristic == null) {
            return false;
        }
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(this.CCCD_UUID);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
        return true;
    }

    public final BandLEDActivity getActivity() {
        return this.activity;
    }

    public final BindingCommand getAdd() {
        return this.add;
    }

    public final BindingCommand getBack() {
        return this.back;
    }

    public final BandLedActivityBindingBase getBinding() {
        return this.binding;
    }

    public final ArrayList<String> getBluetoothAddressList() {
        return this.bluetoothAddressList;
    }

    public final String getCrc8Value() {
        return this.crc8Value;
    }

    public final BindingCommand getDelete() {
        return this.delete;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ItemBinding getItemBinding() {
        return this.itemBinding;
    }

    public final ObservableList getItemData() {
        return this.itemData;
    }

    public final ObservableField<Boolean> getLoading() {
        return this.loading;
    }

    public final BluetoothAdapter getMBluetoothAdapter() {
        return this.mBluetoothAdapter;
    }

    public final BindingCommand getRefreshCommand() {
        return this.refreshCommand;
    }

    public final BindingCommand getStopBle() {
        return this.stopBle;
    }

    public final ObservableField<Boolean> isLoadmoreFinish() {
        return this.isLoadmoreFinish;
    }

    public final ObservableField<Boolean> isNoMore() {
        return this.isNoMore;
    }

    public final ObservableField<Boolean> isRefreshFinish() {
        return this.isRefreshFinish;
    }

    public final ObservableField<Boolean> isSearch() {
        return this.isSearch;
    }

    public final boolean isStart() {
        return this.isStart;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.btUtil.stopScan();
        disconnectAndRelease();
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void registerRxBus() {
        // The subscription is kept in mSubscribe and also registered with RxBusHelper so
        // removeRxBus() can remove it. A second call overwrites mSubscribe.
        Observable<BmsMessage> eventBus = EventBus.getDefault().toObservable(BmsMessage.class);
        Function1 handler = event -> registerRxBus$lambda$7(this, (BmsMessage) event);
        Disposable observer = eventBus.subscribe(event -> registerRxBus$lambda$8(handler, event));
        this.mSubscribe = observer;
        RxBusHelper.add(observer);
    }

    @Override
    public void removeRxBus() {
        // Removes only the subscription most recently stored by registerRxBus().
        RxBusHelper.remove(this.mSubscribe);
    }

    @SuppressLint({"MissingPermission"})
    public final void sendBindCmd(BluetoothGatt gatt, byte[] bindData) {
        if (gatt != null) {
            BluetoothGattService service = gatt.getService(this.UUID_SERVICE_FF20);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.UUID_CHAR_FF21);
                if (characteristic != null) {
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    characteristic.setValue(bindData);
                    gatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void sendBuzzerCmd(BluetoothGatt gatt) {
        if (gatt != null) {
            BluetoothGattService service = gatt.getService(this.UUID_SERVICE_FF20);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.UUID_CHAR_FF21);
                if (characteristic != null) {
                    byte[] command = {1};
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    characteristic.setValue(command);
                    gatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    public final void setActivity(BandLEDActivity activity) {
        this.activity = activity;
    }

    public final void setBinding(BandLedActivityBindingBase binding) {
        this.binding = binding;
    }

    public final void setBluetoothAddressList(ArrayList<String> bluetoothAddressList) {
        this.bluetoothAddressList = bluetoothAddressList;
    }

    public final void setCrc8Value(String crc8Value) {
        this.crc8Value = crc8Value;
    }

    public final void setDelete(BindingCommand delete) {
        this.delete = delete;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setItemBinding(ItemBinding itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final void setItemData(ObservableList itemData) {
        this.itemData = itemData;
    }

    public final void setLoadmoreFinish(ObservableField<Boolean> isLoadmoreFinish) {
        this.isLoadmoreFinish = isLoadmoreFinish;
    }

    public final void setMBluetoothAdapter(BluetoothAdapter mBluetoothAdapter) {
        this.mBluetoothAdapter = mBluetoothAdapter;
    }

    public final void setNoMore(ObservableField<Boolean> isNoMore) {
        this.isNoMore = isNoMore;
    }

    public final void setRefreshCommand(BindingCommand refreshCommand) {
        this.refreshCommand = refreshCommand;
    }

    public final void setRefreshFinish(ObservableField<Boolean> isRefreshFinish) {
        this.isRefreshFinish = isRefreshFinish;
    }

    public final void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    /**
     * Failures are reported to the handler as status codes instead of being thrown: -1001 when the
     * adapter is off, and -1002 when no LE scanner is available.
     */
    public final void startScan() {
        BleScanner bleScanner = this.btUtil;
        MultiTargetHandler handler = new MultiTargetHandler(7, this);
        if (!bleScanner.getAdapter().isEnabled()) {
            handler.onStatusCode(-1001);
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = bleScanner.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            handler.onStatusCode(-1002);
            return;
        }
        // Low-latency mode scans continuously, and setLegacy(true) limits results to legacy
        // advertisements.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setLegacy(true).build();
        // Any scan started with the stored callback is stopped first. Once the callback is
        // replaced, that scan could no longer be stopped through btUtil.
        if (bleScanner.scanCallback != null) {
            bluetoothLeScanner.stopScan(bleScanner.scanCallback);
        }
        bleScanner.scanCallback = new BleScanCallback(4, handler);
        // only devices advertising the FF20 service are reported
        bluetoothLeScanner.startScan(Collections.singletonList(new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("0000ff20-0000-1000-8000-00805f9b34fb")).build()), scanSettings,
                bleScanner.scanCallback);
    }

    @SuppressLint({"CheckResult", "MissingPermission", "UseRequireInsteadOfGet"})
    public final void yunXin() {
        startScan();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new BandLedSequenceTask(this).run(continuation));
    }
}

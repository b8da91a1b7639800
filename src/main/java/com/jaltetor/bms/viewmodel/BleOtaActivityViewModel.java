/*
 * Drives a Bluetooth firmware update screen along one of two paths chosen by otaType. When otaType
 * equals "百瑞", a bundled raw image is read and handed to the shared OtaGattManager, with this
 * object as its handler; otherwise Nordic's DfuService is started with a bundled zip. setOtaType
 * and setMyDevice have to be called before setData, which stores the activity and then either
 * builds the device wrapper, shared adapter and reply-timeout thread, or registers the DFU
 * progress listener. Update events come in through the on* methods as messages on handlerOta, and
 * handleOtaMessage turns them into the progress, status text and flags the view binds to.
 * onCleared releases the listener and the thread.
 */
package com.jaltetor.bms.viewmodel;

import app.util.MiscUtils;

import app.tasks.StringResources;
import app.tasks.TaskDispatcher;

import app.errors.ErrorTask;

import app.bms.CharacteristicsWrapper;
import app.bms.DataReceiverRegistry;
import app.bms.ItemViewHolder;
import app.bms.OtaGattManager;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import app.background.BleOtaCallDispatcher;
import app.background.DfuListenerImpl;

import app.core.OtaWriteTask;

import checks.Checks;

import me.frame.mvvm.binding.command.BindingCommand;

import common.AppContext;

import app.receiver.DataReceiver;

import kotlin.text.StringsKt;

import androidx.databinding.ObservableField;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import com.jaltetor.bms.R;
import com.jaltetor.bms.activity.BleOtaActivity;
import com.jaltetor.bms.ota.br.MyBluetoothDevice;
import com.jaltetor.bms.ota.zx.DfuService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

/**
 * Fields fall into three groups: observable values the view binds to, message codes for
 * handlerOta, and the device, adapter and handler state that initData builds.
 */
public final class BleOtaActivityViewModel extends BaseViewModel<BaseModel> {

    private final ObservableField cancelTv = new ObservableField(StringResources.getString(R.string.cancel));

    /**
     * Both commands wrap the same dispatcher type and differ only in its second argument, 0 or 1.
     */
    private final BindingCommand cancel = new BindingCommand(new BleOtaCallDispatcher(this, 0));
    private final BindingCommand confirm = new BindingCommand(new BleOtaCallDispatcher(this, 1));
    /**
     * Compared with "百瑞" in confirmAction and setData; any other value, the initial "" included,
     * selects the DFU path.
     */
    private ObservableField otaType = new ObservableField("");

    /** 设备 MAC地址 */
    private final ObservableField mac = new ObservableField("");

    /** 升级文件 */
    private byte[] firmware;


    /** 设备蓝牙名称 */
    private final ObservableField name = new ObservableField("");

    /** 最大进度值 */
    private final ObservableField maxProgress = new ObservableField(100);

    /** 当前进度值 */
    private final ObservableField currentProgress = new ObservableField(0);

    /** 升级状态文本 */
    private final ObservableField version = new ObservableField("0%");

    /**
     * True while no update is running. confirmAction clears it, and handleOtaMessage sets it again
     * on failure or break; success leaves it false and sets isfinish instead.
     */
    private final ObservableField isSuccess = new ObservableField(Boolean.TRUE);

    /** 是否完成 */
    private final ObservableField isfinish = new ObservableField(false);

    /**
     * Registered in initNrfDfu and unregistered in onCleared, both times against activity.
     */
    private final DfuProgressListener mDfuProgressListener = new DfuListenerImpl(this);
    @SuppressLint("StaticFieldLeak")
    private BleOtaActivity activity;
    /**
     * Used as Message.what on handlerOta; handleOtaMessage acts on 1, 2, 3 and 7 and ignores 4, 5
     * and 6.
     */
    private final int MSG_OTA_SUCCESS = 1;
    private final int MSG_OTA_FAILED = 2;
    private final int MSG_OTA_PROGRESS = 3;
    private final int MSG_CONNECTED = 4;
    private final int MSG_DISCONNECTED = 5;
    private final int MSG_SERVICE_DISCOVER = 6;
    private final int MSG_OTA_BREAK = 7;
    /**
     * Equals the initial maxProgress, so progress values are percentages; handleOtaMessage shows
     * them with a "%" suffix.
     */
    private final int MAX_PROGRESS = 100;
    /**
     * Built by initData from myDevice; startOtaAction reports code 1 while it is still null.
     */
    private MyBluetoothDevice otaDevice;
    private BluetoothDevice myDevice;
    private ItemViewHolder mBleBaseAdapter;
    /**
     * Receives every message posted by the on* methods.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handlerOta = new CharacteristicsWrapper(1, this);
    /** 升级命令头标志 */
    private final byte DATA_BYTE_HEAD_PRE = (byte) 0xF4;
    /** 升级命令头标志 */
    private final byte DATA_BYTE_HEAD_H = (byte) 0xFC;

    /**
     * Runs on the "data_send" thread that initData starts; the chip checks remove timeOutRunnable
     * from it once a reply with the header arrives.
     */
    private Handler mHandler;
    /**
     * An ErrorTask with code 6, created in initData.
     */
    private Runnable timeOutRunnable;

    public BleOtaActivityViewModel(Application application) {
        super(application);
    }

    public static void cancelAction(BleOtaActivityViewModel bleOtaActivityViewModel) {
        bleOtaActivityViewModel.finish();
    }

    /**
     * The (byte) casts make the constants -4 (0xFC) and -12 (0xF4), so they compare correctly with
     * signed array bytes; the array needs at least two elements.
     */
    private boolean checkResult(byte[] data) {
        return data[0] == DATA_BYTE_HEAD_H && data[1] == DATA_BYTE_HEAD_PRE;
    }

    /**
     * Once the header matches, cancels the reply timeout, reads a string from the reply and one
     * from the firmware image, and posts a follow-up task on the main looper depending on how the
     * two compare.
     */
    private final boolean checkResultChipData(byte[] data) {
        if (data[0] != DATA_BYTE_HEAD_H || data[1] != DATA_BYTE_HEAD_PRE) {
            return false;
        } else {
            // Both are set only by initData, so this check relies on initData having run.
            Checks.checkNotNull(mHandler);
            Checks.checkNotNull(timeOutRunnable);
            mHandler.removeCallbacks(timeOutRunnable);
            // The reply string is read with the arguments 3 and 10, and the image string with 4080
            // and 8, so the image must be long enough to reach that offset.
            String fileChip = MiscUtils.decodeStringFromBytes(data, 3, 10);
            byte[] firmwareBts = firmware;
            String firmwarechip = MiscUtils.decodeStringFromBytes(firmwareBts, 4080, 8);


            // If either string is empty, ErrorTask(1) is posted and no comparison is made.
            if (fileChip.length() == 0 || firmwarechip.length() == 0) {
                new Handler(Looper.getMainLooper()).post(new ErrorTask(1));
            } else {
                // Case-sensitive substring test: a reply string "BR8051A01B" matches an image
                // string "BR8051A0", so TaskDispatcher(8) is posted; "br8051a0" would post
                // ErrorTask(2).
                if (StringsKt.contains(
                        fileChip,
                        firmwarechip,
                        false)) {
                    new Handler(Looper.getMainLooper()).post(new TaskDispatcher(8, this));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ErrorTask(2));
                }
            }

            // Returns true whenever the header matched, even after an error task was posted, so
            // onDeviceData then skips the second check.
            return true;
        }
    }

    /**
     * Chooses a type from the reply string, lets MiscUtils.extractBoxPayload cut the matching part
     * out of the firmware, and writes that part through an OtaWriteTask on the main looper.
     */
    private final boolean checkResultChipDataAB(byte[] data) {
        if (data[0] == DATA_BYTE_HEAD_H && data[1] == DATA_BYTE_HEAD_PRE) {
            Checks.checkNotNull(mHandler);
            Checks.checkNotNull(timeOutRunnable);
            mHandler.removeCallbacks(timeOutRunnable);
            String fileChip = MiscUtils.decodeStringFromBytes(data, 3, 10);
            try {
                byte[] firmwareBts = firmware;
                // An empty string gives -1, "br8051a01b" in any case gives 1, and any other string
                // gives 0.
                int type = (fileChip.length() == 0) ? -1 : (fileChip.equalsIgnoreCase("BR8051A01B")) ? 1 : 0;
                byte[] bts = MiscUtils.extractBoxPayload(type, firmwareBts);
                // A null result posts ErrorTask(3), and nothing is written.
                if (bts == null) {
                    new Handler(Looper.getMainLooper()).post(new ErrorTask(3));
                } else {
                    new Handler(Looper.getMainLooper()).post(new OtaWriteTask(2, this, bts, false));
                }
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(new ErrorTask(4));
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts whichever update path otaType selects, then shows the preparing text and hides the
     * buttons.
     */
    public static void confirmAction(BleOtaActivityViewModel bleOtaActivityViewModel) {
        try {
            if (Checks.areEqual(bleOtaActivityViewModel.otaType.get(), "百瑞")) {
                byte[] firmwareData;
                InputStream inputStream = null;
                ByteArrayOutputStream outputStream = null;
                try {
                    // The "百瑞" path always flashes this one bundled raw image.
                    inputStream = AppContext.getContext().getResources().openRawResource(R.raw.bt51a01b20220224);
                    outputStream = new ByteArrayOutputStream();

                    // Copies the stream in 4 KB chunks until read returns -1.
                    byte[] buffer = new byte[4 * 1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    firmwareData = outputStream.toByteArray();
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                // The bytes go straight to startOtaAction; the firmware field that the chip checks
                // read is set only through setFirmware.
                bleOtaActivityViewModel.startOtaAction(firmwareData);
            } else {
                bleOtaActivityViewModel.upLoadDfu();
            }

            // Runs after either path has started, so both paths begin in the same UI state.
            bleOtaActivityViewModel.version.set(StringResources.getString(R.string.tip_data_init) + "...");
            bleOtaActivityViewModel.isSuccess.set(Boolean.FALSE);
        } catch (Throwable e) {
            // IOExceptions from reading or closing leave the method unchanged and undeclared.
            throw rethrow(e);
        }
    }

    /**
     * Maps the failure codes 1 to 8 to resource strings and any other code to "". handleOtaMessage
     * uses code 7 when a message carries no Integer.
     */
    private final String getErrDescription(int error) {
        String stringResources;
        switch (error) {
            case 1:
                stringResources = StringResources.getString(R.string.file_err).toString();
                break;
            case 2:
                stringResources = StringResources.getString(R.string.test1).toString();
                break;
            case 3:
                stringResources = StringResources.getString(R.string.data_invalid).toString();
                break;
            case 4:
                stringResources = StringResources.getString(R.string.version_err).toString();
                break;
            case 5:
                stringResources = StringResources.getString(R.string.error_invalid_image_size).toString();
                break;
            case 6:
                stringResources = StringResources.getString(R.string.ota_device_b_not_connected).toString();
                break;
            case 7:
                stringResources = StringResources.getString(R.string.mcu).toString();
                break;
            case 8:
                stringResources = StringResources.getString(R.string.factory_unit).toString();
                break;
            default:
                stringResources = "";
                break;
        }
        return stringResources;
    }

    /**
     * Trace: "bin" has no ".", so lastIndexOf returns -1, the substring starts at 0 and stays
     * "bin", and the method returns "bin".
     */
    private final String getFileType() {
        Locale locale = Locale.getDefault();
        String lowerCase = "bin".toLowerCase(locale);
        int startIndex = (6 & 2) != 0 ? StringsKt.getLastIndex(lowerCase) : 0;
        String substring = lowerCase.substring(lowerCase.lastIndexOf(".", startIndex) + 1, lowerCase.length());
        Locale extensionLocale = Locale.getDefault();
        String extension = substring.toLowerCase(extensionLocale);
        return extension.equals("bin") ? "bin" : extension.equals("b51") ? "b51" : "";
    }

    /**
     * Registers this view model's listener for the progress broadcasts of the DFU service. Needs
     * activity set first.
     */
    private final void initNrfDfu() {
        // activity must already be set, as setData does, because the listener is registered
        // against it.
        BleOtaActivity bleOtaActivity1 = activity;
        Checks.checkNotNull(bleOtaActivity1);
        DfuProgressListener mDfuProgressListener1 = mDfuProgressListener;
        DfuServiceListenerHelper.registerProgressListener(bleOtaActivity1, mDfuProgressListener1);
    }

    /**
     * Checks the wrapped device, then configures the shared OtaGattManager with the adapter, this
     * handler and the image, and starts the update.
     */
    public final void startOtaAction(byte[] data) {
        ItemViewHolder bleBaseAdapter = mBleBaseAdapter;
        // mBleBaseAdapter is set only by initData, so initData has to run first.
        Checks.checkNotNull(bleBaseAdapter);

        // A missing device or missing image fails with code 1 through handlerOta and returns
        // without an exception.
        if (otaDevice == null || data == null) {
            Log.i("BluetoothIBridgeAdapter", "OTA parameter invalid");
            onOTAFail(1);
        } else {
            MyBluetoothDevice tmpOTADevice = otaDevice;
            if (tmpOTADevice.deviceType != MyBluetoothDevice.OTA_DEVICE_TYPE) {
                Log.i("BluetoothIBridgeAdapter", "invalid OTA device type");
                onOTAFail(1);
            } else if (tmpOTADevice.connected) {
                onOTAFail(6);
            } else {
                Context context = bleBaseAdapter.context;
                // Lazily created singleton, built from the adapter's context and reused by later
                // calls.
                if (OtaGattManager.instance == null) {
                    OtaGattManager.instance = new OtaGattManager(context);
                }
                OtaGattManager bluetoothIBridgeOTA = OtaGattManager.instance;

                if (bluetoothIBridgeOTA != null) {
                    // Each call overwrites these fields on the shared instance, so the latest view
                    // model and image take effect.
                    bluetoothIBridgeOTA.adapter = bleBaseAdapter;
                    bluetoothIBridgeOTA.otaHandler = this;
                    bluetoothIBridgeOTA.otaData = data;
                    // Wait up to 30 seconds for the device to disconnect
                    if (tmpOTADevice.connected) {
                        int count = 0;
                        do {
                            try {
                                Thread.sleep(1000);
                                if (!tmpOTADevice.connected) {
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        } while (++count < 30);
                    }
                    // The address is set right before startOta, after the handler and data are in
                    // place.
                    bluetoothIBridgeOTA.deviceAddress = tmpOTADevice.deviceAddress;
                    Log.i("BluetoothIBridgeOTA", "# setOTADevice = " + bluetoothIBridgeOTA.deviceAddress);
                    bluetoothIBridgeOTA.startOta(tmpOTADevice);
                }
            }
        }

    }
    @SuppressLint("UseKtx")
    private final void upLoadDfu() {
        // String concatenation turns a null field value into the text "null" rather than passing
        // null.
        String address = mac.get() + "";
        String name = this.name.get() + "";

        BleOtaActivity activity = this.activity;
        Checks.checkNotNull(activity);
        // An android.resource URI made of the package name and the numeric resource id of the
        // bundled zip.
        Uri fileStreamUri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.kt100_app_dfu_package_20231028);

        /* Configure DfuService */
        Intent intent = new Intent(activity, DfuService.class);
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address);
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_NAME, name);
        intent.putExtra(DfuBaseService.EXTRA_DISABLE_NOTIFICATION, false);
        intent.putExtra(DfuBaseService.EXTRA_FOREGROUND_SERVICE, true);
        // Together with file type 0 and the zip MIME type, this tells DfuService to read the URI
        // as a zip package; the path, resource id and init-file extras are left empty.
        intent.putExtra(DfuBaseService.EXTRA_FILE_MIME_TYPE, "application/zip");
        intent.putExtra(DfuBaseService.EXTRA_FILE_TYPE, 0);
        intent.putExtra(DfuBaseService.EXTRA_FILE_URI, fileStreamUri);
        intent.putExtra(DfuBaseService.EXTRA_FILE_PATH, (String) null);
        intent.putExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0);
        intent.putExtra(DfuBaseService.EXTRA_INIT_FILE_URI, (Parcelable) null);
        intent.putExtra(DfuBaseService.EXTRA_INIT_FILE_PATH, (String) null);
        intent.putExtra(DfuBaseService.EXTRA_INIT_FILE_RES_ID, 0);
        intent.putExtra(DfuBaseService.EXTRA_KEEP_BOND, false);
        intent.putExtra(DfuBaseService.EXTRA_RESTORE_BOND, false);
        intent.putExtra(DfuBaseService.EXTRA_FORCE_DFU, false);
        intent.putExtra(DfuBaseService.EXTRA_FORCE_SCANNING_FOR_BOOTLOADER_IN_LEGACY_DFU, false);
        intent.putExtra(DfuBaseService.EXTRA_DISABLE_RESUME, false);
        /*max attempts, when retry link loss occurs (0 = disabled - default)*/
        intent.putExtra(DfuBaseService.EXTRA_MAX_DFU_ATTEMPTS, 0);
        // Tuning values in bytes and milliseconds: a 4096-byte MBR size, a 400 ms delay between
        // data objects, and a 5000 ms bootloader scan timeout with no scan delay.
        intent.putExtra(DfuBaseService.EXTRA_MBR_SIZE, 4096);
        intent.putExtra(DfuBaseService.EXTRA_DATA_OBJECT_DELAY, 400L);
        intent.putExtra(DfuBaseService.EXTRA_SCAN_TIMEOUT, 5000L);
        intent.putExtra(DfuBaseService.EXTRA_SCAN_DELAY, 0L);
        // Requests an MTU of 517 while starting from the default 23.
        intent.putExtra(DfuBaseService.EXTRA_MTU, 517);
        intent.putExtra(DfuBaseService.EXTRA_CURRENT_MTU, 23);
        intent.putExtra(DfuBaseService.EXTRA_UNSAFE_EXPERIMENTAL_BUTTONLESS_DFU, true);
        // Progress reaches mDfuProgressListener through DfuServiceListenerHelper, which initNrfDfu
        // registered.
        activity.startForegroundService(intent);
        LocalBroadcastManager.getInstance(activity);
    }

    public final BleOtaActivity getActivity() {
        return activity;
    }

    public final BindingCommand getCancel() {
        return cancel;
    }

    public final ObservableField getCancelTv() {
        return cancelTv;
    }

    public final BindingCommand getConfirm() {
        return confirm;
    }

    public final ObservableField getCurrentProgress() {
        return currentProgress;
    }

    public final byte getDATA_BYTE_HEAD_H() {
        return DATA_BYTE_HEAD_H;
    }

    public final byte getDATA_BYTE_HEAD_PRE() {
        return DATA_BYTE_HEAD_PRE;
    }

    public final byte[] getFirmware() {
        return this.firmware;
    }

    public final ObservableField getIsfinish() {
        return isfinish;
    }

    public final int getMAX_PROGRESS() {
        return MAX_PROGRESS;
    }

    public final int getMSG_CONNECTED() {
        return MSG_CONNECTED;
    }

    public final int getMSG_DISCONNECTED() {
        return MSG_DISCONNECTED;
    }

    public final int getMSG_OTA_BREAK() {
        return MSG_OTA_BREAK;
    }

    public final int getMSG_OTA_FAILED() {
        return MSG_OTA_FAILED;
    }

    public final int getMSG_OTA_PROGRESS() {
        return MSG_OTA_PROGRESS;
    }

    public final int getMSG_OTA_SUCCESS() {
        return MSG_OTA_SUCCESS;
    }

    public final int getMSG_SERVICE_DISCOVER() {
        return MSG_SERVICE_DISCOVER;
    }

    public final ObservableField getMac() {
        return mac;
    }

    public final ObservableField getMaxProgress() {
        return maxProgress;
    }

    public final BluetoothDevice getMyDevice() {
        return this.myDevice;
    }

    public final ObservableField getName() {
        return name;
    }

    public final ObservableField getOtaType() {
        return otaType;
    }

    public final ObservableField getVersion() {
        return version;
    }

    /**
     * Wraps myDevice as an OTA-type device marked disconnected. Wires the shared adapter, adds the
     * data receiver once, and starts the "data_send" thread that runs the reply timeout. Each call
     * starts another thread and quits the previous one.
     */
    public final void initData() {
        otaDevice = new MyBluetoothDevice(myDevice);
        MyBluetoothDevice tmpOTADevice = otaDevice;
        tmpOTADevice.deviceType = MyBluetoothDevice.OTA_DEVICE_TYPE;
        tmpOTADevice.connected = false;
        Log.i("MyBluetoothDevice", "setConnectStatus  # mIsConnected = " + tmpOTADevice.connected + "");

        BleOtaActivity bleOtaActivity = activity;
        Log.i("BleBaseAdapter", "Enter sharedInstance");
        // The shared adapter is created only when activity is set; otherwise it stays null and the
        // check below is reached with null.
        if (ItemViewHolder.sharedInstance == null) {
            Log.i("BleBaseAdapter", "new");
            if (bleOtaActivity != null) {
                ItemViewHolder.sharedInstance = new ItemViewHolder(bleOtaActivity);
            }
        } else {
            Log.i("BleBaseAdapter", "exist");
        }
        Log.i("BleBaseAdapter", "Leave sharedInstance");
        ItemViewHolder tmpBleBaseAdapter = ItemViewHolder.sharedInstance;
        mBleBaseAdapter = tmpBleBaseAdapter;
        Checks.checkNotNull(tmpBleBaseAdapter);
        // A new receiver is built on each call; whether contains finds an earlier one depends on
        // DataReceiver's equals.
        DataReceiver dataReceiver = new DataReceiver(10);
        DataReceiverRegistry registry = tmpBleBaseAdapter.receiverRegistry;
        if (registry != null) {
            if (registry.dataReceivers == null) {
                registry.dataReceivers = new ArrayList<>();
            }
            if (!registry.dataReceivers.contains(dataReceiver)) {
                registry.dataReceivers.add(dataReceiver);
            }
            Log.i("BleBaseAdapter", "registerDataReceiver");
        }
        // Quits the looper from an earlier call, so only one "data_send" thread stays active.
        if (mHandler != null) {
            mHandler.getLooper().quitSafely();
        }
        HandlerThread thread = new HandlerThread("data_send");
        thread.start();
        mHandler = new Handler(thread.getLooper());
        timeOutRunnable = new ErrorTask(6);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Skipped when setData never ran; then no listener was registered against an activity
        // here.
        if (activity != null) {
            DfuServiceListenerHelper.unregisterProgressListener(activity, mDfuProgressListener);
        }
        if (mHandler != null) {
            // Ends the "data_send" thread started by initData.
            mHandler.getLooper().quitSafely();
        }
    }

    public final ObservableField isSuccess() {
        return isSuccess;
    }

    /**
     * This view model is handed to OtaGattManager as otaHandler; these methods turn its events
     * into messages on handlerOta.
     */
    public void onConnect() {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_CONNECTED);
            handlerOta.sendMessage(message);
        }
    }

    public void onDisconnect() {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_DISCONNECTED);
            handlerOta.sendMessage(message);
        }
    }

    public void onOTAFail(int i) {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_OTA_FAILED);
            // The failure code travels as a boxed Integer in obj; for example, onOTAFail(6) leads
            // handleOtaMessage to show the ota_device_b_not_connected text.
            message.obj = i;
            handlerOta.sendMessage(message);
        }
    }

    public void onOTAProgress(int i) {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_OTA_PROGRESS);
            // The boxed Integer is unboxed by the cast in handleOtaMessage.
            message.obj = i;
            handlerOta.sendMessage(message);
        }
    }

    public void onOTASuccess() {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_OTA_SUCCESS);
            handlerOta.sendMessage(message);
        }
    }

    public void onServiceDiscover() {
        if (handlerOta != null) {
            Message message = handlerOta.obtainMessage(MSG_SERVICE_DISCOVER);
            handlerOta.sendMessage(message);
        }
    }

    /**
     * A device's answer during the update: the chip check of the plain image, or else the chip
     * check that picks the image part.
     */
    public final void onDeviceData(byte[] data) {
        // Arrays shorter than two bytes are ignored, since both checks read data[0] and data[1].
        if (data.length >= 2 && !checkResultChipData(data)) {
            checkResultChipDataAB(data);
        }
    }

    /**
     * Shows a message of handlerOta: progress, the final result or a broken update. Link changes
     * alone change nothing on screen.
     */
    public final void handleOtaMessage(Message msg) {
        if (msg.what == MSG_OTA_PROGRESS) {
            // onOTAProgress always puts an Integer here, so the cast holds for its messages.
            int progress = (Integer) msg.obj;
            currentProgress.set(progress);
            version.set(progress + "%");
        } else if (msg.what == MSG_OTA_SUCCESS) {
            // Forces the bar to full, even if the last progress message reported less.
            currentProgress.set(MAX_PROGRESS);
            version.set(StringResources.getString(R.string.ota_done));
            isfinish.set(true);
        } else if (msg.what == MSG_OTA_FAILED || msg.what == MSG_OTA_BREAK) {
            // The buttons come back, so the update can be started again.
            version.set(getErrDescription(msg.obj instanceof Integer ? (Integer) msg.obj : 7));
            isSuccess.set(Boolean.TRUE);
        }
    }

    public final void setActivity(BleOtaActivity bleOtaActivity) {
        this.activity = bleOtaActivity;
    }

    /**
     * activity is stored before the branch because both initData and initNrfDfu read it; otaType
     * must already hold its final value.
     */
    public final void setData(BleOtaActivity activity) {
        this.activity = activity;
        if (Checks.areEqual(this.otaType.get(), "百瑞")) {
            initData();
        } else {
            initNrfDfu();
        }
    }

    public final void setFirmware(byte[] firmware) {
        this.firmware = firmware;
    }

    public final void setMyDevice(BluetoothDevice bluetoothDevice) {
        this.myDevice = bluetoothDevice;
    }

    /**
     * Replaces the whole field object rather than its value, so anything holding the old field no
     * longer sees changes.
     */
    public final void setOtaType(ObservableField observableField) {
        this.otaType = observableField;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original throwable
        // propagates as it is; the RuntimeException return type lets callers write "throw
        // rethrow(e)".
        throw (T) thrown;
    }
}

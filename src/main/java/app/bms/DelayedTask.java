package app.bms;

import android.bluetooth.le.ScanResult;

import app.ble.ScanListener;
import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;

import bus.EventBus;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.List;

import message.BmsMessage;

/**
 * The scan listener of the device list (kind 15): each device found goes to the view model, with
 * the names found in this scan and whether names are read from the scan record.
 * Kind 17 ties a settings-page ListDialog to what opened it: receiver is the
 * ThreeFragmentViewModel and argument the "弹框" event; the dialog's row click reads both.
 * Kind 18 is the erase-history password callback: receiver is the erase packet and argument the
 * ThreeFragmentViewModel.
 */
public final class DelayedTask implements ScanListener, PermissionCallback {
    public final int kind;
    public final DeviceActivityViewModel viewModel;
    public final List<String> deviceNames;
    public final boolean useScanRecord;
    public final Object receiver;
    public final Object argument;

    public DelayedTask(int kind, DeviceActivityViewModel viewModel, List<String> deviceNames, boolean useScanRecord) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.deviceNames = deviceNames;
        this.useScanRecord = useScanRecord;
        this.receiver = viewModel;
        this.argument = deviceNames;
    }

    public DelayedTask(int kind, Object receiver, Object argument, boolean flag) {
        this.kind = kind;
        this.viewModel = null;
        this.deviceNames = null;
        this.useScanRecord = flag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /** A scan that cannot start (-1001 Bluetooth off, -1002 no LE scanner) or that failed. */
    public void onError(int code) {
        onStatusCode(code);
    }

    @Override
    public void onStatusCode(int code) {
        //打印错误码
        System.out.println("扫描失败，错误码：" + code);
        viewModel.onScanFailed(code);
    }

    @Override
    public void onDeviceFound(ScanResult scanResult) {
        viewModel.onScanResult(scanResult, deviceNames, useScanRecord);
    }

    /**
     * Kind 18: the right timestamp code (TRUE) sends the erase packet as "擦除历史数据"; a wrong one
     * (FALSE) shows the dialog's error text.
     */
    @Override
    public void onDenied(Boolean matched, String text) {
        if (kind != 18) {
            AppUtils.requireName(text);
            return;
        }
        ThreeFragmentViewModel model = (ThreeFragmentViewModel) argument;
        if (Boolean.TRUE.equals(matched)) {
            BmsMessage message = new BmsMessage();
            message.type = "擦除历史数据";
            message.payload = (String) receiver;
            EventBus.getDefault().post(message);
        } else if (text != null) {
            model.diaLogFragment(text);
        }
    }

    @Override
    public void onGranted(Boolean granted) {
    }

    @Override
    public void onResultDetailed(Boolean allGranted, String granted, String denied) {
        AppUtils.requireNameAndPass(granted, denied);
    }
}

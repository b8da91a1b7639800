package app.bms;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.ble.ScanListener;

import java.util.List;

/**
 * The platform scan callback of the app's BLE scans. Each result and each failure code is handed
 * to the listener of the screen that started the scan; kind tells which scan started it (1 battery
 * pack, 2 BleScanner, 3 device list, 4 LED band).
 */
public final class BleScanCallback extends ScanCallback {
    public final int kind;
    public final ScanListener listener;

    public BleScanCallback(int kind, ScanListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        listener.onDeviceFound(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        for (ScanResult result : results) {
            listener.onDeviceFound(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        listener.onStatusCode(errorCode);
    }
}

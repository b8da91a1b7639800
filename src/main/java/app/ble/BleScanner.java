/*
 * Wraps the default Bluetooth adapter, resolved lazily on the first getAdapter call, to run one
 * BLE scan at a time. startScan reports a status code to the listener and returns when the adapter
 * is off or has no LE scanner. Otherwise it replaces any callback held in scanCallback with a
 * newly registered one, which stopScan unregisters and clears. Two static helpers format bytes as
 * hex and copy a SparseArray of byte arrays into a map.
 */
package app.ble;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BleScanner {
    public final Lazy adapterLazy;
    public ScanCallback scanCallback;

    public BleScanner(FragmentActivity activity) {
        this.adapterLazy = LazyKt.lazy(BluetoothAdapter::getDefaultAdapter);
    }

    /**
     * Returns "" for null or an empty array; otherwise each byte becomes two upper-case hex digits
     * and a space, and the final trim drops the last space, so {0x0A, -1} gives "0A FF".
     */
    public static String toHexString(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b8 : bArr) {
            sb.append(String.format("%02X ", Arrays.copyOf(new Object[]{Byte.valueOf(b8)}, 1)));
        }
        String string = sb.toString();
        return StringsKt.trim(string).toString();
    }

    // Copies the non-null byte[] entries, keyed by their SparseArray key
    public static LinkedHashMap sparseArrayToMap(SparseArray sparseArray) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = sparseArray.size();
        // Walks by index, so the map keeps the SparseArray's ascending key order; the arrays are
        // stored as the same references, not cloned.
        for (int i8 = 0; i8 < size; i8++) {
            int keyAt = sparseArray.keyAt(i8);
            byte[] bArr = (byte[]) sparseArray.valueAt(i8);
            if (bArr != null) {
                linkedHashMap.put(Integer.valueOf(keyAt), bArr);
            }
        }
        return linkedHashMap;
    }

    public final BluetoothAdapter getAdapter() {
        Object value = this.adapterLazy.getValue();
        return (BluetoothAdapter) value;
    }

    public final void startScan(ScanListener scanListener) {
        // -1001 is reported when the adapter is off and -1002 when it has no LE scanner; in either
        // case no callback is created or stored.
        if (!getAdapter().isEnabled()) {
            scanListener.onStatusCode(-1001);
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            scanListener.onStatusCode(-1002);
            return;
        }
        // Low-latency scan mode, legacy advertisements only
        ScanSettings build = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setLegacy(true).build();
        app.bms.BleScanCallback bleScanCallback = new app.bms.BleScanCallback(2, scanListener);
        // The earlier callback is stopped before the field is overwritten, because once replaced
        // it could no longer be passed to stopScan.
        if (this.scanCallback != null) {
            bluetoothLeScanner.stopScan(this.scanCallback);
        }
        this.scanCallback = bleScanCallback;
        // A null filter list means results are not filtered by device or service.
        bluetoothLeScanner.startScan(null, build, (ScanCallback) bleScanCallback);
    }

    public final void stopScan() {
        ScanCallback scanCallback = this.scanCallback;
        if (scanCallback != null) {
            BluetoothLeScanner bluetoothLeScanner = getAdapter().getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
        }
        // Cleared even when the scanner is gone, so a later startScan will not try to stop this
        // callback.
        this.scanCallback = null;
    }
}

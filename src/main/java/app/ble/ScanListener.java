/*
 * Receives BLE scan outcomes as a status code or a found ScanResult.
 */
package app.ble;

import android.bluetooth.le.ScanResult;

public interface ScanListener {
    void onStatusCode(int statusCode);

    void onDeviceFound(ScanResult scanResult);
}

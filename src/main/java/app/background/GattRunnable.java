/*
 * Packs one BluetoothGatt call into a Runnable: action 1 requests a 517-byte MTU, while 0 and
 * every other value start service discovery.
 */
package app.background;

import android.bluetooth.BluetoothGatt;

/**
 * 按 action 在 BluetoothGatt 上发现服务或请求 MTU。
 */

public final class GattRunnable implements Runnable {
    public final BluetoothGatt gatt;
    public final int action;

    public GattRunnable(BluetoothGatt bluetoothGatt, int i) {
        this.action = i;
        this.gatt = bluetoothGatt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.gatt.discoverServices();
                return;
            case 1:
                // The boolean each call returns is ignored here; the outcome reaches the
                // connection's BluetoothGattCallback instead.
                this.gatt.requestMtu(517);
                return;
            default:
                this.gatt.discoverServices();
                return;
        }
    }
}

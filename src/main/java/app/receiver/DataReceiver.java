package app.receiver;

import app.bms.OtaGattManager;

/**
 * Kind 10: passes a device's answer during an OTA update to the view model of the running
 * update. Receivers of one kind are equal, so one is registered only once.
 */
public final class DataReceiver {
    public final int kind;

    public DataReceiver(int kind) {
        this.kind = kind;
    }

    public void onDataReceived(byte[] data) {
        OtaGattManager manager = OtaGattManager.instance;
        if (manager != null && manager.otaCallback != null && data != null) {
            manager.otaCallback.onDeviceData(data);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataReceiver && ((DataReceiver) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}

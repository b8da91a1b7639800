package app.tasks;

import android.util.Log;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

import app.bms.OtaGattManager;

/**
 * Runs one of several unrelated jobs picked by kind, with target cast to the type that branch
 * expects. A kind paired with the wrong target type fails with ClassCastException. Kind 8
 * starts the OTA of a BleOtaActivityViewModel, kind 4 is the OTA ack timeout of an OtaGattManager,
 * and any other kind does nothing.
 */
public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(int n, Object object) {
        kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                ((BleOtaActivityViewModel) this.target).startOtaAction(((BleOtaActivityViewModel) this.target).getFirmware());
                break;
            }
            case 4: {
                OtaGattManager manager = (OtaGattManager) this.target;
                Log.i("BluetoothIBridgeOTA", "OTAAckTimeoutRunnable, call disconnect");
                // On ack timeout the connection is always dropped. Release and the failure report
                // with code 2 happen only if a callback is set.
                OtaGattManager.disconnect(manager);
                if (manager.otaCallback == null) break;
                manager.release();
                manager.otaCallback.onOTAFail(2);
                break;
            }
        }
    }
}

package app.errors;

import app.bms.OtaGattManager;

/**
 * Reports a failed OTA step (its code) to the view model of the running update.
 */
public final class ErrorTask implements Runnable {
    public final int code;

    public ErrorTask(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        OtaGattManager manager = OtaGattManager.instance;
        if (manager != null && manager.otaHandler != null) {
            manager.otaHandler.onOTAFail(code);
        }
    }
}

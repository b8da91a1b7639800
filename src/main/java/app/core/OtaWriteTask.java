/*
 * Carries a firmware byte array and a view model so that running the task, on whatever thread or
 * handler executes it, starts the OTA action with those bytes.
 */
package app.core;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

/**
 * Kind 2: starts writing the firmware part picked for the device's chip.
 */
public final class OtaWriteTask implements Runnable {
    public final int kind;
    public final BleOtaActivityViewModel viewModel;
    /**
     * Handed as is to startOtaAction when the task runs.
     */
    public final byte[] data;
    public final boolean flag;

    public OtaWriteTask(int kind, BleOtaActivityViewModel viewModel, byte[] data, boolean flag) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void run() {
        viewModel.startOtaAction(data);
    }
}

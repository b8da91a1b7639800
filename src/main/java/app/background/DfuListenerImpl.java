/*
 * Forwards a Nordic DFU run's callbacks to the OTA view model: each percentage becomes
 * onOTAProgress, completion becomes onOTASuccess, and an abort or error becomes a failure.
 */
package app.background;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

/**
 * Shows the progress of a Nordic DFU update on the OTA screen.
 */
public final class DfuListenerImpl extends DfuProgressListenerAdapter {
    public final BleOtaActivityViewModel viewModel;

    public DfuListenerImpl(BleOtaActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        viewModel.onOTAProgress(percent);
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        viewModel.onOTASuccess();
    }

    /**
     * An abort reports the same code 7 as an error, and the DFU error number, type and message are
     * not passed on.
     */
    @Override
    public void onDfuAborted(String deviceAddress) {
        viewModel.onOTAFail(7);
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        viewModel.onOTAFail(7);
    }
}

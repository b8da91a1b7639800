package app.bms;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

/**
 * Kind 1: the main-thread handler of the OTA update's messages (success, failure, progress, link
 * changes); the view model shows them.
 */
public final class CharacteristicsWrapper extends Handler {
    public final int kind;
    public final BleOtaActivityViewModel viewModel;

    public CharacteristicsWrapper(int kind, BleOtaActivityViewModel viewModel) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void handleMessage(Message msg) {
        viewModel.handleOtaMessage(msg);
    }
}

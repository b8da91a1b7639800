package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;
import app.background.DeviceActivityFilterKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

/**
 * The search box of a device list: a changed name starts the search again, so only devices whose
 * name holds the text are listed, and the clear control shows while the box holds text; the device
 * screen filters the devices it has already listed.
 * Kind 1 is the LED band screen, 2 the device screen, 3 the group list and 4 the group editor.
 */
public final class DeviceNameWatcher implements TextWatcher {
    public final int kind;
    public final Object viewModel;

    public DeviceNameWatcher(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1: {
                BandLEDActivityViewModel model = (BandLEDActivityViewModel) viewModel;
                model.isSearch().set(s.length() > 0);
                model.getItemData().clear();
                model.getBluetoothAddressList().clear();
                model.yunXin();
                return;
            }
            case 2: {
                // The device screen filters the devices it lists: the others are hidden and the
                // title counts the matches.
                DeviceActivityViewModel model = (DeviceActivityViewModel) viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeviceActivityFilterKt.DeviceActivityFilter(model, String.valueOf(s), continuation));
                return;
            }
            case 3: {
                MonitoringDeviceListFragmentViewModel model = (MonitoringDeviceListFragmentViewModel) viewModel;
                model.isSearch().set(s.length() > 0);
                model.getItemData().clear();
                model.getBluetoothAddressList().clear();
                model.yunXin();
                return;
            }
            default: {
                MonitoringEditDeviceListFragmentViewModel model = (MonitoringEditDeviceListFragmentViewModel) viewModel;
                model.isSearch().set(s.length() > 0);
                model.getItemData().clear();
                model.getBluetoothAddressList().clear();
                model.getBluetoothNameList().clear();
                model.yunXin();
            }
        }
    }
}

package background;

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

import me.frame.mvvm.binding.command.BindingAction;

/**
 * The commands of the battery group editor: 0 back, 1 clear the search text, 2 refresh, 3 scan
 * again and any other value saves the selected devices.
 */
public final class EditViewModelCallDispatcher implements BindingAction {
    public final MonitoringEditDeviceListFragmentViewModel viewModel;
    public final int kind;

    public EditViewModelCallDispatcher(MonitoringEditDeviceListFragmentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void call() {
        switch (kind) {
            case 0:
                MonitoringEditDeviceListFragmentViewModel.goBack(viewModel);
                return;
            case 1:
                MonitoringEditDeviceListFragmentViewModel.clearSearchText(viewModel);
                return;
            case 2:
                MonitoringEditDeviceListFragmentViewModel.refreshList(viewModel);
                return;
            case 3:
                MonitoringEditDeviceListFragmentViewModel.reloadDevices(viewModel);
                return;
            default:
                MonitoringEditDeviceListFragmentViewModel.addDevice(viewModel);
        }
    }
}

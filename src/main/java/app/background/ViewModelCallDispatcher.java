/*
 * Binding action that maps an id fixed at construction to one of five monitoring device list
 * operations, so one class serves several actions with one instance per id.
 */
package app.background;

import me.frame.mvvm.binding.command.BindingAction;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;

public final class ViewModelCallDispatcher implements BindingAction{
    public final int actionId;
    public final MonitoringDeviceListFragmentViewModel viewModel;

    public ViewModelCallDispatcher(MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel, int i){
        this.actionId = i;
        this.viewModel = monitoringDeviceListFragmentViewModel;
    }

    @Override
    public final void call(){
        int i = this.actionId;
        MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel = this.viewModel;
        // Ids 0 to 3 select goBack, clearSearchText, refreshList and reloadDevices in that order.
        // Any other id, for example 4, 7 or -1, falls to the default and calls addDevice, so an
        // unknown id adds a device rather than doing nothing.
        switch (i) {
            case 0:
                MonitoringDeviceListFragmentViewModel.goBack(monitoringDeviceListFragmentViewModel);
                return;
            case 1:
                MonitoringDeviceListFragmentViewModel.clearSearchText(monitoringDeviceListFragmentViewModel);
                return;
            case 2:
                MonitoringDeviceListFragmentViewModel.refreshList(monitoringDeviceListFragmentViewModel);
                return;
            case 3:
                MonitoringDeviceListFragmentViewModel.reloadDevices(monitoringDeviceListFragmentViewModel);
                return;
            default:
                MonitoringDeviceListFragmentViewModel.addDevice(monitoringDeviceListFragmentViewModel);
                return;
        }
    }
}

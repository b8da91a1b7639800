/*
 * Binds a device, a view model and a name string to one of two named-result handlers on
 * DeviceActivityViewModel. The result is a one-argument callback that is later fed a Boolean.
 */
package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class DeviceNameCallback implements U5.l_2 {
    /**
     * Set by the constructor that was used, not passed in: the device-first constructor gives 0
     * and the view-model-first constructor gives 1.
     */
    public final int caseIndex ;
    public final M4.b_2 device;
    public final String name;
    public final DeviceActivityViewModel viewModel;


    public DeviceNameCallback(M4.b_2 deviceData, DeviceActivityViewModel activityViewModel, String str) {
        this. caseIndex =  0;
        this.device = deviceData;
        this.viewModel = activityViewModel;
        this.name = str;
    }

    public DeviceNameCallback(DeviceActivityViewModel activityViewModel, M4.b_2 deviceData, String str) {
        this. caseIndex =  1;
        this.viewModel = activityViewModel;
        this.device = deviceData;
        this.name = str;
    }

    /**
     * Case 0 goes to the first named handler and anything else goes to the second; the argument
     * must be a Boolean or null.
     */
    @Override  public final Object invoke(Object p0) {
        switch (this. caseIndex) {
            case 0:
                return DeviceActivityViewModel.onFirstNamedResult(this.device, this.viewModel, this.name, (Boolean) p0);
            default:
                return DeviceActivityViewModel.onSecondNamedResult(this.device, this.viewModel, this.name, (Boolean) p0);
        }
    }
}

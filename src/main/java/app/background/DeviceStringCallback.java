/*
 * Binds a view model and a string to one of two text-result handlers on DeviceActivityViewModel
 * and exposes them as a one-argument callback fed a Boolean.
 */
package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class DeviceStringCallback implements U5.l_2 {
    public final int caseIndex ;
    public final String name;
    public final DeviceActivityViewModel viewModel;


    public DeviceStringCallback(
            DeviceActivityViewModel activityViewModel,
            String str,
            int caseIndex
    ) {
        this.caseIndex =  caseIndex;
        this.viewModel = activityViewModel;
        this.name = str;
    }

    @Override  public final Object invoke(Object p0) {
        // Only 0 selects the first handler; every other case number, such as 1 or 7, selects the
        // second.
        switch ( caseIndex) {
            case 0: {
                return DeviceActivityViewModel.onFirstTextResult(this.viewModel, this.name, (Boolean) p0);
            }
            default: {
                return DeviceActivityViewModel.onSecondTextResult(this.viewModel, this.name, (Boolean) p0);
            }
        }
    }
}

/*
 * Adapts six result handlers on DeviceActivityViewModel to one single-argument callback. The
 * caller supplies a device, the view model and a case number, and later passes in a Boolean
 * outcome. invoke uses the case number to pick the handler and hands it the stored device, the
 * view model and that outcome.
 */
package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class DeviceActionCallback implements U5.l_2 {
    /**
     * Selects the handler in invoke: 0 to 4 pick the first five handlers, and any other value,
     * negatives included, falls through to the sixth.
     */
    public final int caseIndex ;
    public final M4.b_2 device;
    public final DeviceActivityViewModel viewModel;


    public DeviceActionCallback(M4.b_2 deviceData, DeviceActivityViewModel activityViewModel , int caseIndex) {
        this.device = deviceData;
        this.viewModel = activityViewModel;
        this. caseIndex =  caseIndex;
    }

    /**
     * Holds the same state as the other constructor, with the first two arguments swapped; both
     * give the same behaviour.
     */
    public DeviceActionCallback(DeviceActivityViewModel activityViewModel, M4.b_2 deviceData, int caseIndex) {
        this. caseIndex =  caseIndex;
        this.viewModel = activityViewModel;
        this.device = deviceData;
    }

    /**
     * The argument is cast to Boolean, so a value of any other type throws ClassCastException
     * before a handler runs; null passes the cast unchanged.
     */
    @Override  public final Object invoke(Object p0 ) {
        switch ( caseIndex) {
            case 0: {
                return DeviceActivityViewModel.onFirstResult(this.device, this.viewModel, (Boolean) p0);
            }
            case 1: {
                return DeviceActivityViewModel.onSecondResult(this.device, this.viewModel, (Boolean) p0);
            }
            case 2: {
                return DeviceActivityViewModel.onThirdResult(this.device, this.viewModel, (Boolean) p0);
            }
            case 3: {
                return DeviceActivityViewModel.onFourthResult(this.device, this.viewModel, (Boolean) p0);
            }
            case 4: {
                return DeviceActivityViewModel.onFifthResult(this.device, this.viewModel, (Boolean) p0);
            }
            default: {
                return DeviceActivityViewModel.onSixthResult(this.device, this.viewModel, (Boolean) p0);
            }
        }
    }
}

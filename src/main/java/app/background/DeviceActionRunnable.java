/*
 * Wraps six parameterless commands on DeviceActivityViewModel as one call-style action. The view
 * model and the case number are fixed at construction, and each call runs exactly one of the six
 * commands against that view model.
 */
package app.background;

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

public final class DeviceActionRunnable implements o6.a_2 {
    /**
     * 0 to 4 select the first five commands; any other value, such as 5 or -1, runs the sixth.
     */
    public final int caseIndex;
    public final DeviceActivityViewModel viewModel;


    public DeviceActionRunnable( DeviceActivityViewModel viewModel,
                                         int caseIndex) {
        this.caseIndex =  caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Runs one command and returns at once; nothing is handed back, so the caller can only observe
     * the effects on the view model.
     */
    @Override  public final void call() {

        int caseIndex = this.caseIndex;

        DeviceActivityViewModel viewModel = this.viewModel;

        switch (caseIndex) {
            case 0: {
                DeviceActivityViewModel.onFirstCommand(viewModel);
                return;
            }
            case 1: {
                DeviceActivityViewModel.onSecondCommand(viewModel);
                return;
            }
            case 2: {
                DeviceActivityViewModel.onThirdCommand(viewModel);
                return;
            }
            case 3: {
                DeviceActivityViewModel.onFourthCommand(viewModel);
                return;
            }
            case 4: {
                DeviceActivityViewModel.onFifthCommand(viewModel);
                return;
            }
            default: {
                DeviceActivityViewModel.onSixthCommand(viewModel);
                return;
            }
        }
    }
}

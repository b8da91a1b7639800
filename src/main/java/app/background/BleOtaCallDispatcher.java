/*
 * Binding action that runs one of two view model operations, chosen by the id fixed at
 * construction.
 */
package app.background;

import me.frame.mvvm.binding.command.BindingAction;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

public final class BleOtaCallDispatcher implements BindingAction{
    public final int actionId;
    public final BleOtaActivityViewModel viewModel;

    public BleOtaCallDispatcher(BleOtaActivityViewModel bleOtaActivityViewModel, int i){
        this.actionId = i;
        this.viewModel = bleOtaActivityViewModel;
    }

    @Override
    public final void call(){
        int i = this.actionId;
        BleOtaActivityViewModel bleOtaActivityViewModel = this.viewModel;
        // Only 0 cancels; every other id, for example 1 or -1, falls to the default and confirms,
        // so an unexpected id still confirms.
        switch (i) {
            case 0:
                BleOtaActivityViewModel.cancelAction(bleOtaActivityViewModel);
                return;
            default:
                BleOtaActivityViewModel.confirmAction(bleOtaActivityViewModel);
                return;
        }
    }
}

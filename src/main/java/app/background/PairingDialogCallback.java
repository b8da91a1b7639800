/*
 * Binding command that runs runQueren on the pairing dialog view model for action 0, and runQuxiao
 * for every other action value.
 */
package app.background;

import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;
import me.frame.mvvm.binding.command.BindingAction;

public final class PairingDialogCallback implements BindingAction {
    public final int action;
    public final PairingDialogActivityViewModel viewModel;

    public PairingDialogCallback(PairingDialogActivityViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Only 0 is matched; any other int, negatives included, falls to the default branch.
        switch (action) {
            case 0:
                PairingDialogActivityViewModel.runQueren(viewModel);
                return;
            default:
                PairingDialogActivityViewModel.runQuxiao(viewModel);
                return;
        }
    }
}

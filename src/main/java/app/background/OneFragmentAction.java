/*
 * Adapts OneFragmentViewModel actions to the BindingAction callback so that a binding command can
 * trigger them. One class serves both actions, chosen by the id given at construction.
 */
package app.background;

import me.frame.mvvm.binding.command.BindingAction;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * Id 0 opens the alarm dialog (sysAlarmDialog) and any other value runs the long-link switch
 * (startSocket).
 */
public final class OneFragmentAction implements BindingAction {
    public final int classId;
    public final OneFragmentViewModel viewModel;

    public OneFragmentAction(OneFragmentViewModel oneFragmentViewModel, int i) {
        this.classId = i;
        this.viewModel = oneFragmentViewModel;
    }

    @Override // me.frame.mvvm.binding.command.BindingAction
    public final void call() {
        // Both runners are static helpers on OneFragmentViewModel that receive the held view model
        // explicitly and return nothing.
        switch (this.classId) {
            case 0:
                OneFragmentViewModel.runSysAlarmDialog(this.viewModel);
                return;
            default:
                OneFragmentViewModel.runStartSocket(this.viewModel);
                return;
        }
    }
}

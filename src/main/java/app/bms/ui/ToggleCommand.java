/*
 * Runs a SendControlViewModel's mode and send commands. Kind 0 sets enabledFlag FALSE and
 * readyFlag TRUE and sends 1; any other kind sets them the other way and sends 0. Both do nothing
 * unless mode is "1" and connectedFlag holds TRUE.
 */
package app.bms.ui;

import me.frame.mvvm.binding.command.BindingAction;

import checks.Checks;

public final class ToggleCommand implements BindingAction {

    public final int kind;
    public final SendControlViewModel owner;

    public ToggleCommand(SendControlViewModel viewModel, int kindIn) {
        this.kind = kindIn;
        this.owner = viewModel;
    }

    @Override
    public final void call() {
        switch (kind) {

            case 0:
                if (Checks.areEqual(owner.mode.get(), "1") && Checks.areEqual(owner.connectedFlag.get(), Boolean.TRUE)) {
                    owner.enabledFlag.set(Boolean.FALSE);
                    owner.readyFlag.set(Boolean.TRUE);
                    owner.sendData(1L);
                }
                return;

            default:
                if (Checks.areEqual(owner.mode.get(), "1") && Checks.areEqual(owner.connectedFlag.get(), Boolean.TRUE)) {
                    owner.enabledFlag.set(Boolean.TRUE);
                    owner.readyFlag.set(Boolean.FALSE);
                    owner.sendData(0L);
                }

        }
    }
}

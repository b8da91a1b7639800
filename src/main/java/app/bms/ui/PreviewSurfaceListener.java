package app.bms.ui;

import me.frame.mvvm.binding.command.BindingAction;

/**
 * kind picks the branch in call; the app builds only kind 0, the no-op command.
 */
public final class PreviewSurfaceListener implements BindingAction {

    public final int kind;

    public PreviewSurfaceListener(int kindIn) {
        this.kind = kindIn;
    }

    @Override
    public void call() {
        switch (kind) {

            // kind 0 does nothing, so commands built with it are no-ops.
            case 0:
                return;
        }
    }
}

/*
 * Wraps a MainActivityViewModel and a kind into a parameterless action whose call picks one of two
 * static handlers on the view model.
 */
package app.background;

import com.jaltetor.bms.viewmodel.MainActivityViewModel;

/**
 * 按 kind 调用 MainActivityViewModel 中对应的绑定动作。
 */

public final class MainActionRunnable implements o6.a_2 {
    public final MainActivityViewModel model;
    public final int kind;

    public MainActionRunnable(MainActivityViewModel mainActivityViewModel, int i) {
        this.kind = i;
        this.model = mainActivityViewModel;
    }

    @Override
    public final void call() {
        int i = this.kind;
        MainActivityViewModel mainActivityViewModel = this.model;
        // Only kind 0 goes back. Any other value, for example 1, 2 or -1, reaches handleLaunch.
        switch (i) {
            case 0:
                MainActivityViewModel.handleBack(mainActivityViewModel);
                return;
            default:
                MainActivityViewModel.handleLaunch(mainActivityViewModel);
                return;
        }
    }
}

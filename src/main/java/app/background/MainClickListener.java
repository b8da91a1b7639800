/*
 * Click listener that passes a click, together with the clicked View, to one of three static
 * MainActivityViewModel handlers chosen by the kind given at construction.
 */
package app.background;

import android.view.View;

import com.jaltetor.bms.viewmodel.MainActivityViewModel;

/**
 * 点击回调，按 kind 委托给 MainActivityViewModel 中对应的方法
 */

public final class MainClickListener implements View.OnClickListener {
    public final MainActivityViewModel model;
    public final int kind;

    public MainClickListener(MainActivityViewModel mainActivityViewModel, int i) {
        this.kind = i;
        this.model = mainActivityViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MainActivityViewModel mainActivityViewModel = this.model;
        // Kind 0 starts and 1 opens settings. Every other value falls to onUpdateClick, so an
        // unexpected kind triggers the update path.
        switch (i) {
            case 0:
                MainActivityViewModel.onStartClick(mainActivityViewModel, view);
                return;
            case 1:
                MainActivityViewModel.onSettingsClick(mainActivityViewModel, view);
                return;
            default:
                MainActivityViewModel.onUpdateClick(mainActivityViewModel, view);
                return;
        }
    }
}

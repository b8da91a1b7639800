/*
 * Turns a BandLEDActivityViewModel and a kind number into a parameterless action. call looks up
 * the kind and invokes the matching static handler with the stored view model. Both fields are
 * final, so an instance always runs the same handler.
 */
package app.background;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

/**
 * 按 kind 调用 BandLEDActivityViewModel 中对应的绑定动作。
 */

public final class BandLedActionRunnable implements o6.a_2 {
    public final BandLEDActivityViewModel model;
    public final int kind;

    public BandLedActionRunnable(BandLEDActivityViewModel bandLEDActivityViewModel, int i) {
        this.kind = i;
        this.model = bandLEDActivityViewModel;
    }

    @Override
    public final void call() {
        int i = this.kind;
        BandLEDActivityViewModel bandLEDActivityViewModel = this.model;
        // Kind 0 goes back, 1 clears the search text, 2 refreshes and 3 stops BLE. Any other
        // value, including a negative one, runs addAction, so an unlisted kind still does
        // something.
        switch (i) {
            case 0:
                BandLEDActivityViewModel.backAction(bandLEDActivityViewModel);
                return;
            case 1:
                BandLEDActivityViewModel.clearSearchText(bandLEDActivityViewModel);
                return;
            case 2:
                BandLEDActivityViewModel.refreshAction(bandLEDActivityViewModel);
                return;
            case 3:
                BandLEDActivityViewModel.stopBleAction(bandLEDActivityViewModel);
                return;
            default:
                BandLEDActivityViewModel.addAction(bandLEDActivityViewModel);
                return;
        }
    }
}

/*
 * Binding action that picks one of three view-model calls by a fixed id: 0 closes the page, 1
 * starts the update, and any other id calls openWeb.
 */
package app.update;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import me.frame.mvvm.binding.command.BindingAction;

public final class ViewModelAction implements BindingAction {
    public final int actionId;
    public final UpdateApkVersionViewModel viewModel;

    public ViewModelAction(UpdateApkVersionViewModel updateApkVersionViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = updateApkVersionViewModel;
    }

    @Override
    public final void call() {
        switch (this.actionId) {
            case 0:
                UpdateApkVersionViewModel.closePage(this.viewModel);
                break;
            case 1:
                UpdateApkVersionViewModel.startUpdate(this.viewModel);
                break;
            // Every id other than 0 and 1, negatives included, falls through to openWeb.
            default:
                UpdateApkVersionViewModel.openWeb(this.viewModel);
                break;
        }
    }
}

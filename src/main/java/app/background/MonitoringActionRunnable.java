/*
 * Binding action that runs one of three static commands on MonitoringFragemntViewModel, chosen by
 * a case number fixed at construction.
 */
package app.background;

import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import me.frame.mvvm.binding.command.BindingAction;

public final class MonitoringActionRunnable implements BindingAction {
    /**
     * 0 runs runBack and 1 runs runAdd; any other value, negatives included, runs runEdit.
     */
    public final int caseIndex ;
    public final MonitoringFragemntViewModel viewModel;


    public MonitoringActionRunnable( MonitoringFragemntViewModel viewModel,
                                           int caseIndex) {
        this. caseIndex =  caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Runs exactly one command against the stored view model and returns nothing.
     */
    @Override  public final void call() {
        int caseIndex = this.caseIndex;
        MonitoringFragemntViewModel viewModel = this.viewModel;
        switch(caseIndex) {
            case 0:
                MonitoringFragemntViewModel.runBack(viewModel);
                return;
            case 1:
                MonitoringFragemntViewModel.runAdd(viewModel);
                return;
            default:
                MonitoringFragemntViewModel.runEdit(viewModel);
        }
    }
}

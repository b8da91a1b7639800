package app.background;

import app.binding.BindingAction;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * Id 0 runs onCreate$lambda$1 and any other value runs onCreate$lambda$0, so the id and the suffix
 * don't line up.
 */
public final class OneFragmentAction implements BindingAction {
    public final int classId;
    public final OneFragmentViewModel viewModel;

    public OneFragmentAction(OneFragmentViewModel oneFragmentViewModel, int i) {
        this.classId = i;
        this.viewModel = oneFragmentViewModel;
    }

    @Override // app.binding.BindingAction
    public final void call() {
        switch (this.classId) {
            case 0:
                OneFragmentViewModel.onCreate$lambda$1(this.viewModel);
                return;
            default:
                OneFragmentViewModel.onCreate$lambda$0(this.viewModel);
                return;
        }
    }
}

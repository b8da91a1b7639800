package background;

import app.bms.util.PermissionCallback;

import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;

/**
 * Presenter of the message dialogs that DetailedLogDialogActivityViewModel shows when a log
 * export or firmware restore ends (kind says which dialog). The dialog's only button reports
 * onGranted, which closes the screen; the result has been reported before the dialog opens.
 */
public final class ModelDialogListener implements PermissionCallback {
    public final DetailedLogDialogActivityViewModel viewModel;
    public final int kind;

    public ModelDialogListener(DetailedLogDialogActivityViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onGranted(Boolean granted) {
        viewModel.finish();
    }

    @Override
    public void onDenied(Boolean permanently, String permission) {
    }

    @Override
    public void onResultDetailed(Boolean allGranted, String granted, String denied) {
    }
}

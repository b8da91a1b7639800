/*
 * Reacts to scan results collected from a flow and to permission outcomes for a screen that picks
 * files. emit turns a cancelled scan into opening the file list activity. onGranted starts the
 * view model's file picker launcher only when the permission flag is true. The denied and detailed
 * callbacks pass their strings to AppUtils checks. Every action goes through the single view model
 * given at construction.
 */
package app.background;

import app.bms.util.ActivityResultHolder;
import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;
import app.bms.util.ScanCancelled;
import app.bms.util.ScanFailed;
import app.bms.util.ScanResult;
import app.bms.util.ScanSuccess;
import com.jaltetor.bms.activity.FileSelecatListActivity;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FileSelectCallbacks implements FlowCollector, PermissionCallback {
    public final ThreeFragmentViewModel viewModel;

    public FileSelectCallbacks(ThreeFragmentViewModel threeFragmentViewModel) {
        this.viewModel = threeFragmentViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast fails with ClassCastException if the flow emits anything other than a
        // ScanResult.
        ScanResult scanResult = (ScanResult) obj;
        // A cancelled scan opens the file list screen. Success and failure are accepted with no
        // action, and any other ScanResult subtype throws NoWhenBranchMatchedException.
        if (scanResult instanceof ScanCancelled) {
            this.viewModel.startActivity(FileSelecatListActivity.class);
        } else {
            if (!(scanResult instanceof ScanSuccess) && !(scanResult instanceof ScanFailed)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onDenied(Boolean bool, String str) {
        AppUtils.requireName(str);
    }

    @Override
    public final void onGranted(Boolean bool) {
        // A null flag throws on unboxing, and false does nothing.
        if (((Boolean) bool).booleanValue()) {
            ActivityResultHolder fileSelecat = this.viewModel.getFileSelecat();
            // The launcher is started with a null input.
            fileSelecat.launcher.launch(null);
        }
    }

    @Override
    public final void onResultDetailed(Boolean bool, String str, String str2) {
        AppUtils.requireNameAndPass(str, str2);
    }
}

/*
 * Adapts one int and one object into three callback shapes: an RxJava Consumer, a binding command
 * action and an activity-result callback. accept uses kind to decide how target is cast and where
 * the emitted value goes. call sends every kind to TwoFragmentViewModel.showSysAlarmDialog.
 * onActivityResult forwards to the update activity's install-permission handler. Both fields are
 * fixed at construction, so one instance routes the same way for its whole life.
 */
package app.background;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jaltetor.bms.downLoad.UpdateApkVersionActivity;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import app.room.RoomQueryFunctions;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import me.frame.mvvm.binding.command.BindingAction;

public final class ActionDispatcher implements BindingAction, Consumer, ActivityResultCallback {

    /**
     * Selects the branch in accept; call and onActivityResult do not read it.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind and target that do not match fail with
     * ClassCastException only when the callback fires, not at construction.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 19, 23, 24 and 25 and any unlisted kind all cast target to Function1 and call invoke on
     * it.
     */
    @Override
    public void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            // Kinds 3, 4 and 6 pass target and the emitted value to a static view-model helper
            // rather than invoking target themselves.
            case 3:
                MonitoringFragemntViewModel.dispatchRxEvent((Function1) obj2, obj);
                return;
            case 4:
                OneFragmentViewModel.acceptRxEvent((OneFragmentFunction) obj2, obj);
                return;
            case 6:
                ThreeFragmentViewModel.forwardRxBusAction((Function1) obj2, obj);
                return;
            case 17:
                ((RoomQueryFunctions) obj2).invoke(obj);
                return;
            case 19:
                ((Function1) obj2).invoke(obj);
                return;
            case 23:
                ((Function1) obj2).invoke(obj);
                return;
            case 24:
                ((Function1) obj2).invoke(obj);
                return;
            case 25:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((Function1) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public void call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                TwoFragmentViewModel.showSysAlarmDialog((TwoFragmentViewModel) obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        UpdateApkVersionActivity activity = (UpdateApkVersionActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        UpdateApkVersionActivity.onInstallPermissionResult(activity);
    }
}

package actions;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import common.AppContext;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import message.BmsMessage;

/**
 * Kind 16: deletes the battery group of a "删除电池组" event once its dialog is confirmed: the
 * plan row (message.number is its id) and its saved devices, then lists the groups again.
 */
public final class MonitoringDialogAction {
    public final int kind;
    public final BmsMessage message;
    public final MonitoringFragemntViewModel model;
    public final boolean flag;

    public MonitoringDialogAction(int kind, BmsMessage message, MonitoringFragemntViewModel model, boolean flag) {
        this.kind = kind;
        this.message = message;
        this.model = model;
        this.flag = flag;
    }

    public void onConfirm(String groupName) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            PlanRoomDatabase.getDatabase(AppContext.getContext()).planDao().deleteById(message.number);
            BleRoomDatabase.getDatabase(AppContext.getContext()).bleDao().deleteByPlan(groupName);
            new Handler(Looper.getMainLooper()).post(model::setData);
            return Unit.INSTANCE;
        });
    }
}

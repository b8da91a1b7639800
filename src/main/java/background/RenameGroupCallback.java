package background;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import common.AppContext;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Renames a battery group once its rename dialog is confirmed: the plan row (by id) and the plan
 * name of its saved devices, then the listed row at selectedIndex.
 */
public final class RenameGroupCallback {
    public final MonitoringFragemntViewModel model;
    public final Ref.IntRef selectedIndex;
    public final int number;
    public final String type;
    public final String connection;
    public final String name;

    public RenameGroupCallback(MonitoringFragemntViewModel model, Ref.IntRef selectedIndex, int number, String type, String connection, String name) {
        this.model = model;
        this.selectedIndex = selectedIndex;
        this.number = number;
        this.type = type;
        this.connection = connection;
        this.name = name;
    }

    public void onRename(String newName) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            PlanRoomDatabase.getDatabase(AppContext.getContext()).planDao().rename(number, newName);
            BleRoomDatabase.getDatabase(AppContext.getContext()).bleDao().renamePlan(name, newName);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (selectedIndex.element < model.getItemData().size()) {
                    model.getItemData().get(selectedIndex.element).address.set(newName);
                }
            });
            return Unit.INSTANCE;
        });
    }
}

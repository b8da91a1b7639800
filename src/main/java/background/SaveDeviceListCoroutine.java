package background;

import android.os.Handler;
import android.os.Looper;
import app.bms.ui.ProbeViewModel;
import app.room.BleRoomBean;
import app.room.PlanRoomBean;

import bus.EventBus;

import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import message.BmsMessage;

/**
 * Saves a new battery group: its plan (name, battery type, link type, series count) and every
 * selected device under the plan's name; then the monitoring page lists the groups again and the
 * device list closes. Runs off the main thread.
 */
public final class SaveDeviceListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MonitoringDeviceListFragmentViewModel viewModel;
    public final PlanRoomDatabase planDatabase;
    public final BleRoomDatabase bleDatabase;

    public SaveDeviceListCoroutine(MonitoringDeviceListFragmentViewModel viewModel, PlanRoomDatabase planDatabase, BleRoomDatabase bleDatabase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.planDatabase = planDatabase;
        this.bleDatabase = bleDatabase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveDeviceListCoroutine(viewModel, planDatabase, bleDatabase, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveDeviceListCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String planName = String.valueOf(viewModel.getName().get());
        planDatabase.planDao().insert(new PlanRoomBean(0, planName, String.valueOf(viewModel.getType().get()),
                String.valueOf(viewModel.getConnection().get()), (Integer) viewModel.getBatter_S().get()));
        for (Object item : viewModel.getItemData()) {
            ProbeViewModel device = (ProbeViewModel) item;
            if (Boolean.TRUE.equals(device.busy.get())) {
                bleDatabase.bleDao().insert(new BleRoomBean(0, String.valueOf(device.code.get()), String.valueOf(device.name.get()), planName));
            }
        }
        BmsMessage message = new BmsMessage();
        message.action = "添加电池组";
        // The groups page reloads its list on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(message));
        viewModel.finish();
        return Unit.INSTANCE;
    }
}

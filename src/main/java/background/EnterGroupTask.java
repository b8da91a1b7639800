package background;

import android.os.Bundle;

import app.bms.view.BatteryPackFragment;
import app.room.BleRoomBean;

import com.jaltetor.bms.bean.BatterBean;
import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import common.AppContext;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import message.BmsMessage;

/**
 * Opens a battery group: reads the group's saved devices and shows them on the battery pack
 * page, titled with the group's name and using its link type. Runs off the main thread.
 */
public final class EnterGroupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BmsMessage message;
    public final ArrayList devices;
    public final String connection;
    public final String name;
    public final MonitoringFragemntViewModel model;

    public EnterGroupTask(BmsMessage message, ArrayList devices, String connection, String name, MonitoringFragemntViewModel model, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.devices = devices;
        this.connection = connection;
        this.name = name;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EnterGroupTask(message, devices, connection, name, model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EnterGroupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        for (BleRoomBean bean : BleRoomDatabase.getDatabase(AppContext.getContext()).bleDao().findByName(String.valueOf(name))) {
            devices.add(new BatterBean(bean.id, bean.name, bean.mac));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mac", devices);
        bundle.putString("linkType", connection);
        bundle.putString("title", name);
        // The view model hands this to its screen on the main thread.
        model.startContainerActivity(BatteryPackFragment.class.getCanonicalName(), bundle);
        return Unit.INSTANCE;
    }
}

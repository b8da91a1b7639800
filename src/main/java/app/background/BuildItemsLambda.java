/*
 * Coroutine body that turns saved plan records into list rows of a MonitoringFragemntViewModel. It
 * logs the whole input as JSON. For each PlanRoomBean it then builds an InputViewModel2 from the
 * record's fields, together with an n_2 holding copies of those fields. Each row is appended to
 * the view model's item data, which is not cleared first. invoke creates a fresh instance and runs
 * the body at once, with no suspending call.
 */
package app.background;

import android.util.Log;

import app.suspend.SuspendLambda;
import app.functions.Function2;
import app.coroutine.context.Continuation;
import app.lang.Unit;
import app.coroutines.CoroutineScope;
import callbacks.CollectionUtils;
import app.internal.Checks;
import app.utils.AppUtils;
import app.bms.util.JsonUtils;
import app.bms.ui.InputViewModel2;
import app.room.PlanRoomBean;
import com.google.android.material.textfield.n_2;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.ArrayList;

public final class BuildItemsLambda extends SuspendLambda implements Function2 {
    public final ArrayList $infoList;
    public final MonitoringFragemntViewModel this$0;

    public BuildItemsLambda(ArrayList arrayList, MonitoringFragemntViewModel monitoringFragemntViewModel, Continuation continuation) {
        super(2, continuation);
        $infoList = arrayList;
        this$0 = monitoringFragemntViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildItemsLambda($infoList, this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BuildItemsLambda buildItemsLambda = (BuildItemsLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        buildItemsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        ArrayList infoList = $infoList;
        // The full list is serialized and written at error level under tag "TAG" on every run.
        Log.e("TAG", JsonUtils.toJson(infoList));
        int size = infoList.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            Object obj2 = infoList.get(i);
            i++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            PlanRoomBean planRoomBean = (PlanRoomBean) obj2;
            InputViewModel2 inputViewModel2 = new InputViewModel2(this$0);
            inputViewModel2.address.set(planRoomBean.name);
            inputViewModel2.port.set(planRoomBean.batter);
            inputViewModel2.password.set(planRoomBean.linkType);
            // The row label is the 1-based position, so the third record is labelled "3".
            inputViewModel2.name.set(String.valueOf(nextIndex));
            inputViewModel2.progressVisibility.set(new Integer(planRoomBean.id));
            n_2 itemConfig = new n_2();
            itemConfig.d = planRoomBean.batter;
            itemConfig.c = planRoomBean.linkType;
            itemConfig.a = planRoomBean.id;
            Integer num = planRoomBean.batterS;
            // batterS may be null on the bean, so checkNotNull runs before it is stored into field
            // b.
            Checks.checkNotNull(num);
            itemConfig.b = num;
            inputViewModel2.layoutManager = itemConfig;
            // Rows are appended in input order, after any rows already present.
            this$0.getItemData().add(inputViewModel2);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}

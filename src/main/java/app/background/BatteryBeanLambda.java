/*
 * Coroutine body that copies stored device records into a battery list when it runs. The caller
 * supplies both lists. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. The body makes no suspending call, so it finishes in that one pass and returns Unit.
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import app.utils.AppUtils;
import app.room.BleRoomBean;
import com.jaltetor.bms.bean.BatterBean;

import java.util.ArrayList;

/**
 * Turns each stored device into a battery bean that has 0 as its first value, plus its name and
 * mac. Results are appended to $battList, which is never cleared, so running this twice adds every
 * device twice.
 */
public final class BatteryBeanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source list; each element is cast to BleRoomBean, so an element of any other type throws
     * ClassCastException.
     */
    public final ArrayList $beans;
    /**
     * Destination list shared with the caller, who sees the appended beans.
     */
    public final ArrayList $battList;

    public BatteryBeanLambda(ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        $beans = arrayList;
        $battList = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryBeanLambda($beans, $battList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used by the body; the result of invokeSuspend is
        // discarded and Unit is returned.
        BatteryBeanLambda batteryBeanLambda = (BatteryBeanLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryBeanLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        ArrayList beans = $beans;
        int size = beans.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            Object obj2 = beans.get(i);
            i++;
            int nextIndex = index + 1;
            // The guard fires only if the counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BleRoomBean bleRoomBean = (BleRoomBean) obj2;
            $battList.add(new BatterBean(0, bleRoomBean.name, bleRoomBean.mac));
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}

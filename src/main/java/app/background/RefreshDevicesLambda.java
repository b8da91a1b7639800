/*
 * Coroutine body that moves queued scan results into a DeviceActivityViewModel's list. Each
 * pending triple becomes a ScanViewModel row, and the queue is then emptied. Every row next has
 * its hint refreshed from the view model's map through BiConsumerAdapter and MultiModeFunction.
 * Finally the title is rewritten with the row count.
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.bms.ui.ScanViewModel;
import app.tasks.StringResources;
import app.utils.AppUtils;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RefreshDevicesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Triples of strings, read as status text, message and detail, in that order.
     */
    public final CopyOnWriteArrayList $pending;
    public final DeviceActivityViewModel this$0;

    public RefreshDevicesLambda(CopyOnWriteArrayList copyOnWriteArrayList, DeviceActivityViewModel deviceActivityViewModel, Continuation continuation) {
        super(2, continuation);
        $pending = copyOnWriteArrayList;
        this$0 = deviceActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDevicesLambda($pending, this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshDevicesLambda refreshDevicesLambda = (RefreshDevicesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshDevicesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        Iterator it = $pending.iterator();
        DeviceActivityViewModel deviceActivityViewModel;
        while (true) {
            boolean hasNext = it.hasNext();
            deviceActivityViewModel = this.this$0;
            if (!hasNext) {
                break;
            }
            Triple triple = (Triple) it.next();
            String str = (String) triple.getFirst();
            String str2 = (String) triple.getSecond();
            String str3 = (String) triple.getThird();
            // Each row is bound to the view model and appended after any existing rows.
            ScanViewModel scanViewModel = new ScanViewModel(deviceActivityViewModel);
            deviceActivityViewModel.getActivity();
            scanViewModel.statusText.set(str);
            scanViewModel.message.set(str2);
            scanViewModel.cfgLoaded.set(Boolean.FALSE);
            scanViewModel.idle.set(Boolean.TRUE);
            scanViewModel.detail.set(str3);
            deviceActivityViewModel.getItemData().add(scanViewModel);
        }
        // Without this, the next run would add the same triples again.
        $pending.clear();
        // Every row, old and new, is checked against every map entry. When an entry's key equals
        // the row's message, the row's hint becomes the entry's value divided by 100 (for example,
        // 2573 gives "25"). Items must be ScanViewModel instances.
        for (ScanViewModel scanViewModel2 : (Iterable<ScanViewModel>) deviceActivityViewModel.getItemData()) {
            deviceActivityViewModel.getMap().forEach(new BiConsumerAdapter(new MultiModeFunction(0, scanViewModel2), 0));
        }
        // The title is a string resource followed by the total row count, for example " (4)" for
        // four rows.
        deviceActivityViewModel.getTitle().set(StringResources.getString(2131886722) + " (" + deviceActivityViewModel.getItemData().size() + ")");
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that empties the OneFragmentViewModel's four data lists. Each group of lists is
 * cleared under its own lock object held by the view model. Code that reads or fills a list under
 * the same lock therefore sees it either before or after clearing. invoke runs the body at once on
 * a fresh copy bound to the given continuation.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * 在协程中分别持锁清空 OneFragmentViewModel 的各个列表。
 */

public final class OneFragmentClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneFragmentViewModel model;

    public OneFragmentClearer(OneFragmentViewModel oneFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OneFragmentClearer(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OneFragmentClearer clearer = (OneFragmentClearer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.model.uiLockUI;
        OneFragmentViewModel oneFragmentViewModel = this.model;
        // item3Data and its copy are cleared inside one synchronized block, so holders of uiLockUI
        // never see one emptied and the other not.
        synchronized (obj2) {
            oneFragmentViewModel.getItem3Data().clear();
            oneFragmentViewModel.getItem3DataCopy().clear();
        }
        // The three locks are taken one after another and never nested, so this body never holds
        // two of them at once.
        Object obj3 = this.model.uiLockCell;
        OneFragmentViewModel oneFragmentViewModel2 = this.model;
        synchronized (obj3) {
            oneFragmentViewModel2.getItemData().clear();
        }
        Object obj4 = this.model.uiLockWire;
        OneFragmentViewModel oneFragmentViewModel3 = this.model;
        synchronized (obj4) {
            oneFragmentViewModel3.getItem1Data().clear();
        }
        return Unit.INSTANCE;
    }
}

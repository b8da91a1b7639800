/*
 * Coroutine body that calls interrupt on the stored OneFragmentViewModel. invoke creates a copy
 * bound to the given continuation and runs the body immediately, so interrupt has been called by
 * the time invoke returns Unit.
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
 * 在协程中调用 OneFragmentViewModel.interrupt。
 */

public final class OneFragmentInterrupter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneFragmentViewModel model;

    public OneFragmentInterrupter(OneFragmentViewModel oneFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OneFragmentInterrupter(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OneFragmentInterrupter interrupter = (OneFragmentInterrupter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        interrupter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, in which case interrupt is not called.
        ResultKt.throwOnFailure(obj);
        this.model.interrupt();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that closes the BandLED page by calling finish on the stored view model. invoke
 * builds a fresh instance bound to the given continuation and runs its body at once, so finish has
 * run before invoke returns Unit.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

/**
 * 在协程中结束 BandLEDActivityViewModel 所在页面。
 */

public final class BandLedCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BandLEDActivityViewModel model;

    public BandLedCloser(BandLEDActivityViewModel bandLEDActivityViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 pair of scope and continuation that invoke receives.
        super(2, continuation);
        this.model = bandLEDActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BandLedCloser(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BandLedCloser closer = (BandLedCloser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        closer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so finish is skipped when the coroutine
        // resumed with an error.
        ResultKt.throwOnFailure(obj);
        this.model.finish();
        return Unit.INSTANCE;
    }
}

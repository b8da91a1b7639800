package location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the tracker's real-time fixes again, at the interval that LocationRequestJob has just
 * set (its listener was removed first).
 */
public final class LocationUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationTracker tracker;

    public LocationUpdateJob(LocationTracker tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationUpdateJob(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationUpdateJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.tracker.start();
        return Unit.INSTANCE;
    }
}

/*
 * Restarts location tracking at a requested interval from a coroutine body. It copies the interval
 * from the BmsMessage onto the view model's LocationTracker and marks the tracker as locating.
 * Then it removes the listener's updates from its LocationManager and launches a LocationUpdateJob
 * in a new scope without waiting for it.
 */
package app.background;

import android.location.LocationManager;

import app.utils.AppUtils;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import location.LocationTracker;
import location.LocationUpdateJob;
import message.BmsMessage;

public final class LocationRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BmsMessage request;

    public final MainActivityViewModel viewModel;

    public LocationRequestJob(Continuation  continuation, MainActivityViewModel viewModel, BmsMessage request) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation  continuation) {
        return new LocationRequestJob(continuation, this.viewModel, this.request);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationRequestJob)this.create((CoroutineScope)p1, (Continuation )p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        AppUtils.unwrapFailure(outcome);
        // longValue() on a null interval throws NullPointerException before the tracker is
        // changed.
        long intervalSeconds = this.request.interval.longValue();
        LocationTracker request = this.viewModel.getLocationRequest();
        request.intervalSeconds = intervalSeconds;
        request.locating = true;
        LocationManager locationManager = request.locationManager;
        // Skipped when no manager is set; otherwise the listener's existing registration is
        // removed before the new job starts.
        if (locationManager != null) {
            locationManager.removeUpdates(request.locationListener);
        }

        // Inlined launch of the update job in an empty scope; falls back to the default dispatcher
        // when the combined context carries no interceptor.
        CoroutineContext launchContext = Dispatchers.getIO();
        LocationUpdateJob updateJob = new LocationUpdateJob(request, null);
        EmptyCoroutineContext scopeContext = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so the test is false and context is the IO dispatcher.
        CoroutineContext context = (2 & 1) != 0 ? scopeContext : launchContext;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext combined = scopeContext.plus(context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Here combined is the IO dispatcher, which is itself an interceptor, so it is used
        // unchanged.
        CoroutineContext coroutineContext = combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null
                ? combined.plus(defaultDispatcher) : combined;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        // The returned Job is not kept; the new scope has its own Job rather than being a child of
        // the scope running this lambda, so cancelling that scope does not cancel the update job.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, updateJob);
        return Unit.INSTANCE;
    }
}

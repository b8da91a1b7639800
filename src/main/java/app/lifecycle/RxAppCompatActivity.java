/*
 * Activity base class that publishes each lifecycle callback as an ActivityEvent through one
 * private LifecycleSubject, and hands out LifecycleTransformer objects for binding streams.
 * Create, start and resume events are pushed after the superclass call, while pause, stop and
 * destroy events are pushed before it. Listeners therefore see setup events once the platform work
 * is done, and teardown events before the superclass runs its own teardown. The bind methods check
 * their inputs and throw before building a transformer around a new BoundObservable.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.events.ActivityEvent;
import app.util.WindowUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RxAppCompatActivity extends AppCompatActivity implements app.provider.LifecycleProvider {

    private final app.subjects.LifecycleSubject lifecycleSubject = new app.subjects.LifecycleSubject();

    public final app.reactive.LifecycleObservable lifecycle() {
        // Calling getClass() on the subject works as a null check: it throws NullPointerException
        // if the field were ever null.
        lifecycleSubject.getClass();
        return new app.operators.BoundObservable();
    }

    /**
     * Bridge for callers holding an untyped event. A value that is not an ActivityEvent fails the
     * cast with ClassCastException, while null passes the cast and is rejected by the overload's
     * null check.
     */
    public app.provider.LifecycleTransformer bindUntilEvent(Object event) {
        return bindUntilEvent((ActivityEvent) event);
    }

    public final <T> app.provider.LifecycleTransformer bindUntilEvent(ActivityEvent event) {
        if (lifecycleSubject == null) {
            throw new NullPointerException("lifecycle == null");
        }
        if (event == null) {
            throw new NullPointerException("event == null");
        }
        app.operators.BoundObservable source = new app.operators.BoundObservable();
        return new app.provider.LifecycleTransformer(source);
    }

    public final <T> app.provider.LifecycleTransformer bindToLifecycle() {
        if (lifecycleSubject == null) {
            throw new NullPointerException("lifecycle == null");
        }
        new AtomicReference<>();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        int bufferSize = app.reactive.StreamDefaults.bufferSize;
        // A zero or negative shared buffer size is rejected. For example, -1 raises
        // IllegalArgumentException with a message that WindowUtils.concat builds from the value
        // and the text.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(WindowUtils.concat(bufferSize, "bufferSize > 0 required but it was "));
        }
        app.operators.BoundObservable source = new app.operators.BoundObservable();
        return new app.provider.LifecycleTransformer(source);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}

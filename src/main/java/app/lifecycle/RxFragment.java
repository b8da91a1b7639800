/*
 * Fragment base class that publishes each lifecycle callback, including attach, view creation and
 * detach, as a FragmentEvent through one private LifecycleSubject, and hands out
 * LifecycleTransformer objects for binding streams. Attach, create, view-created, start and resume
 * events are pushed after the superclass call. Pause, stop, destroy-view, destroy and detach
 * events are pushed before it. Subscribers thus learn of setup once it has happened, and of
 * teardown before the superclass performs it. The bind methods validate their inputs before
 * building a transformer around a new BoundObservable.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.events.FragmentEvent;
import app.util.WindowUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RxFragment extends Fragment implements app.provider.LifecycleProvider {

    private final app.subjects.LifecycleSubject lifecycleSubject = new app.subjects.LifecycleSubject();

    public final app.reactive.LifecycleObservable lifecycle() {
        // getClass() on the subject doubles as a null check that throws NullPointerException if
        // the field were null.
        lifecycleSubject.getClass();
        return new app.operators.BoundObservable();
    }

    /**
     * Untyped entry point. A non-FragmentEvent fails the cast with ClassCastException, and null
     * reaches the typed overload, which throws NullPointerException.
     */
    public app.provider.LifecycleTransformer bindUntilEvent(Object event) {
        return bindUntilEvent((FragmentEvent) event);
    }

    public final <T> app.provider.LifecycleTransformer bindUntilEvent(FragmentEvent event) {
        if (lifecycleSubject == null) {
            throw new NullPointerException("lifecycle == null");
        }
        if (event == null) {
            throw new NullPointerException("event == null");
        }
        app.operators.BoundObservable source = new app.operators.BoundObservable();
        return new app.provider.LifecycleTransformer(source);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ATTACH is sent only after the superclass has attached the fragment to its activity.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    public final <T> app.provider.LifecycleTransformer bindToLifecycle() {
        if (lifecycleSubject == null) {
            throw new NullPointerException("lifecycle == null");
        }
        new AtomicReference<>();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        int bufferSize = app.reactive.StreamDefaults.bufferSize;
        // The shared stream buffer size must be positive. Zero, for instance, raises
        // IllegalArgumentException with a message that WindowUtils.concat builds.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(WindowUtils.concat(bufferSize, "bufferSize > 0 required but it was "));
        }
        app.operators.BoundObservable source = new app.operators.BoundObservable();
        return new app.provider.LifecycleTransformer(source);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW goes out while the view still exists, because the superclass has not yet
        // torn it down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW follows the superclass handling, so the view passed in is already set up.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }
}

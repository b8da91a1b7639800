/*
 * Re-runs a binding's pending bindings on each ON_START of the observed lifecycle. The binding is
 * held only weakly, so this observer does not keep it alive after it is otherwise unreachable.
 */
package app.garneno;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class WeakLifecycleObserver implements LifecycleObserver {
    public final WeakReference ref;

    public WeakLifecycleObserver(ViewDataBinding viewDataBinding) {
        this.ref = new WeakReference(viewDataBinding);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Null once the binding has been garbage collected, in which case the event is ignored.
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.ref.get();
        if (viewDataBinding != null) {
            viewDataBinding.executePendingBindings();
        }
    }
}

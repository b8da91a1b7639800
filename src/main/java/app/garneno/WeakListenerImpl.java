/*
 * Attaches itself to, and detaches itself from, an ObservableTarget's callbacks node, paired with
 * a ListenerReference that links it to a binding and reference queue.
 */
package app.garneno;

import java.lang.ref.ReferenceQueue;

public final class WeakListenerImpl implements WeakListener {
    public final ListenerReference reference;

    public WeakListenerImpl(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        this.reference = new ListenerReference(viewDataBinding, i, this, referenceQueue);
    }

    @Override // app.garneno.WeakListener
    public final void bind(Object obj) {
        ObservableTarget observable = (ObservableTarget) obj;
        // Locks the target so concurrent binds see a single lazily created callbacks node rather
        // than each creating its own.
        synchronized (observable) {
            if (observable.callbacks == null) {
                observable.callbacks = new ReferenceBinding(ReferenceBinding.DEFAULT);
            }
        }
        // The add runs outside the lock, on the node already stored.
        observable.callbacks.add(this);
    }

    @Override // app.garneno.WeakListener
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner u) {
    }

    @Override // app.garneno.WeakListener
    public final void unbind(Object obj) {
        ObservableTarget target = (ObservableTarget) obj;
        ListenerNode listenerNode;
        synchronized (target) {
            listenerNode = target.callbacks;
            // A null node means nothing was ever bound to this target, so there is nothing to
            // remove.
            if (listenerNode == null) {
                return;
            }
        }
        listenerNode.remove(this);
    }
}

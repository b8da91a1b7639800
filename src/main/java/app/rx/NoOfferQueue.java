/*
 * Abstract SimpleQueue base whose offer always throws UnsupportedOperationException, leaving the
 * remaining queue methods to subclasses.
 */
package app.rx;

import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class NoOfferQueue
implements SimpleQueue {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

package rx.disposable;

import io.reactivex.disposables.Disposable;

/**
 * Allows adding and removing disposables from some container.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    /**
     * Unlike remove, this also disposes the item when it was held.
     */
    boolean removeAndDispose(Disposable disposable);
}

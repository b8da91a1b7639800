/*
 * Thread-safe container that disposes every Disposable added to it once the container itself is
 * disposed. add, remove and dispose each check the volatile disposed flag first and then check it
 * again under synchronized(this). After dispose, the resource list is dropped, add disposes
 * whatever it is given, and remove always returns false.
 */
package rx.disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import common.Closer;

import rx.exceptions.CompositeException;

import rx.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Resources guarded by synchronized on this.
     */
    public LinkedList<Disposable> resources;

    /**
     * Indicates this Disposable is disposed; value and memory visibility provided by volatile.
     */
    public volatile boolean disposed;

    /**
     * The list is detached under the lock but its members are disposed outside it, so resource
     * callbacks never run while the monitor is held.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> resources;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            resources = this.resources;
            this.resources = null;
        }

        if (resources == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every resource is disposed even when some of them throw. For example, if two of three
        // throw, both errors are collected and a CompositeException is thrown.
        for (Disposable r : resources) {
            try {
                r.dispose();
            } catch (Throwable e) {
                Closer.reportError(e);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean removeAndDispose(Disposable d) {
        // d is disposed only when it was actually removed.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes d without disposing it. Returns false when the container is disposed, empty, or does
     * not contain d.
     */
    @Override
    public boolean remove(Disposable d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList<Disposable> resources = this.resources;
            if (resources == null || !resources.remove(d)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<Disposable> resources = this.resources;
                    if (resources == null) {
                        // The list is created lazily, on the first add.
                        resources = new LinkedList<Disposable>();
                        this.resources = resources;
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so a late addition is disposed
        // immediately instead of leaking.
        d.dispose();
        return false;
    }
}

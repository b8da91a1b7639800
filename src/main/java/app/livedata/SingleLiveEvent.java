/*
 * LiveData that delivers each set value once. observe wraps every observer in a PendingObserver,
 * and setValue raises a shared pending flag that the first notified wrapper consumes.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new PendingObserver<T>(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag must be set before super.setValue, which notifies active observers
        // synchronously and would otherwise find the flag false.
        mPending.set(true);
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }
}

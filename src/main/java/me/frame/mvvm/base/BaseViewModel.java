package me.frame.mvvm.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * A screen's view model. It follows the lifecycle of the screen that observes it, and asks that
 * screen (its host) to open screens, dialogs and to finish; requests made off the main thread are
 * handed to it.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    /** What a screen does for its view model. */
    public interface Host {
        void startActivity(Class<?> clz, Bundle bundle);

        void startContainerActivity(String canonicalName, Bundle bundle);

        void finish();

        void onBackPressed();

        void showDialog(String title);

        void dismissDialog();

        void showCustomDialogFragment(DialogFragment dialog);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected M model;
    private WeakReference<Host> host = new WeakReference<>(null);

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void attachHost(Host host) {
        this.host = new WeakReference<>(host);
    }

    private void onHost(java.util.function.Consumer<Host> action) {
        Runnable run = () -> {
            Host current = host.get();
            if (current != null) {
                action.accept(current);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            MAIN.post(run);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        onHost(h -> h.startActivity(clz, bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        onHost(h -> h.startContainerActivity(canonicalName, bundle));
    }

    public void finish() {
        onHost(Host::finish);
    }

    public void onBackPressed() {
        onHost(Host::onBackPressed);
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        onHost(h -> h.showDialog(title));
    }

    public void dismissDialog() {
        onHost(Host::dismissDialog);
    }

    public void showCustomDialogFragment(DialogFragment dialog) {
        onHost(h -> h.showCustomDialogFragment(dialog));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }
}

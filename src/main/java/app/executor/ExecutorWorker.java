package app.executor;

import app.bms.util.Invocable;

import android.os.StrictMode;
import android.util.Log;


/**
 * What run() does depends on kind, and payload must have the matching type or run() throws
 * ClassCastException. Kind 0 wraps a pool Runnable with a NamedThreadFactory, kind 1 calls an
 * Invocable, and any other kind does nothing.
 */
public final class ExecutorWorker extends Thread {
    public final int kind;
    public final Object payload;

    public ExecutorWorker(int kind, Object o) {
        this.kind = kind;
        this.payload = o;
    }

    /**
     * Kind 0 keeps the factory as payload so run() can read its strict network flag.
     */
    public ExecutorWorker(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super(runnable, str);
        this.kind = 0;
        this.payload = namedThreadFactory;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Pooled executor thread
                android.os.Process.setThreadPriority(9);
                // With this policy, any network access on the thread kills the process.
                if (((NamedThreadFactory) payload).strictNetworkCheck) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                // Anything thrown by the task ends the thread quietly. It is logged only when the
                // tag is enabled at ERROR (6).
                try {
                    super.run();
                    return;
                } catch (Throwable t) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 1:
                ((Invocable) payload).invoke();
                return;
        }
    }
}


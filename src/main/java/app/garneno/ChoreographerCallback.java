/*
 * Runs the target binding's rebindRunnable when Choreographer delivers a frame, ignoring the frame
 * time.
 */
package app.garneno;

import android.view.Choreographer;

public final class ChoreographerCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding target;

    public ChoreographerCallback(ViewDataBinding viewDataBinding) {
        this.target = viewDataBinding;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.target.rebindRunnable.run();
    }
}

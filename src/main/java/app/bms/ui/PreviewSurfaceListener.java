package app.bms.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import app.tasks.SharedExecutor;
import app.utils.AppUtils;
import app.util2.PendingSurfaceRequest;
import app.util2.SurfaceRequestHandler;

import camerastate.SurfaceReleaser;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import function.ValueFunction;

import java.util.List;

import binding.BindingAction;

import shape.AbsoluteMeasure;
import shape.ClampedMeasure;
import shape.CornerMeasure;
import shape.MeasureTransform;

import transition.OperationSignal;
import transition.OperationVisitor;
import transition.TransitionOperation;

/**
 * kind picks the branch in call and visit; each method sends unlisted kinds to its default.
 */
public final class PreviewSurfaceListener implements BindingAction, SurfaceRequestHandler, com.google.android.material.textfield.y_2, OperationVisitor, MeasureTransform, ValueFunction {

    public final int kind;

    public PreviewSurfaceListener(int kindIn) {
        this.kind = kindIn;
    }

    /**
     * The view is not kept; this constructor only fixes kind 7.
     */
    public PreviewSurfaceListener(PreviewView view) {
        this.kind = 7;
    }

    private final void reset() {
    }

    @Override
    public Object acceptList(Object inputObj) {
        // Always returns null, whatever the list holds.
        List input = (List) inputObj;
        return null;
    }

    @Override
    public void call() {
        switch (kind) {

            // kind 0 does nothing, so commands built with it are no-ops.
            case 0:
                return;

            default:
                MainActivityViewModel.onAction();
                return;
        }
    }

    @Override
    public void visit(TransitionOperation launchResult, OperationSignal waitCompleter) {
        switch (kind) {

            case 9:
                launchResult.start(waitCompleter);
                return;

            case 10:
                launchResult.bind(waitCompleter);
                return;

            case 11:
                launchResult.register(waitCompleter);
                return;

            case 12:
                launchResult.cancelAll();
                return;

            // Kinds other than 9 to 12 clear the operation.
            default:
                launchResult.clear();
                return;
        }
    }

    @Override
    public void onSurfaceRequested(PendingSurfaceRequest surfaceRequest) {
        // A new texture and surface are made for each request, with buffers sized to the requested
        // resolution.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());

        // Detached right after creation, so the texture is not bound to a GL context on this
        // thread.
        texture.detachFromGLContext();

        Surface surface = new Surface(texture);
        SharedExecutor executor = AppUtils.getSharedConfig();

        // The callback receives both the surface and the texture, which belong to this request
        // alone.
        SurfaceReleaser cb = new SurfaceReleaser(surface, 0, texture);
        surfaceRequest.provideSurface(surface, executor, cb);
    }

    @Override
    public CornerMeasure transformState(CornerMeasure state) {
        int maskValue = MaskableFrameLayout.N;
        // Only AbsoluteMeasure is replaced, by a ClampedMeasure of the same size; other measures
        // pass through unchanged.
        boolean isClosing = (state instanceof AbsoluteMeasure);

        if (isClosing) {
            AbsoluteMeasure closingState = (AbsoluteMeasure) state;
            return new ClampedMeasure(closingState.size);
        }

        return state;
    }
}

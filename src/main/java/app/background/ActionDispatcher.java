package app.background;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.jaltetor.bms.activity.QRCodeScanActivity;
import com.jaltetor.bms.downLoad.UpdateApkVersionActivity;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;
import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import app.room.RoomQueryFunctions;

/**
 * One adapter for several callback interfaces. The kind value chooses the branch and the type that
 * target is cast to, so a kind paired with the wrong target fails with ClassCastException at call
 * time. Each method handles its own set of kinds, and any other kind falls to that method's
 * default branch.
 */
public final class ActionDispatcher implements o6.a_2, p5.a_2, V.j_2, s0.q_2, z.T_2, d.a_2 {

    public final int kind;
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 9 and 14 have their own branches, and every other kind treats target as q.h. Each
     * branch returns a fixed string that names the operation.
     */
    @Override
    public Object B(V.i completer) {
        switch (this.kind) {
            case 9:
                N.t_2 textureViewImpl = (N.t_2) this.target;
                textureViewImpl.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 14:
                q.j_2 sessionConfigHolder = (q.j_2) this.target;
                sessionConfigHolder.getClass();
                // The work is queued through execute() on sessionConfigHolder.c, so this method
                // returns before that work runs.
                sessionConfigHolder.c.execute(new H.b_2(sessionConfigHolder, 14, completer));
                return "updateSessionConfigAsync";
            default:
                q.h completerHolder = (q.h) this.target;
                completerHolder.c = completer;
                return "RequestCompleteListener[" + completerHolder + "]";
        }
    }

    /**
     * Kinds 19, 23, 24 and 25 and any unlisted kind all cast target to H5.a_2 and call invoke on
     * it.
     */
    @Override
    public void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 2:
                MainActivityViewModel.dispatchRxEvent((H5.a_2) obj2, obj);
                return;
            case 3:
                MonitoringFragemntViewModel.dispatchRxEvent((H5.a_2) obj2, obj);
                return;
            case 4:
                OneFragmentViewModel.acceptRxEvent((OneFragmentFunction) obj2, obj);
                return;
            case 5:
                SystemLogFragmentViewModel.invokeConsumer((H5.a_2) obj2, obj);
                return;
            case 6:
                ThreeFragmentViewModel.forwardRxBusAction((H5.a_2) obj2, obj);
                return;
            case 8:
                TwoFragmentViewModel.invokeRxConsumer((H5.a_2) obj2, obj);
                return;
            case 17:
                int defaultFlag = QRCodeScanActivity.DEFAULT_FLAG;
                ((RoomQueryFunctions) obj2).invoke(obj);
                return;
            case 19:
                ((H5.a_2) obj2).invoke(obj);
                return;
            case 23:
                ((H5.a_2) obj2).invoke(obj);
                return;
            case 24:
                ((H5.a_2) obj2).invoke(obj);
                return;
            case 25:
                ((H5.a_2) obj2).invoke(obj);
                return;
            default:
                ((H5.a_2) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public void c(z.U_2 imageProxyHolder) {
        // close() declares Exception; it is rethrown unchecked
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 16:
                    q.p0_2 zslControlImpl = (q.p0_2) obj;
                    zslControlImpl.getClass();
                    try {
                        app.util2.P_2 acquireImage = imageProxyHolder.h();
                        if (acquireImage != null) {
                            zslControlImpl.b.i(acquireImage);
                        }
                        return;
                    } catch (IllegalStateException e) {
                        StringBuilder sb2 = new StringBuilder("Failed to acquire latest image IllegalStateException = ");
                        sb2.append(e.getMessage());
                        com.bumptech.glide.d_2.i("ZslControlImpl", sb2.toString());
                        return;
                    }
                case 22:
                    app.util2.U_2 imageAnalyzer = (app.util2.U_2) obj;
                    // The counter is raised under imageAnalyzer.m before g runs. Any reader of N
                    // that holds the same lock sees the increment before the image is handled.
                    synchronized (imageAnalyzer.m) {
                        imageAnalyzer.N++;
                    }
                    imageAnalyzer.g(imageProxyHolder);
                    return;
                default:
                    ((x.h0_2) obj).getClass();
                    try {
                        AutoCloseable acquireImage2 = imageProxyHolder.h();
                        // A non-null result here is closed immediately after a warning. An
                        // IllegalStateException from h() or close() is swallowed, and any other
                        // failure from close() reaches the outer catch.
                        if (acquireImage2 != null) {
                            Q6.d_2.a();
                            com.bumptech.glide.d_2.Q("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + acquireImage2);
                            acquireImage2.close();
                            return;
                        }
                        return;
                    } catch (IllegalStateException unused) {
                        return;
                    }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FalieListActivityViewModel.backAndFinish((FalieListActivityViewModel) obj);
                return;
            case 1:
                InstructionActivityViewModel.onBackClick((InstructionActivityViewModel) obj);
                return;
            default:
                TwoFragmentViewModel.showSysAlarmDialog((TwoFragmentViewModel) obj);
                return;
        }
    }

    /**
     * In BottomSheetBehavior, 3, 4 and 6 are the expanded, collapsed and half-expanded state
     * constants. From 4 the next value is 3 if z is true, else 6. From 3 it is 4 if z is true,
     * else 6. From any other value it is 3 if P is set, else 4. When O is null the method returns
     * false and changes nothing.
     */
    @Override
    public boolean f(View view) {
        int i = BottomSheetDragHandleView.S;
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDragHandleView.O;
        if (bottomSheetBehavior != null) {
            boolean z = bottomSheetBehavior.b;
            int i2 = bottomSheetBehavior.N;
            if (i2 == 4) {
                if (z) {
                    i2 = 3;
                } else {
                    i2 = 6;
                }
            } else if (i2 != 3) {
                if (bottomSheetDragHandleView.P) {
                    i2 = 3;
                } else {
                    i2 = 4;
                }
            } else if (z) {
                i2 = 4;
            } else {
                i2 = 6;
            }
            bottomSheetBehavior.E(i2);
            return true;
        }
        return false;
    }

    /**
     * The ActivityResult is ignored, so any result, whatever its code, starts the update flow
     * again.
     */
    @Override
    public void k(Object obj) {
        UpdateApkVersionActivity activity = (UpdateApkVersionActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        UpdateApkVersionActivity.startUpdateFlow(activity);
    }

    /**
     * The cast to T is erased and not checked at runtime, so the original throwable propagates
     * unchanged, checked or not. The RuntimeException return type exists only so callers can write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

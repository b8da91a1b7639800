package app.bms.ui;

import app.background.FailureCallback;
import app.bms.util.HexUtils;
import app.bms.util.Invocable;
import app.crop.TaggedWrapper;
import app.dialog.MessageDialogFragment2;
import app.dialog.SendDataDialog;
import app.executor.ExecutorWorker;
import app.plan.AppModule;
import app.tasks.SerialExecutor;
import app.tasks.SharedExecutor;
import app.tasks.StringResources;
import app.utils.AppUtils;
import app.util2.CameraInitTask;
import app.util2.CameraResultWrapper;
import app.util2.CameraRuntime;
import app.util2.DynamicRangeSpec;
import app.util2.PendingSurfaceRequest;
import app.util2.SessionCallback;
import app.util2.TransformInfo;
import app.util2.TransformInfoListener;
import app.garneno.ObservableField;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;

import androidx.lifecycle.Q_2;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import me.frame.mvvm.base.BaseViewModel;

import binding.BindingAction;

import capture.CaptureSessionBase;
import capture.FocusController;
import capture.SessionStarter;

import cameracore.CameraResult;
import cameracore.CameraResultListener;
import cameracore.SurfaceClosedException;
import cameracore.SurfaceHandle;

import futures.AsyncTransform;
import futures.DiscoveryCallback;
import futures.Futures;
import futures.ImmediateFuture;
import futures.PendingFuture;

import adapter.CompleterResolver;
import adapter.FutureCompleter;
import async.ListenableResult;
import callbacks.CompleterCallback;
import camerastate.ZoomValue;
import glrender.CompleterConsumer;
import glrender.GlRenderProcessor;
import glrender.GlRenderer;
import glrenderalt.AltGlRenderProcessor;
import glutil.GlChecks;
import glutil.InputFormat;
import metering.MeteringAction;
import preview.TexturePreview;
import provider.CameraProviderManager;
import provider.ProviderInitListener;
import runnables.CallbackTask;
import signal.CancelListener;
import transition.OperationSignal;
import tuple.ValuePair;
import zoom.ZoomController;

import ioutil.Closer;

import intrinsics.Checks;

import message.BmsMessage;
import bus.EventBus;
import coroutine.CoroutineLauncher;
import global.AppContext;
import strings.StringListExt;

/**
 * 多用途回调：具体行为由构造参数 kind 决定
 */
public final class SwitchTask implements BindingAction, CompleterResolver, TransformInfoListener, CancelListener, AsyncTransform, CameraResultListener {

    /**
     * kind picks the branch in every method below, and first and second are cast to match it; a
     * pair whose types don't fit the kind fails with ClassCastException when the callback runs.
     * Each interface method has its own set of kinds and sends any other kind to its default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General form for callers that choose the kind themselves; note the argument order is first,
     * kind, second.
     */
    public SwitchTask(Object obj, int i8, Object obj2) {
        kind = i8;
        first = obj;
        second = obj2;
    }

    /**
     * Fixes kind 6 so that initialize runs the GlRenderProcessor setup branch.
     */
    public SwitchTask(GlRenderProcessor processor, DynamicRangeSpec dynamicRangeSpec) {
        kind = 6;
        Map emptyMap = Collections.EMPTY_MAP;
        first = processor;
        second = dynamicRangeSpec;
    }

    /**
     * Fixes kind 8, the AltGlRenderProcessor counterpart of kind 6.
     */
    public SwitchTask(AltGlRenderProcessor processor, DynamicRangeSpec dynamicRangeSpec) {
        kind = 8;
        Map emptyMap = Collections.EMPTY_MAP;
        first = processor;
        second = dynamicRangeSpec;
    }

    /**
     * Hands the completer to the owner's work and returns the tag string that labels it. Unlisted
     * kinds fall to the surface-recreation branch, which only stores the completer.
     */
    @Override
    public Object initialize(FutureCompleter request) {
        switch (kind) {

            case 15:
                ZoomController zoom = (ZoomController) first;
                zoom.getClass();
                ZoomValue zoomWrapper = (ZoomValue) second;
                // The request is passed on with the step; this method returns the tag without
                // waiting for it.
                CallbackTask step = new CallbackTask(zoom, request, zoomWrapper, 9);
                SerialExecutor executor = (SerialExecutor) zoom.executor;
                executor.execute(step);
                return "setZoomRatio";

            case 17: {
                CameraRuntime self = (CameraRuntime) first;
                self.getClass();
                // Read before queuing, so the value is the call time, not the time the task
                // starts.
                long elapsed = SystemClock.elapsedRealtime();
                androidx.activity.m_2 cb = (androidx.activity.m_2) second;
                Executor exec = self.executor;
                exec.execute(new CameraInitTask(self, cb, exec, 1, request, elapsed));
                return "CameraX initInternal";
            }

            case 9: {
                CameraProviderManager self = (CameraProviderManager) first;
                CameraRuntime appOwner = (CameraRuntime) second;
                Checks.checkParameterNotNull("this$0", self);
                // Chaining and listener registration happen under the manager's lock, so they
                // don't interleave with other callers on the same manager.
                synchronized (self.lock) {
                    PendingFuture initial = PendingFuture.from(ImmediateFuture.EMPTY);
                    CameraRuntime owner = appOwner;
                    ProviderInitListener listener = new ProviderInitListener(1, owner);
                    ConfigProvider transform = new ConfigProvider(10, listener);
                    SharedExecutor exec = AppUtils.getSharedConfig();
                    initial.getClass();
                    // Starts from an already completed empty future, so the listener step always
                    // runs through the async chain on the shared executor.
                    PendingFuture chained = Futures.transformAsync(initial, transform, exec);
                    CompleterCallback locked = new CompleterCallback(14, request, owner, false);
                    SharedExecutor exec2 = AppUtils.getSharedConfig();
                    chained.addListener(new DiscoveryCallback(chained, 0, locked), exec2);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }

            case 10: {
                // 设置 Surface
                TexturePreview tv = (TexturePreview) first;
                tv.getClass();
                com.bumptech.glide.d_2.v(3, "TextureViewImpl");
                PendingSurfaceRequest srAny = tv.surfaceRequest;
                SharedExecutor exec = AppUtils.getSharedConfig();
                CompleterConsumer cb = new CompleterConsumer(2, request);
                Surface surface = (Surface) second;
                srAny.provideSurface(surface, exec, cb);
                // The tag reads tv.surfaceRequest again, so it shows the request held at return
                // time.
                return "provideSurface[request=" + tv.surfaceRequest + " surface=" + surface + "]";
            }

            case 13: {
                FocusController self = (FocusController) first;
                self.getClass();
                MeteringAction fmWrapper = (MeteringAction) second;
                CallbackTask job = new CallbackTask(self, request, fmWrapper, 8);
                self.executor.execute(job);
                return "startFocusAndMetering";
            }

            case 6: {
                // 初始化 GlRenderer
                GlRenderProcessor self = (GlRenderProcessor) first;
                self.getClass();
                Map dummy = Collections.EMPTY_MAP;
                DynamicRangeSpec dc = (DynamicRangeSpec) second;
                CallbackTask task = new CallbackTask(self, dc, request);
                FailureCallback sub = new FailureCallback(1);
                self.executeSafely(task, sub);
                return "Init GlRenderer";
            }

            case 8: {
                // 初始化 GlRenderer
                AltGlRenderProcessor self = (AltGlRenderProcessor) first;
                self.getClass();
                Map defData = Collections.EMPTY_MAP;
                DynamicRangeSpec dc = (DynamicRangeSpec) second;
                CallbackTask task = new CallbackTask(self, dc, request);
                FailureCallback sub = new FailureCallback(1);
                self.executeSafely(task, sub);
                return "Init GlRenderer";
            }

            default: {
                // 重新创建 Surface
                PendingSurfaceRequest srAny = (PendingSurfaceRequest) first;
                srAny.getClass();
                AtomicReference vStore = (AtomicReference) second;
                // Only records the completer; whoever reads vStore later decides when it
                // completes. A second call replaces the one stored.
                vStore.set(request);
                return "SurfaceRequest-surface-recreation(" + srAny.hashCode() + ")";
            }
        }
    }

    /**
     * kind 12 ignores the argument and starts the session; every other kind validates a list of
     * surfaces.
     */
    @Override
    public ListenableResult openCaptureSession(Object captureSessionObj) {
        switch (kind) {

            case 12:
                Void voidArg = (Void) captureSessionObj;
                SessionStarter captureSessionAny = (SessionStarter) first;
                captureSessionAny.begin();
                SessionCallback callbackAny = (SessionCallback) second;
                callbackAny.onStarted();
                return captureSessionAny.getResultFuture();

            default:
                List surfaces = (List) captureSessionObj;
                CaptureSessionBase self = (CaptureSessionBase) first;
                self.getClass();
                Objects.toString(surfaces);
                com.bumptech.glide.d_2.v(3, "SyncCaptureSessionBase");
                ListenableResult result;
                // An empty list never opens a session: the future fails at once with
                // IllegalArgumentException.
                if (surfaces.isEmpty()) {
                    IllegalArgumentException exc = new IllegalArgumentException("Unable to open capture session without surfaces");
                    result = new ImmediateFuture(1, exc);
                } else {
                    boolean hasClosed = surfaces.contains(null);
                    if (hasClosed) {
                        // A null entry marks a closed surface. second must hold the handles in the
                        // same order as surfaces, so the same index names it. Only the first null
                        // is reported.
                        int idx = surfaces.indexOf(null);
                        SurfaceHandle closedSurface = (SurfaceHandle) ((ArrayList) second).get(idx);
                        SurfaceClosedException exc2 = new SurfaceClosedException("Surface closed", closedSurface);
                        result = new ImmediateFuture(1, exc2);
                    } else {
                        // With every entry present, the same list comes back as an already
                        // completed future.
                        result = Futures.immediate(surfaces);
                    }
                }
                return result;
        }
    }

    /**
     * Picks the renderer input format from the request's dynamic range: HDR with a camera
     * transform gives YUV, while SDR or no camera transform gives DEFAULT.
     */
    @Override
    public void applyConfig(TransformInfo cfg) {
        GlRenderProcessor self = (GlRenderProcessor) first;
        self.getClass();

        InputFormat sel = InputFormat.DEFAULT;
        if (((PendingSurfaceRequest) second).dynamicRange.isHdr() && cfg.hasCameraTransform) {
            sel = InputFormat.YUV;
        }

        GlRenderer shader = self.renderer;
        // Must run after the renderer is initialised and on its GL thread; either check fails
        // otherwise.
        GlChecks.checkInitState(shader.initialized, true);
        GlChecks.checkThread(shader.glThread);

        // Programs are rebuilt only when the format changes, so repeated calls with the same info
        // do no GL work.
        if (shader.inputFormat != sel) {
            shader.inputFormat = sel;
            shader.createPrograms(shader.shaderConfig);
        }
    }

    @Override
    public void onResult(CameraResult cameraResultAny) {
        switch (kind) {

            case 18: {
                CameraResultWrapper res = (CameraResultWrapper) first;
                res.getClass();
                CameraResultListener hostR = (CameraResultListener) second;
                hostR.onResult(res);
                return;
            }

            default: {
                TaggedWrapper wrapper = (TaggedWrapper) first;
                wrapper.getClass();
                CameraResultListener conf = (CameraResultListener) second;
                conf.onResult(wrapper);
                return;
            }
        }
    }

    @Override
    public void cancel() {
        // The signal is finished before the emitter runs, so the emitter sees the operation
        // already finished.
        OperationSignal completer = (OperationSignal) first;
        completer.finish();
        androidx.fragment.app.h emitter = (androidx.fragment.app.h) second;
        emitter.run();
    }

    @Override
    public void call() {
        switch (kind) {

            case 0: {
                // Only an explicit FALSE in charging blocks the send; null or TRUE lets the
                // message through.
                BatteryPackSettingsViewModel settings = (BatteryPackSettingsViewModel) first;
                boolean busy = Checks.areEqual(settings.charging.value, Boolean.FALSE);
                BatteryPackFragmentViewModel owner = (BatteryPackFragmentViewModel) second;
                if (busy) {
                    MessageDialogFragment2 dialog = new MessageDialogFragment2();
                    String msg = StringResources.getString(2131886954);
                    dialog.setContent(msg);
                    dialog.presenter = new AppModule(1);
                    owner.showCustomDialogFragment(dialog);
                    return;
                }
                // Field order is fixed: data is power, data2 is voltage, data3 is current. A null
                // value is sent as the text "null".
                BmsMessage message = new BmsMessage();
                message.command = "获取CFG";
                message.data = String.valueOf(settings.power.value);
                message.data2 = String.valueOf(settings.voltage.value);
                message.data3 = String.valueOf(settings.current.value);
                EventBus.getDefault().post(message);
                // The owner is finished only after the message is posted, never on the dialog
                // path.
                owner.finish();
                return;
            }

            case 1: {
                ScanViewModel s2 = (ScanViewModel) first;
                // Disconnects only when cfgLoaded is exactly FALSE; TRUE or null does nothing.
                boolean flag = Checks.areEqual(s2.cfgLoaded.value, Boolean.FALSE);
                if (flag) {
                    BmsMessage msg2 = new BmsMessage();
                    msg2.command = "断开连接";
                    EventBus.getDefault().post(msg2);
                    // The disconnect message is posted before the job is launched in the owner's
                    // scope.
                    CoroutineLauncher.launch(Q_2.g((BaseViewModel) second), null, new DisconnectJob(s2, null), 3);
                    return;
                }
                return;
            }

            case 2: {
                // With no uri nothing is read, but the owner is still finished below.
                Uri uri = ((FileImportViewModel) first).uri;
                if (uri != null) {
                    HexUtils util = HexUtils.instance;
                    Context ctx = AppContext.getContext();
                    Checks.checkExpressionNotNull("getContext(...)", ctx);
                    Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
                    // Stays (null, null) when the cursor is null or has no row; the checks below
                    // then see the text "null" and reject the file.
                    ValuePair meta = new ValuePair(null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                meta = new ValuePair(name, size);
                            }
                        } catch (Throwable e) {
                            // On failure the cursor is closed with the error attached and the
                            // error is rethrown; on success it is closed after reading.
                            Closer.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    // 仅导入扩展名为 .jkcfg 且大小为 600 的文件
                    String fn = String.valueOf(meta.first);
                    boolean hasExt = StringListExt.endsWith(fn, ".jkcfg", false);
                    // Size is compared as text, so only exactly 600 bytes matches: 600 passes,
                    // while 601 or a missing size ("null") fails.
                    boolean sizeOk = String.valueOf(meta.second).equals("600");
                    if (hasExt && sizeOk) {
                        ArrayList array = new ArrayList();
                        Invocable task = new Invocable(ctx, uri, array);
                        // The import runs on a worker thread, and the list is handed to the task
                        // empty.
                        ExecutorWorker worker = new ExecutorWorker(1, task);
                        worker.start();
                    } else {
                        String text = StringResources.getString(2131886821);
                        AppContext.showMessage(text);
                    }
                }
                BaseViewModel vm = (BaseViewModel) second;
                vm.finish();
                return;
            }

            case 3: {
                BaseViewModel parent = (BaseViewModel) first;
                MonitoringFragemntViewModel owner = (MonitoringFragemntViewModel) parent;
                BmsMessage message = new BmsMessage();
                message.command = "删除电池组";
                // index is -1 when second is not in the owner's item list.
                List idx = owner.getItemData();
                message.index = idx.indexOf(second);
                ObservableField val = ((InputViewModel2) second).progressVisibility;
                Object tmp = val.value;
                // A null in progressVisibility throws here, before anything is posted.
                Checks.checkNotNull(tmp);
                int v = ((Number) tmp).intValue();
                message.number = v;
                EventBus.getDefault().post(message);
                return;
            }

            case 4: {
                SendViewModel self = (SendViewModel) first;
                // Acts only in mode "1" with flag TRUE; null or any other value does nothing.
                boolean match = Checks.areEqual(self.mode.value, "1");
                if (match) {
                    boolean ready = Checks.areEqual(self.flag.value, Boolean.TRUE);
                    if (ready) {
                        ObservableField txt = self.text;
                        String label = StringResources.getString(2131886770);
                        boolean same = Checks.areEqual(txt.value, label);
                        ObservableField iconField = self.iconRes;
                        ObservableField stateHint = self.hint;
                        if (same) {
                            // hint "1" means set: under either label it is reset to "0" and 0 is
                            // sent.
                            Object state = stateHint.value;
                            boolean active = Checks.areEqual(state, "1");
                            if (active) {
                                String v = "0";
                                stateHint.set(v);
                                iconField.set(2131689534);
                                self.sendData(0L);
                            } else {
                                // Unset with the matching label: a dialog opens instead of
                                // sending, and hint stays as it is.
                                SendDataDialog dialog = new SendDataDialog();
                                String lbl = StringResources.getString(2131886770);
                                Checks.checkParameterNotNull("<set-?>", lbl);
                                dialog.title = lbl;
                                dialog.startIndex = 107;
                                dialog.endIndex = 1;
                                dialog.timestampMillis = 1;
                                BaseViewModel owner = (BaseViewModel) second;
                                owner.showCustomDialogFragment(dialog);
                            }
                        } else {
                            Object state2 = stateHint.value;
                            boolean active2 = Checks.areEqual(state2, "1");
                            if (active2) {
                                String v2 = "0";
                                stateHint.set(v2);
                                iconField.set(2131689534);
                                self.sendData(0L);
                            } else {
                                // Unset with any other label: hint becomes "1" and 1 is sent.
                                stateHint.set("1");
                                iconField.set(2131689533);
                                self.sendData(1L);
                            }
                        }
                    }
                }
                return;
            }

            default: {
                DeviceViewModel dvm = (DeviceViewModel) first;
                // Nothing happens unless flag is TRUE. Titles are tried in order, and the first
                // match posts its command.
                boolean flag = Checks.areEqual(dvm.flag.value, Boolean.TRUE);
                if (flag) {
                    ObservableField titleField = dvm.text;
                    String matchA = StringResources.getString(2131886676);
                    boolean isAuth = Checks.areEqual(titleField.value, matchA);
                    if (isAuth) {
                        BmsMessage msg = new BmsMessage();
                        msg.command = "授权设置3";
                        EventBus.getDefault().post(msg);
                    } else {
                        String matchB = StringResources.getString(2131887020);
                        boolean isPwd = Checks.areEqual(titleField.value, matchB);
                        if (isPwd) {
                            BmsMessage msg = new BmsMessage();
                            msg.command = "设置密码3";
                            EventBus.getDefault().post(msg);
                        } else {
                            String matchC = StringResources.getString(2131886763);
                            boolean isImport = Checks.areEqual(titleField.value, matchC);
                            if (isImport) {
                                BmsMessage msg = new BmsMessage();
                                msg.command = "导入";
                                EventBus.getDefault().post(msg);
                            } else {
                                String matchD = StringResources.getString(2131886866);
                                boolean isExport = Checks.areEqual(titleField.value, matchD);
                                if (isExport) {
                                    BmsMessage msg = new BmsMessage();
                                    msg.command = "导出";
                                    EventBus.getDefault().post(msg);
                                } else {
                                    String matchE = StringResources.getString(2131886793);
                                    boolean isAlarm = Checks.areEqual(titleField.value, matchE);
                                    // The alarm title does nothing here; every other unmatched
                                    // title opens a value dialog.
                                    if (!isAlarm) {
                                        SendDataDialog dialog = new SendDataDialog();
                                        String name = String.valueOf(titleField.value);
                                        dialog.title = name;
                                        Object minTmp = dvm.minValue.value;
                                        // min and max must both be set; a null throws before the
                                        // dialog is shown.
                                        Checks.checkNotNull(minTmp);
                                        int minV = ((Number) minTmp).intValue();
                                        dialog.startIndex = minV;
                                        Object maxTmp = dvm.maxValue.value;
                                        Checks.checkNotNull(maxTmp);
                                        int maxV = ((Number) maxTmp).intValue();
                                        dialog.endIndex = maxV;
                                        BaseViewModel ui = (BaseViewModel) second;
                                        ui.showCustomDialogFragment(dialog);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}

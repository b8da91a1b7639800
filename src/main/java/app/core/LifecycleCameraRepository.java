/*
 * Keeps a registry that maps each lifecycle owner's observer to the set of camera keys registered
 * under it, and each key to its LifecycleCamera, all guarded by the lock object.
 * createLifecycleCamera and register add entries and attach an observer the first time an owner is
 * seen. bindUseCases adds use cases and calls activate once the owner is started. The owners deque
 * keeps the most recently activated owner at its head: activate suspends the previous head's
 * cameras, and removeOwner resumes the next head. The same untyped fields also carry crash-report
 * strategy data, in the two-argument constructor and getStrategy, and surface builder properties,
 * in build.
 */
package app.core;

import android.content.Context;
import android.util.Size;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

import cameracore.CameraConfig;
import cameracore.CameraException;
import cameracore.CameraInternal;
import cameralifecycle.CameraKey;
import cameralifecycle.LifecycleCamera;
import cameralifecycle.LifecycleObserver;
import coordinator.SessionState;
import callbacks.DefaultSettings;
import dualoutput.UseCaseKey;
import executor.HandlerExecutor;
import futures.FutureCallback;
import futures.Futures;
import futures.PendingFuture;
import mainthread.AppUtils;
import outputspec.SurfaceConfigHolder;
import processing.EdgeConfig;
import processing.OutputConfig;
import processing.SurfaceRequestTask;
import strings.WindowUtils;
import support.DynamicRange;
import support.Preconditions;
import app.util2.SurfaceSpec;
import surface.SurfaceHandle;
import surface.SurfaceInput;
import surface.SurfaceOutputConfig;
import app.bms.DelayedTask;
import threads.CameraSessionCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LifecycleCameraRepository 是一个注册表，包含 {@link LifecycleCamera}s 的相关信息，
 * 例如生命周期、是否有 UseCase 等。
 */
public final class LifecycleCameraRepository {
    public static LifecycleCameraRepository instance;
    /**
     * Also holds the default StrategyBean built by the two-argument constructor, which getStrategy
     * falls back to.
     */
    public Object keyToCameras; // Map<LifecycleObserver, Set<CameraKey>>
    /**
     * The two-argument constructor stores the PairingHelper instance here instead.
     */
    public Object lifecycleCameras; // Map<CameraKey, LifecycleCamera>
    /**
     * Monitor for every registry method; the two-argument constructor uses the passed list as this
     * monitor.
     */
    public Object lock;
    /**
     * Starts as the Context in the two-argument constructor and is replaced by each bindUseCases
     * call.
     */
    public Object sessionState; // SessionState
    /**
     * The head is the most recently activated owner; getStrategy also reads this field as an
     * optional override StrategyBean.
     */
    public Object owners; // ArrayDeque<LifecycleOwner>

    /**
     * The region from ConfigProvider sets the static e0 and f0 before the default bean copies them
     * into X and Y, so those assignments must stay first. Any other region keeps the existing
     * static values.
     */
    public LifecycleCameraRepository(Context context, ArrayList arrayList) {
        this.owners = null;
        this.sessionState = context;
        if (ConfigProvider.get(context) != null) {
            String str = ConfigProvider.get(context).region;
            if ("oversea".equals(str)) {
                StrategyBean.e0 = "https://astat.bugly.qcloud.com/rqd/async";
                StrategyBean.f0 = "https://astat.bugly.qcloud.com/rqd/async";
            } else if ("na_https".equals(str)) {
                StrategyBean.e0 = "https://astat.bugly.cros.wr.pvp.net/:8180/rqd/async";
                StrategyBean.f0 = "https://astat.bugly.cros.wr.pvp.net/:8180/rqd/async";
            }
        }
        StrategyBean strategyBean = new StrategyBean();
        strategyBean.m = -1L;
        strategyBean.M = true;
        strategyBean.N = true;
        strategyBean.O = true;
        strategyBean.P = true;
        strategyBean.Q = false;
        strategyBean.R = true;
        strategyBean.S = true;
        strategyBean.T = true;
        strategyBean.U = true;
        strategyBean.W = 30000L;
        strategyBean.X = StrategyBean.e0;
        strategyBean.Y = StrategyBean.f0;
        strategyBean.b0 = 10;
        strategyBean.c0 = 300000L;
        strategyBean.d0 = -1L;
        strategyBean.m = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("S(@L@L@)");
        // setLength(0) discards the first append, so Z receives only the second string.
        sb.setLength(0);
        sb.append("*^@K#K@!");
        strategyBean.Z = sb.toString();
        this.keyToCameras = strategyBean;
        this.lock = arrayList;
        this.lifecycleCameras = PairingHelper.getInstance();
    }

    /**
     * Returns the static instance under the class lock; it is null until something assigns it.
     */
    public static synchronized LifecycleCameraRepository getInstance() {
        LifecycleCameraRepository lifecycleCameraRepository;
        synchronized (LifecycleCameraRepository.class) {
            lifecycleCameraRepository = instance;
        }
        return lifecycleCameraRepository;
    }

    /**
     * Requires a non-empty list and does nothing further when the camera's owner has no registered
     * observer. Otherwise it adds the use cases and activates the owner if its lifecycle has
     * reached STARTED. Holding this.lock while findKey and activate run is fine because Java
     * monitors are reentrant.
     */
    public void bindUseCases(LifecycleCamera lifecycleCamera, List list, SessionState sessionState) {
        DefaultSettings defaultSettings = DefaultSettings.DEFAULT;
        synchronized (this.lock) {
            boolean isEmpty = list.isEmpty();
            int i = 0;
            Preconditions.checkArgument(!isEmpty);
            // The session state is stored before the checks below, so the mode test here and in
            // activate sees the new value.
            this.sessionState = sessionState;
            LifecycleOwner owner;
            synchronized (lifecycleCamera.lock) {
                owner = lifecycleCamera.lifecycleOwner;
            }
            LifecycleObserver findKey = findKey(owner);
            if (findKey != null) {
                Set set = (Set) ((HashMap) this.keyToCameras).get(findKey);
                SessionState sessionState2 = (SessionState) this.sessionState;
                // Unless the mode is 2, an owner may have only one camera with use cases; binding
                // again to that same camera is allowed.
                if (sessionState2 == null || sessionState2.mode != 2) {
                    for (CameraKey cameraKey : (Set<CameraKey>) set) {
                        LifecycleCamera registered = (LifecycleCamera) ((HashMap) this.lifecycleCameras).get(cameraKey);
                        if (!registered.equals(lifecycleCamera) && !registered.getUseCases().isEmpty()) {
                            throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                        }
                    }
                }
                try {
                    synchronized (lifecycleCamera.camera.configLock) {
                    }
                    CameraInternal cameraInternal = lifecycleCamera.camera;
                    // Settings are reset to DEFAULT under the camera's config lock before the use
                    // cases are added; a CameraException from either step is rethrown as
                    // IllegalArgumentException.
                    synchronized (cameraInternal.configLock) {
                        cameraInternal.settings = defaultSettings;
                    }
                    synchronized (lifecycleCamera.lock) {
                        lifecycleCamera.camera.addUseCases(list);
                    }
                } catch (CameraException e) {
                    throw new IllegalArgumentException(e);
                }
                // compareTo on the Lifecycle.State enum counts RESUMED as started too, so binding
                // while resumed activates at once; i only serves as the flag for that.
                if (((LifecycleRegistry) owner.getLifecycle()).c.compareTo(Lifecycle.State.STARTED) >= 0) {
                    i = 1;
                }
                if (i != 0) {
                    activate(owner);
                }
            }
        }
    }

    // Builds the surface output configuration, listing every property that was not set.
    public SurfaceOutputConfig build() {
        String missing;
        // Each field is read in its builder role here: lock is the surface, lifecycleCameras the
        // shared surfaces, keyToCameras the mirror mode, owners the group id and sessionState the
        // dynamic range.
        if ((SurfaceHandle) this.lock == null) {
            missing = " surface";
        } else {
            missing = "";
        }
        if ((List) this.lifecycleCameras == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if ((Integer) this.keyToCameras == null) {
            missing = WindowUtils.concat(missing, " mirrorMode");
        }
        if ((Integer) this.owners == null) {
            missing = WindowUtils.concat(missing, " surfaceGroupId");
        }
        if ((DynamicRange) this.sessionState == null) {
            missing = WindowUtils.concat(missing, " dynamicRange");
        }
        // With only surface and sharedSurfaces null, the text grows to " surface sharedSurfaces"
        // and the message becomes "Missing required properties: surface sharedSurfaces".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new SurfaceOutputConfig((SurfaceHandle) this.lock, (List) this.lifecycleCameras, (Integer) this.keyToCameras, (Integer) this.owners, (DynamicRange) this.sessionState);
    }

    /**
     * Prefers the StrategyBean in owners. That bean is repaired in place: X or Y is replaced by
     * the static e0 or f0 when ReportUtils.isValidUrl rejects it. Without such a bean, it returns
     * the default bean held in keyToCameras.
     */
    public StrategyBean getStrategy() {
        StrategyBean strategyBean = (StrategyBean) this.owners;
        if (strategyBean != null) {
            if (!ReportUtils.isValidUrl(strategyBean.X)) {
                ((StrategyBean) this.owners).X = StrategyBean.e0;
            }
            if (!ReportUtils.isValidUrl(((StrategyBean) this.owners).Y)) {
                ((StrategyBean) this.owners).Y = StrategyBean.f0;
            }
            return (StrategyBean) this.owners;
        }
        return (StrategyBean) this.keyToCameras;
    }

    /**
     * Links the consumer in the entry's OutputConfig to two surface specs, one for each side of
     * the UseCaseKey. Each spec takes its resolution from the matching OutputConfig's stream spec
     * and its crop, rotation and mirroring from the key's primary or secondary holder. It gets its
     * SurfaceInput only when that config's usesInput is set, and null otherwise.
     */
    public void linkConsumer(SurfaceInput surfaceInput, SurfaceInput surfaceInput2, OutputConfig outputConfig, OutputConfig outputConfig2, Map.Entry entry) {
        OutputConfig outputConfig3 = (OutputConfig) entry.getValue();
        Size size = outputConfig.streamSpec.resolution;
        SurfaceConfigHolder surfaceConfigHolder = ((UseCaseKey) entry.getKey()).primary;
        SurfaceSpec surfaceSpec = new SurfaceSpec(size, surfaceConfigHolder.cropRect, outputConfig.usesInput ? surfaceInput : null, surfaceConfigHolder.rotationDegrees, surfaceConfigHolder.mirroring);
        SurfaceSpec surfaceSpec2 = new SurfaceSpec(outputConfig2.streamSpec.resolution, ((UseCaseKey) entry.getKey()).secondary.cropRect, outputConfig2.usesInput ? surfaceInput2 : null, ((UseCaseKey) entry.getKey()).secondary.rotationDegrees, ((UseCaseKey) entry.getKey()).secondary.mirroring);
        SurfaceConfigHolder surfaceConfigHolder2 = ((UseCaseKey) entry.getKey()).primary;
        // Must run on the main thread; the closed check and the once-only flag make a second call
        // fail before anything is queued.
        CameraSessionCallback.checkMainThread();
        outputConfig3.checkNotClosed();
        Preconditions.checkState("Consumer can only be linked once.", !outputConfig3.consumerLinked);
        outputConfig3.consumerLinked = true;
        EdgeConfig edgeConfig = outputConfig3.edge;
        // The edge's future is transformed with a SurfaceRequestTask built from the primary
        // holder's format and both specs, on the main-thread executor. A FutureCallback wrapping a
        // DelayedTask for this config is then added as its listener.
        PendingFuture future = Futures.transformAsync(edgeConfig.getFuture(), new SurfaceRequestTask(outputConfig3, edgeConfig, surfaceConfigHolder2.format, surfaceSpec, surfaceSpec2), AppUtils.getMainThreadExecutor());
        DelayedTask delayedTask = new DelayedTask(this, 10, outputConfig3);
        HandlerExecutor executor = AppUtils.getMainThreadExecutor();
        future.addListener(new FutureCallback(future, 0, delayedTask), executor);
    }

    /**
     * Fails if a camera already exists under the same owner and CameraConfig key. A camera without
     * use cases starts suspended. The new camera is registered only while the owner's lifecycle is
     * not DESTROYED; for a destroyed owner it is returned but not stored.
     */
    public LifecycleCamera createLifecycleCamera(androidx.activity.m_2 owner, CameraInternal cameraInternal) {
        LifecycleCamera lifecycleCamera;
        synchronized (this.lock) {
            CameraConfig cameraConfig = cameraInternal.cameraConfig;
            CameraKey cameraKey = new CameraKey(owner, cameraConfig);
            Preconditions.checkArgument("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", ((HashMap) this.lifecycleCameras).get(cameraKey) == null);
            lifecycleCamera = new LifecycleCamera(owner, cameraInternal);
            if (((ArrayList) cameraInternal.getUseCases()).isEmpty()) {
                lifecycleCamera.suspend();
            }
            if (((LifecycleRegistry) owner.getLifecycle()).c != Lifecycle.State.DESTROYED) {
                register(lifecycleCamera);
            }
        }
        return lifecycleCamera;
    }

    /**
     * Scans the registered observers one by one, comparing owners with equals; null means the
     * owner has never been registered.
     */
    public LifecycleObserver findKey(LifecycleOwner owner) {
        synchronized (this.lock) {
            for (LifecycleObserver lifecycleObserver : (Set<LifecycleObserver>) ((HashMap) this.keyToCameras).keySet()) {
                if (owner.equals(lifecycleObserver.owner)) {
                    return lifecycleObserver;
                }
            }
            return null;
        }
    }

    /**
     * False for an unknown owner; true as soon as any camera registered under the owner has at
     * least one use case.
     */
    public boolean hasUseCases(LifecycleOwner owner) {
        synchronized (this.lock) {
            LifecycleObserver findKey = findKey(owner);
            if (findKey == null) {
                return false;
            }
            for (CameraKey cameraKey : (Set<CameraKey>) ((HashMap) this.keyToCameras).get(findKey)) {
                if (!((LifecycleCamera) ((HashMap) this.lifecycleCameras).get(cameraKey)).getUseCases().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Keys the camera by its owner plus the config generated from its primary and secondary
     * cameras, and adds the key to the owner's existing set. Registering the same key again
     * replaces the stored camera, and the set ignores the duplicate. Only a new owner gets a
     * LifecycleObserver, which is stored as its map key and passed to the owner's lifecycle, so
     * each owner has one observer however many cameras it holds.
     */
    public void register(LifecycleCamera lifecycleCamera) {
        Set set;
        synchronized (this.lock) {
            LifecycleOwner owner;
            synchronized (lifecycleCamera.lock) {
                owner = lifecycleCamera.lifecycleOwner;
            }
            CameraInternal cameraInternal = lifecycleCamera.camera;
            CameraConfig cameraConfig = CameraInternal.generateCameraConfig(cameraInternal.primaryCamera, cameraInternal.secondaryCamera);
            CameraKey cameraKey2 = new CameraKey(owner, cameraConfig);
            LifecycleObserver findKey = findKey(owner);
            if (findKey != null) {
                set = (Set) ((HashMap) this.keyToCameras).get(findKey);
            } else {
                set = new HashSet();
            }
            set.add(cameraKey2);
            ((HashMap) this.lifecycleCameras).put(cameraKey2, lifecycleCamera);
            if (findKey == null) {
                LifecycleObserver lifecycleObserver = new LifecycleObserver(owner, this);
                ((HashMap) this.keyToCameras).put(lifecycleObserver, set);
                owner.getLifecycle().a(lifecycleObserver);
            }
        }
    }

    /**
     * Does nothing for an owner without use cases. An empty deque simply takes the owner.
     * Otherwise, unless the mode is 2, a different head has all its cameras suspended and the
     * owner moves to the head. In mode 2 the head keeps running and the deque is left unchanged.
     */
    public void activate(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (hasUseCases(owner)) {
                if (((ArrayDeque) this.owners).isEmpty()) {
                    ((ArrayDeque) this.owners).push(owner);
                } else {
                    SessionState sessionState = (SessionState) this.sessionState;
                    if (sessionState == null || sessionState.mode != 2) {
                        LifecycleOwner topOwner = (LifecycleOwner) ((ArrayDeque) this.owners).peek();
                        // Example: with deque [A, B], activate(B) suspends A, removes B and pushes
                        // it back, giving [B, A], and then resumes B's cameras that have use
                        // cases.
                        if (!owner.equals(topOwner)) {
                            deactivate(topOwner);
                            ((ArrayDeque) this.owners).remove(owner);
                            ((ArrayDeque) this.owners).push(owner);
                        }
                    }
                }
                resume(owner);
            }
        }
    }

    /**
     * Drops the owner from the deque and suspends its cameras, then resumes the new head, so the
     * previously active owner takes over again.
     */
    public void removeOwner(LifecycleOwner owner) {
        synchronized (this.lock) {
            ((ArrayDeque) this.owners).remove(owner);
            deactivate(owner);
            if (!((ArrayDeque) this.owners).isEmpty()) {
                resume((LifecycleOwner) ((ArrayDeque) this.owners).peek());
            }
        }
    }

    /**
     * Suspends every camera of the owner, with or without use cases; an unknown owner is ignored.
     */
    public void deactivate(LifecycleOwner owner) {
        synchronized (this.lock) {
            LifecycleObserver findKey = findKey(owner);
            if (findKey != null) {
                for (CameraKey cameraKey : (Set<CameraKey>) ((HashMap) this.keyToCameras).get(findKey)) {
                    ((LifecycleCamera) ((HashMap) this.lifecycleCameras).get(cameraKey)).suspend();
                }
            }
        }
    }

    /**
     * For each registered camera, removes all its use cases and then removes its owner, which
     * resumes whatever owner is left at the deque head. Cameras stay in both maps; only their use
     * cases and the deque change.
     */
    public void releaseAll() {
        synchronized (this.lock) {
            Iterator it = ((HashMap) this.lifecycleCameras).keySet().iterator();
            while (it.hasNext()) {
                LifecycleCamera lifecycleCamera = (LifecycleCamera) ((HashMap) this.lifecycleCameras).get((CameraKey) it.next());
                synchronized (lifecycleCamera.lock) {
                    CameraInternal cameraInternal = lifecycleCamera.camera;
                    cameraInternal.removeUseCases((ArrayList) cameraInternal.getUseCases());
                }
                androidx.activity.m_2 owner;
                synchronized (lifecycleCamera.lock) {
                    owner = lifecycleCamera.lifecycleOwner;
                }
                removeOwner(owner);
            }
        }
    }

    /**
     * Unsuspends only cameras that have use cases, so empty ones stay suspended; the owner is
     * looked up through findKey and must already be registered.
     */
    public void resume(LifecycleOwner owner) {
        synchronized (this.lock) {
            for (CameraKey cameraKey : (Set<CameraKey>) ((HashMap) this.keyToCameras).get(findKey(owner))) {
                LifecycleCamera lifecycleCamera = (LifecycleCamera) ((HashMap) this.lifecycleCameras).get(cameraKey);
                if (!lifecycleCamera.getUseCases().isEmpty()) {
                    lifecycleCamera.unsuspend();
                }
            }
        }
    }

    public LifecycleCameraRepository() {
    }
}

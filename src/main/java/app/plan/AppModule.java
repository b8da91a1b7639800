package app.plan;

import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;
import app.callbacks.ConsumerCallback;
import app.collect.ItemCollector;
import app.construct.ValueSource;
import app.coroutine.context.Key;
import app.data.DatabaseFactory;
import app.db.DatabaseBuilder;
import app.db.EntityInsertionAdapter;
import app.dispatch.DispatchTask;
import app.errors.ExceptionWrapper;
import app.factory.Session;
import app.functions.ValueProvider;
import app.intrinsics.Checks;
import app.quirks.QuirksRegistry;
import app.tasks.Scheduler;
import app.tasks.TaskQueue;
import app.tracking.Tracker;
import app.viewmodel.ViewModelImpl;

import camera.core.CameraCharacteristicsCache;
import camera.device.CameraProvider;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.jaltetor.bms.room.PlanRoomDatabase;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class serves many callback interfaces. The kind field picks which branch each shared method
 * takes, and any kind not matched falls to the default branch.
 */
public final class AppModule implements PermissionCallback, ValueProvider, Session, ValueSource, ViewModelProvider.Factory, Tracker, Key, ConsumerCallback {
    public static AppModule instance;
    public static AppModule cachedInstance;
    public static AppModule sharedInstance;
    // Selects which behaviour the shared callback methods carry out.
    public final int kind;


    public AppModule(int kind) {
        this.kind = kind;
    }

    /**
     * Always has kind 28 and checks the registry for UseTorchAsFlashQuirk.
     */
    public AppModule(QuirksRegistry quirks) {
        this.kind = 28;

        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    public AppModule(CameraProvider cameraProvider, CameraCharacteristicsCache characteristics, QuirksRegistry quirks, TaskQueue taskQueue, Scheduler scheduler) {
        this.kind = 25;
        // The hardware level may come back null, so it is only unboxed after a null check.
        Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
            hardwareLevel.intValue();
        }
        new AppModule(quirks);
        EntityInsertionAdapter.execute(new DispatchTask(15, characteristics));
    }


    /**
     * Builds an open path with a single straight segment from (x1, y1) to (x2, y2).
     */
    public static Path makeLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Lazily creates the kind-0 instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AppModule getInstance() {
        if (instance == null) {
            synchronized (AppModule.class) {
                if (instance == null) {
                    instance = new AppModule(0);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the process-wide PlanRoomDatabase and builds it only when PlanRoomDatabase.instance
     * is null.
     */
    public PlanRoomDatabase getDatabase(Context context) {
        Checks.checkParameter("context", context);
        PlanRoomDatabase currentInstance = PlanRoomDatabase.instance;
        if (currentInstance == null) {
            synchronized (this) {
                // The application context is used so the database does not hold a short-lived
                // activity or fragment context.
                Context applicationContext = context.getApplicationContext();
                Checks.checkValue("getApplicationContext(...)", applicationContext);
                DatabaseBuilder builder = DatabaseFactory.buildDatabase(
                        applicationContext, PlanRoomDatabase.class, "batterPlanRoom_database");
                builder.allowMainThread = false;
                builder.recreateOnFailure = true;
                PlanRoomDatabase database = (PlanRoomDatabase) builder.build();
                currentInstance = database;
                PlanRoomDatabase.instance = database;
            }
        }
        return currentInstance;
    }

    @Override
    public void accept(Object item) {
        // Kind 27 treats the item as a Throwable and reports it wrapped. Every other kind ignores
        // the item and posts TRUE to the shared dispatcher.
        switch (this.kind) {
            case 27:
                Throwable error = (Throwable) item;
                // A null error is replaced with a new NullPointerException, so the wrapper always
                // has a cause.
                d_2.y(new ExceptionWrapper("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
                return;
            default:
                app.bus.Dispatcher.shared.emit(Boolean.TRUE);
        }
    }

    @Override
    public Object createMap() {
        // Kind 6 gives a TreeSet, whose elements must be mutually comparable. Kind 7 gives a
        // sorted map that is safe for concurrent use, and other kinds get a MapWrapper.
        switch (this.kind) {
            case 6:
                return new TreeSet();
            case 7:
                return new ConcurrentSkipListMap();
            default:
                return new app.construct.MapWrapper(true);
        }
    }

    @Override
    public Object createCollection() {
        // Kind 3 gives an ItemCollector, and every other kind gets an ArrayList.
        switch (this.kind) {
            case 3:
                return new ItemCollector();
            default:
                return new ArrayList();
        }
    }


    @Override
    public Object identity(Object item) {
        return item;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ViewModelImpl();
    }

    private void onRetry(Boolean source) {
    }

    @Override
    public void onGranted(Boolean lock) {
    }

    private void onEnabled(Boolean value) {
    }

    private void onPaused(Boolean value) {
    }

    private void onResumed(Boolean value) {
    }

    private void onStopped(Boolean value) {
    }

    @Override
    public void onResultDetailed(Boolean result, String item, String password) {
        // Every kind, the default included, runs the same name-and-password check.
        switch (this.kind) {
            case 1:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 11:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 12:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 13:
                AppUtils.requireNameAndPass(item, password);
                return;
            default:
                AppUtils.requireNameAndPass(item, password);
                return;
        }
    }

    @Override
    public void onResult(Boolean result, String item) {
        // Every kind, the default included, runs the same name check.
        switch (this.kind) {
            case 1:
                AppUtils.requireName(item);
                return;
            case 11:
                AppUtils.requireName(item);
                return;
            case 12:
                AppUtils.requireName(item);
                return;
            case 13:
                AppUtils.requireName(item);
                return;
            default:
                AppUtils.requireName(item);
                return;
        }
    }
}

package com.jaltetor.bms.activity;

import aspect.AspectRatio;

import bus.EventBus;
import bus.RxBusHelper;

import callback.ResultCallback;

import cameraconfig.CameraConfig;

import cameraprovider.CameraProvider;
import cameraprovider.ProviderRequest;

import checks.Checks;

import consumer.EventConsumer;

import controller.CameraController;
import controller.OrientationHelper;

import decoder.CharacteristicsWrapper;

import app.bms.ui.DispatchHandler;
import dispatch.DispatchTask;

import executors.ContextExecutors;

import futures.Futures;
import futures.ScanFuture;

import app.bms.net.DialogClickListener;

import message.BmsMessage;

import observer.EventObserver;

import pending.ProviderFuture;

import permission.PermissionHelper;

import app.room.RoomQueryFunctions;

import runtime.CameraRuntime;

import scan.ActivityClickListener;
import scan.ScanController;

import scanconfig.ScanConfig;

import scansettings.ScanMode;
import scansettings.ScanSettings;

import screen.AppContext;

import app.tasks.ConfigHolder;

import stream.EventStream;

import app.utils.AppUtils;

import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.f_2;
import com.jaltetor.bms.R;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

/**
 * Scan screen. setupView builds it from onCreate, and releaseScanner tears the scanner down from
 * onDestroy.
 */
public final class QRCodeScanActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public View backButton;
    public ScanController scanner;
    public PreviewView previewView;

    public final EventObserver subscriber;

    public QRCodeScanActivity() {
        // Subscribe to bus messages; registered in onCreate and removed in onDestroy
        EventStream observable = EventBus.getDefault().toObservable(BmsMessage.class);
        // Each activity instance builds and subscribes its own observer chain, so the same
        // instance that is registered in onCreate is the one unregistered in onDestroy.
        RoomQueryFunctions functions = new RoomQueryFunctions(10);
        EventConsumer eventConsumer = new EventConsumer(17, functions);
        EventObserver eventObserver = new EventObserver(eventConsumer);
        observable.subscribe(eventObserver);
        subscriber = eventObserver;
    }

    /**
     * This method calls super.onCreate itself, so onCreate must not call it again. It has to run
     * before setContentView and the findViewById calls below.
     */
    public final void setupView(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 30 and above the window is set up by f_2.o. Older versions instead reset the
        // decor view's system UI visibility flags to 0.
        if (Build.VERSION.SDK_INT >= 30) {
            f_2.o(getWindow());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        setContentView(R.layout.activity_qrcode_scan);

        ViewfinderView viewfinderView = findViewById(R.id.viewfinderView);
        previewView = findViewById(R.id.previewView);
        backButton = findViewById(R.id.ivToolbarBack);

        // The back view may be absent from the layout. In that case no listener is set, and
        // orientationHelper records that no anchor is attached.
        if (backButton != null) {
            backButton.setOnClickListener(new ActivityClickListener(this, 0));
        }

        scanner = new ScanController(this, previewView);

        // PREPARE SCAN SETTINGS:
        ScanSettings settings = new ScanSettings();
        settings.mode = ScanMode.DEFAULT;
        settings.enabled = true;
        settings.zoom = 0.8f;

        settings.mode = ScanMode.PREFERRED;
        settings.zoom = 0.8f;

        // Mode and zoom are copied from settings, so the later assignments above decide them:
        // PREFERRED and 0.8.
        ScanConfig config = new ScanConfig();
        config.settings = settings;
        config.mode = settings.mode;
        config.enabled = true;
        config.zoom = settings.zoom;
        config.decoder = new CharacteristicsWrapper();
        scanner.config = config;

        scanner.anchorView = backButton;
        OrientationHelper orientationHelper = scanner.orientationHelper;
        if (orientationHelper != null) {
            orientationHelper.anchorAttached = backButton != null;
        }
        scanner.host = this;
        CameraController cameraController = scanner.cameraController;
        if (cameraController != null) {
            cameraController.opened = true;
        }

        // This must follow the scanner and config setup, because startCamera returns early when
        // scanner is null.
        startCamera();
        AppContext.setStatusBarColor(QRCodeScanActivity.this, "#122029");

        AppCompatImageView imageView = findViewById(R.id.iv_close_bottom);
        // The close button is required. This check fails if the layout has no iv_close_bottom.
        Checks.checkNotNull(imageView);
        imageView.setOnClickListener(new ActivityClickListener(this, 1));
    }

    /**
     * Teardown runs in this order: disable the scanner, drop the anchor, stop sensor updates,
     * close the camera, shut the executor, then unbind the provider. super.onDestroy is called
     * here, not in onDestroy.
     */
    public final void releaseScanner() {
        if (scanner != null) {
            scanner.enabled = false;
            scanner.anchorView = null;
            OrientationHelper helper = scanner.orientationHelper;
            if (helper != null) {
                SensorManager sensorManager = helper.sensorManager;
                // The listener is unregistered only when both the manager and the sensor exist.
                if (sensorManager != null && helper.sensor != null) {
                    sensorManager.unregisterListener(helper);
                }
            }
            CameraController cc = scanner.cameraController;
            if (cc != null) cc.close();
            ExecutorService ex = scanner.executor;
            if (ex != null) ex.shutdown();
            ScanFuture future = scanner.cameraFuture;
            if (future != null) {
                try {
                    // get() blocks until the provider future completes. Any failure is only
                    // logged, so super.onDestroy still runs.
                    CameraProvider provider = (CameraProvider) future.get();
                    provider.unbindAll();
                } catch (Exception e) {
                    LogX.e(e);
                }
            }
        }
        super.onDestroy();
    }

    /**
     * An already-added fragment is dismissed first and then re-added under its class name as tag.
     * commitAllowingStateLoss avoids an exception after state is saved, but the transaction may be
     * lost on restore.
     */
    public final void showCustomDialogFragment(DialogFragment fragment) {
        if (fragment.isAdded()) {
            fragment.dismiss();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * The camera config is built only on the first call while cameraConfig is null. A retry after
     * a permission grant reuses it.
     */
    public final void startCamera() {
        if (scanner == null) return;

        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (PermissionHelper.checkPermission(this, "android.permission.CAMERA") == 0) {
            if (scanner.cameraConfig == null) {
                CameraConfig cameraConfig = new CameraConfig();

                DisplayMetrics metrics = scanner.context.getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;
                LogX.d("displayMetrics: %dx%d", screenWidth, screenHeight);

                int processors = Runtime.getRuntime().availableProcessors();
                LogX.d("processors: %d", processors);

                // A square screen counts as landscape.
                boolean isPortrait = screenWidth < screenHeight;
                float aspectRatio;
                int previewWidth;
                int analysisWidth;

                AspectRatio above = AspectRatio.SIXTEEN_NINE;
                AspectRatio below = AspectRatio.FOUR_THREE;

                // Example for a 1080x2340 portrait screen. The ratio is 2.1667, which is 0.389
                // from 16/9 and 0.833 from 4/3, so SIXTEEN_NINE is chosen. Preview is 1080x2340,
                // and analysis is 720x1560.
                if (isPortrait) {
                    aspectRatio = (float) screenHeight / screenWidth;
                    float diffFour = Math.abs(aspectRatio - 4.0f / 3.0f);
                    float diffSixteen = Math.abs(aspectRatio - 16.0f / 9.0f);
                    // A tie goes to SIXTEEN_NINE.
                    if (diffFour < diffSixteen) {
                        cameraConfig.aspectRatio = below;
                    } else {
                        cameraConfig.aspectRatio = above;
                    }

                    // The preview short side is held between 720 and 1080. Screens narrower than
                    // 720 are raised to 720.
                    if (screenWidth >= 1080) {
                        previewWidth = 1080;
                    } else {
                        previewWidth = Math.max(screenWidth, 720);
                    }
                    cameraConfig.previewWidth = previewWidth;
                    cameraConfig.previewSize = new Size(previewWidth, Math.round((float) (previewWidth * aspectRatio)));


                    // Analysis uses 1080 only on screens at least 1440 wide with 8 or more cores.
                    // A screen exactly 720 wide gets 480.
                    if (screenWidth >= 1440 && processors >= 8) {
                        analysisWidth = 1080;
                    } else if (screenWidth > 720) {
                        analysisWidth = 720;
                    } else {
                        analysisWidth = 480;
                    }
                    cameraConfig.analysisWidth = analysisWidth;
                    cameraConfig.analysisSize = new Size(analysisWidth, Math.round((float) (analysisWidth * aspectRatio)));
                } else {
                    // This mirrors the portrait branch, using height as the short side, and sizes
                    // are built long side first. A 2340x1080 screen gives a 2340x1080 preview.
                    aspectRatio = (float) screenWidth / screenHeight;
                    float diffFour = Math.abs(aspectRatio - 4.0f / 3.0f);
                    float diffSixteen = Math.abs(aspectRatio - 16.0f / 9.0f);
                    if (diffFour < diffSixteen) {
                        cameraConfig.aspectRatio = below;
                    } else {
                        cameraConfig.aspectRatio = above;
                    }

                    if (screenHeight >= 1080) {
                        previewWidth = 1080;
                    } else {
                        previewWidth = Math.max(screenHeight, 720);
                    }
                    cameraConfig.previewWidth = previewWidth;
                    cameraConfig.previewSize = new Size(Math.round((float) (previewWidth * aspectRatio)), previewWidth);

                    if (screenHeight >= 1440 && processors >= 8) {
                        analysisWidth = 1080;
                    } else if (screenHeight > 720) {
                        analysisWidth = 720;
                    } else {
                        analysisWidth = 480;
                    }
                    cameraConfig.analysisWidth = analysisWidth;
                    cameraConfig.analysisSize = new Size(Math.round((float) (analysisWidth * aspectRatio)), analysisWidth);
                }

                scanner.cameraConfig = cameraConfig;
            }

            ComponentActivity context = scanner.context;
            CameraProvider provider = CameraProvider.INSTANCE;
            ProviderFuture future;
            // Create the provider future once and reuse it afterwards
            synchronized (provider.lock) {
                future = provider.providerFuture;
                if (future == null) {
                    CameraRuntime runtime = new CameraRuntime(context);
                    future = com.bumptech.glide.c_2.l(new DispatchTask(provider, 9, runtime));
                    provider.providerFuture = future;
                }
            }

            ConfigHolder config = AppUtils.getSharedConfig();

            DispatchHandler createProvider = new DispatchHandler(11, new ProviderRequest(0, context));
            ScanFuture cameraFuture = Futures.transform(future, new DialogClickListener(1, createProvider), config);
            // The future is stored before the listener is attached, so releaseScanner can unbind
            // even if the callback has not run yet.
            scanner.cameraFuture = cameraFuture;
            // The result callback runs on the main thread.
            cameraFuture.addListener(new ResultCallback(14, scanner), ContextExecutors.mainExecutor(scanner.context));
        } else {
            LogX.d("Camera permission not granted, requesting permission.");
            String[] permissionsRequested = {"android.permission.CAMERA"};
            LogX.d("requestPermissions: %s", Arrays.toString(permissionsRequested));
            // Request code 0x86 must match the check in onRequestPermissionsResult.
            PermissionHelper.requestPermissions(this, permissionsRequested, 0x86);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupView(savedInstanceState);
        // Registration happens after setupView, which has already called super.onCreate.
        RxBusHelper.register(subscriber);
    }

    @Override
    public final void onDestroy() {
        releaseScanner();
        // Unregistering runs after super.onDestroy, which releaseScanner has already called.
        RxBusHelper.unregister(subscriber);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are ignored. An empty result, as on a cancelled request, or a denied
        // camera permission, ends the activity.
        if (requestCode == 0x86) {
            for (int i = 0; i < permissions.length; i++) {
                if ("android.permission.CAMERA".equals(permissions[i]) && grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                    return;
                }
            }
            finish();
        }
    }
}

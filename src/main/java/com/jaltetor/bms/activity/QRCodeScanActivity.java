/*
 * Hosts a camera screen that scans QR codes. onCreate calls setupView, which inflates the layout,
 * builds a CameraX controller with an image analyzer on one background thread, and starts the
 * camera. startCamera does one of two things: if camera permission is granted, it sizes the
 * preview and analysis streams from the screen and waits for the controller to initialise;
 * otherwise it asks for the permission. onRequestPermissionsResult retries startCamera on a grant
 * and closes the screen otherwise. onDestroy runs releaseScanner, which stops analysis, shuts the
 * executor and unbinds the camera, and then drops the bus subscription made in the constructor.
 */
package com.jaltetor.bms.activity;

import bus.EventBus;
import bus.RxBusHelper;

import callback.ResultCallback;

import checks.Checks;

import app.background.ActionDispatcher;

import message.BmsMessage;

import app.room.RoomQueryFunctions;

import common.AppContext;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.jaltetor.bms.R;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QRCodeScanActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public View backButton;
    /**
     * Created in setupView and null before it runs; startCamera and releaseScanner both check for
     * null.
     */
    public LifecycleCameraController scanner;
    public PreviewView previewView;
    /**
     * The single analysis thread, created in setupView and shut down in releaseScanner.
     */
    public ExecutorService executor;

    /**
     * Created at construction, before any view exists, so the bus starts delivering BmsMessage
     * events to the dispatcher from that point.
     */
    public final Disposable subscriber;

    public QRCodeScanActivity() {
        // Subscribe to bus messages; registered in onCreate and removed in onDestroy
        Observable<BmsMessage> observable = EventBus.getDefault().toObservable(BmsMessage.class);
        RoomQueryFunctions functions = new RoomQueryFunctions(10);
        ActionDispatcher eventConsumer = new ActionDispatcher(17, functions);
        Disposable eventObserver = observable.subscribe(eventConsumer);
        subscriber = eventObserver;
    }

    public final void setupView(Bundle savedInstanceState) {
        // Because onCreate calls this method instead of its super, the framework's super.onCreate
        // call happens here, before the window and content view are set.
        super.onCreate(savedInstanceState);
        // On API 30 and above the decor view fits the system windows again. Older versions instead
        // reset the decor view's system UI visibility flags to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        setContentView(R.layout.activity_qrcode_scan);

        ViewfinderView viewfinderView = findViewById(R.id.viewfinderView);
        previewView = findViewById(R.id.previewView);
        backButton = findViewById(R.id.ivToolbarBack);

        // The back view may be absent from the layout. In that case no listener is set.
        if (backButton != null) {
            backButton.setOnClickListener(v -> finish());
        }

        scanner = new LifecycleCameraController(this);

        // PREPARE SCAN SETTINGS:
        Map<DecodeHintType, Object> settings = new EnumMap<>(DecodeHintType.class);
        settings.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
        // TRY_HARDER is not overwritten below, so it stays in effect together with the QR-only
        // format set.
        settings.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        float zoom = 0.8f;

        settings.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        zoom = 0.8f;

        // The later assignments above decide the formats and the scan area: QR codes only, in a
        // centred square of 0.8 times the frame's shorter side.
        ResultCallback config = new ResultCallback(15, this);
        config.settings = settings;
        config.enabled = true;
        config.zoom = zoom;
        // The analyzer receives the hint map, the scan-area factor, the enabled flag and its own
        // MultiFormatReader through these fields before it is attached to the controller.
        config.decoder = new MultiFormatReader();
        // With a single thread, frames are analysed one at a time and off the main thread.
        executor = Executors.newSingleThreadExecutor();
        scanner.setImageAnalysisAnalyzer(executor, config);

        // Only preview and analysis run: the scan screen takes no pictures.
        scanner.setEnabledUseCases(LifecycleCameraController.IMAGE_ANALYSIS);
        previewView.setController(scanner);

        startCamera();
        AppContext.setStatusBarColor(QRCodeScanActivity.this, "#122029");

        AppCompatImageView imageView = findViewById(R.id.iv_close_bottom);
        // Unlike the back view, the bottom close view is required: if it is missing, this check
        // fails instead of the view being skipped.
        Checks.checkNotNull(imageView);
        imageView.setOnClickListener(v -> finish());
    }

    /**
     * Teardown runs in this order: stop the analysis, shut the executor, then unbind the camera.
     * super.onDestroy is called here, not in onDestroy.
     */
    public final void releaseScanner() {
        if (scanner != null) {
            scanner.clearImageAnalysisAnalyzer();
            ExecutorService ex = executor;
            // shutdown lets a task that is already running finish but accepts no new ones; the
            // analyzer was cleared just before.
            if (ex != null) ex.shutdown();
            ListenableFuture<Void> future = scanner.getInitializationFuture();
            if (future != null) {
                try {
                    // get() blocks until the camera provider is initialized. Any failure is only
                    // logged, so super.onDestroy still runs.
                    future.get();
                    // unbind runs only if get() returns normally; a failed initialization goes
                    // straight to the log.
                    scanner.unbind();
                } catch (Exception e) {
                    LogX.e(e);
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Shows the dialog again: an instance that is already added is dismissed first, then added
     * again with its class name as the tag.
     */
    public final void showCustomDialogFragment(DialogFragment fragment) {
        if (fragment.isAdded()) {
            fragment.dismiss();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, fragment.getClass().getName());
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, though the dialog may then not be restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The camera config is built only on the first call while the controller has no preview
     * resolution selector. A retry after a permission grant reuses it.
     */
    public final void startCamera() {
        if (scanner == null) return;

        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            if (scanner.getPreviewResolutionSelector() == null) {
                ResolutionSelector.Builder cameraConfig = new ResolutionSelector.Builder();
                ResolutionSelector.Builder analysisConfig = new ResolutionSelector.Builder();

                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;
                LogX.d("displayMetrics: %dx%d", screenWidth, screenHeight);

                int processors = Runtime.getRuntime().availableProcessors();
                LogX.d("processors: %d", processors);

                // A square screen counts as landscape, because the check is strict.
                boolean isPortrait = screenWidth < screenHeight;
                float aspectRatio;
                int previewWidth;
                int analysisWidth;

                AspectRatioStrategy above = AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY;
                AspectRatioStrategy below = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;

                // Worked example, portrait 1080x2400: ratio 2400/1080 ≈ 2.222, so the distance to
                // 4:3 is ≈ 0.889 and to 16:9 is ≈ 0.444, and the 16:9 strategy wins.
                if (isPortrait) {
                    aspectRatio = (float) screenHeight / screenWidth;
                    float diffFour = Math.abs(aspectRatio - 4.0f / 3.0f);
                    float diffSixteen = Math.abs(aspectRatio - 16.0f / 9.0f);
                    if (diffFour < diffSixteen) {
                        cameraConfig.setAspectRatioStrategy(below);
                    } else {
                        cameraConfig.setAspectRatioStrategy(above);
                    }

                    // Preview width is capped at 1080 and floored at 720: a 600-pixel-wide screen
                    // asks for 720 and a 1440-wide one for 1080, so the 1080x2400 example targets
                    // 1080x2400.
                    if (screenWidth >= 1080) {
                        previewWidth = 1080;
                    } else {
                        previewWidth = Math.max(screenWidth, 720);
                    }
                    // The target height keeps the screen ratio.
                    // FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER takes the nearest supported size at
                    // or above the target, and otherwise the nearest one below.
                    cameraConfig.setResolutionStrategy(new ResolutionStrategy(new Size(previewWidth, Math.round((float) (previewWidth * aspectRatio))), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER));


                    // A 1080 analysis width needs both a screen at least 1440 wide and at least
                    // eight cores. A 1080-wide screen gets 720 (target 720x1600 in the example),
                    // and exactly 720 gets 480, because the middle branch needs more than 720.
                    if (screenWidth >= 1440 && processors >= 8) {
                        analysisWidth = 1080;
                    } else if (screenWidth > 720) {
                        analysisWidth = 720;
                    } else {
                        analysisWidth = 480;
                    }
                    analysisConfig.setResolutionStrategy(new ResolutionStrategy(new Size(analysisWidth, Math.round((float) (analysisWidth * aspectRatio))), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER));
                } else {
                    // These are the same rules with width and height swapped: the short side
                    // (screen height) picks the sizes and the long side comes from the ratio, so a
                    // 2400x1080 landscape screen targets a 2400x1080 preview.
                    aspectRatio = (float) screenWidth / screenHeight;
                    float diffFour = Math.abs(aspectRatio - 4.0f / 3.0f);
                    float diffSixteen = Math.abs(aspectRatio - 16.0f / 9.0f);
                    if (diffFour < diffSixteen) {
                        cameraConfig.setAspectRatioStrategy(below);
                    } else {
                        cameraConfig.setAspectRatioStrategy(above);
                    }

                    if (screenHeight >= 1080) {
                        previewWidth = 1080;
                    } else {
                        previewWidth = Math.max(screenHeight, 720);
                    }
                    cameraConfig.setResolutionStrategy(new ResolutionStrategy(new Size(Math.round((float) (previewWidth * aspectRatio)), previewWidth), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER));

                    if (screenHeight >= 1440 && processors >= 8) {
                        analysisWidth = 1080;
                    } else if (screenHeight > 720) {
                        analysisWidth = 720;
                    } else {
                        analysisWidth = 480;
                    }
                    analysisConfig.setResolutionStrategy(new ResolutionStrategy(new Size(Math.round((float) (analysisWidth * aspectRatio)), analysisWidth), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER));
                }

                // Once the preview selector is set, later calls find it non-null and skip this
                // block.
                scanner.setPreviewResolutionSelector(cameraConfig.build());
                scanner.setImageAnalysisResolutionSelector(analysisConfig.build());
            }

            // The controller creates the camera provider once and reuses it afterwards, so
            // releaseScanner can unbind even if the callback has not run yet.
            ListenableFuture<Void> cameraFuture = scanner.getInitializationFuture();
            cameraFuture.addListener(new ResultCallback(14, this), ContextCompat.getMainExecutor(this));
        } else {
            LogX.d("Camera permission not granted, requesting permission.");
            String[] permissionsRequested = {"android.permission.CAMERA"};
            LogX.d("requestPermissions: %s", Arrays.toString(permissionsRequested));
            // The request code must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionsRequested, 0x86);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setupView runs first, so the views and controller exist before the subscription is
        // registered.
        setupView(savedInstanceState);
        RxBusHelper.register(subscriber);
    }

    @Override
    public final void onDestroy() {
        // releaseScanner also calls super.onDestroy, so the bus subscription is removed after the
        // framework's destroy step.
        releaseScanner();
        RxBusHelper.unregister(subscriber);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored.
        if (requestCode == 0x86) {
            // Only a CAMERA entry with a granted result restarts the camera. A denial, or an empty
            // array from a cancelled request, falls through to finish.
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

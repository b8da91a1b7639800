package com.jaltetor.bms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.view.CameraController;

import app.databinding.DeviceActivityBinding;
import app.dialog.MessageDialogFragment2;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.QRCodeScanActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import message.BmsMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.bms.BmsStandIn;
import stubs.camera.QrCameraStandIn;

/** The device list's scan button opens the QR scanner; a frame with a BMS's code connects to it. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Test
    public void aScannedDeviceCodeConnectsToItsBmsWhileBlankFramesAndCodesWithoutAnAddressAreIgnored() throws Exception {
        // Each test starts from a fresh bus so that subscribers and events from earlier tests
        // don't reach this one.
        new BleLinkTest().freshBus();
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:20", -58, 16).install();
        List<BmsMessage> posted = new ArrayList<>();
        // Only connect requests are collected, so posted stays empty unless a scanned code leads
        // to one.
        bus.EventBus.getDefault().toObservable(BmsMessage.class).filter(m -> "获取CFG".equals(m.action)).subscribe(posted::add);
        // Granted before the tap so the code button goes straight to the scanner, not through the
        // permission request that the second test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            DeviceActivity devices = BleLinkTest.openDeviceList(main);
            BleLinkTest.tap(devices, ((DeviceActivityBinding) devices.binding).toCodeLayout);
            Intent next = shadowOf(devices).getNextStartedActivity();
            assertEquals(QRCodeScanActivity.class.getName(), next.getComponent().getClassName());
            QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class, next).setup().get();
            // The analyzer sits in a private field of the controller; reading it lets frames reach
            // the scanner's analysis without a camera.
            Field field = CameraController.class.getDeclaredField("mAnalysisAnalyzer");
            field.setAccessible(true);
            ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field.get(scan.scanner);

            // Kept in a variable so its closed flag can be checked: a frame with no code must
            // still be released.
            QrCameraStandIn blank = QrCameraStandIn.frame(null);
            analyzer.analyze(blank);
            // Readable text that holds no MAC address, so it must not lead to a connect request.
            analyzer.analyze(QrCameraStandIn.frame("2114 V15.23 19A.2 V19A.2 JK_B2A16S20P"));
            assertTrue(blank.closed);
            assertTrue(posted.isEmpty());

            analyzer.analyze(QrCameraStandIn.frame(QrCameraStandIn.deviceInfo(bms)));
            BleLinkTest.await(2, () -> !posted.isEmpty());
            assertEquals(bms.mac, posted.get(0).mac);
            assertEquals(bms.name, posted.get(0).name);
            // The loading flag on the main screen shows the request was taken up there before the
            // link is awaited.
            BleLinkTest.await(2, () -> Boolean.TRUE.equals(main.get().viewModel.getLoading().get()));
            BleLinkTest.await(10, () -> bms.received.contains(BleLinkTest.HANDSHAKE));
            // The screen closes on "连接成功" (the receive path's post never comes: see BleLinkTest),
            // posted here as the program builds it.
            assertFalse(scan.isFinishing());
            BmsMessage up = new BmsMessage();
            // The action, title and text all carry the same string.
            up.action = up.title = up.text = "连接成功";
            bus.EventBus.getDefault().post(up);
            BleLinkTest.await(2, scan::isFinishing);
        }
    }

    @Test
    public void aCodeNamingADeviceThatIsNotOnTheAirEndsInTheMacTimeoutDialog() throws Exception {
        new BleLinkTest().freshBus();
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:21", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            DeviceActivity devices = BleLinkTest.openDeviceList(main);
            // Without the camera permission the scan asks for it; the camera bar shows until it is granted.
            View cameraMissing = ((DeviceActivityBinding) devices.binding).cameraPermissionLayout;
            BleLinkTest.tap(devices, ((DeviceActivityBinding) devices.binding).toCodeLayout);
            // isShown alone passes for an unlaid view, so a positive height is also required to
            // prove the bar really shows.
            assertTrue(cameraMissing.isShown() && cameraMissing.getHeight() > 0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            ShadowActivity.PermissionsRequest asked = shadowOf(devices).getLastRequestedPermission();
            // Robolectric records the request but never answers it, so the result is delivered by
            // hand with the request code the activity used.
            devices.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            BleLinkTest.idle(100);
            assertFalse(cameraMissing.isShown());
            QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class, shadowOf(devices).getNextStartedActivity()).setup().get();
            Field field = CameraController.class.getDeclaredField("mAnalysisAnalyzer");
            field.setAccessible(true);
            ((ImageAnalysis.Analyzer) field.get(scan.scanner)).analyze(QrCameraStandIn.frame(QrCameraStandIn.deviceInfo(new BmsStandIn("JK_GONE", "C8:47:80:21:5A:2F", -58, 16))));
            // The longer wait leaves room for the connect attempt to time out before the dialog
            // appears.
            BleLinkTest.await(15, () -> BleLinkTest.shown(main.get(), MessageDialogFragment2.class) != null);
            assertEquals(main.get().getString(R.string.bluetooth_mac_timeout), BleLinkTest.shown(main.get(), MessageDialogFragment2.class).content);
            assertFalse(scan.isFinishing());
            // The installed BMS received nothing, so the scanned code reached no device.
            assertTrue(bms.received.isEmpty());
        }
    }
}

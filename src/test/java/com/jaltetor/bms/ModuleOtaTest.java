package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.HANDSHAKE;
import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.openDeviceList;
import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.scanAndTap;
import static com.jaltetor.bms.BleLinkTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import app.ble.LongLinkManager;
import app.ble.ServiceDiscoveryTask;
import app.bms.BmsGattCallback;
import app.bms.ItemViewHolder;
import app.bms.OtaGattManager;
import app.databinding.BleOtaActivityBinding;

import com.jaltetor.bms.activity.BleOtaActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.ota.zx.DfuService;
import com.jaltetor.bms.ota.zx.NotificationActivity;

import common.Analytics;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import message.BmsMessage;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import stubs.GattPeer;
import stubs.bms.BmsStandIn;

/**
 * The Bluetooth module's firmware update from menu row 8: the IBridge OTA of "百瑞" modules
 * through OtaGattManager, and the Nordic DFU of the others; the DFU notification
 * screen. Frame 03 never reaches the handler's store (processCharacteristicData's empty-string
 * branch), so the service walk that the stored frame starts is run here as that path posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleOtaTest {
    @Before
    public void freshState() throws ReflectiveOperationException {
        resetBus();
        ItemViewHolder.sharedInstance = null;
        OtaGattManager.instance = null;
    }

    /** The app's callback of the stand-in's latest link. */
    private static Field appOf() throws NoSuchFieldException {
        Field app = GattPeer.class.getDeclaredField("app");
        app.setAccessible(true);
        return app;
    }

    /**
     * Connects to the BMS from the device list, runs the service walk that the stored frame 03 would
     * have posted, and opens menu row 8.
     */
    private static ActivityController<BleOtaActivity> openOta(ActivityController<MainActivity> main, BmsStandIn bms, String postedKind)
            throws Exception {
        scanAndTap(openDeviceList(main), bms);
        await(10, () -> bms.received.contains(HANDSHAKE));
        LongLinkManager link = (LongLinkManager) ((BmsGattCallback) appOf().get(bms)).target;
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac)).getBluetoothGatts().get(0);
        link.setServices(new ArrayList<>(gatt.getServices()));
        new ServiceDiscoveryTask(link, gatt, 1).run();
        if (postedKind != null) {
            // Only the Kotlin twin of the service walk posts "蓝牙OTA" for this kind.
            BmsMessage ota = new BmsMessage();
            ota.action = "蓝牙OTA";
            ota.bleType = postedKind;
            ota.device = link.bluetoothDevice;
            bus.EventBus.getDefault().post(ota);
        }
        Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(bms.frame(3)));
        main.get().viewModel.getPopup().execute();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row8 = menu.getContentView().findViewById(R.id.option8);
        assertEquals(View.VISIBLE, row8.getVisibility());
        row8.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BleOtaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bms.mac, next.getStringExtra("mac"));
        return Robolectric.buildActivity(BleOtaActivity.class, next).setup();
    }

    private static BleOtaActivityBinding screen(ActivityController<BleOtaActivity> ota) {
        return (BleOtaActivityBinding) ota.get().binding;
    }

    private static String shown(ActivityController<BleOtaActivity> ota) {
        return screen(ota).titleView.getText().toString();
    }

    /**
     * The OTA link's callback (BmsGattCallback kind 0) names the OTA service and characteristic by
     * empty strings: its lookup finds nothing and its write and notification routing drop every
     * event. This goes between the stand-in and that callback: it gives the manager the service
     * and characteristic that the lookup would have found, then lets the callback go on; for
     * writes and notifications it enters at the line after each dead test.
     */
    static final class AfterDeadLookup extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        final OtaGattManager manager;

        AfterDeadLookup(BluetoothGattCallback app, OtaGattManager manager) {
            this.app = app;
            this.manager = manager;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            manager.otaService = g.getService(BmsStandIn.OTA_SERVICE);
            manager.otaCharacteristic = manager.otaService.getCharacteristic(BmsStandIn.OTA_CHARACTERISTIC);
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicWrite(g, c, status);
            manager.handler.sendMessage(manager.handler.obtainMessage(4, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
            manager.handler.sendMessage(manager.handler.obtainMessage(5, value));
        }
    }

    /** Confirms the update and puts AfterDeadLookup on the OTA link before it comes up. */
    private static void confirmPastTheDeadLookup(ActivityController<BleOtaActivity> ota, BmsStandIn bms) throws Exception {
        tap(ota.get(), screen(ota).firstView);
        Field app = appOf();
        app.set(bms, new AfterDeadLookup((BluetoothGattCallback) app.get(bms), OtaGattManager.instance));
    }

    @Test
    public void aBaruiModuleTakesTheFirmwareBlockByBlockWhileTheScreenShowsProgressAndKeepsBackOff() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "14:D7:25:01:02:03", -58, 16);
        bms.module = "百瑞";
        bms.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<BleOtaActivity> ota = openOta(main, bms, null)) {
            BleOtaActivity page = ota.get();
            assertEquals("百瑞", page.viewModel.getOtaType().get());
            // From the start: the OTA link comes up, and the empty names find no OTA service.
            tap(ota.get(), screen(ota).firstView);
            await(5, () -> page.getString(R.string.ota_device_b_not_connected).equals(shown(ota)));
            assertEquals(View.VISIBLE, screen(ota).firstView.getVisibility());
            assertEquals(0, bms.moduleFirmware.size());
            Thread.sleep(1100); // the confirm button takes one click a second (an Rx throttle on real time)

            confirmPastTheDeadLookup(ota, bms);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            assertEquals(View.GONE, screen(ota).firstView.getVisibility());
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(page.isFinishing());
            await(10, () -> page.getString(R.string.ota_done).equals(shown(ota)));
            assertTrue(bms.firmwareComplete);
            try (InputStream raw = page.getResources().openRawResource(R.raw.bt51a01b20220224)) {
                assertArrayEquals(raw.readAllBytes(), bms.moduleFirmware.toByteArray());
            }
            assertEquals(100, ((ProgressBar) screen(ota).thirdView).getProgress());
            assertEquals(Boolean.TRUE, page.viewModel.getIsfinish().get());
            tap(page, screen(ota).secondView);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void anErrorCodeFromTheModuleStopsTheUpdateShowsItsTextAndDropsTheLink() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "14:D7:25:01:02:04", -58, 16);
        bms.module = "百瑞";
        bms.otaError = 4;
        bms.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<BleOtaActivity> ota = openOta(main, bms, null)) {
            BleOtaActivity page = ota.get();
            confirmPastTheDeadLookup(ota, bms);
            await(10, () -> page.getString(R.string.version_err).equals(shown(ota)));
            assertEquals(1, bms.blocksAnswered);
            assertFalse(bms.firmwareComplete);
            assertEquals(View.VISIBLE, screen(ota).firstView.getVisibility());
            await(5, () -> !bms.connected);
        }
    }

    @Test
    public void otherModulesRunTheNordicDfuServiceWhoseResultForThePlaceholderPackageReachesTheScreen() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "A4:C1:38:01:02:05", -58, 16);
        bms.module = "喆芯";
        bms.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<BleOtaActivity> ota = openOta(main, bms, "喆芯")) {
            BleOtaActivity page = ota.get();
            tap(ota.get(), screen(ota).firstView);
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DfuService.class.getName(), start.getComponent().getClassName());
            assertEquals(bms.mac, start.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
            assertEquals(Uri.parse("android.resource://" + page.getPackageName() + "/" + R.raw.kt100_app_dfu_package_20231028),
                    start.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI));

            // The library's service runs the started intent: the placeholder holds no files of a DFU
            // zip, so the library reports its file error, which the screen shows as the failed update.
            ServiceController<DfuService> dfu = Robolectric.buildService(DfuService.class, start).create().startCommand(0, 1);
            await(10, () -> page.getString(R.string.mcu).equals(shown(ota)));
            assertEquals(View.VISIBLE, screen(ota).firstView.getVisibility());
            Notification progress = shadowOf(dfu.get()).getLastForegroundNotification();
            Intent tap = shadowOf(progress.contentIntent).getSavedIntent();
            assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
            try (ActivityController<NotificationActivity> tapped = Robolectric.buildActivity(NotificationActivity.class, tap).setup()) {
                assertTrue(tapped.get().isFinishing());
            }
        }
    }
}

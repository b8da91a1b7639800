package com.jaltetor.bms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bms.ui.ScanViewModel;
import app.databinding.DeviceActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.WifiItemBinding;
import app.dialog.MessageDialogFragment2;
import app.dialog.PasswordDialogFragment;
import app.dialog.RenameDialogFragment;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.bms.BmsStandIn;

/** Scan, connect and handshake with the stand-in BMS on Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    static final String HANDSHAKE = "AA5590EB97000000000000000000000000000011";

    /**
     * The home page's link manager stays on the app's bus for the process's life, so managers of
     * earlier tests would connect too: each test starts on a fresh bus.
     */
    @Before
    public void freshBus() throws ReflectiveOperationException {
        Field instance = bus.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs the main looper, its clock in step with the IO threads, until done holds (at most
     * seconds).
     */
    static void await(int seconds, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Grants what the scan asks for, opens the main screen and from it the device list. */
    static DeviceActivity openDeviceList(ActivityController<MainActivity> main) {
        return listOf(main).get();
    }

    static ActivityController<DeviceActivity> listOf(ActivityController<MainActivity> main) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        ((MainActivityBinding) main.get().binding).mboundView1.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceActivity.class, next).setup();
    }

    /** Pulls the list's scan, then taps the row of the stand-in. */
    static void scanAndTap(DeviceActivity devices, BmsStandIn bms) {
        rowOf(devices, bms, true).performClick();
    }

    /** Lays out the list (after pulling its scan, which drops a link): the row of the stand-in. */
    static View rowOf(DeviceActivity devices, BmsStandIn bms, boolean pull) {
        DeviceActivityBinding binding = (DeviceActivityBinding) devices.binding;
        if (pull) {
            binding.stopBleLayout.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ScanViewModel row = (ScanViewModel) devices.viewModel.getItemData().get(0);
        assertEquals(bms.name, row.statusText.get());
        assertEquals(bms.mac, row.message.get());
        assertEquals(String.valueOf(bms.rssi), row.detail.get());
        RecyclerView list = binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.getChildAt(0);
        assertTrue(AppStart.texts(item).contains(bms.mac));
        return item;
    }

    static <T> T shown(FragmentActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    @Test
    public void tappingTheScannedBmsConnectsEnablesNotifyRaisesTheMtuAndSendsTheHandshakeOnceWritesGoThrough() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:10", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            DeviceActivity devices = openDeviceList(main);
            scanAndTap(devices, bms);
            MainActivityViewModel home = main.get().viewModel;
            await(10, () -> devices.isFinishing() && Boolean.TRUE.equals(home.getLoading().get()));
            assertEquals(bms.mac, common.Analytics.getInstance().getString("ble_addres"));
            // The radio refuses writes for a while: the handshake waits at the head of the queue.
            List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac)).getBluetoothGatts();
            await(10, () -> !gatts.isEmpty());
            shadowOf(gatts.get(0)).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_UNKNOWN);
            await(10, () -> bms.connected && bms.notificationsEnabled && bms.mtu == 517);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(bms.received.isEmpty());
            shadowOf(gatts.get(0)).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
            await(10, () -> !bms.received.isEmpty());
            assertEquals(List.of(HANDSHAKE), bms.received);
        }
    }

    @Test
    public void aBmsThatNeverAnswersEndsInTheMacTimeoutDialogAfterTenSeconds() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:11", -70, 16).install();
        bms.answering = false;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            scanAndTap(openDeviceList(main), bms);
            await(5, () -> bms.received.contains(HANDSHAKE));
            Supplier<MessageDialogFragment2> dialog = () -> (MessageDialogFragment2) main.get().getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof MessageDialogFragment2).findFirst().orElse(null);
            await(15, () -> dialog.get() != null);
            assertEquals(main.get().getString(R.string.bluetooth_mac_timeout), dialog.get().content);
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac))
                    .getBluetoothGatts().stream().allMatch(g -> shadowOf(g).isClosed()));
        }
    }

    // Disconnect, link loss, and the device list's "more" popup. Notifications never reach the
    // frame store (processCharacteristicData's empty-string branch), so what the device-info frame
    // and "连接成功" would have left is set here by hand.

    @Test
    public void aLinkTheBmsDropsResetsTheHomePageAndClosesTheGatt() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:12", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            scanAndTap(openDeviceList(main), bms);
            MainActivityViewModel home = main.get().viewModel;
            await(10, () -> bms.received.contains(HANDSHAKE) && Boolean.TRUE.equals(home.getLoading().get()));
            home.isConnection().set(true);
            bms.dropLink();
            await(3, () -> !home.isConnection().get() && !home.getLoading().get());
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac))
                    .getBluetoothGatts().stream().allMatch(g -> shadowOf(g).isClosed()));
        }
    }

    @Test
    public void theListsMorePopupRenamesTheBmsAndOffersItsPasswordDialog() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:13", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            scanAndTap(openDeviceList(main), bms);
            await(10, () -> bms.received.contains(HANDSHAKE));
            common.Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(bms.frame(3)));
            main.get().viewModel.isConnection().set(true);
            Thread.sleep(1000); // the home page's list button takes one click a second
            try (ActivityController<DeviceActivity> list = listOf(main)) {
                DeviceActivity devices = list.get();
                WifiItemBinding row = DataBindingUtil.getBinding(rowOf(devices, bms, false));
                row.detailText.performClick();
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                popup.getContentView().findViewById(R.id.layout1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(popup.isShowing());
                RenameDialogFragment rename = shown(devices, RenameDialogFragment.class);
                assertEquals(bms.name, rename.getNameView().getText().toString());
                rename.getNameView().setText("JK_GARAGE");
                rename.requireView().findViewById(2131297047).performClick();
                await(5, () -> "JK_GARAGE".equals(bms.name));
                // The password item opens the password dialog, which checks against the stored password.
                row.detailText.performClick();
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout2).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(bms.password, shown(devices, PasswordDialogFragment.class).expectedValue2);
            }
        }
    }
}

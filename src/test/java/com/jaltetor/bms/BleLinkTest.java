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
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ble.LongLinkManager;
import app.ble.SendConcatCommandCoroutine;
import app.ble.SendTimestampCoroutine;
import app.bms.ui.ScanViewModel;
import app.bms.util.CheckDigits;
import app.bms.util.HexUtils;
import app.bms.view.OneFragment;
import app.bms.view.TwoFragment;
import app.databinding.DeviceActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.PairingDialogBinding;
import app.databinding.WifiItemBinding;
import app.dialog.ConfigDialog;
import app.dialog.MessageDialogFragment2;
import app.dialog.PasswordDialogFragment;
import app.dialog.RenameDialogFragment;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.PairingDialogActivity;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import message.BmsMessage;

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
        resetBus();
    }

    /** Drops the bus instance, so that the pages of earlier tests stop hearing this one's events. */
    static void resetBus() throws ReflectiveOperationException {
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

    /**
     * In a UTC hour's last 30 s, waits for the next hour: an hourly code that a prompt or dialog
     * computes as it opens then matches the one the test computes just before or after.
     */
    static void clearOfTheHourTurn() throws InterruptedException {
        long left = 3_600_000 - System.currentTimeMillis() % 3_600_000;
        if (left < 30_000) {
            Thread.sleep(left + 100);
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
        tap(main.get(), ((MainActivityBinding) main.get().binding).mboundView1);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceActivity.class, next).setup();
    }

    /** A finger's tap at the middle of view, where the activity's window draws it. */
    static void tap(FragmentActivity activity, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the list's Search, then the row of the stand-in. */
    static void scanAndTap(DeviceActivity devices, BmsStandIn bms) {
        tap(devices, rowOf(devices, bms, true));
    }

    /** The stand-in's row, as the window draws the list (after tapping Search, which drops a link). */
    static View rowOf(DeviceActivity devices, BmsStandIn bms, boolean search) {
        DeviceActivityBinding binding = (DeviceActivityBinding) devices.binding;
        if (search) {
            tap(devices, binding.stopBleLayout);
        }
        idle(100);
        ScanViewModel row = (ScanViewModel) devices.viewModel.getItemData().get(0);
        assertEquals(bms.name, row.statusText.get());
        assertEquals(bms.mac, row.message.get());
        assertEquals(String.valueOf(bms.rssi), row.detail.get());
        View item = binding.recyclerView.getChildAt(0);
        assertTrue(AppStart.texts(item).contains(bms.mac));
        return item;
    }

    /** The fragment of that type in the activity or in one of its fragments' child managers, or null. */
    static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    /** The main screen's page n (0 home, 1 battery, 2 settings). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(ActivityController<MainActivity> main, int n) {
        return (T) main.get().getSupportFragmentManager().findFragmentByTag("f" + n);
    }

    /** Runs the main looper for ms of its clock. */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The home page's link manager (the first page's view model holds it). */
    static LongLinkManager linkOf(ActivityController<MainActivity> main) {
        return BleLinkTest.<OneFragment>page(main, 0).viewModel.getBleMessage();
    }

    /** Scans, taps the stand-in and waits until the handshake reached it. */
    static LongLinkManager connect(ActivityController<MainActivity> main, BmsStandIn bms) throws InterruptedException {
        scanAndTap(openDeviceList(main), bms);
        await(10, () -> bms.received.contains(HANDSHAKE));
        return linkOf(main);
    }

    static boolean gattsClosed(BmsStandIn bms) {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac)).getBluetoothGatts().stream().allMatch(g -> shadowOf(g).isClosed());
    }

    /** Launches a suspending step of the link on the link's page scope, as BmsGattCallback launches it. */
    static void launch(LongLinkManager link, Function2<CoroutineScope, Continuation<? super Unit>, Object> step) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(link.baseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, step);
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
    public void aBmsThatNeverAnswersEndsInTheMacTimeoutDialogAfterTenSecondsWhoseButtonResetsTheHomePage() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:11", -70, 16).install();
        bms.answering = false;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            scanAndTap(openDeviceList(main), bms);
            await(5, () -> bms.received.contains(HANDSHAKE));
            Supplier<MessageDialogFragment2> dialog = () -> shown(main.get(), MessageDialogFragment2.class);
            await(15, () -> dialog.get() != null);
            assertEquals(main.get().getString(R.string.bluetooth_mac_timeout), dialog.get().content);
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bms.mac))
                    .getBluetoothGatts().stream().allMatch(g -> shadowOf(g).isClosed()));
            // Its button takes the home page out of the loading state.
            MainActivityViewModel home = main.get().viewModel;
            // As the tap left it: the "断开连接" that the list posted as it opened resets the home page
            // from an IO hop, which here may land after the tap's loading state.
            home.getLoading().set(true);
            dialog.get().requireView().findViewById(2131297047).performClick();
            await(2, () -> !home.getLoading().get() && !home.isConnection().get());
            // A pack row without MAC asks for "null" (SwitchTask): connecting throws, and the same
            // dialog follows after the connect timeout.
            await(2, () -> dialog.get() == null);
            BmsMessage pick = new BmsMessage();
            pick.action = pick.type = pick.command = "获取CFG";
            pick.mac = pick.currentMac = pick.name = pick.value = pick.detail = "null";
            bus.EventBus.getDefault().post(pick);
            await(15, () -> dialog.get() != null);
            assertEquals(main.get().getString(R.string.bluetooth_mac_timeout), dialog.get().content);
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
    public void aRescanFromTheDeviceListClosesTheLinkAndResetsTheHomeAndBatteryPages() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:14", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            connect(main, bms);
            MainActivityViewModel home = main.get().viewModel;
            home.isConnection().set(true);
            home.getBinding().centerTab.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            TwoFragmentViewModel battery = BleLinkTest.<TwoFragment>page(main, 1).viewModel;
            battery.isConnection().set(true);
            Thread.sleep(1000); // the home page's list button takes one click a second
            try (ActivityController<DeviceActivity> list = listOf(main)) {
                tap(list.get(), ((DeviceActivityBinding) list.get().binding).stopBleLayout);
                await(3, () -> gattsClosed(bms) && !battery.isConnection().get() && !home.isConnection().get());
            }
        }
    }

    @Test
    public void theListsMorePopupRenamesTheBmsAndItsPasswordDialogChecksTheCurrentPassword() throws Exception {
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
                PasswordDialogFragment change = shown(devices, PasswordDialogFragment.class);
                assertEquals(bms.password, change.expectedValue2);
                change.getPasswordInput().setText("0000");
                change.getConfirmInput().setText("5678");
                change.getHintInput().setText("5678");
                change.tvTongyi.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(devices.getString(R.string.error_password_wrong), shown(devices, MessageDialogFragment2.class).content);
                // The current password lets the new one through and the list closes, but the event
                // the dialog's listener posts has an empty name (first commit): nothing is written.
                change.getPasswordInput().setText(bms.password);
                change.tvTongyi.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(devices.isFinishing());
                assertEquals("5678", devices.viewModel.getSetTingPassword().get());
                assertEquals("1234", bms.password);
                assertTrue(bms.received.stream().noneMatch(c -> c.startsWith("AA5590EB9C")));
            }
        }
    }

    // Pairing. A board whose device-info frame asks for a password would open the prompt from
    // processCharacteristicData, which never gets past its empty-string branch; the test opens the
    // prompt from the link's page with the extras the callback puts in (name and password).

    static PairingDialogActivity pairingPrompt(ActivityController<MainActivity> main, LongLinkManager link, BmsStandIn bms) {
        Bundle bundle = new Bundle();
        bundle.putString("content", bms.name);
        bundle.putString("password", bms.password);
        link.baseViewModel.startActivity(PairingDialogActivity.class, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(PairingDialogActivity.class, next).setup().get();
    }

    static void enter(PairingDialogActivity prompt, String password) {
        PairingDialogBinding binding = (PairingDialogBinding) prompt.binding;
        binding.passwordInput.setText(password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one click a second
        binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static java.util.Set<String> paired() {
        return common.Analytics.getInstance().prefs.getStringSet("dev_mac", java.util.Set.of());
    }

    @Test
    public void thePairingPromptTakesTheBoardsPasswordOrTheHourlyCodeRefusesAWrongOneAndCancelDisconnects() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:14", -60, 16).install();
        bms.passwordRequired = true;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            LongLinkManager link = connect(main, bms);
            PairingDialogActivity prompt = pairingPrompt(main, link, bms);
            assertEquals(bms.name, ((PairingDialogBinding) prompt.binding).contentText.getText().toString());
            enter(prompt, "9999");
            assertEquals(prompt.getString(R.string.pairing_password_wrong), shown(prompt, ConfigDialog.class).filePath);
            assertFalse(prompt.isFinishing());
            enter(prompt, bms.password);
            assertTrue(prompt.isFinishing());
            assertTrue(paired().contains(bms.mac + bms.password));
            assertEquals(Boolean.TRUE, link.statusValue.get());
            // The hourly code: UTC year, month, day and hour through CheckDigits.
            clearOfTheHourTurn();
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            String hourly = CheckDigits.computeCheckDigits(HexUtils.lastByteHex(String.valueOf(utc.get(Calendar.YEAR)))
                    + HexUtils.lastByteHex("0" + (utc.get(Calendar.MONTH) + 1)) + HexUtils.lastByteHex("0" + utc.get(Calendar.DAY_OF_MONTH))
                    + HexUtils.lastByteHex("0" + utc.get(Calendar.HOUR_OF_DAY)));
            PairingDialogActivity again = pairingPrompt(main, link, bms);
            enter(again, hourly);
            assertTrue(again.isFinishing());
            assertTrue(paired().contains(bms.mac + hourly));
            // Cancel drops the link: the GATT closes, the stored frames go and the home page resets.
            MainActivityViewModel home = main.get().viewModel;
            common.Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(bms.frame(3)));
            home.isConnection().set(true);
            PairingDialogActivity third = pairingPrompt(main, link, bms);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((PairingDialogBinding) third.binding).cancelButton.performClick();
            assertTrue(third.isFinishing());
            await(3, () -> gattsClosed(bms) && !home.isConnection().get() && !home.getLoading().get());
            assertEquals("", common.Analytics.getInstance().getString("equipment_data_03"));
            assertEquals(0, link.viewModel.getCellCount().get());
        }
    }

    // After the link is up. "连接成功" comes from the receive path (dead: see above); the test posts it
    // as the program builds it, with the realtime frame's payload, and launches the clock and
    // first-power-on steps as the callback launches them on the realtime frame after pairing.

    @Test
    public void onceConnectedAPageChangeAsksFor0x96AndTheClockAndFirstPowerOnWritesGoOut() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:16", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            LongLinkManager link = connect(main, bms);
            MainActivityViewModel home = main.get().viewModel;
            BmsMessage up = new BmsMessage();
            up.action = "连接成功";
            up.payload = BmsStandIn.hex(Arrays.copyOfRange(bms.frame(2), 6, 299));
            bus.EventBus.getDefault().post(up);
            await(3, () -> home.isConnection().get());
            String refresh = HexUtils.buildPacket(0x96, 0, 0L);
            assertFalse(bms.received.contains(refresh));
            home.getBinding().mineTab.performClick();
            await(5, () -> bms.received.contains(refresh));
            assertTrue(link.autoReconnect);

            long now = Instant.now().getEpochSecond() - 1577808000L;
            launch(link, (scope, c) -> new SendTimestampCoroutine(link).execute(c));
            await(5, () -> bms.clockSeconds != 0);
            assertTrue(bms.clockSeconds >= now && bms.clockSeconds <= now + 5);

            // A board with no first-power-on date gets today's: yyMMdd after an empty prefix (first
            // commit), so the 20 bytes carry no command header and the board takes nothing from them.
            String today = new SimpleDateFormat("yyMMdd", Locale.getDefault()).format(new Date());
            String dateCommand = HexUtils.buildDateCommand(today, "");
            Ref.ObjectRef<String> sum = new Ref.ObjectRef<>();
            sum.element = "";
            for (String b : HexUtils.spaceHex(HexUtils.INSTANCE, dateCommand).split(" ")) {
                sum.element = HexUtils.addChecksum(sum.element, b);
            }
            int commands = bms.received.size();
            String written = dateCommand + HexUtils.lastByteHex(sum.element);
            launch(link, (scope, c) -> new SendConcatCommandCoroutine(link, dateCommand, sum).execute(c));
            await(5, () -> written.equals(BmsStandIn.hex(shadowOf(link.gatt).getLatestWrittenBytes())));
            assertEquals(40, written.length());
            assertEquals(commands, bms.received.size());
        }
    }

    @Test
    public void commandsLeftQueuedOnALinkDoNotGoOutOnTheNextLink() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:19", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            LongLinkManager link = connect(main, bms);
            MainActivityViewModel home = main.get().viewModel;
            home.isConnection().set(true);
            // The radio refuses writes: the page change's 0x96 stays queued.
            shadowOf(link.gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_UNKNOWN);
            home.getBinding().mineTab.performClick();
            await(5, () -> !link.writeQueue.isEmpty());
            int before = bms.received.size();
            Thread.sleep(1000); // the home page's list button takes one click a second
            // A rescan drops the link; a tap on the row links again, and the handshake goes first.
            try (ActivityController<DeviceActivity> list = listOf(main)) {
                scanAndTap(list.get(), bms);
                await(10, () -> bms.received.size() > before);
                assertEquals(HANDSHAKE, bms.received.get(before));
            }
        }
    }

    @Test
    public void theDemoDeviceNameReplaysTheFramesHeldInTheAppWithoutARadioLink() throws Exception {
        BmsStandIn demo = new BmsStandIn("测试", "C8:47:80:21:5A:18", -50, 16).install();
        List<BmsMessage> live = new ArrayList<>();
        bus.EventBus.getDefault().toObservable(BmsMessage.class).filter(m -> "实时数据".equals(m.title)).subscribe(live::add);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            scanAndTap(openDeviceList(main), demo);
            MainActivityViewModel home = main.get().viewModel;
            LongLinkManager link = linkOf(main);
            await(5, () -> Boolean.TRUE.equals(home.isConnection().get()));
            assertEquals(11, link.dataBuffer.size());
            // 24 cell rows and 24 resistance rows, numbered 1 to 24.
            assertEquals(24, link.viewModel.getItem1Data().size());
            assertEquals(24, ((app.bms.ui.CellInfoViewModel) link.viewModel.getItem1Data().get(23)).count.get());
            assertTrue(common.Analytics.getInstance().getString("equipment_data_03").startsWith("55AAEB9003"));
            assertTrue(common.Analytics.getInstance().getString("equipment_data_01").startsWith("55AAEB9001"));
            await(5, () -> !live.isEmpty());
            // Replayed from the tenth held frame down, header and checksum stripped.
            String held = link.dataBuffer.get(9);
            assertEquals(held.substring(12, held.length() - 2), live.get(0).payload);
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(demo.mac)).getBluetoothGatts().isEmpty());
        }
    }

    // Frame rules.

    @Test
    public void commandsCarryASumChecksumAndANotificationStopsTheConnectTimeoutButNoFrameIsAssembled() throws Exception {
        assertEquals("AA5590EB96" + "0".repeat(28) + "10", HexUtils.buildPacket(0x96, 0, 0L));
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:17", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            LongLinkManager link = connect(main, bms);
            // Frame 03 answers the handshake. Its notification marks data received and cancels the
            // 10 s connect timeout; then processCharacteristicData takes its empty-string branch
            // (first commit), whose version parse throws, so nothing is buffered or stored.
            await(5, () -> Boolean.TRUE.equals(link.getConnectedState().get()));
            assertEquals(null, link.connectJob);
            await(2, () -> bms.appError != null);
            assertTrue(bms.appError instanceof IndexOutOfBoundsException);
            assertEquals(0, link.getReceiveBuffer().length());
            assertTrue(android.text.TextUtils.isEmpty(common.Analytics.getInstance().getString("equipment_data_03")));
        }
    }
}

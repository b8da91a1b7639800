package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;


import app.bms.view.OneFragment;
import app.dialog.MessageDialogFragment2;
import app.dialog.ServerSwitchDialogFragment;
import app.update.FirmwareReadCoroutine;

import bus.EventBus;

import device.packet.MessageEncoder;

import com.jaltetor.bms.activity.DetailedLogDialogActivity;
import com.jaltetor.bms.activity.InstructionActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.socket.LongLinkService;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import common.Analytics;

import java.time.Duration;
import java.util.List;

import message.BmsMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import stubs.bms.BmsStandIn;
import stubs.relay.RelayServerStandIn;
import stubs.relay.RelayServerStandIn.Packet;

/**
 * The cloud relay: LongLinkService against the relay server stand-in, with the BMS stand-in on
 * the radio. The link's first steps after the BLE handshake are dead in the first commit: the
 * notification handler never stores frames 03/01 (its empty-string test) and so never posts the
 * connection event (type "") that starts the service. Each test stores the frames the stand-in
 * builds as the handler stores them and posts that event, as the handler would.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayTest {
    private RelayServerStandIn relay;
    private ServiceController<LongLinkService> service;

    @Before
    public void setUp() throws Exception {
        resetBus();
        relay = new RelayServerStandIn(0);
        Analytics.getInstance().put("relay_host", relay.host());
        Analytics.getInstance().putInt(relay.port(), "relay_port");
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        relay.close();
        Analytics.getInstance().put("equipment_data_03", "");
        Analytics.getInstance().put("equipment_data_01", "");
        Analytics.getInstance().prefs.edit().remove("relay_host").remove("relay_port").apply();
    }

    /** Connects the BMS, stores its frames as the handler would and posts the connection event. */
    private OneFragmentViewModel connect(ActivityController<MainActivity> main, BmsStandIn bms) throws Exception {
        BleLinkTest.scanAndTap(BleLinkTest.openDeviceList(main), bms);
        BleLinkTest.await(10, () -> bms.received.contains(BleLinkTest.HANDSHAKE) && bms.mtu > 23);
        Analytics.getInstance().put("equipment_data_03", BmsStandIn.hex(bms.frame(3)));
        Analytics.getInstance().put("equipment_data_01", BmsStandIn.hex(bms.frame(1)));
        BmsMessage connected = new BmsMessage();
        connected.setType("");
        connected.extra = "";
        EventBus.getDefault().post(connected);
        return home(main);
    }

    static OneFragmentViewModel home(ActivityController<MainActivity> main) {
        return BleLinkTest.<OneFragment>page(main, 0).viewModel;
    }

    /** Runs the service the app asked Android to start, and waits for its login to be answered. */
    private LongLinkService startedService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        BleLinkTest.await(5, () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(LongLinkService.class.getName(), started[0].getComponent().getClassName());
        service = Robolectric.buildService(LongLinkService.class, started[0]).create().startCommand(0, 1);
        LongLinkService link = service.get();
        BleLinkTest.await(10, () -> Boolean.FALSE.equals(link.connectingState.get()));
        return link;
    }

    /**
     * Sends a valid order that the reader passes over (kind 0101, type 7030: no branch takes it) and
     * waits until the reader has taken it, so every packet sent before it has been handled in full.
     */
    private void readerPast() throws Exception {
        relay.garbling = false;
        relay.sendOrder("7030", "");
        String taken = "📩 收到解密16进制：" + RelayServerStandIn.HEADER + "0400" + "00".repeat(16) + relay.sessionId + "0101" + "70300000";
        BleLinkTest.await(5, () -> ShadowLog.getLogsForTag("LongLinkService").stream().anyMatch(l -> taken.equals(l.msg)));
    }

    private void post(BmsMessage message) {
        EventBus.getDefault().post(message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aConnectedBmsStartsTheForegroundLinkWhichLogsInToTheRelayAndTheCloseEventStopsIt() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:20", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            connect(main, bms);
            LongLinkService link = startedService();
            Notification shown = shadowOf(link).getLastForegroundNotification();
            assertEquals("long_link_channel", shown.getChannelId());
            // The login: the device segment (frame 03 bytes 86-101, the serial), a fresh session
            // key in the clear and, under it, 02 and the app's version.
            Packet login = relay.received.get(0);
            assertEquals("01FF", login.kind);
            assertEquals(BmsStandIn.hex(java.util.Arrays.copyOfRange(bms.frame(3), 86, 102)), login.device);
            assertEquals("02", login.type());
            assertTrue(RelayServerStandIn.text(login.payload.substring(2, 34)).startsWith("V"));
            assertEquals(1, relay.connections);

            BmsMessage close = new BmsMessage();
            close.action = "关闭服务";
            post(close);
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(LongLinkService.class.getName(), stopped.getComponent().getClassName());
            service.destroy();
            service = null;
            BleLinkTest.await(5, () -> !relay.connected);
            assertNull(shadowOf(link).getLastForegroundNotification());
        }
    }

    @Test
    public void aRemoteCommandFromTheRelayIsWrittenToTheBmsOverBluetooth() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:21", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            connect(main, bms);
            startedService();
            // Order 7010 (register 0x20) with the value 3600: relayed as the BMS command 0x20.
            relay.sendOrder("7010", "100E0000");
            BleLinkTest.await(5, () -> bms.settings[0x20 - 1] == 3600);
            assertTrue(bms.received.stream().anyMatch(c -> c.startsWith("AA5590EB2004100E0000")));
            // The BMS answers with frame 01; the handler's first test drops it (empty string),
            // so the reply that would go back to the relay is never built.

            // The relay's data and log requests: readMessages's branches for them test empty
            // strings; entered with the events they post, the link manager asks the BMS.
            BmsMessage deviceData = new BmsMessage();
            deviceData.type = "长连接返回值";
            deviceData.subType = "解析设备数据";
            deviceData.hardwareVersion = relay.sessionId;
            post(deviceData);
            BleLinkTest.await(5, () -> bms.received.stream().anyMatch(c -> c.startsWith("AA5590EB9600")));
            BmsMessage log = new BmsMessage();
            log.type = "长连接返回值";
            log.subType = "详细日志";
            log.firmwareVersion = relay.sessionId;
            post(log);
            BleLinkTest.await(5, () -> bms.received.stream().anyMatch(c -> c.startsWith("AA5590EBA700")));
        }
    }

    @Test
    public void theHomePagesServerButtonRestartsADownLinkAndSwitchesALiveOneOnAndOff() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:22", -58, 16).install();
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            OneFragmentViewModel home = connect(main, bms);
            startedService();
            // No "长连接连接成功" yet (the login's success branch tests an empty string): the
            // button says the link failed, stops the service and starts it again a second later.
            home.getStartSocket().execute();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MessageDialogFragment2 failed = shown(main.get(), MessageDialogFragment2.class);
            assertEquals(app.getString(2131886976), failed.content);
            assertEquals(LongLinkService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            BleLinkTest.await(5, () -> shadowOf(app).peekNextStartedService() != null);
            assertEquals(LongLinkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            failed.dismiss();

            BmsMessage up = new BmsMessage();
            up.setType("长连接连接成功");
            post(up);
            home.getStartSocket().execute();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ServerSwitchDialogFragment dialog = shown(main.get(), ServerSwitchDialogFragment.class);
            // The dialog names the device by bytes 80-95 of frame 03's body, the serial field.
            assertEquals(bms.serial, dialog.deviceName);
            int before = relay.received.size();
            dialog.confirmButton.performClick();
            BleLinkTest.await(5, () -> relay.ofType("00A2").size() == 1);
            assertTrue(relay.ofType("00A2").get(0).payload.endsWith("01"));
            dialog.confirmButton.performClick();
            BleLinkTest.await(5, () -> relay.ofType("00A2").size() == 2);
            assertTrue(relay.ofType("00A2").get(1).payload.endsWith("00"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNull(shown(main.get(), ServerSwitchDialogFragment.class));
            assertTrue(relay.received.size() > before);

            // The BMS disconnects, which clears its stored frames, while the link stays up: the
            // button says there is no data.
            BmsMessage drop = new BmsMessage();
            drop.action = "断开连接";
            post(drop);
            home.getStartSocket().execute();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(app.getString(R.string.no_data), shown(main.get(), MessageDialogFragment2.class).content);
        }
    }

    @Test
    public void theRelaysGpsRequestSendsThePhonesPositionAndAnIntervalOrderRestartsTrackingAtThatPace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setLocationEnabled(true);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:23", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            connect(main, bms);
            startedService();
            // Posted by the login answer's branch, which tests an empty string: entered here.
            BmsMessage request = new BmsMessage();
            request.action = "长连接返回值";
            request.content = "GPS";
            request.deviceSet = relay.sessionId;
            post(request);
            // The request is taken on another thread: the fix comes once the tracker listens.
            BleLinkTest.await(5, () -> !shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(22.543096);
            here.setLongitude(114.057865);
            here.setTime(System.currentTimeMillis());
            shadowOf(gps).simulateLocation(here);
            BleLinkTest.await(5, () -> relay.ofType("00A0").size() == 1);
            Packet position = relay.ofType("00A0").get(0);
            assertEquals(relay.sessionId, position.id);
            // Longitude then latitude in microdegrees, little-endian, then 01.
            assertEquals("00A00900" + "8962CC06" + "F8FA5701" + "01", position.payload);
            // A one-off fix (刷新定位数据; no branch of the first commit posts it): the last known one.
            BmsMessage refresh = new BmsMessage();
            refresh.action = "长连接返回值";
            refresh.content = "刷新定位数据";
            post(refresh);
            BleLinkTest.await(5, () -> relay.ofType("00A0").size() == 2);
            assertEquals(position.payload, relay.ofType("00A0").get(1).payload);

            BmsMessage pace = new BmsMessage();
            pace.action = "长连接返回值";
            pace.content = "修改GPS上传间隔";
            pace.interval = 60L;
            post(pace);
            BleLinkTest.await(5, () -> {
                List<LocationRequest> requests = shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER);
                return requests.size() == 1 && requests.get(0).getIntervalMillis() == 60_000L;
            });
        }
    }

    /** A BMS firmware file: 1000 bytes, the header fields at 512 (model), 528 (version), 560 and 590. */
    static byte[] firmwareFile(String model, String version) {
        byte[] f = new byte[1000];
        for (int i = 0; i < f.length; i++) {
            f[i] = (byte) (i * 7 + 1);
        }
        java.util.Arrays.fill(f, 512, 608, (byte) 0);
        put(f, 512, model);
        put(f, 528, version);
        put(f, 560, "20250101");
        put(f, 590, "C8:47:80:21:5A:24");
        return f;
    }

    private static void put(byte[] f, int at, String text) {
        byte[] b = text.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, f, at, b.length);
    }

    /** The firmware as the download saves it, read as the download task reads it next. */
    private void readFirmware(byte[] file) throws Exception {
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "bms.bin");
        java.nio.file.Files.write(saved.toPath(), file);
        new FirmwareReadCoroutine(RuntimeEnvironment.getApplication(), android.net.Uri.fromFile(saved), new java.util.ArrayList<>(), relay.sessionId, null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aCloudPushedFirmwareIsFetchedCheckedAgainstTheBmsAndItsTransferStarts() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:24", -58, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            connect(main, bms);
            startedService();
            byte[] file = firmwareFile(bms.model, "19.12");
            String url = relay.serveFirmware(file);
            // The order's branch in readMessages tests an empty string: nothing opens.
            relay.sendDownloadOrder(url);
            readerPast();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertNull(shadowOf(main.get()).peekNextStartedActivity());
            BmsMessage order = new BmsMessage();
            order.setType("下载升级固件");
            order.data = relay.sessionId;
            order.payload = url;
            post(order);
            Intent progress = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(DetailedLogDialogActivity.class.getName(), progress.getComponent().getClassName());
            ActivityController<DetailedLogDialogActivity> screen = Robolectric.buildActivity(DetailedLogDialogActivity.class, progress).setup();
            // The file is fetched, but saved under the first commit's empty file name, which is
            // the files folder itself: the save fails, the error page opens, the progress closes.
            BleLinkTest.await(10, () -> relay.downloads == 1 && shadowOf(main.get()).peekNextStartedActivity() != null);
            Intent error = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(InstructionActivity.class.getName(), error.getComponent().getClassName());
            try (ActivityController<InstructionActivity> page = Robolectric.buildActivity(InstructionActivity.class, error).setup()) {
                // The page holds every key; its OK closes it.
                BleLinkTest.tap(page.get(), ((app.databinding.InstructionActivityBinding) page.get().binding).actionLayout);
                assertTrue(page.get().isFinishing());
            }
            BleLinkTest.await(5, () -> screen.get().isFinishing());
            screen.destroy();

            try (ActivityController<DetailedLogDialogActivity> again = Robolectric.buildActivity(DetailedLogDialogActivity.class, progress).setup()) {
                readFirmware(file);
                // Model and version match (19.12 on 19.10): the start command, then block 1.
                BleLinkTest.await(5, () -> bms.upgrading);
                assertTrue(bms.received.contains("AA5590EBFF000000000000000000000000000079"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                BleLinkTest.await(5, () -> bms.firmwareBlocks == 1);
                assertEquals(BmsStandIn.hex(java.util.Arrays.copyOf(file, 128)), BmsStandIn.hex(bms.bmsFirmware.toByteArray()));
                // The board acknowledges (06); the handler's first test drops the notification,
                // so block 2 never follows.
            }
        }
    }

    /** The link service started by itself (as Android runs it), with a board's frames stored but no radio. */
    private LongLinkService linkWithoutRadio(BmsStandIn board) throws Exception {
        Analytics.getInstance().put("equipment_data_03", BmsStandIn.hex(board.frame(3)));
        Analytics.getInstance().put("equipment_data_01", BmsStandIn.hex(board.frame(1)));
        service = Robolectric.buildService(LongLinkService.class).create();
        LongLinkService link = service.get();
        BleLinkTest.await(10, () -> !relay.received.isEmpty());
        return link;
    }

    @Test
    public void afterTheLoginTheLinkSendsHeartbeatsAndTheFourReportsOnTheirIntervals() throws Exception {
        BmsStandIn board = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:25", -58, 16);
        LongLinkService link = linkWithoutRadio(board);
        BleLinkTest.await(5, () -> Boolean.FALSE.equals(link.connectingState.get()));
        // The login answer's branch that starts both timers tests an empty string: entered as it
        // would (session id, then the report and heartbeat tasks).
        link.sessionId = relay.sessionId;
        link.handler.post(link.dataTask);
        link.handler.post(link.timeoutTask);
        String[] reports = {"0016", "0010", "001A", "0020"};
        BleLinkTest.await(5, () -> relay.ofType("00A2").size() == 1 && java.util.Arrays.stream(reports).allMatch(t -> relay.ofType(t).size() == 1));
        for (String type : reports) {
            assertEquals(relay.sessionId, relay.ofType(type).get(0).id);
        }
        // The device-info report carries the app's version and the phone's system.
        assertTrue(RelayServerStandIn.text(relay.ofType("0016").get(0).payload).contains("Android"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        BleLinkTest.await(5, () -> relay.ofType("00A2").size() == 2 && java.util.Arrays.stream(reports).allMatch(t -> relay.ofType(t).size() == 2));
        // The relay closes the connection: the link ends as a failed one.
        relay.dropClient();
        BleLinkTest.await(5, () -> !link.running);
    }

    // The packet rules.

    @Test
    public void packetRulesTheAppsPacketsDecodeAtTheRelayAndTheRelaysInTheApp() throws Exception {
        LongLinkService link = linkWithoutRadio(new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:26", -58, 16));
        // The relay's answer to the login, decrypted by the app, ends the wait.
        BleLinkTest.await(5, () -> Boolean.FALSE.equals(link.connectingState.get()));
        String id = relay.sessionId;
        link.enqueueMessage(MessageEncoder.buildCommand(id, "01"));
        BleLinkTest.await(5, () -> relay.ofType("00A2").size() == 1);
        Packet command = relay.ofType("00A2").get(0);
        assertEquals("0202", command.kind);
        assertEquals(id, command.id);
        assertEquals("00A20D00" + "1E000000" + "1E000000" + "1E000000" + "01", command.payload);
    }

    @Test
    public void packetRulesAnAnswerUnderAWrongKeyLeavesTheLoginWaiting() throws Exception {
        relay.garbling = true;
        LongLinkService link = linkWithoutRadio(new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:27", -58, 16));
        // The reader takes the login's answer (kind 0201 under the session id), then a later packet.
        BleLinkTest.await(5, () -> ShadowLog.getLogsForTag("LongLinkService").stream().anyMatch(l -> l.msg.contains("收到加密") && l.msg.contains(relay.sessionId + "0201")));
        readerPast();
        // Its last byte does not decrypt to 55 or AA: no answer, the link stays up and waits.
        assertEquals(Boolean.TRUE, link.connectingState.get());
        assertTrue(link.running);
        assertTrue(relay.connected);
    }

    @Test
    public void packetRulesAFirmwareForAnotherModelIsRefusedAndNothingGoesToTheBms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BmsStandIn board = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:28", -58, 16);
        Analytics.getInstance().put("equipment_data_03", BmsStandIn.hex(board.frame(3)));
        List<BmsMessage> starts = new java.util.ArrayList<>();
        EventBus.getDefault().toObservable(BmsMessage.class).subscribe(m -> {
            if ("固件升级文件".equals(m.type)) {
                starts.add(m);
            }
        });
        Intent progress = new Intent(app, DetailedLogDialogActivity.class).putExtra("lognum", "100");
        try (ActivityController<DetailedLogDialogActivity> screen = Robolectric.buildActivity(DetailedLogDialogActivity.class, progress).setup()) {
            readFirmware(firmwareFile("JK-PB2A8S20P", "19.12"));
            MessageDialogFragment2 refused = BleLinkTest.shown(screen.get(), MessageDialogFragment2.class);
            assertEquals(app.getString(R.string.fragment_tip_12), refused.content);
            // The right model, but a version without its minor part: refused as a wrong version.
            refused.dismiss();
            readFirmware(firmwareFile(board.model, "19"));
            assertEquals(app.getString(R.string.fragment_tip_13), BleLinkTest.shown(screen.get(), MessageDialogFragment2.class).content);
            assertTrue(starts.isEmpty());
        }
    }
}

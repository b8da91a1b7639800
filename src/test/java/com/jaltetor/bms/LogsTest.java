/*
 * Drives the system-log and detailed-fault-log page (SystemLogFragment) under Robolectric. The
 * first two tests connect MainActivity to a BmsStandIn and open a main-menu row. They then do the
 * frame handler's part by posting BmsMessage events on the bus with frames the board sent. Finally
 * they check the view model, the MediaStore row written through MediaStoreStandIn, and the share
 * chooser. The bus, the stored equipment_data_03 value and FileProvider's static root cache
 * outlive a test, so setup and teardown reset them. recordParsingRules opens the page straight
 * from an Intent, with no link, to test progress counting, partial batches and the system-log
 * count check.
 */
package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.idle;
import static com.jaltetor.bms.BleLinkTest.openDeviceList;
import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.scanAndTap;
import static com.jaltetor.bms.BleLinkTest.shown;
import static com.jaltetor.bms.BleLinkTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bms.PairingHelper;
import app.bms.bean.LogRow;
import app.bms.util.HexUtils;
import app.bms.view.SystemLogFragment;
import app.databinding.SystemLogFragmentBinding;
import app.dialog.ShareConfirmDialogFragment;
import com.jaltetor.bms.activity.DetailedLogDialogActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;
import common.Analytics;
import me.frame.mvvm.base.ContainerActivity;
import message.BmsMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.MediaStoreStandIn;
import stubs.bms.BmsStandIn;
import stubs.bms.BmsStandIn.LogEntry;

/**
 * The system log and the detailed fault log, opened from the main menu with the stand-in BMS
 * connected. Notifications never reach the frame handler (processCharacteristicData's
 * empty-string branch), so what the handler would store and post is done here with the frames the
 * stand-in sent: the device-info frame stored as "equipment_data_03", the 05 frame posted as
 * "系统日志", the 06 frames taken out of the received text as the handler does (HexUtils.extractCode)
 * and posted one "日志进度" each, then all of them as "故障记录".
 */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    /**
     * Absolute folder the share dialog names; its tail matches the RELATIVE_PATH the saved row
     * must carry, so dialog.content is this plus the display name.
     */
    private static final String CONFIG_DIR = "/storage/emulated/0/Download/Acme/acmebms/config/";
    /**
     * Replaced in each setup; rows() holds the inserts made during the current test, so
     * rows().get(0) is that test's saved file.
     */
    private MediaStoreStandIn media;

    @Before
    public void freshBusAndStorage() throws ReflectiveOperationException {
        // The bus is reset before anything subscribes, then storage is installed and the
        // FileProvider cache cleared so getUriForFile resolves into this test's folders.
        resetBus();
        media = MediaStoreStandIn.install();
        forgetFileProviderRoots();
    }

    @After
    public void forgetDevice() throws ReflectiveOperationException {
        // Clears the device-info frame connect stored, so later tests, including main-menu ones
        // that hide rows without device data, start with none.
        Analytics.getInstance().put("equipment_data_03", "");
        forgetFileProviderRoots();
    }

    /**
     * The FileProvider keeps the storage roots it first saw for the life of the process; each test
     * here has storage folders of its own.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is static, hence get(null); emptying the map makes the next getUriForFile build
        // its roots again from the current storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }


    /** Connects the main screen to bms and stores its answer to the handshake (frame 03). */
    private static ActivityController<MainActivity> connect(BmsStandIn bms) throws InterruptedException {
        // setup() runs create, start and resume, so the device list can be opened at once.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        scanAndTap(openDeviceList(main), bms);
        // Byte 4 of each sent frame is tested as its type; findFirst().get() below would throw if
        // no 03 frame had been sent.
        await(10, () -> bms.sent.stream().anyMatch(f -> f[4] == 3));
        byte[] info = bms.sent.stream().filter(f -> f[4] == 3).findFirst().get();
        // Stored under the key the handler would use; the report's model, serial and version lines
        // in the first test come from this.
        Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(info));
        return main;
    }

    /** Clicks main menu row n and opens the container activity that it starts. */
    private static ActivityController<ContainerActivity> menuRow(MainActivity main, int n) {
        main.viewModel.getPopup().execute();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Rows are looked up by the resource name option<n>, so n maps to the layout ids option1
        // to option9.
        popup.getContentView().findViewById(main.getResources().getIdentifier("option" + n, "id", main.getPackageName())).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started Intent, so the container is built from it by hand
        // to run its fragment.
        ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class, next).setup();
        idle(300);
        return container;
    }

    private static SystemLogFragment page(ActivityController<ContainerActivity> container) {
        // The container hosts one fragment, the page named in the Intent, at index 0.
        return (SystemLogFragment) container.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static void post(String type, CharSequence hexData, List<String> lines) {
        BmsMessage message = new BmsMessage();
        message.type = type;
        message.hexData = hexData;
        message.lines = lines;
        // The page's subscriber receives this as it would the handler's post; idle lets the
        // resulting UI updates run before assertions.
        bus.EventBus.getDefault().post(message);
        idle(300);
    }

    /** The frame's hex without its 6-byte head and its checksum, as the handler posts frame 05. */
    private static String payload(byte[] frame) {
        String hex = BmsStandIn.hex(frame);
        // 6 head bytes are 12 hex digits and the checksum is 2, so a frame of n bytes, 2n digits,
        // keeps digits 12 to 2n - 3, that is 2n - 14 digits.
        return hex.substring(12, hex.length() - 2);
    }

    /** Clicks the dialog's share button: the chooser it starts offers the saved file through the FileProvider. */
    private static void assertShares(ShareConfirmDialogFragment dialog, ContentValues saved) {
        dialog.shareButton.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share: its EXTRA_INTENT is the ACTION_SEND whose EXTRA_STREAM
        // is checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(saved.getAsString(MediaStore.MediaColumns.DATA));
        // The stream must be the URI FileProvider gives for the row's DATA path under this
        // authority, which relies on the root cache cleared in setup.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.jaltetor.bms.fileprovider", file), uri);
        assertEquals(file.getName(), chooser.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void systemLogFromMenuRowOneListsTheBoardsRecordsAndSavesAndSharesTheReport() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:40", -60, 16).install();
        // Pairs of {time, code}; the report's 上电次数 line later reads 3, the number of these
        // records.
        long[][] entries = {{190000000L, 3}, {190000300L, 7}, {190086400L, 1}};
        for (long[] e : entries) {
            bms.systemLog.add(new LogEntry(e[0], (int) e[1]));
        }
        try (ActivityController<MainActivity> main = connect(bms);
             ActivityController<ContainerActivity> container = menuRow(main.get(), 1)) {
            SystemLogFragment page = page(container);
            SystemLogFragmentViewModel vm = page.viewModel;
            assertEquals(main.get().getString(R.string.system_log), vm.titleText.get());
            // Opening the page sends command A1 after a second; the log button sends A6.
            await(5, () -> bms.received.contains(HexUtils.buildPacket(0xA1, 0, 0L)));
            tap(page.requireActivity(), ((SystemLogFragmentBinding) page.binding).logLayout);
            await(5, () -> bms.sent.stream().anyMatch(f -> f[4] == 5));
            // Checked once the 05 frame exists, by which time A6 must be in received.
            assertTrue(bms.received.contains(HexUtils.buildPacket(0xA6, 0, 0L)));

            // Only the payload is posted, with no lines, as the handler posts frame 05.
            post("系统日志", payload(bms.sent.stream().filter(f -> f[4] == 5).findFirst().get()), null);
            // isGong stays false because the payload's count byte passed; recordParsingRules shows
            // the failing case.
            assertFalse(vm.isGong().get());
            for (int i = 0; i < entries.length; i++) {
                // Each sample row is [time, code] as decimal strings, in the order the records
                // were added.
                assertEquals(Arrays.asList(String.valueOf(entries[i][0]), String.valueOf(entries[i][1])), vm.getSampleData().get(i));
            }

            // upDataLayout writes the report and shows the share dialog, so the MediaStore row
            // exists once the dialog is up.
            tap(page.requireActivity(), ((SystemLogFragmentBinding) page.binding).upDataLayout);
            idle(300);
            ShareConfirmDialogFragment dialog = shown(page.requireActivity(), ShareConfirmDialogFragment.class);
            ContentValues saved = media.rows().get(0);
            String name = saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            // Fourteen digits follow the serial; the name is the failure message so a mismatch
            // shows it.
            assertTrue(name, name.matches("Syslog_" + bms.serial + "_\\d{14}\\.txt"));
            assertEquals("Download/Acme/acmebms/config/", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            // IS_PENDING 0 means the row was published after the write finished.
            assertEquals(Integer.valueOf(0), saved.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
            assertEquals(CONFIG_DIR + name, dialog.content);
            String report = MediaStoreStandIn.text(saved);
            assertTrue(report, report.startsWith("厂商型号:" + bms.model + "\n序列号:" + bms.serial + "\n硬件版本:V" + bms.hardwareVersion
                    + "\n软件版本:V" + bms.softwareVersion + "\n上电次数:3"));
            // Matched as a whole line with its newline, so any extra text after the date fails.
            assertTrue(report.contains("首次上电: 2025-01-01\n"));
            assertShares(dialog, saved);
        }
    }

    @Test
    public void detailedLogFromMenuRowTwoFillsTheRowsAndProgressAndSavesAndSharesTheCsv() throws Exception {
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:41", -60, 16).install();
        for (int i = 0; i < 14; i++) {
            // Times 600 apart and codes cycling 1 to 5; record 7 has time 190004200 and code 3.
            LogEntry e = new LogEntry(190000000L + 600L * i, 1 + i % 5);
            // Even records set 0b0011 and odd ones 0b1100; rows read CHG ON and HEAT OFF for even,
            // CHG OFF and HEAT ON for odd.
            e.switches = i % 2 == 0 ? 0b0011 : 0b1100;
            e.countA = i;
            e.countB = 2 * i;
            e.voltageA = 3300 + i;
            e.voltageB = 52800 - i;
            // currentA 1520 and currentB -125 are checked below as 15.20 and -12.50: divided by
            // 100 with two decimals.
            e.currentA = 1520;
            e.currentB = -125;
            e.tempA = 251;
            e.tempB = 236;
            e.statusA = 20 + i;
            e.remark = 31;
            bms.faultLog.add(e);
        }
        try (ActivityController<MainActivity> main = connect(bms)) {
            // The count the board reports in frame 02 (bytes 260-263), as the Battery page passes it on.
            BmsMessage count = new BmsMessage();
            count.action = "日志条数";
            // payload has dropped the 6-byte head, so 260 to 264 pick payload bytes 260 to 263 as
            // one big-endian count, here 14.
            count.content = String.valueOf(HexUtils.readBigEndianLong(HexUtils.hexToBytes(payload(bms.frame(2))), 260, 264));
            // Posted before row 2 is clicked, so the count reaches the page that row opens and
            // shows as 14.
            bus.EventBus.getDefault().post(count);
            try (ActivityController<ContainerActivity> container = menuRow(main.get(), 2)) {
                SystemLogFragment page = page(container);
                SystemLogFragmentViewModel vm = page.viewModel;
                SystemLogFragmentBinding binding = (SystemLogFragmentBinding) page.binding;
                assertEquals(main.get().getString(R.string.detailed_log), vm.titleText.get());
                assertEquals("14", vm.getResult1Num().get());

                // Frames sent before the tap are skipped; from marks where this exchange starts.
                int from = bms.sent.size();
                tap(page.requireActivity(), binding.uoLogText);
                // The wait ends once the newest frame since the tap is a 02 frame, which follows
                // the log frames here.
                await(5, () -> bms.sent.size() > from && bms.sent.get(bms.sent.size() - 1)[4] == 2);
                assertTrue(bms.received.contains(HexUtils.buildPacket(0xA7, 0, 0L)));
                // All new frames are joined into one hex text, as they would arrive, in the
                // StringBuffer that extractCode reads.
                StringBuffer received = new StringBuffer();
                for (byte[] frame : bms.sent.subList(from, bms.sent.size())) {
                    received.append(BmsStandIn.hex(frame));
                }
                List<String> lines = new ArrayList<>();
                // Each call takes the next whole line out of the buffer and gives an empty string
                // when none is left, ending the loop; one 日志进度 post follows each line.
                for (String line = HexUtils.extractCode(received); !line.isEmpty(); line = HexUtils.extractCode(received)) {
                    lines.add(line);
                    post("日志进度", null, null);
                    // 14 records make a frame of 12 then one of 2: the first post shows 12/14, the
                    // second 14/14.
                    assertEquals(lines.size() == 1 ? "12/14" : "14/14", vm.getResultNum().get());
                }
                assertEquals(2, lines.size());
                // imageView and containerLayout are cast to the widgets the layout binds under
                // those names.
                ProgressBar bar = (ProgressBar) binding.imageView;
                assertEquals(14, bar.getMax());
                assertEquals(14, bar.getProgress());
                assertEquals("14/14", ((TextView) binding.containerLayout).getText().toString());

                // All lines go in one post, as the handler posts 故障记录 after the last frame.
                post("故障记录", null, lines);
                assertEquals(14, vm.getList06().size());
                for (int i = 0; i < 14; i++) {
                    LogEntry e = bms.faultLog.get(i);
                    LogRow row = vm.getList06().get(i);
                    // Time is shifted by 1577808000 and multiplied by 1000 before formatting; the
                    // code text comes from PairingHelper.
                    assertEquals(HexUtils.formatTimestamp((e.time + 1577808000L) * 1000), row.getTime());
                    assertEquals(PairingHelper.describeCode(String.valueOf(e.code)), row.getCode());
                    assertEquals(i % 2 == 0 ? "CHG ON" : "CHG OFF", row.getCHG());
                    assertEquals(i % 2 == 0 ? "HEAT OFF" : "HEAT ON", row.getHeat());
                    assertEquals(String.valueOf(2 * i), row.getCountB());
                    assertEquals(HexUtils.formatDecimal(e.voltageB / 1000.0, 3), row.getVoltageB());
                    assertEquals("15.20", row.getCurrentA());
                    assertEquals("-12.50", row.getCurrentB());
                    assertEquals(String.valueOf(20 + i), row.getStatusA());
                    // NA for every record, none of which sets statusB.
                    assertEquals("NA", row.getStatusB());
                    // The first record of each frame has one decimal here, the others two.
                    assertEquals(i % 12 == 0 ? "3.1" : "3.10", row.getRemark());
                }

                // The dialog is up with no tap after parsing, and the CSV has already been saved.
                ShareConfirmDialogFragment dialog = shown(page.requireActivity(), ShareConfirmDialogFragment.class);
                assertEquals(CONFIG_DIR + vm.getFileName(), dialog.content);
                ContentValues saved = media.rows().get(0);
                assertEquals(vm.getFileName(), saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                assertTrue(vm.getFileName().matches("Faultlog_" + bms.serial + "_\\d{14}\\.csv"));
                String[] csv = MediaStoreStandIn.text(saved).split("\n");
                // One header line plus the 14 records.
                assertEquals(15, csv.length);
                assertTrue(csv[0].startsWith(main.get().getString(R.string.two_string_564) + ","));
                for (int i = 0; i < 14; i++) {
                    // Each CSV line is the matching sample row joined by commas, starting with the
                    // row's formatted time.
                    assertEquals(String.join(",", vm.getSampleData().get(i)), csv[i + 1]);
                    assertTrue(csv[i + 1].startsWith(vm.getList06().get(i).getTime() + ","));
                }
                assertShares(dialog, saved);
            }
        }
    }

    @Test
    public void recordParsingRules() throws Exception {
        // Not installed: this test uses only its frame builders, never a connection.
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:42", -60, 16);
        Bundle args = new Bundle();
        // The bundle a menu row would carry: type 详细日志 picks the detailed log and lognum sets the
        // total.
        args.putString("type", "详细日志");
        args.putString("lognum", "30");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SystemLogFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args);
        try (ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            idle(300);
            SystemLogFragment page = page(container);
            SystemLogFragmentViewModel vm = page.viewModel;
            assertEquals(Integer.valueOf(30), vm.getMaxProgress().get());

            // Progress: 12 per 06 frame; the label stops at the total, the bar's value does not.
            for (String expected : new String[] {"12/30", "24/30", "30/30"}) {
                post("日志进度", null, null);
                assertEquals(expected, vm.getResultNum().get());
            }
            // Three posts add 12 each: 12, 24, 36; the label stops at 30/30 while the bar value is
            // 36.
            assertEquals(Integer.valueOf(36), vm.getCurrentProgress().get());

            // A partial batch: a frame with three records gives three rows, and the total comes
            // from the frame; a line that is not a whole frame is skipped.
            for (int i = 0; i < 3; i++) {
                // Times 0, 1000 and 2000, all code 2; the third row's time below is built from
                // 2000.
                bms.faultLog.add(new LogEntry(1000L * i, 2));
            }
            String frame = BmsStandIn.hex(bms.faultFrame(0));
            // The second line is the frame's first 598 hex digits, short of the whole frame, so it
            // yields no rows.
            post("故障记录", null, Arrays.asList(frame, frame.substring(0, 598)));
            assertEquals(3, vm.getList06().size());
            assertEquals("3", vm.getResult1Num().get());
            assertEquals(HexUtils.formatTimestamp((2000L + 1577808000L) * 1000), vm.getList06().get(2).getTime());
            // A later batch is added to the rows, and every row so far is copied again.
            post("故障记录", null, List.of(frame));
            assertEquals(6, vm.getList06().size());
            // Sample data gets every row again per batch: 3 after the first, then all 6 after the
            // second, 3 + 6 = 9.
            assertEquals(9, vm.getSampleData().size());

            // System log: byte 4 must be (count - 1) % 50, or the records are dropped.
            bms.systemLog.add(new LogEntry(500L, 4));
            byte[] good = bms.frame(5);
            byte[] bad = good.clone();
            // Frame byte 10 is payload byte 4 once the head is dropped; with one record the rule
            // wants (1 - 1) % 50 = 0, so 7 fails.
            bad[10] = 7;
            int rows = vm.getSampleData().size();
            post("系统日志", payload(bad), null);
            LinearLayout failed = ((SystemLogFragmentBinding) page.binding).gongLayout;
            // Shown with a real height, not only VISIBLE under a hidden parent.
            assertTrue(failed.isShown() && failed.getHeight() > 0);
            // The rejected frame adds no rows.
            assertEquals(rows, vm.getSampleData().size());
            post("系统日志", payload(good), null);
            assertFalse(failed.isShown());
            // The page reads 115 records: those the frame lacks come out as zeros.
            assertEquals(rows + 115, vm.getSampleData().size());
            assertEquals(Arrays.asList("500", "4"), vm.getSampleData().get(rows));
            // Index rows + 114 is the 115th record read, past the one the frame holds, so it is 0,
            // 0.
            assertEquals(Arrays.asList("0", "0"), vm.getSampleData().get(rows + 114));
        }

        // The progress dialog, as the app opens it with the log's size.
        Intent dialog = new Intent(RuntimeEnvironment.getApplication(), DetailedLogDialogActivity.class).putExtra("lognum", "30");
        try (ActivityController<DetailedLogDialogActivity> progress = Robolectric.buildActivity(DetailedLogDialogActivity.class, dialog).setup()) {
            idle(300);
            // The activity reads lognum into both the bar's maximum and the count label.
            assertEquals(Integer.valueOf(30), progress.get().viewModel.getMaxProgress().get());
            assertEquals("30", progress.get().viewModel.getResult1Num().get());
        }
    }
}

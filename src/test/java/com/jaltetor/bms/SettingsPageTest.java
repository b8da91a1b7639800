package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.HANDSHAKE;
import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.idle;
import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.background.ItemDataLoader;
import app.bms.ui.ChargeControlViewModel;
import app.bms.ui.DeviceViewModel;
import app.bms.ui.FileImportViewModel;
import app.bms.ui.SendViewModel;
import app.bms.ui.SettingsViewModel;
import app.bms.ui.SettingsViewModel2;
import app.bms.util.CheckDigits;
import app.bms.util.HexUtils;
import app.bms.view.ThreeFragment;
import app.databinding.ThreeFragmentBinding;
import app.dialog.ConfigDialog;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmDialogFragment2;
import app.dialog.ListDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.dialog.SendDataDialog;

import com.jaltetor.bms.activity.FileSelecatListActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import common.Analytics;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import message.BmsMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.bms.BmsStandIn;
import stubs.files.FolderStandIn;

/**
 * The settings page (third tab) against the stand-in BMS: read, fold, edit, unlock, password,
 * erase history, import and export. The link's frame handler never stores frames 01 and 03 (its
 * first test is an empty first-commit string that every notification matches), so where the page
 * would be refreshed the test takes the stand-in's current frames, stores them as the handler does
 * and posts "更新帧数据", the event the page listens for.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private ActivityController<MainActivity> main;
    private ThreeFragment page;
    private ThreeFragmentViewModel vm;
    private BmsStandIn bms;

    @Before
    public void freshBus() throws ReflectiveOperationException {
        resetBus();
    }

    @After
    public void close() {
        Analytics.getInstance().putString("equipment_data_01", "");
        Analytics.getInstance().putString("equipment_data_03", "");
        if (main != null) {
            main.close();
        }
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Connects the stand-in and opens the settings tab. */
    private void connectAndOpen(String mac) throws Exception {
        bms = new BmsStandIn("JK_B2A16S20P", mac, -58, 16).install();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        BleLinkTest.scanAndTap(BleLinkTest.openDeviceList(main), bms);
        await(10, () -> bms.received.contains(HANDSHAKE));
        main.get().viewModel.getBinding().mineTab.performClick();
        idle(300);
        page = BleLinkTest.page(main, 2);
        vm = page.viewModel;
    }

    /** Frames 01 and 03 as the stand-in now sends them reach the page (see the class comment). */
    private void reread() {
        String f1 = BmsStandIn.hex(bms.frame(1));
        String f3 = BmsStandIn.hex(bms.frame(3));
        Analytics.getInstance().putString("equipment_data_01", f1);
        Analytics.getInstance().putString("equipment_data_03", f3);
        BmsMessage frames = new BmsMessage();
        frames.action = "更新帧数据";
        frames.data01 = f1;
        frames.data03 = f3;
        frames.cellCount = bms.cellMillivolts.length;
        bus.EventBus.getDefault().post(frames);
        idle(300);
        // Every row is bound, as scrolling through the list binds them.
        RecyclerView list = itemList();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
    }

    private RecyclerView itemList() {
        return ((app.databinding.AbstractThreeFragmentBinding) page.binding).itemList;
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        idle(100);
        return shown(main.get(), type);
    }

    private ChargeControlViewModel row(String title) {
        return vm.getItem3Data().stream().filter(r -> title.equals(r.titleText.get())).findFirst().orElseThrow();
    }

    private ChargeControlViewModel register(int n) {
        return vm.getItem3Data().stream().filter(r -> Integer.valueOf(n).equals(r.startValue.get())
                && r.titleText.get() != null).findFirst().orElseThrow();
    }

    private void awaitCommand(int code) throws InterruptedException {
        String prefix = String.format("AA5590EB%02X", code);
        await(5, () -> bms.received.stream().anyMatch(c -> c.startsWith(prefix)));
    }

    /** The file list is started after the folder scan's events (the picker's intent has no component). */
    private boolean listStarted() {
        Intent next = shadowOf(main.get()).peekNextStartedActivity();
        return next != null && next.getComponent() != null;
    }

    private void clickQuick(String title) {
        DeviceViewModel quick = vm.getItem1Data().stream().filter(d -> title.equals(d.text.get())).findFirst().orElseThrow();
        quick.clickCommand.execute();
        idle(100);
    }

    @Test
    public void readShowsTheBmsSettingsInGroupsThatItsRowBitsShowAndThatFold() throws Exception {
        connectAndOpen("C8:47:80:21:6A:01");
        LinearLayout notConnected = ((ThreeFragmentBinding) page.binding).connectionLayout;
        ArrayList<View> noData = new ArrayList<>();
        notConnected.findViewsWithText(noData, text(R.string.no_data), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(notConnected.isShown() && noData.get(0).getHeight() > 0);
        bms.settings[3] = 3650;
        reread();
        // The page now counts as connected: its "not connected" part goes, the list stays.
        assertFalse(notConnected.isShown());
        assertTrue(itemList().isShown());
        ChargeControlViewModel overvoltage = register(4);
        assertEquals("3.650", overvoltage.unitText.get());
        ArrayList<View> onScreen = new ArrayList<>();
        itemList().findViewsWithText(onScreen, "3.650", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(onScreen.stream().anyMatch(v -> v.isShown() && v.getWidth() > 0));
        assertEquals("100", register(32).unitText.get()); // the capacity in Ah
        ChargeControlViewModel member = row(text(2131886545));
        assertEquals(Boolean.TRUE, member.visibleFlag.get());
        // The board stops offering that row (frame 01 byte 281, bit 1): it is hidden.
        bms.settingsRows[0] = (byte) 0xFD;
        reread();
        assertEquals(Boolean.FALSE, member.visibleFlag.get());
        bms.settingsRows[0] = -1;
        reread();
        // Its group header folds the group and unfolds it again.
        ChargeControlViewModel header = row(text(2131886805));
        header.onToggleCommand.execute();
        idle(100);
        assertEquals(Boolean.FALSE, header.visibleFlag.get());
        assertEquals(Boolean.FALSE, member.visibleFlag.get());
        header.onToggleCommand.execute();
        idle(100);
        assertEquals(Boolean.TRUE, header.visibleFlag.get());
        assertEquals(Boolean.TRUE, member.visibleFlag.get());
        // After the link drops, which clears the stored frames, the advanced group with its
        // battery rows still folds and unfolds.
        BmsMessage drop = new BmsMessage();
        drop.action = "断开连接";
        bus.EventBus.getDefault().post(drop);
        idle(100);
        assertFalse(vm.getItem5Data().isEmpty());
        ChargeControlViewModel advanced = row(text(2131886809));
        advanced.onToggleCommand.execute();
        idle(100);
        advanced.onToggleCommand.execute();
        idle(100);
        assertEquals(Boolean.TRUE, advanced.visibleFlag.get());
    }

    @Test
    public void editedNumbersOptionsSwitchesCapacityControlsAndTheClockReachTheBms() throws Exception {
        connectAndOpen("C8:47:80:21:6A:02");
        bms.changeable[21] = 0x02; // the CAN protocol may be changed (frame 03 byte 165, bit 1)
        bms.options[1] = 0x20;     // and is offered (byte 283, bit 5)
        bms.changeable[13] = 0x10; // the board's clock may be set (byte 157, bit 4)
        bms.changeable[19] = (byte) 0x80; // and its two text fields (bytes 163 bit 7, 164 bit 2)
        bms.changeable[20] = 0x04;
        bms.options[0] = 0x14;
        reread();
        // A number: the entered value, scaled, is written to its register and read back.
        ChargeControlViewModel overvoltage = register(4);
        overvoltage.unitText.set("3.6");
        overvoltage.onDischargeCommand.execute();
        await(5, () -> bms.settings[3] == 3600);
        reread();
        assertEquals("3.600", overvoltage.unitText.get());
        // Text that is not a number ("-" alone) sends nothing, and the app goes on.
        int commandsBefore = bms.received.size();
        overvoltage.unitText.set("-");
        overvoltage.onDischargeCommand.execute();
        idle(500);
        assertTrue(bms.received.subList(commandsBefore, bms.received.size()).stream().noneMatch(c -> c.startsWith("AA5590EB04")));
        assertEquals(3600, bms.settings[3]);
        // An option: its list offers the protocols, the chosen one is written and read back.
        ChargeControlViewModel can = row(text(2131886846));
        can.onChargeCommand.execute();
        ListDialog list = dialog(ListDialog.class);
        assertEquals(15, list.items.size());
        RecyclerView choices = list.requireView().findViewById(2131296804);
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 4000);
        choices.getChildAt(3).performClick();
        idle(100);
        assertEquals(text(2131886453), can.hintText.get());
        can.onDischargeCommand.execute();
        await(5, () -> bms.canProtocol == 3);
        reread();
        assertEquals(text(2131886453), can.hintText.get());
        // The text rows go out as 0x9F and 0xA2 with the text.
        ChargeControlViewModel user = row(text(2131886796));
        user.unitText.set("GARAGE-A");
        user.onDischargeCommand.execute();
        ChargeControlViewModel vendor = row(text(2131886807));
        vendor.unitText.set("ACME");
        vendor.onDischargeCommand.execute();
        await(5, () -> "GARAGE-A".equals(bms.userText) && "ACME".equals(bms.vendorText));
        user.unitText.set("");
        reread();
        assertEquals("GARAGE-A", user.unitText.get());
        // A switch row turns its register on.
        ChargeControlViewModel toggle = row(text(2131887023));
        assertEquals(Boolean.FALSE, toggle.switchEnabled.get());
        toggle.onStartCommand.execute();
        await(5, () -> bms.settings[30] == 1);
        reread();
        assertEquals(Boolean.TRUE, toggle.switchEnabled.get());
        // The capacity asks first, then writes register 32.
        ChargeControlViewModel capacity = register(32);
        capacity.unitText.set("120");
        capacity.onDischargeCommand.execute();
        ConfirmDialogFragment2 confirm = dialog(ConfirmDialogFragment2.class);
        assertEquals(text(2131886826), confirm.content);
        confirm.requireView().findViewById(2131297047).performClick();
        await(5, () -> bms.settings[31] == 120000);
        reread();
        assertEquals("120", capacity.unitText.get());
        // A control button ("控制") and the clock (0x6C with seconds since 2020-01-01 UTC+8).
        BmsMessage control = new BmsMessage();
        control.action = "控制";
        control.code = 0x2A;
        bus.EventBus.getDefault().post(control);
        awaitCommand(0x2A);
        SettingsViewModel2 clock = vm.getItem7Data().get(0);
        clock.clickCommand.execute();
        await(5, () -> bms.clockSeconds > 0);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - 1577808000L - bms.clockSeconds) < 10);
    }

    @Test
    public void theSettingsUnlockWithTheHourlyCodeOrTheSettingsPasswordAndNotWithAWrongOne() throws Exception {
        connectAndOpen("C8:47:80:21:6A:03");
        bms.settingsLocked = true;
        bms.settingsPassword = "8642";
        reread();
        ChargeControlViewModel overvoltage = register(4);
        assertEquals(Boolean.FALSE, overvoltage.enabledFlag.get());
        // The authorization entry posts "授权设置3"; while the page is locked the refresh leaves
        // that entry unmarked (its flag), and an unmarked entry doesn't take a tap, so the test
        // posts the entry's event.
        BmsMessage authorize = new BmsMessage();
        authorize.action = "授权设置3";
        BleLinkTest.clearOfTheHourTurn(); // the dialog's code and the test's below fall in one hour
        bus.EventBus.getDefault().post(authorize);
        PasswordDialog unlock = dialog(PasswordDialog.class);
        // A code for another name is wrong: the rows stay locked and the dialog open.
        unlock.getInput().setText(CheckDigits.buildTimestampCode("JK-OTHER"));
        unlock.requireView().findViewById(2131297047).performClick();
        idle(100);
        assertEquals(Boolean.FALSE, overvoltage.enabledFlag.get());
        assertTrue(unlock.isAdded());
        // This hour's code for the device's serial unlocks.
        assertEquals(CheckDigits.buildTimestampCode(bms.serial), unlock.password);
        unlock.getInput().setText(CheckDigits.buildTimestampCode(bms.serial));
        unlock.requireView().findViewById(2131297047).performClick();
        idle(100);
        assertEquals(Boolean.TRUE, overvoltage.enabledFlag.get());
        assertEquals(Boolean.FALSE, vm.isPassword().get());
        // After the link drops the page locks again; the device's settings password unlocks too.
        BmsMessage drop = new BmsMessage();
        drop.action = "断开连接";
        bus.EventBus.getDefault().post(drop);
        reread();
        assertEquals(Boolean.FALSE, overvoltage.enabledFlag.get());
        bus.EventBus.getDefault().post(authorize);
        unlock = dialog(PasswordDialog.class);
        unlock.getInput().setText("8642");
        unlock.requireView().findViewById(2131297047).performClick();
        idle(100);
        assertEquals(Boolean.TRUE, overvoltage.enabledFlag.get());
    }

    @Test
    public void aNewSettingsPasswordGoesToTheBmsAsCommandA0() throws Exception {
        connectAndOpen("C8:47:80:21:6A:04");
        bms.changeable[20] = 0x01; // the board has a settings password (frame 03 byte 164, bit 0)
        reread();
        BleLinkTest.clearOfTheHourTurn();
        clickQuick(text(2131887020));
        PasswordDialogFragment set = dialog(PasswordDialogFragment.class);
        assertEquals("AA5590EBA0", set.secret);
        set.getPasswordInput().setText(CheckDigits.buildTimestampCode(bms.serial));
        set.getConfirmInput().setText("5173");
        set.getHintInput().setText("5173");
        set.requireView().findViewById(R.id.tv_tongyi).performClick();
        awaitCommand(0xA0);
        await(5, () -> "5173".equals(bms.settingsPassword));
        reread();
        assertEquals("5173", vm.getSetTingPassword().get());
    }

    @Test
    public void erasingTheHistoryTakesOnlyTheHourlyCode() throws Exception {
        connectAndOpen("C8:47:80:21:6A:05");
        bms.systemLog.add(new BmsStandIn.LogEntry(100, 3));
        bms.settingsPassword = "8642";
        reread();
        app.bms.ui.BatteryViewModel erase = vm.getItem5Data().stream()
                .filter(b -> text(2131886439).equals(b.title.get())).findFirst().orElseThrow();
        BleLinkTest.clearOfTheHourTurn();
        erase.clickCommand.execute();
        PasswordDialog ask = dialog(PasswordDialog.class);
        assertEquals(text(2131886861), ask.message);
        // The settings password doesn't erase.
        ask.getInput().setText("8642");
        ask.requireView().findViewById(2131297047).performClick();
        idle(100);
        assertTrue(ask.isAdded());
        ask.getInput().setText(CheckDigits.buildTimestampCode(bms.serial));
        ask.requireView().findViewById(2131297047).performClick();
        awaitCommand(0x9D);
        await(5, () -> bms.systemLog.isEmpty());
    }

    @Test
    public void anExportHoldsTheBmsFramesAndIsOfferedForSharing() throws Exception {
        // As on a phone, the public folders lie in the shared storage that the file provider serves.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        connectAndOpen("C8:47:80:21:6A:06");
        bms.settings[3] = 3620;
        reread();
        SettingsViewModel export = vm.getItem2Data().stream()
                .filter(s -> text(2131886866).equals(s.password.get())).findFirst().orElseThrow();
        int sentBefore = bms.sent.size();
        export.saveAction.execute();
        awaitCommand(0x96);
        await(5, () -> bms.sent.size() > sentBefore);
        // The frames that answer the read would be saved by the link's frame handler (dead, see
        // the class comment): the test hands them to the save it calls.
        byte[] settings = bms.sent.stream().filter(f -> f[4] == 1).reduce((a, b) -> b).orElseThrow();
        byte[] info = bms.frame(3);
        String name = "20260101120000-" + bms.name + "-" + bms.serial + ".jkcfg";
        assertTrue(HexUtils.saveToFile(BmsStandIn.hex(settings) + BmsStandIn.hex(info), name));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleCo/exampleapp/config/" + name);
        byte[] bytes = Files.readAllBytes(saved.toPath());
        assertEquals(600, bytes.length);
        assertArrayEquals(settings, Arrays.copyOfRange(bytes, 0, 300));
        assertArrayEquals(info, Arrays.copyOfRange(bytes, 300, 600));
        // "导出参数成功": the path with a share button, which offers the file through the provider.
        ConfigDialog done = dialog(ConfigDialog.class);
        assertTrue(done.contentView.getText().toString().endsWith(name));
        assertEquals(View.VISIBLE, done.shareView.getVisibility());
        done.shareView.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (chooser == null) {
            chooser = shadowOf(main.get()).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jaltetor.bms.fileprovider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith(name));
    }

    @Test
    public void aPickedFoldersConfigurationOfSixHundredBytesIsWrittenToTheBms() throws Exception {
        connectAndOpen("C8:47:80:21:6A:07");
        reread();
        // A configuration of another board: different registers and settings password.
        BmsStandIn other = new BmsStandIn("JK_OTHER", "C8:47:80:21:6A:70", -60, 16);
        other.settings[3] = 3480;
        other.settings[11] = 150000;
        other.settingsPassword = "2468";
        FolderStandIn folder = FolderStandIn.install();
        folder.put("configs/board.jkcfg", concat(other.frame(1), other.frame(3)));
        folder.put("configs/short.jkcfg", Arrays.copyOf(other.frame(1), 300));
        folder.put("configs/notes.txt", new byte[600]);
        List<BmsMessage> found = new ArrayList<>();
        Disposable listen = bus.EventBus.getDefault().toObservable(BmsMessage.class)
                .filter(m -> "搜索文件".equals(m.type)).subscribe(found::add);

        SettingsViewModel importRow = vm.getItem2Data().stream()
                .filter(s -> text(2131886763).equals(s.password.get())).findFirst().orElseThrow();
        importRow.saveAction.execute();
        idle(100);
        dialog(ConfirmDialogFragment.class).requireView().findViewById(2131297047).performClick();
        idle(100);
        ShadowActivity.IntentForResult pick = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        shadowOf(main.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(folder.treeUri("configs")));
        await(5, () -> found.size() == 2 && listStarted());
        listen.dispose();
        Intent list = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FileSelecatListActivity.class.getName(), list.getComponent().getClassName());
        try (ActivityController<FileSelecatListActivity> files = Robolectric.buildActivity(FileSelecatListActivity.class, list).setup()) {
            FalieListActivityViewModel listModel = files.get().viewModel;
            // The list's own bus filter compares with an empty first-commit string and so takes no
            // event: its loader is run with each event the scan posted.
            for (BmsMessage event : found) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ItemDataLoader(event, listModel, null));
            }
            idle(100);
            assertEquals(1, listModel.getItemData().size());
            FileImportViewModel row = (FileImportViewModel) listModel.getItemData().get(0);
            assertEquals("board.jkcfg", row.fileName.get());
            row.importAction.execute();
            await(10, () -> bms.framesWritten.size() == 2);
            assertEquals(3480, bms.settings[3]);
            assertEquals(150000, bms.settings[11]);
            assertEquals("2468", bms.settingsPassword);
            reread();
            assertEquals("3.480", register(4).unitText.get());
        }
    }

    @Test
    public void aFileThatIsNotSixHundredBytesIsNotImported() throws Exception {
        connectAndOpen("C8:47:80:21:6A:08");
        FolderStandIn folder = FolderStandIn.install();
        Uri shortFile = folder.put("configs/short.jkcfg", new byte[599]);
        try (ActivityController<FileSelecatListActivity> files = Robolectric.buildActivity(FileSelecatListActivity.class).setup()) {
            FileImportViewModel row = new FileImportViewModel(files.get().viewModel);
            row.uri = shortFile;
            row.importAction.execute();
            idle(500);
            assertEquals(text(2131886821), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(bms.framesWritten.isEmpty());
            assertTrue(files.get().isFinishing());
        }
    }

    @Test
    public void aSwitchTheBmsRefusesTurnsBackOff() throws Exception {
        connectAndOpen("C8:47:80:21:6A:09");
        reread();
        bms.refusingSwitch = true;
        SendViewModel emergency = vm.getItemData().stream()
                .filter(s -> text(2131886770).equals(s.text.get())).findFirst().orElseThrow();
        // The row's own tap (SwitchTask 4) acts only on a row whose flag is set, which nothing sets;
        // the page's emergency-switch event opens the same confirmation.
        BmsMessage open = new BmsMessage();
        open.action = text(2131886770);
        bus.EventBus.getDefault().post(open);
        SendDataDialog ask = dialog(SendDataDialog.class);
        ask.requireView().findViewById(2131297047).performClick();
        awaitCommand(0x6B);
        assertFalse(bms.emergencyOn);
        // The link's reply handler (dead, see the class comment) reports the refusal as "开关失败"
        // with the switch's name and command; the row then shows off.
        emergency.hint.set("1");
        emergency.iconRes.set(2131689533);
        BmsMessage refused = new BmsMessage();
        refused.action = "开关失败";
        refused.value = text(2131886770);
        refused.data = "AA5590EB6B0101";
        bus.EventBus.getDefault().post(refused);
        idle(100);
        assertEquals("0", emergency.hint.get());
        assertEquals(2131689534, emergency.iconRes.get());
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}

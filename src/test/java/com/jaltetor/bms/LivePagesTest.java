package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.HANDSHAKE;
import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.idle;
import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.background.OneFragmentInterrupter;
import app.ble.ItemListFiller;
import app.ble.LongLinkManager;
import app.bms.PairingHelper;
import app.bms.ui.CellInfoViewModel;
import app.bms.util.HexUtils;
import app.bms.view.OneFragment;
import app.bms.view.TwoFragment;
import app.databinding.BatteryDetailBinding;
import app.databinding.OneFragmentBinding2;
import app.dialog.QrCodeDialogFragment;
import app.dialog.SubscriptionDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import common.Analytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import message.BmsMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.bms.BmsStandIn;

/**
 * The pages that show a connected BMS's live state: Home, Battery, the alarm popup and the device
 * info dialog, run against the stand-in BMS.
 *
 * The link's notification handler never stores a frame (its first test,
 * BmsGattCallback.processCharacteristicData, looks for an empty first-commit string that every
 * notification matches). So each test connects for real and then enters where the handler would
 * have handed over, with the stand-in's current frames: frames 01 and 03 stored in the prefs, the
 * device name and the cell grid from frame 03 (deliverInfo), frame 02 through the link manager's
 * realtime callback (Home) or as the bus event "实时数据" (Battery).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePagesTest {
    private ActivityController<MainActivity> main;
    private BmsStandIn bms;

    @Before
    public void freshBus() throws ReflectiveOperationException {
        resetBus();
    }

    @After
    public void close() {
        if (main != null) {
            main.close();
        }
    }

    /** A 16-cell stand-in on the air, the main screen connected to it up to the handshake. */
    private MainActivityViewModel connect(String mac) throws Exception {
        bms = new BmsStandIn("JK_B2A16S20P", mac, -58, 16);
        bms.model = "JK_PB2A16S20P";
        bms.install();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        BleLinkTest.scanAndTap(BleLinkTest.openDeviceList(main), bms);
        await(10, () -> bms.received.contains(HANDSHAKE));
        // "连接成功" is posted only by the dead part of the handler: what it sets is set here.
        main.get().viewModel.isConnection().set(true);
        return main.get().viewModel;
    }

    private <T extends androidx.fragment.app.Fragment> T page(int n) {
        return BleLinkTest.page(main, n);
    }

    /** Frames 03 and 01 stored as the handler stores them. */
    private void storeFrames() {
        Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(bms.frame(3)));
        Analytics.getInstance().putString("equipment_data_01", BmsStandIn.hex(bms.frame(1)));
    }

    /**
     * The Home tab after frame 03: the handler stores the frames, takes the device name from frame
     * 03, and (frame 03 byte 292 being 0) the cell count from that name, then fills the grid.
     */
    private OneFragmentViewModel openHome() {
        main.get().viewModel.getBinding().homeTab.performClick();
        idle(300);
        OneFragmentViewModel vm = this.<OneFragment>page(0).viewModel;
        storeFrames();
        LongLinkManager manager = vm.getBleMessage();
        String info = Analytics.getInstance().getString("equipment_data_03");
        manager.setDeviceName(HexUtils.hexToAscii(info.substring(12, 42).replace("00", "")));
        Ref.IntRef cells = new Ref.IntRef();
        cells.element = Integer.parseInt(PairingHelper.getCellCount(manager.deviceName));
        vm.getCellCount().set(cells.element);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ItemListFiller(cells, manager, null));
        vm.isConnection().set(true);
        idle(100);
        return vm;
    }

    /** The stand-in's current frame 02 without its 6-byte header and checksum, as the handler passes it on. */
    private StringBuffer realtime() {
        StringBuffer frame = new StringBuffer(BmsStandIn.hex(bms.frame(2)));
        return frame.delete(0, 12).delete(frame.length() - 2, frame.length());
    }

    /** One frame 02 into the Home page through the link manager's realtime callback; waits for done. */
    private void toHome(OneFragmentViewModel vm, java.util.function.BooleanSupplier done) throws InterruptedException {
        vm.getBleMessage().getOnRealtimeData().invoke(realtime());
        await(5, done);
        await(5, () -> !isProcessing(vm));
    }

    private static boolean isProcessing(OneFragmentViewModel vm) {
        try {
            Field f = OneFragmentViewModel.class.getDeclaredField("isProcessingData");
            f.setAccessible(true);
            return ((java.util.concurrent.atomic.AtomicBoolean) f.get(vm)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TwoFragmentViewModel openBattery() {
        main.get().viewModel.getBinding().centerTab.performClick();
        idle(300);
        storeFrames();
        return this.<TwoFragment>page(1).viewModel;
    }

    /** One frame 02 into the Battery page as the realtime bus event; waits for done. */
    private void toBattery(java.util.function.BooleanSupplier done) throws InterruptedException {
        BmsMessage realtime = new BmsMessage();
        realtime.title = "实时数据";
        realtime.payload = realtime().toString();
        bus.EventBus.getDefault().post(realtime);
        await(5, done);
    }

    private static List<String> screen(View root) {
        idle(100);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return AppStart.texts(root);
    }

    private static String cell(OneFragmentViewModel vm, int count) {
        for (Object row : vm.getItemData()) {
            CellInfoViewModel cell = (CellInfoViewModel) row;
            if (Integer.valueOf(count).equals(cell.count.get())) {
                return (String) cell.name.get();
            }
        }
        return null;
    }

    @Test
    public void homePageShowsTheBmsFrameFollowsItsStateAndClearsOnDisconnect() throws Exception {
        connect("C8:47:80:21:7A:01");
        OneFragmentViewModel vm = openHome();
        // 16 cells from the model name in frame 03: six rows of three, the last two slots blank.
        assertEquals(18, vm.getItemData().size());
        toHome(vm, () -> "3.300".equals(cell(vm, 1)));
        OneFragment home = page(0);
        assertTrue(home.binding.leftLayout.getAnimation() != null);
        List<String> shown = screen(home.binding.getRoot());
        for (int i = 0; i < 16; i++) {
            assertEquals(HexUtils.format3Decimals(bms.cellMillivolts[i] / 1000.0), cell(vm, i + 1));
        }
        assertTrue(shown.containsAll(List.of("3.300", "3.322", "3.301")));
        assertEquals("25.1", vm.getTempMos().get());
        assertEquals("23.6", vm.getTempBat1().get());
        assertEquals("12", vm.getSOCCycleCount().get());
        assertEquals("98", vm.getSOCSOH().get());
        assertEquals("100.0", vm.getSOCFullChargeCap().get());
        assertEquals("76.0", vm.getSOCCapRemain().get());
        assertEquals("0", vm.getHeating().get());
        assertEquals("-1.52", vm.getBatCurrent().get());
        assertEquals(main.get().getString(R.string.no_alarm), vm.getSysAlarm().get());
        assertEquals(View.GONE, home.binding.rightLayout.getVisibility());
        assertTrue(shown.containsAll(List.of("25.1", "-1.52(A)", "52.97(V)", "98", main.get().getString(R.string.no_alarm))));

        // The board changes: the next frame (same fields, so the in-place update) shows it.
        bms.cellMillivolts[0] = 3456;
        bms.temperatures[0] = 301;
        bms.currentMilliamps = 2000;
        bms.heating = true;
        bms.acc = true;
        bms.chargerPlugged = true;
        toHome(vm, () -> "3.456".equals(cell(vm, 1)));
        assertEquals("30.1", vm.getTempMos().get());
        assertEquals("2.00", vm.getBatCurrent().get());
        assertEquals("1", vm.getHeating().get());
        assertEquals("1", vm.getACCSta().get());
        assertEquals("1", vm.getChargerPlugged().get());
        assertTrue(screen(home.binding.getRoot()).containsAll(List.of("3.456", "30.1", "2.00(A)")));

        // The board drops the link: the link manager zeroes the cell count; the page's own reset
        // (its bus events carry empty first-commit names, so it runs here as the page launches it)
        // clears the lists and hides the live view.
        bms.dropLink();
        await(3, () -> Integer.valueOf(0).equals(vm.getCellCount().get()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new OneFragmentInterrupter(vm, null));
        await(3, () -> vm.getItemData().isEmpty() && vm.getItem3Data().isEmpty() && vm.getItem1Data().isEmpty());
        assertFalse((Boolean) vm.isConnection().get());
        assertEquals("", Analytics.getInstance().getString("equipment_data_01"));
        idle(100);
        assertEquals(View.GONE, ((OneFragmentBinding2) home.binding).scrollView.getVisibility());
    }

    @Test
    public void batteryPageShowsGaugeBarsCellExtremesEstimateAndRunTime() throws Exception {
        MainActivityViewModel mainVm = connect("C8:47:80:21:7A:02");
        TwoFragmentViewModel vm = openBattery();
        TwoFragment battery = page(1);
        toBattery(() -> "3.322".equals(vm.getVoltageMax().get()) && battery.binding.gaugeView.progress == 76f
                && battery.binding.firstProgressBar.progress == 2);
        assertEquals("3.300", vm.getVoltageMin().get());
        assertEquals("0.022", vm.getPressureDifference().get());
        assertEquals("-1.52", vm.getBatCurrent().get());
        assertEquals(main.get().getString(R.string.strdis), vm.getStatus().get());
        assertEquals("80.5", vm.getPower().get());
        // 76 Ah left at 1.52 A.
        assertEquals("50 h 0 min 0 s", vm.getEstimatedTime().get());
        assertEquals("24.0", vm.getTempBat().get());
        assertEquals("52.97V", battery.binding.gaugeView.getCurrent());
        assertEquals(0, battery.binding.secondProgressBar.progress);
        // The run time goes back to the main screen's status label.
        await(3, () -> "1 d 1 h 1 min 1 s".equals(mainVm.getTime().get()));
        // On the window the page scrolls down to its last list, where the highest cell voltage shows.
        RecyclerView extremes = ((BatteryDetailBinding) battery.binding).item2List;
        extremes.requestRectangleOnScreen(new Rect(0, 0, extremes.getWidth(), extremes.getHeight()), true);
        idle(100);
        ArrayList<View> max = new ArrayList<>();
        extremes.findViewsWithText(max, "3.322", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(max.get(0).getWidth() > 0 && max.get(0).getGlobalVisibleRect(new Rect()));
        assertTrue(screen(battery.binding.getRoot()).containsAll(List.of("3.322", "3.300", "0.022", "50 h 0 min 0 s", "76.0", "-1.52")));

        // Charging at 25 A of the 100 A limit: the right bar, 24 Ah to full.
        bms.currentMilliamps = 25000;
        bms.soc = 80;
        bms.cellMillivolts[3] = 3290;
        toBattery(() -> battery.binding.secondProgressBar.progress == 25 && battery.binding.gaugeView.progress == 80f);
        assertEquals(0, battery.binding.firstProgressBar.progress);
        assertEquals(main.get().getString(R.string.strcha), vm.getStatus().get());
        assertEquals("48 min 0 s", vm.getEstimatedTime().get());
        assertEquals("3.290", vm.getVoltageMin().get());
        assertEquals("0.032", vm.getPressureDifference().get());

        // A cold board with only the two battery sensors fitted (byte 288's sensor bits 3..5 clear):
        // the highest battery temperature is the warmer of the two, below zero, not 0.0.
        bms.capabilities[7] &= ~0x38;
        bms.temperatures[0] = -48;
        bms.temperatures[1] = -52;
        bms.temperatures[2] = -31;
        toBattery(() -> !"24.0".equals(vm.getTempBat().get()));
        assertEquals("-3.1", vm.getTempBat().get());
    }

    @Test
    public void alarmPopupOpensFromEitherPageAndFollowsTheAlarmBits() throws Exception {
        connect("C8:47:80:21:7A:03");
        String overTemp = main.get().getString(R.string.two_string_357);
        String second = main.get().getString(R.string.drop_oface_temperature_protective);
        String third = main.get().getString(R.string.two_string_359);
        String warning = main.get().getString(R.string.two_string_386);
        bms.alarms = 0b11;
        bms.warnings = 0b1;
        String list = "1:" + overTemp + "\n\n2:" + second + "\n\n3:" + warning + "\n\n";

        OneFragmentViewModel home = openHome();
        toHome(home, () -> list.equals(home.getSysAlarmCN().get()));
        assertEquals(main.get().getString(R.string.multiple_alarms), home.getSysAlarm().get());
        OneFragmentBinding2 homeView = (OneFragmentBinding2) this.<OneFragment>page(0).binding;
        assertEquals(View.VISIBLE, homeView.rightLayout.getVisibility());
        // The alarm list button, scrolled to as a finger would.
        homeView.layout6.requestRectangleOnScreen(new Rect(0, 0, homeView.layout6.getWidth(), homeView.layout6.getHeight()), true);
        BleLinkTest.tap(main.get(), homeView.layout6);
        idle(200);
        SubscriptionDialog popup = popupOf(page(0));
        assertEquals(list, popup.contentView.getText().toString());
        // Bit 1 clears and bit 2 comes: the open popup follows ("报警内容").
        bms.alarms = 0b110;
        bms.warnings = 0;
        toHome(home, () -> ("1:" + second + "\n\n2:" + third + "\n\n").equals(home.getSysAlarmCN().get()));
        await(3, () -> ("1:" + second + "\n\n2:" + third + "\n\n").equals(popup.contentView.getText().toString()));
        popup.dismiss();
        idle(200);
        assertFalse(home.isOpen());

        // The Battery page reads the same bits into the same texts.
        bms.alarms = 0b11;
        bms.warnings = 0b1;
        TwoFragmentViewModel battery = openBattery();
        toBattery(() -> list.equals(battery.getSysAlarmCN().get()));
        assertEquals(main.get().getString(R.string.condition_pro), battery.getSysAlarm().get());
        battery.getSysAlarmDialog().execute();
        idle(200);
        SubscriptionDialog popup2 = popupOf(page(1));
        assertEquals(list, popup2.contentView.getText().toString());
        bms.alarms = 0;
        bms.warnings = 0;
        toBattery(() -> main.get().getString(R.string.condition_nopro).equals(battery.getSysAlarm().get()));
        await(3, () -> popup2.contentView.getText().length() == 0);
        assertEquals(View.GONE, this.<TwoFragment>page(1).binding.contentLayout.getVisibility());
    }

    /** A page's dialogs open in its own fragment manager. */
    private static SubscriptionDialog popupOf(androidx.fragment.app.Fragment page) {
        return (SubscriptionDialog) page.getChildFragmentManager().findFragmentByTag("SubscriptionDialog");
    }

    @Test
    public void deviceInfoDialogShowsFrame03AndItsQrCodeAndFollowsTheNextFrame() throws Exception {
        MainActivityViewModel mainVm = connect("C8:47:80:21:7A:04");
        storeFrames();
        int requests = Collections.frequency(bms.received, HANDSHAKE);
        QrCodeDialogFragment info = openDeviceInfo(mainVm);
        // The dialog asks the board for a fresh frame 03 (0x97) over the link.
        await(5, () -> Collections.frequency(bms.received, HANDSHAKE) == requests + 1);
        assertEquals(bms.model, info.tvSerial.getText().toString());
        assertEquals("V" + bms.hardwareVersion, info.tvFirmware.getText().toString());
        assertEquals("V" + bms.softwareVersion, info.tvSoftware.getText().toString());
        assertEquals(bms.serial, info.tvHardware.getText().toString());
        assertEquals("2025-01-01", info.tvDate.getText().toString());
        assertEquals("1 d 0 h 0 min 0 s", info.tvCount.getText().toString());
        assertTrue(info.tvPower.getText().toString().startsWith("3"));
        // The QR code, read back with zxing, names the device.
        Bitmap qr = ((BitmapDrawable) info.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(bms.model + " " + bms.hardwareVersion + " " + bms.serial.substring(0, 5) + " " + bms.serial + " " + bms.mac + " ", text);

        // A newer frame 03 ("更新帧数据") refreshes the open dialog.
        bms.softwareVersion = "19.11";
        storeFrames();
        BmsMessage update = new BmsMessage();
        update.type = "更新帧数据";
        bus.EventBus.getDefault().post(update);
        await(3, () -> "V19.11".equals(info.tvSoftware.getText().toString()));

        // A frame 03 whose factory date is blank (zero bytes): the dialog, opened again, shows the
        // date's empty parts.
        info.requireView().findViewById(R.id.layout).performClick();
        idle(300);
        byte[] blankDate = bms.frame(3);
        java.util.Arrays.fill(blankDate, 78, 86, (byte) 0);
        int sum = 0;
        for (int i = 0; i < 299; i++) sum += blankDate[i] & 0xFF;
        blankDate[299] = (byte) sum;
        Analytics.getInstance().putString("equipment_data_03", BmsStandIn.hex(blankDate));
        QrCodeDialogFragment again = openDeviceInfo(mainVm);
        assertEquals("20--", again.tvDate.getText().toString());
        assertEquals("V19.11", again.tvSoftware.getText().toString());
    }

    /** The device info dialog, from the main screen's menu (option 5). */
    private QrCodeDialogFragment openDeviceInfo(MainActivityViewModel mainVm) {
        mainVm.getPopup().execute();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.option5).performClick();
        idle(300);
        return shown(main.get(), QrCodeDialogFragment.class);
    }

    // The parse rules the pages rest on.

    @Test
    public void parseRulesCellCountSentinelTemperatureAndTheEstimateBranches() throws Exception {
        // The cell count comes from the model name in frame 03; an unknown name counts as 24.
        assertEquals("16", PairingHelper.getCellCount("JK_PB2A16S20P"));
        assertEquals("24", PairingHelper.getCellCount("JK_B2A16S20P"));

        connect("C8:47:80:21:7A:06");
        // A sensor that is not fitted reads -200.0 ℃: the Home page shows NA for it.
        bms.temperatures[1] = -2000;
        OneFragmentViewModel home = openHome();
        toHome(home, () -> "-200.0".equals(home.getTempBat1().get()));
        List<String> shown = screen(this.<OneFragment>page(0).binding.getRoot());
        assertTrue(shown.contains("NA"));

        // Idle: no estimate, standby, both bars empty.
        TwoFragmentViewModel battery = openBattery();
        bms.currentMilliamps = 0;
        toBattery(() -> main.get().getString(R.string.nonrun).equals(battery.getStatus().get()));
        assertEquals("", battery.getEstimatedTime().get());
        assertEquals("", battery.getEstimatedTimeCn().get());
        assertEquals("0.0", battery.getPower().get());
        // A current under 5 mA rounds to 0.00 A and counts as idle too.
        bms.currentMilliamps = -4;
        bms.soc = 50;
        toBattery(() -> battery.getSOCStateOfcharge() == 50);
        assertEquals(main.get().getString(R.string.nonrun), battery.getStatus().get());
        // Charging: the time to the capacity setting (register 32) at the signed current.
        bms.currentMilliamps = 10000;
        toBattery(() -> main.get().getString(R.string.strcha).equals(battery.getStatus().get()));
        assertEquals("5 h 0 min 0 s", battery.getEstimatedTime().get());
        assertEquals(main.get().getString(R.string.surchatime) + " ", battery.getEstimatedTimeCnCn().get());
    }
}

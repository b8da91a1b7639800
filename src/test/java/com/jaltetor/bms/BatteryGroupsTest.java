package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.resetBus;
import static com.jaltetor.bms.BleLinkTest.shown;
import static com.jaltetor.bms.BleLinkTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import app.bms.ui.InputViewModel2;
import app.bms.ui.ProbeViewModel;
import app.bms.ui.BatteryPackSettingsViewModel;
import app.bms.view.BatteryPackFragment;
import app.bms.view.MonitoringFragment;
import app.databinding.BatteryPackBaseBinding;
import app.databinding.DeviceActivityBinding;
import app.databinding.ItemRowBinding;
import app.databinding.MonitoringDeviceListBinding;
import app.databinding.MonitoringEditDeviceListFragmentBinding;
import app.databinding.MonitoringFragmentBinding;
import app.databinding.TimelineItemBinding;
import app.dialog.AddDeviceDialogFragment;
import app.dialog.MessageDialogFragment2;
import app.room.BleRoomBean;
import app.room.PlanRoomBean;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.MonitoringDeviceListActivity;
import com.jaltetor.bms.activity.MonitoringEditDeviceListActivity;
import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import dialog.DeleteGroupDialogFragment;
import dialog.RenameGroupDialogFragment;


import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import me.frame.mvvm.base.ContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.bms.BmsStandIn;

/** Battery groups: opened from the device list, stored in Room, filled from the scan. */
@RunWith(RobolectricTestRunner.class)
public class BatteryGroupsTest {
    private ContainerActivity container;
    private MonitoringFragemntViewModel groups;
    /** The pack page's activity, as enter() opened it. */
    private ActivityController<ContainerActivity> packPage;

    /** The databases are process-wide singletons: each test starts with no groups. */
    @Before
    public void noGroups() throws Exception {
        resetBus();
        off(() -> {
            PlanRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            BleRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
    }

    /** Room refuses the main thread: runs the query on another. */
    private static <T> T off(Callable<T> query) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(query).get(5, TimeUnit.SECONDS);
        } finally {
            thread.shutdown();
        }
    }

    /** Picks row n of the dropdown that clicking anchor opens. */
    private static void choose(View anchor, int n) {
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.findViewById(content.getResources().getIdentifier("parent" + n, "id", content.getContext().getPackageName())).performClick();
    }

    /** Device list, toDuoji: the groups page. */
    private void openGroups(ActivityController<MainActivity> main) {
        DeviceActivity devices = BleLinkTest.openDeviceList(main);
        tap(devices, ((DeviceActivityBinding) devices.binding).toDuojiLayout);
        Intent intent = shadowOf(devices).getNextStartedActivity();
        assertEquals(MonitoringFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        groups = shown(container, MonitoringFragment.class).viewModel;
    }

    /** The binding of a list's row n, scrolled into view as the screen lays it out. */
    private static <T> T row(RecyclerView list, int n, Class<T> type) {
        list.scrollToPosition(n);
        BleLinkTest.idle(100);
        return type.cast(DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(n).itemView));
    }

    /** The groups page as drawn. */
    private MonitoringFragmentBinding groupsView() {
        return (MonitoringFragmentBinding) shown(container, MonitoringFragment.class).binding;
    }

    /** The groups page's "new group" control. */
    private View newGroup() {
        return groupsView().container;
    }

    /** Row n's menu and delete controls show in edit mode: taps Edit when they are hidden. */
    private ItemRowBinding editing(int n) {
        if (!groupRow(n).imageView.isShown()) {
            tap(container, groupsView().mboundView3);
        }
        return groupRow(n);
    }

    /** Row n of the groups page's list. */
    private ItemRowBinding groupRow(int n) {
        return row(groupsView().mboundView4, n, ItemRowBinding.class);
    }

    /** Opens the menu of the group row n and picks the item of that id. */
    private void menu(int n, int item) {
        tap(container, editing(n).imageView);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A group as the groups page saves it: its plan (lithium iron phosphate, 16 cells) and boards. */
    private static void saved(String name, int link, BmsStandIn... boards) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        off(() -> {
            PlanRoomDatabase.getDatabase(app).planDao().insert(new PlanRoomBean(0, name, app.getString(R.string.battery_type_lfp), app.getString(link), 16));
            for (BmsStandIn board : boards) {
                BleRoomDatabase.getDatabase(app).bleDao().insert(new BleRoomBean(0, board.name, board.mac, name));
            }
            return null;
        });
    }

    /** Groups page, a tap on the group's row: the pack page that opens. */
    /**
     * Two broadcasting batteries on the air, MACs C8:47:80:21:5A:<digit>0 and <digit>1. a: 52.9 V,
     * -1.5 A, 76 % of 100 Ah; b: 53.1 V, -2.5 A, 50 % of 80 Ah.
     */
    private static BmsStandIn[] broadcastingPair(String digit) {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:" + digit + "0", -58, 16);
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:" + digit + "1", -60, 16);
        a.broadcasting = b.broadcasting = true;
        b.cellMillivolts[0] += 200;
        b.currentMilliamps = -2500;
        b.soc = 50;
        b.capacityMah = 80000;
        a.install();
        b.install();
        return new BmsStandIn[] {a, b};
    }

    private BatteryPackFragment enter(ActivityController<MainActivity> main) throws Exception {
        openGroups(main);
        await(5, () -> groups.getItemData().size() == 1);
        tap(container, groupRow(0).headerLayout);
        await(5, () -> shadowOf(container).peekNextStartedActivity() != null);
        Intent intent = shadowOf(container).getNextStartedActivity();
        assertEquals(BatteryPackFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        packPage = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        return shown(packPage.get(), BatteryPackFragment.class);
    }

    /** The pack page's row of that board. */
    private static BatteryPackSettingsViewModel packRow(BatteryPackFragmentViewModel pack, BmsStandIn board) {
        for (Object row : pack.getItemData()) {
            if (board.mac.equals(((BatteryPackSettingsViewModel) row).power.get())) return (BatteryPackSettingsViewModel) row;
        }
        throw new AssertionError("no row for " + board.mac);
    }

    /** Device list, toDuoji, the groups page; adds group name (type row 1, link row) and opens its device list. */
    private MonitoringDeviceListActivity addGroup(ActivityController<MainActivity> main, String name, int link) throws Exception {
        openGroups(main);
        tap(container, newGroup());
        await(5, () -> shown(container, AddDeviceDialogFragment.class) != null);
        AddDeviceDialogFragment add = shown(container, AddDeviceDialogFragment.class);
        add.getEditText().setText(name);
        choose(add.getLayout1(), 1);
        choose(add.getLayout2(), link);
        add.getView().findViewById(R.id.Confim).performClick();
        Intent next = shadowOf(container).getNextStartedActivity();
        assertEquals(MonitoringDeviceListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MonitoringDeviceListActivity.class, next).setup().get();
    }

    /** Waits for both boards in the scan and selects them. */
    private static MonitoringDeviceListFragmentViewModel selectBoth(MonitoringDeviceListActivity list) throws Exception {
        MonitoringDeviceListFragmentViewModel model = list.viewModel;
        await(5, () -> model.getItemData().size() == 2);
        for (Object row : model.getItemData()) ((ProbeViewModel) row).busy.set(true);
        tap(list, ((MonitoringDeviceListBinding) list.binding).nodataText);
        return model;
    }

    @Test
    public void aGroupAddedFromTheDeviceListSavesItsScannedBoardsAndIsListed() throws Exception {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:20", -58, 16);
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:21", -60, 16);
        a.broadcasting = b.broadcasting = true;
        a.install();
        b.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MonitoringDeviceListActivity list = addGroup(main, "Rack 1", 1);
            selectBoth(list);
            await(5, list::isFinishing);
            List<BleRoomBean> saved = off(() -> BleRoomDatabase.getDatabase(list).bleDao().findByName("Rack 1"));
            assertEquals(Set.of(a.mac, b.mac), saved.stream().map(d -> d.mac).collect(Collectors.toSet()));
            PlanRoomBean plan = off(() -> PlanRoomDatabase.getDatabase(list).planDao().mAllPlan()).get(0);
            assertEquals(List.of("Rack 1", list.getString(R.string.battery_type_lfp), 16), List.of(plan.name, plan.batter, plan.batterS));
            await(5, () -> groups.getItemData().size() == 1);
            InputViewModel2 row = groups.getItemData().get(0);
            assertEquals("Rack 1", row.address.get());
            // Entering opens the pack page with the group's boards.
            tap(container, groupRow(0).headerLayout);
            await(5, () -> shadowOf(container).peekNextStartedActivity() != null);
            Bundle pack = shadowOf(container).getNextStartedActivity().getBundleExtra(ContainerActivity.BUNDLE);
            assertEquals("Rack 1", pack.getString("title"));
            assertEquals(2, pack.getParcelableArrayList("mac").size());
            // Deleting asks first, then removes the group and its boards.
            tap(container, editing(0).iconView);
            await(5, () -> shown(container, DeleteGroupDialogFragment.class) != null);
            shown(container, DeleteGroupDialogFragment.class).getView().findViewById(R.id.tv_tongyi).performClick();
            await(5, () -> groups.getItemData().isEmpty());
            assertTrue(off(() -> BleRoomDatabase.getDatabase(list).bleDao().mAllBle()).isEmpty());
        }
    }

    @Test
    public void parallelBoardsOfOtherCellCountsAndAReusedGroupNameAreRefused() throws Exception {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:30", -58, 16);
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:31", -60, 15);
        a.broadcasting = b.broadcasting = true;
        a.install();
        b.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MonitoringDeviceListActivity list = addGroup(main, "Rack 2", 2);
            MonitoringDeviceListFragmentViewModel model = selectBoth(list);
            await(5, () -> shown(list, MessageDialogFragment2.class) != null);
            assertEquals(list.getString(R.string.monitoring_series_mismatch), shown(list, MessageDialogFragment2.class).content);
            assertTrue(off(() -> PlanRoomDatabase.getDatabase(list).planDao().mAllPlan()).isEmpty());
            // One board alone is saved; a second group of that name is refused.
            ((ProbeViewModel) model.getItemData().get(1)).busy.set(false);
            Thread.sleep(1000); // a control takes one tap a second
            tap(list, ((MonitoringDeviceListBinding) list.binding).nodataText);
            await(5, () -> groups.getItemData().size() == 1);
            tap(container, newGroup());
            await(5, () -> shown(container, AddDeviceDialogFragment.class) != null);
            AddDeviceDialogFragment add = shown(container, AddDeviceDialogFragment.class);
            add.getEditText().setText("Rack 2");
            choose(add.getLayout1(), 1);
            choose(add.getLayout2(), 1);
            add.getView().findViewById(R.id.Confim).performClick();
            await(5, () -> shown(container, MessageDialogFragment2.class) != null);
            assertEquals(list.getString(R.string.monitoring_name_exists), shown(container, MessageDialogFragment2.class).content);
            assertEquals(null, shadowOf(container).getNextStartedActivity());
        }
    }

    @Test
    public void aGroupRowIsOnTheScreenAndItsMenuRenamesTheGroupAndAddsABattery() throws Exception {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:40", -58, 16);
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:41", -60, 16);
        BmsStandIn c = new BmsStandIn("JK_C", "C8:47:80:21:5A:42", -62, 16);
        a.broadcasting = b.broadcasting = c.broadcasting = true;
        a.install();
        b.install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MonitoringDeviceListActivity list = addGroup(main, "Rack 3", 1);
            selectBoth(list);
            await(5, () -> groups.getItemData().size() == 1);
            assertEquals("Rack 3", ((TextView) groupRow(0).boundItem).getText().toString());
            // Its menu renames the group: the plan, its boards and the row on screen.
            menu(0, R.id.layout1);
            await(5, () -> shown(container, RenameGroupDialogFragment.class) != null);
            View rename = shown(container, RenameGroupDialogFragment.class).getView();
            ((TextView) rename.findViewById(R.id.tv_content)).setText("Rack 4");
            rename.findViewById(R.id.tv_tongyi).performClick();
            await(5, () -> "Rack 4".equals(((TextView) groupRow(0).boundItem).getText().toString()));
            assertEquals("Rack 4", off(() -> PlanRoomDatabase.getDatabase(list).planDao().mAllPlan()).get(0).name);
            assertEquals(2, off(() -> BleRoomDatabase.getDatabase(list).bleDao().findByName("Rack 4")).size());
            // Its menu opens the group's device list, where a search finds a third board that joins the group.
            menu(0, R.id.layout2);
            Intent next = shadowOf(container).getNextStartedActivity();
            assertEquals(MonitoringEditDeviceListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Rack 4", next.getStringExtra("name"));
            MonitoringEditDeviceListActivity edit = Robolectric.buildActivity(MonitoringEditDeviceListActivity.class, next).setup().get();
            MonitoringEditDeviceListFragmentViewModel model = edit.viewModel;
            await(5, () -> model.getItemData().size() == 2);
            c.install();
            tap(edit, ((MonitoringEditDeviceListFragmentBinding) edit.binding).titleText);
            await(5, () -> model.getItemData().size() == 3);
            for (Object row : model.getItemData()) {
                ((ProbeViewModel) row).busy.set(c.mac.equals(((ProbeViewModel) row).name.get()));
            }
            tap(edit, ((MonitoringEditDeviceListFragmentBinding) edit.binding).loadlistsize);
            await(5, edit::isFinishing);
            await(5, () -> {
                try {
                    return off(() -> BleRoomDatabase.getDatabase(list).bleDao().findByName("Rack 4")).size() == 3;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSeriesPackShowsTheBroadcastTotalsDropsASilentBatteryAndATapConnects() throws Exception {
        BmsStandIn[] boards = broadcastingPair("5");
        BmsStandIn a = boards[0];
        BmsStandIn b = boards[1];
        saved("Pack S", R.string.link_type_series, a, b);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            BatteryPackFragment page = enter(main);
            BatteryPackFragmentViewModel pack = page.viewModel;
            // In series the voltages add up, the current is their mean, the capacity the lowest.
            await(20, () -> "80.0".equals(pack.getRatedCapacityAh().get()) && "106.0".equals(pack.getAllVoltage().get()));
            assertEquals(List.of("-2.0", "40.0", "24.0", "23.0", true), List.of(pack.getAllCurrent().get(),
                    pack.getShengratedCapacityAh().get(), pack.getTempMax().get(), pack.getTempMin().get(), pack.isGong().get()));
            // The gauge: the pack's voltage, and its charge as the lowest remaining over the lowest capacity.
            assertEquals("106.0V", ((BatteryPackBaseBinding) page.binding).gaugeView.getCurrent());
            assertEquals(50f, ((BatteryPackBaseBinding) page.binding).gaugeView.getProgress(), 0f);
            // Both draw 1 A more, b now holds 90 % (72 Ah) and a's (the pack's first) coldest sensor reads 0 °C.
            a.currentMilliamps -= 1000;
            b.currentMilliamps -= 1000;
            b.soc = 90;
            a.temperatures[2] = 0;
            await(20, () -> "-3.0".equals(pack.getAllCurrent().get()));
            // The lowest remaining is the lowest of now, and 0 °C is the lowest temperature.
            assertEquals(List.of("72.0", "0.0"), List.of(pack.getShengratedCapacityAh().get(), pack.getTempMin().get()));
            // a goes silent: after 5 s its entry is dropped and its row shows it as gone.
            a.broadcasting = false;
            await(30, () -> !page.batteryMap.containsKey(a.mac.toUpperCase(Locale.ROOT)) && Boolean.FALSE.equals(pack.isGong().get()));
            assertEquals(List.of(false, true), List.of(packRow(pack, a).charging.get(), packRow(pack, b).charging.get()));
            // Away from the page briefly and back: the scan and the refresh start again, and the
            // totals follow b's broadcasts (60 % of 80 Ah).
            packPage.pause().resume();
            b.soc = 60;
            await(20, () -> "48.0".equals(pack.getShengratedCapacityAh().get()));
            // A tap on b's row connects to b.
            RecyclerView rows = ((BatteryPackBaseBinding) page.binding).recyclerView;
            tap(page.requireActivity(), row(rows, pack.getItemData().indexOf(packRow(pack, b)), TimelineItemBinding.class).firstDivider);
            await(20, () -> b.connected && b.mac.equals(common.Analytics.getInstance().getString("ble_addres")));
            assertFalse(a.connected);
            // The connect event carries no charge: the stored text is "null".
            assertEquals("null", common.Analytics.getInstance().getString("socPercent"));
            assertTrue(page.requireActivity().isFinishing());
        }
    }

    @Test
    public void aParallelPackAddsCapacityAndCurrentAndAveragesTheVoltage() throws Exception {
        BmsStandIn[] boards = broadcastingPair("6");
        BmsStandIn a = boards[0];
        BmsStandIn b = boards[1];
        // Both freeze: every sensor reads -5 °C.
        for (BmsStandIn board : boards) Arrays.fill(board.temperatures, -50);
        saved("Pack P", R.string.link_type_parallel, a, b);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            BatteryPackFragmentViewModel pack = enter(main).viewModel;
            await(20, () -> "180.0".equals(pack.getRatedCapacityAh().get()) && "53.0".equals(pack.getAllVoltage().get()));
            // 76 % of 100 Ah and 50 % of 80 Ah remain: 116 Ah; the highest temperature is below zero.
            assertEquals(List.of("-4.0", "116.0", "-5.0"), List.of(pack.getAllCurrent().get(), pack.getShengratedCapacityAh().get(),
                    pack.getTempMax().get()));
        }
    }
}

package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bms.ui.InputViewModel2;
import app.bms.ui.ProbeViewModel;
import app.bms.view.MonitoringFragment;
import app.databinding.DeviceActivityBinding;
import app.dialog.AddDeviceDialogFragment;
import app.dialog.MessageDialogFragment2;
import app.room.BleRoomBean;
import app.room.PlanRoomBean;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.MonitoringDeviceListActivity;
import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import dialog.DeleteGroupDialogFragment;

import java.util.List;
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

import stubs.bms.BmsStandIn;

/** Battery groups: opened from the device list, stored in Room, filled from the scan. */
@RunWith(RobolectricTestRunner.class)
public class BatteryGroupsTest {
    private ContainerActivity container;
    private MonitoringFragemntViewModel groups;

    /** The databases are process-wide singletons: each test starts with no groups. */
    @Before
    public void noGroups() throws Exception {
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

    /** The fragment of that type in the activity or in a page's child fragment manager. */
    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    /** Picks row n of the dropdown that clicking anchor opens. */
    private static void choose(View anchor, int n) {
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.findViewById(content.getResources().getIdentifier("parent" + n, "id", content.getContext().getPackageName())).performClick();
    }

    /** Device list, toDuoji, the groups page; adds group name (type row 1, link row) and opens its device list. */
    private MonitoringDeviceListActivity addGroup(ActivityController<MainActivity> main, String name, int link) throws Exception {
        DeviceActivity devices = BleLinkTest.openDeviceList(main);
        ((DeviceActivityBinding) devices.binding).toDuojiLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(devices).getNextStartedActivity();
        assertEquals(MonitoringFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        groups = shown(container, MonitoringFragment.class).viewModel;
        groups.getAdd().execute();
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
        model.getAdd().execute();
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
            assertEquals("Rack 1", row.address.M);
            // Entering opens the pack page with the group's boards.
            row.submitCommand.execute();
            await(5, () -> shadowOf(container).peekNextStartedActivity() != null);
            Bundle pack = shadowOf(container).getNextStartedActivity().getBundleExtra(ContainerActivity.BUNDLE);
            assertEquals("Rack 1", pack.getString("title"));
            assertEquals(2, pack.getParcelableArrayList("mac").size());
            // Deleting asks first, then removes the group and its boards.
            row.cancelCommand.execute();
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
            model.getAdd().execute();
            await(5, () -> groups.getItemData().size() == 1);
            groups.getAdd().execute();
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
}

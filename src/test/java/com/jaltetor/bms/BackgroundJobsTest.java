package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bms.ui.ScanViewModel;
import app.databinding.BandLedActivityBindingImpl;
import app.databinding.DeviceActivityBinding;
import app.databinding.MonitoringDeviceListFragmentBindingImpl;
import app.databinding.MonitoringEditDeviceListFragmentBindingImpl;
import app.tasks.StringResources;

import com.jaltetor.bms.activity.BandLEDActivity;
import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.MonitoringDeviceListActivity;
import com.jaltetor.bms.activity.MonitoringEditDeviceListActivity;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.bms.BmsStandIn;

/** Background jobs of the first commit that the screens start: the lists' searches, the display list's refresh. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    @Before
    public void freshBus() throws ReflectiveOperationException {
        // freshBus is an instance method of BleLinkTest, so a throwaway instance runs that setup
        // before every test here.
        new BleLinkTest().freshBus();
    }

    @Test
    public void typingInTheDeviceListsSearchBoxHidesTheListedDevicesWithoutTheTextAndCountsTheOthersInTheTitle() throws Exception {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:50", -58, 16).install();
        // The names differ only in their last letter, and the search text is lowercase "jk_b", so
        // the test also expects matching to ignore case and to hit b alone.
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:51", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            DeviceActivity devices = BleLinkTest.openDeviceList(main);
            DeviceActivityViewModel list = devices.viewModel;
            DeviceActivityBinding binding = (DeviceActivityBinding) devices.binding;
            BleLinkTest.tap(devices, binding.stopBleLayout);
            // Both boards must be listed before the search starts, and isSearch is still false
            // while the box is empty.
            await(5, () -> list.getItemData().size() == 2);
            assertFalse(list.isSearch().get());
            binding.searchInput.setText("jk_b");
            // The title becomes the title string followed by the match count, " (1)" for b alone.
            // The filter runs in a coroutine on the IO dispatcher, hence the wait.
            await(5, () -> list.getTitle().get().equals(StringResources.getString(2131886722) + " (1)"));
            assertTrue(list.isSearch().get());
            for (Object item : list.getItemData()) {
                ScanViewModel row = (ScanViewModel) item;
                // No row is removed: the loop walks every row and expects idle to be true only for
                // the row whose message holds b's MAC, and false for a's row.
                assertEquals(b.mac.equals(row.message.get()), row.idle.get());
            }
        }
    }

    @Test
    public void theDisplayAndBoardListsShowTheirClearControlWhileTheSearchBoxHoldsTextAndATapEmptiesTheBox() {
        // The LED band screen for one MAC, whose clear control is searchIcon.
        try (ActivityController<BandLEDActivity> screen = LedBindTest.open("C8:47:80:21:5A:10")) {
            BandLedActivityBindingImpl binding = (BandLedActivityBindingImpl) screen.get().binding;
            clears(screen.get(), binding.searchInput, binding.searchIcon);
        }
        // Both board lists, with the extras that the groups page hands them.
        Intent group = new Intent().putExtra("name", "Roof").putExtra("changebatter_S", "16")
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.battery_type_lfp))
                .putExtra("connection", RuntimeEnvironment.getApplication().getString(R.string.link_type_series));
        try (ActivityController<MonitoringDeviceListActivity> screen = Robolectric.buildActivity(MonitoringDeviceListActivity.class, group).setup()) {
            MonitoringDeviceListFragmentBindingImpl binding = (MonitoringDeviceListFragmentBindingImpl) screen.get().binding;
            // On these screens, deleteButton and, on the editor, loadingProgress are the views
            // that act as clear controls.
            clears(screen.get(), binding.searchEditText, binding.deleteButton);
        }
        try (ActivityController<MonitoringEditDeviceListActivity> screen = Robolectric.buildActivity(MonitoringEditDeviceListActivity.class, group).setup()) {
            MonitoringEditDeviceListFragmentBindingImpl binding = (MonitoringEditDeviceListFragmentBindingImpl) screen.get().binding;
            clears(screen.get(), binding.searchInput, binding.loadingProgress);
        }
    }

    /** The clear control is hidden, shows once the box holds text, and a tap at its place empties the box and hides it. */
    private static void clears(FragmentActivity screen, TextView box, View clear) {
        // Idling first lets pending binding updates land, so isShown reflects the empty box. The
        // idle after setText likewise lets the visibility follow the new text.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clear.isShown());
        box.setText("Roof");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clear.isShown());
        BleLinkTest.tap(screen, clear);
        // No idle runs between the tap and these checks, so the box must already be empty, and the
        // control hidden, by the time tap returns.
        assertEquals("", box.getText().toString());
        assertFalse(clear.isShown());
    }

    @Test
    public void pullingTheDisplayListShowsTheRefreshForFiveSeconds() throws Exception {
        try (ActivityController<BandLEDActivity> screen = LedBindTest.open("C8:47:80:21:5A:10")) {
            BandLEDActivityViewModel model = screen.get().viewModel;
            model.getRefreshCommand().execute();
            // Advances the main looper's clock by one second. The refresh must still be running
            // then, so isRefreshFinish stays false.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertFalse(model.isRefreshFinish().get());
            // Then waits, bounded by 10, for the flag to turn true; only the one-second lower
            // bound is checked against the clock.
            await(10, () -> model.isRefreshFinish().get());
        }
    }
}

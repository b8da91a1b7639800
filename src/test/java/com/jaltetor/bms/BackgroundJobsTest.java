package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.bms.ui.ScanViewModel;
import app.databinding.DeviceActivityBinding;
import app.tasks.StringResources;

import com.jaltetor.bms.activity.BandLEDActivity;
import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.bms.BmsStandIn;

/** Background jobs of the first commit that the screens start: the device list's search, the display list's refresh. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    @Before
    public void freshBus() throws ReflectiveOperationException {
        new BleLinkTest().freshBus();
    }

    @Test
    public void typingInTheDeviceListsSearchBoxHidesTheListedDevicesWithoutTheTextAndCountsTheOthersInTheTitle() throws Exception {
        BmsStandIn a = new BmsStandIn("JK_A", "C8:47:80:21:5A:50", -58, 16).install();
        BmsStandIn b = new BmsStandIn("JK_B", "C8:47:80:21:5A:51", -60, 16).install();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            DeviceActivity devices = BleLinkTest.openDeviceList(main);
            DeviceActivityViewModel list = devices.viewModel;
            DeviceActivityBinding binding = (DeviceActivityBinding) devices.binding;
            BleLinkTest.tap(devices, binding.stopBleLayout);
            await(5, () -> list.getItemData().size() == 2);
            assertFalse(list.isSearch().get());
            binding.searchInput.setText("jk_b");
            await(5, () -> list.getTitle().get().equals(StringResources.getString(2131886722) + " (1)"));
            assertTrue(list.isSearch().get());
            for (Object item : list.getItemData()) {
                ScanViewModel row = (ScanViewModel) item;
                assertEquals(b.mac.equals(row.message.get()), row.idle.get());
            }
        }
    }

    @Test
    public void pullingTheDisplayListShowsTheRefreshForFiveSeconds() throws Exception {
        try (ActivityController<BandLEDActivity> screen = LedBindTest.open("C8:47:80:21:5A:10")) {
            BandLEDActivityViewModel model = screen.get().viewModel;
            model.getRefreshCommand().execute();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertFalse(model.isRefreshFinish().get());
            await(10, () -> model.isRefreshFinish().get());
        }
    }
}

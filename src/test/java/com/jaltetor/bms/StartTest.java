/*
 * Checks app start-up under Robolectric. The application object must create the low-importance
 * "dfu" notification channel with its localized name and leave two stored equipment_data entries
 * empty. The launcher entry must open SplashActivity, which then hands over to MainActivity within
 * a bounded time.
 */
package com.jaltetor.bms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationCreatesTheDfuChannelAndClearsTheStoredFrames() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Application);
        // The channel is looked up by its id; getNotificationChannel gives null when no channel
        // with that id exists, which the next assertion catches.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("dfu");
        assertNotNull(channel);
        assertEquals(app.getString(R.string.dfu_channel_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        // Both keys must read back as the empty string once the application has started.
        assertEquals("", common.Analytics.getInstance().getString("equipment_data_03"));
        assertEquals("", common.Analytics.getInstance().getString("equipment_data_01"));
    }

    @Test
    public void launcherSplashHandsOnToMainActivityAfterItsDelay() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this checks which
        // activity the system would open first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            // Main-looper time is advanced by hand: after 1000 ms nothing may have started, and
            // 600 ms more (1600 ms in all) must bring MainActivity, so the splash delay lies
            // between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The splash must also finish itself rather than stay under MainActivity.
            assertTrue(splash.get().isFinishing());
        }
    }
}

package com.jaltetor.bms;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.DeviceActivityBinding;
import app.databinding.MainActivityBinding;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;

import common.Analytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.bms.BmsStandIn;

/**
 * The README's start command: boots the app under Robolectric from the manifest's launcher
 * activity, lets each screen run for a while, and prints every activity that opens with the texts
 * that its screen shows; then, as a user would, opens the device list, scans, finds the stand-in
 * BMS (stubs/test/stubs/bms/BmsStandIn) and taps it. Not part of the test run (the pom excludes it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[start] application " + app.getClass().getName());
        // The stand-in BMS (stubs/test/stubs/bms/BmsStandIn) is on the air; the phone has
        // Bluetooth and location on, and the user allows the scan when asked.
        BmsStandIn bms = new BmsStandIn("JK_B2A16S20P", "C8:47:80:21:5A:10", -58, 16).install();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        System.out.println("[start] stand-in BMS on the air: " + bms.name + " " + bms.mac + " RSSI " + bms.rssi);
        MainActivity main = null;
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Activity activity = open(intent);
            main = activity instanceof MainActivity ? (MainActivity) activity : main;
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (main == null) {
            return;
        }
        System.out.println("[start] tap: the connection icon");
        BleLinkTest.tap(main, ((MainActivityBinding) main.binding).mboundView1);
        DeviceActivity devices = (DeviceActivity) open(shadowOf(app).getNextStartedActivity());
        System.out.println("[start] tap: search");
        DeviceActivityBinding list = (DeviceActivityBinding) devices.binding;
        BleLinkTest.tap(devices, list.stopBleLayout);
        run(2);
        print("device list", devices);
        if (list.recyclerView.getChildCount() == 0) {
            return;
        }
        System.out.println("[start] tap: " + bms.name);
        BleLinkTest.tap(devices, list.recyclerView.getChildAt(0));
        run(3);
        System.out.println("[start] device list " + (devices.isFinishing() ? "finished" : "still open"));
        print("main screen", main);
        System.out.println("[bms] link " + (bms.connected ? "up" : "down") + ", notify " + (bms.notificationsEnabled ? "on" : "off")
                + ", MTU " + bms.mtu + ", commands received: " + bms.received);
        if (bms.appError != null) {
            System.out.println("[bms] the app's notification callback threw: " + bms.appError);
        }
        System.out.println("[bms] equipment_data_03: \"" + Analytics.getInstance().getString("equipment_data_03") + "\"");
    }

    /** Builds the activity of an intent, lets it run for two seconds and prints its texts. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(2);
        print("opened " + type.getName(), activity);
        return activity;
    }

    static void print(String title, Activity activity) {
        System.out.println("[start] " + title + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("[start]   " + text);
        }
    }

    /** Runs the main looper for that many seconds, in step with the app's worker threads. */
    static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}

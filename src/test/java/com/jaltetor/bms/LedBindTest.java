/*
 * Robolectric tests drive BandLEDActivity against a DisplayStandIn installed on the Bluetooth
 * shadows. open grants the scan and connect permissions, records the BMS MAC under "ble_addres"
 * and starts the screen. tapDisplay taps the first listed display and returns the bind dialog once
 * the display has received command "01" and buzzed once. Each test then confirms the dialog and
 * checks either the bind frame and the bound MAC, or the timeout text with nothing bound.
 */
package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BandLedActivityBindingBase;
import app.dialog.BindDialogFragment;

import com.jaltetor.bms.activity.BandLEDActivity;

import common.Analytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.led.DisplayStandIn;

/** Binding an LED/LCD display to the connected BMS, with the stand-in display on the shadows. */
@RunWith(RobolectricTestRunner.class)
public class LedBindTest {
    /**
     * The board the screen reads as connected; a successful bind stores this MAC in the display
     * without its colons.
     */
    static final String BMS = "C8:47:80:21:5A:10";

    /** Taps the display's row and returns the bind dialog that opens once the display has buzzed. */
    static BindDialogFragment tapDisplay(BandLEDActivity screen, DisplayStandIn led) throws Exception {
        // Runs pending main-thread work so the scan result reaches the list before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup refresh = ((BandLedActivityBindingBase) screen.binding).refreshLayout;
        RecyclerView list = (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
        // Robolectric lays nothing out by itself: without this measure and layout at 1080x1920 the
        // RecyclerView has no child views and getChildAt(0) below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertTrue(AppStart.texts(row).containsAll(List.of(led.mac, String.valueOf(led.rssi))));
        row.getChildAt(1).performClick();
        await(10, () -> shown(screen, BindDialogFragment.class) != null);
        BindDialogFragment dialog = shown(screen, BindDialogFragment.class);
        await(5, () -> dialog.getView() != null);
        // By the time the dialog has a view, exactly one command "01" has gone out and produced
        // exactly one buzz.
        assertEquals(List.of("01"), led.received);
        assertEquals(1, led.buzzes);
        return dialog;
    }

    /** Opens the display screen as menu row 9 does, with the BMS recorded as the app does on connecting. */
    static ActivityController<BandLEDActivity> open(String bmsMac) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The key is used as spelled; the activity reads the BMS address from it.
        Analytics.getInstance().put("ble_addres", bmsMac);
        return Robolectric.buildActivity(BandLEDActivity.class).setup();
    }

    @Test
    public void tappingADisplayBuzzesItAndConfirmingSendsTheBmsMacWithItsCrc8AndBindsIt() throws Exception {
        DisplayStandIn led = new DisplayStandIn("LCD-2A", "D0:11:22:33:44:55", -61, BMS).install();
        try (ActivityController<BandLEDActivity> screen = open(BMS)) {
            BindDialogFragment dialog = tapDisplay(screen.get(), led);
            dialog.agreeView.performClick();
            // 02, the MAC, then CRC-8 (x^8 + x^2 + x + 1, from 0) of those seven bytes: 6A.
            await(5, () -> led.received.size() == 2);
            assertEquals("02C84780215A106A", led.received.get(1));
            // After the bind the dialog closes and the display's link is dropped before the stored
            // MAC is checked.
            await(5, () -> !dialog.isAdded() && !led.connected);
            assertEquals("C84780215A10", led.boundTo);
            // The screen stays open after binding; only the subtitle tap below finishes it.
            assertFalse(screen.get().isFinishing());
            BleLinkTest.tap(screen.get(), ((BandLedActivityBindingBase) screen.get().binding).subtitleText);
            assertTrue(screen.get().isFinishing());
        }
    }

    @Test
    public void aBindConfirmedAfterTheScreenWasPausedAndResumedStillEndsInTheTimeoutState() throws Exception {
        DisplayStandIn led = new DisplayStandIn("LCD-2A", "D0:11:22:33:44:57", -61, BMS).install();
        try (ActivityController<BandLEDActivity> screen = open(BMS)) {
            BindDialogFragment dialog = tapDisplay(screen.get(), led);
            // The phone's screen goes off and on with the dialog open: the pause releases the
            // display's link, so the bind cannot go out and its timeout has to reach the dialog.
            screen.pause().resume();
            // Waiting for the link to go first means the confirm below finds no link to write the
            // bind on.
            await(5, () -> !led.connected);
            dialog.agreeView.performClick();
            await(10, () -> dialog.agreeView.getVisibility() == View.GONE);
            // The agree button hides and the content switches to bindDialogContentText1, the
            // timeout state, and nothing is bound.
            assertEquals(screen.get().getString(R.string.bindDialogContentText1), dialog.contentText.getText().toString());
            assertNull(led.boundTo);
        }
    }

    @Test
    public void aBindThatTheDisplayCannotCompleteEndsInTheTimeoutStateAndReleasesTheLink() throws Exception {
        DisplayStandIn led = new DisplayStandIn("LCD-2A", "D0:11:22:33:44:56", -64, "C8:47:80:21:5A:99").install();
        try (ActivityController<BandLEDActivity> screen = open(BMS)) {
            BindDialogFragment dialog = tapDisplay(screen.get(), led);
            dialog.agreeView.performClick();
            await(10, () -> dialog.agreeView.getVisibility() == View.GONE);
            assertEquals(screen.get().getString(R.string.bindDialogContentText1), dialog.contentText.getText().toString());
            await(5, () -> !led.connected);
            assertNull(led.boundTo);
            // Every GATT client opened to the display's address must be closed, not just
            // disconnected.
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(led.mac))
                    .getBluetoothGatts().stream().allMatch(g -> shadowOf(g).isClosed()));
        }
    }
}

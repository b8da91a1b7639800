/*
 * Opens MainActivity under Robolectric as the splash would and checks several of its jobs. These
 * are the tab pager, the overflow menu with what each row starts or shows, and how rows follow the
 * stored device-info frame and the OTA bus message. They also cover choosing a language and
 * restarting in it, the first-run agreement dialog, and the display-adjustment warning once the
 * agreement is stored. Each test opens the screen through open(), which keeps the controller in a
 * field for tearDown to close. The agreement flag in the shared preference store is cleared after
 * each test, since it decides whether the dialog appears.
 */
package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.idle;
import static com.jaltetor.bms.BleLinkTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.bms.view.OneFragment;
import app.bms.view.PrivacyFragment;
import app.bms.view.SystemLogFragment;
import app.bms.view.ThreeFragment;
import app.bms.view.TwoFragment;
import app.databinding.MainActivityBaseBinding;
import app.dialog.AgreementDialogFragment;
import app.dialog.LanguageDialogFragment;
import app.dialog.QrCodeDialogFragment;
import com.jaltetor.bms.activity.BandLEDActivity;
import com.jaltetor.bms.activity.BleOtaActivity;
import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;
import com.tencent.bugly.CrashModule;
import common.Analytics;
import dialog.SettingsDialogFragment;
import me.frame.mvvm.base.ContainerActivity;
import message.BmsMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's jobs, each run from MainActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set by open() and closed in tearDown; tests that reopen the screen close the old one first,
     * and tearDown closes the last one opened.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // The preference store is one object for the whole run: leave no agreement behind.
        Analytics.getInstance().put("first", "");
        if (controller != null) {
            controller.close();
        }
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets posted startup work, such as showing the agreement dialog, run before the test
        // looks.
        idle(300);
        return controller.get();
    }


    private static MainActivityBaseBinding binding(MainActivity main) {
        // Tests cast this to MainActivityBinding where they need the generated mboundView fields.
        return main.viewModel.getBinding();
    }


    /** Opens the overflow menu through its command and clicks row n (1 to 9). */
    private static View menuRow(MainActivity main, int n) {
        // The menu is reopened through its command before each row click, so every click starts
        // from a showing menu.
        main.viewModel.getPopup().execute();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Rows are found by the resource name option<n>, so n picks option1 to option9.
        return popup.getContentView().findViewById(main.getResources().getIdentifier("option" + n, "id", main.getPackageName()));
    }

    /** Opens the container activity that intent names and checks that it shows page. */
    private static void assertOpensInContainer(Intent intent, Class<? extends Fragment> page) {
        // The container is told its page by the fragment's canonical class name in the FRAGMENT
        // extra.
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        // Built from the Intent by hand, since Robolectric records starts without running them.
        try (ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class, intent).setup()) {
            idle(300);
            Fragment shown = container.get().getSupportFragmentManager().getFragments().get(0);
            // Needs both the right type and a created view, so a page that fails to inflate fails
            // here.
            assertTrue(page.isInstance(shown) && shown.getView() != null);
        }
    }

    private static Intent nextStarted(MainActivity main) {
        // Takes the oldest start not yet read, so successive calls follow click order.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void opensOnTheBatteryPageAndTabClicksSwitchPagesAndRecolourTheLabels() {
        MainActivity main = open();
        MainActivityBaseBinding b = binding(main);
        // Three pages, opening on index 1, the centre tab.
        assertEquals(3, b.pager.getAdapter().getItemCount());
        assertEquals(1, b.pager.getCurrentItem());
        int light = ContextCompat.getColor(main, R.color.main_tab_light);
        int dark = ContextCompat.getColor(main, R.color.main_tab_dark);

        b.homeTab.performClick();
        idle(300);
        assertEquals(0, b.pager.getCurrentItem());
        assertEquals(main.getString(R.string.tab_home), b.homeLabel.getText().toString());
        // The chosen tab's label turns main_tab_light and the others main_tab_dark.
        assertEquals(light, b.homeLabel.getCurrentTextColor());
        assertEquals(dark, b.devicesLabel.getCurrentTextColor());
        assertTrue(b.homeTab.isSelected());

        b.mineTab.performClick();
        idle(300);
        assertEquals(2, b.pager.getCurrentItem());
        assertEquals(light, b.mineLabel.getCurrentTextColor());
        assertEquals(dark, b.homeLabel.getCurrentTextColor());
        // Only the current tab's indicator is VISIBLE; the others are INVISIBLE, keeping their
        // space.
        assertEquals(View.VISIBLE, b.mineIndicator.getVisibility());
        assertEquals(View.INVISIBLE, b.homeIndicator.getVisibility());

        b.centerTab.performClick();
        idle(300);
        assertEquals(1, b.pager.getCurrentItem());
        assertTrue(b.centerTab.isSelected());
        // All three pages have opened with their view models.
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class};
        for (int i = 0; i < 3; i++) {
            // Pages are tagged f plus their position, as FragmentStateAdapter tags them for
            // ViewPager2.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isAdded() && page.getView() != null);
        }
    }

    @Test
    public void eachMenuRowOpensItsTarget() {
        MainActivity main = open();
        // Values rows copy into their bundles: runTime for row 1, lognum for row 2.
        main.viewModel.getRunTime().set("12:00");
        main.viewModel.getFaultrecordCnt().set("7");
        // The menu icon opens the menu; the rows below reopen it through the same command.
        BleLinkTest.tap(main, ((app.databinding.MainActivityBinding) binding(main)).mboundView3);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Rows 1, 2, 4, 8 and 9 start activities; rows 3, 5 and 6 show dialogs, checked after.
        menuRow(main, 1).performClick();
        Intent log = nextStarted(main);
        assertEquals("系统日志", log.getBundleExtra(ContainerActivity.BUNDLE).getString("type"));
        assertEquals("12:00", log.getBundleExtra(ContainerActivity.BUNDLE).getString("runTime"));
        assertOpensInContainer(log, SystemLogFragment.class);
        menuRow(main, 2).performClick();
        Intent detailed = nextStarted(main);
        assertEquals("详细日志", detailed.getBundleExtra(ContainerActivity.BUNDLE).getString("type"));
        assertEquals("7", detailed.getBundleExtra(ContainerActivity.BUNDLE).getString("lognum"));
        menuRow(main, 4).performClick();
        assertOpensInContainer(nextStarted(main), PrivacyFragment.class);
        menuRow(main, 8).performClick();
        assertEquals(BleOtaActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        menuRow(main, 9).performClick();
        assertEquals(BandLEDActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        menuRow(main, 3).performClick();
        idle(300);
        // The settings dialog's title shows it was opened for row 3.
        assertEquals(main.getString(R.string.settings), shown(main, SettingsDialogFragment.class).title);
        menuRow(main, 5).performClick();
        idle(300);
        assertTrue(shown(main, QrCodeDialogFragment.class).isVisible());
        menuRow(main, 6).performClick();
        idle(300);
        assertTrue(shown(main, LanguageDialogFragment.class).isVisible());
        // After a dialog row the menu is no longer showing.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void menuRowsFollowTheDeviceCapabilityBitsAndTheOtaFlag() {
        MainActivity main = open();
        // No device data: the log, OTA and display rows are hidden, the others stay.
        View content = (View) menuRow(main, 1).getParent();
        for (int row : new int[] {R.id.option1, R.id.option2, R.id.option8, R.id.option9}) {
            assertEquals(View.GONE, content.findViewById(row).getVisibility());
        }
        assertEquals(View.VISIBLE, content.findViewById(R.id.option3).getVisibility());

        // Capability byte 0x80: bit 1 clear hides the system log, bit 7 set shows the detailed log.
        StringBuilder frame = new StringBuilder();
        // 340 zeros fill bytes 0 to 169, so 80 lands at byte 170, followed by 12 zero bytes.
        for (int i = 0; i < 340; i++) {
            frame.append('0');
        }
        frame.append("80").append("000000000000000000000000");
        // Stored before the menu reopens, because row visibility is set from it when the menu
        // opens.
        Analytics.getInstance().put("equipment_data_03", frame.toString());
        View shown = menuRow(main, 1);
        content = (View) shown.getParent();
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.option2).getVisibility());
        // Row 8 stays hidden until the OTA message; row 9 is VISIBLE with this byte.
        assertEquals(View.GONE, content.findViewById(R.id.option8).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.option9).getVisibility());

        BmsMessage ota = new BmsMessage();
        ota.action = "蓝牙OTA";
        // bleType 1 on the 蓝牙OTA action makes row 8 visible.
        ota.bleType = "1";
        bus.EventBus.getDefault().post(ota);
        assertEquals(View.VISIBLE, menuRow(main, 8).getVisibility());
        // Cleared so later tests start without device data.
        Analytics.getInstance().put("equipment_data_03", "");
    }

    @Test
    public void chosenLanguageIsStoredAndTheMainScreenRestartsInIt() {
        MainActivity main = open();
        menuRow(main, 6).performClick();
        idle(300);
        LanguageDialogFragment language = shown(main, LanguageDialogFragment.class);
        // Opens a second popup listing the languages; its third row is Español.
        language.languageContainer.performClick();
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Español", ((TextView) choices.getContentView().findViewById(R.id.tv_lang_3)).getText().toString());
        choices.getContentView().findViewById(R.id.layout3).performClick();
        Context app = RuntimeEnvironment.getApplication();
        // The choice is saved at once under app_language in the setting preferences, and the list
        // closes.
        assertEquals("es", app.getSharedPreferences("setting", 0).getString("app_language", ""));
        assertFalse(choices.isShowing());

        // tv_7 applies the choice by starting MainActivity again with FLAG_ACTIVITY_CLEAR_TASK.
        language.getView().findViewById(R.id.tv_7).performClick();
        idle(300);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        try (ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, restart).setup()) {
            idle(300);
            // The restarted screen reads the stored language, so its tab label is in Spanish.
            assertEquals("Inicio", binding(again.get()).homeLabel.getText().toString());
            assertEquals("es", again.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
            // Texts that the app resolves through its application context follow too.
            assertEquals(again.get().getString(R.string.statusInActive),
                    ((app.databinding.MainActivityBinding) binding(again.get())).mboundView2.getText().toString());
        }
    }

    @Test
    public void firstRunShowsTheAgreementWhoseLinkOpensThePrivacyPolicy() {
        MainActivity main = open();
        AgreementDialogFragment agreement = shown(main, AgreementDialogFragment.class);
        assertTrue(agreement.isVisible());
        Spanned text = (Spanned) agreement.contentView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one ClickableSpan, over the document titles.
        assertEquals(1, links.length);
        links[0].onClick(agreement.contentView);
        assertOpensInContainer(nextStarted(main), PrivacyFragment.class);
        assertEquals("\"User Agreement and Privacy Policy\" (tap here to read them)", linkText(text, links[0]));
        // Closed before reopening; open() replaces the field and tearDown closes the new one.
        controller.close();

        // In Chinese the link sits at other offsets of the Chinese text.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().putString("app_language", "zh").commit();
        Spanned zh = (Spanned) shown(open(), AgreementDialogFragment.class).contentView.getText();
        assertEquals("《用户服务协议》与《隐私权政策》", linkText(zh, zh.getSpans(0, zh.length(), ClickableSpan.class)[0]));
    }

    private static String linkText(Spanned text, Object span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void acceptingTheAgreementStoresItAndOpensTheDeviceScreenDecliningCloses() {
        MainActivity main = open();
        // Confim is the accept button's id as the layout names it.
        shown(main, AgreementDialogFragment.class).getView().findViewById(R.id.Confim).performClick();
        idle(300);
        // 是 is the stored flag that the last test uses to skip the dialog.
        assertEquals("是", Analytics.getInstance().getString("first"));
        assertEquals(DeviceActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // shown gives null once the dialog is dismissed.
        assertEquals(null, shown(main, AgreementDialogFragment.class));
        // Accepting does not start crash reporting on its own.
        assertFalse(CrashModule.getInstance().hasInitialized());
        controller.close();

        // Cleared so the reopened screen shows the agreement again.
        Analytics.getInstance().put("first", "");
        main = open();
        shown(main, AgreementDialogFragment.class).getView().findViewById(R.id.Cancel).performClick();
        idle(300);
        assertEquals("", Analytics.getInstance().getString("first"));
        // Declining starts nothing, stores nothing and finishes the activity.
        assertEquals(null, nextStarted(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterTheAgreementDisplayAdjustmentsThatAreOnAreListedAndNoCrashReportingStartsWithoutAnAppId() {
        // Preset so the agreement is skipped and the post-agreement checks run at start.
        Analytics.getInstance().put("first", "是");
        android.content.ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        // Two display adjustments are switched on in secure settings before the screen opens.
        Settings.Secure.putInt(settings, "high_text_contrast_enabled", 1);
        Settings.Secure.putInt(settings, "accessibility_display_daltonizer_enabled", 1);
        Settings.Secure.putInt(settings, "accessibility_display_daltonizer", 0);
        MainActivity main = open();
        assertEquals(null, shown(main, AgreementDialogFragment.class));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(warning);
        String message = shadowOf(warning).getMessage().toString();
        // The warning lists only what is on: two of the four tips appear, the other two do not.
        assertTrue(message.contains(main.getString(R.string.display_conversion_tips1)));
        assertTrue(message.contains(main.getString(R.string.display_conversion_tips3)));
        assertFalse(message.contains(main.getString(R.string.display_conversion_tips2)));
        assertFalse(message.contains(main.getString(R.string.display_conversion_tips4)));
        // The crash-report SDK is only started with an app id, which no test sets.
        assertEquals("", main.getString(R.string.crash_report_app_id));
        assertFalse(CrashModule.getInstance().hasInitialized());
    }
}

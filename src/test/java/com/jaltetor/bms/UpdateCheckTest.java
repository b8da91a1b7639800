/*
 * Drives the update check end to end against a local UpdateServer whose address is stored in
 * Analytics under UpdateChecker.SERVER_SETTING. Each test calls serve first so the checker reads
 * that address. It then picks option 7 from MainActivity's popup menu, calls the view model's
 * autoUpdata, or opens UpdateApkVersionActivity directly with the title, buildVersion and url
 * extras the check would pass. Results are seen through started activities, shown
 * MessageDialogFragment2 dialogs, log lines and view visibility, polled with BleLinkTest's await
 * because they arrive asynchronously. stopServer closes whatever server a test left open.
 */
package com.jaltetor.bms;

import static com.jaltetor.bms.BleLinkTest.await;
import static com.jaltetor.bms.BleLinkTest.shown;
import static com.jaltetor.bms.BleLinkTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import app.databinding.MainActivityBinding;
import app.databinding.UpdateBinding;
import app.dialog.MessageDialogFragment2;

import com.jaltetor.bms.activity.MainActivity;
import com.jaltetor.bms.downLoad.UpdateApkVersionActivity;

import common.Analytics;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubs.UpdateServer;
import update.UpdateChecker;

/** The update check (menu option 7 and the automatic one) against the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /** More digits than the app's version, so a bigger number once the dots are dropped. */
    private static final String NEWER = "9" + BuildConfig.VERSION_NAME;

    /**
     * Set by serve; a test that closes the server itself sets this back to null so stopServer does
     * not close it twice.
     */
    private UpdateServer server;

    @After
    public void stopServer() {
        // Null when no server was started or the test already closed it.
        if (server != null) {
            server.close();
        }
    }

    private void serve(String version, byte[] apk) throws IOException {
        // A null apk means no file is served at the advertised url; the notes hold a literal
        // backslash and n rather than a line break, and the newer-version test expects them
        // rebuilt as numbered lines.
        server = new UpdateServer(0, version, "1-Faster scan-2-Fixes\\n", apk);
        // Stored before any activity is built so that the checker, reading this setting, contacts
        // this server.
        Analytics.getInstance().put(UpdateChecker.SERVER_SETTING, server.address());
    }


    /**
     * Opens the menu from mboundView3 and clicks option7 in the most recently shown popup window,
     * so no other popup may open in between.
     */
    private static void pickCheckForUpdates(MainActivity activity) {
        ((MainActivityBinding) activity.binding).mboundView3.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.option7).performClick();
    }

    /**
     * Pending fragment transactions are run first so that a dialog added by a commit is already
     * attached when shown looks for it; the tests treat null as no dialog showing.
     */
    private static MessageDialogFragment2 message(MainActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.executePendingTransactions();
        return shown(activity, MessageDialogFragment2.class);
    }

    @Test
    public void newerVersionOpensTheUpdatePageWithItsNotesVersionAndUrl() throws Exception {
        serve(NEWER, null);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            pickCheckForUpdates(main.get());
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the
            // next line still returns it.
            await(10, () -> shadowOf(main.get()).peekNextStartedActivity() != null);
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(UpdateApkVersionActivity.class.getName(), next.getComponent().getClassName());
            // Pieces between "-" lose the digits 1-5 and "\n"; the ones left are numbered again.
            assertEquals("1-Faster scan\n2-Fixes\n", next.getStringExtra("title"));
            assertEquals(NEWER, next.getStringExtra("buildVersion"));
            assertEquals(server.apkUrl(), next.getStringExtra("url"));
            try (ActivityController<UpdateApkVersionActivity> page = Robolectric.buildActivity(UpdateApkVersionActivity.class, next).setup()) {
                UpdateBinding drawn = (UpdateBinding) page.get().binding;
                // mboundView4 opens the web page, seen as an ACTION_VIEW on the application;
                // mboundView6 closes the update page.
                tap(page.get(), drawn.mboundView4);
                Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, web.getAction());
                assertEquals("www.pgyer.com", web.getData().getHost());
                tap(page.get(), drawn.mboundView6);
                assertTrue(page.get().isFinishing());
            }
        }
    }

    @Test
    public void sameVersionShowsAlreadyLatestFromTheMenuAndTheAutomaticCheck() throws Exception {
        serve(BuildConfig.VERSION_NAME, null);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = main.get();
            String latest = activity.getString(R.string.app_up_to_date);
            pickCheckForUpdates(activity);
            // The check answers asynchronously, so the dialog is polled for rather than read at
            // once.
            await(10, () -> message(activity) != null);
            assertEquals(latest, message(activity).content);
            // Dismissed so that the dialog found after the automatic check is a new one; otherwise
            // the following await would succeed at once on this one.
            message(activity).dismiss();

            activity.viewModel.autoUpdata();
            await(10, () -> message(activity) != null);
            assertEquals(latest, message(activity).content);
            // Neither the menu check nor the automatic check may open the update page when the
            // versions match.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void unreachableServerOpensNothing() throws Exception {
        serve(NEWER, null);
        // Closing the server right after storing its address leaves the setting pointing at an
        // address the check's request cannot reach.
        server.close();
        server = null;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            pickCheckForUpdates(main.get());
            // A failure leaves no dialog or activity to wait for, so the test waits for any log
            // line under the UpdateChecker tag. It then idles the main looper so anything posted
            // there has run before the asserts.
            await(10, () -> !ShadowLog.getLogsForTag("UpdateChecker").isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(main.get()).getNextStartedActivity());
            assertNull(message(main.get()));
        }
    }

    @Test
    public void updateDownloadsTheServedFileWithProgressAndOpensTheInstallerOnce() throws Exception {
        byte[] apk = new byte[50_000];
        // A fixed seed gives the same 50 000 bytes on each run; random content makes a truncated
        // or reordered copy fail assertArrayEquals.
        new Random(7).nextBytes(apk);
        serve(NEWER, apk);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateApkVersionActivity.class)
                .putExtra("title", "1-Fixes\n").putExtra("buildVersion", NEWER).putExtra("url", server.apkUrl());
        try (ActivityController<UpdateApkVersionActivity> page = Robolectric.buildActivity(UpdateApkVersionActivity.class, intent).setup()) {
            UpdateApkVersionActivity activity = page.get();
            List<Integer> progress = new ArrayList<>();
            // Records each progress value set on the observable field, in order.
            activity.viewModel.getCurrentProgress().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    progress.add((Integer) ((ObservableField<?>) sender).get());
                }
            });
            // mboundView7 starts the download, which ends by starting the installer intent that
            // await waits for.
            tap(activity, ((UpdateBinding) activity.binding).mboundView7);
            await(10, () -> shadowOf(activity).peekNextStartedActivity() != null);

            // The file written under getFilesDir as JKBMS.apk must match the served bytes exactly.
            assertArrayEquals(apk, Files.readAllBytes(new File(activity.getFilesDir(), "JKBMS.apk").toPath()));
            // More than one value with 100 last shows progress was reported during the download,
            // not only at its end; the failure message prints the recorded list.
            assertTrue(progress.toString(), progress.size() > 1 && progress.get(progress.size() - 1) == 100);
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install uri must use the FileProvider authority formed from the package name
            // plus ".fileprovider".
            assertEquals(activity.getPackageName() + ".fileprovider", install.getData().getAuthority());
            assertEquals("JKBMS.apk", install.getData().getLastPathSegment());
            // A second started activity would mean the installer was opened more than once.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aFailedDownloadShowsTheUpdateButtonAgainForARetry() throws Exception {
        serve(NEWER, null); // the server has no file at the advertised url: it answers 404
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateApkVersionActivity.class)
                .putExtra("title", "1-Fixes\n").putExtra("buildVersion", NEWER).putExtra("url", server.apkUrl());
        try (ActivityController<UpdateApkVersionActivity> page = Robolectric.buildActivity(UpdateApkVersionActivity.class, intent).setup()) {
            UpdateApkVersionActivity activity = page.get();
            View update = ((UpdateBinding) activity.binding).mboundView7;
            tap(activity, update);
            // The button hides at once on tap, before the download has had a chance to fail.
            assertEquals(View.GONE, update.getVisibility());
            // Once the 404 fails the download the button becomes visible again for a retry, and no
            // installer may have started.
            await(10, () -> update.getVisibility() == View.VISIBLE);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}

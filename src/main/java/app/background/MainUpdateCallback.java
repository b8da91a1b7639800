/*
 * Receives a version-check result and three PermissionCallback responses for the main screen.
 * onResult compares the remote build version with the installed app version as digit strings. It
 * then either opens UpdateApkVersionActivity with a numbered change list or launches
 * MainUpToDateTask on the main dispatcher. onGranted opens DeviceActivity or finishes the screen,
 * and the two remaining callbacks pass their strings to AppUtils. Every method acts through the
 * one MainActivityViewModel held in model.
 */
package app.background;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.downLoad.UpdateApkVersionActivity;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import java.util.Iterator;

import app.update.ResultCallback;
import app.tasks.StreamSizes;
import app.bms.util.HexUtils;
import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 版本检查与对话框回调：有新版本时打开更新页面。
 */

public final class MainUpdateCallback implements ResultCallback, PermissionCallback {
    public final MainActivityViewModel model;

    public MainUpdateCallback(MainActivityViewModel mainActivityViewModel) {
        this.model = mainActivityViewModel;
    }

    /**
     * Both version strings must yield plain integers after StringsKt.replace, or Integer.parseInt throws
     * NumberFormatException. Only a strictly greater remote value opens the update page. An equal
     * or lower value starts MainUpToDateTask instead.
     */
    @Override
    public void onResult(StreamSizes updateInfo) {
        String str = updateInfo.buildVersion;
        // Dots are removed, not treated as separators: "1.0.5" becomes 105 and "1.0.4" becomes
        // 104, and 105 > 104 opens the update page.
        int parseInt = Integer.parseInt(StringsKt.replace(str, ".", "", false));
        HexUtils hexUtils = HexUtils.instance;
        String appVersionName = HexUtils.getAppVersionName();
        int parseInt2 = Integer.parseInt(StringsKt.replace(appVersionName, ".", "", false));
        MainActivityViewModel viewModel = this.model;
        if (parseInt > parseInt2) {
            StringBuilder title = new StringBuilder();
            String str2 = updateInfo.updateDescription;
            // The description is split on every "-". Each piece loses the two-character sequence
            // backslash-n and every digit 1 through 5, and empty results are dropped. Example:
            // "1-Fix crash\n2-Add chart", with a literal backslash-n, gives the pieces "1", "Fix
            // crash\n2" and "Add chart". The first piece becomes empty, so the title is "1-Fix
            // crash" then "2-Add chart", each ending with a newline.
            Iterator it = StringsKt.split(str2, new String[]{"-"}, false, 0).iterator();
            // i counts every piece only to detect int overflow, raising the index-overflow error
            // if it goes negative. i2 counts the kept pieces and supplies the numbers shown.
            int i = 0;
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace((String) next, "\\n", "", false), "1", "", false), "2", "", false), "3", "", false), "4", "", false), "5", "", false);
                if (!TextUtils.isEmpty(replace)) {
                    i2++;
                    title.append(String.valueOf(i2));
                    title.append("-");
                    title.append(replace);
                    title.append("\n");
                }
                i = i3;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", title.toString());
            bundle.putString("buildVersion", updateInfo.buildVersion);
            bundle.putString("url", updateInfo.url);
            viewModel.startActivity(UpdateApkVersionActivity.class, bundle);
            return;
        }
        // Up to date: the "already latest" message, on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new MainUpToDateTask(viewModel).run(continuation));
    }

    @Override
    public void onGranted(Boolean bool) {
        // Unboxes the flag. true opens DeviceActivity carrying the view model's current connection
        // state as isConnection; false closes the main screen.
        boolean granted = bool;
        MainActivityViewModel viewModel = this.model;
        if (granted) {
            Bundle bundle = new Bundle();
            Object obj = viewModel.isConnection().get();
            bundle.putBoolean("isConnection", (Boolean) obj);
            viewModel.startActivity(DeviceActivity.class, bundle);
            return;
        }
        viewModel.finish();
    }

    @Override
    public void onResultDetailed(Boolean bool, String str, String str2) {
        AppUtils.requireNameAndPass(str, str2);
    }

    @Override
    public void onDenied(Boolean bool, String str) {
        AppUtils.requireName(str);
    }
}

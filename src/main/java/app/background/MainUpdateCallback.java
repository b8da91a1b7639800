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
import app.bms.util.PermissionCallback;
import util.PermissionCallbackDefaults;

/**
 * 版本检查与对话框回调：有新版本时打开更新页面。
 */

public final class MainUpdateCallback implements ResultCallback, PermissionCallback {
    public final MainActivityViewModel model;

    public MainUpdateCallback(MainActivityViewModel mainActivityViewModel) {
        this.model = mainActivityViewModel;
    }

    /**
     * Both version strings must yield plain integers after c6.q_2.L, or Integer.parseInt throws
     * NumberFormatException. Only a strictly greater remote value opens the update page. An equal
     * or lower value starts MainUpToDateTask instead.
     */
    @Override
    public void onResult(StreamSizes updateInfo) {
        String str = updateInfo.buildVersion;
        int parseInt = Integer.parseInt(c6.q_2.L(str, ".", "", false));
        HexUtils hexUtils = HexUtils.instance;
        String appVersionName = HexUtils.getAppVersionName();
        int parseInt2 = Integer.parseInt(c6.q_2.L(appVersionName, ".", "", false));
        MainActivityViewModel viewModel = this.model;
        if (parseInt > parseInt2) {
            StringBuilder title = new StringBuilder();
            String str2 = updateInfo.updateDescription;
            Iterator it = c6.i.i0(str2, new String[]{"-"}).iterator();
            int i = 0;
            int i2 = 0;
            // Pieces left empty after cleanup are skipped without using a number. For example,
            // cleaned pieces "", "x" and "y" give the title "1-x\n2-y\n".
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i + 1;
                if (i < 0) {
                    H5.l_2.I();
                    throw null;
                }
                String replace = c6.q_2.L(c6.q_2.L(c6.q_2.L(c6.q_2.L(c6.q_2.L(c6.q_2.L((String) next, "\\n", "", false), "1", "", false), "2", "", false), "3", "", false), "4", "", false), "5", "", false);
                if (!TextUtils.isEmpty(replace)) {
                    i2++;
                    title.append(String.valueOf(i2));
                    title.append("-");
                    title.append(replace);
                    title.append("\n");
                }
                i = i3;
            }
            // The title, buildVersion and url go to UpdateApkVersionActivity under these bundle
            // keys.
            Bundle bundle = new Bundle();
            bundle.putString("title", title.toString());
            bundle.putString("buildVersion", updateInfo.buildVersion);
            bundle.putString("url", updateInfo.url);
            viewModel.startActivity(UpdateApkVersionActivity.class, bundle);
            return;
        }
        e6.x_2 scope = androidx.lifecycle.Q_2.g(viewModel);
        l6.e_2 defaultDispatcher = e6.H_2.a;
        e6.A_2.l(scope, j6.o_2.a, new MainUpToDateTask(viewModel, null), 2);
    }

    @Override
    public void onGranted(Boolean bool) {
        // Auto-unboxing means a null bool throws NullPointerException. putBoolean unboxes the
        // isConnection value the same way.
        boolean granted = bool;
        MainActivityViewModel viewModel = this.model;
        if (granted) {
            Bundle bundle = new Bundle();
            Object obj = viewModel.isConnection().value;
            bundle.putBoolean("isConnection", (Boolean) obj);
            viewModel.startActivity(DeviceActivity.class, bundle);
            return;
        }
        // A denial ends the screen rather than asking again.
        viewModel.finish();
    }

    @Override
    public void onResultDetailed(Boolean bool, String str, String str2) {
        PermissionCallbackDefaults.onResultDetailed(str, str2);
    }

    @Override
    public void onDenied(Boolean bool, String str) {
        PermissionCallbackDefaults.onDenied(str);
    }
}

/*
 * Handles the version-check result and menu selections for the main screen. onResult applies the
 * same digit comparison and change-list building as MainUpdateCallback. When no newer build
 * exists, it shows a MessageDialogFragment2 built from two string resources instead of launching a
 * task. onDenied acts as the menu dispatcher: when its flag is true, the string names a menu entry
 * from "1" to "9" and selects a page, dialog or action on the held MainActivityViewModel.
 * onGranted does nothing, and onResultDetailed passes both strings to AppUtils.
 */
package app.background;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaltetor.bms.activity.BandLEDActivity;
import com.jaltetor.bms.activity.BleOtaActivity;
import com.jaltetor.bms.downLoad.UpdateApkVersionActivity;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import java.util.Iterator;

import app.update.ResultCallback;
import app.core.BleDatabaseCompanion;
import app.dialog.LanguageDialogFragment;
import app.dialog.MessageDialogFragment2;
import app.dialog.QrCodeDialogFragment;
import dialog.SettingsDialogFragment;
import app.tasks.StreamSizes;
import app.tasks.StringResources;
import app.bms.view.PrivacyFragment;
import app.bms.view.SystemLogFragment;
import listener.ClickListener;
import common.Analytics;
import app.bms.util.HexUtils;
import app.bms.util.PermissionCallback;
import app.bms.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 版本检查与菜单项选择回调。
 */

public final class MainVersionCallback implements PermissionCallback, ResultCallback {
    public final MainActivityViewModel model;

    public MainVersionCallback(MainActivityViewModel mainActivityViewModel) {
        this.model = mainActivityViewModel;
    }

    @Override
    public void onResult(StreamSizes updateInfo) {
        MainActivityViewModel viewModel = this.model;
        String str = updateInfo.buildVersion;
        // Same rule as MainUpdateCallback: both strings must parse as integers after StringsKt.replace, and
        // only a strictly greater remote value counts as newer.
        int parseInt = Integer.parseInt(StringsKt.replace(str, ".", "", false));
        HexUtils hexUtils = HexUtils.instance;
        String appVersionName = HexUtils.getAppVersionName();
        if (parseInt > Integer.parseInt(StringsKt.replace(appVersionName, ".", "", false))) {
            StringBuilder title = new StringBuilder();
            String str2 = updateInfo.updateDescription;
            // Each "-" piece is stripped of literal backslash-n and digits 1 to 5, and only
            // non-empty pieces are numbered. For example, "-Faster sync-" splits into "", "Faster
            // sync" and "", yielding the single line "1-Faster sync".
            Iterator it = StringsKt.split(str2, new String[]{"-"}, false, 0).iterator();
            int i = 0;
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i + 1;
                // i exists only for the overflow check; i2 supplies the displayed numbers.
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
        // Not newer: a message dialog whose content and title come from string resources, with a
        // ClickListener built with 12 as its presenter.
        MessageDialogFragment2 messageDialogFragment = new MessageDialogFragment2();
        String string = StringResources.getString(2131886906);
        messageDialogFragment.setContent(string);
        String string2 = StringResources.getString(2131886860);
        messageDialogFragment.setTitle(string2);
        messageDialogFragment.presenter = new ClickListener(12);
        viewModel.showCustomDialogFragment(messageDialogFragment);
    }

    @Override
    public void onGranted(Boolean bool) {
    }

    @Override
    public void onResultDetailed(Boolean bool, String str, String str2) {
        AppUtils.requireNameAndPass(str, str2);
    }

    @Override
    public void onDenied(Boolean bool, String str) {
        boolean booleanValue = bool.booleanValue();
        String name = str;
        // A false flag, or a key outside "1" to "9", returns without any action.
        if (booleanValue) {
            int hashCode = name.hashCode();
            MainActivityViewModel viewModel = this.model;
            // A one-character string's hashCode is its char code, so "1" through "9" hash to 49
            // through 57. The equals check in each case rejects other strings that share those
            // hash values.
            switch (hashCode) {
                case 49:
                    if (name.equals("1")) {
                        // Key 1 opens SystemLogFragment in a container activity with the current
                        // run time and a type label.
                        Bundle bundle = new Bundle();
                        bundle.putString("runTime", (String) viewModel.getRunTime().get());
                        bundle.putString("type", "\u7cfb\u7edf\u65e5\u5fd7");
                        viewModel.startContainerActivity(SystemLogFragment.class.getCanonicalName(), bundle);
                        return;
                    }
                    break;
                case 50:
                    if (name.equals("2")) {
                        // Key 2 opens the same fragment with a different type label, plus the
                        // fault-record count under lognum.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "\u8be6\u7ec6\u65e5\u5fd7");
                        bundle2.putString("lognum", (String) viewModel.getFaultrecordCnt().get());
                        viewModel.startContainerActivity(SystemLogFragment.class.getCanonicalName(), bundle2);
                        return;
                    }
                    break;
                case 51:
                    if (name.equals("3")) {
                        // Key 3 shows a settings dialog titled from a string resource.
                        SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                        String string = StringResources.getString(2131886984);
                        settingsDialogFragment.title = string;
                        viewModel.showCustomDialogFragment(settingsDialogFragment);
                        return;
                    }
                    break;
                case 52:
                    // Key 4 opens PrivacyFragment with no arguments; key 5 below shows a QR-code
                    // dialog.
                    if (name.equals("4")) {
                        viewModel.startContainerActivity(PrivacyFragment.class.getCanonicalName());
                        return;
                    }
                    break;
                case 53:
                    if (name.equals("5")) {
                        viewModel.showCustomDialogFragment(new QrCodeDialogFragment());
                        return;
                    }
                    break;
                case 54:
                    if (name.equals("6")) {
                        // Key 6 shows a language dialog whose callback is a BleDatabaseCompanion
                        // built with 12.
                        LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
                        languageDialogFragment.callback = new BleDatabaseCompanion(12);
                        viewModel.showCustomDialogFragment(languageDialogFragment);
                        return;
                    }
                    break;
                case 55:
                    if (name.equals("7")) {
                        // Key 7 hands off to updata on the view model.
                        viewModel.updata();
                        return;
                    }
                    break;
                case 56:
                    if (name.equals("8")) {
                        // Key 8 opens BleOtaActivity with the view model's device as a Parcelable
                        // and its BLE type under ota. It also adds the name and address read from
                        // Analytics under the keys ble_name and ble_addres.
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("myDevice", viewModel.getMyDevice());
                        bundle3.putString("ota", viewModel.getBleType());
                        Analytics instance = Analytics.getInstance();
                        bundle3.putString("name", instance.get("ble_name"));
                        Analytics instance2 = Analytics.getInstance();
                        bundle3.putString("mac", instance2.get("ble_addres"));
                        viewModel.startActivity(BleOtaActivity.class, bundle3);
                        return;
                    }
                    break;
                case 57:
                    if (name.equals("9")) {
                        // Key 9 opens BandLEDActivity without extras.
                        viewModel.startActivity(BandLEDActivity.class);
                        return;
                    }
                    break;
            }
        }
    }
}

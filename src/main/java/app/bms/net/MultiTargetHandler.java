/*
 * Routes Bluetooth scan results and permission or dialog callbacks to one of several view models.
 * The integer kind picks the branch, and the branch casts the stored target to the type it
 * expects. A scan result either goes to a band-LED handler on the main thread, or it becomes a row
 * in a device-list view model. For that, it must pass an advert byte check, an optional name
 * search and an address de-duplication. The device-list path keeps the view model's address, name
 * and item lists in step, and the callback methods update view-model flags, post BmsMessage
 * events, open a file or show a message dialog depending on kind and outcome.
 */
package app.bms.net;

import app.background.BandScanResultHandler;
import app.ble.BleScanner;
import app.ble.BmsFrame2;
import app.ble.ScanListener;
import app.bms.ui.ProbeViewModel;
import app.bms.util.AppUtils;
import app.bms.util.HexUtils;
import app.bms.util.PermissionCallback;
import listener.ClickListener;
import common.AppContext;
import app.databinding.MonitoringEditDeviceListFragmentBinding;
import app.dialog.MessageDialogFragment2;
import bus.EventBus;
import checks.Checks;
import message.BmsMessage;
import app.tasks.StringResources;
import kotlin.text.StringsKt;
import app.util.MiscUtils;
import androidx.databinding.ObservableField;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class MultiTargetHandler implements ScanListener, PermissionCallback {
    /**
     * Selects the branch each callback takes; branches that use target cast it without an
     * instanceof check, so a kind paired with the wrong target type throws ClassCastException.
     */
    public final int kind;
    /**
     * The object the callbacks act on, mostly a view model; it is fixed at construction and never
     * reassigned.
     */
    public final Object target;

    private void onFlagChangedA(Boolean flag) {}
    private void onFlagChangedB(Boolean flag) {}

    /**
     * Used when the caller supplies the target itself, as every view-model branch needs.
     */
    public MultiTargetHandler(final int kind1, final Object target1) {
        this.kind = kind1;
        this.target = target1;
    }

    /**
     * Builds its own empty target instead: kind 16 gets an ArrayList, kind 19 a SimpleDateFormat
     * for Locale.US, and every other kind a LinkedHashSet.
     */
    public MultiTargetHandler(final int kind1) {
        this.kind = kind1;
        switch (kind1) {
            case 16: {
                this.target = new ArrayList<>();
                break;
            }
            case 19: {
                this.target = new SimpleDateFormat("", Locale.US);
                break;
            }
            default: {
                this.target = new LinkedHashSet<>();
                break;
            }
        }
    }
    /**
     * Kind 7 hands the result to the band-LED view model; every other kind treats target as the
     * device-list view model and may append one row to its lists.
     */
    @Override
    public void onDeviceFound(final ScanResult scanResult) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 7: {
                BandLEDActivityViewModel bk = (BandLEDActivityViewModel)target;
                // The row is added on the main thread, since the list drives the screen.
                BandScanResultHandler handler = new BandScanResultHandler(scanResult,bk);
                // Launching in the view model's scope means the pending work is cancelled if that
                // view model is cleared before the main thread runs it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bk), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> { handler.run(); return kotlin.Unit.INSTANCE; });
                return;
            }

            default: {
                String deviceName = (String) null;
                String address = scanResult.getDevice().getAddress();
                String name = scanResult.getDevice().getName();
                ScanRecord record = scanResult.getScanRecord();
                // Stays null when the result has no scan record, and both branches below require
                // it non-null through Checks.checkNotNull before slicing it.
                byte[] bytes = null;
                if (record != null) {
                    bytes = record.getBytes();
                }
                MonitoringEditDeviceListFragmentViewModel viewModel = (MonitoringEditDeviceListFragmentViewModel)target;
                // btUtil must be set before scan results arrive; Checks.throwUninitialized reports
                // the missing property by name.
                if (viewModel.btUtil == null) {
                    Checks.throwUninitialized("btUtil");
                    throw null;
                }
                // The whole record is parsed into a frame before any filtering, so its series
                // count and battery type are ready if the device turns out to be new.
                String stdString = BleScanner.toHexString(bytes);
                BmsFrame2 frame = MiscUtils.parseHexRecord(stdString);
                MonitoringEditDeviceListFragmentBinding binding = viewModel.getBinding();
                Checks.checkNotNull(binding);
                // An empty search box accepts any device name; otherwise the branch below also
                // requires the name to contain the typed text.
                if (TextUtils.isEmpty(binding.searchInput.getText())) {
                    HexUtils hexUtils = HexUtils.instance;
                    Checks.checkNotNull(bytes);
                    // Only adverts whose slice at offsets 11 to 12, as rendered by
                    // HexUtils.bytesToHexSpaced, reads "02" are kept; any other value, or an
                    // address already listed, ends the call with no changes.
                    deviceName = HexUtils.bytesToHexSpaced(bytes, 11, 12);
                    if (!deviceName.equals("02") || viewModel.getBluetoothAddressList().contains(address)) {
                        return;
                    }
                    // The address and name are recorded before the row check, so a device is never
                    // reconsidered on later results even if no row gets created for it.
                    viewModel.getBluetoothAddressList().add(address);
                    viewModel.getBluetoothNameList().add(name);
                    // A row is added only when the address list is exactly one longer than the
                    // item list, which keeps row n matching address n. For example, 3 addresses
                    // and 3 rows become 4 and 3, the difference is 1 and a fourth row is added;
                    // with 5 addresses and 3 rows the difference is 3 and no row appears.
                    int i = viewModel.getBluetoothAddressList().size() - viewModel.getItemData().size();
                    if (i == 1) {
                        ProbeViewModel probeViewModel = new ProbeViewModel(viewModel);
                        // code holds the advertised device name and name holds the device address;
                        // busy starts false.
                        probeViewModel.code.set(name);
                        probeViewModel.name.set(address);
                        probeViewModel.busy.set(Boolean.FALSE);
                        Checks.checkNotNull(frame);
                        // The series count is joined with a string resource, so a count of 16
                        // gives "16" followed by that text; the same value goes to the view
                        // model's cell-series list and the row's version field.
                        viewModel.getCellSeriesNum().add(frame.seriesCount + StringResources.getString(2131886823));
                        probeViewModel.version.set(frame.seriesCount + StringResources.getString(2131886823));
                        ObservableField mO = probeViewModel.serial;
                        // Battery types 0, 1 and 2 each select their own string resource, and any
                        // other value, such as 3 or -1, a fourth. The label, with "-" appended, is
                        // stored on the row's serial field and in the view model's battery-type
                        // list.
                        int bt = frame.batteryType;
                        if (bt != 0) {
                            if (bt != 1) {
                                if (bt != 2) {
                                    mO.set(StringResources.getString(2131886955) + "-");
                                    viewModel.getBatteryType().add(StringResources.getString(2131886955) + "-");
                                } else {
                                    mO.set(StringResources.getString(2131886738) + "-");
                                    viewModel.getBatteryType().add(StringResources.getString(2131886738) + "-");
                                }
                            } else {
                                mO.set(StringResources.getString(2131886737) + "-");
                                viewModel.getBatteryType().add(StringResources.getString(2131886737) + "-");
                            }
                        } else {
                            mO.set(StringResources.getString(2131886736) + "-");
                            viewModel.getBatteryType().add(StringResources.getString(2131886736) + "-");
                        }
                        // Appending last makes the item count equal the address count again after
                        // a successful add.
                        viewModel.getItemData().add(probeViewModel);
                        return;
                    }
                    return;
                } else {
                    // With a search active, an unnamed device makes this check fail, since the
                    // name is needed for the match.
                    Checks.checkNotNull(name);
                    MonitoringEditDeviceListFragmentBinding viewModelBinding = viewModel.getBinding();
                    Checks.checkNotNull(viewModelBinding);
                    // The match is case-sensitive because the ignore-case flag is false, so typing
                    // "bms" does not match a device named "BMS01".
                    if (!StringsKt.contains(name, String.valueOf(viewModelBinding.searchInput.getText()), false)) {
                        return;
                    } else {
                        HexUtils hexUtils2 = HexUtils.instance;
                        Checks.checkNotNull(bytes);
                        deviceName = HexUtils.bytesToHexSpaced(bytes, 11, 12);
                        if (!deviceName.equals("02") || viewModel.getBluetoothAddressList().contains(address)) {
                            return;
                        }
                        viewModel.getBluetoothAddressList().add(address);
                        viewModel.getBluetoothNameList().add(name);
                        // Same one-ahead rule as the unfiltered branch; this branch sets the row's
                        // version and serial but appends nothing to the cell-series or
                        // battery-type lists.
                        if (viewModel.getBluetoothAddressList().size() - viewModel.getItemData().size() != 1) {
                            return;
                        }
                        ProbeViewModel probeVm = new ProbeViewModel(viewModel);
                        probeVm.code.set(name);
                        probeVm.name.set(address);
                        probeVm.busy.set(Boolean.FALSE);
                        ObservableField mv = probeVm.version;
                        Checks.checkNotNull(frame);
                        mv.set(frame.seriesCount + StringResources.getString(2131886823));
                        ObservableField ms = probeVm.serial;
                        int bt2 = frame.batteryType;
                        if (bt2 != 0) {
                            if (bt2 != 1) {
                                if (bt2 != 2) {
                                    ms.set(StringResources.getString(2131886955) + "-");
                                } else {
                                    ms.set(StringResources.getString(2131886738) + "-");
                                }
                            } else {
                                ms.set(StringResources.getString(2131886737) + "-");
                            }
                        } else {
                            ms.set(StringResources.getString(2131886736) + "-");
                        }
                        viewModel.getItemData().add(probeVm);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Kinds 8 and 12 act on the permission outcome, kind 10 resets flags whatever it is, and kind
     * 9 and all others do nothing.
     */
    @Override
    public void onGranted(Boolean bool) {
        int kind1 = this.kind;
        Object obj = this.target;
        switch (kind1) {
            case 8: {
                // Unboxing bool throws NullPointerException if null is passed. On refusal the
                // encrypted payload is posted as a BmsMessage before finish() is called on the
                // activity view model.
                if (!bool) {
                    HexUtils hexUtils = HexUtils.instance;
                    String constructHex = HexUtils.encryptHexPayload("", "");
                    StringBuffer stringBuffer = new StringBuffer("").append(constructHex);
                    BmsMessage mv = new BmsMessage();
                    mv.tag = "";
                    mv.data = stringBuffer.toString();
                    EventBus.getDefault().post(mv);
                    ((DetailedLogDialogActivityViewModel)obj).finish();
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                return;
            }
            case 10: {
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel)obj;
                // Both loading and connection flags are set false on either outcome.
                final Boolean bool2 = Boolean.FALSE;
                mainActivityViewModel.getLoading().set(bool2);
                mainActivityViewModel.isConnection().set(bool2);
                return;
            }
            case 12: {
                if (bool) {
                    HexUtils hexUtils = HexUtils.instance;
                    Context context = AppContext.get();
                    Checks.checkNotNullValue("getContext(...)", context);
                    // The path is a fixed external-storage directory joined with the log view
                    // model's file name, opened with the "text/csv" MIME type;
                    // Checks.checkNotNullValue requires AppContext.get() to return a context.
                    HexUtils.openFile(context, "/storage/emulated/0/Download/ExampleVendor/exampleapp/config/" + ((SystemLogFragmentViewModel)obj).getFileName(), "text/csv");
                    return;
                } else {
                    return;
                }
            }
            default: {
                return;
            }
        }
    }

    /**
     * Only kinds 8, 9, 10 and 12 have their own case; every other kind runs the default branch,
     * which is written first but still matches only unlisted kinds.
     */
    @Override
    public void onDenied(final Boolean mBoolean, final String name) {
        switch (this.kind) {
            default: {
                // Unboxing makes a null flag throw NullPointerException before name is checked.
                boolean booleanValue = mBoolean;
                Checks.checkNotNullParameter("name", name);
                ThreeFragmentViewModel threeFragmentViewModel = (ThreeFragmentViewModel)this.target;
                // A true flag stores name as the password and sets isPassword false and
                // isEdtPassword true; authorization() is called last, so it sees the new values.
                if (booleanValue) {
                    threeFragmentViewModel.getPasswordCn().set(name);
                    threeFragmentViewModel.isPassword().set(Boolean.FALSE);
                    threeFragmentViewModel.isEdtPassword().set(Boolean.TRUE);
                    threeFragmentViewModel.authorization();
                } else if (name.equals(StringResources.getString(2131886913))) {
                    String weAnnotationPlaceholder = StringResources.getString(2131886913);
                    Checks.checkNotNullValue("getString(...)", weAnnotationPlaceholder);
                    threeFragmentViewModel.diaLogFragment(weAnnotationPlaceholder);
                }
                return;
            }

            // These kinds only pass name to AppUtils.requireName and change no state.
            case 8: {
                AppUtils.requireName(name);
                return;
            }
            case 9: {
                AppUtils.requireName(name);
                return;
            }
            case 10: {
                AppUtils.requireName(name);
                return;
            }
            case 12: {
                AppUtils.requireName(name);
                return;
            }
        }
    }

    /**
     * Reports a dialog outcome: result tells success, string carries a message or packet and
     * string2 the value to store. Kinds 9 and 14 act on it; every other kind only hands both
     * strings to AppUtils.requireNameAndPass.
     */
    @Override
    public void onResultDetailed(final Boolean result, final String string, final String string2) {
        switch (this.kind) {
            case 9: {
                boolean success = result;
                Checks.checkNotNullParameter("name", string);
                DeviceActivityViewModel boardviewmodel = (DeviceActivityViewModel)this.target;
                // On success the new password is stored first, then a BmsMessage carrying string
                // as its name is posted, and finally the device screen is finished.
                if (success) {
                    boardviewmodel.getSetTingPassword().set(string2);
                    BmsMessage message = new BmsMessage();
                    message.tag = "";
                    message.name = string;
                    EventBus.getDefault().post(message);
                    boardviewmodel.finish();
                } else if (!TextUtils.isEmpty(string)) {
                    ClickListener cb = new ClickListener(11);
                    MessageDialogFragment2 df = new MessageDialogFragment2();
                    df.content = string;
                    df.setTitle(StringResources.getString(2131886883));
                    df.presenter = cb;
                    boardviewmodel.showCustomDialogFragment(df);
                }
                return;
            }
            case 14: {
                // The settings page's set-password dialog: on success string is the 0xA0 packet
                // and string2 the new password, which becomes the page's setting password.
                Checks.checkNotNullParameter("name", string);
                ThreeFragmentViewModel settingsModel = (ThreeFragmentViewModel)this.target;
                // Unlike kind 9, the settings page stays open after success, and the posted
                // message carries string in payload rather than name.
                if (result) {
                    settingsModel.getSetTingPassword().set(string2);
                    BmsMessage message = new BmsMessage();
                    message.type = "修改设备密码";
                    message.payload = string;
                    EventBus.getDefault().post(message);
                } else if (!TextUtils.isEmpty(string)) {
                    MessageDialogFragment2 df = new MessageDialogFragment2();
                    df.content = string;
                    df.setTitle(StringResources.getString(2131886883));
                    df.presenter = new ClickListener(11);
                    settingsModel.showCustomDialogFragment(df);
                }
                return;
            }
            case 8: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            case 10: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            case 12: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            default: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
        }
    }


    /**
     * Scan failures are only printed to standard output with their error code; no view model is
     * told.
     */
    @Override
    public void onStatusCode(int code) {
        System.out.println("扫描失败，错误码：" + code);
    }
}

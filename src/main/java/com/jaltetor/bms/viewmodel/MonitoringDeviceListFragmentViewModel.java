/*
 * Drives a screen that scans for Bluetooth LE batteries, lists each new one as a selectable row
 * and saves the chosen set. data() must run first: it stores the binding and activity, creates the
 * scanner and calls yunXin, which starts scanning and launches a background load job on the IO
 * dispatcher. onDeviceFound filters each scan result and appends a ProbeViewModel row to itemData,
 * while bluetoothAddressList keeps each address to a single row. addDeviceAction stops the scan,
 * checks that the selected rows agree and launches a save coroutine with both databases. onPause
 * also stops the scan, and refreshList and reloadDevices rerun yunXin.
 */
package com.jaltetor.bms.viewmodel;

import app.bms.ui.ProbeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.collections.CollectionsKt;

import app.room.BleRoomBean;

import app.tasks.StringResources;

import app.background.MonitoringDeviceLoadJobKt;

import app.background.MonitoringDeviceRefreshJobKt;

import background.SaveDeviceListCoroutine;

import app.background.ViewModelCallDispatcher;

import listener.ClickListener;

import checks.Checks;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import com.jaltetor.bms.activity.MonitoringDeviceListActivity;
import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.frame.mvvm.binding.command.BindingCommand;

import app.bms.net.DialogClickListener;

import app.ble.BleScanner;

import app.databinding.MonitoringDeviceListBinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.dialog.MessageDialogFragment2;

import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import app.ble.BmsFrame2;
import app.bms.util.HexUtils;
import app.util.MiscUtils;

import watcher.DeviceNameWatcher;

/**
 * Builds on BaseViewModel, whose finish() closes the screen and whose showCustomDialogFragment
 * shows the mismatch dialogs used by addDeviceAction.
 */
public final class MonitoringDeviceListFragmentViewModel extends BaseViewModel<BaseModel> {
    /**
     * Created only in data(). Every scanner use first checks it and throws through
     * Checks.throwUninitialized while it is still null, so data() must run before startScan,
     * onPause or addDeviceAction.
     */
    public BleScanner btUtil;
    @SuppressLint("StaticFieldLeak")
    private MonitoringDeviceListActivity activity;
    private MonitoringDeviceListBinding binding;
    private int index;
    private final ObservableField name = new ObservableField("");
    private final ObservableField type = new ObservableField("");
    /**
     * Compared with a fixed resource string in addDeviceAction; only on a match must the selected
     * rows also share one version value.
     */
    private final ObservableField connection = new ObservableField("");
    private final BindingCommand back = new BindingCommand(new ViewModelCallDispatcher(this, 0));
    private final ObservableField loading = new ObservableField(false);
    private final ObservableField isSearch = new ObservableField(false);
    /**
     * Addresses already turned into rows. onDeviceFound skips any address in here, so each device
     * appears once until this list is replaced.
     */
    private ArrayList<String> bluetoothAddressList = new ArrayList();
    private ObservableField isLoadmoreFinish = new ObservableField(false);
    /**
     * Starts true; refreshList sets it false before launching the refresh job.
     */
    private ObservableField isRefreshFinish = new ObservableField(true);
    private ObservableField isNoMore = new ObservableField(true);
    /**
     * Binds every itemData entry to one row layout through a binding variable id, following the
     * ItemBinding.of(variableId, layoutRes) contract of bindingcollectionadapter.
     */
    private ItemBinding itemBinding = ItemBinding.of(26, 2131492973);
    /**
     * Rows shown in the list. addDeviceAction iterates it as ProbeViewModel, so every entry added
     * must be of that type or the cast fails.
     */
    private ObservableList itemData = new ObservableArrayList();
    private BindingCommand delete = new BindingCommand(new ViewModelCallDispatcher(this, 1));
    private BindingCommand refreshCommand = new BindingCommand(new ViewModelCallDispatcher(this, 2));
    private final BindingCommand stopBle = new BindingCommand(new ViewModelCallDispatcher(this, 3));
    private final ArrayList<BleRoomBean> deviceList = new ArrayList();

    /**
     * Numeric value that addDeviceAction takes from the first selected row's version text; it
     * holds 0 until then.
     */
    private final ObservableField batter_S = new ObservableField(0);

    private final BindingCommand add = new BindingCommand(new ViewModelCallDispatcher(this, 4));

    public MonitoringDeviceListFragmentViewModel(Application application) {
        super(application);
    }

    @Nullable
    public final MonitoringDeviceListActivity getActivity() {
        return this.activity;
    }

    @NotNull
    public final BindingCommand getAdd() {
        return this.add;
    }

    @NotNull
    public final BindingCommand getBack() {
        return this.back;
    }

    @NotNull
    public final ObservableField getBatter_S() {
        return this.batter_S;
    }

    @Nullable
    public final MonitoringDeviceListBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final ArrayList<String> getBluetoothAddressList() {
        return this.bluetoothAddressList;
    }

    @NotNull
    public final ObservableField getConnection() {
        return this.connection;
    }

    @NotNull
    public final BindingCommand getDelete() {
        return this.delete;
    }

    @NotNull
    public final ArrayList<BleRoomBean> getDeviceList() {
        return this.deviceList;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final ItemBinding getItemBinding() {
        return this.itemBinding;
    }

    @NotNull
    public final ObservableList getItemData() {
        return this.itemData;
    }

    @NotNull
    public final ObservableField getLoading() {
        return this.loading;
    }

    @NotNull
    public final ObservableField getName() {
        return this.name;
    }

    @NotNull
    public final BindingCommand getRefreshCommand() {
        return this.refreshCommand;
    }

    @NotNull
    public final BindingCommand getStopBle() {
        return this.stopBle;
    }

    @NotNull
    public final ObservableField getType() {
        return this.type;
    }

    @NotNull
    public final ObservableField isLoadmoreFinish() {
        return this.isLoadmoreFinish;
    }

    @NotNull
    public final ObservableField isNoMore() {
        return this.isNoMore;
    }

    @NotNull
    public final ObservableField isRefreshFinish() {
        return this.isRefreshFinish;
    }

    @NotNull
    public final ObservableField isSearch() {
        return this.isSearch;
    }

    /**
     * Static entry point that closes the screen by forwarding to the private lambda, which calls
     * finish().
     */
    public static void goBack(MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$0(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$0(MonitoringDeviceListFragmentViewModel this$0) {
        this$0.finish();

    }


    /**
     * Stops scanning before reading the selection, so no rows are added while it is checked. With
     * no selected rows nothing more happens; otherwise any mismatch shows a dialog and returns
     * before anything is saved.
     */
    private final void addDeviceAction$app_RELEASE() {
        BleScanner btUtil = this.btUtil;
        if (btUtil == null) {
            Checks.throwUninitialized("btUtil");
            throw null;
        }
        btUtil.stopScan();
        // The activity serves as context for both database lookups, so it is checked before each
        // one; it is still null if data() never ran.
        Checks.checkNotNull(activity);
        PlanRoomDatabase database = PlanRoomDatabase.Companion.getPlanDatabase(activity);
        Checks.checkNotNull(activity);
        BleRoomDatabase bleRoomDatabase = BleRoomDatabase.Companion.getDataBase(activity);
        ArrayList<String> batteryTypeList = new ArrayList<>();
        ArrayList<String> cellSeriesNumList = new ArrayList<>();

        // Collect the values of every selected device
        for (ProbeViewModel probeViewModel : (Iterable<ProbeViewModel>) this.itemData) {
            if (Checks.areEqual(probeViewModel.busy.get(), Boolean.TRUE)) {
                batteryTypeList.add(String.valueOf(probeViewModel.version.get()));
                cellSeriesNumList.add(String.valueOf(probeViewModel.serial.get()));
            }
        }

        // Runs only when at least one row has busy equal to TRUE; rows whose busy is FALSE or null
        // are left out.
        if (!batteryTypeList.isEmpty()){

            // The selected devices must all share the same cell series number
            if (!cellSeriesNumList.isEmpty()) {
                // Each value is compared with the last one, so any difference is caught. For
                // ["A","A","B"] the first "A" differs from "B" and the dialog appears, while a
                // single selected row always passes.
                for (Object element$iv : cellSeriesNumList) {
                    if (!Checks.areEqual((String) element$iv, CollectionsKt.last(cellSeriesNumList))) {
                        MessageDialogFragment2 dialogFragment = new MessageDialogFragment2();
                        dialogFragment.setContent(StringResources.getString(2131886947));
                        dialogFragment.setTitle(StringResources.getString(2131886883));
                        dialogFragment.presenter = new ClickListener(12);
                        showCustomDialogFragment(dialogFragment);
                        return;
                    }
                }
            }
            // The version check below applies only when the connection text equals this resource
            // string.
            Object str = connection.get();
            String string = StringResources.getString(2131886921);
            if (Checks.areEqual(str, string)) {
                if (!batteryTypeList.isEmpty()) {
                    for (Object element$iv : batteryTypeList) {
                        if (!Checks.areEqual((String) element$iv, CollectionsKt.last(batteryTypeList))) {
                            MessageDialogFragment2 dialogFragment = new MessageDialogFragment2();
                            dialogFragment.setContent(StringResources.getString(2131886956));
                            dialogFragment.setTitle(StringResources.getString(2131886883));
                            dialogFragment.presenter = new ClickListener(13);
                            showCustomDialogFragment(dialogFragment);
                            return;
                        }

                    }
                }
            }
            // For rows built by onDeviceFound, version is seriesCount followed by the same
            // resource text that is removed here. A seriesCount of 16 therefore leaves "16", and
            // batter_S becomes 16. Any text that is not purely digits after the removal makes
            // parseInt throw NumberFormatException.
            batter_S.set(Integer.parseInt(StringsKt.replace(batteryTypeList.get(0), StringResources.getString(2131886823), "", false)));
            // Saving runs on the IO dispatcher in viewModelScope, so it is cancelled if the
            // ViewModel is cleared; this method returns without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveDeviceListCoroutine(this, database, bleRoomDatabase, null));
        }

    }

    /**
     * Setup entry point. The order matters: yunXin starts a scan that needs btUtil, and
     * onDeviceFound ignores results until binding is set.
     */
    public final void data(@NotNull MonitoringDeviceListBinding binding, @NotNull MonitoringDeviceListActivity activity) {
        Checks.checkNotNullParameter("binding", binding);
        Checks.checkNotNullParameter("activity", activity);
        this.binding = binding;
        this.activity = activity;
        this.btUtil = new BleScanner(activity);
        yunXin();
        // Text typed into the search box is read by onDeviceFound for each later result, which
        // then lists only names containing it.
        DeviceNameWatcher deviceNameWatcher = new DeviceNameWatcher(3, this);
        binding.searchEditText.addTextChangedListener(deviceNameWatcher);

        // Clears the loading flag once setup has started the scan and the load job.
        loading.set(Boolean.FALSE);
    }

    /**
     * Restarts the scan and reruns the load job without touching isRefreshFinish.
     */
    public static void reloadDevices(MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$10(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$10(MonitoringDeviceListFragmentViewModel this$0) {
        this$0.yunXin();

    }

    @SuppressLint({"CheckResult", "MissingPermission", "UseRequireInsteadOfGet"})
    public final void yunXin() {
        startScan();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MonitoringDeviceLoadJobKt.loadJob(this, continuation));
    }

    /**
     * Empties the search box; this needs the binding that data() sets.
     */
    public static void clearSearchText(MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$12(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$12(MonitoringDeviceListFragmentViewModel this$0) {
        MonitoringDeviceListBinding monitoringDeviceListBinding = this$0.binding;
        Checks.checkNotNull(monitoringDeviceListBinding);
        monitoringDeviceListBinding.searchEditText.setText("");

    }

    public static void addDevice(MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$9(monitoringDeviceListFragmentViewModel);
    }
    private static final void invoke$lambda$9(MonitoringDeviceListFragmentViewModel this$0) {
        this$0.addDeviceAction$app_RELEASE();

    }

    /**
     * Marks the refresh unfinished, launches the refresh job and then calls yunXin. The refresh
     * job and the load job both run on IO, with no order between them.
     */
    public static void refreshList(MonitoringDeviceListFragmentViewModel self) {
        self.isRefreshFinish.set(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(self), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MonitoringDeviceRefreshJobKt.refreshJob(self, continuation));
        self.yunXin();
    }

    @Override
    public void onPause() {
        super.onPause();
        BleScanner btUtil = this.btUtil;
        if (btUtil == null) {
            Checks.throwUninitialized("btUtil");
            throw null;
        }
        btUtil.stopScan();
    }

    /**
     * Replaces the set of listed addresses; passing an empty list lets onDeviceFound add devices
     * that are already shown a second time.
     */
    public final void setBluetoothAddressList(@NotNull ArrayList<String> arrayList) {
        Checks.checkNotNullParameter("<set-?>", arrayList);
        this.bluetoothAddressList = arrayList;
    }
    public final void setActivity(@Nullable MonitoringDeviceListActivity monitoringDeviceListActivity) {
        this.activity = monitoringDeviceListActivity;
    }

    public final void setBinding(@Nullable MonitoringDeviceListBinding monitoringDeviceListBinding) {
        this.binding = monitoringDeviceListBinding;
    }

    public final void setDelete(@NotNull BindingCommand bindingCommand) {
        Checks.checkNotNullParameter("<set-?>", bindingCommand);
        this.delete = bindingCommand;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setItemBinding(@NotNull ItemBinding itemBinding) {
        Checks.checkNotNullParameter("<set-?>", itemBinding);
        this.itemBinding = itemBinding;
    }

    public final void setItemData(@NotNull ObservableList observableList) {
        Checks.checkNotNullParameter("<set-?>", observableList);
        this.itemData = observableList;
    }

    public final void setLoadmoreFinish(@NotNull ObservableField observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.isLoadmoreFinish = observableField;
    }

    public final void setNoMore(@NotNull ObservableField observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.isNoMore = observableField;
    }

    public final void setRefreshCommand(@NotNull BindingCommand bindingCommand) {
        Checks.checkNotNullParameter("<set-?>", bindingCommand);
        this.refreshCommand = bindingCommand;
    }

    public final void setRefreshFinish(@NotNull ObservableField observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.isRefreshFinish = observableField;
    }

    /**
     * Hands the scanner a DialogClickListener tied to this model as its callback; it throws if
     * data() has not created the scanner yet.
     */
    public final void startScan() {
        BleScanner btUtil = this.btUtil;
        if (btUtil == null) {
            Checks.throwUninitialized("btUtil");
            throw null;
        }
        MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel = this;
        btUtil.startScan(new DialogClickListener(14, monitoringDeviceListFragmentViewModel));
    }

    /**
     * A scanned battery is listed once: it must advertise its data (byte 11 of the record is 02)
     * and, when the search box holds text, have a name containing it. The row shows its name,
     * address, series count and battery type.
     */
    public final void onDeviceFound(ScanResult scanResult) {
        // The address is the key that prevents duplicate rows. The name may be null, and then it
        // fails any non-empty search.
        String address = scanResult.getDevice().getAddress();
        String name = scanResult.getDevice().getName();
        // A result without a scan record is dropped.
        byte[] bytes = scanResult.getScanRecord() != null ? scanResult.getScanRecord().getBytes() : null;
        // Results that arrive before data() sets the binding are dropped, as are addresses that
        // are already listed.
        if (bytes == null || this.binding == null || this.bluetoothAddressList.contains(address)) {
            return;
        }
        String search = String.valueOf(this.binding.searchEditText.getText());
        // Matching uses String.contains, so it is case-sensitive: a search of "BMS" does not match
        // "bms-01".
        if (!TextUtils.isEmpty(search) && (name == null || !name.contains(search))) {
            return;
        }
        if (!HexUtils.bytesToHexSpaced(bytes, 11, 12).equals("02")) {
            return;
        }
        // The record is turned into hex text and parsed. A null frame drops the result without
        // recording its address, so a later advertisement from the same device can still be
        // listed.
        BmsFrame2 frame = MiscUtils.parseHexRecord(BleScanner.toHexString(bytes));
        if (frame == null) {
            return;
        }
        // The address is recorded only after every filter has passed.
        this.bluetoothAddressList.add(address);
        ProbeViewModel probeViewModel = new ProbeViewModel(this);
        probeViewModel.code.set(name);
        probeViewModel.name.set(address);
        // New rows start unselected; addDeviceAction gathers only rows whose busy is TRUE.
        probeViewModel.busy.set(Boolean.FALSE);
        probeViewModel.version.set(frame.seriesCount + StringResources.getString(2131886823));
        int type;
        // Battery types 0, 1 and 2 each get their own label; any other value, including a negative
        // one, gets the fallback label.
        switch (frame.batteryType) {
            case 0:
                type = 2131886736;
                break;
            case 1:
                type = 2131886737;
                break;
            case 2:
                type = 2131886738;
                break;
            default:
                type = 2131886955;
                break;
        }
        // The trailing "-" becomes part of the serial value that addDeviceAction compares across
        // the selected rows.
        probeViewModel.serial.set(StringResources.getString(type) + "-");
        this.itemData.add(probeViewModel);
    }
}

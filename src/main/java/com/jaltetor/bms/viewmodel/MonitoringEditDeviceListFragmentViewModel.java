/*
 * Drives an edit screen that scans for Bluetooth LE batteries and, on add, checks the selected
 * rows and passes them with the device database to a load job before closing. data() must run
 * first: it stores the binding and activity, creates the scanner, calls yunXin to start scanning
 * and launch a list loader, attaches the search watcher and finally launches a database init job.
 * refreshList and reloadDevices both rerun yunXin; refreshList also clears isRefreshFinish and
 * launches a deferred refresh job. The name, address, series and type lists, plus list and
 * deviceList, are only stored here and exposed through getters and setters.
 */
package com.jaltetor.bms.viewmodel;

import app.bms.ui.ProbeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.collections.CollectionsKt;

import app.room.BleRoomBean;

import listener.ClickListener;

import app.tasks.StringResources;

import app.background.DatabaseInitJobKt;

import app.background.DeferredDeviceListRefreshKt;

import background.EditViewModelCallDispatcher;

import app.background.LoadDeviceListJobKt;

import app.background.MonitoringListLoaderKt;

import checks.Checks;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.activity.MonitoringEditDeviceListActivity;
import com.jaltetor.bms.room.BleRoomDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.frame.mvvm.binding.command.BindingCommand;

import app.bms.net.MultiTargetHandler;

import app.ble.BleScanner;

import app.databinding.MonitoringEditDeviceListFragmentBinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;


import app.dialog.MessageDialogFragment2;

import watcher.DeviceNameWatcher;

/**
 * Builds on BaseViewModel, whose finish() closes the screen and whose showCustomDialogFragment
 * shows the mismatch dialogs in addDeviceAction.
 */
public final class MonitoringEditDeviceListFragmentViewModel extends BaseViewModel<BaseModel> {
    /**
     * Created only in data(). Every scanner use throws through Checks.throwUninitialized while it
     * is null, so data() must run before startScan, onPause or addDeviceAction.
     */
    public BleScanner btUtil;
    @SuppressLint("StaticFieldLeak")
    private MonitoringEditDeviceListActivity activity;
    private MonitoringEditDeviceListFragmentBinding binding;
    private int index;
    private final ObservableField name = new ObservableField("");
    private final ObservableField type = new ObservableField("");
    /**
     * Compared with a fixed resource string in addDeviceAction to decide whether the selected rows
     * must also share one version value.
     */
    private final ObservableField connection = new ObservableField("");
    /**
     * Exposed only through getList; nothing in this class writes it.
     */
    private final ArrayList<BleRoomBean> list = new ArrayList();
    /**
     * Starts empty and is exposed through getChangebatter_S; this class never sets it.
     */
    private final ObservableField changebatter_S = new ObservableField("");
    private final BindingCommand back = new BindingCommand(new EditViewModelCallDispatcher(this, 0));
    private final ObservableField loading = new ObservableField(false);
    private final ObservableField isSearch = new ObservableField(false);
    /**
     * These four lists are replaced only through their setters; this class reads none of them.
     */
    private ArrayList<String> bluetoothNameList = new ArrayList();
    private ArrayList<String> bluetoothAddressList = new ArrayList();
    private ArrayList<String> cellSeriesNum = new ArrayList();
    private ArrayList<String> batteryType = new ArrayList();
    private ObservableField isLoadmoreFinish = new ObservableField(false);
    /**
     * Starts true; refreshList sets it false before launching the deferred refresh.
     */
    private ObservableField isRefreshFinish = new ObservableField(true);
    private ObservableField isNoMore = new ObservableField(true);
    /**
     * Binds every itemData entry to one row layout through a binding variable id, following the
     * ItemBinding.of(variableId, layoutRes) contract.
     */
    private ItemBinding itemBinding = ItemBinding.of(26, 2131492973);
    /**
     * Rows shown in the list. addDeviceAction casts each entry to ProbeViewModel, so any other
     * type put here makes that loop fail.
     */
    private ObservableList itemData = new ObservableArrayList();
    private BindingCommand delete = new BindingCommand(new EditViewModelCallDispatcher(this, 1));
    private BindingCommand refreshCommand = new BindingCommand(new EditViewModelCallDispatcher(this, 2));
    private final BindingCommand stopBle = new BindingCommand(new EditViewModelCallDispatcher(this, 3));
    private final ArrayList<BleRoomBean> deviceList = new ArrayList();

    private final BindingCommand add = new BindingCommand(new EditViewModelCallDispatcher(this, 4));

    public MonitoringEditDeviceListFragmentViewModel(Application application) {
        super(application);
    }


    public final MonitoringEditDeviceListActivity getActivity() {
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
    public final ArrayList<String> getBatteryType() {
        return this.batteryType;
    }

    @Nullable
    public final MonitoringEditDeviceListFragmentBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final ArrayList<String> getBluetoothAddressList() {
        return this.bluetoothAddressList;
    }

    @NotNull
    public final ArrayList<String> getBluetoothNameList() {
        return this.bluetoothNameList;
    }

    @NotNull
    public final ArrayList<String> getCellSeriesNum() {
        return this.cellSeriesNum;
    }

    @NotNull
    public final ObservableField getChangebatter_S() {
        return this.changebatter_S;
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
    public final ArrayList<BleRoomBean> getList() {
        return this.list;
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
     * Static entry point that closes the screen through the private lambda, which calls finish().
     */
    public static void goBack(MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$0(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$0(MonitoringEditDeviceListFragmentViewModel this$0) {
        this$0.finish();
    }

    /**
     * Static entry point for the add action; it forwards to addDeviceAction.
     */
    public static void addDevice(MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$8(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$8(MonitoringEditDeviceListFragmentViewModel this$0) {
        this$0.addDeviceAction$app_RELEASE();
    }

    /**
     * Stops scanning before the selection is read. There is no empty-selection check: with no rows
     * selected both comparisons pass, the load job is launched and the screen closes.
     */
    private final void addDeviceAction$app_RELEASE() {
        BleScanner btUtil = this.btUtil;
        if (btUtil == null) {
            Checks.throwUninitialized("btUtil");
            throw null;
        }
        btUtil.stopScan();
        // The activity is the context for the database lookup; it is still null if data() never
        // ran.
        Checks.checkNotNull(activity);
        BleRoomDatabase companion = BleRoomDatabase.Companion.getDataBase(activity);

        ArrayList<String> batteryTypeList = new ArrayList<>();
        ArrayList<String> cellSeriesNumList = new ArrayList<>();

        // Collect the values of every selected device
        for (ProbeViewModel probeViewModel : (Iterable<ProbeViewModel>) this.itemData) {
            if (Checks.areEqual(probeViewModel.busy.get(), Boolean.TRUE)) {
                batteryTypeList.add(String.valueOf(probeViewModel.version.get()));
                cellSeriesNumList.add(String.valueOf(probeViewModel.serial.get()));
            }
        }

        // The selected devices must all share the same cell series number
        if (!cellSeriesNumList.isEmpty()) {
            // Each value is compared with the last one. For ["A","B","B"] the first "A" differs
            // from "B", so the dialog appears and nothing is loaded; a single selected row always
            // passes.
            for (Object element$iv : cellSeriesNumList) {
                if (!Checks.areEqual((String) element$iv, CollectionsKt.last(cellSeriesNumList))) {
                    MessageDialogFragment2 dialogFragment = new MessageDialogFragment2();
                    dialogFragment.setContent(StringResources.getString(2131886947));
                    dialogFragment.setTitle(StringResources.getString(2131886883));
                    dialogFragment.presenter = new ClickListener(13);
                    showCustomDialogFragment(dialogFragment);
                    return;
                }
            }
        }
        // The version check runs only when the connection text equals this resource string and at
        // least one row is selected.
        if (Checks.areEqual(connection.get(), StringResources.getString(2131886921)) && !batteryTypeList.isEmpty()) {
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
        // The load job gets the database and this model. It is launched on IO in viewModelScope
        // before finish(), and this method does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadDeviceListJobKt.loadJob(
                companion,
                this, continuation));
        // Closes the screen right after the launch, whether or not the job has finished.
        finish();
    }


    /**
     * Setup entry point. binding and activity are stored and btUtil is created before yunXin
     * starts the first scan, which needs the scanner.
     */
    public final void data(@NotNull MonitoringEditDeviceListFragmentBinding binding, @NotNull MonitoringEditDeviceListActivity activity) {
        Checks.checkNotNullParameter("binding", binding);
        Checks.checkNotNullParameter("activity", activity);
        this.binding = binding;
        this.activity = activity;
        this.btUtil = new BleScanner(activity);
        yunXin();
        // The name watcher is attached to the search input after the first scan and list load have
        // started.
        DeviceNameWatcher deviceNameWatcher = new DeviceNameWatcher(4, this);
        binding.searchInput.addTextChangedListener(deviceNameWatcher);

        // Clears the loading flag once the scan and the list loader have been started.
        loading.set(Boolean.FALSE);
        // Database init runs last and in parallel with the list loader that yunXin already
        // launched; the two have no fixed order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DatabaseInitJobKt.databaseInitJob(this, continuation));
    }


    /**
     * Static entry point for a pull-to-refresh; it forwards to the private lambda below.
     */
    public static void refreshList(MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$10(monitoringDeviceListFragmentViewModel);
    }

    /**
     * isRefreshFinish becomes false before the deferred refresh is launched, and then yunXin
     * restarts the scan and the loader. Both coroutines run on IO with no ordering between them.
     */
    private static final void invoke$lambda$10(MonitoringEditDeviceListFragmentViewModel this$0) {
        ObservableField observableField = this$0.isRefreshFinish;
        Boolean bool = Boolean.FALSE;
        observableField.set(bool);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeferredDeviceListRefreshKt.DeferredDeviceListRefresh(this$0, continuation));
        this$0.yunXin();
    }
    /**
     * Restarts the scan and reruns the list loader without changing isRefreshFinish.
     */
    public static void reloadDevices(MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$9(monitoringDeviceListFragmentViewModel);
    }

    private static final void invoke$lambda$9(MonitoringEditDeviceListFragmentViewModel this$0) {
        this$0.yunXin();
    }

    public static void clearSearchText(MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel) {
        invoke$lambda$11(monitoringDeviceListFragmentViewModel);
    }

    /**
     * Empties the search input; this needs the binding that data() sets.
     */
    private static final void invoke$lambda$11(MonitoringEditDeviceListFragmentViewModel this$0) {
        MonitoringEditDeviceListFragmentBinding monitoringDeviceListBinding = this$0.binding;
        Checks.checkNotNull(monitoringDeviceListBinding);
        monitoringDeviceListBinding.searchInput.setText("");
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
    public final void setActivity(@Nullable MonitoringEditDeviceListActivity monitoringDeviceListActivity) {
        this.activity = monitoringDeviceListActivity;
    }
    public final void setBatteryType(@NotNull ArrayList<String> arrayList) {
        Checks.checkNotNullParameter("<set-?>", arrayList);
        this.batteryType = arrayList;
    }

    public final void setBinding(@Nullable MonitoringEditDeviceListFragmentBinding monitoringDeviceListBinding) {
        this.binding = monitoringDeviceListBinding;
    }

    /**
     * Replaces the address list outright, so code still holding the old list object sees none of
     * the later changes made through getBluetoothAddressList.
     */
    public final void setBluetoothAddressList(@NotNull ArrayList<String> arrayList) {
        Checks.checkNotNullParameter("<set-?>", arrayList);
        this.bluetoothAddressList = arrayList;
    }

    public final void setBluetoothNameList(@NotNull ArrayList<String> arrayList) {
        Checks.checkNotNullParameter("<set-?>", arrayList);
        this.bluetoothNameList = arrayList;
    }

    public final void setCellSeriesNum(@NotNull ArrayList<String> arrayList) {
        Checks.checkNotNullParameter("<set-?>", arrayList);
        this.cellSeriesNum = arrayList;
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

    /**
     * Swaps the bound row list; addDeviceAction then reads the new list, whose entries must be
     * ProbeViewModel.
     */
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
     * Hands the scanner a MultiTargetHandler tied to this model as its callback; it throws if
     * data() has not created the scanner.
     */
    public final void startScan() {
        BleScanner btUtil = this.btUtil;
        if (btUtil == null) {
            Checks.throwUninitialized("btUtil");
            throw null;
        }
        MonitoringEditDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel = this;
        btUtil.startScan(new MultiTargetHandler(11, monitoringDeviceListFragmentViewModel));
    }

    @SuppressLint({"CheckResult", "MissingPermission", "UseRequireInsteadOfGet"})
    public final void yunXin() {
        startScan();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MonitoringListLoaderKt.MonitoringListLoader(this, continuation));
    }

}

/*
 * Backs a screen that lists stored battery groups as InputViewModel2 rows in itemData and reacts
 * to BmsMessage events from the shared EventBus. setData empties the list and starts a room-data
 * load on the IO dispatcher, and notifyAdapter turns each stored PlanRoomBean into a row. The edit
 * command toggles the edit label and every row's visibility, and the add command opens a device
 * dialog seeded with the current group names. The bus subscription sends each message action to a
 * rename or delete dialog, the device-edit activity, a reload, finish, or a device-loading
 * coroutine. registerRxBus must run before removeRxBus, because only it stores the subscription
 * that removeRxBus releases.
 */
package com.jaltetor.bms.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import actions.MonitoringDialogAction;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelKt;

import app.background.ActionDispatcher;
import app.background.LoadSavedDevicesTask;
import app.background.LoadRoomDataTask;
import app.background.MonitoringActionRunnable;
import background.RenameGroupCallback;

import bus.EventBus;
import bus.RxBusHelper;

import com.jaltetor.bms.activity.MonitoringEditDeviceListActivity;

import me.frame.mvvm.binding.command.BindingCommand;

import callbacks.BmsEventHandler;

import app.databinding.MonitoringBaseBinding;

import app.dialog.AddDeviceDialogFragment;
import dialog.DeleteGroupDialogFragment;
import dialog.RenameGroupDialogFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import message.BmsMessage;

import app.tasks.StringResources;

import app.bms.ui.InputViewModel2;

import app.bms.view.MonitoringFragment;

import holder.ViewModelHolder;

import app.room.PlanRoomBean;

public final class MonitoringFragemntViewModel extends BaseViewModel<BaseModel> {
    private MonitoringBaseBinding binding;
    private MonitoringFragment fragment;
    /**
     * Starts as one string resource and is swapped with a second one by toggleEditMode, which
     * compares against the first to tell which mode is active.
     */
    private final ObservableField<String> editTv = new ObservableField<>(StringResources.getString(2131886960));
    private Disposable mSubscribe;
    /**
     * Each row's address field holds a group name, and the add, rename and delete flows all read
     * names from it.
     */
    private ObservableList<InputViewModel2> itemData = new ObservableArrayList();
    private ItemBinding itemBinding = ItemBinding.of(29, 2131492974);
    private BindingCommand back = new BindingCommand(new MonitoringActionRunnable(this, 0));
    private BindingCommand add = new BindingCommand(new MonitoringActionRunnable(this, 1));
    private final BindingCommand edit = new BindingCommand(new MonitoringActionRunnable(this, 2));

    public MonitoringFragemntViewModel(Application application) {
        super(application);
    }

    // Entry points used by the generated click and event handlers.
    public static void runAdd(MonitoringFragemntViewModel model) {
        showCustomDialogFragment(model);
    }

    public static void runEdit(MonitoringFragemntViewModel model) {
        toggleEditMode(model);
    }

    /**
     * Applies the bus handler to one event, discarding its Unit result.
     */
    public static void dispatchRxEvent(Function1 handler, Object event) {
        registerRxBus$lambda$8(handler, event);
    }

    public static Unit handleRxEvent(MonitoringFragemntViewModel model, BmsMessage bmsMessage) {
        return registerRxBus$lambda$7(model, bmsMessage);
    }

    public static void runBack(MonitoringFragemntViewModel model) {
        finsh(model);
    }

    private static final void toggleEditMode(MonitoringFragemntViewModel model) {
        // With an empty list nothing changes, including the label, so edit mode cannot be entered
        // before any row exists.
        if (true ^ model.itemData.isEmpty()) {
            if (Objects.equals(model.editTv.get(), StringResources.getString(2131886960))) {
                model.editTv.set(StringResources.getString(2131886961));
                Iterator<InputViewModel2> it = model.itemData.iterator();
                while (it.hasNext()) {
                    // 0 and 8 are the values Android uses for View.VISIBLE and View.GONE, so
                    // entering edit mode shows each row's extra controls and leaving it hides
                    // them.
                    it.next().visibility.set(0);
                }
                return;
            }
            model.editTv.set(StringResources.getString(2131886960));
            Iterator<InputViewModel2> it2 = model.itemData.iterator();
            while (it2.hasNext()) {
                it2.next().visibility.set(8);
            }
        }
    }

    private static final void showCustomDialogFragment(MonitoringFragemntViewModel model) {
        ArrayList arrayList = new ArrayList();
        Iterator<InputViewModel2> it = model.itemData.iterator();
        while (it.hasNext()) {
            InputViewModel2 next = it.next();
            // String.valueOf turns a null address into the text "null", so the dialog's options
            // always contain one entry per row.
            arrayList.add(String.valueOf(next.address.get()));
        }
        AddDeviceDialogFragment addDeviceDialogFragment = new AddDeviceDialogFragment();
        addDeviceDialogFragment.options.addAll(arrayList);
        addDeviceDialogFragment.viewModel = model;
        addDeviceDialogFragment.viewModelHolder = new ViewModelHolder(12, model);
        model.showCustomDialogFragment(addDeviceDialogFragment);
    }

    private static final void finsh(MonitoringFragemntViewModel model) {
        model.finish();
    }

    private static final Unit registerRxBus$lambda$7(MonitoringFragemntViewModel model, BmsMessage bmsMessage) {
        if (Objects.equals(bmsMessage.action, "更改电池组名称")) {
            int number = bmsMessage.number;
            String type = String.valueOf(bmsMessage.type);
            String connection = String.valueOf(bmsMessage.connection);
            String name = String.valueOf(bmsMessage.name);
            // The index starts at 0 and is overwritten on every match, so the last row with an
            // equal name wins. With rows A, B, A and name A it ends at 2; with no match it stays
            // 0.
            Ref.IntRef selectedIndex = new Ref.IntRef();
            ArrayList arrayList = new ArrayList();
            Iterator<InputViewModel2> it = model.itemData.iterator();
            int index = 0;
            while (it.hasNext()) {
                InputViewModel2 item = it.next();
                if (Objects.equals(item.address.get(), name)) {
                    selectedIndex.element = index;
                }
                arrayList.add(String.valueOf(item.address.get()));
                index++;
            }
            RenameGroupDialogFragment renameDialog = new RenameGroupDialogFragment();
            renameDialog.names.addAll(arrayList);
            renameDialog.currentName = name;
            renameDialog.viewModel = model;
            // The callback receives the holder, not the int, so it sees the index resolved by the
            // loop above.
            renameDialog.onConfirm = new RenameGroupCallback(model, selectedIndex, number, type, connection, name);
            model.showCustomDialogFragment(renameDialog);
        } else if (Objects.equals(bmsMessage.action, "编辑电池组设备")) {
            String type = String.valueOf(bmsMessage.type);
            String connection = String.valueOf(bmsMessage.connection);
            String name = String.valueOf(bmsMessage.name);
            // Each value passes through String.valueOf, so a missing field reaches the activity as
            // the text "null" rather than null.
            String changeBattery = String.valueOf(bmsMessage.changeBattery);
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("type", type);
            bundle.putString("connection", connection);
            bundle.putString("changebatter_S", changeBattery);
            model.startActivity(MonitoringEditDeviceListActivity.class, bundle);
        } else if (Objects.equals(bmsMessage.action, "删除电池组")) {
            DeleteGroupDialogFragment deleteDialog = new DeleteGroupDialogFragment();
            // position is used directly as an index into itemData, so it must point at an existing
            // row or the lookup throws.
            deleteDialog.groupName = String.valueOf(model.itemData.get(bmsMessage.position).address.get());
            deleteDialog.onConfirm = new MonitoringDialogAction(16, bmsMessage, model, false);
            model.showCustomDialogFragment(deleteDialog);
        } else if (Objects.equals(bmsMessage.action, "添加电池组")) {
            // This action reloads the whole list from storage instead of appending a single row.
            model.setData();
        } else if (Objects.equals(bmsMessage.action, "获取CFG")) {
            model.finish();
        } else if (Objects.equals(bmsMessage.action, "进入电池组")) {
            String connection = bmsMessage.connection;
            String name = bmsMessage.name;
            ArrayList arrayList = new ArrayList();
            // The loading task runs in the ViewModel's scope on the IO dispatcher, so it is
            // cancelled together with the ViewModel.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSavedDevicesTask(bmsMessage, arrayList, connection, name, model).run(continuation));
        }
        // Actions that match no branch are ignored.
        return Unit.INSTANCE;
    }

    private static final void registerRxBus$lambda$8(Function1 function, Object event) {
        function.invoke(event);
    }

    public final BindingCommand getAdd() {
        return this.add;
    }

    public final BindingCommand getBack() {
        return this.back;
    }

    public final MonitoringBaseBinding getBinding() {
        return this.binding;
    }

    public final BindingCommand getEdit() {
        return this.edit;
    }

    public final ObservableField<String> getEditTv() {
        return this.editTv;
    }

    public final MonitoringFragment getFragment() {
        return this.fragment;
    }

    public final ItemBinding getItemBinding() {
        return this.itemBinding;
    }

    public final ObservableList<InputViewModel2> getItemData() {
        return this.itemData;
    }

    /**
     * Does the same as setFragment.
     */
    public final void initialization(MonitoringFragment monitoringFragment) {
        this.fragment = monitoringFragment;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void registerRxBus() {
        // Only BmsMessage instances on the bus reach this subscription.
        Observable<BmsMessage> observable = EventBus.getInstance().toObservable(BmsMessage.class);
        BmsEventHandler handler = new BmsEventHandler(6, this);
        ActionDispatcher dispatcher = new ActionDispatcher(3, handler);
        Disposable subsn = observable.subscribe(dispatcher);
        // Kept so removeRxBus can release the same subscription; calling removeRxBus first passes
        // null.
        this.mSubscribe = subsn;
        RxBusHelper.register(subsn);
    }

    @Override
    public void removeRxBus() {
        RxBusHelper.unregister(this.mSubscribe);
    }

    public final void setAdd(BindingCommand bindingCommand) {
        this.add = bindingCommand;
    }

    public final void setBack(BindingCommand bindingCommand) {
        this.back = bindingCommand;
    }

    public final void setBinding(MonitoringBaseBinding monitoringBaseBinding) {
        this.binding = monitoringBaseBinding;
    }

    public final void setData() {
        // The list is emptied at once, so the screen shows no rows until the background task
        // delivers data.
        this.itemData.clear();
        ArrayList arrayList = new ArrayList();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadRoomDataTask(arrayList, this).run(continuation));
    }

    /**
     * Lists one stored battery group: its name, battery type, link type and series count, and
     * its id, which a delete request carries.
     */
    public final void notifyAdapter(Object item) {
        // Any item that is not a PlanRoomBean throws ClassCastException here.
        PlanRoomBean plan = (PlanRoomBean) item;
        InputViewModel2 row = new InputViewModel2(this);
        row.address.set(plan.name);
        row.name.set(plan.batter);
        row.password.set(plan.linkType);
        row.port.set(String.valueOf(plan.batterS));
        // The id goes into progressVisibility, which is the field a delete flow reads it back
        // from.
        row.progressVisibility.set(plan.id);
        this.itemData.add(row);
    }

    public final void setFragment(MonitoringFragment monitoringFragment) {
        this.fragment = monitoringFragment;
    }

    public final void setItemBinding(ItemBinding itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final void setItemData(ObservableList<InputViewModel2> observableList) {
        this.itemData = observableList;
    }
}

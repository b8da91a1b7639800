package com.jaltetor.bms.viewmodel;

import app.bms.ui.BatteryViewModel;
import app.bms.ui.ChargeControlViewModel;
import app.bms.ui.DeviceViewModel;
import items.NameItemViewModel;
import app.bms.ui.SendControlViewModel;
import app.bms.ui.SendViewModel;
import app.bms.ui.SettingsViewModel;

import adapter.ItemLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bms.util.ActivityResultHolder;
import app.bms.util.HexUtils;
import app.background.MovedItem;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import entity.BmsMessage;
import entity.ExtraTypeItem;
import entity.ListItem;
import entity.TextInputItem;
import entity.TypeItem;
import entity.TypeThreeItem;

import app.databinding.AbstractThreeFragmentBinding;

import dialog.TitleDialogFragment;
import dialog.TypeDialogFragment;

import observable.BindingField;
import observable.BindingList;
import app.garneno.DeviceItemList;

import app.bms.view.ThreeFragment;

import bus.RxBus;
import bus.RxBusHelper;
import observer.EventObserver;
import app.tasks.StringResources;

import listener.ClickListener;
import disposable.EventSubscription;

public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {

    private AbstractThreeFragmentBinding binding;
    private final BindingField<Boolean> isConnection;
    private final BindingField itemDataGridLayoutManagerCount;

    private BindingList<NameItemViewModel> itemData;
    private BindingList<DeviceViewModel> item1Data;
    private BindingList<SendViewModel> item2Data;
    private BindingList<SettingsViewModel> item3Data;
    private BindingList<SettingsViewModel> item4Data;
    private BindingList<ChargeControlViewModel> item5Data;
    private BindingList<BatteryViewModel>  item6Data;
    private BindingList<SendControlViewModel>  item7Data;
    private BindingList item8Data;
    private BindingList item9Data;
    private BindingList item10Data;
    private BindingList item11Data;

    private BindingField<Boolean> item5DataIsGong;

    private ItemLayoutBinding itemBinding;

    private final ItemLayoutBinding itemBindingS;

    private final ArrayList<TextInputItem> textInputEditText;

    private final ArrayList<TextInputItem> textInputEditText4;
    private final ArrayList<TypeItem> typeName ;
    private final ArrayList<TypeItem> typeName1 ;
    private final ArrayList<TypeItem> typeName2 ;
    private final ArrayList<ExtraTypeItem> typeName3 ;

    private final ArrayList<TypeThreeItem> typeThreeName1;
    private BindingField<Boolean>isFirst;

    private BindingList listBoolean;
    private BindingField<Boolean> quick;

    private BindingField<Boolean> coreFunction;

    private BindingField<Boolean> controlView;

    private BindingField<Boolean>isJun;

    private BindingField<Boolean>isEdtPassword;

    private byte[] bytes;

    private byte[] bytes3;

    private boolean oldAgreement;

    private BindingList  listControlBoolean;

    private HashMap<String,Integer> indexList;

    private final List<MovedItem> movedType2Items;

    private ArrayList<ListItem> list1;

    private ArrayList<ListItem> list4;

    private ArrayList<ListItem> list5;

    private ArrayList<ListItem> list6;

    private ArrayList<ListItem> list2;

    private ArrayList<ListItem> list3;

    private final BindingField<String>setTingPassword;

    private final BindingField<Boolean>isPassword;

    private BindingField<String>timeEmergency;

    private BindingField<String> passwordCn;

    private BindingField<Float> cellCount;

    private BindingField<Float> BatVol;

    private BindingField<Float> BatWatt;

    private boolean isDialog;

    private int selectIndex;

    private final BindingField<Boolean> isShow;

    private ActivityResultHolder fileSelecat;

    private ThreeFragment fragment;

    private DeviceItemList itemDatas;

    private final ArrayList<String> msgList;

    private EventSubscription mSubscribe;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isDialog is true only between onResume and onPause, so isDialog() reports whether this
        // view model is currently resumed.
        isDialog = false;
    }



    @Override
    public void onResume() {
        super.onResume();

        isDialog = true;
    }

    @SuppressLint({"MissingPermission", "ObsoleteSdkInt"})
    @Override
    public void registerRxBus() {
        // One EventObserver is both subscribed and kept in mSubscribe, so removeRxBus can hand the
        // same object to RxBusHelper. Calling this twice replaces mSubscribe and leaves the first
        // observer registered with the helper.
        Function1<BmsMessage, Unit> handler = message -> handleBmsMessage(this, message);
        EventObserver observer = new EventObserver(item -> acceptRxBusEvent(handler, item));
        // Only BmsMessage events reach the handler, which keeps the raw invoke in acceptRxBusEvent
        // from failing its cast. Messages posted by send on this bus arrive here as well.
        RxBus.getDefault().toObservable(BmsMessage.class).subscribe(observer);
        mSubscribe = observer;
        RxBusHelper.add(observer);
    }

    @Override
    public void removeRxBus() {
        // Before registerRxBus has run, mSubscribe is null and null is what gets passed.
        RxBusHelper.remove(mSubscribe);
    }

    public final ArrayList<TextInputItem> getTextInputEditText4() {
        return textInputEditText4;
    }

    public final BindingField<Boolean> isEdtPassword() {
        return isEdtPassword;
    }

    public final boolean isDialog() {
        return isDialog;
    }

    private static void acceptRxBusEvent(Function1 function, Object item) {
        function.invoke(item);
    }

    private static void acceptRefreshData(Function2 function, Object text, Object index) {
        function.invoke(text, index);
    }

    /**
     * Bridges the Function2 callback to moveNameToLastType2; a null index fails on unboxing with a
     * NullPointerException.
     */
    private static Unit refreshDataMoveName(ThreeFragmentViewModel model, String string, Integer index) {
        model.moveNameToLastType2(string, index);
        return Unit.INSTANCE;
    }

    public final void setCellCount(BindingField<Float> observableField) {
        cellCount = observableField;
    }

    public final void setBatVol(BindingField<Float> observableField) {
        BatVol = observableField;
    }

    public final void setBatWatt(BindingField<Float> observableField) {
        BatWatt = observableField;
    }

    public final BindingField<String> getPasswordCn() {
        return passwordCn;
    }

    public final BindingField<Float> getCellCount() {
        return cellCount;
    }

    public final BindingField<Float> getBatVol() {
        return BatVol;
    }

    public final BindingField<Float> getBatWatt() {
        return BatWatt;
    }

    public final BindingField<Boolean> getCoreFunction() {
        return coreFunction;
    }

    public final void setCoreFunction(BindingField<Boolean> observableField) {
        coreFunction = observableField;
    }


    public final BindingField<Boolean> getControlView() {
        return controlView;
    }

    public final void setControlView(BindingField<Boolean>  observableField) {
        controlView = observableField;
    }

    public final BindingField<Boolean> isJun() {
        return isJun;
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public final void setBytes3(byte[] bytes3) {
        this.bytes3 = bytes3;
    }

    public final byte[] getBytes3() {
        return bytes3;
    }

    public final boolean getOldAgreement() {
        return oldAgreement;
    }

    public final ArrayList<ListItem> getList1() {
        return list1;
    }

    public final ArrayList<ListItem> getList2() {
        return list2;
    }

    public final ArrayList<ListItem> getList3() {
        return list3;
    }

    public final ArrayList<ListItem> getList4() {
        return list4;
    }

    public final ArrayList<ListItem> getList5() {
        return list5;
    }

    public final ArrayList<ListItem> getList6() {
        return list6;
    }


    /**
     * Posts the packet built from b, b2 and j as a BmsMessage on the default bus. Nothing is
     * written to the device here, and this view model's own subscriber receives the message too.
     */
    public final void send(int b, int b2, long j) {
        BmsMessage motor = new BmsMessage();
        motor.action = "发送数据";
        motor.data = HexUtils.INSTANCE.buildPacket(b, b2, j);
        RxBus.getDefault().post(motor);
    }

    // Sets the enabled state of all items according to isPassword.
    public final void authorization() {
        // Only an explicit FALSE unlocks; TRUE and a null value both take the locked branch.
        if (Objects.equals(isPassword.value, Boolean.FALSE)) {
            for (DeviceViewModel item : item1Data) {
                // Unlocking switches a device item showing text 2131886676 to 2131887020, and
                // locking switches it back, so the two ids work as a pair.
                if (Objects.equals(item.text.value, StringResources.getString(2131886676))) {
                    item.text.set(StringResources.getString(2131887020));
                }
                item.enabled.set(Boolean.TRUE);
            }
            for (NameItemViewModel item : itemData) {
            }
            for (NameItemViewModel item : itemData) {
                item.enabled.set(Boolean.TRUE);
            }
            for (SendViewModel item : item2Data) {
                item.enabled.set(Boolean.TRUE);
            }
            for (SettingsViewModel item : item3Data) {
                item.enabled.set(Boolean.TRUE);
            }
            for (SettingsViewModel item : item4Data) {
                item.enabled.set(Boolean.TRUE);
            }
            for (ChargeControlViewModel item : item5Data) {
                item.enabled.set(Boolean.TRUE);
            }
            // item6Data must hold at least one item in both branches, or get(0) throws; item7Data
            // may be empty.
            item6Data.get(0).enabled.set(Boolean.TRUE);
            if (!item7Data.isEmpty()) {
                item7Data.get(0).enabled.set(Boolean.TRUE);
                return;
            }
        } else {
            // While locked, only device items showing one of those two texts stay enabled; every
            // other device item is disabled.
            for (DeviceViewModel item : item1Data) {
                if (Objects.equals(item.text.value, StringResources.getString(2131887020))) {
                    item.text.set(StringResources.getString(2131886676));
                    item.enabled.set(Boolean.TRUE);
                } else if (Objects.equals(item.text.value, StringResources.getString(2131886676))) {
                    item.enabled.set(Boolean.TRUE);
                } else {
                    item.enabled.set(Boolean.FALSE);
                }
            }
            for (NameItemViewModel item : itemData) {
                item.enabled.set(Boolean.FALSE);
            }
            for (SendViewModel item : item2Data) {
                item.enabled.set(Boolean.FALSE);
            }
            for (SettingsViewModel item : item3Data) {
                item.enabled.set(Boolean.FALSE);
            }
            for (SettingsViewModel item : item4Data) {
                item.enabled.set(Boolean.FALSE);
            }
            for (ChargeControlViewModel item : item5Data) {
                item.enabled.set(Boolean.FALSE);
            }
            item6Data.get(0).enabled.set(Boolean.FALSE);
            if (!item7Data.isEmpty()) {
                item7Data.get(0).enabled.set(Boolean.FALSE);
            }
        }
    }

    /**
     * Sets isOn from the message's checked flag and the item's state string. checked TRUE with
     * state "1" turns it on; TRUE with "0" or FALSE with "0" turns it off. FALSE with "1", or a
     * null on either side, leaves isOn unchanged.
     */
    public final void bbb(SettingsViewModel its, BmsMessage it) {
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.state.value, "1")) {
            its.isOn.set(Boolean.TRUE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.FALSE) && Objects.equals(its.state.value, "0")) {
            its.isOn.set(Boolean.FALSE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.state.value, "0")) {
            its.isOn.set(Boolean.FALSE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.state.value, "1")) {
            its.isOn.set(Boolean.TRUE);
        }
    }

    public final void diaLogFragment(String type) {
        // A null isShow counts as hidden, so no dialog opens.
        if (Objects.equals(isShow.value, Boolean.TRUE)) {
            TypeDialogFragment dialog = new TypeDialogFragment();
            dialog.type = type;
            showCustomDialogFragment(dialog);
        }
    }

    /**
     * Unlike diaLogFragment, this dialog opens regardless of isShow.
     */
    public final void dialogFragment(String title) {
        TitleDialogFragment dialog = new TitleDialogFragment();
        dialog.title = title;
        dialog.listener = new ClickListener(14);
        showCustomDialogFragment(dialog);
    }

    public final AbstractThreeFragmentBinding getBinding() {
        return binding;
    }

    public final void setBinding(AbstractThreeFragmentBinding binding) {
        this.binding = binding;
    }

    public final ActivityResultHolder getFileSelecat() {
        return fileSelecat;
    }

    public final ThreeFragment getFragment() {
        return fragment;
    }

    public final HashMap<String, Integer> getIndexList() {
        return indexList;
    }

    public final BindingList<NameItemViewModel> getItemData() {
        return itemData;
    }

    public final BindingList<DeviceViewModel> getItem1Data() {
        return item1Data;
    }

    public final BindingList<SendViewModel> getItem2Data() {
        return item2Data;
    }

    public final BindingList<SettingsViewModel> getItem3Data() {
        return item3Data;
    }

    public final BindingList<SettingsViewModel> getItem4Data() {
        return item4Data;
    }

    public final BindingList<ChargeControlViewModel> getItem5Data() {
        return item5Data;
    }

    public final BindingField<Boolean> getItem5DataIsGong() {
        return item5DataIsGong;
    }

    public final BindingList<BatteryViewModel> getItem6Data() {
        return item6Data;
    }

    public final BindingList<SendControlViewModel> getItem7Data() {
        return item7Data;
    }

    public final BindingList getItem8Data() {
        return item8Data;
    }

    public final BindingList getItem9Data() {
        return item9Data;
    }

    public final BindingList getItem10Data() {
        return item10Data;
    }

    public final BindingList getItem11Data() {
        return item11Data;
    }

    public final ItemLayoutBinding getItemBinding() {
        return itemBinding;
    }

    public final ItemLayoutBinding getItemBindingS() {
        return itemBindingS;
    }

    public final BindingField getItemDataGridLayoutManagerCount() {
        return itemDataGridLayoutManagerCount;
    }

    public final DeviceItemList getItemDatas() {
        return itemDatas;
    }

    public final BindingList getListBoolean() {
        return listBoolean;
    }

    public final BindingList getListControlBoolean() {
        return listControlBoolean;
    }

    public final ArrayList<String> getMsgList() {
        return msgList;
    }

    public final BindingField<Boolean> getQuick() {
        return quick;
    }

    public final int getSelectIndex() {
        return selectIndex;
    }

    public final BindingField<String> getSetTingPassword() {
        return setTingPassword;
    }

    public final ArrayList<TextInputItem> getTextInputEditText() {
        return textInputEditText;
    }

    public final BindingField<String> getTimeEmergency() {
        return timeEmergency;
    }

    public final ArrayList<TypeItem> getTypeName() {
        return typeName;
    }

    public final ArrayList<TypeItem> getTypeName1() {
        return typeName1;
    }

    public final ArrayList<TypeItem> getTypeName2() {
        return typeName2;
    }

    public final ArrayList<ExtraTypeItem> getTypeName3() {
        return typeName3;
    }

    public final ArrayList<TypeThreeItem> getTypeThreeName1() {
        return typeThreeName1;
    }

    public final BindingField<Boolean> isConnection() {
        return isConnection;
    }

    public final BindingField<Boolean> isFirst() {
        return isFirst;
    }

    public final BindingField<Boolean> isPassword() {
        return isPassword;
    }

    public final BindingField<Boolean> isShow() {
        return isShow;
    }

    /**
     * Moves the first type-2 name entry whose name equals targetName to position 16 of itemDatas
     * and records the move. Every element of itemDatas must be an ItemViewModel, or the cast
     * throws ClassCastException.
     */
    public final void moveNameToLastType2(String targetName, int index) {
        ArrayList<Object> type2Items = new ArrayList<>();
        for (Object item : itemDatas) {
            if (((ItemViewModel) item).type == 2) {
                type2Items.add(item);
            }
        }
        ArrayList<NameItemViewModel> nameItems = new ArrayList<>();
        for (Object item : type2Items) {
            if (item instanceof NameItemViewModel) {
                nameItems.add((NameItemViewModel) item);
            }
        }
        NameItemViewModel target = null;
        // With duplicate names the first in list order wins; with no match, nothing is moved or
        // recorded.
        for (NameItemViewModel item : nameItems) {
            if (Objects.equals(item.name.value, targetName)) {
                target = item;
                break;
            }
        }
        // The last name entry only decides whether a move happens at all; the target goes to
        // position 16 no matter where that entry sits.
        NameItemViewModel last = !nameItems.isEmpty() ? nameItems.get(nameItems.size() - 1) : null;
        if (target != null && last != null) {
            int targetIndex = itemDatas.indexOf(target);
            int lastIndex = itemDatas.indexOf(last);
            if (targetIndex != -1 && lastIndex != -1) {
                // The record keeps index minus 9, so an index of 12 is stored as 3 and any index
                // below 9 gives a negative offset.
                movedType2Items.add(new MovedItem(target, index - 9));
                // Removal comes before insertion, so 16 counts positions in the list without the
                // target. A target already at 16 returns to the same slot; one at 20 lands at 16
                // and the entries from 16 to 19 shift to 17 to 20.
                itemDatas.remove(targetIndex);
                itemDatas.add(16, target);
            }
        }
    }
}

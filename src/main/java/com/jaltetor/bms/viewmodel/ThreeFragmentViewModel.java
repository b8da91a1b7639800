/*
 * Drives a settings screen for a device from BmsMessage events on a bus. Events are dispatched by
 * action name to dialogs, row updates or coroutine jobs, and a pair of 600-character hex frames is
 * parsed into two 293-byte arrays. data() must run before any frame is applied, because it
 * rebuilds the fixed lists through setData and creates the adapter that setRefreshData changes.
 * setRefreshData turns the two byte arrays and a frame text into values, icons, visibility and
 * enabled state on the row lists, then applies the password state. setFold and the password
 * dialogs reread the frame text stored under equipment_data_03, which a disconnect clears.
 */
package com.jaltetor.bms.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import adapter.ItemAdapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.background.BiConsumerAdapter;
import app.background.FileSelectCallbacks;
import app.background.FileSelectCoroutineKt;
import app.background.MovedItem;
import app.background.MultiModeFunction;
import app.background.ReadBufferJob;
import app.background.RefreshDataJob;
import app.background.ShowCustomDialogJob;
import app.background.ThreeFragmentLayoutJobKt;
import app.background.ThreeFragmentLoader;
import app.background.UpdateItem7TextJob;

import app.bms.model.ExtraTypeItem;
import app.bms.model.TextInputItem;
import app.bms.model.TypeItem;
import app.bms.model.TypeThreeItem;

import app.bms.DelayedTask;

import app.bms.net.DialogClickListener;
import app.bms.net.MultiTargetHandler;

import app.bms.ui.BatteryViewModel;
import app.bms.ui.ChargeControlViewModel;
import app.bms.ui.ConfigViewModel;
import app.bms.ui.DeviceViewModel;
import app.bms.ui.SendControlViewModel;
import app.bms.ui.SendViewModel;
import app.bms.ui.SettingsViewModel;
import app.bms.ui.SettingsViewModel2;
import app.bms.ui.StatusViewModel;

import app.bms.util.ActivityResultHolder;
import app.bms.util.CheckDigits;
import app.bms.util.HexUtils;

import app.bms.view.ThreeFragment;

import app.databinding.AbstractThreeFragmentBinding;

import app.dialog.ConfigDialog;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmDialogFragment2;
import app.dialog.ListDialog;
import app.dialog.MessageDialogFragment2;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;

import app.tasks.StringResources;

import bus.EventBus;
import bus.RxBusHelper;


import checks.Checks;

import com.jaltetor.bms.R;

import common.Analytics;

import entries.ListEntry;

import flags.BitFlags;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listener.ClickListener;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import message.BmsMessage;

import model.ListItem;

/**
 * View model for ThreeFragment, the settings screen. The constructor gives every field its
 * initial value; data() binds a fragment and its binding.
 *
 * It turns bus messages into dialogs and item updates, and keeps the last parsed frames as bytes
 * (frame2, the 01 frame in data01) and bytes3 (frame1, the 03 frame in data03). setData rebuilds the lists it owns from fixed definitions and
 * the stored preferences, and setRefreshData refreshes the screen from device frames. The list
 * fields are filled outside that method and must already hold their entries when a refresh
 * arrives. Most lookups find an entry by comparing its title with a string resource. An entry
 * whose title matches no check is left untouched by that step.
 *
 * The row lists hold: itemData SendViewModel, item1Data DeviceViewModel, item2Data
 * SettingsViewModel, item3Data and item4Data ChargeControlViewModel, item5Data BatteryViewModel,
 * item6Data SendControlViewModel, item7Data SettingsViewModel2, item8Data to item10Data
 * ConfigViewModel and item11Data StatusViewModel. These types come from the casts in setFold and
 * setRefreshData, and a row of any other type in a list would throw ClassCastException while it
 * is being iterated.
 *
 * Each setter stores its argument as given, with no null check or validation.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {

    /**
     * Created by data() and not by the constructor. setRefreshData calls setItemVisible on it with
     * no null check, so a refresh that arrives before data() has run throws NullPointerException.
     * Each data() call replaces it with a new adapter that holds a fresh copy of typeName.
     */
    private ItemAdapter adapter;
    private AbstractThreeFragmentBinding binding;
    /**
     * bytes is read inside the setFold group keyed by string id 2131886809, where bytes 286 to 287
     * are turned into a bit string for row 0 of item6Data, and by setRefreshData.
     */
    private byte[] bytes, bytes3;
    /**
     * Holds the activity-result helper built from the fragment passed to data(). A later data()
     * call replaces it with one tied to the newly bound fragment, unless setFileSelecat swaps it
     * in between.
     */
    private ActivityResultHolder fileSelecat;
    private ThreeFragment fragment;
    /**
     * True from onResume until onPause. Three dialog actions in handleRxBusEvent, the ones named
     * by string resources 2131887017, 2131886893 and 2131886904, open their ConfigDialog only
     * while it is true. Otherwise such an event is dropped, not queued.
     */
    private boolean isDialog;
    /**
     * Null until registerRxBus runs. It holds only the most recent subscription, and that is the
     * object removeRxBus hands back to RxBusHelper.
     */
    private Disposable mSubscribe;
    /**
     * Copied from Analytics.isAgreed() near the start of each setRefreshData run. The adapter
     * visibility and the item5Data pass use this copy. Several rows in the group passes call
     * isAgreed() again directly, so they see the value at their own moment.
     */
    private boolean oldAgreement;
    private int selectIndex;
    private final ObservableField isConnection;
    /**
     * After setData it holds eight entries in a fixed order, with codes 29, 30, 107, 46, 41, 53,
     * 54 and 43. Only the code-107 entry carries a value, and that value is taken from
     * timeEmergency at the moment setData runs.
     */
    private final ArrayList<TypeThreeItem> typeThreeName1;
    /**
     * Column-count observable for the row grid. It starts at 1, and the 控制排列方式 action sets it back
     * to 1 whenever outside code has changed it.
     */
    private final ObservableField itemDataGridLayoutManagerCount;
    /**
     * Fixed binding with variable 36 and layout 2131492985. These are the same pair that
     * bindItemByType picks for type 2. itemBindingS is different: it chooses a layout for each
     * row.
     */
    private ItemBinding itemBinding;
    private ObservableArrayList<SendViewModel> itemData;
    private ObservableArrayList<DeviceViewModel> item1Data;
    private ObservableArrayList<SettingsViewModel> item2Data;
    private ObservableArrayList<ChargeControlViewModel> item3Data, item4Data;
    private ObservableArrayList<BatteryViewModel> item5Data;
    private ObservableArrayList<SendControlViewModel> item6Data;
    private ObservableArrayList<SettingsViewModel2> item7Data;
    private ObservableArrayList<ConfigViewModel> item8Data, item9Data, item10Data;
    private ObservableArrayList<StatusViewModel> item11Data;
    /**
     * Starts TRUE. setFold sets it while it walks item5Data, so any setFold path meets an empty
     * item5Data without changing it.
     */
    private ObservableField item5DataIsGong;
    /**
     * setData clears and refills both lists. textInputEditText gets the fixed parameter entries.
     * textInputEditText4 gets one header entry followed by 32 numbered rows.
     */
    private final ArrayList<TextInputItem> textInputEditText, textInputEditText4;
    /**
     * typeName gets four quick actions from data(), after setData has cleared it. setData itself
     * fills typeName1 with five entries and typeName2 with two.
     */
    private final ArrayList<TypeItem> typeName, typeName1, typeName2;
    private final ArrayList<ExtraTypeItem> typeName3;
    private ObservableField isFirst;
    /**
     * Rebuilt on every setRefreshData from the matching item1Data rows. It is cleared first, so
     * entries do not pile up across refreshes. The checked flag of each entry feeds quickCount.
     */
    private ObservableArrayList<ListEntry> listBoolean;
    /**
     * quick, coreFunction and controlView start TRUE. Every setRefreshData recomputes them from
     * quickCount, coreCount and controlCount, and a count of exactly zero sets them FALSE. quick
     * is also forced FALSE whenever isJun is TRUE.
     */
    private ObservableField quick;
    private ObservableField coreFunction;
    private ObservableField controlView;
    /**
     * Mirror of the junhengqi preference, which defaults to false. It is read again at the start
     * of setData and of every setRefreshData. When TRUE, a refresh hides the quick section,
     * disables every item1Data row and hides every item4Data row.
     */
    private ObservableField isJun;
    /**
     * setRefreshData sets this TRUE whenever a 2131886676 row exists. It turns it back to FALSE
     * only when position 0 of cfg20 and position 3 of extra282 both read "1". A disconnect also
     * resets it to FALSE.
     */
    private ObservableField isEdtPassword;//是否点击了开关监控的编辑密码
    /**
     * Rebuilt by the control pass in setRefreshData, with one entry for each control row found in
     * itemData. The checked flags of these entries decide controlCount.
     */
    private ObservableArrayList<ListEntry> listControlBoolean;
    /**
     * 存放数据的下标. This map survives between refreshes. A control's title is stored here with a
     * fixed number from 9 to 16 while its state digit is '0', and removed once the digit reads
     * '1'. After the control pass, the map holds the controls currently shown disabled. It also
     * keeps any titles left from earlier refreshes whose control was not in itemData this time.
     */
    private HashMap<String, Integer> indexList;
    /**
     * moveNameToLastType2 appends to it, one entry per successful move, holding the moved item and
     * its offset. No code in this class removes entries.
     */
    private final List<MovedItem> movedType2Items;
    /**
     * Option lists for the list dialog, picked by event code. setData clears and refills list3 in
     * place. The other five are filled outside this class through their getters or setters.
     */
    private ArrayList<ListItem> list1, list4, list5, list6, list2, list3;
    /**
     * Filled during setRefreshData from hex chars 224 to 256 of the frame text. The 授权设置3 and
     * 设置密码3 dialogs receive it, converted with String.valueOf, as backupPassword and as
     * expectedValue2.
     */
    private final ObservableField setTingPassword;
    /**
     * TRUE sends authorization down its locking branch. It starts TRUE and a disconnect sets it
     * TRUE again. The last step of setRefreshData recomputes it from extra282, cfg20 and
     * passwordCn.
     */
    private final ObservableField isPassword;
    /**
     * Copied from event.runTime on each valid frame pair. Only the exact text "0" counts as off.
     * The 2131886770 control and the code-107 entry in typeThreeName1 treat "", null and any other
     * text as on.
     */
    private ObservableField timeEmergency;
    /**
     * Emptied on disconnect. When position 0 of cfg20 is not "0", the last step of setRefreshData
     * locks while this is empty and unlocks once it holds any text.
     */
    private ObservableField passwordCn;
    /**
     * Number of cells that setRefreshData reads from the frame. It starts at 24 and is replaced by
     * event.cellCount on each valid frame pair. The cell loop caps it at 32.
     */
    private ObservableField cellCount;
    /**
     * BatVol and BatWatt receive event.voltage and event.current on each valid frame pair. The
     * group 11 pass copies them into the unit text of rows 2131886447 and 2131886457.
     */
    private ObservableField BatVol;
    private ObservableField BatWatt;
    /**
     * A 选择完成 event that carries a non-null items list replaces the contents; it does not append.
     * An event with null items keeps the old entries.
     */
    private final ArrayList<String> msgList;
    /**
     * Gate for diaLogFragment: a ConfigDialog opens only when this holds exactly TRUE. The 显示
     * action sets it from event.visible.
     */
    private final ObservableField isShow;
    /**
     * Per-row binding. For each row, callItemBinding reads the row's type and picks the variable
     * and layout through bindItemByType.
     */
    private final ItemBinding itemBindingS;
    /**
     * Mixed row list. moveNameToLastType2 casts every element to ItemViewModel and moves type-2
     * SendViewModel entries within it.
     */
    private ObservableArrayList<Object> itemDatas;

    public ThreeFragmentViewModel(Application application) {
        // super(application) runs first. Every field below then gets either a new empty list or an
        // observable with a starting value, so no row exists until other code fills the lists.
        super(application);
        isConnection = new ObservableField(Boolean.FALSE);
        typeThreeName1 = new ArrayList<>();
        itemDataGridLayoutManagerCount = new ObservableField(Integer.valueOf(1));
        itemBinding = ItemBinding.of(36, 2131492985);
        itemData = new ObservableArrayList<>();
        item1Data = new ObservableArrayList<>();
        item2Data = new ObservableArrayList<>();
        item3Data = new ObservableArrayList<>();
        item4Data = new ObservableArrayList<>();
        item5Data = new ObservableArrayList<>();
        item6Data = new ObservableArrayList<>();
        item7Data = new ObservableArrayList<>();
        item8Data = new ObservableArrayList<>();
        item9Data = new ObservableArrayList<>();
        item10Data = new ObservableArrayList<>();
        item11Data = new ObservableArrayList<>();
        item5DataIsGong = new ObservableField(Boolean.TRUE);
        textInputEditText = new ArrayList<>();
        textInputEditText4 = new ArrayList<>();
        typeName = new ArrayList<>();
        typeName1 = new ArrayList<>();
        typeName2 = new ArrayList<>();
        typeName3 = new ArrayList<>();
        isFirst = new ObservableField(Boolean.TRUE);
        listBoolean = new ObservableArrayList<>();
        quick = new ObservableField(Boolean.TRUE);
        coreFunction = new ObservableField(Boolean.TRUE);
        controlView = new ObservableField(Boolean.TRUE);
        isJun = new ObservableField(Boolean.FALSE);
        isEdtPassword = new ObservableField(Boolean.FALSE);
        listControlBoolean = new ObservableArrayList<>();
        indexList = new HashMap<>();
        movedType2Items = new ArrayList<>();
        list1 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        list6 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        setTingPassword = new ObservableField("");
        // Starting TRUE means that authorization would take its locking branch before any frame
        // has been applied.
        isPassword = new ObservableField(Boolean.TRUE);
        timeEmergency = new ObservableField("");
        passwordCn = new ObservableField("");
        // With this default, setRefreshData reads cells 1 to 24, which span bytes 136 up to 232 of
        // the frame. Cells 25 to 32 are reset and hidden.
        cellCount = new ObservableField(Integer.valueOf(24));
        BatVol = new ObservableField("");
        BatWatt = new ObservableField("");
        msgList = new ArrayList<>();
        isShow = new ObservableField(Boolean.TRUE);
        // The method reference is called for every row at bind time, so each row's type picks its
        // own variable and layout.
        itemBindingS = ItemBinding.of(ThreeFragmentViewModel::callItemBinding);
        itemDatas = new ObservableArrayList<>();
    }

    /**
     * Static bridge that passes first and second to function, unchanged and in that order, through
     * acceptRefreshData. MultiModeFunction is accepted here as a Function2, so it is invoked with
     * both values.
     */
    public static void forwardRefreshData(MultiModeFunction function, Object first, Object second) {
        acceptRefreshData(function, first, second);
    }

    /**
     * Static entry for the per-row ItemBinding callback. It only forwards to bindItemByType, which
     * leaves the binding untouched for any type outside 0 to 11.
     */
    public static void callItemBinding(ItemBinding itemBinding, int position, ItemViewModel item) {
        bindItemByType(itemBinding, position, item);
    }

    /**
     * Static bridge so code outside this class can run the bus handler for a given model. Every
     * path through the handler returns Kotlin's Unit instance.
     */
    public static Unit forwardRxBusEvent(ThreeFragmentViewModel model, BmsMessage event) {
        return handleRxBusEvent(model, event);
    }

    /**
     * Invokes function with value as its only argument. registerRxBus uses the same forwarding for
     * each bus message.
     */
    public static void forwardRxBusAction(Function1 function, Object value) {
        acceptRxBusEvent(function, value);
    }

    /**
     * Bridge to moveNameToLastType2 that returns Unit, which suits Kotlin function types. The
     * Integer is unboxed when it is passed on, so a null number throws NullPointerException before
     * any list is touched.
     */
    public static Unit forwardRefreshResult(ThreeFragmentViewModel model, String text, Integer number) {
        return refreshDataMoveName(model, text, number);
    }

    // Chooses the binding variable and layout for each item type.
    private static final void bindItemByType(ItemBinding itemBinding, int position, ItemViewModel item) {
        // Types 3 and 5 share variable 41 and layout 2131492987. Types 6, 7 and 8 share variable
        // 21 and layout 2131492983. Any other type, negative or above 11, returns without setting
        // a variable or a layout.
        switch (item.type) {
            case 0:
                itemBinding.variableId(40);
                itemBinding.layoutRes(2131492986);
                return;
            case 1:
                itemBinding.variableId(19);
                itemBinding.layoutRes(2131492980);
                return;
            case 2:
                itemBinding.variableId(36);
                itemBinding.layoutRes(2131492985);
                return;
            case 3:
                itemBinding.variableId(41);
                itemBinding.layoutRes(2131492987);
                return;
            case 4:
                itemBinding.variableId(23);
                itemBinding.layoutRes(2131492984);
                return;
            case 5:
                itemBinding.variableId(41);
                itemBinding.layoutRes(2131492987);
                return;
            case 6:
                itemBinding.variableId(21);
                itemBinding.layoutRes(2131492983);
                return;
            case 7:
                itemBinding.variableId(21);
                itemBinding.layoutRes(2131492983);
                return;
            case 8:
                itemBinding.variableId(21);
                itemBinding.layoutRes(2131492983);
                return;
            case 9:
                itemBinding.variableId(22);
                itemBinding.layoutRes(2131492982);
                return;
            case 10:
                itemBinding.variableId(18);
                itemBinding.layoutRes(2131492979);
                return;
            case 11:
                itemBinding.variableId(20);
                itemBinding.layoutRes(2131492981);
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches on event.action, except for one branch that tests event.subType. The first
     * matching name wins and every path returns unit. A name that matches but has no work to do,
     * such as a dialog event while isDialog is false, ends at the final return without trying the
     * later names.
     */
    private static final Unit handleRxBusEvent(ThreeFragmentViewModel model, BmsMessage event) {
        // Branch order matters. The subType test for string 2131886770 comes before 折叠 and every
        // later action name, so an event carrying that subType stops there, unless its action
        // already matched an earlier name.
        Unit unit = Unit.INSTANCE;
        // String.valueOf turns a null event value into the text "null", and that text becomes the
        // dialog's filePath. No dialog appears while isShow is anything but TRUE.
        if (TextUtils.equals(event.action, "\u5bfc\u51fa\u53c2\u6570\u6210\u529f")) {//导出参数成功
            model.diaLogFragment(String.valueOf(event.value));
            return unit;
        }
        if (TextUtils.equals(event.action, "\u6388\u6743\u8bbe\u7f6e3")) {//授权设置3
            // The stored 03 frame text is the source of the password. When none is stored, as
            // after a disconnect, a message dialog with string 2131886991 is shown instead of the
            // password dialog.
            String HealthValue = Analytics.getInstance().getString("equipment_data_03");
            if (TextUtils.isEmpty(HealthValue)) {
                model.dialogFragment(StringResources.getString(2131886991));
                return unit;
            }
            StringBuffer stringBuffer = new StringBuffer(HealthValue);
            // Java evaluates the receiver before the arguments, so length() here is taken after
            // the first 12 chars are gone. A 600-char text becomes 588 chars and then 586.
            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
            // Hex chars 160 to 192 of the stripped text are 16 bytes, bytes 80 to 96 of the frame.
            // If the stored text is shorter than 192 chars after stripping, substring throws
            // StringIndexOutOfBoundsException.
            byte[] bytes = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
            // The 16 bytes go through bytesToCString and then hexToText, and buildTimestampCode
            // turns that text into the dialog's password. The 设置密码3 and erase-history branches
            // repeat the same three steps.
            String encryptedData = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(bytes)));
            PasswordDialog passwordDialog = new PasswordDialog();
            passwordDialog.message = StringResources.getString(2131886443);
            passwordDialog.password = encryptedData;
            // String.valueOf turns a null field value into the text "null". The callback,
            // MultiTargetHandler with code 13, gets this model.
            passwordDialog.backupPassword = String.valueOf(model.setTingPassword.get());
            passwordDialog.callback = new MultiTargetHandler(13, model);
            model.showCustomDialogFragment(passwordDialog);
            return unit;
        }
        if (TextUtils.equals(event.action, "\u8bbe\u7f6e\u5bc6\u78013")) {//设置密码3
            String HealthValue = Analytics.getInstance().getString("equipment_data_03");
            if (TextUtils.isEmpty(HealthValue)) {
                model.dialogFragment(StringResources.getString(2131886991));
                return unit;
            }
            StringBuffer stringBuffer = new StringBuffer(HealthValue);
            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
            byte[] a = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
            String aMingKey = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(a)));
            // Hex chars 80 to 112 of the stripped text are bytes 40 to 56. Every "00" substring is
            // removed before hexToText, and the result becomes accountName.
            String companyHex = stringBuffer.substring(80, 112);
            String companyName = HexUtils.hexToText(companyHex.replace("00", ""));
            PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
            passwordDialogFragment.hintText = StringResources.getString(2131886446);
            // The dialog gets both values: expectedValue2 from setTingPassword and expectedValue1
            // from the derived key. Its callback uses code 14 with this model.
            passwordDialogFragment.expectedValue2 = String.valueOf(model.setTingPassword.get());
            passwordDialogFragment.expectedValue1 = aMingKey;
            passwordDialogFragment.accountName = companyName;
            passwordDialogFragment.secret = "AA5590EBA0";
            passwordDialogFragment.callback = new MultiTargetHandler(14, model);
            model.showCustomDialogFragment(passwordDialogFragment);
            return unit;
        }
        // This action name is a string resource, so it is looked up before the comparison. When
        // isDialog is false the event ends at the final return, without trying the later names.
        if (TextUtils.equals(event.action, StringResources.getString(2131887017))) {
            if (model.isDialog) {
                model.diaLogFragment(StringResources.getString(2131887017));
                return unit;
            }
        } else {
            if (TextUtils.equals(event.action, "\u5bfc\u5165")) {//导入
                // The confirm dialog gets FileSelectCallbacks bound to this model. This branch
                // checks neither isDialog nor isShow.
                ConfirmDialogFragment importDialog = new ConfirmDialogFragment();
                importDialog.callback = new FileSelectCallbacks(model);
                model.showCustomDialogFragment(importDialog);
                return unit;
            }
            if (TextUtils.equals(event.action, StringResources.getString(2131886893))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131886893));
                    return unit;
                }
            } else if (TextUtils.equals(event.action, StringResources.getString(2131886904))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131886904));
                    return unit;
                }
            } else if (TextUtils.equals(event.action, StringResources.getString(2131887017))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131887017));
                    return unit;
                }
            } else {
                if (TextUtils.equals(event.action, "\u65ad\u5f00\u8fde\u63a5")) {//断开连接
                    // Clearing both stored frames makes the password branches and the 2131886809
                    // fold group fall back to their empty-value handling until a new frame is
                    // stored.
                    Analytics.getInstance().putString("equipment_data_03", "");
                    Analytics.getInstance().putString("equipment_data_01", "");
                    model.isPassword.set(Boolean.TRUE);
                    model.passwordCn.set("");
                    model.isFirst.set(Boolean.TRUE);
                    model.isEdtPassword.set(Boolean.FALSE);
                    BmsMessage message = new BmsMessage();
                    // This title is the same 全部展开 text that setFold tests first. The call
                    // therefore expands every row of item3Data to item6Data and turns on power for
                    // the first item7 row, without reading the frame bytes.
                    message.title = "\u5168\u90e8\u5c55\u5f00";
                    model.setFold(message);
                    return unit;
                }
                if (TextUtils.equals(event.action, "\u66f4\u65b0\u5e27\u6570\u636e")) {//更新帧数据
                    // Both texts must be non-empty and exactly 600 chars long. Any other input
                    // ends at the final return, skips the later action checks, and leaves bytes
                    // and bytes3 as they were.
                    if (!TextUtils.isEmpty(event.data03) && !TextUtils.isEmpty(event.data01)) {
                        if (event.data03.length() == 600 && event.data01.length() == 600) {
                            // These four fields are set before parsing starts. A
                            // NumberFormatException in the loops below therefore leaves them
                            // updated while bytes and bytes3 still hold the old frames.
                            model.BatVol.set(event.voltage);
                            model.BatWatt.set(event.current);
                            model.timeEmergency.set(event.runTime);
                            model.cellCount.set(event.cellCount);
                            StringBuffer stringBuilder6 = new StringBuffer(event.data03);
                            // Stripping 12 chars from the front and 2 from the end leaves 586 of
                            // the 600 hex chars. chunked(2) splits them into 293 pairs, so each
                            // array gets 293 entries, indices 0 to 292.
                            stringBuilder6.delete(0, 12).delete(stringBuilder6.length() - 2, stringBuilder6.length());
                            List<String> list2 = StringsKt.chunked(stringBuilder6, 2);
                            ArrayList<Byte> list1 = new ArrayList<>(list2.size());
                            int size = list2.size();
                            int index = 0;
                            while (index < size) {
                                // Each pair is parsed in base 16 and then narrowed to a byte. "7F"
                                // gives 127, and "FF" gives 255, which becomes (byte) -1. A pair
                                // with a non-hex char throws NumberFormatException.
                                String hexValue = (String) list2.get(index);
                                index++;
                                list1.add(Byte.valueOf((byte) Integer.parseInt(hexValue, 16)));  // 解析16进制字符串为byte
                            }
                            // bytes3 comes from frame1 and bytes from frame2.
                            model.bytes3 = CollectionsKt.toByteArray(list1);
                            StringBuffer stringBuilder2 = new StringBuffer(event.data01);
                            stringBuilder2.delete(0, 12).delete(stringBuilder2.length() - 2, stringBuilder2.length());
                            List<String> list = StringsKt.chunked(stringBuilder2, 2);
                            ArrayList<Byte> list3 = new ArrayList<>(list.size());
                            int size2 = list.size();
                            int index2 = 0;
                            while (index2 < size2) {
                                String hexValue2 = (String) list.get(index2);
                                index2++;
                                list3.add(Byte.valueOf((byte) Integer.parseInt(hexValue2, 16)));  // 解析16进制字符串为byte
                            }
                            // Each field gets a new array. Code that still holds the previous
                            // array keeps seeing the old values.
                            model.bytes = CollectionsKt.toByteArray(list3);
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            // launch does not wait for RefreshDataJob. The job gets this model and
                            // stringBuilder6, which is the 03 text already stripped of its first
                            // 12 and last 2 chars, not the raw event text.
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshDataJob(model, stringBuilder6, null));
                            return unit;
                        }
                    }
                } else if (TextUtils.equals(event.subType, StringResources.getString(2131886770))) {
                    // Every itemData row whose text equals string 2131886770 gets hint "1" and
                    // icon 2131689533. Other rows are untouched, and the event then ends at the
                    // final return.
                    for (SendViewModel item : model.itemData) {
                        if (Objects.equals(item.text.get(), StringResources.getString(2131886770))) {
                            item.hint.set("1");
                            item.iconRes.set(2131689533);
                        }
                    }
                } else {
                    if (TextUtils.equals(event.action, "\u6298\u53e0")) {//折叠
                        model.setFold(event);
                        return unit;
                    }
                    if (TextUtils.equals(event.action, "\u5f39\u6846")) {//弹框
                        ListDialog listDialog = new ListDialog();
                        ArrayList item = listDialog.items;
                        // Codes 169, 170 and 171 all show list3, the protocol choices that setData
                        // builds. Codes 165, 168, 182 and 184 show list1, list4, list5 and list6
                        // under title 2131887018, and code 166 shows list2. Any other code opens
                        // the dialog with no title set and no items added here.
                        switch (event.code) {
                            case 166:
                                listDialog.setTitle(StringResources.getString(2131887019));
                                item.addAll(model.list2);
                                listDialog.subtitle = "166";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 165:
                                listDialog.setTitle(StringResources.getString(2131887018));
                                item.addAll(model.list1);
                                listDialog.subtitle = "165";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 168:
                                listDialog.setTitle(StringResources.getString(2131887018));
                                item.addAll(model.list4);
                                listDialog.subtitle = "168";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 169:
                                listDialog.setTitle(StringResources.getString(2131886539));
                                item.addAll(model.list3);
                                listDialog.subtitle = "169";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 170:
                                listDialog.setTitle(StringResources.getString(2131886539));
                                item.addAll(model.list3);
                                listDialog.subtitle = "170";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 171:
                                listDialog.setTitle(StringResources.getString(2131886539));
                                item.addAll(model.list3);
                                listDialog.subtitle = "171";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 184:
                                listDialog.setTitle(StringResources.getString(2131887018));
                                item.addAll(model.list6);
                                listDialog.subtitle = "184";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            case 182:
                                listDialog.setTitle(StringResources.getString(2131887018));
                                item.addAll(model.list5);
                                listDialog.subtitle = "182";
                                listDialog.selectedIndex = model.selectIndex;
                                break;
                            default:
                                break;
                        }
                        // Whatever the code, the dialog opens with event.index selected.
                        // DelayedTask with code 17 receives the original event and this model.
                        listDialog.selectedIndex = event.index;
                        listDialog.delayedTask = new DelayedTask(17, model, event, false);
                        model.showCustomDialogFragment(listDialog);
                        return unit;
                    }
                    if (TextUtils.equals(event.action, "\u53d1\u9001\u6570\u636e")) {//发送数据
                        // Only a value equal to string 2131887013 acts here: it sets visibleFlag
                        // FALSE on every item4Data row, whatever the row's title. send() posts
                        // messages with this same action text.
                        if (Objects.equals(event.value, StringResources.getString(2131887013))) {
                            Iterator iterator = model.item4Data.iterator();
                            while (iterator.hasNext()) {
                                ((ChargeControlViewModel) iterator.next()).visibleFlag.set(Boolean.FALSE);
                            }
                        }
                    } else {
                        if (TextUtils.equals(event.action, "\u663e\u793a")) {//显示
                            // A later 选择完成 or 导出参数成功 event shows nothing while this field holds
                            // anything but TRUE.
                            model.isShow.set(event.visible);
                            return unit;
                        }
                        if (TextUtils.equals(event.action, "\u9009\u62e9\u5b8c\u6210")) {//选择完成
                            // A null items list keeps the previous msgList. Otherwise its entries
                            // replace all old ones. The follow-up dialog goes through
                            // diaLogFragment, so it also needs isShow to be TRUE.
                            List list = event.items;
                            if (list != null) {
                                model.msgList.clear();
                                model.msgList.addAll(list);
                            }
                            model.diaLogFragment(StringResources.getString(2131886824));
                            return unit;
                        }
                        if (TextUtils.equals(event.action, "\u8bbe\u7f6e\u7535\u6c60\u5bb9\u91cf")) {//设置电池容量
                            // The whole event is handed to the DialogClickListener with code 16.
                            // No frame data is read in this branch.
                            ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2();
                            dialog.content = StringResources.getString(2131886826);
                            dialog.callback = new DialogClickListener(16, event);
                            model.showCustomDialogFragment(dialog);
                            return unit;
                        }
                        if (TextUtils.equals(event.action, "\u63a7\u5236\u6392\u5217\u65b9\u5f0f")) {//控制排列方式
                            // Forces a single column, which is the same value the constructor
                            // starts with.
                            model.itemDataGridLayoutManagerCount.set(1);
                            return unit;
                        }
                        if (TextUtils.equals(event.action, "\u63a7\u5236")) {//控制
                            // Builds a packet from event.code, with 0 as the second argument and 1
                            // as the count, through send(). send() posts it as a new 发送数据 message.
                            model.send(event.code, 0, 1L);
                            return unit;
                        }
                        if (TextUtils.equals(event.action, StringResources.getString(2131886770))) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            // ShowCustomDialogJob gets this model and the event and runs on the
                            // main dispatcher. This handler does not wait for it.
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowCustomDialogJob(null, model, event));
                            return unit;
                        }
                        if (TextUtils.equals(event.action, "RTC\u8ba1\u6570\u5668")) {//RTC计数器
                            // With item7Data empty the event does nothing. The job is launched
                            // only when item7Data has at least one row.
                            if (!model.item7Data.isEmpty()) {
                                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateItem7TextJob(null, model, event));
                                return unit;
                            }
                        } else {
                            if (TextUtils.equals(event.action, "\u64e6\u9664\u5386\u53f2\u6570\u636e\u5f39\u6846")) {//擦除历史数据弹框
                                // event.extra is read before the stored frame is checked. The key
                                // derivation matches the 授权设置3 branch, but this dialog gets no
                                // backup password, and its callback is DelayedTask code 18
                                // carrying that extra value and this model.
                                String ChineseValue = event.extra;
                                String HealthValue = Analytics.getInstance().getString("equipment_data_03");
                                if (TextUtils.isEmpty(HealthValue)) {
                                    model.dialogFragment(StringResources.getString(2131886991));
                                    return unit;
                                }
                                StringBuffer stringBuffer = new StringBuffer(HealthValue);
                                stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
                                byte[] bytes = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
                                String encryptedData = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(bytes)));
                                PasswordDialog passwordDialog = new PasswordDialog();
                                passwordDialog.message = StringResources.getString(2131886861);
                                passwordDialog.password = encryptedData;
                                passwordDialog.callback = new DelayedTask(18, ChineseValue, model, false);
                                model.showCustomDialogFragment(passwordDialog);
                                return unit;
                            }
                            if (TextUtils.equals(event.action, "\u8fde\u63a5\u6210\u529f")) {//连接成功
                                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                                // ReadBufferJob gets only the event, not this model. It runs on
                                // the main dispatcher and this handler does not wait for it.
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReadBufferJob(event, null));
                                return unit;
                            }
                            if (TextUtils.equals(event.action, "\u5f00\u5173\u5931\u8d25")) {//开关失败
                                for (Object entry : model.itemData) {
                                    SendViewModel item = (SendViewModel) entry;
                                    // The switch is reverted only when the item text equals
                                    // event.value and data is exactly this frame. It then shows
                                    // hint "0" and the off image.
                                    if (Objects.equals(item.text.get(), event.value) && Objects.equals(event.data, "AA5590EB6B0101")) {
                                        item.iconRes.set(2131689534);
                                        item.hint.set("0");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return unit;
    }


    /**
     * Must run before any setRefreshData, which needs the adapter created here. A second call
     * rebuilds everything: setData clears the lists, and a new adapter and GridLayoutManager
     * replace the old ones. Fresh loader and file-select jobs are also launched, and jobs from an
     * earlier call are not cancelled here.
     */
    public final void data(ThreeFragment fragment, AbstractThreeFragmentBinding mBinding) {
        this.fragment = fragment;
        this.binding = mBinding;
        // setData fills the lists that ThreeFragmentLoader reads, so it runs before the loader
        // starts.
        setData();

        // The adapter starts with an empty list, so it already has an item list when it is
        // attached below.
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.items = CollectionsKt.emptyList();
        adapter = itemAdapter;
        // Two spans per row for the quick-action grid bound to quickList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 2);

        mBinding.quickList.setLayoutManager(gridLayoutManager);
        mBinding.quickList.setAdapter(adapter);

        // Only the first entry is built with both flags true. setData() above cleared typeName, so
        // after each call to data() it holds these four entries.
        typeName.add(new TypeItem(true, StringResources.getString(R.string.one_click_data_upload), true, 0));
        typeName.add(new TypeItem(false, StringResources.getString(R.string.one_click_time_calibration), false, 104));
        typeName.add(new TypeItem(false, StringResources.getString(R.string.short_range_time_calibration), false, 105));
        typeName.add(new TypeItem(false, StringResources.getString(R.string.import_param_text), false, 106));
        adapter.viewModel = this;
        // adapter.items is a copy of typeName, so later changes to typeName do not reach the
        // adapter unless they are copied again. viewModel is set before refresh() so the adapter
        // has the model when it redraws.
        adapter.items = new ArrayList<>(typeName);
        adapter.refresh();

        // Load the screen data on the main dispatcher: the lists it fills are bound to the screen
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ThreeFragmentLoader(this, null));

        // fileSelecat is replaced before the file-select collector below is launched.
        fileSelecat = new ActivityResultHolder(fragment);
        // EmptyCoroutineContext adds nothing, so the collector runs on the dispatcher that
        // viewModelScope carries, which is the main dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FileSelectCoroutineKt.collectFileSelect(this, continuation));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onResume, the three resource-named dialog actions in
        // handleRxBusEvent are dropped rather than queued.
        isDialog = false;
    }



    @Override
    public void onResume() {
        super.onResume();

        // From here until onPause, the three resource-named dialog actions in handleRxBusEvent may
        // open their ConfigDialog.
        isDialog = true;
    }

    @SuppressLint({"MissingPermission", "ObsoleteSdkInt"})
    @Override
    public void registerRxBus() {
        // One subscription is both made and kept in mSubscribe, so removeRxBus can hand the
        // same object to RxBusHelper. Calling this twice replaces mSubscribe and leaves the first
        // subscription registered with the helper.
        Function1<BmsMessage, Unit> handler = message -> handleRxBusEvent(this, message);
        // Only an onNext consumer is given. An exception thrown while a message is handled, such
        // as a substring out of range, disposes this subscription and goes to
        // RxJavaPlugins.onError. Later messages then no longer reach this model.
        Disposable observer = EventBus.getDefault().toObservable(BmsMessage.class).subscribe(item -> acceptRxBusEvent(handler, item));
        mSubscribe = observer;
        RxBusHelper.add(observer);
    }

    @Override
    public void removeRxBus() {
        // mSubscribe is null if registerRxBus never ran, and RxBusHelper receives that null as it
        // is.
        RxBusHelper.remove(mSubscribe);
    }

    public final ArrayList<TextInputItem> getTextInputEditText4() {
        return textInputEditText4;
    }

    public final ObservableField isEdtPassword() {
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

    private static Unit refreshDataMoveName(ThreeFragmentViewModel model, String string, Integer index) {
        // Runs the move and returns Unit so that the result fits a Kotlin function type.
        model.moveNameToLastType2(string, index);
        return Unit.INSTANCE;
    }

    /**
     * setRefreshData casts cellCount.get() to Number, so the field given here must hold a number,
     * or the cell loop throws ClassCastException.
     */
    public final void setCellCount(ObservableField observableField) {
        cellCount = observableField;
    }

    public final void setBatVol(ObservableField observableField) {
        BatVol = observableField;
    }

    public final void setBatWatt(ObservableField observableField) {
        BatWatt = observableField;
    }

    public final ObservableField getPasswordCn() {
        return passwordCn;
    }

    public final ObservableField getCellCount() {
        return cellCount;
    }

    public final ObservableField getBatVol() {
        return BatVol;
    }

    public final ObservableField getBatWatt() {
        return BatWatt;
    }

    public final ObservableField getCoreFunction() {
        return coreFunction;
    }

    public final void setCoreFunction(ObservableField observableField) {
        coreFunction = observableField;
    }


    public final ObservableField getControlView() {
        return controlView;
    }

    public final void setControlView(ObservableField observableField) {
        controlView = observableField;
    }

    public final ObservableField isJun() {
        return isJun;
    }

    /**
     * Returns the array itself, not a copy. A caller that writes into it changes the frame that
     * setFold reads.
     */
    public final byte[] getBytes() {
        return bytes;
    }

    /**
     * Stores the caller's array without copying. setFold's 2131886809 group reads index 286 from
     * it, so the array needs at least 287 entries. A parsed frame has 293.
     */
    public final void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Stores the array without copying. handleRxBusEvent replaces it with a new 293-entry array on
     * each valid frame pair.
     */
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
     * Action and type both get the same literal text through the chained assignment. The payload
     * is HexUtils.buildPacket(b, b2, j). It is posted on EventBus.getDefault(), the same bus
     * instance that registerRxBus subscribes to.
     */
    public final void send(int b, int b2, long j) {
        BmsMessage motor = new BmsMessage();
        motor.action = motor.type = "发送数据";
        motor.payload = HexUtils.buildPacket(b, b2, j);
        EventBus.getDefault().post(motor);
    }

    // Sets the enabled state of all items according to isPassword.
    public final void authorization() {
        // A null isPassword is not equal to FALSE, so it takes the locking branch below, like TRUE
        // does.
        if (Objects.equals(isPassword.get(), Boolean.FALSE)) {
            for (DeviceViewModel item : item1Data) {
                // Here rows labelled 2131886676 are relabelled 2131887020. The locking branch does
                // the reverse, so switching isPassword back and forth restores the label.
                if (Objects.equals(item.text.get(), StringResources.getString(2131886676))) {
                    item.text.set(StringResources.getString(2131887020));
                }
                item.enabled.set(Boolean.TRUE);
            }
            for (SendViewModel item : itemData) {
            }
            for (SendViewModel item : itemData) {
                item.enabled.set(Boolean.TRUE);
            }
            for (SettingsViewModel item : item2Data) {
                item.enabled.set(Boolean.TRUE);
            }
            for (ChargeControlViewModel item : item3Data) {
                item.enabledFlag.set(Boolean.TRUE);
            }
            for (ChargeControlViewModel item : item4Data) {
                item.enabledFlag.set(Boolean.TRUE);
            }
            for (BatteryViewModel item : item5Data) {
                item.enabled.set(Boolean.TRUE);
            }
            // Requires at least one row in item6Data, because get(0) on an empty list throws
            // IndexOutOfBoundsException. item7Data is checked for emptiness before its first row
            // is used.
            item6Data.get(0).connectedFlag.set(Boolean.TRUE);
            if (!item7Data.isEmpty()) {
                item7Data.get(0).flag.set(Boolean.TRUE);
                return;
            }
        } else {
            // In the locking branch, only item1Data rows labelled 2131887020 or 2131886676 stay
            // enabled, and the first of these is relabelled back to 2131886676. Every row in the
            // other lists is disabled.
            for (DeviceViewModel item : item1Data) {
                if (Objects.equals(item.text.get(), StringResources.getString(2131887020))) {
                    item.text.set(StringResources.getString(2131886676));
                    item.enabled.set(Boolean.TRUE);
                } else if (Objects.equals(item.text.get(), StringResources.getString(2131886676))) {
                    item.enabled.set(Boolean.TRUE);
                } else {
                    item.enabled.set(Boolean.FALSE);
                }
            }
            for (SendViewModel item : itemData) {
                item.enabled.set(Boolean.FALSE);
            }
            for (SettingsViewModel item : item2Data) {
                item.enabled.set(Boolean.FALSE);
            }
            for (ChargeControlViewModel item : item3Data) {
                item.enabledFlag.set(Boolean.FALSE);
            }
            for (ChargeControlViewModel item : item4Data) {
                item.enabledFlag.set(Boolean.FALSE);
            }
            for (BatteryViewModel item : item5Data) {
                item.enabled.set(Boolean.FALSE);
            }
            // As in the unlocked branch, item6Data must hold a row, while an empty item7Data is
            // skipped.
            item6Data.get(0).connectedFlag.set(Boolean.FALSE);
            if (!item7Data.isEmpty()) {
                item7Data.get(0).flag.set(Boolean.FALSE);
            }
        }
    }

    /**
     * Sets switchEnabled from the pair (it.checked, currentText). TRUE with "1" enables it. FALSE
     * with "0", or TRUE with "0", disables it. Any other pair, such as FALSE with "1", a null
     * checked value, or a currentText other than "0" and "1", leaves switchEnabled as it was.
     */
    public final void bbb(ChargeControlViewModel its, BmsMessage it) {
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.currentText.get(), "1")) {
            its.switchEnabled.set(Boolean.TRUE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.FALSE) && Objects.equals(its.currentText.get(), "0")) {
            its.switchEnabled.set(Boolean.FALSE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.currentText.get(), "0")) {
            its.switchEnabled.set(Boolean.FALSE);
            return;
        }
        if (Objects.equals(it.checked, Boolean.TRUE) && Objects.equals(its.currentText.get(), "1")) {
            its.switchEnabled.set(Boolean.TRUE);
        }
    }

    public final void diaLogFragment(String type) {
        // isShow must be exactly TRUE. With null or FALSE nothing is shown, and the request is not
        // kept for later.
        if (Objects.equals(isShow.get(), Boolean.TRUE)) {
            ConfigDialog dialog = new ConfigDialog();
            dialog.filePath = type;
            showCustomDialogFragment(dialog);
        }
    }

    public final void dialogFragment(String title) {
        // Shows the message dialog with ClickListener code 14 whatever the values of isDialog and
        // isShow. The password branches use it to report that no frame is stored.
        MessageDialogFragment2 dialog = new MessageDialogFragment2();
        dialog.title = title;
        dialog.presenter = new ClickListener(14);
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

    /**
     * Returns the live map, so callers see the titles that setRefreshData adds and removes on each
     * refresh.
     */
    public final HashMap<String, Integer> getIndexList() {
        return indexList;
    }

    public final ObservableArrayList<SendViewModel> getItemData() {
        return itemData;
    }

    public final ObservableArrayList<DeviceViewModel> getItem1Data() {
        return item1Data;
    }

    public final ObservableArrayList<SettingsViewModel> getItem2Data() {
        return item2Data;
    }

    public final ObservableArrayList<ChargeControlViewModel> getItem3Data() {
        return item3Data;
    }

    public final ObservableArrayList<ChargeControlViewModel> getItem4Data() {
        return item4Data;
    }

    public final ObservableArrayList<BatteryViewModel> getItem5Data() {
        return item5Data;
    }

    public final ObservableField getItem5DataIsGong() {
        return item5DataIsGong;
    }

    public final ObservableArrayList<SendControlViewModel> getItem6Data() {
        return item6Data;
    }

    public final ObservableArrayList<SettingsViewModel2> getItem7Data() {
        return item7Data;
    }

    public final ObservableArrayList<ConfigViewModel> getItem8Data() {
        return item8Data;
    }

    public final ObservableArrayList<ConfigViewModel> getItem9Data() {
        return item9Data;
    }

    public final ObservableArrayList<ConfigViewModel> getItem10Data() {
        return item10Data;
    }

    public final ObservableArrayList<StatusViewModel> getItem11Data() {
        return item11Data;
    }

    public final ItemBinding getItemBinding() {
        return itemBinding;
    }

    public final ItemBinding getItemBindingS() {
        return itemBindingS;
    }

    public final ObservableField getItemDataGridLayoutManagerCount() {
        return itemDataGridLayoutManagerCount;
    }

    public final ObservableArrayList<Object> getItemDatas() {
        return itemDatas;
    }

    public final ObservableArrayList<ListEntry> getListBoolean() {
        return listBoolean;
    }

    public final ObservableArrayList<ListEntry> getListControlBoolean() {
        return listControlBoolean;
    }

    public final ArrayList<String> getMsgList() {
        return msgList;
    }

    public final ObservableField getQuick() {
        return quick;
    }

    public final int getSelectIndex() {
        return selectIndex;
    }

    public final ObservableField getSetTingPassword() {
        return setTingPassword;
    }

    public final ArrayList<TextInputItem> getTextInputEditText() {
        return textInputEditText;
    }

    public final ObservableField getTimeEmergency() {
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

    public final ObservableField isConnection() {
        return isConnection;
    }

    public final ObservableField isFirst() {
        return isFirst;
    }

    public final ObservableField isPassword() {
        return isPassword;
    }

    public final ObservableField isShow() {
        return isShow;
    }

    /**
     * Finds the first type-2 SendViewModel in itemDatas whose text equals targetName, records it
     * with an offset, and moves it to position 16. Every element of itemDatas must be an
     * ItemViewModel, or the cast in the first loop throws ClassCastException. Nothing changes when
     * no type-2 SendViewModel has that text. The move also happens when the target is already the
     * last such row.
     */
    public final void moveNameToLastType2(String targetName, int index) {
        ArrayList<Object> type2Items = new ArrayList<>();
        for (Object item : itemDatas) {
            if (((ItemViewModel) item).type == 2) {
                type2Items.add(item);
            }
        }
        ArrayList<SendViewModel> nameItems = new ArrayList<>();
        for (Object item : type2Items) {
            if (item instanceof SendViewModel) {
                nameItems.add((SendViewModel) item);
            }
        }
        SendViewModel target = null;
        for (SendViewModel item : nameItems) {
            if (Objects.equals(item.text.get(), targetName)) {
                target = item;
                break;
            }
        }
        SendViewModel last = !nameItems.isEmpty() ? nameItems.get(nameItems.size() - 1) : null;
        if (target != null && last != null) {
            int targetIndex = itemDatas.indexOf(target);
            int lastIndex = itemDatas.indexOf(last);
            if (targetIndex != -1 && lastIndex != -1) {
                // The offset is index - 9. indexList stores numbers 9 to 16, which map to offsets
                // 0 to 7 here. For example, index 12 gives offset 3.
                movedType2Items.add(new MovedItem(target, index - 9));
                // The target is removed before it is inserted, so position 16 counts in the
                // shortened list. If fewer than 16 elements remain, add throws
                // IndexOutOfBoundsException after the removal has already happened.
                itemDatas.remove(targetIndex);
                itemDatas.add(16, target);
            }
        }
    }

    public final void setFirst(ObservableField observableField) {
        this.isFirst = observableField;
    }

    public final void setEdtPassword(ObservableField observableField) {
        this.isEdtPassword = observableField;
    }

    /**
     * launch returns without waiting, so layoutJob runs on Dispatchers.Default while this method
     * clears and rebuilds the lists on the calling thread. After this method, list3, typeName1,
     * typeName2, typeThreeName1 and both text-input lists hold their fixed entries, and the twelve
     * row lists are empty.
     */
    public final void setData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ThreeFragmentLayoutJobKt.layoutJob(this, continuation));
        SharedPreferences preferences = Analytics.getInstance().preferences;
        // isJun comes from the junhengqi preference, default false. setRefreshData reads the same
        // key again on every refresh, so a preference change shows up at the next frame.
        this.isJun.set(preferences.getBoolean("junhengqi", false));
        // isFirst becomes FALSE on every rebuild. A disconnect sets it back to TRUE.
        this.isFirst.set(false);
        // typeName3 and list1, list2, list4, list5 and list6 are not cleared here, so their
        // contents survive a rebuild.
        this.itemData.clear();
        this.item1Data.clear();
        this.item2Data.clear();
        this.item3Data.clear();
        this.item4Data.clear();
        this.item5Data.clear();
        this.item6Data.clear();
        this.item7Data.clear();
        this.item8Data.clear();
        this.item9Data.clear();
        this.item10Data.clear();
        this.item11Data.clear();
        this.typeName.clear();
        this.typeName1.clear();
        this.typeName2.clear();
        this.textInputEditText.clear();
        this.textInputEditText4.clear();
        this.typeThreeName1.clear();
        // The protocol choices of the option rows with codes 169 to 171: choice n is the protocol
        // that setRefreshData shows for level n, and n is the value it sends.
        this.list3.clear();
        int[] protocols = {2131886464, 2131886465, 2131886452, 2131886453, 2131886454, 2131886455, 2131886456,
                2131886458, 2131886459, 2131886460, 2131886461, 2131886462, 2131886463, 2131886926, 2131886927};
        for (int level = 0; level < protocols.length; level++) {
            ListItem choice = new ListItem();
            choice.text = StringResources.getString(protocols[level]);
            choice.value = String.valueOf(level);
            this.list3.add(choice);
        }
        // typeName is only cleared here: data() adds its four quick-action entries after this.
        this.typeName2.add(new TypeItem(false, StringResources.getString(R.string.battery_system_cap), false, 0, 96));
        this.typeName2.add(new TypeItem(false, StringResources.getString(R.string.basic), false, 0, 96));
        // typeThreeName1 is refilled with eight entries, each with a code, an icon and a title
        // string. Only the code-107 entry below carries a value; the others carry an empty string.
        this.typeThreeName1.add(new TypeThreeItem(29, R.drawable.ic_clear_history, "", StringResources.getString(R.string.clealogs)));
        this.typeThreeName1.add(new TypeThreeItem(30, R.drawable.ic_modeefor, "", StringResources.getString(R.string.py_language_emo)));
        // The code-107 entry gets "0" only when timeEmergency is exactly "0". The starting "" and
        // null both give "1".
        if(Objects.equals(this.timeEmergency.get(), "0"))
            this.typeThreeName1.add(new TypeThreeItem(107, R.drawable.ic_language, "0", StringResources.getString(R.string.language_screen)));
        else
            this.typeThreeName1.add(new TypeThreeItem(107, R.drawable.ic_language, "1", StringResources.getString(R.string.language_screen)));
        this.typeThreeName1.add(new TypeThreeItem(46, R.drawable.ic_reset, "", StringResources.getString(R.string.key_pad)));
        this.typeThreeName1.add(new TypeThreeItem(41, R.drawable.ic_reset, "", StringResources.getString(R.string.reset)));
        this.typeThreeName1.add(new TypeThreeItem(53, R.drawable.ic_reset, "", StringResources.getString(R.string.reset_default_parameters)));
        this.typeThreeName1.add(new TypeThreeItem(54, R.drawable.ic_reset, "", StringResources.getString(R.string.capacity_history_curve)));
        this.typeThreeName1.add(new TypeThreeItem(43, R.drawable.ic_reset, "", StringResources.getString(R.string.screen_saver)));
        // Entries are appended in this fixed order right after the clear above, so every call
        // leaves the list with the same entries in the same order.
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.screen_timeout),
                "", 28, 4, 32, 2, 1L, "1", "("+ StringResources.getString(R.string.second)+")", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capacity), "", 32, 4, 2000000, 2000, 1000L, "1", "(Ah)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.run_to_idle), StringResources.getString(R.string.i_current), 6, 4, 1000, 3, 1000L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.idle_to_run), StringResources.getString(R.string.ltrle), 31, 4, 1000, 3, 1000L, "", "", "0", "", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.float_vGgrleas), "", 6, 4, 1000, 3, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bat_lco), "", 34, 4, 4400, 1200, 1000L, "", "(V)", "2", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bat_ley1), "", 19, 4, 15000, 300, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.st_over), StringResources.getString(R.string.i_current), 6, 4, 1000, 3, 1000L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ov_limit), "", 4, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ov_recovery), "", 9, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.monomer_volte_rated_value), "", 7, 4, 4400, 1200, 1000L, "", "(V)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.uy_propenal_cell), "", 5, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.monte_volte_del_vtelt), "", 3, 4, 4400, 1200, 1000L, "", "(V)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_charge), "", 8, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_discharge), "", 2, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_dischg), "", 11, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ltrle_current_dtribir), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.limit_value_of_charging_current), "", 12, 4, 600000, 1000, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current_prote_delay), "", 13, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current_prote_recovery_delay), "", 14, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_level_overcurrent), "", 15, 4, 2000000, 1000, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_over_current_prote_delay), "", 16, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_over_current_pro_recovery_delay), "", 17, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_short_circuit_protection_delay), "", 37, 4, 300, 0, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharging_short_circuit_protection_delay), StringResources.getString(R.string.ltrle), 51, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_short_circuit_protection_delay), StringResources.getString(R.string.ltrle), 52, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.diuharge_current_dstrbir), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current), StringResources.getString(R.string.ltrle), 40, 4, 0, 0, 0L, "", "0", "", 12288));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.uy_prediagram_current), StringResources.getString(R.string.ltrle), 63, 4, 0, 0, 0L, "", "0", "", 12288));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rodo_leaLower_limit), "", 20, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_over_temperature_protection),
                "", 21, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_low_temperature_protection), "", 25, 4, 200, -450, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_low_temperature_protection_upper_limit), "", 24, 4, 200, -450, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.d_charging_over_temperature), "", 22, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.disc_over_temperature_protection_upper_limit), "", 23, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.mosfet_temperature_protection), "", 59, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.mosfet_over_temperature_protection_recovery), "", 58, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_oface_temperature_protective), "", 26, 4, 1100, 500, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_oback_lco_temperature_protective), "", 27, 4, 1100, 500, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_starting_condition), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.pock_voltage), "", 33, 4, 1000000, 0, 1L, "", "(µS)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_opening_differenti_voltage), "", 18, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ch_drention_your_ber), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_balancing), StringResources.getString(R.string.ltrle), 39, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_balancing), StringResources.getString(R.string.ltrle), 109, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizationTemperatureRangeLower), "", 56, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizationTemperatureRangeUpper), "", 55, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.other_parameters), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sound), StringResources.getString(R.string.ltrle), 50, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_parameter_setting), StringResources.getString(R.string.knoon), 169, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.gbr_threshold), "", 172, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_in_double_time), "", 173, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_difference_protection), StringResources.getString(R.string.knoon), 170, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.threshold_value_of_charged_differen_press), "", 174, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_difference_pressure_protection), "", 175, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.temperature_difference_protection), StringResources.getString(R.string.knoon), 171, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_temperature_difference_threshold), "", 176, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_temperature_difference_threod), "", 177, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sleep_interval), StringResources.getString(R.string.ltrle), 49, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_min_period), "", 181, 1, 30, 1, 1L, "", "(min)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.date), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.time_system), StringResources.getString(R.string.ltrle), 45, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.hUandUy_freat), "", 1, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bali_precent), "", 57, 1, 100, 1, 1L, "", "(h)", "1", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.capacity_informalizer), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.circulating_capactry), "", 36, 4, 999999999, 0, 1L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.lead), StringResources.getString(R.string.ltrle), 47, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.serial_number), "", 178, 4, 864000, 5, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ble), "", 159, 13, 0, 0, 0L, "", "", "0", "1", 1));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.protocol), "", 162, 13, 0, 0, 0L, "1", "", "0", "1", 1));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_cap_overruleTage), StringResources.getString(2131886488), 166, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.i_outger), StringResources.getString(R.string.knoon_boll), 165, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ble_software_version_number), StringResources.getString(R.string.knoon_boll), 168, 1, 0, 0, 0L, "", "", "0", 8192));

        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.install_number), StringResources.getString(R.string.knoon_boll), 182, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.n_blgr_solc), StringResources.getString(R.string.knoon_boll), 184, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.status_protocol), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_earth_leave), StringResources.getString(R.string.ltrle), 44, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.status_re_affect), StringResources.getString(R.string.ltrle), 48, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sleep_precent), "", 179, 1, 250, 0, 10L, "", "(h)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.shepelow_voltage_protection), "", 180, 1, 250, 0, 10L, "", "(h)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizathon_voltage), "", 10, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ce), "", 183, 1, 50, 0, 1L, "", "(%)", "3", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.advanced), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.glebrpartt_parameters), StringResources.getString(R.string.ltrle), 60, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charges_parameter_settable), StringResources.getString(R.string.ltrle), 61, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.relays_parameter_settings), StringResources.getString(R.string.ltrle), 62, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capact), "1", 38, 4, 2000000, 100000, 1000L, "1", "(A)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.vommon_volte), "", 100, 4, 200000, 1000, 1000L, "1", "(V)", "2", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capacity_para), "", 103, 4, 2000000, 0, 1000L, "1", "(A)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.deeah), "", 110, 1, 99, 1, 1L, "", "(%)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balancing_opening), "", 111, 1, 100, 50, 1L, "", "(%)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.vleee_inffice), "", 112, 4, 20000000, 1, 1000L, "", "(AH)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.invrel_voltage_protective), "", 164, 2, 65535, 0, 1L, "", "", "0", 8192));
        // The header goes in first, so after the loop the list holds 33 entries, with the numbered
        // cell rows at positions 1 to 32.
        this.textInputEditText4.add(new TextInputItem(StringResources.getString(R.string.singa_battery_voltte), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, null, null, null, 15872));
        // One row per cell, numbered 01..32
        for(int index = 0; index < 32; ++index) {
            String value = "0";
            // Numbers 1 to 9 get a "0" before them. Index 4 gives the prefix plus "05", and index
            // 11 gives the prefix plus "12".
            if(index + 1 < 10) {
                ArrayList<TextInputItem> arrayList;
                StringBuilder builder = new StringBuilder();
                builder.append(StringResources.getString(R.string.no_nember));
                builder.append(value);
                builder.append(index + 1);
                String name = builder.toString();
                // Every numbered row starts with the text HexUtils.formatDecimal(0.0, 2) until
                // other code fills in a value.
                String value1 = HexUtils.formatDecimal(0.0D, 2);
                arrayList = this.textInputEditText4;
                arrayList.add(new TextInputItem(name, value1, 35, 5, 2000000, 0, 1000L, "", "(mΩ)", "2", "1", 8194));
            }else {
                StringBuilder builder = new StringBuilder();
                builder.append(StringResources.getString(R.string.no_nember));
                builder.append(index + 1);
                String name = builder.toString();
                String value1 = HexUtils.formatDecimal(0.0D, 2);
                this.textInputEditText4.add(new TextInputItem(name, value1, 35, 5, 2000000, 0, 1000L, "", "(mΩ)", "2", "1", 8194));
            }
        }
        // typeName1 gets five entries, all with 64 as the last argument. Their codes are 101, 102,
        // 157, 163 and 157, so code 157 appears under two titles.
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_1), false, 101, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_2), false, 102, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_3), false, 157, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_4), false, 163, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.battery_paramer), false, 157, 64));
    }

    public final void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public final void setFileSelecat(ActivityResultHolder fileSelecat) {
        this.fileSelecat = fileSelecat;
    }

    /**
     * Applies one fold message. The 全部展开 title expands everything and returns. Any other title is
     * matched against the header strings of item3Data, and the 2131886810 title is matched against
     * item4Data. A title that matches none of these changes nothing.
     */
    public final void setFold(BmsMessage bms) {
        // A null message throws here, before any list is touched.
        Checks.checkNotNullParameter("it", bms);
        // Expand every row of every list
        if (Checks.areEqual(bms.title, "全部展开")){
            // Expand-all does not read the frame bytes or the stored frame text, so it also works
            // right after a disconnect has cleared them.
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item3Data) {
                chargeControlViewModel.getExpanded().set(true);
            }
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item4Data) {
                chargeControlViewModel.getExpanded().set(true);
            }
            // item5DataIsGong is set inside the loop, so when item5Data is empty it keeps its old
            // value.
            for (BatteryViewModel batteryViewModel : (Iterable<BatteryViewModel>) item5Data) {
                batteryViewModel.getExpanded().set(true);
                batteryViewModel.getChecked().set(true);
                item5DataIsGong.set(true);
            }
            // item6 rows are expanded and get enabledFlag true. Only the first item7 row gets
            // power, and only when item7Data has a row.
            for (SendControlViewModel sendControlViewModel : (Iterable<SendControlViewModel>) item6Data) {
                sendControlViewModel.getExpanded().set(true);
                sendControlViewModel.enabledFlag.set(true);
            }
            if (!item7Data.isEmpty()) {
                ((SettingsViewModel2) item7Data.get(0)).power.set(true);
            }
            return;
        }else {
            // Every group below has the same shape. The message title picks one group by its
            // header string id. The row whose title is that same id takes bms.visible
            // directly, and each listed child title goes through BitFlags.applyFold. A row whose
            // title is not listed in the chosen group is left untouched. The child checks are
            // separate ifs, not else-ifs, so a row whose title matched two ids would be folded
            // twice.
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item3Data) {
                // Header 2131886797 has four children, the same four titles that setRefreshData
                // counts in group1Count. Each row is tested against the headers in order, and the
                // continue after a matched header skips the remaining header tests for that row.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886797))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886797))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886437))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886478))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886489))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887023))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886799 has eight children, the same eight titles whose frame values
                // setRefreshData reads from bytes 4 to 44 in its group 2 pass.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886799))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886799))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886500))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886511))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886516))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886525))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886529))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886541))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886542))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886543))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886801 has nine children, matching the nine rows of the group 3 pass
                // in setRefreshData, including the two switches that read positions 12 and 13 of
                // the bytes 276 to 278 bit string.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886801))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886801))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886561))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886571))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886580))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886589))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886599))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886610))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886766))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887032))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886710))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886802 has twelve children, matching the twelve members of the group
                // 4 pass in setRefreshData, where most values are signed tenths from bytes 76 to
                // 108.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886802))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886802))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886940))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887026))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886655))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886665))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886621))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886631))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886640))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886647))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886677))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886686))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886702))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886709))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886875 has two children, matching the group 5 pass in setRefreshData,
                // which reads bytes 128 to 132 and 68 to 72.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886875))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886875))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886720))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886731))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886803 has four children, matching group 6 in setRefreshData. There
                // the header's own modeKey is set to "0" while scanning and then decided by
                // group6Count in the final header pass.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886803))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886803))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886868))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887025))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886690))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886696))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886804 has twelve children, matching group 7 in setRefreshData, where
                // most values come from bytes3 rather than from bytes.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886804))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886804))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887031))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886846))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886856))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886867))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886548))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886549))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886551))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886553))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886552))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886554))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886769))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886786))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886805 has three children, matching group 8 in setRefreshData: one
                // switch, one value from bytes 0 to 4 and one from byte 280.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886805))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886805))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887028))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886545))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886550))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886806 has ten children, matching group 9 in setRefreshData, which
                // includes two text values taken straight from the frame text and five level rows
                // with hint tables.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886806))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886806))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886742))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887029))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886752))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886796))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886807))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886816))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886546))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886835))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886827))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886547))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886808 has six children, matching group 10 in setRefreshData, which
                // is the last group whose count decides its header's modeKey.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886808))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886808))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886706))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131887030))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886764))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886775))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886544))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886540))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                // Header 2131886809 has ten children, matching group 11 in setRefreshData. It has
                // no continue and is the only group that goes on to update item6, item7 and item5.
                if (Checks.areEqual(bms.title, StringResources.getString(2131886809))){
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886809))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886877))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886942))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886943))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886717))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886447))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886457))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886768))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886863))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886864))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886865))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    // The rows of item6, item7 and item5 follow this group's state
                    ((SendControlViewModel) item6Data.get(0)).getExpanded().set(bms.visible);
                    // bytes is null until a valid frame pair has been parsed or setBytes has run.
                    // The guard below covers a fold of this group before any frame exists.
                    byte[] bArr = this.bytes;
                    Checks.checkNotNull(bArr);
                    // The range 286 to 287 covers the single byte 286, the same byte that
                    // setRefreshData reads as state286.
                    String f = HexUtils.toBinaryString(bArr, 286, 287);
                    // With visible false the item6 row collapses whatever the bit says. With
                    // visible true it expands only when position 2 of that byte's bit string is
                    // "1".
                    if (Checks.areEqual(bms.visible, true)) {
                        if (BitFlags.bitEquals(2, f, "1")) {
                            ((SendControlViewModel) item6Data.get(0)).getExpanded().set(true);
                        } else {
                            ((SendControlViewModel) item6Data.get(0)).getExpanded().set(false);
                        }
                    } else {
                        ((SendControlViewModel) item6Data.get(0)).getExpanded().set(false);
                    }
                    if (!item7Data.isEmpty()) {
                        // power follows bms.visible only when the level check against "1"
                        // passes. On any other level it is forced to false, so this path can never
                        // turn power on for such a row.
                        if (Checks.areEqual(((SettingsViewModel2) item7Data.get(0)).level.get(), "1")) {
                            ((SettingsViewModel2) item7Data.get(0)).power.set(bms.visible);
                        } else {
                            ((SettingsViewModel2) item7Data.get(0)).power.set(false);
                        }
                    }
                    // This item5 pass, like the item6 and item7 steps above it, is nested in the
                    // item3Data loop. It repeats once per item3Data row and is skipped when
                    // item3Data is empty. With visible false, every item5 row collapses and is
                    // unchecked.
                    for (BatteryViewModel batteryViewModel : (Iterable<BatteryViewModel>) item5Data) {
                        if (Checks.areEqual(bms.visible, false)) {
                            batteryViewModel.getExpanded().set(false);
                            batteryViewModel.getChecked().set(false);
                            item5DataIsGong.set(false);
                        }else {
                            item5DataIsGong.set(true);
                            // With no stored value (cleared at a disconnect) the row keeps its
                            // state.
                            String HealthValue = Analytics.getInstance().getString("equipment_data_03");
                            if (TextUtils.isEmpty(HealthValue)) {
                                continue;
                            }
                            StringBuffer stringBuffer = new StringBuffer(HealthValue);
                            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
                            // f1, f2 and f3 take the same window, hex chars 288 to 352, and the
                            // same selectors 12, 19 and 20 that setRefreshData uses for cfg12,
                            // cfg19 and cfg20. The stored text is read and stripped again for each
                            // item5 row.
                            String f1 = BitFlags.extractBits(288, 352, 12, "substring(...)", stringBuffer);
                            String f2 = BitFlags.extractBits(288, 352, 19, "substring(...)", stringBuffer);
                            String f3 = BitFlags.extractBits(288, 352, 20, "substring(...)", stringBuffer);
                            // Positions 5 and 6 of f1, 5 of f2 and 5 of f3 use the same indices as
                            // the cfg12, cfg19 and cfg20 characters that setRefreshData writes
                            // into these rows' values. A bit that is neither "1" nor "0" leaves
                            // the row unchanged.
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886711))) {
                                if (BitFlags.bitEquals(5, f1, "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (BitFlags.bitEquals(5, f1, "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886712))) {
                                if (BitFlags.bitEquals(6, f1, "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (BitFlags.bitEquals(6, f1, "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886713))) {
                                if (BitFlags.bitEquals(5, f2, "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (BitFlags.bitEquals(5, f2, "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886708))) {
                                if (BitFlags.bitEquals(5, f3, "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (BitFlags.bitEquals(5, f3, "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                            // Rows 2131886439 and 2131886868 follow their own value field instead
                            // of the stored frame. setRefreshData writes position 5 of cfg13 into
                            // the value of row 2131886868.
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886439))) {
                                if (Checks.areEqual(batteryViewModel.getValue().get(), "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (Checks.areEqual(batteryViewModel.getValue().get(), "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                            if (Checks.areEqual(batteryViewModel.getTitle().get(), StringResources.getString(2131886868))) {
                                if (Checks.areEqual(batteryViewModel.getValue().get(), "1")) {
                                    batteryViewModel.getChecked().set(true);
                                    batteryViewModel.getExpanded().set(true);
                                } else if (Checks.areEqual(batteryViewModel.getValue().get(), "0")) {
                                    batteryViewModel.getChecked().set(false);
                                    batteryViewModel.getExpanded().set(false);
                                }
                            }
                        }
                    }
                }
            }

            // This check sits outside the item3Data loop, so it runs even when item3Data is empty.
            // Only the exact title 2131886810 reaches item4Data.
            if (Checks.areEqual(bms.title, StringResources.getString(2131886810))){
                for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item4Data) {
                    // Logs each item4Data row's title and unit text at error level under tag
                    // "HHH", once for every fold of this header.
                    Log.e("HHH",chargeControlViewModel.getTitle().get()+"--"+chargeControlViewModel.getUnitText().get());
                    if (Checks.areEqual(chargeControlViewModel.getTitle().get(), StringResources.getString(2131886810))){
                        chargeControlViewModel.getExpanded().set(bms.visible);
                        // The header row is handled here only. The continue keeps it from also
                        // going through applyFold, even if its title would pass the contains check
                        // below.
                        continue;
                    }
                    // checkNotNull stops a row whose title is null before contains runs on it.
                    Object title = chargeControlViewModel.getTitle().get();
                    Checks.checkNotNull(title);
                    String s2 = StringResources.getString(2131886451);
                    Checks.checkNotNullExpressionValue("getString(...)", s2);
                    // Child rows in item4Data are picked by contains against string 2131886451, not
                    // by the per-title areEqual checks that item3Data uses. Every row that passes
                    // goes through applyFold.
                    if (StringsKt.contains((CharSequence) title, s2, false)) {
                        BitFlags.applyFold(bms, chargeControlViewModel.getExpanded(), this, chargeControlViewModel, bms);
                    }
                }
            }
        }
    }

    public final void setFragment(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setRefreshData adds and removes titles in whatever map is set here. It then runs the
     * callback over every entry, including any the caller placed in the map.
     */
    public final void setIndexList(HashMap<String, Integer> indexList) {
        this.indexList = indexList;
    }

    /**
     * Each list setter swaps the list object without copying. setRefreshData and setFold cast the
     * rows of the new list, so it must hold the same row types. item8Data to item11Data also need
     * a first row, because refresh reads get(0).
     */
    public final void setItem10Data(ObservableArrayList item10Data) {
        this.item10Data = item10Data;
    }

    public final void setItem11Data(ObservableArrayList item11Data) {
        this.item11Data = item11Data;
    }

    public final void setItem1Data(ObservableArrayList item1Data) {
        this.item1Data = item1Data;
    }

    public final void setItem2Data(ObservableArrayList item2Data) {
        this.item2Data = item2Data;
    }

    public final void setItem3Data(ObservableArrayList item3Data) {
        this.item3Data = item3Data;
    }

    public final void setItem4Data(ObservableArrayList item4Data) {
        // setRefreshData reads item4Data rows 0 to 32 by position, so a list set here needs at
        // least 33 rows. Rows 1 to 32 are matched against the cell titles.
        this.item4Data = item4Data;
    }

    public final void setItem5Data(ObservableArrayList item5Data) {
        this.item5Data = item5Data;
    }

    public final void setItem5DataIsGong(ObservableField item5DataIsGong) {
        this.item5DataIsGong = item5DataIsGong;
    }

    /**
     * authorization, setFold's 2131886809 group and setRefreshData all call get(0) on this list,
     * so the list set here needs a row before any of them runs.
     */
    public final void setItem6Data(ObservableArrayList item6Data) {
        this.item6Data = item6Data;
    }

    public final void setItem7Data(ObservableArrayList item7Data) {
        this.item7Data = item7Data;
    }

    public final void setItem8Data(ObservableArrayList item8Data) {
        this.item8Data = item8Data;
    }

    public final void setItem9Data(ObservableArrayList item9Data) {
        this.item9Data = item9Data;
    }

    public final void setItemBinding(ItemBinding itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final void setItemData(ObservableArrayList itemData) {
        this.itemData = itemData;
    }

    /**
     * moveNameToLastType2 casts every element to ItemViewModel, so the list set here must hold
     * only such rows.
     */
    public final void setItemDatas(ObservableArrayList<Object> itemDatas) {
        this.itemDatas = itemDatas;
    }

    public final void setJun(ObservableField isJun) {
        this.isJun = isJun;
    }

    public final void setList1(ArrayList<ListItem> list1) {
        this.list1 = list1;
    }

    public final void setList2(ArrayList<ListItem> list2) {
        this.list2 = list2;
    }

    /**
     * setData clears and refills whatever list is set at that time, so a list set here loses its
     * contents on the next setData.
     */
    public final void setList3(ArrayList<ListItem> list3) {
        this.list3 = list3;
    }

    public final void setList4(ArrayList<ListItem> list4) {
        this.list4 = list4;
    }

    public final void setList5(ArrayList<ListItem> list5) {
        this.list5 = list5;
    }

    public final void setList6(ArrayList<ListItem> list6) {
        this.list6 = list6;
    }

    public final void setListBoolean(ObservableArrayList listBoolean) {
        this.listBoolean = listBoolean;
    }

    public final void setListControlBoolean(ObservableArrayList listControlBoolean) {
        this.listControlBoolean = listControlBoolean;
    }

    /**
     * setRefreshData overwrites this value from Analytics on every run, so a value set here lasts
     * only until the next refresh.
     */
    public final void setOldAgreement(boolean oldAgreement) {
        this.oldAgreement = oldAgreement;
    }

    public final void setPasswordCn(ObservableField passwordCn) {
        this.passwordCn = passwordCn;
    }

    public final void setQuick(ObservableField quick) {
        this.quick = quick;
    }

    /**
     * Spreads one parsed frame pair over every row list. It reads the bytes and bytes3 arguments,
     * not the fields of the same names, and reads sb3 as hex text indexed by char. The passes run
     * in this order: item1 and quick, item9, controls, core, eleven item3Data groups, item5,
     * item6, item7, cells, headers, the isJun override, and the password state last. It needs the
     * adapter, a row in item6Data and in item8Data to item11Data, and 33 rows in item4Data.
     */
    @SuppressLint("SuspiciousIndentation")
    public final void setRefreshData(byte[] bytes, byte[] bytes3, StringBuffer sb3) {
        // isJun is read again here so that a preference change takes effect on the next frame,
        // without waiting for setData.
        isJun.set(Analytics.getInstance().preferences.getBoolean("junhengqi", false));
        // Chars 224 to 256 of sb3 are 16 bytes. Every "00" substring is removed before
        // hexToString, so the zero padding does not reach the stored text.
        setTingPassword.set(HexUtils.hexToString(sb3.substring(224, 256).replace("00", "")));
        // Each cfgN comes from BitFlags.bitsOfByte over hex chars 288 to 352 of sb3, which is 32
        // bytes, with selector N. Only selectors 0 to 7, 12 to 14 and 19 to 23 are taken. The
        // passes below read them by charAt with indices 0 to 7.
        String cfg0 = BitFlags.bitsOfByte(288, 352, 0, "substring(...)", sb3);
        String cfg1 = BitFlags.bitsOfByte(288, 352, 1, "substring(...)", sb3);
        String cfg2 = BitFlags.bitsOfByte(288, 352, 2, "substring(...)", sb3);
        String cfg3 = BitFlags.bitsOfByte(288, 352, 3, "substring(...)", sb3);
        String cfg4 = BitFlags.bitsOfByte(288, 352, 4, "substring(...)", sb3);
        String cfg5 = BitFlags.bitsOfByte(288, 352, 5, "substring(...)", sb3);
        String cfg6 = BitFlags.bitsOfByte(288, 352, 6, "substring(...)", sb3);
        String cfg7 = BitFlags.bitsOfByte(288, 352, 7, "substring(...)", sb3);
        String cfg12 = BitFlags.bitsOfByte(288, 352, 12, "substring(...)", sb3);
        String cfg13 = BitFlags.bitsOfByte(288, 352, 13, "substring(...)", sb3);
        String cfg14 = BitFlags.bitsOfByte(288, 352, 14, "substring(...)", sb3);
        String cfg19 = BitFlags.bitsOfByte(288, 352, 19, "substring(...)", sb3);
        String cfg20 = BitFlags.bitsOfByte(288, 352, 20, "substring(...)", sb3);
        String cfg21 = BitFlags.bitsOfByte(288, 352, 21, "substring(...)", sb3);
        String cfg22 = BitFlags.bitsOfByte(288, 352, 22, "substring(...)", sb3);
        String cfg23 = BitFlags.bitsOfByte(288, 352, 23, "substring(...)", sb3);
        // state281 to state288 are single bytes 281 to 288 of bytes, read with toBitFlags. Their
        // characters 0 to 7 decide most of the visibility and enabled states below.
        String state281 = HexUtils.toBitFlags(bytes, 281, 282);
        String state282 = HexUtils.toBitFlags(bytes, 282, 283);
        String state283 = HexUtils.toBitFlags(bytes, 283, 284);
        String state284 = HexUtils.toBitFlags(bytes, 284, 285);
        String state285 = HexUtils.toBitFlags(bytes, 285, 286);
        String state286 = HexUtils.toBitFlags(bytes, 286, 287);
        String state287 = HexUtils.toBitFlags(bytes, 287, 288);
        String state288 = HexUtils.toBitFlags(bytes, 288, 289);
        // extra282 to extra285 read bytes 282 to 285 of bytes3 in the same way. Position 3 of
        // extra282 decides the password state at the end.
        String extra282 = HexUtils.toBitFlags(bytes3, 282, 283);
        String extra283 = HexUtils.toBitFlags(bytes3, 283, 284);
        String extra284 = HexUtils.toBitFlags(bytes3, 284, 285);
        String extra285 = HexUtils.toBitFlags(bytes3, 285, 286);
        // When agreed, positions 1 to 3 of the adapter are hidden; after data() these are the
        // three quick actions that follow the first. When not agreed they are shown.
        oldAgreement = Analytics.getInstance().isAgreed();
        if (oldAgreement) {
            adapter.setItemVisible(1, false);
            adapter.setItemVisible(2, false);
            adapter.setItemVisible(3, false);
        } else {
            adapter.setItemVisible(1, true);
            adapter.setItemVisible(2, true);
            adapter.setItemVisible(3, true);
        }
        // listBoolean starts empty on every refresh and is refilled from item1Data. Its checked
        // flags decide quickCount below.
        this.listBoolean.clear();
        // Every item1Data row is enabled first, so a row whose title matches none of the five
        // checks below ends enabled.
        for (Object element : item1Data) {
            ((DeviceViewModel) element).getEnabled().set(Boolean.TRUE);
        }
        for (Object element : item1Data) {
            DeviceViewModel device = (DeviceViewModel) element;
            // Row 2131887020 takes position 0 of cfg20 as its mode. When that is "1", position 3
            // of extra282 decides its enabled state and its listBoolean entry, and flag becomes
            // TRUE. Any other char enables the row and clears flag without adding an entry.
            if (Objects.equals(device.text.get(), StringResources.getString(2131887020))) {
                device.mode.set(String.valueOf(cfg20.charAt(0)));
                if (Objects.equals(String.valueOf(cfg20.charAt(0)), "1")) {
                    if (BitFlags.charEquals(3, extra282, "1")) {
                        device.getEnabled().set(Boolean.TRUE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                    } else {
                        device.getEnabled().set(Boolean.FALSE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), false));
                    }
                    device.getFlag().set(Boolean.TRUE);
                } else {
                    device.getEnabled().set(Boolean.TRUE);
                    device.getFlag().set(Boolean.FALSE);
                }
            }
            // Row 2131886676 follows the same rule as the row above. When position 0 of cfg20 is
            // "1" and position 3 of extra282 is not, it is disabled and keeps isEdtPassword TRUE.
            if (Objects.equals(device.text.get(), StringResources.getString(2131886676))) {
                isEdtPassword.set(Boolean.TRUE);
                device.mode.set(String.valueOf(cfg20.charAt(0)));
                if (Objects.equals(String.valueOf(cfg20.charAt(0)), "1")) {
                    if (BitFlags.charEquals(3, extra282, "1")) {
                        this.isEdtPassword.set(Boolean.FALSE);
                        device.getEnabled().set(Boolean.TRUE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                    } else {
                        device.getEnabled().set(Boolean.FALSE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131886676), false));
                        this.isEdtPassword.set(Boolean.TRUE);
                    }
                    device.getFlag().set(Boolean.TRUE);
                } else {
                    device.getEnabled().set(Boolean.TRUE);
                    device.getFlag().set(Boolean.FALSE);
                }
            }
            // Rows 2131886436, 2131886528 and 2131886579 take positions 0, 1 and 2 of cfg13 as
            // both mode and enabled state. Each of them adds one listBoolean entry on both
            // branches.
            if (Objects.equals(device.text.get(), StringResources.getString(2131886436))) {
                device.mode.set(String.valueOf(cfg13.charAt(0)));
                if (Objects.equals(String.valueOf(cfg13.charAt(0)), "1")) {
                    device.getEnabled().set(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                } else {
                    device.getEnabled().set(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886436), false));
                }
            }
            if (Objects.equals(device.text.get(), StringResources.getString(2131886528))) {
                device.mode.set(String.valueOf(cfg13.charAt(1)));
                if (Objects.equals(String.valueOf(cfg13.charAt(1)), "1")) {
                    device.getEnabled().set(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                } else {
                    device.getEnabled().set(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886528), false));
                }
            }
            if (Objects.equals(device.text.get(), StringResources.getString(2131886579))) {
                device.mode.set(String.valueOf(cfg13.charAt(2)));
                if (Objects.equals(String.valueOf(cfg13.charAt(2)), "1")) {
                    device.getEnabled().set(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886579), true));
                } else {
                    device.getEnabled().set(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886528), false));
                }
            }
        }
        // quickCount starts at 4, then each checked entry adds 1 and each unchecked entry
        // subtracts 1. Four unchecked entries give 0 and hide the quick section. Three unchecked
        // and one checked give 2 and show it. With no entries it stays at 4.
        int quickCount = 4;
        for (Object element : this.listBoolean) {
            if (((ListEntry) element).checked) {
                quickCount++;
                continue;
            }
            quickCount--;
        }
        // isJun TRUE takes priority over the count: the quick section and the first item8 row are
        // hidden, and every item1Data row is disabled, undoing the enabling above.
        if (Objects.equals(isJun.get(), Boolean.TRUE)) {
            this.quick.set(Boolean.FALSE);
            ((ConfigViewModel) item8Data.get(0)).getVisible().set(Boolean.FALSE);
            for (Object element : item1Data) {
                ((DeviceViewModel) element).getEnabled().set(Boolean.FALSE);
            }
        } else if (quickCount == 0) {
            this.quick.set(Boolean.FALSE);
            ((ConfigViewModel) item8Data.get(0)).getVisible().set(Boolean.FALSE);
        } else {
            ((ConfigViewModel) item8Data.get(0)).getVisible().set(Boolean.TRUE);
            this.quick.set(Boolean.TRUE);
        }
        // A '1' at position 0 of cfg0 shows the first item9 row and sets manualMode on every
        // item2Data row. Any other char hides that row and clears manualMode.
        if (cfg0.charAt(0) == '1') {
            ((ConfigViewModel) item9Data.get(0)).getVisible().set(Boolean.TRUE);
            for (Object element : item2Data) {
                ((SettingsViewModel) element).manualMode.set(Boolean.TRUE);
            }
        } else {
            ((ConfigViewModel) item9Data.get(0)).getVisible().set(Boolean.FALSE);
            for (Object element : item2Data) {
                ((SettingsViewModel) element).manualMode.set(Boolean.FALSE);
            }
        }
        // Cleared before the control pass, so it holds only entries for control rows found during
        // this refresh.
        this.listControlBoolean.clear();
        // Each of the eight titled controls gets hint, mode, icon and enabled state. For on value
        // v and mode m, the icon is 2131689533 for v "1" and m "1", 2131689569 for v "1" and other
        // m, 2131689534 for other v and m "1", and 2131689568 otherwise.
        for (Object element : itemData) {
            // Reset for every row, so only the 2131886770 row can carry "1" into its
            // listControlBoolean entry.
            String emergencyValue = "0";
            SendViewModel control = (SendViewModel) element;
            if (Objects.equals(control.getText().get(), StringResources.getString(2131887021))) {
                // The hint is the unsigned value of bytes 112 to 116. Only an exact 1 counts as
                // on, so a value of 2 gets the same icon as 0.
                control.getHint().set(String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)));
                BitFlags.setChar(cfg3, 5, control.getMode());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), "1")) {
                    if (BitFlags.charEquals(5, cfg3, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(5, cfg3, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                // Position 5 of state284 decides the enabled state. A '0' stores the title under 9
                // in indexList and disables the row. Any other char removes the title and enables
                // the row. The entry records position 5 of cfg3, the hint and the result.
                if (state284.charAt(5) == '0') {
                    this.indexList.put(StringResources.getString(2131887021), 9);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887021), String.valueOf(cfg3.charAt(5)), String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887021));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887021), String.valueOf(cfg3.charAt(5)), String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), true));
                }
            }
            // Same pattern as the previous control, using bytes 116 to 120, position 6 of cfg3 and
            // of state284, and index 10.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131887022))) {
                control.getHint().set(String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)));
                BitFlags.setChar(cfg3, 6, control.getMode());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), "1")) {
                    if (BitFlags.charEquals(6, cfg3, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg3, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state284.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131887022), 10);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887022), String.valueOf(cfg3.charAt(6)), String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887022));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887022), String.valueOf(cfg3.charAt(6)), String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), true));
                }
            }
            // Row 2131886770 takes its on state from timeEmergency rather than from the frame. "0"
            // gives hint "0", and any other text, including "", gives hint "1". Position 3 of
            // cfg13 serves as both its mode and its enabled state.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131886770))) {
                BitFlags.setChar(cfg13, 3, control.getMode());
                if (Objects.equals(timeEmergency.get(), "0")) {
                    control.getHint().set("0");
                    if (Objects.equals(String.valueOf(cfg13.charAt(3)), "1")) {
                        control.getIcon().set(2131689534);
                    } else {
                        control.getIcon().set(2131689568);
                    }
                } else {
                    control.getHint().set("1");
                    if (Objects.equals(String.valueOf(cfg13.charAt(3)), "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                    emergencyValue = "1";
                }
                // Because enabled state and mode share position 3 of cfg13, this row is disabled
                // exactly when its mode is '0', and it then stores index 11.
                if (cfg13.charAt(3) == '0') {
                    this.indexList.put(StringResources.getString(2131886770), 11);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886770), String.valueOf(cfg13.charAt(3)), emergencyValue, false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886770));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886770), String.valueOf(cfg13.charAt(3)), emergencyValue, true));
                }
            }
            // Rows 2131886707, 2131887027, 2131887033, 2131886438 and 2131886704 each read one
            // char of the 16-char bit string of bytes 276 to 278, at positions 7, 4, 14, 15 and 2.
            // Their enabled state comes from state286 or state287, with indexList numbers 12 to
            // 16.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131886707))) {
                control.getHint().set(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)));
                BitFlags.setChar(cfg5, 6, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 7, "1")) {
                    if (BitFlags.charEquals(6, cfg5, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg5, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state286.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131886707), 12);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886707), String.valueOf(cfg5.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886707));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886707), String.valueOf(cfg5.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)), true));
                }
            }
            // Position 4 of the bit string is the value, position 3 of cfg5 the mode, and position
            // 3 of state286 the enabled state, stored under 13.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131887027))) {
                control.getHint().set(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)));
                BitFlags.setChar(cfg5, 3, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 4, "1")) {
                    if (BitFlags.charEquals(3, cfg5, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(3, cfg5, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state286.charAt(3) == '0') {
                    this.indexList.put(StringResources.getString(2131887027), 13);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887027), String.valueOf(cfg5.charAt(3)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887027));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887027), String.valueOf(cfg5.charAt(3)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)), true));
                }
            }
            // Position 14 of the bit string is the value, position 5 of cfg6 the mode, and
            // position 5 of state287 the enabled state, stored under 14.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131887033))) {
                control.getHint().set(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)));
                BitFlags.setChar(cfg6, 5, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 14, "1")) {
                    if (BitFlags.charEquals(5, cfg6, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(5, cfg6, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state287.charAt(5) == '0') {
                    this.indexList.put(StringResources.getString(2131887033), 14);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887033), String.valueOf(cfg6.charAt(5)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887033));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887033), String.valueOf(cfg6.charAt(5)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)), true));
                }
            }
            // Position 15, the last char of the bit string, is the value. Position 6 of cfg6 is
            // the mode, and position 6 of state287 the enabled state, stored under 15.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131886438))) {
                control.getHint().set(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)));
                BitFlags.setChar(cfg6, 6, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 15, "1")) {
                    if (BitFlags.charEquals(6, cfg6, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg6, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state287.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131886438), 15);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886438), String.valueOf(cfg6.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886438));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886438), String.valueOf(cfg6.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)), true));
                }
            }
            // Position 2 of the bit string is the value, position 1 of cfg5 the mode, and position
            // 1 of state286 the enabled state, stored under 16, the highest number in indexList.
            if (Objects.equals(control.getText().get(), StringResources.getString(2131886704))) {
                control.getHint().set(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)));
                BitFlags.setChar(cfg5, 1, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 2, "1")) {
                    if (BitFlags.charEquals(1, cfg5, "1")) {
                        control.getIcon().set(2131689533);
                    } else {
                        control.getIcon().set(2131689569);
                    }
                } else if (BitFlags.charEquals(1, cfg5, "1")) {
                    control.getIcon().set(2131689534);
                } else {
                    control.getIcon().set(2131689568);
                }
                if (state286.charAt(1) == '0') {
                    this.indexList.put(StringResources.getString(2131886704), 16);
                    control.getEnabled().set(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886704), String.valueOf(cfg5.charAt(1)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886704));
                    control.getEnabled().set(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886704), String.valueOf(cfg5.charAt(1)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)), true));
                }
            }
        }
        // Runs the callback for every title in indexList, including titles left from earlier
        // refreshes. HashMap order is not the order of the numbers 9 to 16. The callback must not
        // add or remove entries, or HashMap.forEach throws ConcurrentModificationException.
        HashMap<String, Integer> indexList = this.indexList;
        MultiModeFunction action = new MultiModeFunction(1, this);
        indexList.forEach(new BiConsumerAdapter(action, 1));
        // controlCount starts at 8, one per control title. With all eight rows present the count
        // equals twice the number of enabled controls, so it reaches 0 only when all eight are
        // disabled. With one row missing the count is odd and never reaches 0.
        int controlCount = 8;
        for (Object element : this.listControlBoolean) {
            if (((ListEntry) element).checked) {
                controlCount++;
                continue;
            }
            controlCount--;
        }
        // A zero count hides the control section and the first item10 row. Any other count,
        // including a negative one from duplicate titles, shows both.
        if (controlCount == 0) {
            this.controlView.set(Boolean.FALSE);
            ((ConfigViewModel) item10Data.get(0)).getVisible().set(Boolean.FALSE);
        } else {
            this.controlView.set(Boolean.TRUE);
            ((ConfigViewModel) item10Data.get(0)).getVisible().set(Boolean.TRUE);
        }
        // coreCount starts at 2, for rows 2131887013 and 2131886783. It reaches 0 only when both
        // rows exist and both state chars, position 4 of state284 and position 0 of state285, read
        // '0'.
        int coreCount = 2;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887013))) {
                // Bytes 108 to 112 are divided by 1.0 with digit argument 0, so raw 5 stays 5.
                // setCharAndGet gets position 4 of cfg3, the row's modeKey and position 4 of
                // state284. A returned '1' shows the row, and a '0' in state284 hides it.
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 108, 112) / 1.0, 0, param.getUnitText(), param).set(String.valueOf(state284.charAt(4)));
                if (BitFlags.setCharAndGet(cfg3, 4, param.getModeKey(), state284, 4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (state284.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (state284.charAt(4) == '0') {
                    coreCount--;
                } else {
                    coreCount++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886783))) {
                // Bytes 124 to 128 are divided by 1000.0 with digit argument 0, so raw 1500
                // becomes 1.5 before formatting. The state285 char at position 0 decides
                // visibility and the count.
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 124, 128) / 1000.0, 0, param.getUnitText(), param).set(String.valueOf(state285.charAt(0)));
                if (BitFlags.setCharAndGet(cfg4, 0, param.getModeKey(), state285, 0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (state285.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (state285.charAt(0) == '0') {
                    coreCount--;
                } else {
                    coreCount++;
                }
            }
        }
        if (coreCount == 0) {
            this.coreFunction.set(Boolean.FALSE);
            ((StatusViewModel) item11Data.get(0)).visible.set(Boolean.FALSE);
        } else {
            this.coreFunction.set(Boolean.TRUE);
            ((StatusViewModel) item11Data.get(0)).visible.set(Boolean.TRUE);
        }
        // Each group below is led by a header item whose visibility switches its members on or off
        boolean group1Enabled = false;
        // group1Count starts at 4, one per member title. With all four present it ends at twice
        // the number of members whose result is not '0', so 0 means all four returned '0'. The
        // final header pass then sets the header's modeKey to "0".
        int group1Count = 4;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886797))) {
                // The header's visibleFlag is read during this same scan. A member row placed
                // before its header in item3Data is handled while group1Enabled is still false, so
                // its visibleFlag is left as it was. A null visibleFlag throws
                // NullPointerException on unboxing.
                group1Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887023))) {
                // switchEnabled comes from bytes 120 to 124 through toSwitchValue. Only the exact
                // value 1 picks the icon pair 2131689533/2131689543; any other value picks
                // 2131689534/2131689544. Its count reads the state284 char directly, not the
                // result of setCharAndGet.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toUnsigned(bytes, 120, 124))));
                BitFlags.setChar(cfg3, 7, param.getModeKey());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 120, 124)), "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state284, 7, param.getCurrentText());
                if (group1Enabled && state284.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group1Enabled && state284.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (state284.charAt(7) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886437))) {
                // Bytes 20 to 24 are divided by 1000.0 with digit argument 3, so raw 3650 becomes
                // 3.65. Position 6 of state281 goes into the formatted field and also decides
                // visibility while the group is enabled.
                BitFlags.setChar(state281, 6, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 20, 24) / 1000.0, 3, param.getUnitText(), param));
                if (group1Enabled && state281.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group1Enabled && state281.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                // The count uses the char returned by setCharAndGet, which is given position 6 of
                // cfg0 and of state281, rather than the bare state char.
                if (BitFlags.setCharAndGet(cfg0, 6, param.getModeKey(), state281, 6) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886478))) {
                // The start value follows isAgreed() at this moment, not the oldAgreement read
                // earlier: 38 when agreed, otherwise 34.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().set(38);
                } else {
                    param.getStartValue().set(34);
                }
                // Bytes 132 to 136 are divided by 1000.0 with digit argument 2. Position 2 of
                // state285 decides visibility, and position 2 of cfg4 goes to setCharAndGet.
                BitFlags.setChar(state285, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 132, 136) / 1000.0, 2, param.getUnitText(), param));
                if (group1Enabled && state285.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group1Enabled && state285.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 2, param.getModeKey(), state285, 2) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886489))) {
                // Bytes 72 to 76 are divided by 1000.0 with digit argument 1, so raw 25000 becomes
                // 25.0. Position 3 of state283 decides visibility, and position 3 of cfg2 goes to
                // setCharAndGet.
                BitFlags.setChar(state283, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 72, 76) / 1000.0, 1, param.getUnitText(), param));
                if (group1Enabled && state283.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group1Enabled && state283.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 3, param.getModeKey(), state283, 3) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
        }
        boolean group2Enabled = false;
        // group2Count starts at 8 for eight members, all four-byte values from bytes 4 to 44
        // divided by 1000.0, with digit argument 3 except 2 for row 2131886543. Visibility reads
        // state281 and state282, and the modes come from cfg0 and cfg1.
        int group2Count = 8;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886799))) {
                // Same rule as group 1: a member placed above header 2131886799 in item3Data sees
                // group2Enabled still false.
                group2Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886500))) {
                // Raw 4200 from bytes 12 to 16 becomes 4.2. While the group is enabled, a '1' at
                // position 4 of state281 shows the row and a '0' hides it.
                BitFlags.setChar(state281, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 12, 16) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 4, param.getModeKey(), state281, 4) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886511))) {
                BitFlags.setChar(state282, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 32, 36) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 1, param.getModeKey(), state282, 1) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886516))) {
                BitFlags.setChar(state281, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 24, 28) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 7, param.getModeKey(), state281, 7) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886525))) {
                BitFlags.setChar(state281, 5, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 16, 20) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 5, param.getModeKey(), state281, 5) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886529))) {
                BitFlags.setChar(state281, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 8, 12) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 3, param.getModeKey(), state281, 3) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886541))) {
                BitFlags.setChar(state282, 0, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 28, 32) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 0, param.getModeKey(), state282, 0) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886542))) {
                BitFlags.setChar(state281, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 4, 8) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 2, param.getModeKey(), state281, 2) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886543))) {
                BitFlags.setChar(state282, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 40, 44) / 1000.0, 2, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 3, param.getModeKey(), state282, 3) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
        }
        boolean group3Enabled = false;
        // group3Count starts at 9. Five members show raw unscaled counts from bytes 48 to 68 and
        // 268 to 272. Two are values from bytes 44 to 48 and 56 to 60 divided by 1000.0. Two are
        // switches at positions 12 and 13 of the bit string.
        int group3Count = 9;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886801))) {
                group3Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886561))) {
                BitFlags.setChar(state282, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 44, 48) / 1000.0, 1, param.getUnitText(), param));
                if (group3Enabled && state282.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 4, param.getModeKey(), state282, 4) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886571))) {
                // The unit text is the raw value, so bytes holding 30 show "30". currentText is
                // fed separately from position 5 of state282.
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 48, 52)));
                BitFlags.setChar(state282, 5, param.getCurrentText());
                if (group3Enabled && state282.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 5, param.getModeKey(), state282, 5) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886580))) {
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 52, 56)));
                BitFlags.setChar(state282, 6, param.getCurrentText());
                if (group3Enabled && state282.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 6, param.getModeKey(), state282, 6) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886589))) {
                BitFlags.setChar(state282, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 56, 60) / 1000.0, 1, param.getUnitText(), param));
                if (group3Enabled && state282.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 7, param.getModeKey(), state282, 7) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886599))) {
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 60, 64)));
                BitFlags.setChar(state283, 0, param.getCurrentText());
                if (group3Enabled && state283.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state283.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 0, param.getModeKey(), state283, 0) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886610))) {
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 64, 68)));
                BitFlags.setChar(state283, 1, param.getCurrentText());
                if (group3Enabled && state283.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state283.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 1, param.getModeKey(), state283, 1) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886766))) {
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 268, 272)));
                BitFlags.setChar(state285, 5, param.getCurrentText());
                if (group3Enabled && state285.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state285.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 5, param.getModeKey(), state285, 5) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887032))) {
                // The switch reads position 12 of the bytes 276 to 278 bit string. A "1" picks the
                // 2131689533/2131689543 icon pair, and anything else the 2131689534/2131689544
                // pair.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(12))));
                if (BitFlags.bitEquals(bytes, 276, 278, 12, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state287, 3, param.getCurrentText());
                if (group3Enabled && state287.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state287.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                // The ternary follows the same counting rule as the if/else blocks above: a '0'
                // result subtracts one, anything else adds one.
                group3Count = BitFlags.setCharAndGet(cfg6, 3, param.getModeKey(), state287, 3) == '0' ? group3Count - 1 : group3Count + 1;
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886710))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(13))));
                if (BitFlags.bitEquals(bytes, 276, 278, 13, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state287, 4, param.getCurrentText());
                if (group3Enabled && state287.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group3Enabled && state287.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group3Count = BitFlags.setCharAndGet(cfg6, 4, param.getModeKey(), state287, 4) == '0' ? group3Count - 1 : group3Count + 1;
            }
        }
        boolean group4Enabled = false;
        // group4Count starts at 12. Two members are switches, at position 1 of the bytes 276 to
        // 278 bit string and position 3 of byte 289. Eight are signed values in tenths covering
        // bytes 76 to 108. Two are single bytes 290 and 291.
        int group4Count = 12;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886802))) {
                group4Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887026))) {
                // Position 1 of the bytes 276 to 278 bit string drives both switchEnabled and the
                // icon pair.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(1))));
                if (BitFlags.bitEquals(bytes, 276, 278, 1, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state286, 0, param.getCurrentText());
                if (group4Enabled && state286.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state286.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg5, 0, param.getModeKey(), state286, 0) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886940))) {
                // This switch reads byte 289, a different bit string from the bytes 276 to 278
                // string used by the other switches. Its position 3 is the one not taken by group
                // 11.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(3))));
                if (BitFlags.bitEquals(bytes, 289, 290, 3, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state288, 7, param.getCurrentText());
                if (group4Enabled && state288.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg7, 7, param.getModeKey(), state288, 7) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886709))) {
                // The value is signed and divided by 10.0, so raw -200 becomes -20.0 and raw 255
                // becomes 25.5.
                int rawValue = HexUtils.toSigned(bytes, 104, 108);
                BitFlags.setChar(state284, 3, BitFlags.setFormatted(rawValue / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg3, 3, param.getModeKey(), state284, 3) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886702))) {
                int rawValue = HexUtils.toSigned(bytes, 100, 104);
                BitFlags.setChar(state284, 2, BitFlags.setFormatted(rawValue / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg3, 2, param.getModeKey(), state284, 2) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886686))) {
                BitFlags.setChar(state284, 0, BitFlags.setFormatted(HexUtils.toSigned(bytes, 92, 96) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg3, 0, param.getModeKey(), state284, 0) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886677))) {
                BitFlags.setChar(state284, 1, BitFlags.setFormatted(HexUtils.toSigned(bytes, 96, 100) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg3, 1, param.getModeKey(), state284, 1) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886647))) {
                // byteValue of the single byte 290 is shown as unit text without scaling.
                param.getUnitText().set(String.valueOf(HexUtils.byteValue(bytes, 290, 291)));
                BitFlags.setChar(state288, 2, param.getCurrentText());
                if (group4Enabled && state288.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 2, param.getModeKey(), state288, 2) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886640))) {
                param.getUnitText().set(String.valueOf(HexUtils.byteValue(bytes, 291, 292)));
                BitFlags.setChar(state288, 3, param.getCurrentText());
                if (group4Enabled && state288.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 3, param.getModeKey(), state288, 3) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886631))) {
                BitFlags.setChar(state283, 7, BitFlags.setFormatted(HexUtils.toSigned(bytes, 88, 92) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 7, param.getModeKey(), state283, 7) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886621))) {
                BitFlags.setChar(state283, 6, BitFlags.setFormatted(HexUtils.toSigned(bytes, 84, 88) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 6, param.getModeKey(), state283, 6) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886665))) {
                BitFlags.setChar(state283, 5, BitFlags.setFormatted(HexUtils.toSigned(bytes, 80, 84) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 5, param.getModeKey(), state283, 5) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886655))) {
                BitFlags.setChar(state283, 4, BitFlags.setFormatted(HexUtils.toSigned(bytes, 76, 80) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg2, 4, param.getModeKey(), state283, 4) == '0' ? group4Count - 1 : group4Count + 1;
            }
        }
        boolean group5Enabled = false;
        // group5Count starts at 2. One value comes from bytes 128 to 132 divided by 1.0 with digit
        // argument 0, and one raw count from bytes 68 to 72.
        int group5Count = 2;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886875))) {
                group5Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886720))) {
                // Raw 12 from bytes 128 to 132 stays 12. Position 1 of state285 decides
                // visibility, and position 1 of cfg4 goes to setCharAndGet.
                BitFlags.setChar(state285, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 128, 132) / 1.0, 0, param.getUnitText(), param));
                if (group5Enabled && state285.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group5Enabled && state285.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 1, param.getModeKey(), state285, 1) == '0') {
                    group5Count--;
                } else {
                    group5Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886731))) {
                // Bytes 68 to 72 are shown unscaled. The count uses position 2 of cfg2 and of
                // state283.
                param.getUnitText().set(String.valueOf(HexUtils.toUnsigned(bytes, 68, 72)));
                BitFlags.setChar(state283, 2, param.getCurrentText());
                if (group5Enabled && state283.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group5Enabled && state283.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 2, param.getModeKey(), state283, 2) == '0') {
                    group5Count--;
                } else {
                    group5Count++;
                }
            }
        }
        boolean group6Enabled = false;
        // group6Count starts at 4. Row 2131886868 is counted from position 5 of cfg13 directly,
        // without setCharAndGet. The other three use setCharAndGet like the earlier groups.
        int group6Count = 4;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886803))) {
                group6Enabled = (Boolean) param.getVisibleFlag().get();
                // The header's modeKey is set to "0" during the scan. The final header pass then
                // replaces it with "0" or "1" according to group6Count.
                param.getModeKey().set("0");
            }
            // Position 5 of cfg13 decides visibility, modeKey and the count for this row. The
            // item5 pass later writes the same char into the value of the item5 row with the same
            // title.
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886868))) {
                BitFlags.setChar(cfg13, 5, param.getCurrentText());
                if (group6Enabled && cfg13.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group6Enabled && cfg13.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set(String.valueOf(cfg13.charAt(5)));
                if (cfg13.charAt(5) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887025))) {
                // Position 0 of the bytes 276 to 278 bit string drives this switch, and position 7
                // of state285 its visibility.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(0))));
                if (BitFlags.bitEquals(bytes, 276, 278, 0, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state285, 7, param.getCurrentText());
                if (group6Enabled && state285.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group6Enabled && state285.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 7, param.getModeKey(), state285, 7) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886690))) {
                // Byte 279 is shown as a plain number. Position 0 of state288 decides visibility,
                // and position 0 of cfg7 goes to setCharAndGet.
                param.getUnitText().set(String.valueOf(HexUtils.byteValue(bytes, 279, 280)));
                BitFlags.setChar(state288, 0, param.getCurrentText());
                if (group6Enabled && state288.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group6Enabled && state288.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 0, param.getModeKey(), state288, 0) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886696))) {
                param.getUnitText().set(String.valueOf(HexUtils.byteValue(bytes, 278, 279)));
                BitFlags.setChar(state287, 7, param.getCurrentText());
                if (group6Enabled && state287.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group6Enabled && state287.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 7, param.getModeKey(), state287, 7) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
        }
        boolean group7Enabled = false;
        // group7Count starts at 12. Most values come from bytes3: signed four-byte values in
        // bytes3 232 to 256, and unsigned single bytes 228, 229, 230 and 263. Two switches read
        // positions 10 and 11 of the bit string in bytes. Modes come from cfg21, cfg22 and cfg6.
        int group7Count = 12;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886804))) {
                group7Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886786))) {
                // Byte 263 of bytes3 is divided by 1.0 with digit argument 0. Position 3 of
                // extra285 decides visibility, and position 5 of cfg22 goes to setCharAndGet.
                BitFlags.setChar(extra285, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 263, 264) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra285.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra285.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 5, param.getModeKey(), extra285, 3) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886769))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(10))));
                if (BitFlags.bitEquals(bytes, 276, 278, 10, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state287, 1, param.getCurrentText());
                if (group7Enabled && state287.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && state287.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 1, param.getModeKey(), state287, 1) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886554))) {
                // Signed bytes3 252 to 256 are divided by 1.0, so raw -5 stays -5. Position 6 of
                // extra284 decides visibility.
                BitFlags.setChar(extra284, 6, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 252, 256) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 1, param.getModeKey(), extra284, 6) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886553))) {
                BitFlags.setChar(extra284, 5, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 248, 252) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 0, param.getModeKey(), extra284, 5) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886552))) {
                // Byte 230 of bytes3 is formatted with no decimals and parsed back, so raw 7 gives
                // level "7" and enabledFlag 7. Levels 0 to 14 pick the same protocol ids as list3
                // in setData. A higher level leaves the previous hint in place.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 230, 231) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                // A level of 15 or more falls through the default case, so the hint keeps whatever
                // text it had before.
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 7, param.getCurrentText());
                if (group7Enabled && extra283.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 3, param.getModeKey(), extra283, 7) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886551))) {
                BitFlags.setChar(extra284, 4, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 244, 248) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 7, param.getModeKey(), extra284, 4) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886549))) {
                BitFlags.setChar(extra284, 3, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 240, 244) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 6, param.getModeKey(), extra284, 3) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887031))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(11))));
                if (BitFlags.bitEquals(bytes, 276, 278, 11, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state287, 2, param.getCurrentText());
                if (group7Enabled && state287.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && state287.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 2, param.getModeKey(), state287, 2) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886846))) {
                // Byte 228 of bytes3 uses the same protocol table as the row above. Position 5 of
                // extra283 decides visibility, and position 1 of cfg21 goes to setCharAndGet.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 228, 229) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 5, param.getCurrentText());
                if (group7Enabled && extra283.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 1, param.getModeKey(), extra283, 5) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886856))) {
                // Signed bytes3 232 to 236 are divided by 1.0 with digit argument 0, so the row
                // shows whole numbers, including negatives.
                int rawValue = HexUtils.toSigned(bytes3, 232, 236);
                BitFlags.setChar(extra284, 1, BitFlags.setFormatted(rawValue / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 4, param.getModeKey(), extra284, 1) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886867))) {
                BitFlags.setChar(extra284, 2, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 236, 240) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 5, param.getModeKey(), extra284, 2) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886548))) {
                // Byte 229 of bytes3 uses the same protocol table. Position 6 of extra283 decides
                // visibility, and position 2 of cfg21 goes to setCharAndGet.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 229, 230) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 6, param.getCurrentText());
                if (group7Enabled && extra283.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 2, param.getModeKey(), extra283, 6) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
        }
        boolean group8Enabled = false;
        // group8Count starts at 3: a switch at position 6 of the bit string, bytes 0 to 4 divided
        // by 1000.0, and the single byte 280.
        int group8Count = 3;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886805))) {
                group8Enabled = (Boolean) param.getVisibleFlag().get();
            }
            // Position 6 of the bytes 276 to 278 bit string drives this switch, and position 5 of
            // state286 its visibility.
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887028))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(6))));
                if (BitFlags.bitEquals(bytes, 276, 278, 6, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state286, 5, param.getCurrentText());
                if (group8Enabled && state286.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group8Enabled && state286.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 5, param.getModeKey(), state286, 5) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886545))) {
                // Bytes 0 to 4 are divided by 1000.0 with digit argument 3, so raw 12500 becomes
                // 12.5.
                BitFlags.setChar(state281, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 0, 4) / 1000.0, 3, param.getUnitText(), param));
                if (group8Enabled && state281.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group8Enabled && state281.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 1, param.getModeKey(), state281, 1) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886550))) {
                // Byte 280 is divided by 1.0 with digit argument 0. Position 1 of state288 decides
                // visibility.
                BitFlags.setChar(state288, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 280, 281) / 1.0, 0, param.getUnitText(), param));
                if (group8Enabled && state288.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group8Enabled && state288.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 1, param.getModeKey(), state288, 1) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
        }
        boolean group9Enabled = false;
        // group9Count starts at 10. Members are a switch at position 8, bytes 264 to 268, bytes3
        // 256 to 260, two texts taken from sb3, and five level rows from bytes3 178, 212, 179, 264
        // and 273.
        int group9Count = 10;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886806))) {
                group9Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887029))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(8))));
                if (BitFlags.bitEquals(bytes, 276, 278, 8, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state286, 7, param.getCurrentText());
                if (group9Enabled && state286.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && state286.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 7, param.getModeKey(), state286, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886742))) {
                // Bytes 264 to 268 follow the 32 cell slots that end at byte 264. The value is
                // divided by 1.0 with digit argument 0.
                BitFlags.setChar(state285, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 264, 268) / 1.0, 0, param.getUnitText(), param));
                if (group9Enabled && state285.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && state285.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 4, param.getModeKey(), state285, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886752))) {
                // bytes3 256 to 260 are divided by 1.0 with digit argument 0. Position 7 of
                // extra284 decides visibility, and position 2 of cfg22 goes to setCharAndGet.
                BitFlags.setChar(extra284, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 256, 260) / 1.0, 0, param.getUnitText(), param));
                if (group9Enabled && extra284.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra284.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 2, param.getModeKey(), extra284, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886796))) {
                // Hex chars 192 to 224 of sb3 are bytes 96 to 112. Every "00" substring is removed
                // before conversion, and the result becomes unit text.
                param.getUnitText().set(HexUtils.hexToString(sb3.substring(192, 224).replace("00", "")));
                BitFlags.setChar(extra282, 2, param.getCurrentText());
                if (group9Enabled && extra282.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg19, 7, param.getModeKey(), extra282, 2) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886807))) {
                // Hex chars 256 to 288 of sb3 are bytes 128 to 144. They are converted the same
                // way and end just before the cfg window at char 288.
                param.getUnitText().set(HexUtils.hexToString(sb3.substring(256, 288).replace("00", "")));
                BitFlags.setChar(extra282, 4, param.getCurrentText());
                if (group9Enabled && extra282.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 2, param.getModeKey(), extra282, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886816))) {
                // Levels 0 to 20 map to their own hint ids. Any other level shows the number
                // itself, so a raw byte of 25 shows "25".
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 178, 179) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                // Unlike the protocol rows, this table's default writes the level text, so an
                // out-of-range value still replaces the old hint.
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().set(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().set(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().set(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().set(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().set(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().set(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().set(level);
                        break;
                }
                BitFlags.setChar(extra282, 7, param.getCurrentText());
                if (group9Enabled && extra282.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 5, param.getModeKey(), extra282, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886546))) {
                // Byte 212 of bytes3 uses the same 0 to 20 hint table as the row above. Position 3
                // of extra283 decides visibility.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 212, 213) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().set(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().set(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().set(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().set(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().set(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().set(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().set(level);
                        break;
                }
                BitFlags.setChar(extra283, 3, param.getCurrentText());
                if (group9Enabled && extra283.charAt(3) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra283.charAt(3) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 0, param.getModeKey(), extra283, 3) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886835))) {
                // Byte 179 of bytes3 uses its own hint table, starting at 2131886488, the id
                // setData also passes for its code-166 entry. Unlisted levels show the number.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 179, 180) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886488));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886490));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886491));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886492));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886493));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886494));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886495));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886496));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886497));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886498));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886499));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886501));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886502));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886503));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886504));
                        break;
                    case "15":
                        param.getHintText().set(StringResources.getString(2131886505));
                        break;
                    case "16":
                        param.getHintText().set(StringResources.getString(2131886506));
                        break;
                    case "17":
                        param.getHintText().set(StringResources.getString(2131886507));
                        break;
                    case "18":
                        param.getHintText().set(StringResources.getString(2131886508));
                        break;
                    case "19":
                        param.getHintText().set(StringResources.getString(2131886509));
                        break;
                    case "20":
                        param.getHintText().set(StringResources.getString(2131886510));
                        break;
                    default:
                        param.getHintText().set(level);
                        break;
                }
                BitFlags.setChar(extra283, 0, param.getCurrentText());
                if (group9Enabled && extra283.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra283.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 6, param.getModeKey(), extra283, 0) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886827))) {
                // Byte 264 of bytes3 uses the shared 0 to 20 table. Position 4 of extra285 decides
                // visibility, and position 6 of cfg22 goes to setCharAndGet.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 264, 265) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().set(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().set(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().set(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().set(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().set(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().set(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().set(level);
                        break;
                }
                BitFlags.setChar(extra285, 4, param.getCurrentText());
                if (group9Enabled && extra285.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra285.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 6, param.getModeKey(), extra285, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886547))) {
                // Byte 273 of bytes3 uses the shared table. Its mode comes from position 0 of
                // cfg23, the only use of cfg23 in this method.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 273, 274) / 1.0, 0);
                param.getEnabledFlag().set(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().set(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().set(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().set(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().set(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().set(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().set(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().set(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().set(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().set(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().set(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().set(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().set(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().set(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().set(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().set(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().set(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().set(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().set(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().set(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().set(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().set(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().set(level);
                        break;
                }
                BitFlags.setChar(extra285, 6, param.getCurrentText());
                if (group9Enabled && extra285.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group9Enabled && extra285.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg23, 0, param.getModeKey(), extra285, 6) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
        }
        boolean group10Enabled = false;
        // group10Count starts at 6: switches at positions 5 and 9, bytes3 260 and 261 in tenths,
        // bytes 36 to 40 divided by 1000.0, and the raw byte 272 of bytes3.
        int group10Count = 6;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886808))) {
                group10Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886706))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(5))));
                if (BitFlags.bitEquals(bytes, 276, 278, 5, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state286, 4, param.getCurrentText());
                if (group10Enabled && state286.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && state286.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 4, param.getModeKey(), state286, 4) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131887030))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(9))));
                if (BitFlags.bitEquals(bytes, 276, 278, 9, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                BitFlags.setChar(state287, 0, param.getCurrentText());
                if (group10Enabled && state287.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && state287.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 0, param.getModeKey(), state287, 0) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886764))) {
                // The single byte 260 of bytes3 is divided by 10.0 with digit argument 1, so raw
                // 25 becomes 2.5.
                BitFlags.setChar(extra285, 0, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 260, 261) / 10.0, 1, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 3, param.getModeKey(), extra285, 0) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886775))) {
                BitFlags.setChar(extra285, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 261, 262) / 10.0, 1, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(1) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(1) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 4, param.getModeKey(), extra285, 1) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886544))) {
                // Bytes 36 to 40 are divided by 1000.0 with digit argument 3. Position 2 of
                // state282 decides visibility.
                BitFlags.setChar(state282, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 36, 40) / 1000.0, 3, param.getUnitText(), param));
                if (group10Enabled && state282.charAt(2) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && state282.charAt(2) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 2, param.getModeKey(), state282, 2) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886540))) {
                // The raw byte 272 of bytes3 is divided by 1.0 with digit argument 0. Position 5
                // of extra285 decides visibility.
                BitFlags.setChar(extra285, 5, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 272, 273) / 1.0, 0, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 7, param.getModeKey(), extra285, 5) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
        }
        // Group 11 keeps no counter, and its header 2131886809 is absent from the final header
        // pass. Members feed modeKey through setChar or set it to a fixed "1".
        boolean group11Enabled = false;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886809))) {
                group11Enabled = (Boolean) param.getVisibleFlag().get();
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886877))) {
                // Positions 0, 1 and 2 of byte 289's bit string drive switches 2131886877,
                // 2131886942 and 2131886943. Their visibility comes from positions 4, 5 and 6 of
                // state288, and their modes from the same positions of cfg7.
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(0))));
                BitFlags.setChar(state288, 4, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 0, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                if (group11Enabled && state288.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                // modeKey is fed straight from position 4 of cfg7, with no count kept.
                BitFlags.setChar(cfg7, 4, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886942))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(1))));
                BitFlags.setChar(state288, 5, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 1, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                if (group11Enabled && state288.charAt(5) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(5) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                BitFlags.setChar(cfg7, 5, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886943))) {
                param.getSwitchEnabled().set(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(2))));
                BitFlags.setChar(state288, 6, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 2, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).set(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).set(2131689544);
                }
                if (group11Enabled && state288.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                BitFlags.setChar(cfg7, 6, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886717))) {
                // Bytes 272 to 276 are divided by 1000.0 with digit argument 0, so raw 48000
                // becomes 48.0. Position 6 of state285 decides visibility.
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 272, 276) / 1000.0, 0, param.getUnitText(), param).set(String.valueOf(state285.charAt(6)));
                BitFlags.setChar(cfg4, 6, param.getModeKey());
                if (group11Enabled && state285.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && state285.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886447))) {
                // The start value follows isAgreed() at this moment: 34 when agreed, otherwise
                // 100.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().set(34);
                } else {
                    param.getStartValue().set(100);
                }
                // The unit text is BatVol, which holds event.voltage from the latest frame pair
                // rather than a value decoded from bytes.
                param.getUnitText().set(BatVol.get());
                BitFlags.setChar(cfg12, 4, param.getCurrentText());
                if (group11Enabled && cfg12.charAt(4) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && cfg12.charAt(4) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set("1");
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886457))) {
                // When agreed, three fields are set. When not agreed, only startValue changes, so
                // stepValue and enabledFlag keep whatever an earlier agreed refresh left there.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().set(37);
                    param.getStepValue().set(100);
                    param.getEnabledFlag().set(1000000);
                } else {
                    param.getStartValue().set(103);
                }
                param.getUnitText().set(BatWatt.get());
                BitFlags.setChar(cfg12, 7, param.getCurrentText());
                if (group11Enabled && cfg12.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && cfg12.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set("1");
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886863))) {
                SharedPreferences preferences = Analytics.getInstance().preferences;
                // The SOCStateOfcharge preference defaults to "0". A non-numeric stored text makes
                // parseInt throw NumberFormatException.
                String string = preferences.getString("SOCStateOfcharge", "0");
                // Clamped to 1..99: "150" shows "99", the default "0" shows "1", and "40" shows
                // "40".
                if (Integer.parseInt(string) > 99) {
                    param.getUnitText().set("99");
                } else if (Integer.parseInt(string) < 1) {
                    param.getUnitText().set("1");
                } else {
                    param.getUnitText().set(string.toString());
                }
                BitFlags.setChar(cfg13, 6, param.getCurrentText());
                if (group11Enabled && cfg13.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && cfg13.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set("1");
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886864))) {
                // currentText is set from position 7 of cfg13 before the preference is read, and
                // the same char decides visibility.
                param.getCurrentText().set(String.valueOf(cfg13.charAt(7)));
                SharedPreferences preferences = Analytics.getInstance().preferences;
                String string = preferences.getString("SOCSOH", "0");
                // The SOCSOH value is clamped to 50..100: the default "0" shows "50", and "120"
                // shows "100".
                if (Integer.parseInt(string) > 100) {
                    param.getUnitText().set("100");
                } else if (Integer.parseInt(string) < 50) {
                    param.getUnitText().set("50");
                } else {
                    param.getUnitText().set(string.toString());
                }
                if (group11Enabled && cfg13.charAt(7) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && cfg13.charAt(7) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set("1");
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886865))) {
                param.getCurrentText().set(String.valueOf(cfg14.charAt(0)));
                SharedPreferences preferences = Analytics.getInstance().preferences;
                // SOCCycleCap is shown as stored, default "0", and is never parsed, so non-numeric
                // text passes through.
                String string = preferences.getString("SOCCycleCap", "0");
                param.getUnitText().set(string.toString());
                if (group11Enabled && cfg14.charAt(0) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && cfg14.charAt(0) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                param.getModeKey().set("1");
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886768))) {
                // bytes3 176 to 178 are read as two unsigned bytes, divided by 1.0 with digit
                // argument 0. Position 6 of extra282 decides visibility.
                BitFlags.setChar(extra282, 6, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 176, 178) / 1.0, 0, param.getUnitText(), param));
                if (group11Enabled && extra282.charAt(6) == '1') {
                    param.getVisibleFlag().set(Boolean.TRUE);
                } else if (group11Enabled && extra282.charAt(6) == '0') {
                    param.getVisibleFlag().set(Boolean.FALSE);
                }
                BitFlags.setChar(cfg20, 4, param.getModeKey());
            }
        }
        // The item5 pass runs after all item3 groups, so group11Enabled already holds the last
        // value seen for header 2131886809.
        for (Object element : item5Data) {
            BatteryViewModel option = (BatteryViewModel) element;
            // When agreed, row 2131886439 is hidden and every other row is shown first. The title
            // checks below can then hide those rows again.
            if (oldAgreement) {
                if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886439))) {
                    option.getVisible().set(Boolean.FALSE);
                } else {
                    option.getVisible().set(Boolean.TRUE);
                }
            }
            // The value takes position 5 of cfg13. A '0' hides the row. Otherwise the row is shown
            // only when checked is TRUE, and a null checked counts as not TRUE.
            if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886868))) {
                option.getValue().set(String.valueOf(cfg13.charAt(5)));
                if (cfg13.charAt(5) == '0') {
                    option.getVisible().set(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().get(), Boolean.TRUE)) {
                    option.getVisible().set(Boolean.TRUE);
                } else {
                    option.getVisible().set(Boolean.FALSE);
                }
            }
            // minValue is 35 when agreed and 101 when not. The value comes from position 5 of
            // cfg12 under the same showing rule.
            if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886711))) {
                if (Analytics.getInstance().isAgreed()) {
                    option.minValue.set(35);
                } else {
                    option.minValue.set(101);
                }
                option.getValue().set(String.valueOf(cfg12.charAt(5)));
                if (cfg12.charAt(5) == '0') {
                    option.getVisible().set(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().get(), Boolean.TRUE)) {
                    option.getVisible().set(Boolean.TRUE);
                } else {
                    option.getVisible().set(Boolean.FALSE);
                }
            }
            // minValue is 36 when agreed and 102 when not. The value comes from position 6 of
            // cfg12.
            if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886712))) {
                if (Analytics.getInstance().isAgreed()) {
                    option.minValue.set(36);
                } else {
                    option.minValue.set(102);
                }
                option.getValue().set(String.valueOf(cfg12.charAt(6)));
                if (cfg12.charAt(6) == '0') {
                    option.getVisible().set(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().get(), Boolean.TRUE)) {
                    option.getVisible().set(Boolean.TRUE);
                } else {
                    option.getVisible().set(Boolean.FALSE);
                }
            }
            // The value comes from position 5 of cfg19, with the same '0'-hides rule.
            if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886713))) {
                option.getValue().set(String.valueOf(cfg19.charAt(5)));
                if (cfg19.charAt(5) == '0') {
                    option.getVisible().set(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().get(), Boolean.TRUE)) {
                    option.getVisible().set(Boolean.TRUE);
                } else {
                    option.getVisible().set(Boolean.FALSE);
                }
            }
            // The value comes from position 3 of cfg20, with the same '0'-hides rule.
            if (Objects.equals(option.getTitle().get(), StringResources.getString(2131886708))) {
                option.getValue().set(String.valueOf(cfg20.charAt(3)));
                if (cfg20.charAt(3) == '0') {
                    option.getVisible().set(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().get(), Boolean.TRUE)) {
                    option.getVisible().set(Boolean.TRUE);
                } else {
                    option.getVisible().set(Boolean.FALSE);
                }
            }
        }
        // Item6 power changes only while group11Enabled is true. Otherwise it keeps its previous
        // value.
        if (group11Enabled && BitFlags.charEquals(2, state286, "1")) {
            ((SendControlViewModel) item6Data.get(0)).getPower().set(Boolean.TRUE);
        } else if (group11Enabled && BitFlags.charEquals(2, state286, "0")) {
            ((SendControlViewModel) item6Data.get(0)).getPower().set(Boolean.FALSE);
        }
        // Mode is fed from position 2 of cfg5. enabledFlag ends FALSE with readyFlag TRUE when
        // position 3 of the bytes 276 to 278 bit string is "1", and TRUE with readyFlag FALSE
        // otherwise.
        BitFlags.setChar(cfg5, 2, ((SendControlViewModel) item6Data.get(0)).getMode());
        ((SendControlViewModel) item6Data.get(0)).enabledFlag.set(Boolean.FALSE);
        if (BitFlags.bitEquals(bytes, 276, 278, 3, "1")) {
            ((SendControlViewModel) item6Data.get(0)).enabledFlag.set(Boolean.FALSE);
            ((SendControlViewModel) item6Data.get(0)).readyFlag.set(Boolean.TRUE);
        } else {
            ((SendControlViewModel) item6Data.get(0)).enabledFlag.set(Boolean.TRUE);
            ((SendControlViewModel) item6Data.get(0)).readyFlag.set(Boolean.FALSE);
        }
        // The level of the first item7 row takes position 4 of cfg13. setFold's 2131886809 group
        // lets power follow the fold only when this level is "1".
        if (!item7Data.isEmpty()) {
            BitFlags.setChar(cfg13, 4, ((SettingsViewModel2) item7Data.get(0)).level);
            if (group11Enabled && cfg13.charAt(4) == '1') {
                ((SettingsViewModel2) item7Data.get(0)).power.set(Boolean.TRUE);
            } else if (group11Enabled && cfg13.charAt(4) == '0') {
                ((SettingsViewModel2) item7Data.get(0)).power.set(Boolean.FALSE);
            }
        }
        // cellsEnabled is computed in its own pass before the cells, so the 2131886810 header may
        // sit anywhere in item4Data. With no header it stays true. A null visibleFlag throws on
        // unboxing.
        boolean cellsEnabled = true;
        for (Object element : item4Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886810))) {
                cellsEnabled = (Boolean) param.getVisibleFlag().get();
            }
        }
        // One entry per cell: four bytes each from offset 136, shown in units of 1/1000
        int cellStart = 136;
        int cellEnd = 140;
        int cellNumber = 1;
        // Index 0 and every index past cellCount take the else branch. With cellCount 24, indexes
        // 1 to 24 read bytes 136 to 232, and 25 to 32 are reset. item4Data needs 33 rows, or get
        // throws IndexOutOfBoundsException.
        for (int index = 0; index < 33; index++) {
            // cellCount is cast to Number and unboxed, so a value of 40 still reads only indexes 1
            // to 32, because the loop stops at 33.
            if (index > 0 && index < ((Number) cellCount.get()).intValue() + 1) {
                // Cell n reads bytes 136 + 4(n - 1) to 140 + 4(n - 1): cell 1 is 136 to 140 and
                // cell 32 is 260 to 264. Raw 3312 becomes 3.312 before formatting to two places.
                double cellValue = HexUtils.toUnsigned(bytes, cellStart, cellEnd) / 1000.0;
                // Titles are matched with a zero-padded number below 10: cell 5 must be titled
                // prefix plus "05", and cell 12 prefix plus "12". A row whose title does not match
                // is skipped but still uses up its four bytes.
                if (cellNumber < 10) {
                    if (Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().get(), StringResources.getString(2131886451) + "0" + cellNumber)) {
                        boolean cellVisible = (Boolean) ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().get();
                        ((ChargeControlViewModel) item4Data.get(index)).getUnitText().set(HexUtils.formatDecimal(cellValue, 2));
                        BitFlags.setChar(state285, 3, ((ChargeControlViewModel) item4Data.get(index)).getCurrentText());
                        // A cell whose visibleFlag was already TRUE follows cellsEnabled when
                        // position 3 of state285 is '1' and hides on '0'. A hidden cell stays
                        // hidden in this pass.
                        if (cellVisible && state285.charAt(3) == '1') {
                            ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().set(cellsEnabled);
                        } else if (cellVisible && state285.charAt(3) == '0') {
                            ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().set(Boolean.FALSE);
                        }
                        BitFlags.setChar(cfg4, 3, ((ChargeControlViewModel) item4Data.get(index)).getModeKey());
                    }
                } else if (Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().get(), StringResources.getString(2131886451) + cellNumber)) {
                    boolean cellVisible = (Boolean) ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().get();
                    ((ChargeControlViewModel) item4Data.get(index)).getUnitText().set(HexUtils.formatDecimal(cellValue, 2));
                    BitFlags.setChar(state285, 3, ((ChargeControlViewModel) item4Data.get(index)).getCurrentText());
                    if (cellVisible && state285.charAt(3) == '1') {
                        ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().set(cellsEnabled);
                    } else if (cellVisible && state285.charAt(3) == '0') {
                        ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().set(Boolean.FALSE);
                    }
                    BitFlags.setChar(cfg4, 3, ((ChargeControlViewModel) item4Data.get(index)).getModeKey());
                }
                // The offsets advance for every read index, whether or not the title matched, so
                // later cells keep their fixed byte positions.
                cellStart += 4;
                cellEnd += 4;
                cellNumber++;
            } else {
                ((ChargeControlViewModel) item4Data.get(index)).getCurrentText().set("0");
                // The header row keeps its visibility here. Every other row outside the read range
                // is hidden, with currentText "0".
                if (!Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().get(), StringResources.getString(2131886810))) {
                    ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().set(Boolean.FALSE);
                }
            }
        }
        // Each header's modeKey becomes "0" only when its group count reached exactly 0, and "1"
        // otherwise. The group 11 header is not touched.
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886797))) {
                if (group1Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886799))) {
                if (group2Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886801))) {
                if (group3Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886802))) {
                if (group4Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886875))) {
                if (group5Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886803))) {
                if (group6Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886804))) {
                if (group7Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886805))) {
                if (group8Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886806))) {
                if (group9Count == 0) {
                    param.getModeKey().set("0");
                } else {
                    param.getModeKey().set("1");
                }
            }
            // The continue only skips the "1" assignment for this last header. Nothing in this
            // loop follows it.
            if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886808))) {
                if (group10Count == 0) {
                    param.getModeKey().set("0");
                    continue;
                }
                param.getModeKey().set("1");
            }
        }
        // isJun TRUE hides every item4Data row and sets its modeKey to "0", the header included,
        // overriding the cell pass above.
        if (Objects.equals(isJun.get(), Boolean.TRUE)) {
            for (Object element : item4Data) {
                ChargeControlViewModel param = (ChargeControlViewModel) element;
                param.getModeKey().set("0");
                param.getVisibleFlag().set(Boolean.FALSE);
            }
        } else {
            // Without isJun, only the header's modeKey is fed from position 3 of state285, the
            // same char the cells test.
            for (Object element : item4Data) {
                ChargeControlViewModel param = (ChargeControlViewModel) element;
                if (Objects.equals(param.getTitleText().get(), StringResources.getString(2131886810))) {
                    BitFlags.setChar(state285, 3, param.getModeKey());
                }
            }
        }
        // Skipped when item1Data is empty. Otherwise position 3 of extra282 chooses the password
        // state. A char that is neither '0' nor '1' leaves isPassword as it was and does not call
        // authorization.
        if (!item1Data.isEmpty()) {
            // A '0' disables the first item1 row, sets isPassword FALSE and runs authorization
            // straight away, without looking at cfg20 or passwordCn.
            if (extra282.charAt(3) == '0') {
                ((DeviceViewModel) item1Data.get(0)).getEnabled().set(Boolean.FALSE);
                isPassword.set(Boolean.FALSE);
                authorization();
                return;
            }
            if (extra282.charAt(3) == '1') {
                // When position 0 of cfg20 is '0', an already locked state only clears the first
                // row's flag. An unlocked state clears every flag, flags the first row and locks
                // again.
                if (cfg20.charAt(0) == '0') {
                    if (Objects.equals(isPassword.get(), Boolean.TRUE)) {
                        ((DeviceViewModel) item1Data.get(0)).getFlag().set(Boolean.FALSE);
                    } else {
                        for (Object element : item1Data) {
                            ((DeviceViewModel) element).getFlag().set(Boolean.FALSE);
                        }
                        ((DeviceViewModel) item1Data.get(0)).getFlag().set(Boolean.TRUE);
                        isPassword.set(Boolean.TRUE);
                    }
                } else if (TextUtils.isEmpty((CharSequence) passwordCn.get())) {
                    // When position 0 of cfg20 is not '0', an empty passwordCn locks with only the
                    // first row flagged, and any text unlocks. passwordCn is emptied on
                    // disconnect, so the next refresh locks unless it is set again.
                    isPassword.set(Boolean.TRUE);
                    for (Object element : item1Data) {
                        ((DeviceViewModel) element).getFlag().set(Boolean.FALSE);
                    }
                    ((DeviceViewModel) item1Data.get(0)).getFlag().set(Boolean.TRUE);
                } else {
                    isPassword.set(Boolean.FALSE);
                }
                // authorization then spreads the chosen isPassword across every row list, and it
                // relies on item6Data holding a row.
                authorization();
            }
        }
    }

    /**
     * Stored for the list dialog. handleRxBusEvent sets each dialog's selectedIndex from
     * event.index just before showing it.
     */
    public final void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * setData and setRefreshData call get() on this field, so it must not be null. Only the exact
     * value "0" counts as off in both places.
     */
    public final void setTimeEmergency(ObservableField timeEmergency) {
        this.timeEmergency = timeEmergency;
    }
}

package com.jaltetor.bms.viewmodel;

import A3.HistoryItemViewModel;
import A3.SwitchItemViewModel;
import A3.TypeItemBinder;

import B.StringResources;

import C3.DialogResultCallback;

import E6.i;

import G5.o_2;

import H5.a_2;

import L3.CheckDigits;
import L3.HexUtils;
import M3.FileSelectCallbacks;
import M3.MovedItem;
import M3.MultiModeFunction;
import M3.ReadBufferJob;
import M3.RefreshDataJob;
import M3.ShowCustomDialogJob;
import M3.UpdateItem7TextJob;

import a4.ModelCallback;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Q_2;

import c6.q_2;

import e6.A_2;
import e6.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import s3.BmsMessage;
import s3.ExtraTypeItem;
import s3.SelectItem;
import s3.TextInputItem;
import s3.TypeItem;
import s3.TypeThreeItem;

import app.bms.net.MessageCallback;
import app.bms.net.ModelResultCallback;

import app.dialog.ConfirmDialogFragment2;
import app.dialog.ImportDialogFragment;
import app.dialog.ListDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;

import app.garneno.m_2;
import app.garneno.n_2;

import z6.Preferences;

/**
 * View model for the third screen. It turns bus messages into dialogs and item updates, and keeps
 * the last parsed frames as bytes (frame2) and bytes3 (frame1).
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {
    private byte[] bytes;
    private byte[] bytes3;
    private boolean isDialog;
    private int selectIndex;
    private final m_2 isConnection;
    private final ArrayList<TypeThreeItem> typeThreeName1;
    private final m_2 itemDataGridLayoutManagerCount;
    private i itemBinding;
    private n_2 itemData;
    private n_2 item1Data;
    private n_2 item2Data;
    private n_2 item3Data;
    private n_2 item4Data;
    private n_2 item5Data;
    private n_2 item6Data;
    private n_2 item7Data;
    private n_2 item8Data;
    private n_2 item9Data;
    private n_2 item10Data;
    private n_2 item11Data;
    private m_2 item5DataIsGong;
    private final ArrayList<TextInputItem> textInputEditText;
    private final ArrayList<TextInputItem> textInputEditText4;
    private final ArrayList<TypeItem> typeName;
    private final ArrayList<TypeItem> typeName1;
    private final ArrayList<TypeItem> typeName2;
    private final ArrayList<ExtraTypeItem> typeName3;
    private m_2 isFirst;
    private n_2 listBoolean;
    private m_2 quick;
    private m_2 coreFunction;
    private m_2 controlView;
    private m_2 isJun;
    private m_2 isEdtPassword;//是否点击了开关监控的编辑密码
    private n_2 listControlBoolean;
    private HashMap<String, Integer> indexList;
    private final List<MovedItem> movedType2Items;
    private ArrayList<SelectItem> list1;
    private ArrayList<SelectItem> list4;
    private ArrayList<SelectItem> list5;
    private ArrayList<SelectItem> list6;
    private ArrayList<SelectItem> list2;
    private ArrayList<SelectItem> list3;
    private final m_2 setTingPassword;
    private final m_2 isPassword;
    private m_2 timeEmergency;
    private m_2 passwordCn;
    private m_2 cellCount;
    private m_2 BatVol;
    private m_2 BatWatt;
    private final ArrayList<String> msgList;
    private final m_2 isShow;
    private final i itemBindingS;
    private z0.l_2 itemDatas;

    public ThreeFragmentViewModel(Application application) {
        super(application);
        isConnection = new m_2(Boolean.FALSE);
        typeThreeName1 = new ArrayList<>();
        // Starts at one column. The "control layout" event sets it back to 1 as well.
        itemDataGridLayoutManagerCount = new m_2(Integer.valueOf(1));
        // Starts with the same variable and layout that bindItemByType gives to type 2.
        itemBinding = i.a(36, 2131492985);
        itemData = new z0.l_2();
        item1Data = new z0.l_2();
        item2Data = new z0.l_2();
        item3Data = new z0.l_2();
        item4Data = new z0.l_2();
        item5Data = new z0.l_2();
        item6Data = new z0.l_2();
        item7Data = new z0.l_2();
        item8Data = new z0.l_2();
        item9Data = new z0.l_2();
        item10Data = new z0.l_2();
        item11Data = new z0.l_2();
        item5DataIsGong = new m_2(Boolean.TRUE);
        textInputEditText = new ArrayList<>();
        textInputEditText4 = new ArrayList<>();
        typeName = new ArrayList<>();
        typeName1 = new ArrayList<>();
        typeName2 = new ArrayList<>();
        typeName3 = new ArrayList<>();
        isFirst = new m_2(Boolean.TRUE);
        listBoolean = new z0.l_2();
        quick = new m_2(Boolean.TRUE);
        coreFunction = new m_2(Boolean.TRUE);
        controlView = new m_2(Boolean.TRUE);
        isJun = new m_2(Boolean.FALSE);
        isEdtPassword = new m_2(Boolean.FALSE);
        listControlBoolean = new z0.l_2();
        indexList = new HashMap<>();
        movedType2Items = new ArrayList<>();
        list1 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        list6 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        setTingPassword = new m_2("");
        isPassword = new m_2(Boolean.TRUE);
        timeEmergency = new m_2("");
        passwordCn = new m_2("");
        cellCount = new m_2(Integer.valueOf(24));
        BatVol = new m_2("");
        BatWatt = new m_2("");
        msgList = new ArrayList<>();
        isShow = new m_2(Boolean.TRUE);
        itemBindingS = new i(new TypeItemBinder(6));
        itemDatas = new z0.l_2();
    }

    /**
     * These static entry points only forward to the private handlers below, so callers outside
     * this class can reach them.
     */
    public static void callRefreshCallback(MultiModeFunction function, Object first, Object second) {
        invokeRefreshCallback(function, first, second);
    }

    public static void callItemBinding(i itemBinding, int position, ItemViewModel item) {
        bindItemByType(itemBinding, position, item);
    }

    public static o_2 callRxBusEvent(ThreeFragmentViewModel model, BmsMessage event) {
        return handleRxBusEvent(model, event);
    }

    public static void callRxBusAction(a_2 function, Object value) {
        handleRxBusAction(function, value);
    }

    public static o_2 callRefreshResult(ThreeFragmentViewModel model, String text, Integer number) {
        return buildRefreshResult(model, text, number);
    }

    // Chooses the binding variable and layout for each item type.
    private static final void bindItemByType(i itemBinding, int position, ItemViewModel item) {
        // Types 3 and 5 share one layout, and types 6, 7 and 8 share another. An unknown type
        // returns without writing, so the binding keeps whatever the previous item set.
        switch (item.type) {
            case 0:
                itemBinding.b = 40;
                itemBinding.c = 2131492986;
                return;
            case 1:
                itemBinding.b = 19;
                itemBinding.c = 2131492980;
                return;
            case 2:
                itemBinding.b = 36;
                itemBinding.c = 2131492985;
                return;
            case 3:
                itemBinding.b = 41;
                itemBinding.c = 2131492987;
                return;
            case 4:
                itemBinding.b = 23;
                itemBinding.c = 2131492984;
                return;
            case 5:
                itemBinding.b = 41;
                itemBinding.c = 2131492987;
                return;
            case 6:
                itemBinding.b = 21;
                itemBinding.c = 2131492983;
                return;
            case 7:
                itemBinding.b = 21;
                itemBinding.c = 2131492983;
                return;
            case 8:
                itemBinding.b = 21;
                itemBinding.c = 2131492983;
                return;
            case 9:
                itemBinding.b = 22;
                itemBinding.c = 2131492982;
                return;
            case 10:
                itemBinding.b = 18;
                itemBinding.c = 2131492979;
                return;
            case 11:
                itemBinding.b = 20;
                itemBinding.c = 2131492981;
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches on event.event, except for one branch that tests event.subject. The first
     * matching name wins and every path returns unit. A name that matches but has no work to do,
     * such as a dialog event while isDialog is false, ends at the final return without trying the
     * later names.
     */
    private static final o_2 handleRxBusEvent(ThreeFragmentViewModel model, BmsMessage event) {
        o_2 unit = o_2.a;
        if (TextUtils.equals(event.event, "\u5bfc\u51fa\u53c2\u6570\u6210\u529f")) {//导出参数成功
            model.diaLogFragment(String.valueOf(event.value));
            return unit;
        }
        // This branch, the set-password branch and the erase-history branch read the same stored
        // frame. If nothing is stored, for example after a disconnect clears it, they show the
        // 2131886991 message instead of a dialog.
        if (TextUtils.equals(event.event, "\u6388\u6743\u8bbe\u7f6e3")) {//授权设置3
            String HealthValue = Preferences.getInstance().getString("equipment_data_03");
            if (TextUtils.isEmpty(HealthValue)) {
                model.dialogFragment(StringResources.getString(2131886991));
                return unit;
            }
            StringBuffer stringBuffer = new StringBuffer(HealthValue);
            // The second delete's arguments are evaluated after the first delete has run, so
            // length() is the shortened length. The result drops 12 leading and 2 trailing
            // characters: a 206-character value becomes 192.
            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
            // substring(160, 192) needs at least 192 characters after trimming, so the stored
            // string must be at least 206 long. A shorter one throws
            // StringIndexOutOfBoundsException. The slice is 32 characters.
            byte[] bytes = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
            String encryptedData = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(bytes)));
            PasswordDialog passwordDialog = new PasswordDialog();
            passwordDialog.message = StringResources.getString(2131886443);
            passwordDialog.password = encryptedData;
            passwordDialog.backupPassword = String.valueOf(model.setTingPassword.M);
            // The callback holds this model, so the dialog result comes back here through code 13.
            passwordDialog.passwordCallback = new ModelResultCallback(13, model);
            model.showCustomDialogFragment(passwordDialog);
            return unit;
        }
        if (TextUtils.equals(event.event, "\u8bbe\u7f6e\u5bc6\u78013")) {//设置密码3
            String HealthValue = Preferences.getInstance().getString("equipment_data_03");
            if (TextUtils.isEmpty(HealthValue)) {
                model.dialogFragment(StringResources.getString(2131886991));
                return unit;
            }
            StringBuffer stringBuffer = new StringBuffer(HealthValue);
            // Same trim as in the authorization branch: 12 characters off the front, 2 off the
            // end.
            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
            byte[] a = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
            String aMingKey = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(a)));
            // Another 32-character slice of the trimmed frame, at offset 80. It lies inside the
            // 192 characters already required above.
            String companyHex = stringBuffer.substring(80, 112);
            String companyName = HexUtils.hexToText(q_2.L(companyHex, "00", "", false));
            PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
            passwordDialogFragment.hintText = StringResources.getString(2131886446);
            passwordDialogFragment.expectedValue2 = String.valueOf(model.setTingPassword.M);
            passwordDialogFragment.expectedValue1 = aMingKey;
            passwordDialogFragment.accountName = companyName;
            passwordDialogFragment.secret = "AA5590EBA0";
            // The callback holds this model and reports back through code 14.
            passwordDialogFragment.callback = new ModelCallback(14, model);
            model.showCustomDialogFragment(passwordDialogFragment);
            return unit;
        }
        // Nothing happens unless isDialog is set. The event is then not matched against the later
        // names.
        if (TextUtils.equals(event.event, StringResources.getString(2131887017))) {
            if (model.isDialog) {
                model.diaLogFragment(StringResources.getString(2131887017));
                return unit;
            }
        } else {
            if (TextUtils.equals(event.event, "\u5bfc\u5165")) {//导入
                ImportDialogFragment importDialog = new ImportDialogFragment();
                importDialog.callback = new FileSelectCallbacks(model);
                model.showCustomDialogFragment(importDialog);
                return unit;
            }
            if (TextUtils.equals(event.event, StringResources.getString(2131886893))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131886893));
                    return unit;
                }
            } else if (TextUtils.equals(event.event, StringResources.getString(2131886904))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131886904));
                    return unit;
                }
            } else if (TextUtils.equals(event.event, StringResources.getString(2131887017))) {
                if (model.isDialog) {
                    model.diaLogFragment(StringResources.getString(2131887017));
                    return unit;
                }
            } else {
                if (TextUtils.equals(event.event, "\u65ad\u5f00\u8fde\u63a5")) {//断开连接
                    // Clearing both stored frames makes every later password-protected branch stop
                    // at the "no data" message until a new frame is stored.
                    Preferences.getInstance().putString("equipment_data_03", "");
                    Preferences.getInstance().putString("equipment_data_01", "");
                    // These reset the password, first-run and edit-password state to the values
                    // they had at construction.
                    model.isPassword.E(Boolean.TRUE);
                    model.passwordCn.E("");
                    model.isFirst.E(Boolean.TRUE);
                    model.isEdtPassword.E(Boolean.FALSE);
                    BmsMessage message = new BmsMessage();
                    message.value = "\u5168\u90e8\u5c55\u5f00";
                    // Reuses the fold handler with a synthetic message so that all groups are
                    // reset on disconnect.
                    model.setFold(message);
                    return unit;
                }
                if (TextUtils.equals(event.event, "\u66f4\u65b0\u5e27\u6570\u636e")) {//更新帧数据
                    if (!TextUtils.isEmpty(event.frame1) && !TextUtils.isEmpty(event.frame2)) {
                        // Both frames must be non-empty and exactly 600 characters. Anything else
                        // is dropped without touching any state, including the battery fields
                        // below. Each frame keeps 586 characters after trimming.
                        if (event.frame1.length() == 600 && event.frame2.length() == 600) {
                            // Battery values are published only after both frames have passed the
                            // length check.
                            model.BatVol.E(event.batteryVoltage);
                            model.BatWatt.E(event.batteryWatt);
                            model.timeEmergency.E(event.emergencyTime);
                            model.cellCount.E(event.cellCount);
                            StringBuffer stringBuilder6 = new StringBuffer(event.frame1);
                            // Same trim as for the stored frame: 600 characters become 586.
                            stringBuilder6.delete(0, 12).delete(stringBuilder6.length() - 2, stringBuilder6.length());
                            ArrayList list2 = c6.i.P(stringBuilder6);
                            ArrayList list1 = new ArrayList<>(H5.m_2.J(list2));
                            int size = list2.size();
                            int index = 0;
                            while (index < size) {
                                String hexValue = (String) list2.get(index);
                                index++;
                                // The parsed value is 0 to 255 and is narrowed to a signed byte.
                                // For example "FF" gives 255, which becomes -1, and "7F" stays
                                // 127.
                                list1.add(Byte.valueOf((byte) Integer.parseInt(hexValue, 16)));  // 解析16进制字符串为byte
                            }
                            // bytes3 comes from frame1 and bytes from frame2. Only bytes3 is
                            // passed to data() here.
                            model.bytes3 = H5.k_2.U(list1);
                            StringBuffer stringBuilder2 = new StringBuffer(event.frame2);
                            stringBuilder2.delete(0, 12).delete(stringBuilder2.length() - 2, stringBuilder2.length());
                            ArrayList list = c6.i.P(stringBuilder2);
                            ArrayList list3 = new ArrayList<>(H5.m_2.J(list));
                            int size2 = list.size();
                            int index2 = 0;
                            while (index2 < size2) {
                                String hexValue2 = (String) list.get(index2);
                                index2++;
                                list3.add(Byte.valueOf((byte) Integer.parseInt(hexValue2, 16)));  // 解析16进制字符串为byte
                            }
                            model.bytes = H5.k_2.U(list3);
                            byte[] bytes3 = model.bytes3;
                            // data() is skipped when frame1 produced no bytes.
                            if (bytes3 != null && bytes3.length != 0) {
                                model.data(bytes3);
                            }
                            x_2 scope = Q_2.g(model);
                            // The job receives the trimmed frame1 buffer. It starts after both
                            // byte arrays are set, so it runs against the new frame.
                            A_2.l(scope, j6.o_2.a, new RefreshDataJob(model, stringBuilder6, null), 2);
                            return unit;
                        }
                    }
                } else if (TextUtils.equals(event.subject, StringResources.getString(2131886770))) {
                    for (SwitchItemViewModel item : (Iterable<SwitchItemViewModel>) model.itemData) {
                        if (Objects.equals(item.text.M, StringResources.getString(2131886770))) {
                            // Marks the matching switch as on with hint "1" and the on image. The
                            // switch-failure branch writes the opposite pair.
                            item.hint.E("1");
                            item.img.E(2131689533);
                        }
                    }
                } else {
                    if (TextUtils.equals(event.event, "\u6298\u53e0")) {//折叠
                        model.setFold(event);
                        return unit;
                    }
                    if (TextUtils.equals(event.event, "\u5f39\u6846")) {//弹框
                        ListDialog listDialog = new ListDialog();
                        ArrayList item = listDialog.items;
                        // Each code picks its title, list and subtitle. An unknown code opens the
                        // dialog with an empty list and no title set here.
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
                        // This runs after the switch, so event.index decides the preselected row
                        // for every code.
                        listDialog.selectedIndex = event.index;
                        // The callback keeps the original event, so the chosen row can be tied
                        // back to its code.
                        listDialog.onItemSelected = new DialogResultCallback(17, model, event, false);
                        model.showCustomDialogFragment(listDialog);
                        return unit;
                    }
                    if (TextUtils.equals(event.event, "\u53d1\u9001\u6570\u636e")) {//发送数据
                        // Only this one value closes the item4Data entries. Any other value does
                        // nothing.
                        if (Objects.equals(event.value, StringResources.getString(2131887013))) {
                            Iterator iterator = model.item4Data.iterator();
                            while (iterator.hasNext()) {
                                ((HistoryItemViewModel) iterator.next()).isOpen4.E(Boolean.FALSE);
                            }
                        }
                    } else {
                        if (TextUtils.equals(event.event, "\u663e\u793a")) {//显示
                            model.isShow.E(event.flag);
                            return unit;
                        }
                        if (TextUtils.equals(event.event, "\u9009\u62e9\u5b8c\u6210")) {//选择完成
                            ArrayList list = event.messageList;
                            // A null list keeps the previous msgList, but the dialog is still
                            // shown.
                            if (list != null) {
                                model.msgList.clear();
                                model.msgList.addAll(list);
                            }
                            model.diaLogFragment(StringResources.getString(2131886824));
                            return unit;
                        }
                        if (TextUtils.equals(event.event, "\u8bbe\u7f6e\u7535\u6c60\u5bb9\u91cf")) {//设置电池容量
                            ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2();
                            dialog.content = StringResources.getString(2131886826);
                            dialog.callback = new MessageCallback(16, event);
                            model.showCustomDialogFragment(dialog);
                            return unit;
                        }
                        if (TextUtils.equals(event.event, "\u63a7\u5236\u6392\u5217\u65b9\u5f0f")) {//控制排列方式
                            // The event's own fields are not used. The grid always goes back to
                            // one column.
                            model.itemDataGridLayoutManagerCount.E(1);
                            return unit;
                        }
                        if (TextUtils.equals(event.event, "\u63a7\u5236")) {//控制
                            model.send(event.code, 0, 1L);
                            return unit;
                        }
                        if (TextUtils.equals(event.event, StringResources.getString(2131886770))) {
                            x_2 scope = Q_2.g(model);
                            A_2.l(scope, j6.o_2.a, new ShowCustomDialogJob(null, model, event), 2);
                            return unit;
                        }
                        if (TextUtils.equals(event.event, "RTC\u8ba1\u6570\u5668")) {//RTC计数器
                            // With no item7Data items the counter event is dropped. Nothing is
                            // queued for later.
                            if (!model.item7Data.isEmpty()) {
                                x_2 scope = Q_2.g(model);
                                A_2.l(scope, j6.o_2.a, new UpdateItem7TextJob(null, model, event), 2);
                                return unit;
                            }
                        } else {
                            if (TextUtils.equals(event.event, "\u64e6\u9664\u5386\u53f2\u6570\u636e\u5f39\u6846")) {//擦除历史数据弹框
                                // The event's extra text goes to the password callback and is
                                // returned with code 18 after the dialog.
                                String ChineseValue = event.extra;
                                String HealthValue = Preferences.getInstance().getString("equipment_data_03");
                                if (TextUtils.isEmpty(HealthValue)) {
                                    model.dialogFragment(StringResources.getString(2131886991));
                                    return unit;
                                }
                                StringBuffer stringBuffer = new StringBuffer(HealthValue);
                                // Same trim and 206-character minimum as in the authorization
                                // branch.
                                stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
                                byte[] bytes = HexUtils.parseHexBytes(stringBuffer.substring(160, 192));
                                String encryptedData = CheckDigits.buildTimestampCode(HexUtils.hexToText(HexUtils.bytesToCString(bytes)));
                                PasswordDialog passwordDialog = new PasswordDialog();
                                passwordDialog.message = StringResources.getString(2131886861);
                                passwordDialog.password = encryptedData;
                                passwordDialog.passwordCallback = new DialogResultCallback(18, ChineseValue, model, false);
                                model.showCustomDialogFragment(passwordDialog);
                                return unit;
                            }
                            if (TextUtils.equals(event.event, "\u8fde\u63a5\u6210\u529f")) {//连接成功
                                x_2 scope = Q_2.g(model);
                                // The job receives only the event, not this model.
                                A_2.l(scope, j6.o_2.a, new ReadBufferJob(event, null), 2);
                                return unit;
                            }
                            if (TextUtils.equals(event.event, "\u5f00\u5173\u5931\u8d25")) {//开关失败
                                for (Object entry : model.itemData) {
                                    SwitchItemViewModel item = (SwitchItemViewModel) entry;
                                    // The switch is reverted only when the item text equals
                                    // event.value and hexData is exactly this frame. It then shows
                                    // hint "0" and the off image.
                                    if (Objects.equals(item.text.M, event.value) && Objects.equals(event.hexData, "AA5590EB6B0101")) {
                                        item.img.E(2131689534);
                                        item.hint.E("0");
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
}

/*
 * Backs the real-time battery page. It holds many observable fields and lists that the
 * data-binding layout reads, and fills them from hex frames. Frames reach initialization$lambda$2,
 * which lets at most one IO coroutine decode at a time, with setUI as the parse step. Messages of
 * type BmsMessage come over EventBus: registerRxBus subscribes to them and registerRxBus$lambda$7
 * routes each by type to connection flags, packet sending, log and firmware screens, or interrupt.
 * initialization must run before onResume, startSocket or the bus branches, because they
 * dereference fragment and bleMessage.
 */
package com.jaltetor.bms.viewmodel;

import app.tasks.StringResources;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.Unit;

import callbacks.BmsEventHandler;
import kotlin.collections.CollectionsKt;

import device.packet.MessageEncoder;

import app.bms.util.HexUtils;

import app.background.ActionDispatcher;
import app.background.BatteryInfoUpdater;
import app.background.FirmwareDownloadTask;
import app.background.OneFragmentAction;
import app.background.OneFragmentClearer;
import app.background.OneFragmentFunction;
import app.background.OneFragmentInterrupter;
import app.background.OneFragmentUiUpdater;
import app.background.StartForegroundServiceTask;
import app.background.StartLongLinkTaskKt;

import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function1;

import common.Analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import com.jaltetor.bms.activity.DetailedLogDialogActivity;
import com.jaltetor.bms.socket.LongLinkService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import message.BmsMessage;

import bus.EventBus;
import bus.RxBusHelper;

import app.ble.LongLinkManager;

import app.databinding.OneFragmentBinding;

import me.frame.mvvm.binding.command.BindingCommand;

import app.dialog.MessageDialogFragment2;
import app.dialog.ServerSwitchDialogFragment;
import app.dialog.SubscriptionDialog;

import app.bms.view.OneFragment;

import app.bms.net.DialogClickListener;

/**
 * View model built on the framework's BaseViewModel, whose showCustomDialogFragment and
 * startActivity open every dialog and screen used here; lint's missing-permission check is
 * silenced for the whole class.
 */
@SuppressLint("MissingPermission")
public final class OneFragmentViewModel extends BaseViewModel<BaseModel> {
    /**
     * Created anew by each initialization call and read by onResume without a null check, so
     * onResume before initialization throws NullPointerException.
     */
    public LongLinkManager bleMessage;
    /**
     * Used through requireContext and requireActivity, which throw IllegalStateException if the
     * fragment is not attached when startSocket or the firmware branch runs.
     */
    private OneFragment fragment;

    private OneFragmentBinding binding;
    /**
     * Becomes true when the alarm dialog opens; nothing here sets it back, only setOpen from
     * outside.
     */
    private boolean isOpen;
    /**
     * Last raw frame text. An empty value means no frame yet, and both setup-packet branches of
     * the bus handler return early on it.
     */
    private final ObservableField runData = new ObservableField("");
    private final ObservableField isConnection = new ObservableField(false);
    /**
     * Text fields start at "0.0" or "0" so the page shows placeholders until the first frame is
     * decoded.
     */
    private final ObservableField cellVolAve = new ObservableField("0.0");
    public final ObservableField sOCCapRemain = new ObservableField("0.0");
    private final ObservableField cellVdifMax = new ObservableField("0.0");
    private final ObservableField battery = new ObservableField("0.0");
    private final ObservableField batteryView = new ObservableField(true);
    private final ObservableField batCurrent = new ObservableField("0.0");
    private final ObservableField batCurrentView = new ObservableField(true);
    private final ObservableField batView = new ObservableField(true);
    private final ObservableField batWatt = new ObservableField("0.0");
    private final ObservableField packBalanCur = new ObservableField("0.0");
    public final ObservableField sOCFullChargeCap = new ObservableField("0.0");
    private final ObservableField balanCurrent = new ObservableField("0.0");
    private final ObservableField sOCStateOfcharge = new ObservableField("0.0");
    private final ObservableField tempMos = new ObservableField("0.0");
    public final ObservableField sOCCycleCount = new ObservableField("0");
    private final ObservableField tempBat1 = new ObservableField("0.0");
    private final ObservableField tempBat2 = new ObservableField("0.0");
    private final ObservableField tempBat3 = new ObservableField("0.0");
    private final ObservableField tempBat4 = new ObservableField("0.0");
    private final ObservableField tempBat5 = new ObservableField("0.0");
    public final ObservableField sOCCycleCap = new ObservableField("0.0");
    private final ObservableField volc = new ObservableField("0");
    private final ObservableField heatCurrent = new ObservableField("0.0");
    private final ObservableField heating = new ObservableField("0");
    public final ObservableField aCCSta = new ObservableField("0");
    private final ObservableField specialChargerSta = new ObservableField("0");
    private final ObservableField chargerPlugged = new ObservableField("0");
    public final ObservableField sOCSOH = new ObservableField("0");
    private final ObservableField batChCurCorrect = new ObservableField("0");
    private final ObservableField batDisCurCorrect = new ObservableField("0");
    private final ObservableField batVol = new ObservableField("0");
    private final ObservableField timeEmergency = new ObservableField("0");
    private final ObservableField batVolCorrect = new ObservableField("0");
    private final ObservableField chargePWMDutyCyle = new ObservableField("0");
    private final ObservableField dischargePWMDutyCyle = new ObservableField("0");
    private final ObservableField startupFlag = new ObservableField("0");
    public final ObservableField mCUID = new ObservableField("0");
    private final ObservableField sysRunTicks = new ObservableField("0");
    public final ObservableField pVDTrigTimestamps = new ObservableField("0");
    private final ObservableField timeEnterSleep = new ObservableField("0");
    private final ObservableField parLimiter = new ObservableField("0");
    private final ObservableField cellType = new ObservableField("");
    public final ObservableField lCDBuzzerAlarm = new ObservableField("0");
    private final ObservableField DRY1Alarm = new ObservableField("0");
    private final ObservableField DRY2Alarm = new ObservableField("0");
    public final ObservableField pACKBin = new ObservableField("0");
    private final ObservableField faultrecordCnt = new ObservableField("0");
    private final ObservableField Relay = new ObservableField("0");
    private final ObservableField volChargCur = new ObservableField("0");
    private final ObservableField volDischargCur = new ObservableField("0");
    /**
     * Starts with text fetched through StringResources by a numeric resource id, not an empty
     * string like sysAlarmCN.
     */
    private final ObservableField sysAlarm = new ObservableField(StringResources.getString(2131886714));
    private final ObservableField sysAlarmVisib = new ObservableField(false);
    private final ObservableField userAlarm = new ObservableField(false);
    private final ObservableField alarm = new ObservableField(false);
    /**
     * Text for the alarm dialog. An empty or null value keeps the dialog closed; safeUpdateText
     * writes it under lock.
     */
    private final ObservableField sysAlarmCN = new ObservableField("");
    /**
     * Holds an Integer, unlike the string fields. The bus handler casts it to Number for the setup
     * packet, and interrupt resets it to 0.
     */
    private final ObservableField cellCount = new ObservableField(0);
    private final ObservableField balanEN = new ObservableField("0");
    private final ObservableField cellCount2 = new ObservableField("");
    public final Object uiLockUI = new Object();
    public final Object uiLockCell = new Object();
    public final Object uiLockWire = new Object();

    /**
     * Column count for the grid: 2 by default, 1 after the layout-change message, back to 2 in
     * interrupt.
     */
    private final ObservableField gridLayoutManagerCount = new ObservableField<>(2);
    /**
     * Guard so a new decode starts only when none is running; it is set by compareAndSet and
     * cleared by the completion lambda.
     */
    private final AtomicBoolean isProcessingData = new AtomicBoolean(false);
    /**
     * Each ItemBinding pairs a binding variable id with an item layout id; item1Binding and
     * itemBinding use the same pair.
     */
    private ItemBinding item1Binding = ItemBinding.of(7, 2131492970);
    private ObservableList item1Data = new ObservableArrayList();
    private ItemBinding item3Binding = ItemBinding.of(16, 2131492976);
    private ObservableList item3Data = new ObservableArrayList();
    /**
     * Second lists beside item3Data and item4Data; this class only exposes them through getters
     * and setters.
     */
    private ObservableList item3DataCopy = new ObservableArrayList();
    private ItemBinding item4Binding = ItemBinding.of(15, 2131492975);
    private ObservableList item4Data = new ObservableArrayList();
    private ObservableList item4DataCopy = new ObservableArrayList();
    private ItemBinding itemBinding = ItemBinding.of(7, 2131492970);
    private ObservableList itemData = new ObservableArrayList();
    private ObservableField isitemData = new ObservableField(false);
    private ObservableField isitem1Data = new ObservableField(false);
    private final ObservableField isChange = new ObservableField("");

    private final ObservableField isJun = new ObservableField(false);
    /**
     * Layout command whose action object gets this view model and selector 0.
     */
    private final BindingCommand sysAlarmDialog = new BindingCommand(new OneFragmentAction(this, 0));
    /**
     * Monitor taken around every write to sysAlarmCN in safeUpdateText$lambda$11.
     */
    private final Object lock = new Object();
    /**
     * Bound to the main looper, so posted updates always run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OneFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Static bridges let helper classes run the private static lambdas, each passing this view
     * model as this$0.
     */
    public static void runSysAlarmDialog(OneFragmentViewModel this$0) {
        sysAlarmDialog$lambda$9(this$0);
    }

    /**
     * Returns Unit, so it can serve as the body of a Kotlin function value that gets frame text.
     */
    public static Unit handleRunData(OneFragmentViewModel this$0, StringBuffer data) {
        return initialization$lambda$2(this$0, data);
    }

    public static void runStartSocket(OneFragmentViewModel this$0) {
        startSocket$lambda$13(this$0);
    }

    public static void acceptRxEvent(OneFragmentFunction function, Object value) {
        registerRxBus$lambda$8(function, value);
    }

    public static Unit handleBusMessage(OneFragmentViewModel this$0, BmsMessage message) {
        return registerRxBus$lambda$7(this$0, message);
    }

    public static void updateAlarmText(OneFragmentViewModel this$0, String newText) {
        safeUpdateText$lambda$11(this$0, newText);
    }

    /**
     * The Throwable is ignored, so the flag is cleared the same way after success, failure or
     * cancellation.
     */
    public static Unit finishProcessing(OneFragmentViewModel this$0, Throwable th) {
        return initialization$lambda$2$lambda$1$lambda$0(this$0, th);
    }

    // 收到实时数据后，仅在没有正在处理的数据时启动界面更新
    private static final Unit initialization$lambda$2(OneFragmentViewModel this$0, StringBuffer data) {
        // Any exception in the block, including from the preference read, is only logged, and Unit
        // is still returned.
        try {
            // Saved config text needed for decoding; while it is null or empty the frame is
            // dropped entirely, and runData is not updated either.
            String data01 = Analytics.getInstance().getString("equipment_data_01");
            if (data01 != null && !TextUtils.isEmpty(data01)) {
                // Only the caller that flips false to true launches work. If frame B arrives while
                // frame A is still decoding, B only lands in runData and is never parsed.
                if (this$0.isProcessingData.compareAndSet(false, true)) {
                    // Runs in viewModelScope on the IO dispatcher, so the decode leaves the main
                    // thread and is cancelled when the view model is cleared.
                    Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OneFragmentUiUpdater(this$0, data, data01, null));
                    OneFragmentFunction onCompletion = new OneFragmentFunction(this$0, 2);
                    // A Kotlin completion handler runs on success, failure or cancellation, and at
                    // once if the job has already finished, so it fires for every launched job.
                    job.invokeOnCompletion(onCompletion);
                }
                // Set after the launch and on every frame, whether or not a decode was started.
                this$0.runData.set(data.toString());
            }
        } catch (Exception e) {
            Log.e("HHH", String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Only opens a dialog when sysAlarmCN has text. isOpen is set first, and the dialog's message
     * is read again from the field.
     */
    private static final void sysAlarmDialog$lambda$9(final OneFragmentViewModel this$0) {
        String str = (String) this$0.sysAlarmCN.get();
        if (str == null || str.length() == 0) {
            return;
        }
        this$0.isOpen = true;
        SubscriptionDialog subscriptionDialog = new SubscriptionDialog();
        subscriptionDialog.message = String.valueOf(this$0.sysAlarmCN.get());
        // The click listener gets this view model and selector 15.
        subscriptionDialog.callback = new DialogClickListener(15, this$0);
        this$0.showCustomDialogFragment(subscriptionDialog);
    }

    /**
     * The setters replace the whole object instead of calling set on it, so observers of the old
     * field get no change notification.
     */
    public final ObservableField getIsitem1Data() {
        return this.isitem1Data;
    }

    public final void setIsitem1Data(ObservableField isitem1Data) {
        this.isitem1Data = isitem1Data;
    }

    public final void setIsitemData(ObservableField isitemData) {
        this.isitemData = isitemData;
    }

    public final ObservableField getGridLayoutManagerCount() {
        return this.gridLayoutManagerCount;
    }


    public final BindingCommand getSysAlarmDialog() {
        return this.sysAlarmDialog;
    }

    public final ObservableField getRunData() {
        return this.runData;
    }

    public final ObservableField getSOCCapRemain() {
        return this.sOCCapRemain;
    }

    public final ObservableField getCellVdifMax() {
        return this.cellVdifMax;
    }

    public final ObservableField getBattery() {
        return this.battery;
    }

    public final ObservableField getBatteryView() {
        return this.batteryView;
    }

    public final ObservableField getBatCurrent() {
        return this.batCurrent;
    }

    public final ObservableField getBatCurrentView() {
        return this.batCurrentView;
    }

    public final ObservableField getBatView() {
        return this.batView;
    }

    public final ObservableField getBatWatt() {
        return this.batWatt;
    }

    public final ObservableField getSOCFullChargeCap() {
        return this.sOCFullChargeCap;
    }

    public final ObservableField getBalanCurrent() {
        return this.balanCurrent;
    }

    public final ObservableField getSOCStateOfcharge() {
        return this.sOCStateOfcharge;
    }

    public final ObservableField getTempMos() {
        return this.tempMos;
    }

    public final ObservableField getSOCCycleCount() {
        return this.sOCCycleCount;
    }

    public final ObservableField getTempBat1() {
        return this.tempBat1;
    }

    public final ObservableField getTempBat2() {
        return this.tempBat2;
    }

    public final ObservableField getTempBat3() {
        return this.tempBat3;
    }

    public final ObservableField getTempBat4() {
        return this.tempBat4;
    }

    public final ObservableField getTempBat5() {
        return this.tempBat5;
    }

    public final ObservableField getSOCCycleCap() {
        return this.sOCCycleCap;
    }

    public final ObservableField getVolc() {
        return this.volc;
    }

    public final ObservableField getHeatCurrent() {
        return this.heatCurrent;
    }

    public final ObservableField getHeating() {
        return this.heating;
    }

    public final ObservableField getACCSta() {
        return this.aCCSta;
    }

    public final ObservableField getSpecialChargerSta() {
        return this.specialChargerSta;
    }

    public final ObservableField getChargerPlugged() {
        return this.chargerPlugged;
    }

    public final ObservableField getSOCSOH() {
        return this.sOCSOH;
    }

    public final ObservableField getBatChCurCorrect() {
        return this.batChCurCorrect;
    }

    public final ObservableField getBatDisCurCorrect() {
        return this.batDisCurCorrect;
    }

    public final ObservableField getBatVol() {
        return this.batVol;
    }

    public final ObservableField getTimeEmergency() {
        return this.timeEmergency;
    }

    public final ObservableField getBatVolCorrect() {
        return this.batVolCorrect;
    }

    public final ObservableField getChargePWMDutyCyle() {
        return this.chargePWMDutyCyle;
    }

    public final ObservableField getDischargePWMDutyCyle() {
        return this.dischargePWMDutyCyle;
    }

    public final ObservableField getStartupFlag() {
        return this.startupFlag;
    }

    public final ObservableField getMCUID() {
        return this.mCUID;
    }

    public final ObservableField getSysRunTicks() {
        return this.sysRunTicks;
    }

    public final ObservableField getPVDTrigTimestamps() {
        return this.pVDTrigTimestamps;
    }

    public final ObservableField getTimeEnterSleep() {
        return this.timeEnterSleep;
    }

    public final ObservableField getParLimiter() {
        return this.parLimiter;
    }

    public final ObservableField getCellType() {
        return this.cellType;
    }

    public final ObservableField getUserAlarm() {
        return this.userAlarm;
    }

    public final ObservableField getLCDBuzzerAlarm() {
        return this.lCDBuzzerAlarm;
    }

    public final ObservableField getDRY1Alarm() {
        return this.DRY1Alarm;
    }

    public final ObservableField getDRY2Alarm() {
        return this.DRY2Alarm;
    }

    public final ObservableField getPACKBin() {
        return this.pACKBin;
    }

    public final ObservableField getFaultrecordCnt() {
        return this.faultrecordCnt;
    }

    public final ObservableField getRelay() {
        return this.Relay;
    }

    public final ObservableField getVolChargCur() {
        return this.volChargCur;
    }

    public final ObservableField getVolDischargCur() {
        return this.volDischargCur;
    }

    public final ObservableField getSysAlarm() {
        return this.sysAlarm;
    }

    public final ObservableField getSysAlarmVisib() {
        return this.sysAlarmVisib;
    }

    public final ObservableField getSysAlarmCN() {
        return this.sysAlarmCN;
    }

    public final ObservableField isConnection() {
        return this.isConnection;
    }

    public final ObservableField getCellCount() {
        return this.cellCount;
    }

    public final ObservableField getCellVolAve() {
        return this.cellVolAve;
    }

    public final ObservableField getBalanEN() {
        return this.balanEN;
    }

    public final ObservableField getCellCount2() {
        return this.cellCount2;
    }

    public final ObservableField getPackBalanCur() {
        return this.packBalanCur;
    }

    public final ItemBinding getItemBinding() {
        return this.itemBinding;
    }

    public final void setItemBinding(ItemBinding itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final ObservableList getItemData() {
        return this.itemData;
    }

    public final void setItemData(ObservableList itemData) {
        this.itemData = itemData;
    }

    public final ObservableField getIsitemData() {
        return this.isitemData;
    }

    public final ObservableField isChange() {
        return this.isChange;
    }

    public final ItemBinding getItem1Binding() {
        return this.item1Binding;
    }

    public final void setItem1Binding(ItemBinding item1Binding) {
        this.item1Binding = item1Binding;
    }

    public final ItemBinding getItem3Binding() {
        return this.item3Binding;
    }

    public final void setItem3Binding(ItemBinding item3Binding) {
        this.item3Binding = item3Binding;
    }

    public final ItemBinding getItem4Binding() {
        return this.item4Binding;
    }

    public final void setItem4Binding(ItemBinding item4Binding) {
        this.item4Binding = item4Binding;
    }

    public final ObservableList getItem1Data() {
        return this.item1Data;
    }

    public final void setItem1Data(ObservableList item1Data) {
        this.item1Data = item1Data;
    }

    public final ObservableList getItem3Data() {
        return this.item3Data;
    }

    public final void setItem3Data(ObservableList item3Data) {
        this.item3Data = item3Data;
    }

    public final ObservableList getItem3DataCopy() {
        return this.item3DataCopy;
    }

    public final void setItem3DataCopy(ObservableList item3DataCopy) {
        this.item3DataCopy = item3DataCopy;
    }

    public final ObservableList getItem4Data() {
        return this.item4Data;
    }

    public final void setItem4Data(ObservableList item4Data) {
        this.item4Data = item4Data;
    }

    public final ObservableList getItem4DataCopy() {
        return this.item4DataCopy;
    }

    public final void setItem4DataCopy(ObservableList item4DataCopy) {
        this.item4DataCopy = item4DataCopy;
    }

    public final ObservableField isJun() {
        return this.isJun;
    }

    /**
     * Field initializers run in source order, so isSuccess, declared below, is still null while
     * this command is built; it is set before the action can run.
     */
    @SuppressLint({"UseKtx"})
    private final BindingCommand startSocket = new BindingCommand(new OneFragmentAction(this, 1));

    public final BindingCommand getStartSocket() {
        return this.startSocket;
    }

    public final ObservableField isSuccess() {
        return this.isSuccess;
    }

    /**
     * Starts false; the bus handler sets it on the two long-link result messages, and startSocket
     * reads it.
     */
    private final ObservableField isSuccess = new ObservableField(false);

    /**
     * Two paths. With no long link, it shows a notice and restarts the service. With a link, it
     * decodes the saved equipment_data_03 and opens the server-switch dialog with the device name
     * taken from it.
     */
    private static final void startSocket$lambda$13(OneFragmentViewModel this$0) {
        // Only an explicit false starts the restart path; a null value would fall through to the
        // data path.
        if (Objects.equals(this$0.isSuccess.get(), Boolean.FALSE)) {
            MessageDialogFragment2 dialog = new MessageDialogFragment2();
            dialog.setContent(StringResources.getString(2131886976));
            this$0.showCustomDialogFragment(dialog);
            // 长连接未成功：停止长连接服务后重新启动
            Fragment fragment = this$0.fragment;
            Context context = fragment.requireContext();
            // Stops the service before the coroutine starts the long-link task again, so the
            // restart begins from a stopped service.
            context.stopService(new Intent(context, LongLinkService.class));
            // The job is not kept, so repeated taps can launch several start tasks one after
            // another.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> StartLongLinkTaskKt.startLongLinkTask(this$0, cont));
            return;
        }
        // 获取保存的 equipment_data_03
        String string = Analytics.getInstance().getString("equipment_data_03");
        // TextUtils.isEmpty is true for both null and "", and either way only the no-data notice
        // is shown.
        if (TextUtils.isEmpty(string)) {
            MessageDialogFragment2 noData = new MessageDialogFragment2();
            noData.setContent(StringResources.getString(2131886991));
            this$0.showCustomDialogFragment(noData);
            return;
        }

        StringBuffer sb = new StringBuffer(string);
        // Drops a 12-character head and a 2-character tail. A 200-character string keeps
        // characters 12 to 197, 186 in all. Input shorter than 14 characters makes the second
        // delete start below zero and throw StringIndexOutOfBoundsException.
        sb.delete(0, 12);
        sb.delete(sb.length() - 2, sb.length());

        // Splits the text into 2-character pieces. Each is parsed in base 16 and narrowed to a
        // byte, so "ff" gives 255, then -1. Any non-hex piece throws NumberFormatException before
        // the dialog is built.
        List arrlist1 = StringsKt.chunked(sb, 2);
        ArrayList arrayList = new ArrayList(arrlist1.size());
        Iterable iterable = arrlist1;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
//                检查基数是否合理
            CharsKt.checkRadix(16);
            arrayList.add(Byte.valueOf((byte) Integer.parseInt((String) item, 16)));
        }
        CollectionsKt.toByteArray(arrayList);

        ServerSwitchDialogFragment dialog = new ServerSwitchDialogFragment();
        // Takes 32 hex characters, 16 bytes, counted after the head was stripped, so characters
        // 172 to 203 of the saved string. sb must be at least 192 long or substring throws.
        String substring = sb.substring(160, 192);
        // Three HexUtils steps turn those hex characters into the name text given to the dialog.
        byte[] hexStringToByteCompat = HexUtils.parseHexBytes(substring);
        byte[] bytesToCString = HexUtils.bytesToCString(hexStringToByteCompat);
        String ble_name = HexUtils.hexToText(bytesToCString);
        dialog.deviceName = ble_name;
        // The dialog itself posts the switch command; the page only notes the outcome.
        dialog.deviceMessageListener = (confirmed, state) -> Log.i("HHH", "server switch " + confirmed + " " + state);
        this$0.showCustomDialogFragment(dialog);
    }

    /**
     * Compares types in order and the first match wins, so a type matched by an earlier branch
     * never reaches a later one. Every path returns Unit.
     */
    private static final Unit registerRxBus$lambda$7(OneFragmentViewModel this$0, BmsMessage message) {
        if (TextUtils.equals(message.type, "")) {
            // Marks the page connected before the foreground-service task is launched on the
            // Default dispatcher.
            this$0.isConnection.set(true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, cont) -> new StartForegroundServiceTask(this$0).run(cont));
        } else if (TextUtils.equals(message.type, "")) {

            BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new OneFragmentInterrupter(this$0, null));

        } else if (TextUtils.equals(message.type, "")) {
            // Clears the page state at once on the caller's thread; see interrupt.
            this$0.interrupt();
        } else if (TextUtils.equals(message.type, "长连接返回值")) {
            // A missing payload ends handling without any action.
            String str = message.payload;
            if (str == null) {
                return Unit.INSTANCE;
            }
            // Picks a case by hashCode and then confirms with equals. A payload with a matching
            // hash but different text returns with no action.
            switch (str.hashCode()) {
                case 258247151: {
                    // Sends nothing until a frame has been stored in runData.
                    if (!str.equals("刷新实时数据") || TextUtils.isEmpty((CharSequence) this$0.runData.get())) {
                        return Unit.INSTANCE;
                    }
                    BmsMessage builder = new BmsMessage();
                    builder.type = "";
                    String valueOf = String.valueOf(this$0.runData.get());
                    Object count = this$0.cellCount.get();
                    // Builds the packet from the cell count, the last raw frame and the incoming
                    // message's data; cellCount must hold a Number or the cast throws
                    // ClassCastException.
                    String cellNumber = MessageEncoder.buildSetupPacket(((Number) count).intValue(), valueOf, message.data);
                    builder.payload = cellNumber;
                    EventBus.getDefault().post(builder);
                    return Unit.INSTANCE;
                }
                case 724632598:
                    if (!str.equals("")) {
                        return Unit.INSTANCE;
                    }
                    // This case and the one below break out to the shared code after the switch;
                    // they use random hex in place of message.data.
                    break;
                case 1098956338: {
                    if (!str.equals("")) {
                        return Unit.INSTANCE;
                    }
                    Bundle bundle = new Bundle();
                    // Passes the fault-record count as the "lognum" extra. The cast holds because
                    // the field is only given String values here.
                    bundle.putString("lognum", (String) this$0.faultrecordCnt.get());
                    this$0.startActivity(DetailedLogDialogActivity.class, bundle);
                    return Unit.INSTANCE;
                }
                case 1122516054:
                    if (!str.equals("")) {
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    return Unit.INSTANCE;
            }
            // Shared by the two breaking cases. Like the refresh case, it needs a stored frame,
            // but its third argument is 32 random hex characters.
            if (TextUtils.isEmpty((CharSequence) this$0.runData.get())) {
                return Unit.INSTANCE;
            }
            BmsMessage builder2 = new BmsMessage();
            builder2.type = "";
            String valueOf2 = String.valueOf(this$0.runData.get());
            Object count2 = this$0.cellCount.get();
            String cellNumber2 = MessageEncoder.buildSetupPacket(((Number) count2).intValue(), valueOf2, HexUtils.randomHexString(32));
            builder2.payload = cellNumber2;
            EventBus.getDefault().post(builder2);
            return Unit.INSTANCE;
        } else if (TextUtils.equals(message.type, "下载升级固件")) {
            // Opens the log screen with a fixed "100" extra before the download starts, so it is
            // already showing while the file loads.
            Bundle bundle2 = new Bundle();
            bundle2.putString("lognum", "100");
            this$0.startActivity(DetailedLogDialogActivity.class, bundle2);

            String url = "";
            String str2 = message.data;
            // Derived from url and message.data, then appended after both in the posted payload.
            String decrypted = HexUtils.encode(url, str2);
            StringBuffer sb = new StringBuffer(url).append(str2).append("").append(decrypted);
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.type = "";
            bmsMessage.payload = sb.toString();
            EventBus.getDefault().post(bmsMessage);

            Fragment fragment = this$0.fragment;
            // Requires the fragment to be attached; otherwise this throws before the download is
            // launched.
            FragmentActivity activity = fragment.requireActivity();

            // 调用下载文件方法
            this$0.downloadAndReadHex(activity, StringsKt.replace(String.valueOf(message.payload), "", "", false), "", message.data);
        } else if (TextUtils.equals(message.type, "长连接连接成功")) {
            // The flag is read by startSocket to choose between restarting the service and opening
            // the switch dialog.
            this$0.isSuccess.set(true);
        } else if (TextUtils.equals(message.type, "长连接连接失败")) {
            this$0.isSuccess.set(false);
        } else if (TextUtils.equals(message.type, "改变排列方式")) {
            this$0.gridLayoutManagerCount.set(1);//设置网格布局管理器的列数
        }
        return Unit.INSTANCE;
    }

    /**
     * Rx consumer bridge: it hands each bus value to the Kotlin function unchanged and ignores its
     * result.
     */
    private static final void registerRxBus$lambda$8(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * 下载 HEX 文件并读取
     *
     * @param context     上下文
     * @param downloadUrl 下载地址
     * @param fileName    文件名
     * @param msg         消息
     */
    public final void downloadAndReadHex(Context context, String downloadUrl, String fileName, String msg) {
        // viewModelScope uses the main dispatcher and the empty context keeps it, so the task
        // starts on the UI thread and is cancelled with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FirmwareDownloadTask(context, downloadUrl, fileName, msg, this).run(cont));
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final ObservableField getAlarm() {
        return this.alarm;
    }

    /**
     * Clears the guard so the next frame can start a decode. The error, if any, is discarded.
     */
    private static final Unit initialization$lambda$2$lambda$1$lambda$0(OneFragmentViewModel this$0, Throwable th) {
        this$0.isProcessingData.set(false);
        return Unit.INSTANCE;
    }

    public final LongLinkManager getBleMessage() {
        return this.bleMessage;
    }

    public final void setBleMessage(LongLinkManager bleMessage) {
        this.bleMessage = bleMessage;
    }

    public final OneFragmentBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(OneFragmentBinding binding) {
        this.binding = binding;
    }

    /**
     * Each call makes a new LongLinkManager and adds another bus subscription, so calling it twice
     * leaves two handlers receiving every message.
     */
    public final void initialization(OneFragmentBinding binding, OneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        setBleMessage(new LongLinkManager(this));
        LongLinkManager longLinkManager = getBleMessage();

        Observable events = EventBus.getDefault().observe(BmsMessage.class);
        // Subscribes the manager's handler to all BmsMessage events. This Disposable is not kept
        // in mSubscribe, which is the only one removeRxBus releases.
        Disposable observer = events.subscribe(new ActionDispatcher(19, new BmsEventHandler(11, longLinkManager)));
        RxBusHelper.register(observer);

        // Set after the subscription, so a message that arrives in between reaches a manager with
        // no callback yet.
        getBleMessage().bleMessageCallback = new OneFragmentFunction(this, 0);

        try {
            Analytics keyValueAnalytics = Analytics.getInstance();
            // 读取已保存的 dev_mac 集合
            Set<String> stringSet = keyValueAnalytics.prefs.getStringSet("dev_mac", Collections.EMPTY_SET);
            Iterator iterator = stringSet.iterator();
            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                getBleMessage().seenAddresses.add(item);
            }
        } catch (Exception e) {
            Log.e("HHH", String.valueOf(e.getMessage()));
        }
    }

    public final void interrupt() {
        // The lists feed RecyclerView adapters, which take changes on the main thread only.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OneFragmentClearer(this, null));
        // These resets run on the caller's thread right away, before the list-clearing coroutine
        // gets its turn.
        isChange.set("");
        isConnection.set(false);
        cellCount.set(0);
        gridLayoutManagerCount.set(2);
        // With both saved strings emptied, new frames are dropped and startSocket shows its
        // no-data notice until the strings are saved again.
        Analytics.getInstance().putString("equipment_data_03", "");
        Analytics.getInstance().putString("equipment_data_01", "");
    }

    public final OneFragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(OneFragment oneFragment) {
        this.fragment = oneFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics keyValueAnalytics = Analytics.getInstance();
        // 读取已保存的 dev_mac 集合
        Set<String> stringSet = keyValueAnalytics.prefs.getStringSet("dev_mac", Collections.EMPTY_SET);
        Iterator iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            getBleMessage().seenAddresses.add(item);
        }
    }

    /**
     * Holds the page's own bus subscription so removeRxBus can release it.
     */
    private Disposable mSubscribe;

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void registerRxBus() {
        Observable events = EventBus.getDefault().observe(BmsMessage.class);
        Disposable observer = events.subscribe(new ActionDispatcher(4, new OneFragmentFunction(this, 1)));
        mSubscribe = observer;
        RxBusHelper.register(observer);
    }

    @Override
    public void removeRxBus() {
        RxBusHelper.unregister(mSubscribe);
    }

    public final void safeUpdateText(String newText) {
        Runnable updateRunnable = () -> safeUpdateText$lambda$11(this, newText);
        // On the main thread the update runs at once. From any other thread it is posted, so the
        // field still holds the old text when the call returns.
        if (Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
            updateRunnable.run();
        } else {
            mainHandler.post(updateRunnable);
        }
    }

    private static final void safeUpdateText$lambda$11(OneFragmentViewModel this$0, String newText) {
        // Writes happen only here, under lock, and from main-thread runs.
        synchronized (this$0.lock) {
            this$0.sysAlarmCN.set(newText);
        }
    }

    /**
     * colorResId is a color resource id that ContextCompat resolves, not a color value.
     */
    public final void setTintColor(ImageView visib, int colorResId) {
        Context context = visib.getContext();
        int color = androidx.core.content.ContextCompat.getColor(context, colorResId);
        Drawable drawable = visib.getDrawable();
        // A view with no drawable is left unchanged.
        if (drawable != null) {
            // mutate gives this view its own drawable state, so other views sharing the resource
            // keep their color. SRC_IN keeps the icon's shape and fills it with the color.
            Drawable mutated = drawable.mutate();
            if (mutated != null) {
                mutated.setColorFilter(new PorterDuffColorFilter(color,  PorterDuff.Mode.SRC_IN));
            }
        }
    }

    // 解析数据并更新界面
    public final void setUI(StringBuffer data, String DATA_01) {
        // DATA_01 is stripped exactly as in startSocket (12 characters from the head, 2 from the
        // tail) and then turned into the byte array dataFormat.
        StringBuffer sb = new StringBuffer(DATA_01);
        sb.delete(0, 12);
        sb.delete(sb.length() - 2, sb.length());
        List hexPairs1 = StringsKt.chunked(sb, 2);
        ArrayList arrayList2 = new ArrayList(hexPairs1.size());
        Iterable pairs1 = hexPairs1;
        Iterator iterator1 = pairs1.iterator();
        while (iterator1.hasNext()) {
            Object item = iterator1.next();
//                检查基数是否合理
            CharsKt.checkRadix(16);
            Byte value = (byte) Integer.parseInt((String) item, 16);
            arrayList2.add(value);
        }
        byte[] dataFormat = CollectionsKt.toByteArray(arrayList2);

        // Read from a boolean preference stored under an empty key; it defaults to true when
        // nothing is saved.
        isJun.set(Analytics.getInstance().prefs.getBoolean("", true));
        // The frame is not stripped, so byte i comes from hex characters 2i and 2i+1. Odd-length
        // text leaves a one-digit last byte.
        List hexPairs = StringsKt.chunked(data, 2);
        ArrayList arrayList = new ArrayList(hexPairs.size());
        Iterable pairs = hexPairs;
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
//                检查基数是否合理
            CharsKt.checkRadix(16);
            Byte value = (byte) Integer.parseInt((String) item, 16);
            arrayList.add(value);
        }
        byte[] dataFormat1 = CollectionsKt.toByteArray(arrayList);

        // 取第 281 到 290 字节，各自转成二进制字符串
        String string1 = HexUtils.bytesRangeToBinary(dataFormat1, 0x119, 0x11a);
        String string2 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11a, 0x11b);
        String string3 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11b, 0x11c);
        String string4 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11c, 0x11d);
        String string5 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11d, 0x11e);
        String string6 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11e, 0x11f);
        String string7 = HexUtils.bytesRangeToBinary(dataFormat1, 0x11f, 0x120);
        String string8 = HexUtils.bytesRangeToBinary(dataFormat1, 0x120, 0x121);
        String string9 = HexUtils.bytesRangeToBinary(dataFormat1, 0x121, 0x122);
        String string10 = HexUtils.bytesRangeToBinary(dataFormat1, 0x122, 0x123);
        // The strings are passed out of numeric order (2, 1, 3, then 6, 7, 8, 5, 9, 10, 4),
        // matching the updater's parameters, so keep this order when editing. setUI returns as
        // soon as the launch is made, so the guard may clear before the updater finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new BatteryInfoUpdater(dataFormat1,this, string2,string1,string3,dataFormat,string6,string7,string8,string5,string9,string10,string4).update(cont));

    }
}

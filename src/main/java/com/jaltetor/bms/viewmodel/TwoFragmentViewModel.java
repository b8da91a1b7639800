/*
 * Backs a battery status screen with observable fields and two grid row lists that the layout
 * binds to; onCreate builds the rows from string resources. registerRxBus subscribes onRxEvent to
 * BmsMessage events, where connect and disconnect titles flip the connection flags and reset
 * readings, and other known titles launch a main-dispatcher job or switch orientation. setUI turns
 * a hex data frame and a hex settings string into byte arrays, fills every field and row hint from
 * fixed offsets, posts derived messages back to the event bus, and starts IO coroutines that
 * animate the gauge and progress bars. data must be called before setUI, because setUI
 * dereferences the stored binding through Checks.checkNotNull. The alarm command opens a dialog
 * only when the last frame produced several alarms, and it sets isOpen so that later frames post
 * their alarm text too.
 */
package com.jaltetor.bms.viewmodel;

import app.bms.PairingHelper;
import message.BmsMessage;
import app.bms.message.ItemInfo;
import app.bms.net.DialogClickListener;
import app.bms.ui.FooterViewModel;
import app.bms.ui.HeaderViewModel;
import app.bms.util.HexUtils;
import app.bms.view.TwoFragment;
import app.background.ActionDispatcher;
import app.background.DisconnectJobKt;
import app.background.FooterRunnable;
import app.background.ProgressLiftAdjusterKt;
import app.background.ProgressRightAdjusterKt;
import app.background.RealTimeDataJobKt;
import app.background.SocStateAdjustJobKt;
import me.frame.mvvm.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.TwoFragmentBindingBase;
import app.dialog.SubscriptionDialog;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;
import bus.EventBus;
import io.reactivex.Observable;
import bus.RxBusHelper;
import app.tasks.StringResources;
import kotlin.text.CharsKt;
import kotlin.Triple;
import kotlin.Unit;
import callbacks.BmsEventHandler;
import kotlin.collections.CollectionsKt;
import checks.Checks;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View model whose state is shared between the event-bus callback, the frame decoder setUI and the
 * coroutine jobs it launches; the jobs receive this instance and read or write the progress fields
 * through the public accessors.
 */
@SuppressLint({"CheckResult", "ObsoleteSdkInt"})
public final class TwoFragmentViewModel extends BaseViewModel<BaseModel> {

    @Nullable
    private TwoFragment fragment;

    @Nullable
    private TwoFragmentBindingBase binding;
    // Becomes true once the alarm dialog has been opened; while it is true, setUI posts the
    // current alarm text on every frame, including an empty text when no alarms remain.
    private boolean isOpen;
    @NotNull
    private final ObservableField<Boolean> orientation;

    @NotNull
    private final ObservableField<Boolean> isConnection;

    @NotNull
    private final ObservableField<Boolean> isPassword;

    @NotNull
    private final ObservableField<Boolean> isbatChargeEN;

    @NotNull
    private final ObservableField<String> batChargeEN;

    @NotNull
    private final ObservableField<Boolean> isbatDisChargeEN;

    @NotNull
    private final ObservableField<String> batDisChargeEN;

    @NotNull
    private final ObservableField<String> predischarge;

    @NotNull
    private final ObservableField<Boolean> ispredischarge;

    @NotNull
    private final ObservableField<String> balanEN;

    @NotNull
    private final ObservableField<Boolean> isbalanEN;

    @NotNull
    private final ObservableField<String> sysAlarm;

    @NotNull
    private final ObservableField<Boolean> sysAlarmVisib;

    @NotNull
    private final ObservableField<Boolean> userAlarm;

    @NotNull
    private final ObservableField<String> sysAlarmCN;

    @NotNull
    private final ObservableField<String> voltageMax;

    @NotNull
    private final ObservableField<String> voltageMin;

    @NotNull
    private final ObservableField<String> pressureDifference;

    @NotNull
    private final ObservableField<String> balancedCurrent;

    @NotNull
    private ObservableField<String> sOCCapRemain;

    @NotNull
    private ObservableField<String> sOCFullChargeCap;

    @NotNull
    private ObservableField<String> tempBat;

    @NotNull
    private final ObservableField<String> batCurrent;

    @NotNull
    private final ObservableField<String> estimatedTime;

    @NotNull
    private final ObservableField<String> estimatedTimeCn;

    @NotNull
    private final ObservableField<String> estimatedTimeCnCn;

    @NotNull
    private final ObservableField<String> power;

    @NotNull
    private final ObservableField<String> status;

    // Binds each header row model to the list-one item layout; setItem1Binding can swap it at run
    // time.
    @NotNull
    private ItemBinding<HeaderViewModel> item1Binding;

    @NotNull
    private ObservableList<HeaderViewModel> item1Data;

    // Grid span count for the header list, starting at 4; when it holds 2, setUI disables the
    // remaining-capacity row.
    @NotNull
    private final ObservableField<Integer> gridLayoutManagerCount1;

    @NotNull
    private ItemBinding<FooterViewModel> item2Binding;

    @NotNull
    private ObservableList<FooterViewModel> item2Data;

    @NotNull
    private final ObservableField<Integer> gridLayoutManagerCount2;

    // Source rows for the header grid, filled once in onCreate; each ItemInfo gives a row's label,
    // initial hint and text.
    @NotNull
    private final ArrayList<ItemInfo> item1DataList1;

    @NotNull
    private final ArrayList<ItemInfo> item1DataList2;
    // Last state-of-charge value the gauge was animated to; setUI starts a new gauge job only when
    // the decoded value differs, and a disconnect resets it to 0.
    private int sOCStateOfcharge;
    // Integer progress values used by the progress adjuster jobs; setUI zeroes the opposite side's
    // value whenever it starts an animation for one direction.
    private int progressLiftValue;
    private int progressRightValue;
    // Last current-to-limit ratio shown on each bar, for example 0.5 for 25 A against a 50 A
    // limit; a new animation starts only when the freshly computed ratio differs, and switching
    // direction clears the other side's ratio.
    private float progressLiftValueDefault;
    private float progressRightValueDefault;

    // Subscription created by registerRxBus; it is kept so that removeRxBus can hand the same
    // disposable back to RxBusHelper.
    @Nullable
    private Disposable mSubscribe;

    // Command bound to the alarm view; its dispatcher receives this view model and ends in
    // showSysAlarmDialog.
    @NotNull
    private final BindingCommand sysAlarmDialog;

    // Every observable starts with a placeholder value, so bindings have something to show before
    // the first frame arrives; status starts with a fixed literal, and sysAlarm starts with the
    // no-protection text.
    public TwoFragmentViewModel(@NotNull Application application) {
        super(application);
        Checks.checkNotNullParameter("application", application);
        this.orientation = new ObservableField<>(false);
        this.isConnection = new ObservableField<>(false);
        this.isPassword = new ObservableField<>(true);
        this.isbatChargeEN = new ObservableField<>(false);
        this.batChargeEN = new ObservableField<>("0");
        this.isbatDisChargeEN = new ObservableField<>(false);
        this.batDisChargeEN = new ObservableField<>("0");
        this.predischarge = new ObservableField<>("0");
        this.ispredischarge = new ObservableField<>(false);
        this.balanEN = new ObservableField<>("0");
        this.isbalanEN = new ObservableField<>(false);
        this.sysAlarm = new ObservableField<>(StringResources.getString(R.string.condition_nopro));
        this.sysAlarmVisib = new ObservableField<>(false);
        this.userAlarm = new ObservableField<>(false);
        this.sysAlarmCN = new ObservableField<>("");
        this.voltageMax = new ObservableField<>("");
        this.voltageMin = new ObservableField<>("0.000");
        this.pressureDifference = new ObservableField<>("");
        this.balancedCurrent = new ObservableField<>("");
        this.sOCCapRemain = new ObservableField<>("");
        this.sOCFullChargeCap = new ObservableField<>("0");
        this.tempBat = new ObservableField<>("");
        this.batCurrent = new ObservableField<>("0");
        this.estimatedTime = new ObservableField<>("");
        this.estimatedTimeCn = new ObservableField<>("");
        this.estimatedTimeCnCn = new ObservableField<>("");
        this.power = new ObservableField<>("0.0");
        this.status = new ObservableField<>("正常");
        // ItemBinding.of pairs the generated binding variable with the row layout, so each
        // HeaderViewModel or FooterViewModel is bound into its own row view.
        this.item1Binding = ItemBinding.of(BR.twoFragmentItemViewModelList1, R.layout.item_two_viewmodellist1);
        this.item1Data = new ObservableArrayList<>();
        this.gridLayoutManagerCount1 = new ObservableField<>(4);
        this.item2Binding = ItemBinding.of(BR.twoFragmentItemViewModelList2, R.layout.item_two_viewmodellist2);
        this.item2Data = new ObservableArrayList<>();
        this.gridLayoutManagerCount2 = new ObservableField<>(4);
        this.item1DataList1 = new ArrayList<>();
        this.item1DataList2 = new ArrayList<>();
        // Wraps an ActionDispatcher built with this view model; triggering it from the layout
        // reaches showSysAlarmDialog through the public static bridges below.
        this.sysAlarmDialog = new BindingCommand(new ActionDispatcher(7, this));
    }

    @NotNull
    public final ObservableField<Boolean> getOrientation() {
        return this.orientation;
    }

    @NotNull
    public final ObservableField<Boolean> isConnection() {
        return this.isConnection;
    }

    @NotNull
    public final ObservableField<Boolean> isPassword() {
        return this.isPassword;
    }

    @NotNull
    public final ObservableField<Boolean> getIsbatChargeEN() {
        return this.isbatChargeEN;
    }

    @NotNull
    public final ObservableField<String> getBatChargeEN() {
        return this.batChargeEN;
    }

    @NotNull
    public final ObservableField<Boolean> getIsbatDisChargeEN() {
        return this.isbatDisChargeEN;
    }

    @NotNull
    public final ObservableField<String> getBatDisChargeEN() {
        return this.batDisChargeEN;
    }

    @NotNull
    public final ObservableField<String> getPredischarge() {
        return this.predischarge;
    }

    @NotNull
    public final ObservableField<Boolean> getIspredischarge() {
        return this.ispredischarge;
    }

    @NotNull
    public final ObservableField<String> getBalanEN() {
        return this.balanEN;
    }

    @NotNull
    public final ObservableField<Boolean> getIsbalanEN() {
        return this.isbalanEN;
    }

    @NotNull
    public final ObservableField<String> getSysAlarm() {
        return this.sysAlarm;
    }

    @NotNull
    public final ObservableField<Boolean> getSysAlarmVisib() {
        return this.sysAlarmVisib;
    }

    @NotNull
    public final ObservableField<Boolean> getUserAlarm() {
        return this.userAlarm;
    }

    @NotNull
    public final ObservableField<String> getSysAlarmCN() {
        return this.sysAlarmCN;
    }

    @NotNull
    public final ObservableField<String> getVoltageMax() {
        return this.voltageMax;
    }

    @NotNull
    public final ObservableField<String> getVoltageMin() {
        return this.voltageMin;
    }

    @NotNull
    public final ObservableField<String> getPressureDifference() {
        return this.pressureDifference;
    }

    @NotNull
    public final ObservableField<String> getBalancedCurrent() {
        return this.balancedCurrent;
    }

    @NotNull
    public final ObservableField<String> getSOCCapRemain() {
        return this.sOCCapRemain;
    }

    public final void setSOCCapRemain(@NotNull ObservableField<String> observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.sOCCapRemain = observableField;
    }

    @NotNull
    public final ObservableField<String> getSOCFullChargeCap() {
        return this.sOCFullChargeCap;
    }

    public final void setSOCFullChargeCap(@NotNull ObservableField<String> observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.sOCFullChargeCap = observableField;
    }

    @NotNull
    public final ObservableField<String> getTempBat() {
        return this.tempBat;
    }

    public final void setTempBat(@NotNull ObservableField<String> observableField) {
        Checks.checkNotNullParameter("<set-?>", observableField);
        this.tempBat = observableField;
    }

    @NotNull
    public final ObservableField<String> getBatCurrent() {
        return this.batCurrent;
    }

    @NotNull
    public final ObservableField<String> getEstimatedTime() {
        return this.estimatedTime;
    }

    @NotNull
    public final ObservableField<String> getEstimatedTimeCn() {
        return this.estimatedTimeCn;
    }

    @NotNull
    public final ObservableField<String> getEstimatedTimeCnCn() {
        return this.estimatedTimeCnCn;
    }

    @NotNull
    public final ObservableField<String> getPower() {
        return this.power;
    }

    @NotNull
    public final ObservableField<String> getStatus() {
        return this.status;
    }

    @NotNull
    public final ItemBinding<HeaderViewModel> getItem1Binding() {
        return this.item1Binding;
    }

    public final void setItem1Binding(@NotNull ItemBinding<HeaderViewModel> itemBinding) {
        Checks.checkNotNullParameter("<set-?>", itemBinding);
        this.item1Binding = itemBinding;
    }

    @NotNull
    public final ObservableList<HeaderViewModel> getItem1Data() {
        return this.item1Data;
    }

    public final void setItem1Data(@NotNull ObservableList<HeaderViewModel> observableList) {
        Checks.checkNotNullParameter("<set-?>", observableList);
        this.item1Data = observableList;
    }

    @NotNull
    public final ObservableField<Integer> getGridLayoutManagerCount1() {
        return this.gridLayoutManagerCount1;
    }

    @NotNull
    public final ItemBinding<FooterViewModel> getItem2Binding() {
        return this.item2Binding;
    }

    public final void setItem2Binding(@NotNull ItemBinding<FooterViewModel> itemBinding) {
        Checks.checkNotNullParameter("<set-?>", itemBinding);
        this.item2Binding = itemBinding;
    }

    @NotNull
    public final ObservableList<FooterViewModel> getItem2Data() {
        return this.item2Data;
    }

    public final void setItem2Data(@NotNull ObservableList<FooterViewModel> observableList) {
        Checks.checkNotNullParameter("<set-?>", observableList);
        this.item2Data = observableList;
    }

    @NotNull
    public final ObservableField<Integer> getGridLayoutManagerCount2() {
        return this.gridLayoutManagerCount2;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    // setUI reads this flag when deciding whether to post alarm text, and showSysAlarmDialog sets
    // it to true.
    public final void setOpen(boolean z) {
        this.isOpen = z;
    }

    @NotNull
    public final ArrayList<ItemInfo> getItem1DataList1() {
        return this.item1DataList1;
    }

    @NotNull
    public final ArrayList<ItemInfo> getItem1DataList2() {
        return this.item1DataList2;
    }

    public final int getSOCStateOfcharge() {
        return this.sOCStateOfcharge;
    }

    public final void setSOCStateOfcharge(int i) {
        this.sOCStateOfcharge = i;
    }

    public final int getProgressLiftValue() {
        return this.progressLiftValue;
    }

    public final void setProgressLiftValue(int i) {
        this.progressLiftValue = i;
    }

    public final int getProgressRightValue() {
        return this.progressRightValue;
    }

    public final void setProgressRightValue(int i) {
        this.progressRightValue = i;
    }

    public final float getProgressLiftValueDefault() {
        return this.progressLiftValueDefault;
    }

    public final void setProgressLiftValueDefault(float f) {
        this.progressLiftValueDefault = f;
    }

    public final float getProgressRightValueDefault() {
        return this.progressRightValueDefault;
    }

    public final void setProgressRightValueDefault(float f) {
        this.progressRightValueDefault = f;
    }

    @NotNull
    public final BindingCommand getSysAlarmDialog() {
        return this.sysAlarmDialog;
    }

    // Stores the fragment and its generated binding. setUI writes into binding.contentLayout,
    // gaugeView, the two progress bars and footerLayout, so it throws if this has not been called
    // first.
    public final void data(@NotNull TwoFragment twoFragment, @NotNull TwoFragmentBindingBase twoFragmentBindingBase) {
        Checks.checkNotNullParameter("fragment", twoFragment);
        Checks.checkNotNullParameter("binding", twoFragmentBindingBase);
        this.fragment = twoFragment;
        this.binding = twoFragmentBindingBase;
    }

    @Nullable
    public final TwoFragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(@Nullable TwoFragment twoFragment) {
        this.fragment = twoFragment;
    }

    @Nullable
    public final TwoFragmentBindingBase getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable TwoFragmentBindingBase twoFragmentBindingBase) {
        this.binding = twoFragmentBindingBase;
    }

    // Builds the two four-row grids. Header rows take their unit strings from the third ItemInfo
    // argument, and footer rows take hex colour strings from the same position; both end up in the
    // row's text field.
    @Override
    public void onCreate() {
        super.onCreate();
        this.item1DataList1.add(new ItemInfo(StringResources.getString(R.string.used_info), "0.00", "(Ah)"));
        this.item1DataList1.add(new ItemInfo(StringResources.getString(R.string.residua_info), "0.00", "(Ah)"));
        this.item1DataList1.add(new ItemInfo(StringResources.getString(R.string.des_temp_res), "0.00", "(℃)"));
        this.item1DataList1.add(new ItemInfo(StringResources.getString(R.string.cha_dis_sta), StringResources.getString(R.string.text_het), ""));
        int i = 0;
        for (ItemInfo itemInfo : this.item1DataList1) {
            int index = i;
            i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            HeaderViewModel headerViewModel = new HeaderViewModel(this);
            headerViewModel.name.set(itemInfo.name);
            headerViewModel.hint.set(itemInfo.value);
            headerViewModel.text.set(itemInfo.unit);
            // The fourth row of each grid starts disabled; setUI later fills its hint but never
            // re-enables it, and only the second rows get their enabled state recalculated.
            if (index == 3) {
                headerViewModel.enabled.set(false);
            }
            this.item1Data.add(headerViewModel);
        }
        // Footer rows are matched by these same resource strings in setUI, so a label changed here
        // must also change there, or the row will stop receiving values.
        this.item1DataList2.add(new ItemInfo(StringResources.getString(R.string.cell_voltage_max), "0.00", "#00AEFF"));
        this.item1DataList2.add(new ItemInfo(StringResources.getString(R.string.cell_voltage_min), "0.00", "#FF1616"));
        this.item1DataList2.add(new ItemInfo(StringResources.getString(R.string.cell_voltage_cha), "0.00", "#19FF01"));
        this.item1DataList2.add(new ItemInfo(StringResources.getString(R.string.balancd_current), "0.00", "#19FF01"));
        int i2 = 0;
        for (ItemInfo itemInfo2 : this.item1DataList2) {
            int index2 = i2;
            i2++;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FooterViewModel footerViewModel = new FooterViewModel(this);
            footerViewModel.name.set(itemInfo2.name);
            footerViewModel.hint.set(itemInfo2.value);
            footerViewModel.text.set(itemInfo2.unit);
            if (index2 == 3) {
                footerViewModel.enabled.set(false);
            }
            this.item2Data.add(footerViewModel);
        }
    }

    // Subscribes to every BmsMessage posted on the shared bus; the dispatcher chain ends in
    // onRxEvent with this view model. Calling it again without removeRxBus replaces mSubscribe,
    // and removeRxBus then releases only the newer subscription.
    @Override
    public void registerRxBus() {
        Observable observable = EventBus.getInstance().ofType(BmsMessage.class);
        BmsEventHandler bmsEventHandler = new BmsEventHandler(9, this);
        ActionDispatcher actionDispatcher = new ActionDispatcher(8, bmsEventHandler);
        Disposable lambdaObserver = observable.subscribe(actionDispatcher);
        // Kept in a field as well as registered with RxBusHelper, because removeRxBus needs the
        // exact disposable.
        this.mSubscribe = lambdaObserver;
        RxBusHelper.register(lambdaObserver);
    }

    // Releases the subscription stored by registerRxBus; when registerRxBus never ran, mSubscribe
    // is null, and that null is what reaches RxBusHelper.unregister.
    @Override
    public void removeRxBus() {
        RxBusHelper.unregister(this.mSubscribe);
    }

    // Launches the state-of-charge gauge job on the IO dispatcher inside viewModelScope, so the
    // job is cancelled when the view model is cleared; the job receives the target value and this
    // view model.
    private final void startRealTimeDataTask(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SocStateAdjustJobKt.socStateAdjustJob(i, this, cont));
    }

    // Starts the left progress job with target i, on IO in viewModelScope; i2 is accepted but not
    // passed on. setUI calls it for negative current.
    private final void startRealTimeDataTaskCurBatCOC(int i, int i2) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ProgressLiftAdjusterKt.ProgressLiftAdjuster(this, i, cont));
    }

    // Starts the right progress job with target i in the same way; setUI calls it for positive
    // current.
    private final void startRealTimeDataTaskCurBatDcOC(int i, int i2) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ProgressRightAdjusterKt.ProgressRightAdjuster(this, i, cont));
    }

    // Decodes one frame and refreshes the whole screen in a fixed order: RTC and run-time
    // messages, enable flags, alarms, cell voltages, scalar readings, estimated time, temperature,
    // gauge, row hints, charge or discharge status, and finally a footer refresh. data must be a
    // string of hex pairs, and str a hex settings string of at least 14 characters, from which the
    // first 12 and the last 2 are dropped.
    public final void setUI(@NotNull StringBuffer stringBuffer, @NotNull String str) {
        Checks.checkNotNullParameter("data", stringBuffer);
        Checks.checkNotNullParameter("DATA_01", str);
        // Splits the buffer into two-character pairs and parses each pair as base-16 into a signed
        // byte, so "7F" becomes 127 and "FF" becomes -1; all later offsets index this array.
        List hexPairs = StringsKt.chunked(stringBuffer, 2);
        ArrayList byteList = new ArrayList(hexPairs.size());
        for (Object obj : hexPairs) {
            CharsKt.checkRadix(16);
            byteList.add(Byte.valueOf((byte) Integer.parseInt((String) obj, 16)));
        }
        byte[] dataBytes = CollectionsKt.toByteArray(byteList);
        // the RTC counter counts seconds from 1577808000 (2020-01-01 00:00 UTC+8)
        String formatTimestamp = HexUtils.formatTimestamp((HexUtils.readBigEndianLong(dataBytes, 256, 260) + 1577808000) * 1000);
        // Posts the formatted RTC time as its own bus message, so another subscriber can show it;
        // this also reaches onRxEvent here, but matches none of its titles.
        BmsMessage bmsMessage = new BmsMessage();
        bmsMessage.title = "RTC计数器";
        bmsMessage.value = formatTimestamp;
        EventBus.getInstance().post(bmsMessage);
        // Each flag byte is read as a binary string, and individual characters are tested for '1';
        // the character positions used below come straight from that string's order.
        String bytesRangeToBinary = HexUtils.bytesRangeToBinary(dataBytes, 282, 283);
        String bytesRangeToBinary2 = HexUtils.bytesRangeToBinary(dataBytes, 283, 284);
        String bytesRangeToBinary3 = HexUtils.bytesRangeToBinary(dataBytes, 284, 285);
        String bytesRangeToBinary4 = HexUtils.bytesRangeToBinary(dataBytes, 288, 289);
        String bytesRangeToBinary5 = HexUtils.bytesRangeToBinary(dataBytes, 289, 290);
        // Run time in seconds, split below with fixed calendar units: a month is 30 days and a
        // year is 365 days.
        long readBigEndianLong3 = HexUtils.readBigEndianLong(dataBytes, 188, 192);
        BmsMessage bmsMessage2 = new BmsMessage();
        bmsMessage2.action = "首页运行时间";
        long j = readBigEndianLong3;
        long j2 = 60 * 60L;
        long j3 = 24 * j2;
        long j4 = 30 * j3;
        long j5 = 365 * j3;
        // Worked example: 90061 seconds leaves 0 years and 0 months, then 1 day (86400), 1 hour
        // (3600), 1 minute (60) and 1 second, giving the day, hour, min and sec strings in that
        // order.
        long j6 = j / j5;
        long j7 = j % j5;
        long j8 = j7 / j4;
        long j9 = j7 % j4;
        long j10 = j9 / j3;
        long j11 = j9 % j3;
        long j12 = j11 / j2;
        long j13 = j11 % j2;
        long j14 = j13 / 60L;
        long j15 = j13 % 60L;
        StringBuilder sb = new StringBuilder();
        // Zero-valued larger units are left out entirely, so 61 seconds shows only minutes and
        // seconds.
        if (j6 > 0) {
            sb.append(j6 + StringResources.getString(R.string.year));
        }
        if (j8 > 0) {
            sb.append(j8 + StringResources.getString(R.string.month));
        }
        if (j10 > 0) {
            sb.append(j10 + StringResources.getString(R.string.day));
        }
        if (j12 > 0) {
            sb.append(j12 + StringResources.getString(R.string.hour));
        }
        if (j14 > 0) {
            sb.append(j14 + StringResources.getString(R.string.min));
        }
        // Seconds are always appended, so a run time of 0 still produces "0" followed by the
        // seconds label.
        sb.append(j15 + StringResources.getString(R.string.sec));
        String sb2 = sb.toString();
        Checks.checkNotNullExpressionValue("toString(...)", sb2);
        bmsMessage2.content = sb2;
        // Carries one status character from the third flag byte along with the run-time text, as a
        // single-character string.
        bmsMessage2.flag = String.valueOf(bytesRangeToBinary3.charAt(2));
        EventBus.getInstance().post(bmsMessage2);
        // Each enable flag both shows or hides its widget and, when set, loads a one-byte value
        // for it; when cleared, only the visibility changes and the old value string is kept.
        if (bytesRangeToBinary3.charAt(0) == '1') {
            long predischargeValue = HexUtils.readBigEndianLong(dataBytes, 185, 186);
            this.predischarge.set(String.valueOf(predischargeValue));
            this.ispredischarge.set(true);
        } else {
            this.ispredischarge.set(false);
        }
        if (bytesRangeToBinary3.charAt(3) == '1') {
            long chargeValue = HexUtils.readBigEndianLong(dataBytes, 192, 193);
            this.batChargeEN.set(String.valueOf(chargeValue));
            this.isbatChargeEN.set(true);
        } else {
            this.isbatChargeEN.set(false);
        }
        if (bytesRangeToBinary3.charAt(4) == '1') {
            long dischargeValue = HexUtils.readBigEndianLong(dataBytes, 193, 194);
            this.batDisChargeEN.set(String.valueOf(dischargeValue));
            this.isbatDisChargeEN.set(true);
        } else {
            this.isbatDisChargeEN.set(false);
        }
        if (bytesRangeToBinary2.charAt(1) == '1') {
            long balanceValue = HexUtils.readBigEndianLong(dataBytes, 166, 167);
            this.balanEN.set(String.valueOf(balanceValue));
            this.isbalanEN.set(true);
        } else {
            this.isbalanEN.set(false);
        }
        // Visibility of the system alarm widget; it also decides below whether parsed alarms count
        // toward the alarm list.
        if (bytesRangeToBinary.charAt(7) == '1') {
            this.sysAlarmVisib.set(true);
        } else {
            this.sysAlarmVisib.set(false);
        }
        // Visibility of the user alarm widget; it also decides whether parsed warnings count
        // toward the alarm list.
        if (bytesRangeToBinary3.charAt(5) == '1') {
            this.userAlarm.set(true);
        } else {
            this.userAlarm.set(false);
        }
        // The 32-bit alarm mask from offsets 160–164 is turned into a base-2 string, which the
        // existing padding step then normalises.
        long readBigEndianLong4 = HexUtils.readBigEndianLong(dataBytes, 160, 164);
        CharsKt.checkRadix(2);
        String l = Long.toString(readBigEndianLong4, 2);
        Checks.checkNotNullExpressionValue("toString(...)", l);
        // Long.toString drops leading zeros, so the mask is left-padded to 32 characters. This
        // keeps every alarm bit at a fixed position; reversed, position i is bit i, as parseAlarms
        // reads it. The 16-bit warning mask below is padded to 16 the same way.
        String trim = StringsKt.reversed((CharSequence) StringsKt.padStart(l, 32, '0')).toString();
        // A 16-bit warning mask from offsets 194–196, handled the same way but padded to 16.
        long readBigEndianLong5 = HexUtils.readBigEndianLong(dataBytes, 194, 196);
        CharsKt.checkRadix(2);
        String l5 = Long.toString(readBigEndianLong5, 2);
        Checks.checkNotNullExpressionValue("toString(...)", l5);
        String trim2 = StringsKt.reversed((CharSequence) StringsKt.padStart(l5, 16, '0')).toString();
        // parseAlarms receives the whole frame as well as the mask, while parseWarnings receives
        // only its mask.
        ArrayList list = new PairingHelper().parseAlarms(trim, dataBytes);
        ArrayList list6 = new PairingHelper().parseWarnings(trim2);
        // Combines alarms and warnings, but only for the categories whose visibility flag was set
        // above; with both flags off, the list stays empty whatever the masks hold.
        ArrayList arrayList = new ArrayList();
        if (Checks.areEqual(this.sysAlarmVisib.get(), true)) {
            arrayList.addAll(list);
        }
        if (Checks.areEqual(this.userAlarm.get(), true)) {
            arrayList.addAll(list6);
        }
        // With several entries, sysAlarm shows a generic protection text and sysAlarmCN holds the
        // numbered list that showSysAlarmDialog displays.
        if (arrayList.size() > 1) {
            this.sysAlarm.set(StringResources.getString(R.string.condition_pro));
            StringBuffer stringBuffer2 = new StringBuffer();
            int i2 = 0;
            for (Object t : arrayList) {
                int i3 = i2;
                i2++;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // i2 has already been incremented, so numbering starts at 1: two entries give
                // "1:first\n\n2:second\n\n".
                stringBuffer2.append(i2).append(":").append((String) t).append("\n\n");
            }
            this.sysAlarmCN.set(stringBuffer2.toString());
            // Posted only after the user has opened the dialog once, so the open dialog can
            // refresh its text.
            if (this.isOpen) {
                BmsMessage bmsMessage3 = new BmsMessage();
                bmsMessage3.type = "报警内容";
                bmsMessage3.text = stringBuffer2.toString();
                EventBus.getInstance().post(bmsMessage3);
            }
            TwoFragmentBindingBase twoFragmentBindingBase = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase);
            twoFragmentBindingBase.contentLayout.setVisibility(View.VISIBLE);
        } else if (arrayList.size() == 1) {
            StringBuffer stringBuffer2 = new StringBuffer();
            int i2 = 0;
            for (Object t2 : arrayList) {
                int i3 = i2;
                i2++;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                stringBuffer2.append((String) t2);
            }
            this.sysAlarm.set(stringBuffer2.toString());
            this.sysAlarmCN.set("");
            TwoFragmentBindingBase twoFragmentBindingBase2 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase2);
            twoFragmentBindingBase2.contentLayout.setVisibility(View.VISIBLE);
            if (this.isOpen) {
                BmsMessage bmsMessage4 = new BmsMessage();
                bmsMessage4.type = "报警内容";
                bmsMessage4.text = stringBuffer2.toString();
                EventBus.getInstance().post(bmsMessage4);
            }
        } else {
            // No entries: the alarm area is hidden, an open dialog receives empty text, and
            // sysAlarm returns to the no-protection string.
            TwoFragmentBindingBase twoFragmentBindingBase3 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase3);
            twoFragmentBindingBase3.contentLayout.setVisibility(View.GONE);
            if (this.isOpen) {
                BmsMessage bmsMessage5 = new BmsMessage();
                bmsMessage5.type = "报警内容";
                bmsMessage5.text = "";
                EventBus.getInstance().post(bmsMessage5);
            }
            this.sysAlarm.set(StringResources.getString(R.string.condition_nopro));
        }
        // 32 cell voltages, two bytes each, in millivolts
        ArrayList arrayList2 = new ArrayList();
        // i4 and i5 mark the start and end offsets of each two-byte cell reading, and both advance
        // by 2 per cell.
        int i4 = 0;
        int i5 = 2;
        for (int i = 0; i < 32; i++) {
            // Each reading is divided by 1000 and rounded to three decimals through a formatted
            // string, so a raw value of 3456 becomes 3.456.
            arrayList2.add(Double.valueOf(Double.parseDouble(HexUtils.formatDecimal(HexUtils.readBigEndianLong(dataBytes, i4, i5) / 1000.0, 3))));
            i4 += 2;
            i5 += 2;
        }
        // One-byte cell indexes: the cell at the first index feeds voltageMax, and the cell at the
        // second feeds voltageMin.
        int read1Byte = HexUtils.readByteValue(dataBytes, 72, 73);
        int read1Byte2 = HexUtils.readByteValue(dataBytes, 73, 74);
        int i6 = 0;
        for (Object t3 : arrayList2) {
            int i7 = i6;
            i6++;
            if (i7 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double doubleValue = ((Number) t3).doubleValue();
            // When both indexes point at the same cell, that cell's voltage is written to both
            // fields. An index outside 0–31 matches no cell, and the matching field keeps its
            // previous value.
            if (read1Byte == i7) {
                if (read1Byte == read1Byte2) {
                    ObservableField<String> observableField = this.voltageMax;
                    observableField.set(HexUtils.format3Decimals(doubleValue));
                    this.voltageMin.set(HexUtils.format3Decimals(doubleValue));
                } else {
                    ObservableField<String> observableField3 = this.voltageMax;
                    observableField3.set(HexUtils.format3Decimals(doubleValue));
                }
            } else if (read1Byte2 == i7) {
                ObservableField<String> observableField4 = this.voltageMin;
                observableField4.set(HexUtils.format3Decimals(doubleValue));
            }
        }
        // Voltage difference, balance current, full capacity and remaining capacity are all scaled
        // by 1/1000; the balance current is read as a little-endian short, and the others through
        // readBigEndianLong.
        double cellVoltageDifference = HexUtils.readBigEndianLong(dataBytes, 70, 72) / 1000.0;
        this.pressureDifference.set(HexUtils.formatDecimal(cellVoltageDifference, 3));
        double balanceCurrentValue = HexUtils.readLittleEndianShort(dataBytes, 164, 166) / 1000.0;
        this.balancedCurrent.set(HexUtils.formatDecimal(balanceCurrentValue, 3));
        double fullChargeCapacity = HexUtils.readBigEndianLong(dataBytes, 172, 176) / 1000.0;
        this.sOCFullChargeCap.set(HexUtils.formatDecimal(fullChargeCapacity, 1));
        // The signed current read here drives the estimated time, the status, and the charge and
        // discharge progress below; its two-decimal rounding decides which branch runs, so -0.004
        // counts as zero.
        double batteryCurrent = HexUtils.readLittleEndianInt(dataBytes, 152, 156) / 1000.0;
        this.batCurrent.set(HexUtils.formatDecimal(batteryCurrent, 2));
        // State of charge is a single byte; it is used below for the gauge target.
        long stateOfCharge = HexUtils.readBigEndianLong(dataBytes, 167, 168);
        double remainingCapacity = HexUtils.readBigEndianLong(dataBytes, 168, 172) / 1000.0;
        this.sOCCapRemain.set(HexUtils.formatDecimal(remainingCapacity, 1));
        // Removes the first 12 and last 2 characters of the settings string before parsing its hex
        // pairs; a 20-character string leaves 6 characters, which become 3 bytes.
        StringBuffer stringBuffer3 = new StringBuffer(str);
        stringBuffer3.delete(0, 12).delete(stringBuffer3.length() - 2, stringBuffer3.length());
        List hexPairs2 = StringsKt.chunked(stringBuffer3, 2);
        ArrayList byteList2 = new ArrayList(hexPairs2.size());
        for (Object obj2 : hexPairs2) {
            CharsKt.checkRadix(16);
            byteList2.add(Byte.valueOf((byte) Integer.parseInt((String) obj2, 16)));
        }
        byte[] settingsBytes = CollectionsKt.toByteArray(byteList2);
        // Remaining capacity divided by full capacity, rounded to 5 decimals, then scaled by the
        // settings capacity at offsets 124–128. Example: 50000/100000 gives "0.50000", and with a
        // settings value of 200000 parseDouble becomes 100000.
        String formatDecimal7 = HexUtils.formatDecimal((double) HexUtils.readBigEndianLong(dataBytes, 168, 172) / HexUtils.readBigEndianLong(dataBytes, 172, 176), 5);
        double readBigEndianLong12 = HexUtils.readBigEndianLong(settingsBytes, 124, 128);
        double parseDouble = Double.parseDouble(formatDecimal7) * readBigEndianLong12;
        // Zero current clears all three estimated-time strings, so the layout shows nothing.
        if (Double.parseDouble(HexUtils.formatDecimal(batteryCurrent, 2)) == 0.0) {
            this.estimatedTime.set("");
            this.estimatedTimeCn.set("");
            this.estimatedTimeCnCn.set("");
        } else if (Double.parseDouble(HexUtils.formatDecimal(batteryCurrent, 2)) > 0.0) {
            this.estimatedTimeCn.set(StringResources.getString(R.string.chargetime) + StringResources.getString(R.string.forever));
            this.estimatedTimeCnCn.set(StringResources.getString(R.string.surchatime) + " ");
            // For positive current, the negated gap between the settings capacity and the raw
            // remaining capacity is divided by the raw current; both readings are unscaled, so
            // their 1/1000 factors cancel.
            String formatHoursMinutesSeconds = HexUtils.formatHoursMinutesSeconds(-((double) HexUtils.readBigEndianLong(settingsBytes, 124, 128) - HexUtils.readBigEndianLong(dataBytes, 168, 172)) / HexUtils.readLittleEndianInt(dataBytes, 152, 156));
            this.estimatedTime.set(formatHoursMinutesSeconds);
        } else if (Double.parseDouble(HexUtils.formatDecimal(batteryCurrent, 2)) < 0.0) {
            this.estimatedTimeCn.set(StringResources.getString(R.string.chargetime) + StringResources.getString(R.string.forever));
            this.estimatedTimeCnCn.set(StringResources.getString(R.string.surdistime) + " ");
            // For negative current, the raw reading is negated, so the divisor is positive.
            // Example: parseDouble 100000 and a raw current of -20000 pass 5.0 to the formatter.
            String formatHoursMinutesSeconds = HexUtils.formatHoursMinutesSeconds(parseDouble / -HexUtils.readLittleEndianInt(dataBytes, 152, 156));
            this.estimatedTime.set(formatHoursMinutesSeconds);
        }
        // highest of the enabled temperature sensors
        double maxTemperature = bytesRangeToBinary.charAt(5) == '1' ? HexUtils.readLittleEndianShort(dataBytes, 156, 158) / 10.0 : Double.NEGATIVE_INFINITY;
        double temperature2 = bytesRangeToBinary.charAt(6) == '1' ? HexUtils.readLittleEndianShort(dataBytes, 158, 160) / 10.0 : Double.NEGATIVE_INFINITY;
        double temperature3 = bytesRangeToBinary4.charAt(3) == '1' ? HexUtils.readLittleEndianShort(dataBytes, 248, 250) / 10.0 : Double.NEGATIVE_INFINITY;
        double temperature4 = bytesRangeToBinary4.charAt(4) == '1' ? HexUtils.readLittleEndianShort(dataBytes, 250, 252) / 10.0 : Double.NEGATIVE_INFINITY;
        double temperature5 = bytesRangeToBinary4.charAt(5) == '1' ? HexUtils.readLittleEndianShort(dataBytes, 252, 254) / 10.0 : Double.NEGATIVE_INFINITY;
        // A sensor whose flag is cleared contributes negative infinity, so it never wins the max;
        // enabled readings are tenths of a degree, so 253 gives 25.3.
        for (double d : new double[]{temperature2, temperature3, temperature4, temperature5}) {
            maxTemperature = Math.max(maxTemperature, d);
        }
        // If every sensor is disabled, the result would stay at negative infinity, so it is shown
        // as 0.0 instead.
        if (maxTemperature == Double.NEGATIVE_INFINITY) {
            maxTemperature = 0.0;
        }
        ObservableField<String> observableField5 = this.tempBat;
        observableField5.set(HexUtils.formatDecimal(maxTemperature, 1));
        // A state of charge of 0 sets the gauge to 0 directly, as well as possibly starting the
        // job below.
        int soc = (int) stateOfCharge;
        if (soc == 0) {
            TwoFragmentBindingBase twoFragmentBindingBase4 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase4);
            twoFragmentBindingBase4.gaugeView.setProgress(0.0f);
        }
        // Starts the gauge job only when the value changed since the stored one; this method
        // itself does not update sOCStateOfcharge.
        if (this.sOCStateOfcharge != soc) {
            startRealTimeDataTask(soc);
        }
        // Total voltage is given a "V" suffix and the current an "A" suffix, each formatted to two
        // decimals, before they go to the gauge's text setters.
        double totalVoltage = HexUtils.readBigEndianLong(dataBytes, 144, 148) / 1000.0;
        TwoFragmentBindingBase twoFragmentBindingBase5 = this.binding;
        Checks.checkNotNull(twoFragmentBindingBase5);
        String string = HexUtils.formatDecimal(totalVoltage, 2) + "V";
        twoFragmentBindingBase5.gaugeView.setCurrent(string);
        TwoFragmentBindingBase twoFragmentBindingBase6 = this.binding;
        Checks.checkNotNull(twoFragmentBindingBase6);
        String formatDecimal9 = HexUtils.formatDecimal(batteryCurrent, 2) + "A";
        twoFragmentBindingBase6.gaugeView.setVoltage(formatDecimal9);
        // Header rows are found by comparing their label with the resource string, not by
        // position, so each row receives only the matching value.
        for (HeaderViewModel headerViewModel2 : this.item1Data) {
            boolean isUsedInfo = Checks.areEqual(headerViewModel2.name.get(), StringResources.getString(R.string.used_info));
            ObservableField<String> hint = headerViewModel2.hint;
            if (isUsedInfo) {
                // The used-info row shows the settings capacity scaled by 1/1000, with one
                // decimal.
                hint.set(HexUtils.formatDecimal(HexUtils.readBigEndianLong(settingsBytes, 124, 128) / 1000.0, 1));
            }
            ObservableField<String> name = headerViewModel2.name;
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.residua_info))) {
                // computeCapacity's result is not used; the hint comes from parseDouble instead,
                // so 100000 shows as "100.0".
                HexUtils.computeCapacity((float) HexUtils.readBigEndianLong(dataBytes, 167, 168) / 100, Float.parseFloat(HexUtils.formatDecimal(HexUtils.readBigEndianLong(settingsBytes, 124, 128) / 1000.0, 0)));
                hint.set(HexUtils.formatDecimal(parseDouble / 1000.0, 1));
                // The remaining-capacity row is enabled unless the header grid span is exactly 2;
                // a null span also enables it.
                Integer num = (Integer) this.gridLayoutManagerCount1.get();
                if (num == null || num.intValue() != 2) {
                    headerViewModel2.enabled.set(true);
                } else {
                    headerViewModel2.enabled.set(false);
                }
            }
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.des_temp_res))) {
                // A temperature of -200.0 is shown as "NA" rather than as a number.
                if (Checks.areEqual(this.tempBat.get(), "-200.0")) {
                    hint.set("NA");
                } else {
                    hint.set(this.tempBat.get());
                }
            }
            // When the flag character is set, a one-byte state code selects one of three texts;
            // otherwise the text is chosen from a settings voltage.
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.cha_dis_sta))) {
                if (bytesRangeToBinary5.charAt(3) == '1') {
                    switch (String.valueOf(HexUtils.readBigEndianLong(dataBytes, 269, 270))) {
                        case "0":
                            hint.set(StringResources.getString(R.string.text_het));
                            // This continue moves on to the next header row, skipping the fallback
                            // "--" below; only codes other than 0, 1 and 2 reach that line.
                            continue;
                        case "1":
                            hint.set(StringResources.getString(R.string.text_haht));
                            continue;
                        case "2":
                            hint.set(StringResources.getString(R.string.text_hhet));
                            continue;
                        default:
                            break;
                    }
                    hint.set("--");
                } else {
                    // Fallback thresholds on the settings voltage: below 2.8 gives text_hhet,
                    // below 4.0 text_het, below 4.5 text_haht, and anything higher "--". For
                    // example, 3.650 gives text_het.
                    float f = Float.parseFloat(HexUtils.formatDecimal(HexUtils.readBigEndianLong(settingsBytes, 12, 16) / 1000.0, 3));
                    double voltage = f;
                    if (voltage < 2.8) {
                        hint.set(StringResources.getString(R.string.text_hhet));
                    } else if (f < 4.0f) {
                        hint.set(StringResources.getString(R.string.text_het));
                    } else if (voltage < 4.5) {
                        hint.set(StringResources.getString(R.string.text_haht));
                    } else {
                        hint.set("--");
                    }
                }
            }
        }
        // Footer rows copy the values computed above, again matched by label; the minimum-voltage
        // row is enabled unless the footer grid span is 2.
        for (FooterViewModel footerViewModel : this.item2Data) {
            boolean isVoltageMax = Checks.areEqual(footerViewModel.name.get(), StringResources.getString(R.string.cell_voltage_max));
            ObservableField<String> hint = footerViewModel.hint;
            if (isVoltageMax) {
                hint.set(this.voltageMax.get());
            }
            ObservableField<String> name = footerViewModel.name;
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.cell_voltage_min))) {
                hint.set(this.voltageMin.get());
                Integer num2 = (Integer) this.gridLayoutManagerCount2.get();
                if (num2 == null || num2.intValue() != 2) {
                    footerViewModel.enabled.set(true);
                } else {
                    footerViewModel.enabled.set(false);
                }
            }
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.cell_voltage_cha))) {
                hint.set(this.pressureDifference.get());
            }
            if (Checks.areEqual(name.get(), StringResources.getString(R.string.balancd_current))) {
                hint.set(this.balancedCurrent.get());
            }
        }
        double chargeCurrentLimit;
        double dischargeCurrentLimit;
        // Charge and discharge current limits come from the settings bytes, scaled by 1/1000; the
        // ratios below divide by these limits.
        if (!TextUtils.isEmpty(str)) {
            chargeCurrentLimit = HexUtils.readBigEndianLong(settingsBytes, 44, 48) / 1000.0;
            dischargeCurrentLimit = HexUtils.readBigEndianLong(settingsBytes, 56, 60) / 1000.0;
        } else {
            chargeCurrentLimit = 0.0;
            dischargeCurrentLimit = 0.0;
        }
        // Power scaled by 1/1000 is shown only while current flows; at zero current the text is
        // forced to "0.0".
        double batteryPower = HexUtils.readBigEndianLong(dataBytes, 148, 152) / 1000.0;
        // Charging: the opposite bar is zeroed, and the ratio of current to the charge limit is
        // rounded to two decimals. Example: 25 A with a 50 A limit gives "0.50".
        if (Double.parseDouble(HexUtils.formatDecimal(batteryCurrent, 2)) > 0.0) {
            this.status.set(StringResources.getString(R.string.strcha));
            TwoFragmentBindingBase twoFragmentBindingBase7 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase7);
            CustomRoundCornerProgressBar.setProgress(twoFragmentBindingBase7.firstProgressBar, 0);
            this.power.set(HexUtils.formatDecimal(batteryPower, 1));
            String formatDecimal11 = HexUtils.formatDecimal(batteryCurrent / chargeCurrentLimit, 2);
            // A ratio that rounds to 0 still starts the right-bar job, with a minimal target of 1.
            if (Float.parseFloat(formatDecimal11) == 0.0f) {
                startRealTimeDataTaskCurBatDcOC(1, 100);
            } else if (this.progressRightValueDefault != Float.parseFloat(formatDecimal11)) {
                this.progressLiftValueDefault = 0.0f;
                this.progressRightValueDefault = Float.parseFloat(formatDecimal11);
                this.progressLiftValue = 0;
                // Only the second element of the percentage triple is used; the first and third
                // are read and then discarded.
                Triple result = HexUtils.percentage(batteryCurrent, chargeCurrentLimit);
                ((Number) result.getFirst()).doubleValue();
                int intValue = ((Number) result.getSecond()).intValue();
                ((Number) result.getThird()).intValue();
                if (intValue > 100) {
                    startRealTimeDataTaskCurBatDcOC(100, 100);
                } else {
                    startRealTimeDataTaskCurBatDcOC(intValue, 100);
                }
            }
        } else if (Double.parseDouble(HexUtils.formatDecimal(batteryCurrent, 2)) < 0.0) {
            this.status.set(StringResources.getString(R.string.strdis));
            TwoFragmentBindingBase twoFragmentBindingBase8 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase8);
            CustomRoundCornerProgressBar.setProgress(twoFragmentBindingBase8.secondProgressBar, 0);
            this.power.set(HexUtils.formatDecimal(batteryPower, 1));
            // Discharging mirrors the charging branch: the current is negated so that the ratio
            // against the discharge limit is positive, and the left-bar job is started instead.
            double dischargeCurrent = -batteryCurrent;
            String formatDecimal12 = HexUtils.formatDecimal(dischargeCurrent / dischargeCurrentLimit, 2);
            if (Float.parseFloat(formatDecimal12) == 0.0f) {
                startRealTimeDataTaskCurBatCOC(1, 100);
            } else if (this.progressLiftValueDefault != Float.parseFloat(formatDecimal12)) {
                this.progressRightValueDefault = 0.0f;
                this.progressLiftValueDefault = Float.parseFloat(formatDecimal12);
                this.progressRightValue = 0;
                Triple result = HexUtils.percentage(dischargeCurrent, dischargeCurrentLimit);
                ((Number) result.getFirst()).doubleValue();
                int intValue = ((Number) result.getSecond()).intValue();
                ((Number) result.getThird()).intValue();
                if (intValue > 100) {
                    startRealTimeDataTaskCurBatCOC(100, 100);
                } else {
                    startRealTimeDataTaskCurBatCOC(intValue, 100);
                }
            }
        } else {
            // At zero current, both bars are zeroed and power shows "0.0"; the stored ratios are
            // left unchanged.
            this.status.set(StringResources.getString(R.string.nonrun));
            this.power.set("0.0");
            TwoFragmentBindingBase twoFragmentBindingBase9 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase9);
            CustomRoundCornerProgressBar.setProgress(twoFragmentBindingBase9.firstProgressBar, 0);
            TwoFragmentBindingBase twoFragmentBindingBase10 = this.binding;
            Checks.checkNotNull(twoFragmentBindingBase10);
            CustomRoundCornerProgressBar.setProgress(twoFragmentBindingBase10.secondProgressBar, 0);
        }
        // Queues a FooterRunnable on the footer layout, so it runs on the UI thread after the
        // updates above.
        TwoFragmentBindingBase twoFragmentBindingBase11 = this.binding;
        Checks.checkNotNull(twoFragmentBindingBase11);
        Runnable runnable = new FooterRunnable(0);
        twoFragmentBindingBase11.footerLayout.post(runnable);
    }

    // Public static bridges that forward to the private static handlers below, so the dispatcher
    // and handler objects can reach them.
    public static void openSysAlarmDialog(TwoFragmentViewModel twoFragmentViewModel) {
        showSysAlarmDialog(twoFragmentViewModel);
    }

    public static Unit handleRxEvent(TwoFragmentViewModel twoFragmentViewModel, BmsMessage bmsMessage) {
        return onRxEvent(twoFragmentViewModel, bmsMessage);
    }

    public static void dispatchRxEvent(BmsEventHandler bmsEventHandler, Object obj) {
        dispatchRxConsumer(bmsEventHandler, obj);
    }

    public static void runEmptyAction() {
        emptyAction();
    }

    // Opens the alarm dialog only when sysAlarmCN holds text, which setUI leaves only after a
    // frame with more than one alarm.
    public static final void showSysAlarmDialog(TwoFragmentViewModel twoFragmentViewModel) {
        if (!TextUtils.isEmpty((CharSequence) twoFragmentViewModel.sysAlarmCN.get())) {
            // Set before the dialog is shown, so every later frame from setUI posts updated alarm
            // text to the bus.
            twoFragmentViewModel.isOpen = true;
            SubscriptionDialog subscriptionDialog = new SubscriptionDialog();
            subscriptionDialog.message = String.valueOf(twoFragmentViewModel.sysAlarmCN.get());
            subscriptionDialog.callback = new DialogClickListener(17, twoFragmentViewModel);
            twoFragmentViewModel.showCustomDialogFragment(subscriptionDialog);
        }
    }

    // Checks the message in order and acts on the first match; the disconnect case tests the
    // action field, while the other cases test the title.
    private static final Unit onRxEvent(TwoFragmentViewModel twoFragmentViewModel, BmsMessage bmsMessage) {
        if (TextUtils.equals(bmsMessage.title, "连接成功")) {
            twoFragmentViewModel.isConnection.set(true);
        } else if (TextUtils.equals(bmsMessage.action, "断开连接")) {
            twoFragmentViewModel.orientation.set(false);
            twoFragmentViewModel.isPassword.set(true);
            twoFragmentViewModel.isConnection.set(false);
            twoFragmentViewModel.voltageMax.set("0.00");
            twoFragmentViewModel.voltageMin.set("0.00");
            twoFragmentViewModel.sOCStateOfcharge = 0;
            twoFragmentViewModel.progressLiftValue = 0;
            BuildersKt.launch(ViewModelKt.getViewModelScope(twoFragmentViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> DisconnectJobKt.disconnectJob(twoFragmentViewModel, cont));
        } else if (TextUtils.equals(bmsMessage.title, "实时数据")) {
            // The job runs on the main dispatcher in viewModelScope and receives the whole
            // message.
            BuildersKt.launch(ViewModelKt.getViewModelScope(twoFragmentViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> RealTimeDataJobKt.realTimeDataJob(twoFragmentViewModel, bmsMessage, cont));
        } else if (TextUtils.equals(bmsMessage.title, "纵向排列")) {
            twoFragmentViewModel.orientation.set(true);
        }
        return Unit.INSTANCE;
    }

    // Invokes the one-argument function with the event object; the generic signature accepts any
    // Function1, so the cast to BmsEventHandler in dispatchRxEvent is only a widening.
    private static final void dispatchRxConsumer(Function1 oneArgFunction, Object obj) {
        oneArgFunction.invoke(obj);
    }

    // No-op target for runEmptyAction.
    private static final void emptyAction() {
    }
}

/*
 * Holds the data-bound state of a battery-pack screen and rebuilds it from batterList. A caller
 * fills batterList and linkType, then calls setData with the binding and fragment. setData creates
 * one BatteryPackSettingsViewModel row per battery and starts the countdown coroutine.
 * setBatteryList then folds every battery into pack values and writes them to the
 * ObservableFields, the rows and binding.gaugeView, and launches main-thread tasks that move the
 * bars. binding and fragment are shared state that setBatteryList dereferences, so one of setData
 * or setBinding/setFragment must run first. countdownJob is cancelled in onPause and relaunched in
 * onResume.
 */
package com.jaltetor.bms.viewmodel;

import app.bms.ui.BatteryPackSettingsViewModel;

import app.tasks.StringResources;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.background.BatteryListRefreshTaskKt;
import app.background.BatteryPackBarUpdater;
import app.background.SetProgressBarKJob;
import app.background.BatteryPackProgressSetter;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import model.BatteryInfo;

import app.databinding.BatteryPackBaseBinding;

import app.bms.view.BatteryPackFragment;

import app.ble.BroadcastDevice;

import app.bms.util.HexUtils;

/**
 * Screen state for a pack of several batteries. setData builds one row per BatteryInfo, and
 * setBatteryList folds all batteries into pack totals. The link type decides the folding: parallel
 * (the group's link type, the text of link_type_parallel) sums capacity and current and averages
 * voltage; otherwise voltage is summed, current averaged and the smallest capacity taken.
 */
public final class BatteryPackFragmentViewModel extends BaseViewModel<BaseModel> {

    public long remainingTimeMs = 2;

    private BatteryPackBaseBinding binding;

    /**
     * Only kept reference to the BatteryListRefreshTask coroutine; startCountdown, onPause and
     * onResume all read it, and it stays null until setData runs.
     */
    private Job countdownJob;

    private ObservableField wendu1 = new ObservableField(StringResources.getString(2131886785) + "℃:");

    private ObservableField wendu2 = new ObservableField(StringResources.getString(2131887004) + "℃:");

    private ObservableField linkType = new ObservableField("");

    private ObservableField linkTypeTv = new ObservableField("");

    /**
     * Set per row in setData: false when linkType equals the parallel string, true otherwise, so
     * the last row decides its final value.
     */
    private final ObservableField linkTypeBoolean = new ObservableField(false);

    private BatteryPackFragment fragment;

    /**
     * True only if, at the last check in setBatteryList, every row's device was found in
     * fragment.batteryMap and heard from within refreshIntervalMs. While false, the gauge is
     * forced to zero and both bars are reset to 0 of 100.
     */
    private ObservableField isGong = new ObservableField(false);

    private ItemBinding itemBinding = ItemBinding.of(5, 2131492969);

    /**
     * Rows for the list adapter. setBatteryList casts every element to
     * BatteryPackSettingsViewModel, so adding any other type makes it throw ClassCastException.
     */
    private ObservableList itemData = new ObservableArrayList();

    private final ObservableField title = new ObservableField("");

    /**
     * Runs BaseViewModel.finish() when the bound back action fires.
     */
    private final BindingCommand back = new BindingCommand(() -> finish());

    //进度条左右两端最大值
    private int progressLiftValue;
    private int progressRightValue;

    private int sOCStateOfcharge;

    //电池MAC列表
    private final ArrayList<String> macList = new ArrayList<>();

    //电池数据列表
    private final ArrayList<BatteryInfo> batterList = new ArrayList<>();

    //额定容量
    private ObservableField ratedCapacityAh = new ObservableField("");

    //剩余容量
    private ObservableField shengratedCapacityAh = new ObservableField("");

    //最高电压V
    private ObservableField hVoltage = new ObservableField("");

    //最低电压V
    private ObservableField mVoltage = new ObservableField("");

    //功率W
    private ObservableField power = new ObservableField("");

    //最高温度摄氏度℃
    private ObservableField tempMax = new ObservableField("");

    //最低温度摄氏度℃
    private ObservableField tempMin = new ObservableField("");

    //电池电量百分比
    private ObservableField progress = new ObservableField("");

    //电池充电状态
    private ObservableField chargingStatus = new ObservableField(false);

    //电池放电状态
    private ObservableField dischargeState = new ObservableField(false);

    //电池总 电流
    private ObservableField allCurrent = new ObservableField("0.00");

    //电池电流状态
    private ObservableField currentState = new ObservableField("");

    //电池总电压
    private ObservableField allVoltage = new ObservableField("0.00");

    //电池剩余容量list
    private final ArrayList<Float> shengyurongliangList = new ArrayList<>();

    public BatteryPackFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Keeps at most one BatteryListRefreshTask in countdownJob. The stored job gets cancel(null) here
     * before the reference is replaced, as in onPause, so no earlier job is dropped without that
     * call.
     */
    private final void startCountdown() {
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        this.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> BatteryListRefreshTaskKt.batteryListRefreshTask(this, cont));
    }

    /**
     * Shows a pack charge percentage. The coroutine runs on the main dispatcher with
     * BatteryPackProgressSetter, and its Job is not kept, so onPause does not stop it; it ends
     * only when viewModelScope is cancelled as the ViewModel is cleared.
     */
    private final void startRealTimeDataTask(int socStateOfcharge) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BatteryPackProgressSetter(socStateOfcharge, null, this));
    }

    /**
     * Drives the bar that setBatteryList uses for negative pack current, passing the magnitude and
     * the summed charge limit, or 0 and 100 when idle or disconnected. As with the other two
     * launchers, every call starts a new coroutine.
     */
    private final void startRealTimeDataTaskCurBatCOC(int i, int batDcOverCurLim) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BatteryPackBarUpdater(i, batDcOverCurLim, null, this));
    }

    /**
     * Counterpart for the bar used with positive pack current, given the truncated current and the
     * summed discharge limit.
     */
    private final void startRealTimeDataTaskCurBatDcOC(int i, int batDcOverCurLim) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetProgressBarKJob(i, batDcOverCurLim, null, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        Job job = countdownJob;
        if (job != null) {
            job.cancel(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown that onPause cancelled starts again.
        Job job = countdownJob;
        // Restarts only a job that was cancelled. With a null job (setData never ran) nothing
        // starts, and a job that completed normally is not cancelled, so it is not relaunched
        // either.
        if (job != null && job.isCancelled()) {
            startCountdown();
        }
    }

    /**
     * Must run once the batteries are in batterList. Rows are appended without clearing itemData,
     * so a second call adds a second set of rows. It also stores the binding and fragment that
     * setBatteryList needs.
     */
    public final void setData(BatteryPackBaseBinding BatteryPackBaseBinding, BatteryPackFragment BatteryPackFragment) {
        binding = BatteryPackBaseBinding;
        fragment = BatteryPackFragment;

        int index = 0;
        for (Object item : batterList) {
            // position is the zero-based index before the increment: the first battery gets 0 and
            // the last gets batterList.size() - 1.
            int position = index;
            index++;

            BatteryInfo model = (BatteryInfo) item;
            BatteryPackSettingsViewModel batterPackItemViewModel = new BatteryPackSettingsViewModel(BatteryPackFragmentViewModel.this);
            // Only the last row gets enabled; with one battery, that same row is also the first.
            if (position == batterList.size() - 1) {
                batterPackItemViewModel.enabled.set(true);
            }
            // The parallel text is compared by value. The first row is flagged balancing for
            // parallel packs and protecting otherwise, and every row's discharging flag is the
            // opposite of the parallel case.
            if (Objects.equals(linkType.get(), StringResources.getString(2131886921))) {
                batterPackItemViewModel.discharging.set(false);
                linkTypeBoolean.set(false);
                if (position == 0) {
                    batterPackItemViewModel.balancing.set(true);
                }
                linkTypeTv.set("：" + StringResources.getString(2131886921));
            } else {
                batterPackItemViewModel.discharging.set(true);
                linkTypeBoolean.set(true);
                if (position == 0) {
                    batterPackItemViewModel.protecting.set(true);
                }
                linkTypeTv.set("：" + StringResources.getString(2131886920));
            }
            // allVoltage still holds its initial "0.00" until setBatteryList has run, so rows
            // created first show that text.
            batterPackItemViewModel.serialNumber.set(String.valueOf(allVoltage.get()));
            batterPackItemViewModel.voltage.set(model.name);
            batterPackItemViewModel.capacity.set(model.current);
            batterPackItemViewModel.current.set(model.rssi);
            // power holds the battery's mac. setBatteryList uses it both as the batteryMap key
            // (upper-cased) and to match rows back to BatteryInfo entries.
            batterPackItemViewModel.power.set(model.mac);

            // deviceId is one-based: the first battery shows "1".
            batterPackItemViewModel.deviceId.set(String.valueOf(position + 1));
            itemData.add(batterPackItemViewModel);
        }
        // Replaces any countdown job that is running, so repeated setData calls still leave a
        // single refresh task.
        startCountdown();
    }

    /**
     * 设置电池列表
     */
    public final void setBatteryList() {
        //遍历设备列表
        float allCurrentNum = 0f;
        // All accumulators start at 0f. For minimum voltage and series capacity, 0 also means "not
        // yet set" (see the checks below). Any field that Float.parseFloat cannot read throws
        // NumberFormatException and stops the update part-way.
        float allVoltageNum = 0f;
        float allCapacity = 0f;
        float shengAllCapacity = 0f;
        float hVoltageStr = 0f;
        float mVoltageStr = 0f;
        float tempMaxNum = 0f;
        float tempMinNum = 0f;
        float chargeCurCurLimit = 0f;
        float BatDcOverCurLim = 0f;
        boolean isChargingStatus = false;
        boolean isDischargeState = false;
        boolean firstTemp = true;
        // Cleared on every call, so the series minimum is computed only from this pass's
        // batteries.
        shengyurongliangList.clear();

        for (BatteryInfo model : batterList) {
            //电压
            allVoltageNum += Float.parseFloat(model.voltage);

            //电流
            allCurrentNum += Float.parseFloat(model.current);

            //容量
            if (Objects.equals(linkType.get(), StringResources.getString(2131886921))) {       //并联时
                // Parallel packs add capacities. Example: two 100 Ah batteries give allCapacity
                // 200, and their multiplyFloats(soc, capacity) results are added the same way.
                allCapacity += Float.parseFloat(model.capacity);

                shengAllCapacity += HexUtils.INSTANCE.multiplyFloats(Float.parseFloat(model.soc), Float.parseFloat(model.capacity));   //剩余容量

                // The flags are a logical OR across parallel batteries: once any battery reports
                // charging, later batteries cannot clear it.
                if (!isChargingStatus) {
                    isChargingStatus = model.charging;
                }
                if (!isDischargeState) {
                    isDischargeState = model.discharging;
                }
            } else {                                            //串联时
                // Series capacity is the minimum of all batteries, with 0 as the unset marker.
                // Capacities 100, 80 and 120 give 100, then 80, then stay at 80.
                if (allCapacity == 0f) {
                    allCapacity = Float.parseFloat(model.capacity);
                } else if (allCapacity > Float.parseFloat(model.capacity)) {
                    allCapacity = Float.parseFloat(model.capacity);
                }
                //剩余容量
                if (Float.parseFloat(model.capacity) > 0) {
                    shengyurongliangList.add(HexUtils.INSTANCE.multiplyFloats(Float.parseFloat(model.soc), Float.parseFloat(model.capacity)));
                    // 取列表中的最小值
                    Iterator<Float> iterator = shengyurongliangList.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    shengAllCapacity = iterator.next();
                    while (iterator.hasNext()) {
                        shengAllCapacity = Math.min(shengAllCapacity, iterator.next());
                    }
                }
                // In series mode, each battery overwrites the flags, so the last battery in
                // batterList decides them.
                isChargingStatus = model.charging;
                isDischargeState = model.discharging;
            }

            //最高电压
            if (hVoltageStr < Float.parseFloat(model.maxCellVoltage)) {
                hVoltageStr = Float.parseFloat(model.maxCellVoltage);
            }
            //最低电压
            if (mVoltageStr == 0f) {
                mVoltageStr = Float.parseFloat(model.minCellVoltage);
            } else if (mVoltageStr > Float.parseFloat(model.minCellVoltage)) {
                mVoltageStr = Float.parseFloat(model.minCellVoltage);
            }
            //最高温度
            if (firstTemp || tempMaxNum < Float.parseFloat(model.maxTemp)) {
                tempMaxNum = Float.parseFloat(model.maxTemp);
            }
            //最低温度
            if (firstTemp) {
                tempMinNum = Float.parseFloat(model.minTemp);
            } else if (tempMinNum > Float.parseFloat(model.minTemp)) {
                tempMinNum = Float.parseFloat(model.minTemp);
            }
            firstTemp = false;

            // Charge and discharge limits are always summed, whatever the link type, and become
            // the right-hand maxima of the two bars.
            chargeCurCurLimit += Float.parseFloat(model.chargeCurrentLimit);

            BatDcOverCurLim += Float.parseFloat(model.dischargeCurrentLimit);

            //设备连接状态
            ArrayList<Boolean> isConnectionList = new ArrayList<>();
            for (BatteryPackSettingsViewModel itemData : (Iterable<BatteryPackSettingsViewModel>) itemData) {
                boolean isConnection;
                BatteryPackFragment BatteryPackFragment = this.fragment;
                String upperCase = String.valueOf(itemData.power.get()).toUpperCase(Locale.ROOT);
                BroadcastDevice device = (BroadcastDevice) BatteryPackFragment.batteryMap.get(upperCase);
                // A device counts as connected only if the fragment's map has an entry under the
                // upper-cased mac and its last receive time is no older than refreshIntervalMs.
                if (device == null || System.currentTimeMillis() - device.lastRecvMs > BatteryPackFragment.refreshIntervalMs) {
                    isConnection = false;
                } else {
                    isConnection = true;
                }
                isConnectionList.add(isConnection);


                //将数据映射进设备上
                if (Objects.equals(model.mac, itemData.power.get())) {
                    ObservableField current = itemData.current;
                    current.set(model.rssi);

                    itemData.voltage.set(model.name);

                    itemData.charging.set(isConnection);

                    ObservableField serialNumber = itemData.serialNumber;
                    ObservableField remaining = itemData.remaining;
                    ObservableField capacity = itemData.capacity;
                    //电池连接
                    if (isConnection) {
                        //判断连接类型
                        if (Objects.equals(linkType.get(), StringResources.getString(2131886921))) {   //并联
                            capacity.set(HexUtils.INSTANCE.formatDecimal(Double.parseDouble(model.current), 1));
                            // For a parallel row, the sign of the battery's own current picks the
                            // direction label; zero current clears connected and leaves version
                            // unchanged.
                            if (Double.parseDouble(model.current) > 0) {
                                itemData.connected.set(true);
                                itemData.version.set("正极到负极");
                            } else if (Double.parseDouble(model.current) < 0) {
                                itemData.connected.set(true);
                                itemData.version.set("负极到正极");
                            } else {
                                itemData.connected.set(false);
                            }
                        } else {
                            remaining.set(HexUtils.INSTANCE.formatDecimal(Double.parseDouble(model.current), 1));
                        }
                        // allVoltage here is still the value from the previous setBatteryList
                        // call, because it is written only after this loop.
                        serialNumber.set(String.valueOf(allVoltage.get()));
                    } else {  //未连接
                        current.set("0");
                        capacity.set("0.0");
                        serialNumber.set("0.0");
                        remaining.set("0.0");
                    }
                }

            }
            //是否全部已连接
            boolean allConnected = true;
            for (Boolean connected : isConnectionList) {
                if (!connected) {
                    allConnected = false;
                    break;
                }
            }
            // Written on each outer iteration; the value left after the last battery is the one
            // read below. With an empty batterList it keeps its previous value.
            isGong.set(allConnected);
        }

        //判断连接类型 （==》设置串联并联电池连接的状态）
        if (Objects.equals(linkType.get(), StringResources.getString(2131886921))) {   //并联
            for (BatteryPackSettingsViewModel itemData : (Iterable<BatteryPackSettingsViewModel>) itemData) {
                if (allCurrentNum > 0) {
                    itemData.model.set("正极到负极");
                } else if (allCurrentNum < 0) {
                    itemData.model.set("负极到正极");
                }
                if (allCurrentNum == 0) {
                    itemData.ready.set(false);
                } else {
                    itemData.ready.set(true);
                }
            }

        } else {  //串联
            for (BatteryPackSettingsViewModel itemData : (Iterable<BatteryPackSettingsViewModel>) itemData) {
                if (allCurrentNum > 0) {
                    itemData.connected.set(true);
                    itemData.version.set("负极到正极");
                } else if (allCurrentNum < 0) {
                    itemData.connected.set(true);
                    itemData.version.set("正极到负极");
                } else {
                    itemData.connected.set(false);
                }
            }
        }

        //判断连接类型 （==》设置进度条静态电量）
        if (Objects.equals(linkType.get(), StringResources.getString(2131886921))) {   //并联
            //总电压
            allVoltageNum = allVoltageNum / batterList.size();
            //判断设备是否断开连接
            if (Objects.equals(isGong.get(), false)) {
                binding.gaugeView.setCurrent("0.0V");
            } else {
                binding.gaugeView.setCurrent(HexUtils.INSTANCE.formatDecimal(allVoltageNum, 1) + "V");
            }
            allVoltage.set(HexUtils.INSTANCE.formatDecimal(allVoltageNum, 1));

            //总电流
            allCurrent.set(HexUtils.INSTANCE.formatDecimal(allCurrentNum, 1));

            //把总电压、总电流 添加到进度条上
            binding.gaugeView.setVoltage(HexUtils.INSTANCE.formatDecimal(allCurrentNum, 1) + "A");

            //设置额定容量 与剩余容量
            ratedCapacityAh.set(HexUtils.INSTANCE.formatDecimal(allCapacity, 1));
            // The summed multiplyFloats products are divided by 10000 before formatting to one
            // decimal.
            shengratedCapacityAh.set(HexUtils.INSTANCE.formatDecimal(shengAllCapacity / 10000, 1));

            //设置电池充电、放电状态
            chargingStatus.set(isChargingStatus);
            dischargeState.set(isDischargeState);


        } else {  //串联
            //判断设备是否断开连接
            if (Objects.equals(isGong.get(), false)) {
                binding.gaugeView.setCurrent("0.0V");
            } else {
                binding.gaugeView.setCurrent(HexUtils.INSTANCE.formatDecimal(allVoltageNum, 1) + "V");
            }
            allVoltage.set(HexUtils.INSTANCE.formatDecimal(allVoltageNum, 1));

            //总电流
            allCurrentNum = allCurrentNum / batterList.size();
            allCurrent.set(HexUtils.INSTANCE.formatDecimal(allCurrentNum, 1));

            //把总电压、总电流 添加到进度条上
            binding.gaugeView.setVoltage(HexUtils.INSTANCE.formatDecimal(allCurrentNum, 1) + "A");

            //设置额定容量 与剩余容量
            ratedCapacityAh.set(HexUtils.INSTANCE.formatDecimal(allCapacity, 1));
            shengratedCapacityAh.set(HexUtils.INSTANCE.formatDecimal(shengAllCapacity / 10000, 1));

            //设置电池充电、放电状态
            chargingStatus.set(isChargingStatus);
            dischargeState.set(isDischargeState);

        }

        //设置电流状态
        if (allCurrentNum > 0) {
            this.currentState.set(StringResources.getString(2131886744));
        } else if (allCurrentNum < 0) {
            this.currentState.set(StringResources.getString(2131886745));
        } else {
            this.currentState.set(StringResources.getString(2131886815));
        }

        //设置最高、最低电压
        hVoltage.set(HexUtils.INSTANCE.formatDecimal(hVoltageStr / 1000, 3));

        mVoltage.set(HexUtils.INSTANCE.formatDecimal(mVoltageStr / 1000, 3));

        //设置功率 （总电压*总电流 = 功率）
        power.set(HexUtils.INSTANCE.formatDecimal(allVoltageNum * allCurrentNum, 1).replace("-", ""));

        //设置最低温度
        if (tempMinNum == -100f) {
            tempMin.set("NA");
        } else {
            tempMin.set(String.valueOf(tempMinNum));
        }

        //设置最高温度
        if (tempMaxNum == -100f) {
            tempMax.set("NA");
        } else {
            tempMax.set(String.valueOf(tempMaxNum));
        }

        //设置进度条值
        if (Objects.equals(isGong.get(), false)) {
            binding.gaugeView.setProgress(0f);
        } else {
            // Adding 0.5 before the int cast rounds a non-negative result to the nearest whole
            // number: 57.6 becomes 58 and 57.4 becomes 57. The two safeDivide calls feed in
            // remaining capacity over rated capacity, then over 100.
            int fl = (int) (HexUtils.INSTANCE.safeDivide(HexUtils.INSTANCE.safeDivide(shengAllCapacity, allCapacity), 100) + 0.5);
            startRealTimeDataTask(fl);
        }

        //电池充电、放电状态
        chargingStatus.set(isChargingStatus);
        dischargeState.set(isDischargeState);

        // 判断连接状态 （==》设置 进度条两端值）
        if (Objects.equals(isGong.get(), false)) {  //断开
            startRealTimeDataTaskCurBatCOC(0, 100);
            startRealTimeDataTaskCurBatDcOC(0, 100);
        } else if (allCurrentNum > 0) {  //负极到正极
            // The int casts truncate toward zero: 12.7 A becomes 12 and a 150.9 A limit becomes
            // 150.
            int num = (int) allCurrentNum;
            int num2 = (int) BatDcOverCurLim;
            startRealTimeDataTaskCurBatDcOC(num, num2);
        } else if (allCurrentNum < 0) {  //正极到负极
            int num = (int) allCurrentNum;
            int num2 = (int) chargeCurCurLimit;
            // The negative current is negated, so the bar gets a positive value: -8.4 A truncates
            // to -8 and is passed as 8.
            startRealTimeDataTaskCurBatCOC(-num, num2);
        } else {
            startRealTimeDataTaskCurBatCOC(0, 100);
            startRealTimeDataTaskCurBatDcOC(0, 100);
        }
    }

    /**
     * Lets a caller set the binding without setData. setBatteryList dereferences
     * binding.gaugeView, so this or setData must come first.
     */
    public final void setBinding(BatteryPackBaseBinding batteryPackBaseBinding) {
        this.binding = batteryPackBaseBinding;
    }

    /**
     * setBatteryList reads fragment.batteryMap and refreshIntervalMs, so a fragment must be set
     * before it runs.
     */
    public final void setFragment(BatteryPackFragment batteryPackFragment) {
        this.fragment = batteryPackFragment;
    }

    /**
     * Returns the live list, not a copy; callers change this ViewModel's state directly.
     */
    public final ArrayList<String> getMacList() {
        return this.macList;
    }

    public final ObservableField isGong() {
        return this.isGong;
    }

    public final void setGong(ObservableField observableField) {
        this.isGong = observableField;
    }

    public final ObservableField getWendu1() {
        return this.wendu1;
    }

    public final void setWendu1(ObservableField observableField) {
        this.wendu1 = observableField;
    }

    public final ObservableField getWendu2() {
        return this.wendu2;
    }

    public final void setWendu2(ObservableField observableField) {
        this.wendu2 = observableField;
    }

    public final ObservableField getLinkType() {
        return this.linkType;
    }

    public final void setLinkType(ObservableField observableField) {
        this.linkType = observableField;
    }

    public final ObservableField getLinkTypeTv() {
        return this.linkTypeTv;
    }

    public final void setLinkTypeTv(ObservableField observableField) {
        this.linkTypeTv = observableField;
    }

    public final ObservableField getLinkTypeBoolean() {
        return this.linkTypeBoolean;
    }

    public final BatteryPackFragment getFragment() {
        return this.fragment;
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

    public final void setItemData(ObservableList observableList) {
        this.itemData = observableList;
    }

    public final ObservableField getTitle() {
        return this.title;
    }

    public final BindingCommand getBack() {
        return this.back;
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

    /**
     * Returns the live list that setData and setBatteryList iterate. Callers fill it here, and
     * changes after setData are not reflected in the row count until rows are rebuilt.
     */
    public final ArrayList<BatteryInfo> getBatterList() {
        return this.batterList;
    }

    public final ObservableField getRatedCapacityAh() {
        return this.ratedCapacityAh;
    }

    public final void setRatedCapacityAh(ObservableField observableField) {
        this.ratedCapacityAh = observableField;
    }

    public final ObservableField getShengratedCapacityAh() {
        return this.shengratedCapacityAh;
    }

    public final void setShengratedCapacityAh(ObservableField observableField) {
        this.shengratedCapacityAh = observableField;
    }

    public final ObservableField getHVoltage() {
        return this.hVoltage;
    }

    public final void setHVoltage(ObservableField observableField) {
        this.hVoltage = observableField;
    }

    public final ObservableField getMVoltage() {
        return this.mVoltage;
    }

    public final void setMVoltage(ObservableField observableField) {
        this.mVoltage = observableField;
    }

    public final ObservableField getPower() {
        return this.power;
    }

    public final void setPower(ObservableField observableField) {
        this.power = observableField;
    }

    public final ObservableField getTempMax() {
        return this.tempMax;
    }

    public final void setTempMax(ObservableField observableField) {
        this.tempMax = observableField;
    }

    public final ObservableField getTempMin() {
        return this.tempMin;
    }

    public final void setTempMin(ObservableField observableField) {
        this.tempMin = observableField;
    }

    public final ObservableField getProgress() {
        return this.progress;
    }

    public final void setProgress(ObservableField observableField) {
        this.progress = observableField;
    }

    public final ObservableField getChargingStatus() {
        return this.chargingStatus;
    }

    public final void setChargingStatus(ObservableField observableField) {
        this.chargingStatus = observableField;
    }

    public final ObservableField getDischargeState() {
        return this.dischargeState;
    }

    public final void setDischargeState(ObservableField observableField) {
        this.dischargeState = observableField;
    }

    public final ObservableField getAllCurrent() {
        return this.allCurrent;
    }

    public final void setAllCurrent(ObservableField observableField) {
        this.allCurrent = observableField;
    }

    public final ObservableField getCurrentState() {
        return this.currentState;
    }

    public final void setCurrentState(ObservableField observableField) {
        this.currentState = observableField;
    }

    public final ObservableField getAllVoltage() {
        return this.allVoltage;
    }

    public final void setAllVoltage(ObservableField observableField) {
        this.allVoltage = observableField;
    }

    public final BatteryPackBaseBinding getBinding() {
        return this.binding;
    }

    public final int getSOCStateOfcharge() {
        return this.sOCStateOfcharge;
    }

    public final void setSOCStateOfcharge(int i) {
        this.sOCStateOfcharge = i;
    }

    /**
     * Live list of per-battery remaining-capacity products from the last series-mode pass;
     * setBatteryList clears and refills it.
     */
    public final ArrayList<Float> getShengyurongliangList() {
        return this.shengyurongliangList;
    }

}

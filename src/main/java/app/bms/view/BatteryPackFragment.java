/*
 * Fragment that shows a pack of batteries. It gives the view model one placeholder BatteryInfo for
 * each MAC passed in the arguments and copies the link type and title. It then creates a
 * BleScanner and launches BleScanCoroutine on the main dispatcher in the view model's scope, binds
 * the view model to the layout with setData, and starts DelayedLogFlush on the IO dispatcher.
 * onPause stops the scan and records that it did so; onResume restarts scanning only when that
 * flag is set. bluetoothUtil is shared with BleScanCoroutine and is assigned in initData.
 */
package app.bms.view;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import model.BatteryInfo;
import androidx.databinding.ViewDataBinding;
import app.ble.BleScanner;
import app.crop.BatteryScanCallback;
import kotlin.collections.CollectionsKt;
import common.AppContext;
import app.databinding.BatteryPackBaseBinding;

import com.jaltetor.bms.bean.BatterBean;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import me.frame.mvvm.base.BaseFragment;
import me.frame.mvvm.base.BaseViewModel;

public final class BatteryPackFragment extends BaseFragment<BatteryPackBaseBinding, BatteryPackFragmentViewModel> {
    /**
     * Assigned in initData. BleScanCoroutine, onPause and onResume read it, and they fail if it is
     * still null.
     */
    public BleScanner bluetoothUtil;
    public final long refreshIntervalMs;
    public final long retryDelayMs;
    public final LinkedHashMap batteryMap;
    /**
     * True only between an onPause and the next onResume. Because of this, a resume that follows
     * no pause does not start a second scan alongside the one BleScanCoroutine started.
     */
    private boolean scanStoppedOnPause;

    public BatteryPackFragment() {
        refreshIntervalMs = 5000;
        retryDelayMs = 1000;
        batteryMap = new LinkedHashMap();
    }

    /**
     * Static accessor that lets the coroutine classes in this package reach the fragment's
     * viewModel field from outside the instance, with no null check.
     */
    public static final BaseViewModel requireViewModel(BatteryPackFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131492960;
    }

    @Override
    public final int initVariableId() {
        return 4;
    }

    @Override
    public final void initData() {
        super.initData();
        AppContext.setStatusBarColor(getActivity(), "#122029");

        // Each BatterBean in the "mac" parcelable list adds its MAC to the view model's MAC list
        // and a matching placeholder to the battery list, so both lists grow in the same order. A
        // missing bundle or list leaves both untouched, and nothing removes duplicate MACs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList parcelableArrayList = arguments.getParcelableArrayList("mac");
            if (parcelableArrayList != null) {
                int i = 0;
                Iterator it = parcelableArrayList.iterator();
                while (it.hasNext()) {
                    BatterBean batterBean = (BatterBean) it.next();
                    // i only counts entries; this check throws if the count has wrapped negative.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    i++;
                    ((BatteryPackFragmentViewModel) this.viewModel).getMacList().add(batterBean.mac);
                    ArrayList<BatteryInfo> batterList = ((BatteryPackFragmentViewModel) this.viewModel).getBatterList();
                    checks.Checks.checkNotNullParameter("mac", batterBean.mac);
                    BatteryInfo batteryInfo = new BatteryInfo();
                    batteryInfo.mac = batterBean.mac;
                    // Every reading starts as the text "0", both state flags start false and the
                    // name starts as "-".
                    batteryInfo.voltage = "0";
                    batteryInfo.current = "0";
                    batteryInfo.soc = "0";
                    batteryInfo.maxTemp = "0";
                    batteryInfo.minTemp = "0";
                    batteryInfo.maxCellVoltage = "0";
                    batteryInfo.minCellVoltage = "0";
                    batteryInfo.capacity = "0";
                    batteryInfo.dischargeCurrentLimit = "0";
                    batteryInfo.chargeCurrentLimit = "0";
                    batteryInfo.charging = false;
                    batteryInfo.discharging = false;
                    batteryInfo.rssi = "0";
                    batteryInfo.name = "-";
                    batterList.add(batteryInfo);
                }
            }
        }

        BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            // linkType and title are each copied only when the key is present; a missing key
            // leaves the view model's current value.
            String string = arguments2.getString("linkType");
            if (string != null) {
                this.viewModel.getLinkType().set(string);
            }
        }

        BaseBundle arguments3 = getArguments();
        if (arguments3 != null) {
            String string = arguments3.getString("title");
            if (string != null) {
                this.viewModel.getTitle().set(string);
            }
        }

        FragmentActivity activity = requireActivity();
        checks.Checks.checkNotNullExpressionValue("requireActivity(...)", activity);
        // The scanner has to exist before BleScanCoroutine is launched, because that coroutine
        // reads bluetoothUtil without waiting.
        this.bluetoothUtil = new BleScanner(activity);
        BaseViewModel scopeViewModel = this.viewModel;
        checks.Checks.checkNotNullExpressionValue("viewModel", scopeViewModel);
        // This runs in the view model scope, so it is cancelled together with the view model.
        // Launching on Main dispatches the work rather than running it inline, so the scan starts
        // only after initData, including setData, has returned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(scopeViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BleScanCoroutine(this, null));

        BatteryPackFragmentViewModel batteryViewModel = (BatteryPackFragmentViewModel) this.viewModel;
        ViewDataBinding viewDataBinding = this.binding;
        checks.Checks.checkNotNullExpressionValue("binding", viewDataBinding);
        batteryViewModel.setData((BatteryPackBaseBinding) viewDataBinding, this);

        BaseViewModel viewModelBase = this.viewModel;
        checks.Checks.checkNotNullExpressionValue("viewModel", viewModelBase);
        // DelayedLogFlush runs on the IO dispatcher in the same view-model scope; the lambda wraps
        // its run method as the coroutine body.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelBase), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new DelayedLogFlush(this).run(cont));
    }

    @Override
    public final void onPause() {
        super.onPause();
        BleScanner bleScanner = this.bluetoothUtil;
        if (bleScanner == null) {
            // Reached if onPause arrives before initData has created the scanner.
            checks.Checks.throwUninitializedPropertyAccessException("btUtil");
            throw null;
        }
        bleScanner.stopScan();
        this.scanStoppedOnPause = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the restart, so a second onResume without a pause in between
        // starts no extra scan.
        if (this.scanStoppedOnPause) {
            this.scanStoppedOnPause = false;
            // Only the scan starts again; the purge that BleScanCoroutine launched still runs.
            this.bluetoothUtil.startScan(new BatteryScanCallback(this));
        }
    }
}

/*
 * Holds the observable fields of one battery pack row for data binding; the Boolean flags start
 * FALSE and the text fields start empty or "0.00". Its only behaviour is toggleAction, which
 * passes this row and the parent BatteryPackFragmentViewModel to SwitchTask kind 0. That branch
 * reads charging, power, voltage and current, so those fields must be filled before the action
 * fires.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

import me.frame.mvvm.base.ItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

public final class BatteryPackSettingsViewModel extends ItemViewModel {
    public final ObservableField enabled;
    public final ObservableField deviceId;
    public final ObservableField voltage;
    public final ObservableField current;
    public final ObservableField power;
    /**
     * While charging holds Boolean.FALSE, as it does from construction, SwitchTask kind 0 shows a
     * message dialog instead of posting the request.
     */
    public final ObservableField charging;
    public final ObservableField discharging;
    public final ObservableField balancing;
    public final ObservableField protecting;
    public final ObservableField capacity;
    public final ObservableField remaining;
    public final ObservableField serialNumber;
    public final ObservableField connected;
    public final ObservableField ready;
    public final ObservableField model;
    public final ObservableField version;
    public final BindingCommand toggleAction;

    public BatteryPackSettingsViewModel(BatteryPackFragmentViewModel parent) {
        super(parent);
        this.enabled = new ObservableField(Boolean.FALSE);
        this.deviceId = new ObservableField("1");
        this.voltage = new ObservableField("");
        this.current = new ObservableField("");
        this.power = new ObservableField("");
        this.charging = new ObservableField(Boolean.FALSE);
        this.discharging = new ObservableField(Boolean.FALSE);
        this.balancing = new ObservableField(Boolean.FALSE);
        this.protecting = new ObservableField(Boolean.FALSE);
        this.capacity = new ObservableField("0.00");
        this.remaining = new ObservableField("0.00");
        this.serialNumber = new ObservableField("");
        this.connected = new ObservableField(Boolean.FALSE);
        this.ready = new ObservableField(Boolean.FALSE);
        this.model = new ObservableField("");
        this.version = new ObservableField("");
        // The parent passed here becomes the branch's owner: any dialog is shown through it, and
        // it is finished once the request is posted.
        this.toggleAction = new BindingCommand(new SwitchTask(this, 0, parent));
    }
}

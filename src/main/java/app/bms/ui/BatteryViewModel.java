/*
 * Holds one list row's state as raw ObservableFields that a data-binding layout reads and writes,
 * plus a click command and a long-click command. Several getters are aliases: getExpanded and
 * getVisible return switchOn, getChecked returns flag, and getValue returns mode. A write through
 * any alias is therefore seen through the others.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

public final class BatteryViewModel extends ItemViewModel<BaseViewModel> {

    public final ObservableField switchOn = new ObservableField(true);
    public final ObservableField enabled = new ObservableField(true);
    public final ObservableField title = new ObservableField("");
    /**
     * Holds an Integer while title holds a String; because the fields are raw, readers must cast
     * each one by the type of its initial value.
     */
    public final ObservableField subtitle = new ObservableField(2131689540);
    public final ObservableField flag = new ObservableField(false);
    public final ObservableField value = new ObservableField(0);
    public final ObservableField minValue = new ObservableField(0);
    public final ObservableField maxValue = new ObservableField(0);
    public final ObservableField mode = new ObservableField("1");
    public final BindingCommand clickCommand;
    public final BindingCommand longClickCommand;

    public BatteryViewModel(BaseViewModel model) {
        super(model);
        // The click handler gets code 3 and this row; the long-click listener gets no reference to
        // the row at all.
        this.clickCommand = new BindingCommand(new DispatchHandler(3, this));
        this.longClickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final ObservableField getMode() {
        return mode;
    }

    public final ObservableField getEnabled() {
        return enabled;
    }

    public final ObservableField getSwitchOn() {
        return switchOn;
    }

    public final ObservableField getTitle() {
        return title;
    }

    /**
     * The names the settings screen's fold and refresh use: the row shows (getExpanded,
     * getVisible) while switchOn holds TRUE, flag marks it checked, and mode holds its cfg digit
     * (getValue).
     */
    public final ObservableField getExpanded() {
        return switchOn;
    }

    public final ObservableField getVisible() {
        return switchOn;
    }

    public final ObservableField getChecked() {
        return flag;
    }

    public final ObservableField getValue() {
        return mode;
    }
}

/*
 * Holds a row's enabled and flag booleans, text, integer iconRes, and level, minValue, maxValue
 * and mode values as observable fields for data binding. It has a click command and a long-click
 * command, and only enabled and flag have getters.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

public final class DeviceViewModel extends ItemViewModel<BaseViewModel> {

    public final ObservableField enabled = new ObservableField(true);
    public final ObservableField text = new ObservableField("");
    public final ObservableField iconRes = new ObservableField(2131165572);
    public final ObservableField flag = new ObservableField(false);
    public final ObservableField level = new ObservableField(0);
    public final ObservableField minValue = new ObservableField(0);
    public final ObservableField maxValue = new ObservableField(0);
    public final ObservableField mode = new ObservableField("1");
    public final BindingCommand clickCommand;
    public final BindingCommand longClickCommand;

    public DeviceViewModel(BaseViewModel model) {
        super(model);

        // SwitchTask receives this row, code 5 and the parent model, so its handler has both at
        // hand; the long-click listener receives neither.
        this.clickCommand = new BindingCommand(new SwitchTask(this,5,model));
        this.longClickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final ObservableField getEnabled() {
        return enabled;
    }

    public final ObservableField getFlag() {
        return flag;
    }
}

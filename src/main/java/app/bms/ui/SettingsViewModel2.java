/*
 * Holds a row's power and flag booleans, input text, level, and an integer iconRes for data
 * binding. Its click command wraps a DispatchHandler with code 2 and this row, and its submit
 * command wraps PreviewSurfaceListener(0).
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

public final class SettingsViewModel2 extends ItemViewModel<BaseViewModel> {
    public final ObservableField power = new ObservableField(true);
    public final ObservableField input = new ObservableField("");
    /**
     * level is a String here, unlike the Integer level of DeviceViewModel and SendViewModel, so
     * readers must not cast it to Number.
     */
    public final ObservableField level = new ObservableField("0");
    public final ObservableField flag = new ObservableField(false);
    public final ObservableField iconRes = new ObservableField(2131689583);
    public final BindingCommand submitCommand;
    public final BindingCommand clickCommand;

    public SettingsViewModel2(BaseViewModel model) {
        super(model);
        this.submitCommand = new BindingCommand(new PreviewSurfaceListener(0));
        this.clickCommand = new BindingCommand(new DispatchHandler(2, this));
    }
}

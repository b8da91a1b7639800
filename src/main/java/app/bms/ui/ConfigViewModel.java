/*
 * Holds a row's text, an integer iconRes and a visible flag as observable fields for data binding;
 * it has no commands, and only visible has a getter.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class ConfigViewModel extends ItemViewModel<BaseViewModel> {
    public final ObservableField text = new ObservableField("");
    public final ObservableField iconRes = new ObservableField(2131689532);
    public final ObservableField visible = new ObservableField(true);

    public ConfigViewModel(BaseViewModel model) {
        super(model);
    }

    public final ObservableField getVisible() {
        return visible;
    }
}

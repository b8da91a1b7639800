/*
 * Holds one voltage cell's display state for data binding, with the same four fields as the
 * temperature row. value starts as the preformatted String "0.00"; label, note and status start
 * empty.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class CellVoltageViewModel extends ItemViewModel {
    public final ObservableField value;
    public final ObservableField label;
    public final ObservableField note;
    public final ObservableField status;

    public CellVoltageViewModel(BaseViewModel model) {
        super(model);
        this.value = new ObservableField("0.00");
        this.label = new ObservableField("");
        this.note = new ObservableField("");
        this.status = new ObservableField("");
    }

    public final ObservableField getValue() {
        return this.label;
    }

    public final ObservableField getLabel() {
        return this.value;
    }
}

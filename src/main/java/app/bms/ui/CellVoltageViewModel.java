package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class CellVoltageViewModel extends ItemViewModel {
    public final z0.m_2 value;
    public final z0.m_2 label;
    public final z0.m_2 note;
    public final z0.m_2 status;

    /**
     * All four fields hold text: value starts as "0.00", and label, note and status start empty.
     */
    public CellVoltageViewModel(BaseViewModel model) {
        super(model);
        this.value = new z0.m_2("0.00");
        this.label = new z0.m_2("");
        this.note = new z0.m_2("");
        this.status = new z0.m_2("");
    }

    public final z0.m_2 getValue() {
        return this.label;
    }

    public final z0.m_2 getLabel() {
        return this.value;
    }
}

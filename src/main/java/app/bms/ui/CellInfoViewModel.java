/*
 * Holds one cell's row state for data binding: count starts as the Integer 0, name and note start
 * empty, selected starts FALSE, and ohmSymbol and colorCode hold fixed display text, with the
 * colour as a "#RRGGBB" string.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class CellInfoViewModel extends ItemViewModel {
    public final ObservableField count;
    public final ObservableField name;
    public final ObservableField ohmSymbol;
    public final ObservableField colorCode;
    public final ObservableField note;
    public final ObservableField selected;

    public CellInfoViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.count = new ObservableField(0);
        this.name = new ObservableField("");
        this.ohmSymbol = new ObservableField("Ω");
        this.colorCode = new ObservableField("#19FF01");
        this.note = new ObservableField("");
        this.selected = new ObservableField(Boolean.FALSE);
    }
}

package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class CellInfoViewModel extends ItemViewModel {
    public final z0.m_2 count;
    public final z0.m_2 name;
    public final z0.m_2 ohmSymbol;
    public final z0.m_2 colorCode;
    public final z0.m_2 note;
    public final z0.m_2 selected;

    /**
     * count starts as the integer 0 and colorCode as a hex colour text. The other text fields
     * start empty and selected starts FALSE.
     */
    public CellInfoViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.count = new z0.m_2(0);
        this.name = new z0.m_2("");
        this.ohmSymbol = new z0.m_2("Ω");
        this.colorCode = new z0.m_2("#19FF01");
        this.note = new z0.m_2("");
        this.selected = new z0.m_2(Boolean.FALSE);
    }
}

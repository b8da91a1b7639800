package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import z0.m_2;

public final class ConfigViewModel extends ItemViewModel<BaseViewModel> {
    public final m_2 text = new m_2("");
    /**
     * Starts from the same resource id as StatusViewModel.iconRes, and visible starts true.
     */
    public final m_2 iconRes = new m_2(2131689532);
    public final m_2 visible = new m_2(true);

    public ConfigViewModel(BaseViewModel model) {
        super(model);
    }

    public final m_2 getVisible() {
        return visible;
    }
}

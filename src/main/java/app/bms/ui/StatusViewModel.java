package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import z0.m_2;

/**
 * Same fields and starting values as ConfigViewModel, but without the getVisible accessor.
 */
public final class StatusViewModel extends ItemViewModel<BaseViewModel> {

    public final m_2 text = new m_2("");
    public final m_2 iconRes = new m_2(2131689532);
    public final m_2 visible = new m_2(true);

    public StatusViewModel(BaseViewModel model) {
        super(model);
    }
}

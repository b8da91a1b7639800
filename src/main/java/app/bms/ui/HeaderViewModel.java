package app.bms.ui;

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.base.ItemViewModel;
import z0.m_2;

public final class HeaderViewModel extends ItemViewModel<TwoFragmentViewModel> {

    public final m_2 name = new m_2("");
    public final m_2 text = new m_2("");
    public final m_2 hint = new m_2("");
    public final m_2 enabled = new m_2(true);

    /**
     * Typed to TwoFragmentViewModel, so it can only be attached to that parent model.
     */
    public HeaderViewModel(TwoFragmentViewModel model) {
        super(model);
    }
}

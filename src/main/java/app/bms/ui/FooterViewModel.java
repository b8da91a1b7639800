package app.bms.ui;

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.base.ItemViewModel;
import z0.m_2;

public final class FooterViewModel extends ItemViewModel<TwoFragmentViewModel> {

    public final m_2 name = new m_2("");
    public final m_2 text = new m_2("");
    public final m_2 hint = new m_2("");
    public final m_2 enabled = new m_2(true);

    /**
     * Same fields as HeaderViewModel. Both need a TwoFragmentViewModel parent.
     */
    public FooterViewModel(TwoFragmentViewModel model) {
        super(model);
    }
}

package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import o6.b_2;
import app.garneno.m_2;

public final class SettingsViewModel2 extends ItemViewModel<BaseViewModel> {
    public final m_2 power = new m_2(true);
    public final m_2 input = new m_2("");
    public final m_2 level = new m_2("0");
    public final m_2 flag = new m_2(false);
    public final m_2 iconRes = new m_2(2131689583);
    public final b_2 submitCommand;
    public final b_2 clickCommand;

    public SettingsViewModel2(BaseViewModel model) {
        super(model);
        // submitCommand's listener gets only 0 and no reference to this item, while clickCommand's
        // handler gets tag 2 and this item.
        this.submitCommand = new b_2(new PreviewSurfaceListener(0));
        this.clickCommand = new b_2(new DispatchHandler(2, this));
    }
}

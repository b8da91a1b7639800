package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

public final class SettingsViewModel2 extends ItemViewModel<BaseViewModel> {
    public final m_2 power = new m_2(true);
    public final m_2 input = new m_2("");
    public final m_2 level = new m_2("0");
    public final m_2 flag = new m_2(false);
    public final m_2 iconRes = new m_2(2131689583);
    public final BindingCommand submitCommand;
    public final BindingCommand clickCommand;

    public SettingsViewModel2(BaseViewModel model) {
        super(model);
        // submitCommand's listener gets only 0 and no reference to this item, while clickCommand's
        // handler gets tag 2 and this item.
        this.submitCommand = new BindingCommand(new PreviewSurfaceListener(0));
        this.clickCommand = new BindingCommand(new DispatchHandler(2, this));
    }
}

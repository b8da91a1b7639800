package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

public final class DeviceViewModel extends ItemViewModel<BaseViewModel> {

    public final m_2 enabled = new m_2(true);
    public final m_2 text = new m_2("");
    public final m_2 iconRes = new m_2(2131165572);
    public final m_2 flag = new m_2(false);
    public final m_2 level = new m_2(0);
    public final m_2 minValue = new m_2(0);
    public final m_2 maxValue = new m_2(0);
    public final m_2 mode = new m_2("1");
    public final BindingCommand clickCommand;
    public final BindingCommand longClickCommand;

    public DeviceViewModel(BaseViewModel model) {
        super(model);

        // SwitchTask gets this item, tag 5 and the parent model. level, minValue and maxValue
        // start as the integer 0, and mode starts as the string "1".
        this.clickCommand = new BindingCommand(new SwitchTask(this,5,model));
        this.longClickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final m_2 getEnabled() {
        return enabled;
    }

    public final m_2 getFlag() {
        return flag;
    }
}

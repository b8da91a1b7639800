package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

public final class BatteryViewModel extends ItemViewModel<BaseViewModel> {

    public final m_2 switchOn = new m_2(true);
    public final m_2 enabled = new m_2(true);
    public final m_2 title = new m_2("");
    public final m_2 subtitle = new m_2(2131689540);
    public final m_2 flag = new m_2(false);
    /**
     * value, minValue and maxValue start as the integer 0, while mode starts as the string "1".
     * Code that casts or compares these must expect those types.
     */
    public final m_2 value = new m_2(0);
    public final m_2 minValue = new m_2(0);
    public final m_2 maxValue = new m_2(0);
    public final m_2 mode = new m_2("1");
    public final BindingCommand clickCommand;
    public final BindingCommand longClickCommand;

    public BatteryViewModel(BaseViewModel model) {
        super(model);
        // Dispatch tag 3 is paired with this item. The long-click listener gets only 0 and cannot
        // see the item.
        this.clickCommand = new BindingCommand(new DispatchHandler(3, this));
        this.longClickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final m_2 getMode() {
        return mode;
    }

    public final m_2 getEnabled() {
        return enabled;
    }

    public final m_2 getSwitchOn() {
        return switchOn;
    }

    public final m_2 getTitle() {
        return title;
    }

    /**
     * The names the settings screen's fold and refresh use: the row shows (getExpanded,
     * getVisible) while switchOn holds TRUE, flag marks it checked, and mode holds its cfg digit
     * (getValue).
     */
    public final m_2 getExpanded() {
        return switchOn;
    }

    public final m_2 getVisible() {
        return switchOn;
    }

    public final m_2 getChecked() {
        return flag;
    }

    public final m_2 getValue() {
        return mode;
    }
}

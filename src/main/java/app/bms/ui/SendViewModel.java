package app.bms.ui;

import app.bms.util.HexUtils;
import bus.EventBus;
import checks.Checks;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import message.BmsMessage;
import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

public final class SendViewModel extends ItemViewModel<BaseViewModel> {

    public final m_2 enabled = new m_2(true);
    public final m_2 text = new m_2("");
    public final m_2 hint = new m_2("0");
    public final m_2 flag = new m_2(false);
    public final m_2 hint2 = new m_2("0");
    /**
     * level and minValue hold integers, not strings like hint. sendData casts them to Number.
     */
    public final m_2 level = new m_2(0);
    public final m_2 minValue = new m_2(0);
    public final m_2 mode = new m_2("1");
    public final m_2 titleRes = new m_2(2131689597);
    public final m_2 iconRes = new m_2(2131689534);
    public final BindingCommand sendCommand;
    public final BindingCommand clickCommand;

    public SendViewModel(BaseViewModel model) {
        super(model);

        // SwitchTask gets this item first, then tag 4, then the parent model.
        this.sendCommand = new BindingCommand(new SwitchTask(this,4,model));
        this.clickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final m_2 getMode() {
        return mode;
    }

    public final m_2 getEnabled() {
        return enabled;
    }

    public final m_2 getText() {
        return text;
    }

    public final m_2 getIconRes() {
        return iconRes;
    }

    /** The same field as getIconRes, under the name the settings refresh uses. */
    public final m_2 getIcon() {
        return iconRes;
    }

    public final m_2 getHint() {
        return hint;
    }

    /**
     * Builds a packet from level, minValue and the given data, then posts it. A level or minValue
     * that is not a Number throws ClassCastException.
     */
    public final void sendData(long data) {
        BmsMessage message = new BmsMessage();
        message.type = "\u53d1\u9001\u6570\u636e";
        HexUtils hexUtils = HexUtils.instance;
        Object levelValue = this.level.M;
        Checks.checkNotNull(levelValue);
        int levelNumber = ((Number)levelValue).intValue();
        Object minimum = this.minValue.M;
        Checks.checkNotNull(minimum);
        int minNumber = ((Number)minimum).intValue();
        message.payload = hexUtils.buildPacket(levelNumber, minNumber, data);
        EventBus.getDefault().post(message);
    }
}

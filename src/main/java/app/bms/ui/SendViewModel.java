/*
 * Holds a row's fields for data binding, and builds and posts the row's outgoing packet. sendData
 * reads level and minValue, passes them with the given data to HexUtils.buildPacket, and posts the
 * result as the payload of a BmsMessage on the EventBus. The SwitchTask behind sendCommand
 * receives this row, code 4 and the parent model.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import app.bms.util.HexUtils;
import bus.EventBus;
import checks.Checks;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import message.BmsMessage;
import me.frame.mvvm.binding.command.BindingCommand;

public final class SendViewModel extends ItemViewModel<BaseViewModel> {

    public final ObservableField enabled = new ObservableField(true);
    public final ObservableField text = new ObservableField("");
    /**
     * hint and hint2 start as the String "0", while level and minValue start as Integer 0, because
     * sendData casts those two to Number.
     */
    public final ObservableField hint = new ObservableField("0");
    public final ObservableField flag = new ObservableField(false);
    public final ObservableField hint2 = new ObservableField("0");
    public final ObservableField level = new ObservableField(0);
    public final ObservableField minValue = new ObservableField(0);
    public final ObservableField mode = new ObservableField("1");
    public final ObservableField titleRes = new ObservableField(2131689597);
    public final ObservableField iconRes = new ObservableField(2131689534);
    public final BindingCommand sendCommand;
    public final BindingCommand clickCommand;

    public SendViewModel(BaseViewModel model) {
        super(model);

        this.sendCommand = new BindingCommand(new SwitchTask(this,4,model));
        this.clickCommand = new BindingCommand(new PreviewSurfaceListener(0));
    }

    public final ObservableField getMode() {
        return mode;
    }

    public final ObservableField getEnabled() {
        return enabled;
    }

    public final ObservableField getText() {
        return text;
    }

    public final ObservableField getIconRes() {
        return iconRes;
    }

    /** The same field as getIconRes, under the name the settings refresh uses. */
    public final ObservableField getIcon() {
        return iconRes;
    }

    public final ObservableField getHint() {
        return hint;
    }

    /**
     * data is passed through unchecked, so any clamping is the caller's job. level and minValue
     * must hold non-null Numbers, or the cast fails. For level 3 and minValue 1, buildPacket
     * receives 3, 1 and data in that order.
     */
    public final void sendData(long data) {
        BmsMessage message = new BmsMessage();
        message.type = "\u53d1\u9001\u6570\u636e";
        HexUtils hexUtils = HexUtils.instance;
        Object levelValue = this.level.get();
        Checks.checkNotNull(levelValue);
        int levelNumber = ((Number)levelValue).intValue();
        Object minimum = this.minValue.get();
        Checks.checkNotNull(minimum);
        int minNumber = ((Number)minimum).intValue();
        message.payload = hexUtils.buildPacket(levelNumber, minNumber, data);
        EventBus.getDefault().post(message);
    }
}

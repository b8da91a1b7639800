/*
 * Holds a send-control row's state and turns its commands into outgoing BMS packets. modeCommand
 * and sendCommand are ToggleCommand kinds 0 and 1. They set enabledFlag and readyFlag in opposite
 * directions and call sendData with 1 or 0, but only when mode is "1" and connectedFlag is TRUE.
 * sendData wraps the value in a packet and posts it on the default EventBus.
 */
package app.bms.ui;

import app.bms.util.HexUtils;
import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import message.BmsMessage;
import bus.EventBus;

public final class SendControlViewModel extends ItemViewModel {
    public final ObservableField power;
    public final ObservableField mode;
    public final BindingCommand powerCommand;
    public final BindingCommand modeCommand;
    public final BindingCommand sendCommand;
    public final ObservableField enabledFlag;
    public final ObservableField connectedFlag;
    public final ObservableField readyFlag;

    public SendControlViewModel(BaseViewModel viewModel) {
        super(viewModel);
        this.power = new ObservableField(Boolean.TRUE);
        this.mode = new ObservableField("");
        this.enabledFlag = new ObservableField(Boolean.TRUE);
        // connectedFlag starts FALSE and mode starts empty, so neither toggle does anything until
        // other code sets mode to "1" and connectedFlag to TRUE.
        this.connectedFlag = new ObservableField(Boolean.FALSE);
        this.readyFlag = new ObservableField(Boolean.TRUE);
        // PreviewSurfaceListener kind 0 returns at once, so this command has no effect.
        this.powerCommand = new BindingCommand(new PreviewSurfaceListener(0));
        this.modeCommand = new BindingCommand(new ToggleCommand(this, 0));
        this.sendCommand = new BindingCommand(new ToggleCommand(this, 1));
    }

    public final ObservableField getMode() {
        return this.mode;
    }

    public final ObservableField getPower() {
        return this.power;
    }

    public final ObservableField getConnected() {
        return this.connectedFlag;
    }

    /** The same field as getPower, under the name the settings screen's fold uses. */
    public final ObservableField getExpanded() {
        return this.power;
    }

    /**
     * 发送控制命令到 BMS（通过 EventBus 发出）
     */
    public final void sendData(long mode) {
        BmsMessage event = new BmsMessage();
        event.type = "发送数据";

        HexUtils hexUtils = HexUtils.instance;
        int func = 42;
        int DATALEN = 1;
        // The packet is built from function code 42, a data length of 1 and the given value;
        // ToggleCommand only ever passes 1 or 0.
        event.payload = hexUtils.buildPacket(func, DATALEN, mode);

        EventBus.getDefault().post(event);
    }
}

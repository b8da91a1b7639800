package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

import bus.EventBus;
import message.BmsMessage;

public final class InputViewModel2 extends ItemViewModel<BaseViewModel> {

    public final ObservableField name = new ObservableField("");
    public final ObservableField address = new ObservableField("");
    public final ObservableField port =  new ObservableField("");
    public final ObservableField password = new ObservableField("");
    /**
     * 8 and 0 are the values of View.GONE and View.VISIBLE, so the form starts hidden and the
     * progress starts shown.
     */
    public final ObservableField visibility = new ObservableField(8);
    public final ObservableField progressVisibility = new ObservableField(0);
    public PlanEntry layoutManager;
    public final BindingCommand submitCommand;
    public final BindingCommand cancelCommand;
    /** The group menu's choice: its bus action goes out with this row's group. */
    public final BindingCommand<String> valueHandler;

    public InputViewModel2(BaseViewModel model) {
        super(model);

        this.layoutManager =  new PlanEntry();
        this.submitCommand = new BindingCommand(new DispatchHandler(5,this));
        // SwitchTask gets the parent model first here, the reverse of the order used in
        // SendViewModel and DeviceViewModel.
        this.cancelCommand = new BindingCommand(new SwitchTask(model,3,this));
        // A battery group row: address is the name, name the battery type, password the link
        // type, port the series count and progressVisibility the group's id.
        this.valueHandler = new BindingCommand<String>(action -> {
            BmsMessage message = new BmsMessage();
            message.action = action;
            message.number = (Integer) progressVisibility.get();
            message.name = String.valueOf(address.get());
            message.type = String.valueOf(name.get());
            message.connection = String.valueOf(password.get());
            message.changeBattery = String.valueOf(port.get());
            EventBus.getDefault().post(message);
        });
    }


}

/*
 * Holds a row's code (initially "?"), name, model, serial and version strings and its connected
 * and busy flags for data binding. Its one click command wraps a DispatchHandler with code 4.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;

public final class ProbeViewModel extends ItemViewModel<BaseViewModel> {

    public final ObservableField code = new ObservableField("?");
    public  final ObservableField name = new ObservableField("");

    public final ObservableField model = new ObservableField("");
    public final ObservableField serial =new ObservableField("");
    public  final ObservableField version =  new ObservableField("");
    public final ObservableField connected = new ObservableField(true);
    public final ObservableField busy = new ObservableField(false);
    public final BindingCommand clickCommand;

    /**
     * The field named model is an ObservableField; inside this constructor, model means the
     * BaseViewModel parameter instead.
     */
    public ProbeViewModel(BaseViewModel model) {
        super(model);

        this.clickCommand = new BindingCommand(new DispatchHandler(4,this));
    }


}

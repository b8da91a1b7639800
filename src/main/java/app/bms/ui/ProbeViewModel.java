package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import me.frame.mvvm.binding.command.BindingCommand;
import z0.m_2;

public final class ProbeViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * code starts as "?" rather than empty, unlike the other text fields here.
     */
    public final m_2 code = new m_2("?");
    public  final m_2 name = new m_2("");

    public final m_2 model = new m_2("");
    public final m_2 serial =new m_2("");
    public  final m_2 version =  new m_2("");
    public final m_2 connected = new m_2(true);
    public final m_2 busy = new m_2(false);
    public final BindingCommand clickCommand;

    public ProbeViewModel(BaseViewModel model) {
        super(model);

        // Dispatch tag 4 is paired with this item. There are no getters, so bindings use the
        // public fields.
        this.clickCommand = new BindingCommand(new DispatchHandler(4,this));
    }


}

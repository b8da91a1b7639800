package app.bms.ui;

import com.google.android.material.textfield.n_2;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;
import o6.b_2;
import app.garneno.m_2;

public final class InputViewModel2 extends ItemViewModel<BaseViewModel> {

    public final m_2 name = new m_2("");
    public final m_2 address = new m_2("");
    public final m_2 port =  new m_2("");
    public final m_2 password = new m_2("");
    /**
     * 8 and 0 are the values of View.GONE and View.VISIBLE, so the form starts hidden and the
     * progress starts shown.
     */
    public final m_2 visibility = new m_2(8);
    public final m_2 progressVisibility = new m_2(0);
    public n_2 layoutManager;
    public final b_2 submitCommand;
    public final b_2 cancelCommand;

    public InputViewModel2(BaseViewModel model) {
        super(model);

        this.layoutManager =  new n_2();
        this.submitCommand = new b_2(new DispatchHandler(5,this));
        // SwitchTask gets the parent model first here, the reverse of the order used in
        // SendViewModel and DeviceViewModel.
        this.cancelCommand = new b_2(new SwitchTask(model,3,this));
    }


}

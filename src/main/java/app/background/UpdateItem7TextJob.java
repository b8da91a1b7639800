package app.background;

import app.bms.BmsMessage;
import app.tasks.StringResources;
import app.bms.ui.SettingsViewModel2;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

/**
 * Puts the code label and the message text into the input of the first item7 entry.
 */
public final class UpdateItem7TextJob extends N5.h implements U5.p_2{
    public final ThreeFragmentViewModel viewModel;
    public final BmsMessage item;

    public UpdateItem7TextJob(L5.d_2 continuation, ThreeFragmentViewModel threeFragmentViewModel, BmsMessage bmsMessage){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.item = bmsMessage;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        return new UpdateItem7TextJob(continuation, this.viewModel, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((UpdateItem7TextJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    /**
     * get(0) throws on an empty list, and an entry that is not a SettingsViewModel2 fails the
     * cast. A null text shows as "null" after the label.
     */
    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        ((SettingsViewModel2) this.viewModel.getItem7Data().get(0)).input.setValue(StringResources.getString(R.string.code) + " " + this.item.text);
        return G5.o_2.a;
    }
}

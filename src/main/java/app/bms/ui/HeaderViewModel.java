/*
 * Field for field the same as FooterViewModel: name, text, hint and an enabled flag, bound to a
 * TwoFragmentViewModel parent, with no commands or getters.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.base.ItemViewModel;

public final class HeaderViewModel extends ItemViewModel<TwoFragmentViewModel> {

    public final ObservableField name = new ObservableField("");
    public final ObservableField text = new ObservableField("");
    public final ObservableField hint = new ObservableField("");
    public final ObservableField enabled = new ObservableField(true);

    public HeaderViewModel(TwoFragmentViewModel model) {
        super(model);
    }
}

/*
 * Holds a name, text, hint and enabled flag as observable fields for a row whose parent must be a
 * TwoFragmentViewModel; with no commands or getters, bindings read the public fields.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.base.ItemViewModel;

public final class FooterViewModel extends ItemViewModel<TwoFragmentViewModel> {

    public final ObservableField name = new ObservableField("");
    public final ObservableField text = new ObservableField("");
    public final ObservableField hint = new ObservableField("");
    public final ObservableField enabled = new ObservableField(true);

    public FooterViewModel(TwoFragmentViewModel model) {
        super(model);
    }
}

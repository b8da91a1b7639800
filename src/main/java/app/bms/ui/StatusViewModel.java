/*
 * Has the same three fields and initial values as ConfigViewModel (text, integer iconRes and
 * visible), but no getter; bindings read the public fields.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class StatusViewModel extends ItemViewModel<BaseViewModel> {

    public final ObservableField text = new ObservableField("");
    public final ObservableField iconRes = new ObservableField(2131689532);
    public final ObservableField visible = new ObservableField(true);

    public StatusViewModel(BaseViewModel model) {
        super(model);
    }
}

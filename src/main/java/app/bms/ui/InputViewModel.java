/*
 * Wraps one observable text field, starting empty, for a bound input row; it has no behaviour of
 * its own.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

public final class InputViewModel extends ItemViewModel {
    public final ObservableField text;

    public InputViewModel(BaseViewModel basemodel) {
        super(basemodel);
        this.text = new ObservableField("");
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

/**
 * Base of the instruction screen binding. It holds the content text view and the view model that
 * the subclass sets in setVariable.
 */
public abstract class InstructionBaseBinding extends ViewDataBinding {
    public final TextView textView;
    public InstructionActivityViewModel viewModel;

    public InstructionBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

}

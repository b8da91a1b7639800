package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

import z0.f_2;
import z0.v_2;

/**
 * Base of the instruction screen binding. It holds the content text view and the view model that
 * the subclass sets in R.
 */
public abstract class InstructionBaseBinding extends v_2 {
    public final TextView textView;
    public InstructionActivityViewModel viewModel;

    public InstructionBaseBinding(f_2 _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

}

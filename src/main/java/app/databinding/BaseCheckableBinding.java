package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bms.ui.SendViewModel;

/**
 * Holds the four views shared with CheckableItemBinding, which passes them in from its mapped
 * views. viewModel is read there during executeBindings.
 */
public abstract class BaseCheckableBinding extends ViewDataBinding {
    public final AppCompatCheckedTextView checkedText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final View indicator;
    public SendViewModel viewModel;
    public BaseCheckableBinding(DataBindingComponent bindingComponent, View view, ImageView leftImage, ImageView rightImage, AppCompatCheckedTextView checkedText, View indicator) {
        super(bindingComponent, view, 6);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.checkedText = checkedText;
        this.indicator = indicator;
    }
}

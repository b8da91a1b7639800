package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.bms.ui.SendViewModel;
import z0.f_2;
import z0.v_2;

/**
 * Holds the four views shared with CheckableItemBinding, which passes them in from its mapped
 * views. viewModel is read there during D.
 */
public abstract class BaseCheckableBinding extends v_2 {
    public final AppCompatCheckedTextView checkedText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final View indicator;
    public SendViewModel viewModel;
    public BaseCheckableBinding(f_2 bindingComponent, View view, ImageView leftImage, ImageView rightImage, AppCompatCheckedTextView checkedText, View indicator) {
        super(bindingComponent, view, 6);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.checkedText = checkedText;
        this.indicator = indicator;
    }
}

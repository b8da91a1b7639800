package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import me.frame.mvvm.base.BaseViewModel;

import z0.f_2;
import z0.v_2;

/**
 * Both views are typed as plain View because the two constructors accept different widget types.
 * Subclasses must cast back to the type they passed in.
 */
public abstract class BaseBinding extends v_2 {
    public final View imageView;
    public final View containerLayout;
    public BaseViewModel viewModel;

    public BaseBinding(f_2 _bindingComponent, View _root, AppCompatImageView imageView, LinearLayout containerLayout) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }

    public BaseBinding(f_2 _bindingComponent, View _root, ProgressBar imageView, TextView containerLayout) {
        super(_bindingComponent, _root, 7);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }

}

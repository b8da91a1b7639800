/*
 * Abstract binding base that keeps two views in View-typed fields, which subclasses cast back to
 * their real types, and a mutable BaseViewModel that a subclass assigns in setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.base.BaseViewModel;

public abstract class BaseBinding extends ViewDataBinding {
    public final View imageView;
    public final View containerLayout;
    public BaseViewModel viewModel;

    public BaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, LinearLayout containerLayout) {
        // The two constructors pass different local field counts, 1 here and 7 below, and that
        // count bounds the updateRegistration slots a subclass may use.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }

    public BaseBinding(DataBindingComponent _bindingComponent, View _root, ProgressBar imageView, TextView containerLayout) {
        super(_bindingComponent, _root, 7);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }

}

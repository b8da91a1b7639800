/*
 * Declares the binding type for the item_two_type_one_viewmodel layout. It holds the three views
 * the layout exposes and the TwoTypeOneItemViewModel variable, and leaves the setter to a subclass
 * that performs the rebind. Static inflate and bind methods create a binding or attach one to a
 * view. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.TwoTypeOneItemViewModel;

public abstract class ItemTwoTypeOneViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout_2;
    @NonNull
    public final TextView name;
    @NonNull
    public final View view;
    /**
     * Written through the subclass's setter, which also notifies listeners, and read back with
     * getTwoTypeOneItemViewModel.
     */
    @Bindable
    protected TwoTypeOneItemViewModel mTwoTypeOneItemViewModel;

    /**
     * The views arrive already resolved from the inflated tree, and _localFieldCount tells the
     * base class how many observable slots to track.
     */
    protected ItemTwoTypeOneViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout_2
        , TextView name
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.name = name;
        this.view = view;
    }

    public abstract void setTwoTypeOneItemViewModel(@Nullable TwoTypeOneItemViewModel TwoTypeOneItemViewModel);

    @Nullable
    public TwoTypeOneItemViewModel getTwoTypeOneItemViewModel() {
        return mTwoTypeOneItemViewModel;
    }

    @NonNull
    public static ItemTwoTypeOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_two_type_one_viewmodel and returns its binding
        // typed as this class.
        return ViewDataBinding.<ItemTwoTypeOneViewmodelBinding>inflateInternal(inflater, R.layout.item_two_type_one_viewmodel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTwoTypeOneViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ItemTwoTypeOneViewmodelBinding>inflateInternal(inflater, R.layout.item_two_type_one_viewmodel, null, false, component);
    }

    @NonNull
    public static ItemTwoTypeOneViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeOneViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding from the layout id, and the result is cast to this type.
        return (ItemTwoTypeOneViewmodelBinding)bind(component, view, R.layout.item_two_type_one_viewmodel);
    }
}

/*
 * Declares the binding type for the item_two_type_two_viewmodel layout. It exposes no view fields,
 * only the TwoTypeTwoItemViewModel variable, whose setter a subclass implements. Static inflate
 * and bind methods create a binding or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.TwoTypeTwoItemViewModel;

public abstract class ItemTwoTypeTwoViewmodelBinding extends ViewDataBinding {
    /**
     * Written through the subclass's setter and read back with getTwoTypeTwoItemViewModel.
     */
    @Bindable
    protected TwoTypeTwoItemViewModel mTwoTypeTwoItemViewModel;

    /**
     * Only forwards to the base class; with no views listed, nothing is stored here beyond the
     * local field count.
     */
    protected ItemTwoTypeTwoViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTwoTypeTwoItemViewModel(@Nullable TwoTypeTwoItemViewModel TwoTypeTwoItemViewModel);

    @Nullable
    public TwoTypeTwoItemViewModel getTwoTypeTwoItemViewModel() {
        return mTwoTypeTwoItemViewModel;
    }

    @NonNull
    public static ItemTwoTypeTwoViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeTwoViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_two_type_two_viewmodel and returns its binding
        // typed as this class.
        return ViewDataBinding.<ItemTwoTypeTwoViewmodelBinding>inflateInternal(inflater, R.layout.item_two_type_two_viewmodel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTwoTypeTwoViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeTwoViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the view gets no parent and no
        // parent layout parameters.
        return ViewDataBinding.<ItemTwoTypeTwoViewmodelBinding>inflateInternal(inflater, R.layout.item_two_type_two_viewmodel, null, false, component);
    }

    @NonNull
    public static ItemTwoTypeTwoViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwoTypeTwoViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding from the layout id, and the result is cast to this type.
        return (ItemTwoTypeTwoViewmodelBinding)bind(component, view, R.layout.item_two_type_two_viewmodel);
    }
}

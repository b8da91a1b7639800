/*
 * Declares the binding type for the item_three_can_viewmodel layout, with one bindable
 * ItemThreeCan variable whose setter a subclass supplies. The static inflate and bind overloads
 * pass this layout's id to the data binding runtime, filling in DataBindingUtil's default
 * component when none is given. Each casts the result to this type.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeCanViewmodelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.jaltetor.bms.itemviewmodel.ItemThreeCan mItemThreeCan;

    @SuppressWarnings("unchecked")
    protected ItemThreeCanViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass passes how many observable fields it watches; the count reaches
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    //getters
    @Nullable
    public com.jaltetor.bms.itemviewmodel.ItemThreeCan getItemThreeCan() {
        return mItemThreeCan;
    }

    //setters
    public abstract void setItemThreeCan(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeCan ItemThreeCan);
    @NonNull
    public static ItemThreeCanViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeCanViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type.
        return (ItemThreeCanViewmodelBinding) ViewDataBinding.inflateInternal(inflater, com.jaltetor.bms.R.layout.item_three_can_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThreeCanViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeCanViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root itself.
        return (ItemThreeCanViewmodelBinding) ViewDataBinding.inflateInternal(inflater, com.jaltetor.bms.R.layout.item_three_can_viewmodel, null, false, component);
    }
    public static ItemThreeCanViewmodelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreeCanViewmodelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one; the cast
        // assumes the view came from it.
        return (ItemThreeCanViewmodelBinding)bind(component, view, com.jaltetor.bms.R.layout.item_three_can_viewmodel);
    }
}

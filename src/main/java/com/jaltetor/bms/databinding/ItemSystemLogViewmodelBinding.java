/*
 * Declares the binding type for the item_system_log_viewmodel layout, holding one bindable
 * ItemSystemLog variable whose setter a subclass supplies. Its static inflate and bind methods all
 * pass this layout's id to the data binding runtime. They differ only in parent, attachment and
 * the component used, and each casts the result to this type.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSystemLogViewmodelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.jaltetor.bms.itemviewmodel.ItemSystemLog mItemSystemLog;

    @SuppressWarnings("unchecked")
    protected ItemSystemLogViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observables the subclass watches, passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    //getters
    @Nullable
    public com.jaltetor.bms.itemviewmodel.ItemSystemLog getItemSystemLog() {
        return mItemSystemLog;
    }

    //setters
    public abstract void setItemSystemLog(@Nullable com.jaltetor.bms.itemviewmodel.ItemSystemLog ItemSystemLog);
    @NonNull
    public static ItemSystemLogViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, so every form
        // ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSystemLogViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type.
        return (ItemSystemLogViewmodelBinding) ViewDataBinding.inflateInternal(inflater, com.jaltetor.bms.R.layout.item_system_log_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSystemLogViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSystemLogViewmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the caller places
        // the returned root itself.
        return (ItemSystemLogViewmodelBinding) ViewDataBinding.inflateInternal(inflater, com.jaltetor.bms.R.layout.item_system_log_viewmodel, null, false, component);
    }
    public static ItemSystemLogViewmodelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemLogViewmodelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ItemSystemLogViewmodelBinding)bind(component, view, com.jaltetor.bms.R.layout.item_system_log_viewmodel);
    }
}

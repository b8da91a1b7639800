/*
 * Declares the binding type for the item_three_batgroup_viewmodel layout. It holds the bound
 * ItemThreeBatGroup and leaves the setter to a subclass. Its static inflate and bind entry points
 * pass either a given component or DataBindingUtil's default one to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with that layout id.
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
import com.jaltetor.bms.itemviewmodel.ItemThreeBatGroup;

public abstract class ItemThreeBatgroupViewmodelBinding extends ViewDataBinding {

    @Bindable
    protected ItemThreeBatGroup mItemThreeBatGroup;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ItemThreeBatgroupViewmodelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemThreeBatGroup(@Nullable ItemThreeBatGroup ItemThreeBatGroup);
    @Nullable
    public ItemThreeBatGroup getItemThreeBatGroup() {
        return mItemThreeBatGroup;
    }
    @NonNull
    public static ItemThreeBatgroupViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeBatgroupViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThreeBatgroupViewmodelBinding>inflateInternal(inflater, R.layout.item_three_batgroup_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThreeBatgroupViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeBatgroupViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form never attaches to a parent, because it passes null and false, so the caller
        // adds the returned root itself.
        return ViewDataBinding.<ItemThreeBatgroupViewmodelBinding>inflateInternal(inflater, R.layout.item_three_batgroup_viewmodel, null, false, component);
    }

    public static ItemThreeBatgroupViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreeBatgroupViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout, whose id is
        // passed so the matching binding is built.
        return (ItemThreeBatgroupViewmodelBinding)bind(component, view, R.layout.item_three_batgroup_viewmodel);
    }
}

/*
 * Declares the bound item slot for the item_three_title_one_viewmodel layout and the static ways
 * to create a binding for it. The inflate overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal with the layout id. The bind methods wrap an existing view. The subclass
 * supplies setItemThreeTitleOne.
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
import com.jaltetor.bms.itemviewmodel.ItemThreeTitleOne;

public abstract class ItemThreeTitleOneViewmodelBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to setItemThreeTitleOne; it may be null, and the getter returns
     * it as is.
     */
    @Bindable
    protected ItemThreeTitleOne mItemThreeTitleOne;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 3.
     */
    protected ItemThreeTitleOneViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemThreeTitleOne(@Nullable ItemThreeTitleOne itemThreeTitleOne);

    @Nullable
    public ItemThreeTitleOne getItemThreeTitleOne() {
        return mItemThreeTitleOne;
    }
    @NonNull
    public static ItemThreeTitleOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreeTitleOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThreeTitleOneViewmodelBinding>inflateInternal(inflater, R.layout.item_three_title_one_viewmodel, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ItemThreeTitleOneViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreeTitleOneViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemThreeTitleOneViewmodelBinding>inflateInternal(inflater, R.layout.item_three_title_one_viewmodel, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must come from item_three_title_one_viewmodel.
     */
    public static ItemThreeTitleOneViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreeTitleOneViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemThreeTitleOneViewmodelBinding)bind(component, view, R.layout.item_three_title_one_viewmodel);
    }
}

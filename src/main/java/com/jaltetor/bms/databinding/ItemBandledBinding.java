/*
 * Declares the typed binding for the item_bandled layout, holding one BandLedItemViewModel
 * variable that a subclass must apply through setBandLedItemViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding. Overloads without a component use the
 * DataBindingUtil default component.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.BandLedItemViewModel;

public abstract class ItemBandledBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned by the getter. It is null until a view model is
     * set.
     */
    @Bindable
    protected BandLedItemViewModel mBandLedItemViewModel;

    protected ItemBandledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBandLedItemViewModel(@androidx.annotation.Nullable com.jaltetor.bms.itemviewmodel.BandLedItemViewModel bandLedItemViewModel);

    @androidx.annotation.Nullable
    public com.jaltetor.bms.itemviewmodel.BandLedItemViewModel getBandLedItemViewModel() {
        return mBandLedItemViewModel;
    }

    @NonNull
    public static ItemBandledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, delegating to the component-taking overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBandledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ItemBandledBinding>inflateInternal(inflater, R.layout.item_bandled, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBandledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBandledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is neither attached nor given parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemBandledBinding>inflateInternal(inflater, R.layout.item_bandled, null, false, component);
    }
    public static ItemBandledBinding bind(@NonNull View view) {
        // Uses the default component, delegating to the component-taking overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBandledBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, expected to come from item_bandled, and casts the result
        // to this type.
        return (ItemBandledBinding)bind(component, view, R.layout.item_bandled);
    }
}

/*
 * Declares the abstract binding type for the item_three_configuration_viewmodel layout. It holds
 * the bound ItemThreeConfigurationViewmodel and offers static inflate and bind factories, each
 * resolving to a concrete binding through the ViewDataBinding helpers. Subclasses implement the
 * setter that stores the model.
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
import com.jaltetor.bms.itemviewmodel.ItemThreeConfigurationViewmodel;

@SuppressWarnings("unused")
public abstract class ItemThreeConfigurationViewmodelBinding extends ViewDataBinding {
    @Bindable
    protected ItemThreeConfigurationViewmodel mItemThreeConfigurationViewmodel;
    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks.
     */
    protected ItemThreeConfigurationViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemThreeConfigurationViewmodel(@Nullable ItemThreeConfigurationViewmodel itemThreeConfigurationViewmodel);

    @Nullable
    public ItemThreeConfigurationViewmodel getItemThreeConfigurationViewmodel() {
        return mItemThreeConfigurationViewmodel;
    }

    @NonNull
    public static ItemThreeConfigurationViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; attachToRoot has its usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeConfigurationViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemThreeConfigurationViewmodelBinding)ViewDataBinding.<ItemThreeConfigurationViewmodelBinding>inflateInternal(inflater, R.layout.item_three_configuration_viewmodel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThreeConfigurationViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeConfigurationViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return (ItemThreeConfigurationViewmodelBinding)ViewDataBinding.<ItemThreeConfigurationViewmodelBinding>inflateInternal(inflater, R.layout.item_three_configuration_viewmodel, null, false, bindingComponent);
    }
    public static ItemThreeConfigurationViewmodelBinding bind(@NonNull View view) {
        // Expects a view already inflated from item_three_configuration_viewmodel. The layout id
        // is passed so the library can match the view to its binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreeConfigurationViewmodelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemThreeConfigurationViewmodelBinding)bind(bindingComponent, view, R.layout.item_three_configuration_viewmodel);
    }
}

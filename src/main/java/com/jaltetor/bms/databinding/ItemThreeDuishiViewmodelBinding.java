/*
 * Declares the abstract binding type for the item_three_duishi_viewmodel layout. It holds the
 * bound ItemThreeDuiShi and exposes static inflate and bind factories that create the concrete
 * binding through ViewDataBinding. The setter is left for a subclass to implement.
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
import com.jaltetor.bms.itemviewmodel.ItemThreeDuiShi;

@SuppressWarnings("unused")
public abstract class ItemThreeDuishiViewmodelBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; the getter below only reads it.
     */
    @Bindable
    protected ItemThreeDuiShi mItemThreeDuiShi;
    protected ItemThreeDuishiViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The only way for outside code to change the model; the getter simply returns the field.
     */
    public abstract void setItemThreeDuiShi(@Nullable ItemThreeDuiShi itemThreeDuiShi);

    @Nullable
    public ItemThreeDuiShi getItemThreeDuiShi() {
        return mItemThreeDuiShi;
    }

    @NonNull
    public static ItemThreeDuishiViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeDuishiViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemThreeDuishiViewmodelBinding)ViewDataBinding.<ItemThreeDuishiViewmodelBinding>inflateInternal(inflater, R.layout.item_three_duishi_viewmodel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThreeDuishiViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreeDuishiViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless inflate: the layout is not attached and no parent layout params apply.
        return (ItemThreeDuishiViewmodelBinding)ViewDataBinding.<ItemThreeDuishiViewmodelBinding>inflateInternal(inflater, R.layout.item_three_duishi_viewmodel, null, false, bindingComponent);
    }
    public static ItemThreeDuishiViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreeDuishiViewmodelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library match the view to its binding, so the view must come from
        // item_three_duishi_viewmodel.
        return (ItemThreeDuishiViewmodelBinding)bind(bindingComponent, view, R.layout.item_three_duishi_viewmodel);
    }
}

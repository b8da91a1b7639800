/*
 * Declares the binding type for the equipment list item: it holds the bindable view model field
 * and offers static factories that inflate R.layout.item_equipment_viewmodel or bind an existing
 * view, casting the result to this type. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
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

/**
 * This class holds all View Bindings for binding-library.
 */
public abstract class ItemEquipmentViewmodelBinding extends androidx.databinding.ViewDataBinding {
/**
 * Written by the subclass's setEquipmentItemViewModel and read back by the getter and by the
 * binding pass.
 */
@Bindable
    protected com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel mEquipmentItemViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemEquipmentViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            }
    /**
    * Inflates the view included in this binding.
    */
    @NonNull
    public static ItemEquipmentViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the view included in this binding.
    */
    @NonNull
    @Deprecated
    public static ItemEquipmentViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the cast fails if the layout maps to a
        // different binding class.
        return (ItemEquipmentViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_equipment_viewmodel, null, false, component);
    }
    /**
    * Inflates the view included in this binding.
    */
    @NonNull
    public static ItemEquipmentViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the view included in this binding.
    */
    @NonNull
    @Deprecated
    public static ItemEquipmentViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, layout parameters come from it, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ItemEquipmentViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_equipment_viewmodel, root, attachToRoot, component);
    }
    /**
    * Binds an already inflated view to this binding.
    */
    @NonNull
    public static ItemEquipmentViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an already inflated view to this binding.
    */
    @NonNull
    @Deprecated
    public static ItemEquipmentViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemEquipmentViewmodelBinding)bind(component, view, R.layout.item_equipment_viewmodel);
    }
    public abstract void setEquipmentItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel equipmentItemViewModel);
    @Nullable
    public com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel getEquipmentItemViewModel() {
        return mEquipmentItemViewModel;
    }
}

/*
 * Declares the typed binding for the item_one_viewmodel layout, which holds a bindable
 * ItemOneViewModel behind an abstract setter and a getter. Its static inflate and bind factories
 * either take a binding component or fill in DataBindingUtil.getDefaultComponent(). All of them
 * end in ViewDataBinding.inflateInternal or bind with the item_one_viewmodel layout id.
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
import com.jaltetor.bms.itemviewmodel.ItemOneViewModel;

public abstract class ItemOneViewmodelBinding extends ViewDataBinding {
  /**
   * Returned by getItemOneViewModel; assigning it is left to the subclass's setter.
   */
  @Bindable
  protected ItemOneViewModel mItemOneViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected ItemOneViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemOneViewModel(@Nullable ItemOneViewModel itemOneViewModel);

  @Nullable
  public ItemOneViewModel getItemOneViewModel() {
    return mItemOneViewModel;
  }

  @NonNull
  public static ItemOneViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemOneViewmodelBinding>inflateInternal(inflater, R.layout.item_one_viewmodel, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOneViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<ItemOneViewmodelBinding>inflateInternal(inflater, R.layout.item_one_viewmodel, null, false, component);
  }

  public static ItemOneViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_one_viewmodel layout.
    return (ItemOneViewmodelBinding)bind(component, view, R.layout.item_one_viewmodel);
  }
}

/*
 * Declares the binding type for the item_cellvol_viewmodel layout, which exposes no views as
 * fields and carries only a bindable CellVolItemViewModel. Its inflate and bind overloads use
 * DataBindingUtil's default component unless one is passed, and all of them resolve
 * R.layout.item_cellvol_viewmodel.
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
import com.jaltetor.bms.itemviewmodel.CellVolItemViewModel;

public abstract class ItemCellvolViewmodelBinding extends ViewDataBinding {
  @Bindable
  protected CellVolItemViewModel mCellVolItemViewModel;

  /**
   * Only the component, root and observable count reach the base class, since this binding has no
   * view fields.
   */
  protected ItemCellvolViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared without a body; null is an accepted argument.
   */
  public abstract void setCellVolItemViewModel(@Nullable CellVolItemViewModel cellVolItemViewModel);

  /**
   * Returns the stored model, or null before any was set.
   */
  @Nullable
  public CellVolItemViewModel getCellVolItemViewModel() {
    return mCellVolItemViewModel;
  }

  @NonNull
  public static ItemCellvolViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellvolViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellvolViewmodelBinding>inflateInternal(inflater, R.layout.item_cellvol_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellvolViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellvolViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCellvolViewmodelBinding>inflateInternal(inflater, R.layout.item_cellvol_viewmodel, null, false, component);
  }

  /**
   * Wraps an already inflated item_cellvol_viewmodel root view in this binding, using the default
   * component.
   */
  public static ItemCellvolViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellvolViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCellvolViewmodelBinding)bind(component, view, R.layout.item_cellvol_viewmodel);
  }
}

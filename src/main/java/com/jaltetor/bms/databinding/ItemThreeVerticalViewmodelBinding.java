/*
 * Declares the binding type for the item_three_vertical_viewmodel layout, holding the bound
 * ItemThreeVerticalViewmodel and offering static inflate and bind entry points. Overloads without
 * a component fill in DataBindingUtil's default component and delegate to the ones that call
 * inflateInternal or the base bind. The subclass implements the setter, which is where rebinding
 * starts.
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
import com.jaltetor.bms.itemviewmodel.ItemThreeVerticalViewmodel;

public abstract class ItemThreeVerticalViewmodelBinding extends ViewDataBinding {
  @Bindable
  protected ItemThreeVerticalViewmodel mItemThreeVerticalViewmodel;

  protected ItemThreeVerticalViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemThreeVerticalViewmodel(@Nullable ItemThreeVerticalViewmodel itemThreeVerticalViewmodel);

  @Nullable
  public ItemThreeVerticalViewmodel getItemThreeVerticalViewmodel() {
    return mItemThreeVerticalViewmodel;
  }

  @NonNull
  public static ItemThreeVerticalViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeVerticalViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; with attachToRoot false,
    // LayoutInflater uses root only for layout parameters.
    return ViewDataBinding.<ItemThreeVerticalViewmodelBinding>inflateInternal(inflater, R.layout.item_three_vertical_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreeVerticalViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeVerticalViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreeVerticalViewmodelBinding>inflateInternal(inflater, R.layout.item_three_vertical_viewmodel, null, false, component);
  }

  public static ItemThreeVerticalViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeVerticalViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_three_vertical_viewmodel for this cast to hold.
    return (ItemThreeVerticalViewmodelBinding)bind(component, view, R.layout.item_three_vertical_viewmodel);
  }
}

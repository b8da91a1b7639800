/*
 * Declares the binding for layout item_one_new_viewmodel: it holds an ItemOneNewViewModel variable
 * whose setter a subclass must supply, plus static inflate and bind methods that build it.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * variants that take one. Those variants call ViewDataBinding.inflateInternal or bind with this
 * layout id.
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
import com.jaltetor.bms.itemviewmodel.ItemOneNewViewModel;

public abstract class ItemOneNewViewmodelBinding extends ViewDataBinding {
  @Bindable
  protected ItemOneNewViewModel mItemOneNewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected ItemOneNewViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemOneNewViewModel(ItemOneNewViewModel itemOneNewViewModel);

  /**
   * Returns the field as last stored by a subclass setter, or null before that.
   */
  public ItemOneNewViewModel getItemOneNewViewModel() {
    return mItemOneNewViewModel;
  }

  @NonNull
  public static ItemOneNewViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneNewViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneNewViewmodelBinding>inflateInternal(inflater, R.layout.item_one_new_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneNewViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneNewViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemOneNewViewmodelBinding>inflateInternal(inflater, R.layout.item_one_new_viewmodel, null, false, component);
  }

  public static ItemOneNewViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneNewViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view, and the result is cast to this type.
    return (ItemOneNewViewmodelBinding)bind(component, view, R.layout.item_one_new_viewmodel);
  }
}

/*
 * Abstract binding type for the item_two_viewmodellist2 layout, holding the
 * TwoFragmentItemViewModelList2 that subclasses bind to the row's views. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads pass the fixed layout id to ViewDataBinding,
 * which builds the binding for it.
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
import com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList2;

public abstract class ItemTwoViewmodellist2Binding extends ViewDataBinding {
  @Bindable
  protected TwoFragmentItemViewModelList2 mTwoFragmentItemViewModelList2;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemTwoViewmodellist2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model, mark all fields dirty and request a rebind.
   */
  public abstract void setTwoFragmentItemViewModelList2(
      @Nullable TwoFragmentItemViewModelList2 twoFragmentItemViewModelList2);

  @Nullable
  public TwoFragmentItemViewModelList2 getTwoFragmentItemViewModelList2() {
    // Returns whatever the setter stored last, or null if nothing was set.
    return mTwoFragmentItemViewModelList2;
  }

  @NonNull
  public static ItemTwoViewmodellist2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTwoViewmodellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoViewmodellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemTwoViewmodellist2Binding>inflateInternal(inflater, R.layout.item_two_viewmodellist2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTwoViewmodellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ItemTwoViewmodellist2Binding>inflateInternal(inflater, R.layout.item_two_viewmodellist2, null, false, component);
  }

  @NonNull
  public static ItemTwoViewmodellist2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoViewmodellist2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_two_viewmodellist2.
    return (ItemTwoViewmodellist2Binding)bind(component, view, R.layout.item_two_viewmodellist2);
  }
}

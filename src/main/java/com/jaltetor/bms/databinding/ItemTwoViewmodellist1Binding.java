/*
 * Declares the typed binding for the item_two_viewmodellist1 layout. It holds one bindable
 * TwoFragmentItemViewModelList1 and leaves its setter to a subclass. Its static inflate and bind
 * factories all end in ViewDataBinding's inflateInternal or bind, called with that layout id.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList1;

public abstract class ItemTwoViewmodellist1Binding extends ViewDataBinding {
  /**
   * Returned as-is by the getter, and null until assigned.
   */
  @Bindable
  protected TwoFragmentItemViewModelList1 mTwoFragmentItemViewModelList1;

  protected ItemTwoViewmodellist1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTwoFragmentItemViewModelList1(TwoFragmentItemViewModelList1 twoFragmentItemViewModelList1);

  public TwoFragmentItemViewModelList1 getTwoFragmentItemViewModelList1() {
    return mTwoFragmentItemViewModelList1;
  }

  public static ItemTwoViewmodellist1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every path
    // passes through the overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoViewmodellist1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTwoViewmodellist1Binding>inflateInternal(inflater, R.layout.item_two_viewmodellist1, root, attachToRoot, component);
  }

  public static ItemTwoViewmodellist1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoViewmodellist1Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and never attaches the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemTwoViewmodellist1Binding>inflateInternal(inflater, R.layout.item_two_viewmodellist1, null, false, component);
  }

  public static ItemTwoViewmodellist1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoViewmodellist1Binding bind(View view, Object component) {
    // Binds a view that is already inflated, looking it up by the layout id.
    return (ItemTwoViewmodellist1Binding)bind(component, view, R.layout.item_two_viewmodellist1);
  }
}

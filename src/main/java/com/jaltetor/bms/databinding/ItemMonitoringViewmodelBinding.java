/*
 * Declares the typed binding for the item_monitoring_viewmodel layout. It exposes the two
 * TextViews found by id as the public fields tvIndex and tvTitle, and holds a bindable
 * MonitoringItemViewModel. The static factories without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. ItemMonitoringViewmodelBindingImpl
 * implements the abstract setter.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.MonitoringItemViewModel;

public abstract class ItemMonitoringViewmodelBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1], the view with id tv_index. The binding writes nothing into it, so
   * callers set its content directly.
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * Filled from bindings[2], the view with id tv_title, and likewise left to callers.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MonitoringItemViewModel mMonitoringItemViewModel;

  /**
   * ItemMonitoringViewmodelBindingImpl passes 0 for _localFieldCount, because this layout observes
   * no fields.
   */
  protected ItemMonitoringViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  public abstract void setMonitoringItemViewModel(@Nullable MonitoringItemViewModel monitoringItemViewModel);

  @Nullable
  public MonitoringItemViewModel getMonitoringItemViewModel() {
    return mMonitoringItemViewModel;
  }

  @NonNull
  public static ItemMonitoringViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitoringViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller adds the
    // root.
    return ViewDataBinding.<ItemMonitoringViewmodelBinding>inflateInternal(inflater, R.layout.item_monitoring_viewmodel, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMonitoringViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitoringViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and must be attached by the caller.
    return ViewDataBinding.<ItemMonitoringViewmodelBinding>inflateInternal(inflater, R.layout.item_monitoring_viewmodel, null, false, component);
  }

  public static ItemMonitoringViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitoringViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_monitoring_viewmodel layout.
    return (ItemMonitoringViewmodelBinding)bind(component, view, R.layout.item_monitoring_viewmodel);
  }
}

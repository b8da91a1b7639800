/*
 * Declares the typed binding for the item_monitoring_device_viewmodel layout. It holds one
 * bindable MonitoringDeviceListItemViewModel and offers static factories that inflate or bind that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass
 * it to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id. The setter is abstract; ItemMonitoringDeviceViewmodelBindingImpl implements it by
 * storing the model in mMonitoringDeviceListItemViewModel, which the getter returns.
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
import com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel;

public abstract class ItemMonitoringDeviceViewmodelBinding extends ViewDataBinding {
  /**
   * Read on each executeBindings pass of the subclass. While it is null, every text is bound to
   * null and the selection state to false.
   */
  @Bindable
  protected MonitoringDeviceListItemViewModel mMonitoringDeviceListItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches through
   * updateRegistration; ItemMonitoringDeviceViewmodelBindingImpl passes 6.
   */
  protected ItemMonitoringDeviceViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonitoringDeviceListItemViewModel(
      @Nullable MonitoringDeviceListItemViewModel monitoringDeviceListItemViewModel);

  @Nullable
  public MonitoringDeviceListItemViewModel getMonitoringDeviceListItemViewModel() {
    return mMonitoringDeviceListItemViewModel;
  }

  @NonNull
  public static ItemMonitoringDeviceViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitoringDeviceViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ItemMonitoringDeviceViewmodelBinding>inflateInternal(inflater, R.layout.item_monitoring_device_viewmodel, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMonitoringDeviceViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonitoringDeviceViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached, with no container to turn its layout
    // attributes into layout parameters.
    return ViewDataBinding.<ItemMonitoringDeviceViewmodelBinding>inflateInternal(inflater, R.layout.item_monitoring_device_viewmodel, null, false, component);
  }

  public static ItemMonitoringDeviceViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitoringDeviceViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_monitoring_device_viewmodel layout; the layout
    // id tells the base class which binding to build.
    return (ItemMonitoringDeviceViewmodelBinding)bind(component, view, R.layout.item_monitoring_device_viewmodel);
  }
}

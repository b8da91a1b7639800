/*
 * Declares the views of the fragment_monitoring_edit_device_list layout and a bindable slot for
 * its view model, leaving the setter abstract for a concrete binding to implement. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentMonitoringEditDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTongyi;

  @Bindable
  protected MonitoringEditDeviceListFragmentViewModel mMonitoringEditDeviceListFragmentViewModel;

  protected FragmentMonitoringEditDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, AppCompatImageView ivBack,
      LinearLayout layout2, LinearLayout layout1, SmartRefreshLayout smart,
      TextInputEditText textInputEditText, TextView tv, TextView tvQuxiao, TextView tvTongyi) {
    // _localFieldCount is passed through untouched; it is the number of observables the concrete
    // binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ivBack = ivBack;
    // The parameter layout2 is stored in the field layout_2.
    this.layout_2 = layout2;
    this.layout1 = layout1;
    this.smart = smart;
    this.textInputEditText = textInputEditText;
    this.tv = tv;
    this.tvQuxiao = tvQuxiao;
    this.tvTongyi = tvTongyi;
  }

  public abstract void setMonitoringEditDeviceListFragmentViewModel(
      @Nullable MonitoringEditDeviceListFragmentViewModel monitoringEditDeviceListFragmentViewModel);

  @Nullable
  public MonitoringEditDeviceListFragmentViewModel getMonitoringEditDeviceListFragmentViewModel() {
    // Returns null until a view model has been set.
    return mMonitoringEditDeviceListFragmentViewModel;
  }

  @NonNull
  public static FragmentMonitoringEditDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form fills in the default component; the deprecated four-argument form
    // does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringEditDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the data binding library
    // maps to it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentMonitoringEditDeviceListBinding>inflateInternal(inflater, R.layout.fragment_monitoring_edit_device_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMonitoringEditDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringEditDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitoringEditDeviceListBinding>inflateInternal(inflater, R.layout.fragment_monitoring_edit_device_list, null, false, component);
  }

  @NonNull
  public static FragmentMonitoringEditDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitoringEditDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for a view already inflated from this layout id,
    // cast to this base type.
    return (FragmentMonitoringEditDeviceListBinding)bind(component, view, R.layout.fragment_monitoring_edit_device_list);
  }
}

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
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for activity_device, holding seven views and the view model variable. The names
 * follow the layout ids as they stand.
 */
public abstract class ActivityDeviceBinding extends ViewDataBinding {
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

  @Bindable
  protected DeviceActivityViewModel mDeviceActivityViewModel;

  /**
   * Arguments are assigned by position. layout_2 and layout1 share a type, so swapping them in a
   * subclass call would compile and silently bind the wrong views.
   */
  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AppCompatImageView ivBack, LinearLayout layout_2,
      LinearLayout layout1, SmartRefreshLayout smart, TextInputEditText textInputEditText,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ivBack = ivBack;
    this.layout_2 = layout_2;
    this.layout1 = layout1;
    this.smart = smart;
    this.textInputEditText = textInputEditText;
    this.tv = tv;
  }

  /**
   * Implementations store the model and schedule a rebind. Views update on the next binding pass.
   */
  public abstract void setDeviceActivityViewModel(
      @Nullable DeviceActivityViewModel deviceActivityViewModel);

  @Nullable
  public DeviceActivityViewModel getDeviceActivityViewModel() {
    return mDeviceActivityViewModel;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default
   * {@code DataBindingComponent} instead ({@link DataBindingUtil#getDefaultComponent()}).
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. Giving root lets XML layout parameters resolve even without
    // attaching.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default
   * {@code DataBindingComponent} instead ({@link DataBindingUtil#getDefaultComponent()}).
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters wait until the view is added to one.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default
   * {@code DataBindingComponent} instead ({@link DataBindingUtil#getDefaultComponent()}).
   *
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_device layout for this cast to hold.
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }
}

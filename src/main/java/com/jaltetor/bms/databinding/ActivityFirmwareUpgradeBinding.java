/*
 * Declares the binding type for the activity_firmware_upgrade layout and the static ways to obtain
 * one. The inflate overloads load that layout through inflateInternal, while bind attaches to a
 * view that is already inflated. The overloads without a component argument use DataBindingUtil's
 * default component. Subclasses set the view model field, and the getter reads it.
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
import com.jaltetor.bms.viewmodel.FirmwareUpgradeFragmentViewModel;

public abstract class ActivityFirmwareUpgradeBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned as-is by the getter, so it is null until a model
   * is set.
   */
  @Bindable
  protected FirmwareUpgradeFragmentViewModel mFirmwareUpgradeFragmentViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register.
   */
  protected ActivityFirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirmwareUpgradeFragmentViewModel(
      @Nullable FirmwareUpgradeFragmentViewModel firmwareUpgradeFragmentViewModel);

  @Nullable
  public FirmwareUpgradeFragmentViewModel getFirmwareUpgradeFragmentViewModel() {
    return mFirmwareUpgradeFragmentViewModel;
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.activity_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.activity_firmware_upgrade, null, false, component);
  }

  public static ActivityFirmwareUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree built from this layout instead of inflating a new one.
    return (ActivityFirmwareUpgradeBinding)bind(component, view, R.layout.activity_firmware_upgrade);
  }
}

/*
 * Declares the data-binding class for the activity_ble_ota layout. It exposes the layout's
 * textview and holds the BleOtaActivityViewModel that a subclass pushes into the views. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The returned object is therefore the concrete binding for this layout.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

public abstract class ActivityBleOtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textview;

  /**
   * Written only by the subclass setter; the getter returns null until a model has been set.
   */
  @Bindable
  protected BleOtaActivityViewModel mBleOtaActivityViewModel;

  protected ActivityBleOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  /**
   * The implementation stores the model and schedules a rebind of every view that reads it; null
   * is accepted.
   */
  public abstract void setBleOtaActivityViewModel(@Nullable BleOtaActivityViewModel bleOtaActivityViewModel);

  @Nullable
  public BleOtaActivityViewModel getBleOtaActivityViewModel() {
    return mBleOtaActivityViewModel;
  }

  @NonNull
  public static ActivityBleOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBleOtaBinding>inflateInternal(inflater, R.layout.activity_ble_ota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBleOtaBinding>inflateInternal(inflater, R.layout.activity_ble_ota, null, false, component);
  }

  public static ActivityBleOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ble_ota instead of inflating a new one.
    return (ActivityBleOtaBinding)bind(component, view, R.layout.activity_ble_ota);
  }
}

/*
 * Declares the view-holding part of the data binding for the fragment_battery_pack layout. It
 * carries ten typed view fields, including the battery gauge, the two CustomRoundCornerProgressBar
 * instances and a RecyclerView, plus a bindable BatteryPackFragmentViewModel slot. Every static
 * inflate and bind overload goes to ViewDataBinding with the fragment_battery_pack layout ID, and
 * the overloads without a component use DataBindingUtil's default component. A concrete subclass
 * builds the instance and implements the model setter, and callers reach the views through the
 * public final fields.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.view.BatteryGaugeSView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

public abstract class FragmentBatteryPackBinding extends ViewDataBinding {
  @NonNull
  public final BatteryGaugeSView batteryGauge;

  @NonNull
  public final RelativeLayout imgview;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomRoundCornerProgressBar leftProgress;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout recyclerView21;

  @NonNull
  public final CustomRoundCornerProgressBar rightProgress;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv;

  /**
   * Written only through the subclass's setter and returned unchanged by the getter, so it stays
   * null until a model is set.
   */
  @Bindable
  protected BatteryPackFragmentViewModel mBatteryPackFragmentViewModel;

  /**
   * Subclasses pass the views already resolved from the layout, and each field is assigned once
   * here and never changes.
   */
  protected FragmentBatteryPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryGaugeSView batteryGauge, RelativeLayout imgview, AppCompatImageView ivBack,
      CustomRoundCornerProgressBar leftProgress, LinearLayout linearLayout3,
      RecyclerView recyclerView2, RelativeLayout recyclerView21,
      CustomRoundCornerProgressBar rightProgress, TextView textView3, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryGauge = batteryGauge;
    this.imgview = imgview;
    this.ivBack = ivBack;
    this.leftProgress = leftProgress;
    this.linearLayout3 = linearLayout3;
    this.recyclerView2 = recyclerView2;
    this.recyclerView21 = recyclerView21;
    this.rightProgress = rightProgress;
    this.textView3 = textView3;
    this.tv = tv;
  }

  /**
   * Implementations receive the model, and null is allowed by the annotation; the getter reflects
   * whatever the last call stored.
   */
  public abstract void setBatteryPackFragmentViewModel(
      @Nullable BatteryPackFragmentViewModel batteryPackFragmentViewModel);

  @Nullable
  public BatteryPackFragmentViewModel getBatteryPackFragmentViewModel() {
    return mBatteryPackFragmentViewModel;
  }

  @NonNull
  public static FragmentBatteryPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this is the same as calling the component overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_pack, null, false, component);
  }

  @NonNull
  public static FragmentBatteryPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the detached variant, and both name fragment_battery_pack,
    // so the resulting views always match the fields above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryPackBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding for the given layout ID, which is cast
    // down to this type.
    return (FragmentBatteryPackBinding)bind(component, view, R.layout.fragment_battery_pack);
  }
}

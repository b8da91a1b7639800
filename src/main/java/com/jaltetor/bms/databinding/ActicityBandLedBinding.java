/*
 * Holds typed references to the views of the acticity_band_led layout and the
 * BandLEDActivityViewModel bound to it, and creates instances by inflating that layout or by
 * binding a view that is already inflated. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.acticity_band_led, which picks the
 * concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor; the view model is replaced through the abstract setter.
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
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActicityBandLedBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout_2;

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

  /**
   * Written by the subclass setter and read back by getBandLEDActivityViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected BandLEDActivityViewModel mBandLEDActivityViewModel;

  protected ActicityBandLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, AppCompatImageView ivBack, LinearLayout layout,
      LinearLayout layout1, SmartRefreshLayout smart, TextInputEditText textInputEditText,
      TextView tv, TextView tvQuxiao, TextView tvTongyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    // The parameter named layout is stored in layout_2 and layout1 in layout1, so callers must
    // pass the two LinearLayouts in that order.
    this.layout_2 = layout;
    this.smart = smart;
    this.textInputEditText = textInputEditText;
    this.tv = tv;
    this.tvQuxiao = tvQuxiao;
    this.tvTongyi = tvTongyi;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setBandLEDActivityViewModel(@Nullable BandLEDActivityViewModel bandLedActivityViewModel);

  @Nullable
  public BandLEDActivityViewModel getBandLEDActivityViewModel() {
    return mBandLEDActivityViewModel;
  }

  @NonNull
  public static ActicityBandLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityBandLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicityBandLedBinding>inflateInternal(inflater, R.layout.acticity_band_led, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityBandLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityBandLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the caller has to attach the
    // returned root view itself.
    return ViewDataBinding.<ActicityBandLedBinding>inflateInternal(inflater, R.layout.acticity_band_led, null, false, component);
  }

  public static ActicityBandLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityBandLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from acticity_band_led, because bind looks up the
    // binding class by that layout id.
    return (ActicityBandLedBinding)bind(component, view, R.layout.acticity_band_led);
  }
}

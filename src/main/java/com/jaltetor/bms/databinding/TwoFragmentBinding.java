/*
 * Connects the views of the two_fragment layout to a TwoFragmentViewModel through AndroidX data
 * binding, holding each view as a final field set once in the constructor. The inflate overloads
 * build the view tree from R.layout.two_fragment, and the bind overloads wrap a view that has
 * already been inflated. Each overload without a component argument delegates to its matching
 * overload, passing DataBindingUtil's default component. Subclasses supply
 * setTwoFragmentViewModel, while the getter only reads mTwoFragmentViewModel.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.view.BatteryGaugeView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

public abstract class TwoFragmentBinding extends ViewDataBinding {
  /**
   * Null until something assigns it, so getTwoFragmentViewModel returns null before a model has
   * been set.
   */
  @Bindable
  protected TwoFragmentViewModel mTwoFragmentViewModel;

  public final BatteryGaugeView batteryGauge;

  public final ImageView imgview;

  public final LinearLayout layout_2;

  public final LinearLayout layoutAnimation;

  public final LinearLayout layoutParent;

  public final LinearLayout layoutViewBottom;

  public final RelativeLayout layoutViewConter;

  public final LinearLayout layoutViewTop;

  public final CustomRoundCornerProgressBar leftProgress;

  public final CustomRoundCornerProgressBar rightProgress;

  protected TwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryGaugeView batteryGauge, ImageView imgview, LinearLayout layout_2,
      LinearLayout layoutAnimation, LinearLayout layoutParent, LinearLayout layoutViewBottom,
      RelativeLayout layoutViewConter, LinearLayout layoutViewTop,
      CustomRoundCornerProgressBar leftProgress, CustomRoundCornerProgressBar rightProgress) {
    // The parent constructor takes the root view and local field count first, and the view
    // references are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryGauge = batteryGauge;
    this.imgview = imgview;
    this.layout_2 = layout_2;
    this.layoutAnimation = layoutAnimation;
    this.layoutParent = layoutParent;
    this.layoutViewBottom = layoutViewBottom;
    this.layoutViewConter = layoutViewConter;
    this.layoutViewTop = layoutViewTop;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
  }

  public abstract void setTwoFragmentViewModel(TwoFragmentViewModel twoFragmentViewModel);

  public TwoFragmentViewModel getTwoFragmentViewModel() {
    return mTwoFragmentViewModel;
  }

  public static TwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, root, attachToRoot, component);
  }

  public static TwoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores any layout parameters on
    // the inflated root, and the root is returned detached.
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, null, false, component);
  }

  public static TwoFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from two_fragment.
    return (TwoFragmentBinding)bind(component, view, R.layout.two_fragment);
  }
}

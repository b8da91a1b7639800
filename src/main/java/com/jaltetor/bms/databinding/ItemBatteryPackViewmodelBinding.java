/*
 * Declares the binding type for the item_battery_pack_viewmodel layout. Public final fields hold
 * the layout's views, a protected field holds the bound BatteryPackItemViewModel, and static
 * factories inflate or bind the layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_battery_pack_viewmodel.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel;

/**
 * setBatteryPackItemViewModel has no body here, so only a subclass can be instantiated.
 */
public abstract class ItemBatteryPackViewmodelBinding extends ViewDataBinding {
  /**
   * Field types go by the layout, not by the names: appCompatTextView and textView5 are
   * LinearLayouts, and several viewN fields are plain Views.
   */
  @NonNull
  public final LinearLayout appCompatTextView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout textView5;

  @NonNull
  public final TextView textview21;

  @NonNull
  public final RelativeLayout view10;

  @NonNull
  public final RelativeLayout view11;

  @NonNull
  public final View view13;

  @NonNull
  public final RelativeLayout view14;

  @NonNull
  public final RelativeLayout view15;

  @NonNull
  public final RelativeLayout view16;

  @NonNull
  public final RelativeLayout view17;

  @NonNull
  public final RelativeLayout view18;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView view21;

  @NonNull
  public final TextView view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final RelativeLayout view25;

  @NonNull
  public final RelativeLayout view26;

  @NonNull
  public final RelativeLayout view27;

  @NonNull
  public final RelativeLayout view28;

  @NonNull
  public final RelativeLayout view29;

  @NonNull
  public final RelativeLayout view30;

  @NonNull
  public final RelativeLayout view31;

  @NonNull
  public final RelativeLayout view32;

  @NonNull
  public final RelativeLayout view33;

  @NonNull
  public final LinearLayout view34;

  @NonNull
  public final RelativeLayout view35;

  @NonNull
  public final RelativeLayout view36;

  @NonNull
  public final RelativeLayout view37;

  @NonNull
  public final RelativeLayout view38;

  @NonNull
  public final RelativeLayout view39;

  @NonNull
  public final TextView view4;

  @NonNull
  public final View view42;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Stays null until a model is set, and the getter returns it unchanged.
   */
  @Bindable
  protected BatteryPackItemViewModel mBatteryPackItemViewModel;

  /**
   * Passes the component, root and observable count to the base class, then stores each view
   * given. Many parameters share a type, so a swapped argument would compile and bind the wrong
   * view.
   */
  protected ItemBatteryPackViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCompatTextView, ConstraintLayout constraintLayout2, ImageView imageView,
      ImageView imageView3, ImageView imageView5, LinearLayout linearLayout1,
      LinearLayout linearLayout4, RelativeLayout relativeLayout, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, TextView textView4, LinearLayout textView5,
      TextView textview21, RelativeLayout view10, RelativeLayout view11, View view13,
      RelativeLayout view14, RelativeLayout view15, RelativeLayout view16, RelativeLayout view17,
      RelativeLayout view18, View view19, TextView view21, TextView view22, View view23, View view24,
      RelativeLayout view25, RelativeLayout view26, RelativeLayout view27, RelativeLayout view28,
      RelativeLayout view29, RelativeLayout view30, RelativeLayout view31, RelativeLayout view32,
      RelativeLayout view33, LinearLayout view34, RelativeLayout view35, RelativeLayout view36,
      RelativeLayout view37, RelativeLayout view38, RelativeLayout view39, TextView view4, View view42,
      View view5, TextView view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textview21 = textview21;
    this.view10 = view10;
    this.view11 = view11;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
    this.view37 = view37;
    this.view38 = view38;
    this.view39 = view39;
    this.view4 = view4;
    this.view42 = view42;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Declared without a body; null is an accepted argument.
   */
  public abstract void setBatteryPackItemViewModel(@Nullable BatteryPackItemViewModel batteryPackItemViewModel);

  /**
   * Returns the model last stored in the field, or null before any was set.
   */
  @Nullable
  public BatteryPackItemViewModel getBatteryPackItemViewModel() {
    return mBatteryPackItemViewModel;
  }

  /**
   * root, when given, supplies layout parameters, and with attachToRoot true it also receives the
   * new view.
   */
  @NonNull
  public static ItemBatteryPackViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the other three-argument form ends here with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemBatteryPackViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryPackViewmodelBinding>inflateInternal(inflater, R.layout.item_battery_pack_viewmodel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the new view stands alone until added somewhere.
   */
  @NonNull
  public static ItemBatteryPackViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument form ends here with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemBatteryPackViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryPackViewmodelBinding>inflateInternal(inflater, R.layout.item_battery_pack_viewmodel, null, false, component);
  }

  /**
   * Builds the binding over an already inflated view that must be the root of
   * item_battery_pack_viewmodel.
   */
  public static ItemBatteryPackViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this binding type.
   */
  @Deprecated
  public static ItemBatteryPackViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBatteryPackViewmodelBinding)bind(component, view, R.layout.item_battery_pack_viewmodel);
  }
}

/*
 * Declares the binding type for the item_three_viewmodel layout. It exposes five of that layout's
 * views as public final fields, which the constructor sets once, and holds the bound
 * ThreeItemViewModel. Overloads without a component use DataBindingUtil's default component and
 * delegate to inflateInternal or the base bind for that layout. Setting the model is left to the
 * subclass.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.ThreeItemViewModel;

public abstract class ItemThreeViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final AppCompatCheckedTextView tvContent;

  @NonNull
  public final View tvView;

  @Bindable
  protected ThreeItemViewModel mThreeItemViewModel;

  protected ItemThreeViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgIcon, LinearLayout layout_2, AppCompatCheckedTextView tvContent,
      View tvView) {
    // _localFieldCount sizes the base class's field-listener slots, one per observable field that
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgIcon = imgIcon;
    this.layout_2 = layout_2;
    this.tvContent = tvContent;
    this.tvView = tvView;
  }

  public abstract void setThreeItemViewModel(@Nullable ThreeItemViewModel threeItemViewModel);

  @Nullable
  public ThreeItemViewModel getThreeItemViewModel() {
    return mThreeItemViewModel;
  }

  @NonNull
  public static ItemThreeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreeViewmodelBinding>inflateInternal(inflater, R.layout.item_three_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreeViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout parameters, so the caller must add it to a parent.
    return ViewDataBinding.<ItemThreeViewmodelBinding>inflateInternal(inflater, R.layout.item_three_viewmodel, null, false, component);
  }

  public static ItemThreeViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_three_viewmodel for this cast to hold.
    return (ItemThreeViewmodelBinding)bind(component, view, R.layout.item_three_viewmodel);
  }
}

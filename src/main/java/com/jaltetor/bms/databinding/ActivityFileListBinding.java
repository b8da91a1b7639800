/*
 * Holds typed references to the back icon and two LinearLayouts of the activity_file_list layout,
 * plus the FalieListActivityViewModel bound to it. It creates instances by inflating that layout
 * or by binding an existing view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_file_list, and overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The view references are set once by the
 * constructor; the view model changes only through the abstract setter.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

public abstract class ActivityFileListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout_2;

  /**
   * Null until a subclass setter stores a view model; the getter returns it as it is.
   */
  @Bindable
  protected FalieListActivityViewModel mFalieListActivityViewModel;

  protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout layout, LinearLayout layout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layout1 = layout1;
    // The parameter named layout is stored in layout_2, so the second and third view arguments go
    // to layout_2 and layout1 in that order.
    this.layout_2 = layout;
  }

  public abstract void setFalieListActivityViewModel(@Nullable FalieListActivityViewModel falieListActivityViewModel);

  @Nullable
  public FalieListActivityViewModel getFalieListActivityViewModel() {
    return mFalieListActivityViewModel;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, R.layout.activity_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back unattached, and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
  }

  public static ActivityFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_file_list, since bind picks the
    // binding class by that layout id.
    return (ActivityFileListBinding)bind(component, view, R.layout.activity_file_list);
  }
}

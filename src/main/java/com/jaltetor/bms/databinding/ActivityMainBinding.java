/*
 * Declares the typed view holder for the activity_main layout. It exposes 22 views as public final
 * fields, including a tab layout, a ViewPager2, a loading indicator and three numbered groups of
 * LinearLayout, ImageView, TextView and View. A bindable field holds the MainActivityViewModel
 * that a subclass assigns. The inflate overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one, which inflate activity_main through
 * inflateInternal. bind returns the binding for a view that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layoutp;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llHome1;

  @NonNull
  public final LinearLayout llHome2;

  @NonNull
  public final LinearLayout llHome3;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * The subclass must pass views in parameter order. Swapping two views of the same type, such as
   * tv1 and tv2, would still compile but would bind the wrong view, because nothing here checks
   * the mapping.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView img1, ImageView img2, ImageView img3,
      LinearLayout layoutp, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout llHome1, LinearLayout llHome2, LinearLayout llHome3,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, TabLayout tabLayout,
      LinearLayout titleLayout, TextView tv1, TextView tv2, TextView tv3, TextView tvTitle,
      View view1, View view2, View view3, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutp = layoutp;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llHome1 = llHome1;
    this.llHome2 = llHome2;
    this.llHome3 = llHome3;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_main ties every factory in this class to that single layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the inflated root without a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, because the overload that takes a component is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for view under layout id activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

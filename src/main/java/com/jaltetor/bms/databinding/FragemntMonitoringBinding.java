/*
 * Declares the view-holding part of the data binding for the fragemnt_monitoring layout, with
 * seven view fields and a bindable MonitoringFragemntViewModel slot. The static inflate and bind
 * overloads all route to ViewDataBinding with this layout ID, and the overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass builds the
 * instance, supplies the view-model setter and applies the model's click commands to the views.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragemntMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  /**
   * Written only through the subclass setter. The getter and the subclass's executeBindings read
   * it, and executeBindings takes null as a model with no commands.
   */
  @Bindable
  protected MonitoringFragemntViewModel mMonitoringFragemntViewModel;

  /**
   * The view arguments come from the subclass, which picks each one out of its mapped bindings
   * array by slot index.
   */
  protected FragemntMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, SwipeRecyclerView recyclerView, RelativeLayout recyclerView2,
      RelativeLayout relativeLayout1, TextView textView, TextView textView2, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout1 = relativeLayout1;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv = tv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views pick up the
   * new commands on the next binding pass rather than at once.
   */
  public abstract void setMonitoringFragemntViewModel(
      @Nullable MonitoringFragemntViewModel monitoringFragemntViewModel);

  @Nullable
  public MonitoringFragemntViewModel getMonitoringFragemntViewModel() {
    return mMonitoringFragemntViewModel;
  }

  @NonNull
  public static FragemntMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers that never set one get the same binding
    // as the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_monitoring, null, false, component);
  }

  @NonNull
  public static FragemntMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated, so every overload here yields a view tree for
    // fragemnt_monitoring.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, which is cast down to this type.
    return (FragemntMonitoringBinding)bind(component, view, R.layout.fragemnt_monitoring);
  }
}

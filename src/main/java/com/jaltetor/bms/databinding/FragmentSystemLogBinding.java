/*
 * Declares the typed binding for the system-log layout. It keeps references to four views passed
 * in by a subclass constructor, plus the bindable view model. Its static inflate and bind methods
 * hand the layout resource to the data binding library and cast the result back to this type. The
 * setter is abstract so the concrete binding can mark its dirty state and request a rebind when
 * the view model changes.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

public abstract class FragmentSystemLogBinding extends ViewDataBinding {
  protected FragmentSystemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ProgressBar progress, LinearLayout tv, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.progress = progress;
    this.tv = tv;
    this.tvNumber = tvNumber;
  }

  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progress;

  public final LinearLayout tv;

  public final TextView tvNumber;

  @Bindable
  protected SystemLogFragmentViewModel mSystemLogFragmentViewModel;

  /**
   * The concrete binding stores the value in mSystemLogFragmentViewModel; the getter below only
   * reads that field.
   */
  public abstract void setSystemLogFragmentViewModel(
      @Nullable SystemLogFragmentViewModel systemLogFragmentViewModel);

  @Nullable
  public SystemLogFragmentViewModel getSystemLogFragmentViewModel() {
    return mSystemLogFragmentViewModel;
  }

  @NonNull
  public static FragmentSystemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemLogBinding>inflateInternal(inflater, R.layout.fragment_system_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated view is not attached to anything, and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentSystemLogBinding>inflateInternal(inflater, R.layout.fragment_system_log, null, false, component);
  }

  public static FragmentSystemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the system-log layout id and casts the result
    // to this type.
    return (FragmentSystemLogBinding)bind(component, view, R.layout.fragment_system_log);
  }
}

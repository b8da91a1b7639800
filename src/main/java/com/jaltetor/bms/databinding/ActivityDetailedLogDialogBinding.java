/*
 * Declares the data-binding class for the activity_detailed_log_dialog layout. It exposes the
 * layout's progress bar and tvNumber text view and holds a DetailedLogDialogActivityViewModel for
 * a subclass to push into the views. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;

public abstract class ActivityDetailedLogDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNumber;

  /**
   * Written only by the subclass setter; the getter returns null until a model has been set.
   */
  @Bindable
  protected DetailedLogDialogActivityViewModel mDetailedLogDialogActivityViewModel;

  protected ActivityDetailedLogDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvNumber = tvNumber;
  }

  /**
   * An implementation stores the model and schedules a rebind of the views that read it; null is
   * accepted.
   */
  public abstract void setDetailedLogDialogActivityViewModel(
      @Nullable DetailedLogDialogActivityViewModel detailedLogDialogActivityViewModel);

  @Nullable
  public DetailedLogDialogActivityViewModel getDetailedLogDialogActivityViewModel() {
    return mDetailedLogDialogActivityViewModel;
  }

  @NonNull
  public static ActivityDetailedLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailedLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the returned binding always belongs to
    // activity_detailed_log_dialog.
    return ViewDataBinding.<ActivityDetailedLogDialogBinding>inflateInternal(inflater, R.layout.activity_detailed_log_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailedLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailedLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDetailedLogDialogBinding>inflateInternal(inflater, R.layout.activity_detailed_log_dialog, null, false, component);
  }

  public static ActivityDetailedLogDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailedLogDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_detailed_log_dialog instead of inflating a new
    // one.
    return (ActivityDetailedLogDialogBinding)bind(component, view, R.layout.activity_detailed_log_dialog);
  }
}

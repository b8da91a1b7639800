/*
 * Declares the typed view holder for the activity_instruction layout. Its two text views are
 * public final fields, and a bindable field holds the InstructionActivityViewModel that a subclass
 * assigns. Static factories create instances. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * inflateInternal with this layout's id. bind casts the binding the base class returns for a view
 * that is already inflated.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

public abstract class ActivityInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTongyi;

  @Bindable
  protected InstructionActivityViewModel mInstructionActivityViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive here
   * already located and cast by the subclass constructor.
   */
  protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTongyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTongyi = tvTongyi;
  }

  public abstract void setInstructionActivityViewModel(
      @Nullable InstructionActivityViewModel instructionActivityViewModel);

  /**
   * Returns whatever the last setInstructionActivityViewModel call stored, or null before the
   * first call.
   */
  @Nullable
  public InstructionActivityViewModel getInstructionActivityViewModel() {
    return mInstructionActivityViewModel;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot returns a root view that is not attached to
    // any parent.
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, null, false, component);
  }

  public static ActivityInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding for view under layout id
    // activity_instruction.
    return (ActivityInstructionBinding)bind(component, view, R.layout.activity_instruction);
  }
}

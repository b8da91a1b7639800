/*
 * Implements the instruction-screen binding. A bit mask records what needs refreshing, and
 * executeBindings copies values from InstructionActivityViewModel into the views. Setting the view
 * model or calling invalidateAll sets a bit and requests a rebind. The content field is observed
 * through registration slot 0, so a later change to it comes back through onFieldChange as another
 * bit. executeBindings clears the mask and updates only the views whose bits are set.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

public class ActivityInstructionBindingImpl extends ActivityInstructionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only tv_tongyi is found by id, at slot 3 of the 4-slot array mapBindings fills; slots 0 to 2
    // hold the root LinearLayout, tvContent and the inner LinearLayout.
    sViewsWithIds.put(R.id.tv_tongyi, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  /**
   * Bits: 0x1 means content changed, 0x2 means the view model was replaced, 0x4 means full
   * invalidation. The field starts with every bit set until the constructor's invalidateAll
   * overwrites it.
   */
  private long mDirtyFlags = -1L;
  public ActivityInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, used for the content field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so other pending bits are dropped; 0x4 alone matches both masks
        // in executeBindings, so every view is still refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the only variable id accepted; any other id changes nothing and returns false.
    if (10 == variableId) {
      setInstructionActivityViewModel((InstructionActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstructionActivityViewModel(@Nullable InstructionActivityViewModel InstructionActivityViewModel) {
    this.mInstructionActivityViewModel = InstructionActivityViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInstructionActivityViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInstructionActivityViewModelContent(androidx.databinding.ObservableField<java.lang.String> InstructionActivityViewModelContent, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a change of the whole field, sets bit 0x1; other ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String instructionActivityViewModelContentGet = null;
    me.frame.mvvm.binding.command.BindingCommand<Object> aaaAndroidViewViewOnClickCommand = null;
    com.jaltetor.bms.viewmodel.InstructionActivityViewModel instructionActivityViewModel = mInstructionActivityViewModel;
    androidx.databinding.ObservableField<java.lang.String> instructionActivityViewModelContent = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (instructionActivityViewModel != null) {
          // read InstructionActivityViewModel.content
          instructionActivityViewModelContent = instructionActivityViewModel.getContent();
        }
        // Points the slot 0 observer at the current content field, or drops it when the view model
        // or field is null, so replacing the view model moves the observation.
        updateRegistration(0, instructionActivityViewModelContent);


        if (instructionActivityViewModelContent != null) {
          // read InstructionActivityViewModel.content.get()
          instructionActivityViewModelContentGet = instructionActivityViewModelContent.get();
        }
    }
    // Example: a content change alone leaves the mask at 0x1. 0x1 & 0x7 is nonzero, so the text is
    // refreshed, but 0x1 & 0x6 is zero, so the click command is not read or applied again.
    if ((dirtyFlags & 0x6L) != 0) {



        if (instructionActivityViewModel != null) {
          // read InstructionActivityViewModel.aaa
          aaaAndroidViewViewOnClickCommand = instructionActivityViewModel.getAaa();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, aaaAndroidViewViewOnClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, instructionActivityViewModelContentGet);
    }
  }
}

/*
 * Binds the item_monitoring_viewmodel layout without pushing any data into it. It locates the root
 * LinearLayout and the two TextViews, stores the view model when one is set, and clears its dirty
 * flags when a rebind runs. The flag handling has the same shape as the other bindings, but no
 * view reads the view model and no field is observed.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class ItemMonitoringViewmodelBindingImpl extends ItemMonitoringViewmodelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_index and tv_title are found by id and placed at indices 1 and 2 of the array that
    // mapBindings builds. The root takes index 0, which gives the size 3 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_index, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMonitoringViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMonitoringViewmodelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is registered for change tracking, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidate bit. It only makes hasPendingBindings report true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // Only id 23 is handled; any other id returns false, and a value of another type fails the
    // cast.
    if (23 == variableId) {
      setMonitoringItemViewModel((com.jaltetor.bms.itemviewmodel.MonitoringItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMonitoringItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.MonitoringItemViewModel MonitoringItemViewModel) {
    // The value is only stored: no dirty bit is set and no rebind is requested, since no view
    // depends on it.
    this.mMonitoringItemViewModel = MonitoringItemViewModel;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags turns hasPendingBindings false; there is nothing to write into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): monitoringItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps eight views of a device list row in step with a MonitoringDeviceListItemViewModel through
 * a bitmask of dirty flags. Setting the view model, or a change in one of its six observable
 * fields, sets a bit and requests a rebind. executeBindings later takes and clears the mask under
 * the lock. It then re-reads only the fields whose bits are set, re-registers their observers and
 * writes the values into the views. Every access to mDirtyFlags is synchronized on the instance,
 * because setters and field callbacks may run on a thread other than the one running
 * executeBindings.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemMonitoringDeviceViewmodelBindingImpl extends ItemMonitoringDeviceViewmodelBinding {

  /**
   * Both stay null because the layout has no included layouts and no views looked up by id, so
   * mapBindings finds all eight views by their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 gets the click command. mboundView2 and mboundView3 follow isSelect, and
   * mboundView3 also shows name. mboundView4 shows mac, mboundView5 an image chosen from rssi,
   * mboundView6 batteryType and mboundView7 cellSeriesNum.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * mapBindings returns an array of eight views, indices 0 to 7, which the private constructor
   * casts into the fields.
   */
  public ItemMonitoringDeviceViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMonitoringDeviceViewmodelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six local field slots, ids 0 to 5, one for each observable field of the view model that
    // updateRegistration watches.
    super(bindingComponent, root, 6
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag is cleared once the view has been found through it, which leaves the tag free for
    // other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can find it
    // later.
    setRootTag(root);
    // Schedules the first full bind; until it runs, every view keeps its inflated state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the catch-all bit. Every branch mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
      // 0xc0, 0xd0, 0xe0) contains it, so all views are refreshed. Assigning instead of OR-ing is
      // enough because this bit already covers every other one.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is set, including the 0x80 the constructor leaves before the first
    // executeBindings.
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
    // Only id 21 is handled, the same id the setter announces through notifyPropertyChanged. Any
    // other id changes nothing and returns false. A value of the wrong type fails the cast with
    // ClassCastException.
    if (21 == variableId) {
      setMonitoringDeviceListItemViewModel((com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMonitoringDeviceListItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel MonitoringDeviceListItemViewModel) {
    // Bit 0x40 marks the view model itself as replaced. Every branch mask also contains 0x40, so a
    // new or null view model re-reads all fields and moves all six observers to the new fields.
    this.mMonitoringDeviceListItemViewModel = MonitoringDeviceListItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Listeners on the binding are told first. A rebind is then scheduled instead of run at once,
    // so several setter calls before the next frame share one executeBindings pass.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 mac, 1 rssi, 2
    // name, 3 cellSeriesNum, 4 batteryType, 5 isSelect. An unknown slot returns false and causes
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMonitoringDeviceListItemViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMonitoringDeviceListItemViewModelRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMonitoringDeviceListItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMonitoringDeviceListItemViewModelCellSeriesNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMonitoringDeviceListItemViewModelBatteryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeMonitoringDeviceListItemViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMonitoringDeviceListItemViewModelMac(androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelMac, int fieldId) {
    // fieldId 0 is the whole-value change that an ObservableField reports from set(). Only then is
    // the bit set and true returned, which makes the base class schedule a rebind. The four
    // handlers below follow the same pattern with bits 0x2 to 0x10.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonitoringDeviceListItemViewModelRssi(androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelRssi, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonitoringDeviceListItemViewModelName(androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonitoringDeviceListItemViewModelCellSeriesNum(androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelCellSeriesNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonitoringDeviceListItemViewModelBatteryType(androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelBatteryType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * isSelect uses bit 0x20, which executeBindings tests with mask 0xe0 to re-apply both the image
   * background of mboundView2 and the text color of mboundView3.
   */
  private boolean onChangeMonitoringDeviceListItemViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListItemViewModelIsSelect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed in one locked step. A change that arrives during the pass sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null or false, so a null view model or a null field leaves the texts
    // null and isSelect false.
    java.lang.String MonitoringDeviceListItemViewModelMacGet = null;
    androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelMac = null;
    java.lang.String MonitoringDeviceListItemViewModelRssiGet = null;
    java.lang.String MonitoringDeviceListItemViewModelCellSeriesNumGet = null;
    java.lang.String MonitoringDeviceListItemViewModelBatteryTypeGet = null;
    com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel MonitoringDeviceListItemViewModel = mMonitoringDeviceListItemViewModel;
    java.lang.String MonitoringDeviceListItemViewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelRssi = null;
    boolean isSelectGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListItemViewModelIsSelect = null;
    androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelName = null;
    androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelCellSeriesNum = null;
    androidx.databinding.ObservableField<java.lang.String> MonitoringDeviceListItemViewModelBatteryType = null;
    BindingCommand<java.lang.Object> MonitoringDeviceListItemViewModelBcGetOnBindingCommand = null;

    // 0xff covers all eight bits; when no bit is set, nothing is read or written.
    if ((dirtyFlags & 0xffL) != 0) {


      // Example: a mac change sets 0x1. Since 0x1 & 0xc1 is nonzero, mac is re-read; since 0x1 &
      // 0xc2 is zero, rssi and the other fields are left alone.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.mac
          MonitoringDeviceListItemViewModelMac = MonitoringDeviceListItemViewModel.getMac();
        }
        // Called even when the field is null, so the observer on the previous view model's mac is
        // dropped. This registration is what routes later mac changes to onFieldChange slot 0.
        updateRegistration(0, MonitoringDeviceListItemViewModelMac);


        if (MonitoringDeviceListItemViewModelMac != null) {
          // read MonitoringDeviceListItemViewModel.mac.get()
          MonitoringDeviceListItemViewModelMacGet = MonitoringDeviceListItemViewModelMac.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.rssi
          MonitoringDeviceListItemViewModelRssi = MonitoringDeviceListItemViewModel.getRssi();
        }
        updateRegistration(1, MonitoringDeviceListItemViewModelRssi);


        if (MonitoringDeviceListItemViewModelRssi != null) {
          // read MonitoringDeviceListItemViewModel.rssi.get()
          MonitoringDeviceListItemViewModelRssiGet = MonitoringDeviceListItemViewModelRssi.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.name
          MonitoringDeviceListItemViewModelName = MonitoringDeviceListItemViewModel.getName();
        }
        updateRegistration(2, MonitoringDeviceListItemViewModelName);


        if (MonitoringDeviceListItemViewModelName != null) {
          // read MonitoringDeviceListItemViewModel.name.get()
          MonitoringDeviceListItemViewModelNameGet = MonitoringDeviceListItemViewModelName.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.cellSeriesNum
          MonitoringDeviceListItemViewModelCellSeriesNum = MonitoringDeviceListItemViewModel.getCellSeriesNum();
        }
        updateRegistration(3, MonitoringDeviceListItemViewModelCellSeriesNum);


        if (MonitoringDeviceListItemViewModelCellSeriesNum != null) {
          // read MonitoringDeviceListItemViewModel.cellSeriesNum.get()
          MonitoringDeviceListItemViewModelCellSeriesNumGet = MonitoringDeviceListItemViewModelCellSeriesNum.get();
        }
      }
      // bc is not observed, so it is re-read only when the view model is set or after a full
      // invalidate.
      if ((dirtyFlags & 0xc0L) != 0) {

          if (MonitoringDeviceListItemViewModel != null) {
            // read MonitoringDeviceListItemViewModel.bc
            MonitoringDeviceListItemViewModelBcGetOnBindingCommand = MonitoringDeviceListItemViewModel.getBc();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.batteryType
          MonitoringDeviceListItemViewModelBatteryType = MonitoringDeviceListItemViewModel.getBatteryType();
        }
        updateRegistration(4, MonitoringDeviceListItemViewModelBatteryType);


        if (MonitoringDeviceListItemViewModelBatteryType != null) {
          // read MonitoringDeviceListItemViewModel.batteryType.get()
          MonitoringDeviceListItemViewModelBatteryTypeGet = MonitoringDeviceListItemViewModelBatteryType.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (MonitoringDeviceListItemViewModel != null) {
          // read MonitoringDeviceListItemViewModel.isSelect
          MonitoringDeviceListItemViewModelIsSelect = MonitoringDeviceListItemViewModel.isSelect();
        }
        updateRegistration(5, MonitoringDeviceListItemViewModelIsSelect);


        // safeUnbox turns a null Boolean into false.
        if (MonitoringDeviceListItemViewModelIsSelect != null) {
          // read MonitoringDeviceListItemViewModel.isSelect.get()
          isSelectGet = ViewDataBinding.safeUnbox(MonitoringDeviceListItemViewModelIsSelect.get());
        }
      }
    }
    // Rebound only on a new view model or a full invalidate; with a null view model the adapter is
    // called with a null command.
    if ((dirtyFlags & 0xc0L) != 0) {

      ViewAdapter.onClickCommand(this.mboundView1, MonitoringDeviceListItemViewModelBcGetOnBindingCommand, false);
    }
    // mboundView3 takes its color from isSelect and its text from name, so it appears in this
    // branch and the next. A name change alone (0x4) leaves the color as it was.
    if ((dirtyFlags & 0xe0L) != 0) {

      com.jaltetor.bms.binding.progress.ViewAdapter.setMonitoringImgBg(this.mboundView2, isSelectGet);
      com.jaltetor.bms.binding.progress.ViewAdapter.setMainListTvColor(this.mboundView3, isSelectGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MonitoringDeviceListItemViewModelNameGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, MonitoringDeviceListItemViewModelMacGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // The rssi string, which may be null, is passed as is to setDeviceImgBg for mboundView5.
      com.jaltetor.bms.binding.progress.ViewAdapter.setDeviceImgBg(this.mboundView5, MonitoringDeviceListItemViewModelRssiGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, MonitoringDeviceListItemViewModelBatteryTypeGet);
    }
    // mboundView7 is rewritten only when bit 0x8, 0x40 or 0x80 is set, just as mboundView6 above
    // depends on 0x10, 0x40 or 0x80.
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, MonitoringDeviceListItemViewModelCellSeriesNumGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): monitoringDeviceListItemViewModel.mac
      flag 1 (0x2L): monitoringDeviceListItemViewModel.rssi
      flag 2 (0x4L): monitoringDeviceListItemViewModel.name
      flag 3 (0x8L): monitoringDeviceListItemViewModel.cellSeriesNum
      flag 4 (0x10L): monitoringDeviceListItemViewModel.batteryType
      flag 5 (0x20L): monitoringDeviceListItemViewModel.isSelect
      flag 6 (0x40L): monitoringDeviceListItemViewModel
      flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Implements the main-screen binding. It fills the view fields from the array mapBindings returns
 * and tracks pending work in a bit mask. executeBindings copies values and click commands from
 * MainActivityViewModel into the views. The view model's observable loading and time fields are
 * watched in registration slots 0 and 1. A change to either field, a new view model, or
 * invalidateAll each sets its own bit. executeBindings clears the mask under a lock and tests
 * combined masks, so a view is updated only when something it reads has changed.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout1, 6);
    sViewsWithIds.put(R.id.relativeLayout2, 7);
    sViewsWithIds.put(R.id.title_layout, 8);
    sViewsWithIds.put(R.id.viewpager, 9);
    sViewsWithIds.put(R.id.linearLayout2, 10);
    sViewsWithIds.put(R.id.tabLayout, 11);
    sViewsWithIds.put(R.id.ll_home1, 12);
    sViewsWithIds.put(R.id.img1, 13);
    sViewsWithIds.put(R.id.tv1, 14);
    sViewsWithIds.put(R.id.view1, 15);
    sViewsWithIds.put(R.id.ll_home2, 16);
    sViewsWithIds.put(R.id.img2, 17);
    sViewsWithIds.put(R.id.tv2, 18);
    sViewsWithIds.put(R.id.view2, 19);
    sViewsWithIds.put(R.id.ll_home3, 20);
    sViewsWithIds.put(R.id.img3, 21);
    sViewsWithIds.put(R.id.tv3, 22);
    sViewsWithIds.put(R.id.view3, 23);
    sViewsWithIds.put(R.id.avi, 24);
    // Views found by id fill slots 6 to 25 of the 26-slot array. Slots 0 to 5 hold the root
    // layoutp, the unnamed ImageView, TextView and ImageView at 1 to 3, linearLayout1 at 4 and a
    // CardView at 5.
    sViewsWithIds.put(R.id.tv_title, 25);
  }
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  /**
   * Shown as VISIBLE when loading is true and as GONE otherwise, including when loading is null.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView5;

  /**
   * Bits: 0x1 means loading changed, 0x2 time changed, 0x4 view model replaced, 0x8 full
   * invalidation. 0x10 and 0x20 appear only in the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives two observable slots: slot 0 observes loading, slot 1
    // observes time.
    super(bindingComponent, root, 2
        , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[23]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.layoutp.setTag(null);
    this.linearLayout1.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so an invalidation
        // refreshes every bound view.
        mDirtyFlags = 0x8L;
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
    // 19 is the only variable id accepted here; any other id returns false and stores nothing.
    if (19 == variableId) {
      setMainActivityViewModel((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainActivityViewModel(@Nullable MainActivityViewModel MainActivityViewModel) {
    this.mMainActivityViewModel = MainActivityViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainActivityViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMainActivityViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-field change (fieldId 0) of loading sets 0x1. Among the inner masks, 0x1 falls only in
   * 0xd, so only the CardView visibility is recomputed.
   */
  private boolean onChangeMainActivityViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> MainActivityViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A time change sets 0x2, which falls only in 0xe among the inner masks, so only mboundView2's
   * text is redone.
   */
  private boolean onChangeMainActivityViewModelTime(androidx.databinding.ObservableField<java.lang.String> MainActivityViewModelTime, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidViewViewVISIBLEMainActivityViewModelLoadingTrueInt8 = false;
    java.lang.Boolean mainActivityViewModelLoadingGet = null;
    java.lang.String mainActivityViewModelTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> mainActivityViewModelTime = null;
    me.frame.mvvm.binding.command.BindingCommand<Object> mainActivityViewModelAaAndroidViewViewOnClickCommand = null;
    com.jaltetor.bms.viewmodel.MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
    me.frame.mvvm.binding.command.BindingCommand<Object> mainActivityViewModelOpenDrawerAndroidViewViewOnClickCommand = null;
    me.frame.mvvm.binding.command.BindingCommand<Object> mainActivityViewModelPopupAndroidViewViewOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> mainActivityViewModelLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // The three click commands depend only on the view model reference, so they are read again
        // only for bits 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0 && mainActivityViewModel != null) {
          // read MainActivityViewModel.aa
          mainActivityViewModelAaAndroidViewViewOnClickCommand = mainActivityViewModel.getAa();
          // read MainActivityViewModel.openDrawer
          mainActivityViewModelOpenDrawerAndroidViewViewOnClickCommand = mainActivityViewModel.getOpenDrawer();
          // read MainActivityViewModel.popup
          mainActivityViewModelPopupAndroidViewViewOnClickCommand = mainActivityViewModel.getPopup();
        }

        if ((dirtyFlags & 0xdL) != 0) {


            if (mainActivityViewModel != null) {
              // read MainActivityViewModel.loading
              mainActivityViewModelLoading = mainActivityViewModel.getLoading();
            }
            // Points the slot 0 observer at the current loading field, or drops it when the field
            // or the view model is null.
            updateRegistration(0, mainActivityViewModelLoading);


            if (mainActivityViewModelLoading != null) {
              // read MainActivityViewModel.loading.get()
              mainActivityViewModelLoadingGet = mainActivityViewModelLoading.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(MainActivityViewModel.loading.get())
            androidViewViewVISIBLEMainActivityViewModelLoadingTrueInt8 = androidx.databinding.ViewDataBinding.safeUnbox(mainActivityViewModelLoadingGet);
            // safeUnbox just above turns a null Boolean into false, so a missing view model or
            // loading value hides the CardView. This branch records the case taken in the local
            // mask: 0x20 for true, 0x10 for false.
            if((dirtyFlags & 0xdL) != 0) {
              if(androidViewViewVISIBLEMainActivityViewModelLoadingTrueInt8) {
                    dirtyFlags |= 0x20L;
              }
              else {
                    dirtyFlags |= 0x10L;
              }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if (mainActivityViewModel != null) {
              // read MainActivityViewModel.time
              mainActivityViewModelTime = mainActivityViewModel.getTime();
            }
            // As with slot 0, the slot 1 observer follows the current time field, or is dropped
            // when that field is null.
            updateRegistration(1, mainActivityViewModelTime);


            if (mainActivityViewModelTime != null) {
              // read MainActivityViewModel.time.get()
              mainActivityViewModelTimeGet = mainActivityViewModelTime.get();
            }
        }
    }
    // Example: right after the view model is set, the mask is 0x4. 0x4 & 0xc, 0x4 & 0xd and 0x4 &
    // 0xe are all nonzero, so the commands, the time text and the visibility are all applied.
    if ((dirtyFlags & 0xcL) != 0) {

      // Each command is null when the view model is null. Each is passed to
      // ViewAdapter.onClickCommand with false as the third argument: the getAa() result for
      // linearLayout1, openDrawer for mboundView1 and popup for mboundView3.
      me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearLayout1, mainActivityViewModelAaAndroidViewViewOnClickCommand, false);
      me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mainActivityViewModelOpenDrawerAndroidViewViewOnClickCommand, false);
      me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mainActivityViewModelPopupAndroidViewViewOnClickCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null view model or time value passes null as the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainActivityViewModelTimeGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView5.setVisibility(androidViewViewVISIBLEMainActivityViewModelLoadingTrueInt8 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}

/*
 * Connects a BandLEDActivityViewModel to the acticity_band_led views. Listeners are registered on
 * six observables of the view model, and each change is recorded as a bit in mDirtyFlags; the next
 * rebind then pushes only the affected values into the views. onFieldChange sets one bit per
 * observable, setting the view model sets 0x40, and invalidateAll sets 0x80. executeBindings takes
 * and clears the bits under the object lock, re-reads the view model, re-registers the observables
 * and calls the binding adapters whose masks match. The bits, the registration ids 0 to 5 and the
 * onFieldChange cases must stay aligned.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActicityBandLedBindingImpl extends ActicityBandLedBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets no include data.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, mapped to slots 8 to 11 of the bindings
   * array; slots 0 to 7 are filled from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout1, 8);
    sViewsWithIds.put(R.id.tv, 9);
    sViewsWithIds.put(R.id.textInputEditText, 10);
    sViewsWithIds.put(R.id.avi, 11);
  }
  // views
  @NonNull
  private final ImageView mboundView2;
  /**
   * Filled by the item adapter in executeBindings; the parent class has no public field for it.
   */
  @NonNull
  private final RecyclerView mboundView4;
  /**
   * Container whose visibility follows the loading flag.
   */
  @NonNull
  private final RelativeLayout mboundView7;

  public ActicityBandLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the view tree once into a 12-slot array (8 tagged views plus 4 from sViewsWithIds);
    // the private constructor then takes the views out of their slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActicityBandLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observables this binding can listen to, matching registration ids 0 to 5.
    // Slot 0, the root LinearLayout, is passed as layout and so ends up in layout_2, while slot 8
    // becomes layout1.
    super(bindingComponent, root, 6
        , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The binding tags were needed only by mapBindings, so each tagged view has its tag reset to
    // null.
    this.ivBack.setTag(null);
    this.layout_2.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.smart.setTag(null);
    this.tvQuxiao.setTag(null);
    this.tvTongyi.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // Marks the constant bindings dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing instead of or-ing drops any pending bits, but 0x80 alone still selects every
      // block in executeBindings, since each mask there contains 0x80 (for example 0xc1 & 0x80 is
      // nonzero).
      mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x80 left by invalidateAll, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the id this setter notifies, is accepted; a value of another type fails the cast,
    // and any other id returns false without storing anything.
    if (1 == variableId) {
      setBandLEDActivityViewModel((BandLEDActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBandLEDActivityViewModel(@Nullable BandLEDActivityViewModel BandLEDActivityViewModel) {
    mBandLEDActivityViewModel = BandLEDActivityViewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask that reads the view model (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
      // 0xe0), so a new view model re-reads all six observables and all five commands on the next
      // pass.
      mDirtyFlags |= 0x40L;
    }
    // Tells callbacks registered on this binding that property id 1 changed; the rebind is
    // requested after that.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings, so case n handles
    // the observable registered as n and sets bit 1 << n; returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBandLEDActivityViewModelIsNoMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeBandLEDActivityViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BandLedItemViewModel>) object, fieldId);
      case 2 :
        return onChangeBandLEDActivityViewModelIsLoadmoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeBandLEDActivityViewModelIsSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeBandLEDActivityViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeBandLEDActivityViewModelIsRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    // Ids outside 0 to 5 are never registered here, so they cause no rebind.
    return false;
  }
  private boolean onChangeBandLEDActivityViewModelIsNoMore(androidx.databinding.ObservableField<java.lang.Boolean> BandLEDActivityViewModelIsNoMore, int fieldId) {
    // Only the whole-value notification BR._all marks the bit. ObservableField.set reports that
    // id, so each set of isNoMore sets 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBandLEDActivityViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BandLedItemViewModel> BandLEDActivityViewModelItemData, int fieldId) {
    // List changes also reach this method as BR._all, so adding, removing or replacing items sets
    // 0x2 and the adapter block runs again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which reruns only the load-more block unless the view model also changed.
   */
  private boolean onChangeBandLEDActivityViewModelIsLoadmoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> BandLEDActivityViewModelIsLoadmoreFinish, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which reruns only the isSearch visibility block.
   */
  private boolean onChangeBandLEDActivityViewModelIsSearch(androidx.databinding.ObservableField<java.lang.Boolean> BandLEDActivityViewModelIsSearch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x10, which reruns only the loading visibility block.
   */
  private boolean onChangeBandLEDActivityViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> BandLEDActivityViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x20, which reruns only the refresh-finish block.
   */
  private boolean onChangeBandLEDActivityViewModelIsRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> BandLEDActivityViewModelIsRefreshFinish, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // Copying and clearing under the lock means a change reported while this pass runs sets a
      // fresh bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every block of this pass works on the same view model even if the
    // setter runs meanwhile.
    com.jaltetor.bms.viewmodel.BandLEDActivityViewModel bandLEDActivityViewModel = mBandLEDActivityViewModel;
    java.lang.Boolean isLoadmoreFinishGet = null;
    androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BandLedItemViewModel> bandLEDActivityViewModelItemData = null;
    int bandLEDActivityViewModelIsSearchVisibleViewGone = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.jaltetor.bms.itemviewmodel.BandLedItemViewModel> bandLEDActivityViewModelItemDataItemBinding = null;
    me.frame.mvvm.binding.command.BindingCommand bandLEDActivityViewModelDeleteOnClickCommand = null;
    boolean isNoMoreBooleanFalse = false;
    androidx.databinding.ObservableField<java.lang.Boolean> bandLEDActivityViewModelIsNoMore = null;
    me.frame.mvvm.binding.command.BindingCommand bandLEDActivityViewModelRefreshCommand = null;
    boolean isRefreshFinishBooleanTrue = false;
    me.frame.mvvm.binding.command.BindingCommand bandLEDActivityViewModelStopBle = null;
    me.frame.mvvm.binding.command.BindingCommand bandLEDActivityViewModelAdd = null;
    me.frame.mvvm.binding.command.BindingCommand bandLEDActivityViewModelBack = null;
    java.lang.Boolean isSearchGet = null;
    boolean isLoadmoreFinishGetBooleanFalse = false;
    androidx.databinding.ObservableField<java.lang.Boolean> bandLEDActivityViewModelIsLoadmoreFinish = null;
    int bandLEDActivityViewModelLoadingViewVisible = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> bandLEDActivityViewModelIsSearch = null;
    androidx.databinding.ObservableField<java.lang.Boolean> bandLEDActivityViewModelLoading = null;
    java.lang.Boolean isNoMoreGet = null;
    java.lang.Boolean loadingGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> bandLEDActivityViewModelIsRefreshFinish = null;
    java.lang.Boolean isRefreshFinishGet = null;

    // 0xff covers the eight source bits 0x1 to 0x80; the bits from 0x100 up are only added inside
    // this block.
    if ((dirtyFlags & 0xff) != 0) {


        // Runs on an isNoMore change (0x1), a new view model (0x40) or a full invalidate (0x80).
        if ((dirtyFlags & 0xc1) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.isNoMore
                    bandLEDActivityViewModelIsNoMore = bandLEDActivityViewModel.isNoMore();
                }
                // Points listener slot 0 at the current isNoMore field and drops the listener on a
                // previous view model's field; a null field just removes it.
                updateRegistration(0, bandLEDActivityViewModelIsNoMore);


                // A null view model or field leaves isNoMoreGet null, and safeUnbox turns that
                // into false, so setLayoutNoMore receives false.
                if (bandLEDActivityViewModelIsNoMore != null) {
                    // read BandLEDActivityViewModel.isNoMore.get()
                    isNoMoreGet = bandLEDActivityViewModelIsNoMore.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isNoMore.get())
                isNoMoreBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNoMoreGet);
        }
        // The commands come from plain getters, not observables, so only 0x40 or 0x80 refreshes
        // them; with a null view model all five stay null and are passed on as null.
        if ((dirtyFlags & 0xc0) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.refreshCommand
                    bandLEDActivityViewModelRefreshCommand = bandLEDActivityViewModel.getRefreshCommand();
                    // read BandLEDActivityViewModel.stopBle
                    bandLEDActivityViewModelStopBle = bandLEDActivityViewModel.getStopBle();
                    // read BandLEDActivityViewModel.delete
                    bandLEDActivityViewModelDeleteOnClickCommand = bandLEDActivityViewModel.getDelete();
                    // read BandLEDActivityViewModel.add
                    bandLEDActivityViewModelAdd = bandLEDActivityViewModel.getAdd();
                    // read BandLEDActivityViewModel.back
                    bandLEDActivityViewModelBack = bandLEDActivityViewModel.getBack();
                }
        }
        // itemData and itemBinding are read together because the adapter call needs both. Only
        // itemData is registered, so a new itemBinding alone is picked up only on 0x40 or 0x80.
        if ((dirtyFlags & 0xc2) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.itemData
                    bandLEDActivityViewModelItemData = bandLEDActivityViewModel.getItemData();
                    // read BandLEDActivityViewModel.itemBinding
                    bandLEDActivityViewModelItemDataItemBinding = bandLEDActivityViewModel.getItemBinding();
                }
                updateRegistration(1, bandLEDActivityViewModelItemData);
        }
        // Example: isLoadmoreFinish.set(true) sets only 0x4, so this block and the loadMoreFinish
        // call run and no other observable is read again.
        if ((dirtyFlags & 0xc4) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.isLoadmoreFinish
                    bandLEDActivityViewModelIsLoadmoreFinish = bandLEDActivityViewModel.isLoadmoreFinish();
                }
                updateRegistration(2, bandLEDActivityViewModelIsLoadmoreFinish);


                if (bandLEDActivityViewModelIsLoadmoreFinish != null) {
                    // read BandLEDActivityViewModel.isLoadmoreFinish.get()
                    isLoadmoreFinishGet = bandLEDActivityViewModelIsLoadmoreFinish.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isLoadmoreFinish.get())
                isLoadmoreFinishGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLoadmoreFinishGet);
        }
        // isSearch true gives View.VISIBLE; false, a null field or no view model gives View.GONE
        // for the image bound to the delete command.
        if ((dirtyFlags & 0xc8) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.isSearch
                    bandLEDActivityViewModelIsSearch = bandLEDActivityViewModel.isSearch();
                }
                updateRegistration(3, bandLEDActivityViewModelIsSearch);


                if (bandLEDActivityViewModelIsSearch != null) {
                    // read BandLEDActivityViewModel.isSearch.get()
                    isSearchGet = bandLEDActivityViewModelIsSearch.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isSearch.get())
                isSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(isSearchGet);
            if((dirtyFlags & 0xc8) != 0) {
                if(isSearchGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isSearch.get()) ? View.VISIBLE : View.GONE
                bandLEDActivityViewModelIsSearchVisibleViewGone = ((isSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // loading true shows mboundView7; false or a missing value gives View.GONE, which also
        // takes it out of the layout.
        if ((dirtyFlags & 0xd0) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.loading
                    bandLEDActivityViewModelLoading = bandLEDActivityViewModel.getLoading();
                }
                updateRegistration(4, bandLEDActivityViewModelLoading);


                if (bandLEDActivityViewModelLoading != null) {
                    // read BandLEDActivityViewModel.loading.get()
                    loadingGet = bandLEDActivityViewModelLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.loading.get())
                loadingGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingGet);
            if((dirtyFlags & 0xd0) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.loading.get()) ? View.VISIBLE : View.GONE
                bandLEDActivityViewModelLoadingViewVisible = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe0 is 0x20 | 0x40 | 0x80; a missing isRefreshFinish value unboxes to false.
        if ((dirtyFlags & 0xe0) != 0) {

                if (bandLEDActivityViewModel != null) {
                    // read BandLEDActivityViewModel.isRefreshFinish
                    bandLEDActivityViewModelIsRefreshFinish = bandLEDActivityViewModel.isRefreshFinish();
                }
                updateRegistration(5, bandLEDActivityViewModelIsRefreshFinish);


                if (bandLEDActivityViewModelIsRefreshFinish != null) {
                    // read BandLEDActivityViewModel.isRefreshFinish.get()
                    isRefreshFinishGet = bandLEDActivityViewModelIsRefreshFinish.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isRefreshFinish.get())
                isRefreshFinishBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshFinishGet);
        }
    }
    // Click and refresh handlers are attached only when the commands were re-read; the false
    // argument is passed unchanged to each onClickCommand adapter.
    if ((dirtyFlags & 0xc0) != 0) {

        me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, bandLEDActivityViewModelBack, false);
        me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, bandLEDActivityViewModelDeleteOnClickCommand, false);
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshCommand(this.smart, bandLEDActivityViewModelRefreshCommand);
        me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuxiao, bandLEDActivityViewModelStopBle, false);
        me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTongyi, bandLEDActivityViewModelAdd, false);
    }
    // Uses the VISIBLE or GONE value computed in the isSearch block, under the same 0xc8 mask.
    if ((dirtyFlags & 0xc8) != 0) {

        this.mboundView2.setVisibility(bandLEDActivityViewModelIsSearchVisibleViewGone);
    }
    // Only a full invalidate (0x80) applies these fixed settings, so they run after construction
    // and again only after another invalidateAll; safeUnbox on a literal just passes true or false
    // through.
    if ((dirtyFlags & 0x80) != 0) {

        me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(true));
        me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView4, 1, false);
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoRefresh(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(false));
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutFooter(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutHeader(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
    }
    if ((dirtyFlags & 0xc2) != 0) {

        // Rebuilds the RecyclerView binding when the list, its item binding or the view model
        // changes; the four trailing nulls leave the optional adapter, item-id,
        // view-holder-factory and diff arguments unset.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView4, bandLEDActivityViewModelItemDataItemBinding, bandLEDActivityViewModelItemData, null, null, null, null);
    }
    if ((dirtyFlags & 0xd0) != 0) {

        // Uses the VISIBLE or GONE value computed in the loading block.
        this.mboundView7.setVisibility(bandLEDActivityViewModelLoadingViewVisible);
    }
    if ((dirtyFlags & 0xc4) != 0) {

        // Each SmartRefreshLayout call here depends on its own bit plus 0x40 and 0x80, so a change
        // to isRefreshFinish, for example, does not send the load-more or no-more state again.
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.loadMoreFinish(this.smart, isLoadmoreFinishGetBooleanFalse);
    }
    if ((dirtyFlags & 0xc1) != 0) {

        // Receives false when isNoMore is unset or there is no view model.
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoMore(this.smart, isNoMoreBooleanFalse);
    }
    if ((dirtyFlags & 0xe0) != 0) {

        // Receives false when isRefreshFinish is unset or there is no view model.
        me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.refreshFinish(this.smart, isRefreshFinishBooleanTrue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bandLEDActivityViewModel.isNoMore
      flag 1 (0x2L): bandLEDActivityViewModel.itemData
      flag 2 (0x4L): bandLEDActivityViewModel.isLoadmoreFinish
      flag 3 (0x8L): bandLEDActivityViewModel.isSearch
      flag 4 (0x10L): bandLEDActivityViewModel.loading
      flag 5 (0x20L): bandLEDActivityViewModel.isRefreshFinish
      flag 6 (0x40L): bandLEDActivityViewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isSearch.get()) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.isSearch.get()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.loading.get()) ? View.VISIBLE : View.GONE
      flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(BandLEDActivityViewModel.loading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

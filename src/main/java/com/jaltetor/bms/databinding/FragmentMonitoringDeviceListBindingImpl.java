/*
 * Keeps the device list screen in step with its view model by recording which inputs changed in a
 * bit set and re-reading only those on the next binding pass. The constructor maps twelve views,
 * clears their tags and calls invalidateAll. After that, setting the view model or a change in an
 * observed field sets a dirty bit and asks for a rebind. executeBindings then takes a snapshot of
 * the bits and clears them, re-registers listeners on six observable members of the view model,
 * and pushes values to the views through adapter methods. Bits 0x1 to 0x20 stand for those six
 * observables, 0x40 for the view model itself and 0x80 for a full invalidation.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class FragmentMonitoringDeviceListBindingImpl extends FragmentMonitoringDeviceListBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 11 of the bindings array so mapBindings can place views that
     * have an id but no binding expression. Slots 0 to 7 are the views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.textInputEditText, 10);
        sViewsWithIds.put(R.id.avi, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings is true from creation. The constructor then
     * replaces this value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonitoringDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array and must exceed the highest slot used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMonitoringDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots. It matches ids 0 to 5 used by updateRegistration
        // and onFieldChange. Slot 0, the root, goes to layout_2 and slot 8 goes to layout1,
        // following the base constructor's parameter order.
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
        // Once each view is resolved, the tags that marked it for mapping are cleared. setRootTag
        // then ties the root view to this binding.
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
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. This is harmless because 0x80 is part of
                // every mask in executeBindings, so the next pass runs every block; for example,
                // 0x80 & 0xc4 is 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; views are not updated until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a field change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the view model variable, the same value passed to notifyPropertyChanged.
        // Any other id returns false so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setMonitoringDeviceListFragmentViewModel((com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonitoringDeviceListFragmentViewModel(@Nullable com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel MonitoringDeviceListFragmentViewModel) {
        this.mMonitoringDeviceListFragmentViewModel = MonitoringDeviceListFragmentViewModel;
        synchronized(this) {
            // ORs rather than assigns so that bits already set by field changes survive. 0x40 is
            // in every mask except the 0x80-only block, so a new view model makes the pass re-read
            // all its properties but not repeat the fixed list and refresh setup.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the view model property changed, then asks for a
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the listener was attached.
        // Returning true means the change marked a dirty bit and should lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMonitoringDeviceListFragmentViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMonitoringDeviceListFragmentViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMonitoringDeviceListFragmentViewModelIsSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMonitoringDeviceListFragmentViewModelIsRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMonitoringDeviceListFragmentViewModelIsLoadmoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMonitoringDeviceListFragmentViewModelIsNoMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel> MonitoringDeviceListFragmentViewModelItemData, int fieldId) {
        // Only field id 0 marks the list dirty (bit 0x1); any other id returns false and schedules
        // nothing. The five handlers below follow the same rule for bits 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListFragmentViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelIsSearch(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListFragmentViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelIsRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListFragmentViewModelIsRefreshFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelIsLoadmoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListFragmentViewModelIsLoadmoreFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringDeviceListFragmentViewModelIsNoMore(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringDeviceListFragmentViewModelIsNoMore, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // this pass runs sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList monitoringDeviceListFragmentViewModelItemData = null;
        int monitoringDeviceListFragmentViewModelLoadingViewVISIBLEViewGONE = 0;
        int monitoringDeviceListFragmentViewModelIsSearchViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding monitoringDeviceListFragmentViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> monitoringDeviceListFragmentViewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> monitoringDeviceListFragmentViewModelIsSearch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> monitoringDeviceListFragmentViewModelIsRefreshFinish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> monitoringDeviceListFragmentViewModelIsLoadmoreFinish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> monitoringDeviceListFragmentViewModelIsNoMore = null;
        boolean monitoringDeviceListFragmentViewModelLoadingGetValue = false;
        boolean monitoringDeviceListFragmentViewModelIsSearchGetValue = false;
        boolean monitoringDeviceListFragmentViewModelIsRefreshFinishGetValue = false;
        boolean monitoringDeviceListFragmentViewModelIsLoadmoreFinishGetValue = false;
        boolean monitoringDeviceListFragmentViewModelIsNoMoreGetValue = false;
        // Read once into a local so that every block in this pass works against the same view
        // model, even if the setter runs concurrently.
        com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel = mMonitoringDeviceListFragmentViewModel;
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> monitoringDeviceListFragmentViewModelAdd = null;
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> monitoringDeviceListFragmentViewModelDelete = null;
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> monitoringDeviceListFragmentViewModelBack = null;
        me.frame.mvvm.binding.command.BindingCommand monitoringDeviceListFragmentViewModelRefreshCommand = null;
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> monitoringDeviceListFragmentViewModelStopBle = null;

        // The commands are read through plain getters and have no dirty bit of their own, so they
        // are refreshed only when the view model is replaced (0x40) or everything is invalidated
        // (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.add
                    monitoringDeviceListFragmentViewModelAdd = monitoringDeviceListFragmentViewModel.getAdd();
                    // read monitoringDeviceListFragmentViewModel.delete
                    monitoringDeviceListFragmentViewModelDelete = monitoringDeviceListFragmentViewModel.getDelete();
                    // read monitoringDeviceListFragmentViewModel.back
                    monitoringDeviceListFragmentViewModelBack = monitoringDeviceListFragmentViewModel.getBack();
                    // read monitoringDeviceListFragmentViewModel.refreshCommand
                    monitoringDeviceListFragmentViewModelRefreshCommand = monitoringDeviceListFragmentViewModel.getRefreshCommand();
                    // read monitoringDeviceListFragmentViewModel.stopBle
                    monitoringDeviceListFragmentViewModelStopBle = monitoringDeviceListFragmentViewModel.getStopBle();
                }
        }
        // Example: when the item list reports a change, mDirtyFlags becomes 0x1, and 0x1 & 0xc1 is
        // nonzero. This block re-reads the item binding and list, and the block at the bottom
        // hands them to the adapter. Every other mask is zero against 0x1 and is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.itemBinding
                    monitoringDeviceListFragmentViewModelItemBinding = monitoringDeviceListFragmentViewModel.getItemBinding();
                    // read monitoringDeviceListFragmentViewModel.itemData
                    monitoringDeviceListFragmentViewModelItemData = monitoringDeviceListFragmentViewModel.getItemData();
                }
                // Runs even when the view model is null. Registering null for slot 0 detaches the
                // listener from the previous list, so a replaced view model stops triggering
                // rebinds.
                updateRegistration(0, monitoringDeviceListFragmentViewModelItemData);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.loading
                    monitoringDeviceListFragmentViewModelLoading = monitoringDeviceListFragmentViewModel.getLoading();
                }
                updateRegistration(1, monitoringDeviceListFragmentViewModelLoading);

                // read monitoringDeviceListFragmentViewModel.loading.get()
                monitoringDeviceListFragmentViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monitoringDeviceListFragmentViewModelLoading != null ? monitoringDeviceListFragmentViewModelLoading.get() : null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(monitoringDeviceListFragmentViewModelLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read monitoringDeviceListFragmentViewModel.loading.get() ? View.VISIBLE : View.GONE
                monitoringDeviceListFragmentViewModelLoadingViewVISIBLEViewGONE = ((monitoringDeviceListFragmentViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.isSearch()
                    monitoringDeviceListFragmentViewModelIsSearch = monitoringDeviceListFragmentViewModel.isSearch();
                }
                updateRegistration(2, monitoringDeviceListFragmentViewModelIsSearch);

                // read monitoringDeviceListFragmentViewModel.isSearch().get()
                monitoringDeviceListFragmentViewModelIsSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monitoringDeviceListFragmentViewModelIsSearch != null ? monitoringDeviceListFragmentViewModelIsSearch.get() : null);
            if((dirtyFlags & 0xc4L) != 0) {
                if(monitoringDeviceListFragmentViewModelIsSearchGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read monitoringDeviceListFragmentViewModel.isSearch().get() ? View.VISIBLE : View.GONE
                monitoringDeviceListFragmentViewModelIsSearchViewVISIBLEViewGONE = ((monitoringDeviceListFragmentViewModelIsSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.isRefreshFinish()
                    monitoringDeviceListFragmentViewModelIsRefreshFinish = monitoringDeviceListFragmentViewModel.isRefreshFinish();
                }
                updateRegistration(3, monitoringDeviceListFragmentViewModelIsRefreshFinish);

                // read monitoringDeviceListFragmentViewModel.isRefreshFinish().get()
                monitoringDeviceListFragmentViewModelIsRefreshFinishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monitoringDeviceListFragmentViewModelIsRefreshFinish != null ? monitoringDeviceListFragmentViewModelIsRefreshFinish.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.isLoadmoreFinish()
                    monitoringDeviceListFragmentViewModelIsLoadmoreFinish = monitoringDeviceListFragmentViewModel.isLoadmoreFinish();
                }
                updateRegistration(4, monitoringDeviceListFragmentViewModelIsLoadmoreFinish);

                // read monitoringDeviceListFragmentViewModel.isLoadmoreFinish().get()
                monitoringDeviceListFragmentViewModelIsLoadmoreFinishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monitoringDeviceListFragmentViewModelIsLoadmoreFinish != null ? monitoringDeviceListFragmentViewModelIsLoadmoreFinish.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (monitoringDeviceListFragmentViewModel != null) {
                    // read monitoringDeviceListFragmentViewModel.isNoMore()
                    monitoringDeviceListFragmentViewModelIsNoMore = monitoringDeviceListFragmentViewModel.isNoMore();
                }
                updateRegistration(5, monitoringDeviceListFragmentViewModelIsNoMore);

                // read monitoringDeviceListFragmentViewModel.isNoMore().get()
                monitoringDeviceListFragmentViewModelIsNoMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monitoringDeviceListFragmentViewModelIsNoMore != null ? monitoringDeviceListFragmentViewModelIsNoMore.get() : null);
        }

        // The commands may be null when no view model is set, and they are still passed to the
        // click and refresh adapters.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, monitoringDeviceListFragmentViewModelBack, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, monitoringDeviceListFragmentViewModelDelete, false);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshCommand(this.smart, monitoringDeviceListFragmentViewModelRefreshCommand);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuxiao, monitoringDeviceListFragmentViewModelStopBle, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTongyi, monitoringDeviceListFragmentViewModelAdd, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView2.setVisibility(monitoringDeviceListFragmentViewModelIsSearchViewVISIBLEViewGONE);
        }
        // Runs only on bit 0x80, meaning after construction or an explicit invalidateAll. The
        // arguments are fixed literals, not view model values, so a new view model does not
        // reapply them.
        if ((dirtyFlags & 0x80L) != 0) {
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView4, 1, false);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoRefresh(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(false));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutFooter(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutHeader(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Gives the recycler view the item binding and the observable list, with the four
            // optional adapter arguments left null. Both come from the same read, so they always
            // belong to the same view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, monitoringDeviceListFragmentViewModelItemBinding, monitoringDeviceListFragmentViewModelItemData, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Applies the visibility worked out in the loading block, in the same pass.
            this.mboundView7.setVisibility(monitoringDeviceListFragmentViewModelLoadingViewVISIBLEViewGONE);
        }
        // The load-more finish, no-more and refresh-finish calls are each applied only when their
        // own bit, 0x40 or 0x80 is set. They run in this order whenever several are dirty in one
        // pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.loadMoreFinish(this.smart, monitoringDeviceListFragmentViewModelIsLoadmoreFinishGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoMore(this.smart, monitoringDeviceListFragmentViewModelIsNoMoreGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.refreshFinish(this.smart, monitoringDeviceListFragmentViewModelIsRefreshFinishGetValue);
        }
    }
}

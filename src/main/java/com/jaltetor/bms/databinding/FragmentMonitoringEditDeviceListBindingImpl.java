/*
 * Keeps the views of the edit-device-list screen in step with a
 * MonitoringEditDeviceListFragmentViewModel. Each observed value owns one bit in mDirtyFlags: bits
 * 0x1–0x20 are the six observables, 0x40 is the view model itself and 0x80 is a full refresh. A
 * change sets its bit and requests a rebind. Later, executeBindings reads and clears the word
 * under the instance lock, rereads the affected view-model values and pushes them to the views.
 * The constructor must finish assigning views before invalidateAll schedules the first pass.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;

import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentMonitoringEditDeviceListBindingImpl extends FragmentMonitoringEditDeviceListBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views (no binding expressions) to slots 8–11 of the 12-slot bindings array.
        // Slots 0–7 hold the views that carry expressions.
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

    public FragmentMonitoringEditDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array. The index of
        // each view there is what the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMonitoringEditDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0–5 handled in onFieldChange.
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
        // Clears the tag that was used to locate each expression view during mapping, so the views
        // no longer carry it.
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
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Every view-model read and the fixed layout setup happen
        // there, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x80 alone is enough: it is part of every mask
                // tested in executeBindings (0xc0, 0xc8, 0xc1, 0xc2, 0xc4, 0xd0, 0xe0, 0x80), so
                // every section runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings. This binding has no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the view-model variable. Any other id leaves this binding untouched and
        // returns false so the caller can tell the variable is unknown here.
        if (28 == variableId) {
            setMonitoringEditDeviceListFragmentViewModel((com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitoringEditDeviceListFragmentViewModel(@Nullable com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel MonitoringEditDeviceListFragmentViewModel) {
        // Stored before the flag is raised, so the pass that sees 0x40 reads the new object.
        this.mMonitoringEditDeviceListFragmentViewModel = MonitoringEditDeviceListFragmentViewModel;
        synchronized(this) {
            // Bit 0x40 is in every update mask, so the next pass rereads all getters and moves
            // each observable registration to the new view model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 28 changed.
        notifyPropertyChanged(28);
        // Asks for a pass on the super implementation, which runs executeBindings later, not
        // inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n
        // maps to bit 1 << n, for example slot 3 (itemData) to 0x8. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMonitoringEditDeviceListFragmentViewModelIsNoMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMonitoringEditDeviceListFragmentViewModelIsSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMonitoringEditDeviceListFragmentViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMonitoringEditDeviceListFragmentViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMonitoringEditDeviceListFragmentViewModelIsLoadmoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMonitoringEditDeviceListFragmentViewModelIsRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelIsNoMore(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringEditDeviceListFragmentViewModelIsNoMore, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit. A notification for any other
        // property id returns false and triggers no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 drives the no-more state of the refresh layout.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelIsSearch(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringEditDeviceListFragmentViewModelIsSearch, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 drives the visibility of mboundView2.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringEditDeviceListFragmentViewModelLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 drives the visibility of mboundView7.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel> MonitoringEditDeviceListFragmentViewModelItemData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 re-sets the adapter on mboundView4.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelIsLoadmoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringEditDeviceListFragmentViewModelIsLoadmoreFinish, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 drives the load-more finish call.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeMonitoringEditDeviceListFragmentViewModelIsRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> MonitoringEditDeviceListFragmentViewModelIsRefreshFinish, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 drives the refresh finish call.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if the setter runs meanwhile.
        com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel mMonitoringEditDeviceListFragmentViewModel = this.mMonitoringEditDeviceListFragmentViewModel;
        // These defaults stand only when the view model is null. Each value is applied only under
        // the same mask that computes it, so an uncomputed default never reaches a view.
        boolean refreshFinishValue = false;
        androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel> itemData = null;
        me.frame.mvvm.binding.command.BindingCommand back = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isNoMore = null;
        int searchVisibility = 0;
        boolean loadmoreFinishValue = false;
        me.frame.mvvm.binding.command.BindingCommand add = null;
        boolean noMoreValue = false;
        me.frame.mvvm.binding.command.BindingCommand stopBle = null;
        me.frame.mvvm.binding.command.BindingCommand delete = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isSearch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isRefreshFinish = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.jaltetor.bms.itemviewmodel.MonitoringDeviceListItemViewModel> itemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loading = null;
        int loadingVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isLoadmoreFinish = null;
        me.frame.mvvm.binding.command.BindingCommand refreshCommand = null;

        // 0xff covers bits 0–7, every bit that leads to a read.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain values, not observables. They are reread only when the view
            // model is replaced (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.back
                        back = mMonitoringEditDeviceListFragmentViewModel.getBack();
                        // read mMonitoringEditDeviceListFragmentViewModel.add
                        add = mMonitoringEditDeviceListFragmentViewModel.getAdd();
                        // read mMonitoringEditDeviceListFragmentViewModel.stopBle
                        stopBle = mMonitoringEditDeviceListFragmentViewModel.getStopBle();
                        // read mMonitoringEditDeviceListFragmentViewModel.delete
                        delete = mMonitoringEditDeviceListFragmentViewModel.getDelete();
                        // read mMonitoringEditDeviceListFragmentViewModel.refreshCommand
                        refreshCommand = mMonitoringEditDeviceListFragmentViewModel.getRefreshCommand();
                    }
            }
            // 0xc8 = 0x80 | 0x40 | 0x8, so the list is reread on a full refresh, a new view model
            // or a list change.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.itemBinding
                        itemBinding = mMonitoringEditDeviceListFragmentViewModel.getItemBinding();
                        // read mMonitoringEditDeviceListFragmentViewModel.itemData
                        itemData = mMonitoringEditDeviceListFragmentViewModel.getItemData();
                    }
                    // Moves the slot-3 listener onto the current list. If itemData is null, the
                    // slot is left unobserved.
                    updateRegistration(3, itemData);
            }
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.isNoMore
                        isNoMore = mMonitoringEditDeviceListFragmentViewModel.isNoMore();
                    }
                    // Registering before reading means a change right after the read still sets
                    // bit 0x1.
                    updateRegistration(0, isNoMore);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.isNoMore.get())
                    noMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(isNoMore != null ? isNoMore.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.isSearch
                        isSearch = mMonitoringEditDeviceListFragmentViewModel.isSearch();
                    }
                    // Observes isSearch in slot 1, tied to bit 0x2.
                    updateRegistration(1, isSearch);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.isSearch.get())
                    boolean isSearchJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSearch != null ? isSearch.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isSearchJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.isSearch.get()) ? View.VISIBLE : View.GONE
                    searchVisibility = (isSearchJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.loading
                        loading = mMonitoringEditDeviceListFragmentViewModel.getLoading();
                    }
                    // Observes loading in slot 2, tied to bit 0x4.
                    updateRegistration(2, loading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.loading.get())
                    boolean loadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(loadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.loading.get()) ? View.VISIBLE : View.GONE
                    loadingVisibility = (loadingJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd0 = 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.isLoadmoreFinish
                        isLoadmoreFinish = mMonitoringEditDeviceListFragmentViewModel.isLoadmoreFinish();
                    }
                    // Observes isLoadmoreFinish in slot 4, tied to bit 0x10.
                    updateRegistration(4, isLoadmoreFinish);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.isLoadmoreFinish.get())
                    loadmoreFinishValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadmoreFinish != null ? isLoadmoreFinish.get() : null);
            }
            // 0xe0 = 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (mMonitoringEditDeviceListFragmentViewModel != null) {
                        // read mMonitoringEditDeviceListFragmentViewModel.isRefreshFinish
                        isRefreshFinish = mMonitoringEditDeviceListFragmentViewModel.isRefreshFinish();
                    }
                    // Observes isRefreshFinish in slot 5, tied to bit 0x20.
                    updateRegistration(5, isRefreshFinish);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMonitoringEditDeviceListFragmentViewModel.isRefreshFinish.get())
                    refreshFinishValue = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshFinish != null ? isRefreshFinish.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click and refresh handlers are rebound together whenever the commands were reread. A
            // null view model passes null commands.
            ViewAdapter.onClickCommand(this.ivBack, back, false);
            ViewAdapter.onClickCommand(this.mboundView2, delete, false);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshCommand(this.smart, refreshCommand);
            ViewAdapter.onClickCommand(this.tvQuxiao, stopBle, false);
            ViewAdapter.onClickCommand(this.tvTongyi, add, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs on the same mask that computed searchVisibility, so the value is never a stale
            // default.
            this.mboundView2.setVisibility(searchVisibility);
        }
        // Guarded by 0x80 alone: these fixed settings take no view-model input. They run after
        // invalidateAll but not when only the view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView4, 1, false);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoRefresh(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(false));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutFooter(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutHeader(this.smart, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Hands the list and its per-item binding to the RecyclerView. The four null arguments
            // pass no value for the remaining adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemBinding, itemData, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applies the loading-driven visibility to mboundView7.
            this.mboundView7.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the load-more finish state to the refresh layout. A null field counts as
            // false.
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.loadMoreFinish(this.smart, loadmoreFinishValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the no-more state to the refresh layout whenever bit 0x1, 0x40 or 0x80 was
            // set.
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoMore(this.smart, noMoreValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the refresh finish state to the refresh layout. A null field counts as false.
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.refreshFinish(this.smart, refreshFinishValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitoringEditDeviceListFragmentViewModel.isNoMore
        flag 1 (0x2L): monitoringEditDeviceListFragmentViewModel.isSearch
        flag 2 (0x4L): monitoringEditDeviceListFragmentViewModel.loading
        flag 3 (0x8L): monitoringEditDeviceListFragmentViewModel.itemData
        flag 4 (0x10L): monitoringEditDeviceListFragmentViewModel.isLoadmoreFinish
        flag 5 (0x20L): monitoringEditDeviceListFragmentViewModel.isRefreshFinish
        flag 6 (0x40L): monitoringEditDeviceListFragmentViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(monitoringEditDeviceListFragmentViewModel.loading) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(monitoringEditDeviceListFragmentViewModel.loading) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(monitoringEditDeviceListFragmentViewModel.isSearch) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(monitoringEditDeviceListFragmentViewModel.isSearch) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Connects the system-log fragment's layout to SystemLogFragmentViewModel. Three things set a bit
 * in mDirtyFlags and schedule a rebind: setting the view model, invalidating, or a change in one
 * of its seven registered observable fields. executeBindings then snapshots the mask and re-reads
 * only the view-model values whose bits are set. It pushes them to the views: click commands,
 * visibility of three sections, progress limits and value, the count text and the log list
 * adapter. The included title bar receives the view model's barViewModel and is executed at the
 * end of each pass.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.itemviewmodel.ItemSystemLog;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

import me.frame.mvvm.base.BaseTitleViewModel;
import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;
import me.frame.mvvm.databinding.LayoutTitleBarBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSystemLogBindingImpl extends FragmentSystemLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root is 0, views located by tag take 1 to 8, the included title bar
        // takes 9, and the two views found only by ID take 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {9},
            new int[] {me.frame.mvvm.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltetor.bms.R.id.tv, 10);
        sViewsWithIds.put(com.jaltetor.bms.R.id.layout, 11);
    }
    // views
    @NonNull
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentSystemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array, and the private constructor casts each slot to the
        // type the layout holds there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSystemLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables tracked through updateRegistration, matching localFieldId
        // cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Views located by tag have their lookup tags cleared; tv and layout, found by ID, are
        // left as they are.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // progress and tvNumber are also located by tag (slots 3 and 4), so their tags are cleared
        // too.
        this.progress.setTag(null);
        this.tvNumber.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x100. Every output mask in executeBindings
        // contains 0x100, so the first pass takes every branch, including the one-time
        // RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id mapped to the view model; other ids return false. An object of the wrong
        // type under 28 throws ClassCastException at the cast.
        if (28 == variableId) {
            setSystemLogFragmentViewModel((SystemLogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemLogFragmentViewModel(@Nullable SystemLogFragmentViewModel SystemLogFragmentViewModel) {
        this.mSystemLogFragmentViewModel = SystemLogFragmentViewModel;
        synchronized(this) {
            // 0x80 is in every output mask except the bare 0x100 one. A new view model therefore
            // re-reads all its values and re-registers listeners, but does not redo the
            // RecyclerView setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; for example, slot 3 (maxProgress) sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemLogFragmentViewModelIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSystemLogFragmentViewModelCurrentProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSystemLogFragmentViewModelGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSystemLogFragmentViewModelMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSystemLogFragmentViewModelItemData((androidx.databinding.ObservableList<ItemSystemLog>) object, fieldId);
            case 5 :
                return onChangeSystemLogFragmentViewModelResultNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSystemLogFragmentViewModelIsUoLog((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelIsGong(androidx.databinding.ObservableField<java.lang.Boolean> SystemLogFragmentViewModelIsGong, int fieldId) {
        // ObservableField.set notifies with BR._all, the only id acted on here. Returning true
        // tells the base class to request a rebind; other ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelCurrentProgress(androidx.databinding.ObservableField<java.lang.Integer> SystemLogFragmentViewModelCurrentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelGong(androidx.databinding.ObservableField<java.lang.Boolean> SystemLogFragmentViewModelGong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> SystemLogFragmentViewModelMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelItemData(androidx.databinding.ObservableList<ItemSystemLog> SystemLogFragmentViewModelItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A list change reported as BR._all sets 0x10, which reruns the adapter
                    // binding guarded by mask 0x190.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelResultNum(androidx.databinding.ObservableField<java.lang.String> SystemLogFragmentViewModelResultNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemLogFragmentViewModelIsUoLog(androidx.databinding.ObservableField<java.lang.Boolean> SystemLogFragmentViewModelIsUoLog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock; changes arriving during the pass set new bits
            // for another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false, and that default is what the views receive when
        // the view model is null.
        int androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelCurrentProgressGet = 0;
        int systemLogFragmentViewModelIsGongIntegerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsGong = false;
        androidx.databinding.ObservableField<java.lang.Boolean> systemLogFragmentViewModelIsGong = null;
        java.lang.Boolean systemLogFragmentViewModelIsGongGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding systemLogFragmentViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> systemLogFragmentViewModelIsUoLog = null;
        BindingCommand systemLogFragmentViewModelLog = null;
        androidx.databinding.ObservableField<java.lang.String> systemLogFragmentViewModelResultNum = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsUoLog = false;
        androidx.databinding.ObservableField<java.lang.Boolean> systemLogFragmentViewModelGong = null;
        java.lang.Boolean systemLogFragmentViewModelGongGet = null;
        int systemLogFragmentViewModelGongIntegerViewVISIBLEViewInvisible = 0;
        SystemLogFragmentViewModel systemLogFragmentViewModel = mSystemLogFragmentViewModel;
        androidx.databinding.ObservableList<ItemSystemLog> systemLogFragmentViewModelItemData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelGong = false;
        BaseTitleViewModel systemLogFragmentViewModelBarViewModel = null;
        BindingCommand systemLogFragmentViewModelUpData = null;
        BindingCommand systemLogFragmentViewModelUoLog = null;
        androidx.databinding.ObservableField<java.lang.Integer> systemLogFragmentViewModelCurrentProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> systemLogFragmentViewModelMaxProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelMaxProgress = 0;
        java.lang.Boolean systemLogFragmentViewModelIsUoLogGetValue = null;
        int systemLogFragmentViewModelIsUoLogGetValueIntegerViewVISIBLEViewGONE = 0;
        java.lang.String systemLogFragmentViewModelResultNumGetValue = null;
        java.lang.Integer systemLogFragmentViewModelMaxProgressGet = null;
        java.lang.Integer systemLogFragmentViewModelCurrentProgressGet = null;

        // 0x1ff covers bits 0 to 8 (the seven field bits, the view-model bit and the full-refresh
        // bit); if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is isGong (0x1), the view model (0x80) and full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.isGong
                        systemLogFragmentViewModelIsGong = systemLogFragmentViewModel.isGong();
                    }
                    // Called even when the view model is null; registering null drops the listener
                    // on the previous isGong field, so an old view model stops triggering rebinds.
                    updateRegistration(0, systemLogFragmentViewModelIsGong);


                    // A null field or null value unboxes to false below, which makes mboundView5
                    // GONE.
                    if (systemLogFragmentViewModelIsGong != null) {
                        // read systemLogFragmentViewModel.isGong.get()
                        systemLogFragmentViewModelIsGongGet = systemLogFragmentViewModelIsGong.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isGong.get())
                    androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsGong = androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModelIsGongGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsGong) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isGong.get()) ? View.VISIBLE : View.GONE
                    systemLogFragmentViewModelIsGongIntegerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsGong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three commands and barViewModel are plain references, not observables, so they
            // are re-read only on a view-model change (0x80) or full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.log
                        systemLogFragmentViewModelLog = systemLogFragmentViewModel.getLog();
                        // read systemLogFragmentViewModel.upData
                        systemLogFragmentViewModelUpData = systemLogFragmentViewModel.getUpData();
                        // read systemLogFragmentViewModel.uoLog
                        systemLogFragmentViewModelUoLog = systemLogFragmentViewModel.getUoLog();
                        // read systemLogFragmentViewModel.barViewModel
                        systemLogFragmentViewModelBarViewModel = systemLogFragmentViewModel.barViewModel;
                    }
            }
            // Both progress fields share mask 0x18a (0x2 | 0x8 | 0x80 | 0x100) because the
            // progress adapter takes both values. Example: a maxProgress change sets 0x8, 0x8 &
            // 0x18a is nonzero, and so currentProgress is read as well.
            if ((dirtyFlags & 0x18aL) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.currentProgress
                        systemLogFragmentViewModelCurrentProgress = systemLogFragmentViewModel.getCurrentProgress();
                        // read systemLogFragmentViewModel.maxProgress
                        systemLogFragmentViewModelMaxProgress = systemLogFragmentViewModel.getMaxProgress();
                    }
                    // Slots 1 and 3 match the onFieldChange cases for currentProgress and
                    // maxProgress.
                    updateRegistration(1, systemLogFragmentViewModelCurrentProgress);
                    updateRegistration(3, systemLogFragmentViewModelMaxProgress);


                    if (systemLogFragmentViewModelCurrentProgress != null) {
                        // read systemLogFragmentViewModel.currentProgress.get()
                        systemLogFragmentViewModelCurrentProgressGet = systemLogFragmentViewModelCurrentProgress.get();
                    }
                    // A missing field or null Integer unboxes to 0 below.
                    if (systemLogFragmentViewModelMaxProgress != null) {
                        // read systemLogFragmentViewModel.maxProgress.get()
                        systemLogFragmentViewModelMaxProgressGet = systemLogFragmentViewModelMaxProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.currentProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelCurrentProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModelCurrentProgressGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.maxProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelMaxProgress = androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModelMaxProgressGet);
            }
            // gong picks VISIBLE or INVISIBLE for progress and tvNumber, so when hidden they keep
            // their layout space, unlike the GONE used for isGong and isUoLog.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.gong
                        systemLogFragmentViewModelGong = systemLogFragmentViewModel.getGong();
                    }
                    // Re-registering slot 2 on each read moves the listener to the current view
                    // model's gong field.
                    updateRegistration(2, systemLogFragmentViewModelGong);


                    if (systemLogFragmentViewModelGong != null) {
                        // read systemLogFragmentViewModel.gong.get()
                        systemLogFragmentViewModelGongGet = systemLogFragmentViewModelGong.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.gong.get())
                    androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelGong = androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModelGongGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelGong) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.gong.get()) ? View.VISIBLE : View.INVISIBLE
                    systemLogFragmentViewModelGongIntegerViewVISIBLEViewInvisible = ((androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelGong) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The item binding and list are read together because the adapter call needs both.
            // Only the list is observed (slot 4), so a replaced item binding takes effect only on
            // a view-model change or full refresh.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.itemBinding
                        systemLogFragmentViewModelItemBinding = systemLogFragmentViewModel.getItemBinding();
                        // read systemLogFragmentViewModel.itemData
                        systemLogFragmentViewModelItemData = systemLogFragmentViewModel.getItemData();
                    }
                    updateRegistration(4, systemLogFragmentViewModelItemData);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.resultNum
                        systemLogFragmentViewModelResultNum = systemLogFragmentViewModel.getResultNum();
                    }
                    updateRegistration(5, systemLogFragmentViewModelResultNum);


                    // A null resultNum field leaves the text value null.
                    if (systemLogFragmentViewModelResultNum != null) {
                        // read systemLogFragmentViewModel.resultNum.get()
                        systemLogFragmentViewModelResultNumGetValue = systemLogFragmentViewModelResultNum.get();
                    }
            }
            // isUoLog (0x40) decides whether mboundView1 is VISIBLE or GONE; a null value unboxes
            // to false, giving GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (systemLogFragmentViewModel != null) {
                        // read systemLogFragmentViewModel.isUoLog
                        systemLogFragmentViewModelIsUoLog = systemLogFragmentViewModel.isUoLog();
                    }
                    updateRegistration(6, systemLogFragmentViewModelIsUoLog);


                    if (systemLogFragmentViewModelIsUoLog != null) {
                        // read systemLogFragmentViewModel.isUoLog.get()
                        systemLogFragmentViewModelIsUoLogGetValue = systemLogFragmentViewModelIsUoLog.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isUoLog.get())
                    androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsUoLog = androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModelIsUoLogGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsUoLog) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isUoLog.get()) ? View.VISIBLE : View.GONE
                    systemLogFragmentViewModelIsUoLogGetValueIntegerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelIsUoLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The title bar model and the click commands on mboundView2, mboundView7 and mboundView8
        // are rebound together, since all four come straight from the view model object.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setBarModel(systemLogFragmentViewModelBarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, systemLogFragmentViewModelUoLog, false);
            ViewAdapter.onClickCommand(this.mboundView7, systemLogFragmentViewModelLog, false);
            ViewAdapter.onClickCommand(this.mboundView8, systemLogFragmentViewModelUpData, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView1.setVisibility(systemLogFragmentViewModelIsUoLogGetValueIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setVisibility(systemLogFragmentViewModelIsGongIntegerViewVISIBLEViewGONE);
        }
        // Runs only on full refresh because both calls take constant arguments; they configure
        // mboundView6 through the framework's recycler view adapters.
        if ((dirtyFlags & 0x100L) != 0) {

            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView6, 1, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the item binding and the observed list, with null for the remaining optional
            // arguments of the library's setAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, systemLogFragmentViewModelItemBinding, systemLogFragmentViewModelItemData, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both views receive the same value, so they always show or hide together.
            this.progress.setVisibility(systemLogFragmentViewModelGongIntegerViewVISIBLEViewInvisible);
            this.tvNumber.setVisibility(systemLogFragmentViewModelGongIntegerViewVISIBLEViewInvisible);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            // Arguments are the maximum first, then the current value; with a null view model both
            // are 0.
            com.jaltetor.bms.binding.progress.ViewAdapter.setContentLoadingProgressBar(this.progress, androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelMaxProgress, androidxDatabindingViewDataBindingSafeUnboxSystemLogFragmentViewModelCurrentProgressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The count text follows resultNum; a null value is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, systemLogFragmentViewModelResultNumGetValue);
        }
        // Runs the title bar's pending bindings after its model was set above, so it updates
        // within this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemLogFragmentViewModel.isGong
        flag 1 (0x2L): systemLogFragmentViewModel.currentProgress
        flag 2 (0x4L): systemLogFragmentViewModel.gong
        flag 3 (0x8L): systemLogFragmentViewModel.maxProgress
        flag 4 (0x10L): systemLogFragmentViewModel.itemData
        flag 5 (0x20L): systemLogFragmentViewModel.resultNum
        flag 6 (0x40L): systemLogFragmentViewModel.isUoLog
        flag 7 (0x80L): systemLogFragmentViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isUoLog.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isUoLog.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.gong.get()) ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.gong.get()) ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isGong.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(systemLogFragmentViewModel.isGong.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

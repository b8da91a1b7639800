/*
 * Connects a BleOtaActivityViewModel to the activity_ble_ota views through a long of dirty bits.
 * Setting the model, calling invalidateAll, or a set on any of five observable fields marks bits,
 * and requestRebind later runs executeBindings. That method snapshots and clears the bits and
 * rereads only the inputs whose bits are set. It then writes them into the version text, the
 * progress bar, the confirm view and the cancel text. Each pass also re-registers the observable
 * fields, so onFieldChange keeps receiving changes from whichever model is current.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.BR;

public class ActivityBleOtaBindingImpl extends ActivityBleOtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityBleOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the inflated tree. The array index fixes which field
        // gets which view, and index 3 goes to the base class as textview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBleOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is cleared once the view has been taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textview.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can reach all of them. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough to redo everything, because every branch mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means at least one view still holds
            // a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the BR id for bleOtaActivityViewModel. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setBleOtaActivityViewModel((com.jaltetor.bms.viewmodel.BleOtaActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBleOtaActivityViewModel(@Nullable com.jaltetor.bms.viewmodel.BleOtaActivityViewModel BleOtaActivityViewModel) {
        this.mBleOtaActivityViewModel = BleOtaActivityViewModel;
        synchronized(this) {
            // Bit 0x20 is in every branch mask, so a new model, or null, rereads all five fields
            // and both commands on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that variable 4 changed. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // currentProgress, 1 maxProgress, 2 isSuccess, 3 cancelTv, 4 version. Returning true
        // reports that the change made the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBleOtaActivityViewModelCurrentProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBleOtaActivityViewModelMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBleOtaActivityViewModelIsSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBleOtaActivityViewModelCancelTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBleOtaActivityViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBleOtaActivityViewModelCurrentProgress(androidx.databinding.ObservableField<java.lang.Integer> BleOtaActivityViewModelCurrentProgress, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change marks bit 0x1;
        // any other field id is ignored. The four handlers below follow the same rule with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleOtaActivityViewModelMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> BleOtaActivityViewModelMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleOtaActivityViewModelIsSuccess(androidx.databinding.ObservableField<java.lang.Boolean> BleOtaActivityViewModelIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleOtaActivityViewModelCancelTv(androidx.databinding.ObservableField<java.lang.String> BleOtaActivityViewModelCancelTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBleOtaActivityViewModelVersion(androidx.databinding.ObservableField<java.lang.String> BleOtaActivityViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> bleOtaActivityViewModelCurrentProgress1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> bleOtaActivityViewModelMaxProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelCurrentProgressGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelMaxProgressGet = 0;
        com.jaltetor.bms.viewmodel.BleOtaActivityViewModel bleOtaActivityViewModel = mBleOtaActivityViewModel;
        me.frame.mvvm.binding.command.BindingCommand confirm = null;
        androidx.databinding.ObservableField<java.lang.String> bleOtaActivityViewModelCancelTv = null;
        me.frame.mvvm.binding.command.BindingCommand cancel = null;
        java.lang.String bleOtaActivityViewModelCancelTvGet = null;
        java.lang.Integer bleOtaActivityViewModelMaxProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGet = false;
        java.lang.Boolean bleOtaActivityViewModelIsSuccessGet = null;
        java.lang.Integer bleOtaActivityViewModelCurrentProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> bleOtaActivityViewModelIsSuccess = null;
        java.lang.String bleOtaActivityViewModelVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> bleOtaActivityViewModelVersion = null;
        int androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGetViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven input bits (five fields, the model, invalidateAll); when none is
        // set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 covers currentProgress, maxProgress, the model and invalidateAll. Both values
            // are read together because the progress adapter needs both. Example: a set on
            // maxProgress marks only 0x2, yet this branch still rereads currentProgress before the
            // bar is updated.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (bleOtaActivityViewModel != null) {
                        // read bleOtaActivityViewModel.currentProgress
                        bleOtaActivityViewModelCurrentProgress1 = bleOtaActivityViewModel.getCurrentProgress();
                        // read bleOtaActivityViewModel.maxProgress
                        bleOtaActivityViewModelMaxProgress = bleOtaActivityViewModel.getMaxProgress();
                    }
                    // With a null model both fields stay null, and registering null drops the
                    // earlier listener for that slot. An old model's fields then stop marking this
                    // binding dirty.
                    updateRegistration(0, bleOtaActivityViewModelCurrentProgress1);
                    updateRegistration(1, bleOtaActivityViewModelMaxProgress);


                    if (bleOtaActivityViewModelCurrentProgress1 != null) {
                        // read bleOtaActivityViewModel.currentProgress.get()
                        bleOtaActivityViewModelCurrentProgressGet = bleOtaActivityViewModelCurrentProgress1.get();
                    }
                    if (bleOtaActivityViewModelMaxProgress != null) {
                        // read bleOtaActivityViewModel.maxProgress.get()
                        bleOtaActivityViewModelMaxProgressGet = bleOtaActivityViewModelMaxProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.currentProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelCurrentProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModelCurrentProgressGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.maxProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelMaxProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModelMaxProgressGet);
            }
            // confirm and cancel come from plain getters without an observable wrapper. They are
            // reread only when the model is set or everything is invalidated, so a command
            // replaced inside the same model is not picked up until then.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (bleOtaActivityViewModel != null) {
                        // read bleOtaActivityViewModel.confirm
                        confirm = bleOtaActivityViewModel.getConfirm();
                        // read bleOtaActivityViewModel.cancel
                        cancel = bleOtaActivityViewModel.getCancel();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (bleOtaActivityViewModel != null) {
                        // read bleOtaActivityViewModel.isSuccess
                        bleOtaActivityViewModelIsSuccess = bleOtaActivityViewModel.isSuccess();
                    }
                    updateRegistration(2, bleOtaActivityViewModelIsSuccess);


                    // If the model or the field is null, the value stays null and safeUnbox treats
                    // it as false. The confirm view is therefore GONE unless isSuccess holds
                    // exactly true.
                    if (bleOtaActivityViewModelIsSuccess != null) {
                        // read bleOtaActivityViewModel.isSuccess.get()
                        bleOtaActivityViewModelIsSuccessGet = bleOtaActivityViewModelIsSuccess.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.isSuccess.get())
                    androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGet = androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModelIsSuccessGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.isSuccess.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (bleOtaActivityViewModel != null) {
                        // read bleOtaActivityViewModel.cancelTv
                        bleOtaActivityViewModelCancelTv = bleOtaActivityViewModel.getCancelTv();
                    }
                    updateRegistration(3, bleOtaActivityViewModelCancelTv);


                    // A null field or value leaves the text null, and the textview is then set
                    // with null text.
                    if (bleOtaActivityViewModelCancelTv != null) {
                        // read bleOtaActivityViewModel.cancelTv.get()
                        bleOtaActivityViewModelCancelTvGet = bleOtaActivityViewModelCancelTv.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (bleOtaActivityViewModel != null) {
                        // read bleOtaActivityViewModel.version
                        bleOtaActivityViewModelVersion = bleOtaActivityViewModel.getVersion();
                    }
                    updateRegistration(4, bleOtaActivityViewModelVersion);


                    if (bleOtaActivityViewModelVersion != null) {
                        // read bleOtaActivityViewModel.version.get()
                        bleOtaActivityViewModelVersionGet = bleOtaActivityViewModelVersion.get();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when one of its own inputs,
        // the model or invalidateAll changed. Example: a cancelTv change (0x8) updates only the
        // textview text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bleOtaActivityViewModelVersionGet);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The arguments are max first, then current.
            com.jaltetor.bms.binding.progress.ViewAdapter.setContentLoadingProgressBar(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelMaxProgressGet, androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelCurrentProgressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBleOtaActivityViewModelIsSuccessGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands share the 0x60 mask, so they are bound in one step. mboundView4 runs
            // confirm and textview runs cancel, each with the adapter's false flag.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, confirm, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textview, cancel, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // textview carries both the cancel command and this cancelTv text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, bleOtaActivityViewModelCancelTvGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bleOtaActivityViewModel.currentProgress
        flag 1 (0x2L): bleOtaActivityViewModel.maxProgress
        flag 2 (0x4L): bleOtaActivityViewModel.isSuccess
        flag 3 (0x8L): bleOtaActivityViewModel.cancelTv
        flag 4 (0x10L): bleOtaActivityViewModel.version
        flag 5 (0x20L): bleOtaActivityViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.isSuccess.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(bleOtaActivityViewModel.isSuccess.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

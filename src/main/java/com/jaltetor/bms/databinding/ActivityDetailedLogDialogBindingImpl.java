/*
 * Keeps a progress bar and a number text view in step with a view model's three observable fields.
 * Changes set bits in a shared dirty mask: 1 for maximum progress, 2 for result number, 4 for
 * current progress, 8 for a new view model and 16 for full invalidation. Setters and field
 * listeners only mark bits and request a rebind; executeBindings later takes and clears the mask
 * under the object's lock, re-registers listeners and updates only the views its masks select.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.binding.progress.ViewAdapter;
import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;

public class ActivityDetailedLogDialogBindingImpl extends ActivityDetailedLogDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports work before the constructor's
     * invalidateAll replaces the mask with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDetailedLogDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: slot 0 the root layout, slot 1 the progress bar, slot 2 the number
        // view, cast in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDetailedLogDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ProgressBar) bindings[1], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progress.setTag((Object) null);
        this.tvNumber.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills both views; with no view model the bar
        // gets 0 and 0 and the text gets null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone lies inside both update masks, 29 and
            // 26.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model; any other id returns false and changes nothing.
        if (3 == variableId) {
            this.setDetailedLogDialogActivityViewModel((DetailedLogDialogActivityViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDetailedLogDialogActivityViewModel(@Nullable DetailedLogDialogActivityViewModel DetailedLogDialogActivityViewModel) {
        this.mDetailedLogDialogActivityViewModel = DetailedLogDialogActivityViewModel;
        synchronized (this) {
            // Bit 8 is in both update masks, so a new view model refreshes both views and moves
            // listeners onto its fields.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean variableSet;
        // Local ids 0, 1 and 2 match the registration slots executeBindings uses for maximum
        // progress, result number and current progress.
        switch (localFieldId) {
            case 0:
                variableSet = this.onChangeDetailedLogDialogActivityViewModelMaxProgress((ObservableField) observable, fieldId);
                break;
            case 1:
                variableSet = this.onChangeDetailedLogDialogActivityViewModelResultNum((ObservableField) observable, fieldId);
                break;
            case 2:
                variableSet = this.onChangeDetailedLogDialogActivityViewModelCurrentProgress((ObservableField) observable, fieldId);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeDetailedLogDialogActivityViewModelMaxProgress(ObservableField<Integer> DetailedLogDialogActivityViewModelMaxProgress, int fieldId) {
        boolean variableSet = true;
        // Only fieldId 0 dirties the field; other ids return false and leave the mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeDetailedLogDialogActivityViewModelResultNum(ObservableField<String> DetailedLogDialogActivityViewModelResultNum, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 lies only in mask 26, so a new result number updates the text but not the
                // bar.
                this.mDirtyFlags |= 2L;
            }
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeDetailedLogDialogActivityViewModelCurrentProgress(ObservableField<Integer> DetailedLogDialogActivityViewModelCurrentProgress, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 lies only in mask 29, so the bar is redrawn with both values re-read.
                this.mDirtyFlags |= 4L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the mask in one locked step lets changes arriving mid-update set
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer detailedLogDialogActivityViewModelMaxProgressGet = null;
        Integer detailedLogDialogActivityViewModelCurrentProgressGet = null;
        String getResultNum = null;
        DetailedLogDialogActivityViewModel detailedLogDialogActivityViewModel = this.mDetailedLogDialogActivityViewModel;
        int detailedLogDialogActivityViewModelMaxProgressGetUnboxed = 0;
        int detailedLogDialogActivityViewModelCurrentProgressGetUnboxed = 0;
        if ((31L & dirtyFlags) != 0L) {
            ObservableField<Integer> detailedLogDialogActivityViewModelMaxProgress = null;
            ObservableField<Integer> detailedLogDialogActivityViewModelCurrentProgress = null;
            if ((dirtyFlags & 29L) != 0L) {
                if (detailedLogDialogActivityViewModel != null) {
                    detailedLogDialogActivityViewModelMaxProgress = detailedLogDialogActivityViewModel.getMaxProgress();
                    detailedLogDialogActivityViewModelCurrentProgress = detailedLogDialogActivityViewModel.getCurrentProgress();
                }

                // Registering a null field removes the listener from the previous view model's
                // field.
                this.updateRegistration(0, detailedLogDialogActivityViewModelMaxProgress);
                this.updateRegistration(2, detailedLogDialogActivityViewModelCurrentProgress);
                if (detailedLogDialogActivityViewModelMaxProgress != null) {
                    detailedLogDialogActivityViewModelMaxProgressGet = detailedLogDialogActivityViewModelMaxProgress.get();
                }

                if (detailedLogDialogActivityViewModelCurrentProgress != null) {
                    detailedLogDialogActivityViewModelCurrentProgressGet = detailedLogDialogActivityViewModelCurrentProgress.get();
                }

                // safeUnbox turns a missing value into 0, so a null field gives the adapter 0
                // rather than throwing.
                detailedLogDialogActivityViewModelMaxProgressGetUnboxed = ViewDataBinding.safeUnbox(detailedLogDialogActivityViewModelMaxProgressGet);
                detailedLogDialogActivityViewModelCurrentProgressGetUnboxed = ViewDataBinding.safeUnbox(detailedLogDialogActivityViewModelCurrentProgressGet);
            }

            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> detailedLogDialogActivityViewModelResultNum = null;
                if (detailedLogDialogActivityViewModel != null) {
                    detailedLogDialogActivityViewModelResultNum = detailedLogDialogActivityViewModel.getResultNum();
                }

                this.updateRegistration(1, detailedLogDialogActivityViewModelResultNum);
                if (detailedLogDialogActivityViewModelResultNum != null) {
                    getResultNum = detailedLogDialogActivityViewModelResultNum.get();
                }
            }
        }

        // Example: only maximum progress changed gives mask 1; 1 & 29 is 1, so the bar updates,
        // while 1 & 26 is 0, so the text is skipped.
        if ((dirtyFlags & 29L) != 0L) {
            ViewAdapter.setContentLoadingProgressBar(this.progress, detailedLogDialogActivityViewModelMaxProgressGetUnboxed, detailedLogDialogActivityViewModelCurrentProgressGetUnboxed);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNumber, getResultNum);
        }

    }

    static {
        // No included layouts and no id-only views for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
}

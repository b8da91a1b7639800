/*
 * Connects a file-list screen's view model to its views. A back image view gets the view model's
 * back command as its click handler, and a RecyclerView gets an adapter built from the view
 * model's item binding and observable item list. Pending work is kept as a bit mask of dirty
 * flags: the view-model setter, list-change callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the mask under the object's lock and applies only
 * the parts whose bits are set.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class ActivityFileListBindingImpl extends ActivityFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout1 has an id but no bound expression, so it is mapped by id to slot 3, which the
        // private constructor passes as the third view.
        sViewsWithIds.put(R.id.layout1, 3);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched: only the item list, at local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ivBack.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 here makes the first executeBindings run every branch, including the
        // one-time RecyclerView layout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x4 is part of every mask tested in
                // executeBindings and so enables each branch.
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
        // 11 is the same id setFalieListActivityViewModel notifies; any other id returns false so
        // the caller knows the variable was not taken.
        if (11 == variableId) {
            setFalieListActivityViewModel((com.jaltetor.bms.viewmodel.FalieListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFalieListActivityViewModel(@Nullable FalieListActivityViewModel FalieListActivityViewModel) {
        this.mFalieListActivityViewModel = FalieListActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeFalieListActivityViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.ItemFileListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFalieListActivityViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.ItemFileListViewModel> FalieListActivityViewModelItemData, int fieldId) {
        // Only field id 0 marks the list dirty and returns true; other ids leave the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change arriving mid-pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.ItemFileListViewModel> falieListActivityViewModelItemData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.jaltetor.bms.itemviewmodel.ItemFileListViewModel> falieListActivityViewModelItemBinding = null;
        com.jaltetor.bms.viewmodel.FalieListActivityViewModel falieListActivityViewModel = mFalieListActivityViewModel;
        me.frame.mvvm.binding.command.BindingCommand falieListActivityViewModelBack = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (falieListActivityViewModel != null) {
                    // read FalieListActivityViewModel.itemBinding
                    falieListActivityViewModelItemBinding = falieListActivityViewModel.getItemBinding();
                    // read FalieListActivityViewModel.itemData
                    falieListActivityViewModelItemData = falieListActivityViewModel.getItemData();
                }
                // This runs even when the view model is null, so the listener on the previous list
                // is dropped; a new view model's list takes over field 0.
                updateRegistration(0, falieListActivityViewModelItemData);


                // A list change alone (mask 0x1) gives 0x1 & 0x6 = 0, so the back command and
                // click handler are left as they were.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (falieListActivityViewModel != null) {
                            // read FalieListActivityViewModel.back
                            falieListActivityViewModelBack = falieListActivityViewModel.getBack();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, falieListActivityViewModelBack, false);
        }
        // Only a full rebind reaches here, so the orientation and single-span setup is applied at
        // start or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView2, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView2, 1, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set bit resets the adapter with the current item binding and list; both are null
            // when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, falieListActivityViewModelItemBinding, falieListActivityViewModelItemData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: falieListActivityViewModel.itemData
        0x2L: falieListActivityViewModel
        0x4L: full rebind (invalidateAll)
    */
}

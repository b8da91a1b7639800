/*
 * Binds one file row: the TextView shows the view model's name, and a click on the row's root
 * LinearLayout runs its delete command. In mDirtyFlags, bit 0x1 marks a name change, 0x2 a new
 * view model and 0x4 invalidateAll. The setter and onFieldChange set bits, and executeBindings
 * takes them and refreshes only the matching views. The name field is listened to under local id
 * 0, the only local field this binding has.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.itemviewmodel.ItemFileListViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemFileListBindingImpl extends ItemFileListBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the name ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so the next pass redraws the text and
                // rebinds the click.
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
        // Only variable id 14, the id the setter announces, sets the view model; anything else
        // returns false.
        if (14 == variableId) {
            setItemFileListViewModel((com.jaltetor.bms.itemviewmodel.ItemFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFileListViewModel(@Nullable com.jaltetor.bms.itemviewmodel.ItemFileListViewModel itemFileListViewModel) {
        // Bit 0x2 lies in both masks, so a new view model re-reads both name and delete; a null
        // one leaves null text and a null command.
        this.mItemFileListViewModel = itemFileListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFileListViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFileListViewModelName(androidx.databinding.ObservableField<java.lang.String> ItemFileListViewModelName, int fieldId) {
        // Only the whole-value change (fieldId 0) from the name field marks bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFileListViewModel itemFileListViewModel = mItemFileListViewModel;
        java.lang.String itemFileListViewModelNameGet = null;
        BindingCommand<Object> itemFileListViewModelDelete = null;

        // 0x7 covers all three bits, so the name is read again on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> itemFileListViewModelName = null;
            if (itemFileListViewModel != null) {
                    // read itemFileListViewModel.name
                    itemFileListViewModelName = itemFileListViewModel.getName();
            }
            // Moves the listener to the current name field, or drops it when the view model or the
            // field is null.
            updateRegistration(0, itemFileListViewModelName);
            // read itemFileListViewModel.name.get()
            itemFileListViewModelNameGet = itemFileListViewModelName != null ? itemFileListViewModelName.get() : null;
            // A name change alone (dirty 0x1) fails this test, so the delete command stays bound
            // as it was.
            if ((dirtyFlags & 0x6L) != 0 && itemFileListViewModel != null) {
                    // read itemFileListViewModel.delete
                    itemFileListViewModelDelete = itemFileListViewModel.getDelete();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row, not just the text, triggers delete.
            ViewAdapter.onClickCommand(this.mboundView0, itemFileListViewModelDelete, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemFileListViewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemFileListViewModel.name
        flag 1 (0x2L): itemFileListViewModel
    flag mapping end*/
}

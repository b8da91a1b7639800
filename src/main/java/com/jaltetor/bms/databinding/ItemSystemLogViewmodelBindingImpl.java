/*
 * Shows the title of an ItemSystemLog in the single text view of a LinearLayout row and keeps it
 * current. setItemSystemLog and changes to the observed title field each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, re-reads the title, re-registers the
 * listener under local id 0 and sets the text.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSystemLogViewmodelBindingImpl extends ItemSystemLogViewmodelBinding {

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

    public ItemSystemLogViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected, the root at index 0 and the text view at 1. The superclass gets
        // one local field, for the title observable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSystemLogViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 alone is enough for a full refresh because executeBindings tests the
                // combined mask 0x7.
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
        // 12 is the only variable id accepted; other ids return false and change nothing.
        if (12 == variableId) {
            setItemSystemLog((com.jaltetor.bms.itemviewmodel.ItemSystemLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSystemLog(@Nullable com.jaltetor.bms.itemviewmodel.ItemSystemLog ItemSystemLog) {
        this.mItemSystemLog = ItemSystemLog;
        synchronized(this) {
            // 0x2 marks a new log object, so the next pass moves the registration to its title
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSystemLogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSystemLogTitle(androidx.databinding.ObservableField<java.lang.String> ItemSystemLogTitle, int fieldId) {
        // Only field id 0, from the title observable registered as local id 0, sets bit 0x1 and
        // returns true so a rebind follows.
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
        // Copying and clearing under the lock means a change made during binding sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltetor.bms.itemviewmodel.ItemSystemLog itemSystemLog = mItemSystemLog;
        java.lang.String itemSystemLogTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSystemLogTitle = null;

        // All three bits share mask 0x7, so any change re-reads the title. With a null log or a
        // null title field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemSystemLog != null) {
                    // read ItemSystemLog.title
                    itemSystemLogTitle = itemSystemLog.getTitle();
                }
            // Called even with a null field, so local id 0 tracks the current log's title.
            updateRegistration(0, itemSystemLogTitle);


                if (itemSystemLogTitle != null) {
                    // read ItemSystemLog.title.get()
                    itemSystemLogTitleGet = itemSystemLogTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSystemLogTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemSystemLog.title
        flag 1 (0x2L): itemSystemLog
        flag 2 (0x4L): null
    flag mapping end*/
}

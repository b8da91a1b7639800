/*
 * Binds one ItemThreeTitle item to a RelativeLayout root, an ImageView and a TextView. The item's
 * name, isGong and threeViewBak ObservableFields report changes to onFieldChange, which only sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads the
 * matching fields and updates only the views they feed. A new item or invalidateAll sets a bit
 * present in every mask, so everything is re-read and re-registered.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreeTitleViewmodelBindingImpl extends ItemThreeTitleViewmodelBinding {

    /**
     * Left null, so mapBindings receives no included layouts and no id-to-index map.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings returns 3 mapped views, indices 0 to 2, cast in order by the private
     * constructor.
     */
    public ItemThreeTitleViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable slots, 0 to 2, shared by updateRegistration and onFieldChange.
     */
    private ItemThreeTitleViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting flags to 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x10 is enough, as every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every pending bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12, also used by notifyPropertyChanged in the setter, is accepted; other
     * ids return false, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItemThreeTitle((com.jaltetor.bms.itemviewmodel.ItemThreeTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so setting any item, including null, rebinds
     * all three views; null yields null text, false for isGong and 0 for the image.
     */
    @Override
    public void setItemThreeTitle(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeTitle ItemThreeTitle) {
        this.mItemThreeTitle = ItemThreeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slots here are 0 name, 1 isGong, 2 threeViewBak, matching the updateRegistration calls in
     * executeBindings; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemThreeTitleIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemThreeTitleThreeViewBak((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a whole-value change and sets bit 0x1; other ids return false. isGong and
     * threeViewBak use 0x2 and 0x4 the same way.
     */
    private boolean onChangeItemThreeTitleName(androidx.databinding.ObservableField<java.lang.String> ItemThreeTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeTitleIsGong(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeTitleIsGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeTitleThreeViewBak(androidx.databinding.ObservableField<java.lang.Integer> ItemThreeTitleThreeViewBak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and zeroed in one locked step, so later changes cause a fresh pass.
     * Example: isGong becomes true and sets 0x2. 0x2 & 0x1a is nonzero, so setRelativeItemLayout
     * gets true, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the name and image stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThreeTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemThreeTitleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeTitleIsGong = null;
        boolean itemThreeTitleIsGongGetBoxed = false;
        java.lang.Boolean itemThreeTitleIsGongGet = null;
        int itemThreeTitleThreeViewBakGet = 0;
        com.jaltetor.bms.itemviewmodel.ItemThreeTitle itemThreeTitle = mItemThreeTitle;
        androidx.databinding.ObservableField<java.lang.Integer> itemThreeTitleThreeViewBak = null;
        java.lang.Integer itemThreeTitleThreeViewBakGetBoxed = null;

        // 0x1f is bits 0 to 4, so any pending bit starts the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read ItemThreeTitle.name
                    itemThreeTitleName = null;
                if (itemThreeTitle != null) {
                    itemThreeTitleName = itemThreeTitle.getName();
                }
                // Registering the current field, or null, swaps the listener held in slot 0, so
                // only the bound item's name reports changes.
                updateRegistration(0, itemThreeTitleName);


                if (itemThreeTitleName != null) {
                    // read ItemThreeTitle.name.get()
                    itemThreeTitleNameGet = itemThreeTitleName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read ItemThreeTitle.isGong
                    itemThreeTitleIsGong = null;
                if (itemThreeTitle != null) {
                    itemThreeTitleIsGong = itemThreeTitle.isGong();
                }
                updateRegistration(1, itemThreeTitleIsGong);


                // A null field or value leaves the Boolean null, and safeUnbox makes it false.
                if (itemThreeTitleIsGong != null) {
                    // read ItemThreeTitle.isGong.get()
                    itemThreeTitleIsGongGet = itemThreeTitleIsGong.get();
                }
                // read safeUnbox(ItemThreeTitle.isGong.get())
                itemThreeTitleIsGongGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeTitleIsGongGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read ItemThreeTitle.threeViewBak
                    itemThreeTitleThreeViewBak = null;
                if (itemThreeTitle != null) {
                    itemThreeTitleThreeViewBak = itemThreeTitle.getThreeViewBak();
                }
                updateRegistration(2, itemThreeTitleThreeViewBak);


                // A null field or Integer gives null here, and safeUnbox turns it into 0.
                if (itemThreeTitleThreeViewBak != null) {
                    // read ItemThreeTitle.threeViewBak.get()
                    itemThreeTitleThreeViewBakGetBoxed = itemThreeTitleThreeViewBak.get();
                }
                // read safeUnbox(ItemThreeTitle.threeViewBak.get())
                itemThreeTitleThreeViewBakGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeTitleThreeViewBakGetBoxed);
            }
        }
        // The apply masks match the read masks, so each view only gets values read in this run.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setRelativeItemLayout(this.mboundView0, itemThreeTitleIsGongGetBoxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setImageView(this.mboundView1, itemThreeTitleThreeViewBakGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null name from a null item or field is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemThreeTitleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThreeTitle.name
        flag 1 (0x2L): itemThreeTitle.isGong
        flag 2 (0x4L): itemThreeTitle.threeViewBak
        flag 3 (0x8L): itemThreeTitle
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

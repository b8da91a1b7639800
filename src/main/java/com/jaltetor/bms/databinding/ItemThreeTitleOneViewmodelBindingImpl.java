/*
 * Binds one ItemThreeTitleOne item to a RelativeLayout root, an ImageView and a TextView. Changes
 * to the item's three ObservableFields arrive in onFieldChange, which only marks bits in
 * mDirtyFlags. executeBindings then takes the bits and clears them under the lock, re-reads the
 * affected fields and pushes them to the views. Replacing the item, or calling invalidateAll, sets
 * a bit that every mask includes, so all three values are re-read and re-registered.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreeTitleOneViewmodelBindingImpl extends ItemThreeTitleOneViewmodelBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index map.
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
     * mapBindings fills 3 slots, indices 0 to 2, which the private constructor casts to the root,
     * image and text views.
     */
    public ItemThreeTitleOneViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable slots, 0 to 2, used by updateRegistration and onFieldChange.
     */
    private ItemThreeTitleOneViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll narrows the all-ones starting value to 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * 0x10 lies in every mask tested in executeBindings, so a plain assignment is enough to redo
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any field, item or invalidate bit is still waiting for executeBindings.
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
     * Accepts only variable id 13, the id also sent by notifyPropertyChanged in the setter; other
     * ids return false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setItemThreeTitleOne((com.jaltetor.bms.itemviewmodel.ItemThreeTitleOne) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new item re-reads all three fields. With
     * null, the registrations are dropped, the name is null, isGong is false and the image value
     * is 0.
     */
    @Override
    public void setItemThreeTitleOne(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeTitleOne ItemThreeTitleOne) {
        this.mItemThreeTitleOne = ItemThreeTitleOne;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Slots match updateRegistration in executeBindings: 0 isGong, 1 name, 2 threeViewBak; any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeTitleOneIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemThreeTitleOneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemThreeTitleOneThreeViewBak((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-value change, sets bit 0x1 and returns true; the name and
     * threeViewBak handlers follow the same rule with 0x2 and 0x4.
     */
    private boolean onChangeItemThreeTitleOneIsGong(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeTitleOneIsGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeTitleOneName(androidx.databinding.ObservableField<java.lang.String> ItemThreeTitleOneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeTitleOneThreeViewBak(androidx.databinding.ObservableField<java.lang.Integer> ItemThreeTitleOneThreeViewBak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared together under the lock, so a change made during the
     * run triggers a later pass. Example: threeViewBak set to 5 sets 0x4. 0x4 & 0x1c is nonzero,
     * so the field is re-read and setImageView receives 5, while 0x4 & 0x19 and 0x4 & 0x1a are
     * zero, so the layout and the text are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemThreeTitleOneIsGongGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeTitleOneIsGong = null;
        boolean itemThreeTitleOneIsGongGetBoxed = false;
        int itemThreeTitleOneThreeViewBakGet = 0;
        com.jaltetor.bms.itemviewmodel.ItemThreeTitleOne itemThreeTitleOne = mItemThreeTitleOne;
        androidx.databinding.ObservableField<java.lang.String> itemThreeTitleOneName = null;
        java.lang.String itemThreeTitleOneNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemThreeTitleOneThreeViewBak = null;
        java.lang.Integer itemThreeTitleOneThreeViewBakGetBoxed = null;

        // 0x1f covers bits 0 to 4, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read ItemThreeTitleOne.isGong
                    itemThreeTitleOneIsGong = null;
                if (itemThreeTitleOne != null) {
                    itemThreeTitleOneIsGong = itemThreeTitleOne.isGong();
                }
                // Registering the current field, or null, replaces the listener held for slot 0,
                // so a previous item's isGong no longer triggers this binding.
                updateRegistration(0, itemThreeTitleOneIsGong);


                // A null field or value leaves the Boolean null, and safeUnbox turns it into
                // false.
                if (itemThreeTitleOneIsGong != null) {
                    // read ItemThreeTitleOne.isGong.get()
                    itemThreeTitleOneIsGongGet = itemThreeTitleOneIsGong.get();
                }
                // read safeUnbox(ItemThreeTitleOne.isGong.get())
                itemThreeTitleOneIsGongGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeTitleOneIsGongGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read ItemThreeTitleOne.name
                    itemThreeTitleOneName = null;
                if (itemThreeTitleOne != null) {
                    itemThreeTitleOneName = itemThreeTitleOne.getName();
                }
                updateRegistration(1, itemThreeTitleOneName);


                if (itemThreeTitleOneName != null) {
                    // read ItemThreeTitleOne.name.get()
                    itemThreeTitleOneNameGet = itemThreeTitleOneName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read ItemThreeTitleOne.threeViewBak
                    itemThreeTitleOneThreeViewBak = null;
                if (itemThreeTitleOne != null) {
                    itemThreeTitleOneThreeViewBak = itemThreeTitleOne.getThreeViewBak();
                }
                updateRegistration(2, itemThreeTitleOneThreeViewBak);


                // A null field or Integer leaves the boxed value null, and safeUnbox turns it into
                // 0 before it reaches setImageView.
                if (itemThreeTitleOneThreeViewBak != null) {
                    // read ItemThreeTitleOne.threeViewBak.get()
                    itemThreeTitleOneThreeViewBakGetBoxed = itemThreeTitleOneThreeViewBak.get();
                }
                // read safeUnbox(ItemThreeTitleOne.threeViewBak.get())
                itemThreeTitleOneThreeViewBakGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeTitleOneThreeViewBakGetBoxed);
            }
        }
        // The apply masks repeat the read masks, so each view gets only values read in this run.
        if ((dirtyFlags & 0x19L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setRelativeItemLayoutHeXin(this.mboundView0, itemThreeTitleOneIsGongGetBoxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The image value goes to setImageView as a plain int, 0 when missing.
            com.jaltetor.bms.binding.progress.ViewAdapter.setImageView(this.mboundView1, itemThreeTitleOneThreeViewBakGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null name, from a null item or field, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemThreeTitleOneNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThreeTitleOne.isGong
        flag 1 (0x2L): itemThreeTitleOne.name
        flag 2 (0x4L): itemThreeTitleOne.threeViewBak
        flag 3 (0x8L): itemThreeTitleOne
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

/*
 * Binds one ItemThreeDuiShi item to a row of four views: a RelativeLayout root, a LinearLayout and
 * a View that take click commands, and a TextView that shows the time. When one of the item's four
 * ObservableFields changes, onFieldChange only sets a bit in mDirtyFlags. executeBindings later
 * takes those bits and clears them under the lock, re-reads the affected fields and pushes just
 * those values into the views. Replacing the item with setItemThreeDuiShi, or calling
 * invalidateAll, sets a bit that every mask in executeBindings includes, so all values are re-read
 * and their observable registrations renewed.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.binding.command.BindingCommand;

public class ItemThreeDuishiViewmodelBindingImpl extends ItemThreeDuishiViewmodelBinding {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-to-index map
     * for this layout.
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
    /**
     * mboundView1 carries the click command from getBCTime, while the time text itself goes to
     * mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 gets both the click command from getA and the setThreeViewDs styling computed
     * from isEdit1 and cmd1.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor casts
     * in that order.
     */
    public ItemThreeDuishiViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots, 0 to 3, that updateRegistration
     * fills and onFieldChange dispatches.
     */
    private ItemThreeDuishiViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is reset to null once it has been mapped, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with just the invalidate-all bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing it is enough, because 0x20 is in every mask executeBindings
     * tests and so forces every value to be re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any field, item or invalidate-all bit has not yet been consumed by
     * executeBindings.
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
     * Only variable id 11 is accepted, the same id the setter passes to notifyPropertyChanged; any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemThreeDuiShi((com.jaltetor.bms.itemviewmodel.ItemThreeDuiShi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then unregisters all four fields, passes null text and
     * commands, and treats both booleans as false, so the root becomes GONE.
     */
    @Override
    public void setItemThreeDuiShi(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeDuiShi ItemThreeDuiShi) {
        this.mItemThreeDuiShi = ItemThreeDuiShi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 isgong1, 1 time,
     * 2 isEdit1, 3 cmd1; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeDuiShiIsgong1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemThreeDuiShiTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemThreeDuiShiIsEdit1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemThreeDuiShiCmd1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which denotes a change of the whole value, sets bit 0x1; returning true
     * tells the caller a rebind is needed.
     */
    private boolean onChangeItemThreeDuiShiIsgong1(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeDuiShiIsgong1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for isgong1, marking the time bit 0x2.
     */
    private boolean onChangeItemThreeDuiShiTime(androidx.databinding.ObservableField<java.lang.String> ItemThreeDuiShiTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the isEdit1 bit 0x4.
     */
    private boolean onChangeItemThreeDuiShiIsEdit1(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeDuiShiIsEdit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the cmd1 bit 0x8.
     */
    private boolean onChangeItemThreeDuiShiCmd1(androidx.databinding.ObservableField<java.lang.String> ItemThreeDuiShiCmd1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared in one locked step, so a change that arrives during
     * the run sets fresh bits and causes another pass instead of being lost. Values are read in
     * the first half and applied to views in the second. Each block runs only when its own field
     * bit, the item bit 0x10 or the invalidate-all bit 0x20 is present.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemThreeDuiShiIsgong1Get = null;
        java.lang.Boolean isEdit1Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeDuiShiIsgong1 = null;
        boolean itemThreeDuiShiIsgong1GetBoxed = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemThreeDuiShiIsgong1GetItemThreeDuiShiViewVISIBLEViewGONE = 0;
        com.jaltetor.bms.itemviewmodel.ItemThreeDuiShi itemThreeDuiShi = mItemThreeDuiShi;
        BindingCommand<Object> mboundView2AndroidViewViewOnClickListenerMItemThreeDuiShiBCTime = null;
        boolean isEdit1GetBoxed = false;
        java.lang.String itemThreeDuiShiTimeGet = null;
        java.lang.String itemThreeDuiShiCmd1Get = null;
        androidx.databinding.ObservableField<java.lang.String> itemThreeDuiShiCmd1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeDuiShiIsEdit1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemThreeDuiShiTime = null;
        BindingCommand<Object> mboundView3AndroidViewViewOnClickListenerItemThreeDuiShiA = null;

        // 0x3f covers bits 0 to 5, so any pending field, item or invalidate bit enters the read
        // phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means isgong1, item or invalidate-all. Example: isgong1 becomes true, so
            // onFieldChange sets 0x1; 0x1 & 0x31 is nonzero, and the root is restyled and made
            // VISIBLE, while 0x1 & 0x32 is zero and the time text is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ItemThreeDuiShi.isgong1
                    itemThreeDuiShiIsgong1 = null;
                if (itemThreeDuiShi != null) {
                    itemThreeDuiShiIsgong1 = itemThreeDuiShi.getIsgong1();
                }
                // Passing the current field, or null when the item is null, drops any listener on
                // a previous item's field, so only the bound item's changes reach onFieldChange.
                updateRegistration(0, itemThreeDuiShiIsgong1);


                // When the field or its value is null the Boolean stays null, and safeUnbox below
                // yields false, which maps to GONE.
                if (itemThreeDuiShiIsgong1 != null) {
                    // read ItemThreeDuiShi.isgong1.get()
                    itemThreeDuiShiIsgong1Get = itemThreeDuiShiIsgong1.get();
                }
                // read safeUnbox(ItemThreeDuiShi.isgong1.get())
                itemThreeDuiShiIsgong1GetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeDuiShiIsgong1Get);
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemThreeDuiShiIsgong1GetBoxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(ItemThreeDuiShi.isgong1.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemThreeDuiShiIsgong1GetItemThreeDuiShiViewVISIBLEViewGONE = ((itemThreeDuiShiIsgong1GetBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 means time, item or invalidate-all; a null item or field leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ItemThreeDuiShi.time
                    itemThreeDuiShiTime = null;
                if (itemThreeDuiShi != null) {
                    itemThreeDuiShiTime = itemThreeDuiShi.getTime();
                }
                updateRegistration(1, itemThreeDuiShiTime);


                if (itemThreeDuiShiTime != null) {
                    // read ItemThreeDuiShi.time.get()
                    itemThreeDuiShiTimeGet = itemThreeDuiShiTime.get();
                }
            }
            // isEdit1 and cmd1 share the mask 0x3c because setThreeViewDs takes both, so a change
            // to either re-reads the pair.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read ItemThreeDuiShi.isEdit1
                    itemThreeDuiShiIsEdit1 = null;
                if (itemThreeDuiShi != null) {
                    itemThreeDuiShiIsEdit1 = itemThreeDuiShi.isEdit1();
                }
                updateRegistration(2, itemThreeDuiShiIsEdit1);


                    // read ItemThreeDuiShi.cmd1
                    itemThreeDuiShiCmd1 = null;
                if (itemThreeDuiShi != null) {
                    itemThreeDuiShiCmd1 = itemThreeDuiShi.getCmd1();
                }
                updateRegistration(3, itemThreeDuiShiCmd1);


                if (itemThreeDuiShiIsEdit1 != null) {
                    // read ItemThreeDuiShi.isEdit1.get()
                    isEdit1Get = itemThreeDuiShiIsEdit1.get();
                }
                // read safeUnbox(ItemThreeDuiShi.isEdit1.get())
                isEdit1GetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(isEdit1Get);
                if (itemThreeDuiShiCmd1 != null) {
                    // read ItemThreeDuiShi.cmd1.get()
                    itemThreeDuiShiCmd1Get = itemThreeDuiShiCmd1.get();
                }
            }
            // 0x30 holds no field bit: the commands from getA and getBCTime are not registered for
            // changes, so they are refreshed only when the item is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                // With a null item both commands stay null and are handed to onClickCommand as
                // null.
                if (itemThreeDuiShi != null) {
                    // read (ItemThreeDuiShi.getA())
                    mboundView3AndroidViewViewOnClickListenerItemThreeDuiShiA = itemThreeDuiShi.getA();
                    // read (ItemThreeDuiShi.getBCTime())
                    mboundView2AndroidViewViewOnClickListenerMItemThreeDuiShiBCTime = itemThreeDuiShi.getBCTime();
                }
            }
        }
        // The apply phase repeats the read masks, so every value passed to a view was computed in
        // this same run.
        if ((dirtyFlags & 0x31L) != 0) {

            // The root gets isgong1 twice: setRelativeDuiShiItemLayout receives the boolean, and
            // setVisibility receives the VISIBLE or GONE derived from it.
            com.jaltetor.bms.binding.progress.ViewAdapter.setRelativeDuiShiItemLayout(this.mboundView0, itemThreeDuiShiIsgong1GetBoxed);
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemThreeDuiShiIsgong1GetItemThreeDuiShiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The false argument is passed to onClickCommand unchanged for both clickable views.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mboundView2AndroidViewViewOnClickListenerMItemThreeDuiShiBCTime, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mboundView3AndroidViewViewOnClickListenerItemThreeDuiShiA, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemThreeDuiShiTimeGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // isEdit1 goes in as false when it is null, and cmd1 as null when the item or field is
            // null.
            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewDs(this.mboundView3, isEdit1GetBoxed, itemThreeDuiShiCmd1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThreeDuiShi.isgong1
        flag 1 (0x2L): itemThreeDuiShi.time
        flag 2 (0x4L): itemThreeDuiShi.isEdit1
        flag 3 (0x8L): itemThreeDuiShi.cmd1
        flag 4 (0x10L): itemThreeDuiShi
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): safeUnbox(itemThreeDuiShi.isgong1.get()) is false -> GONE
        flag 7 (0x80L): safeUnbox(itemThreeDuiShi.isgong1.get()) is true -> VISIBLE
    flag mapping end*/
}

/*
 * Binds an ItemThreeBatGroup to seven views: two RelativeLayouts, two LinearLayouts, two
 * ImageViews and one plain View. It sets visibility, click commands and image and background
 * adapters from the model's five observables. setItemThreeBatGroup, the five onChange handlers and
 * invalidateAll record pending work as bits in mDirtyFlags and lead to a rebind request.
 * executeBindings takes and clears those bits under the instance lock, rereads each observable
 * whose mask matches, re-registers listeners on it and then applies the results. cmd and isEdit
 * feed all three adapter calls on mboundView3, mboundView5 and mboundView6, so a change to either
 * refreshes all three.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemThreeBatgroupViewmodelBindingImpl extends ItemThreeBatgroupViewmodelBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings returns only the seven
     * bound views.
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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemThreeBatgroupViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views that mapBindings collects into the array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemThreeBatgroupViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are 0 isgong3, 1 cmd, 2 fuyong2, 3 fuyong1 and 4 isEdit, the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial mDirtyFlags with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is flag 6, contained in every mask executeBindings tests, so this single bit
            // recomputes every view.
            mDirtyFlags = 0x40L;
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
        // 18 is the only variable id accepted. Other ids return false, and an object of the wrong
        // type under 18 fails the cast.
        if (18 == variableId) {
            setItemThreeBatGroup((com.jaltetor.bms.itemviewmodel.ItemThreeBatGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemThreeBatGroup(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeBatGroup ItemThreeBatGroup) {
        this.mItemThreeBatGroup = ItemThreeBatGroup;
        synchronized(this) {
            // Flag 5 (0x20) is in every mask of executeBindings, so a new model rereads all
            // observables and click commands and moves listeners onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own handler and bit: isgong3 0x1, cmd 0x2, fuyong2 0x4, fuyong1
        // 0x8, isEdit 0x10. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeBatGroupIsgong3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemThreeBatGroupCmd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemThreeBatGroupFuyong2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemThreeBatGroupFuyong1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemThreeBatGroupIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemThreeBatGroupIsgong3(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeBatGroupIsgong3, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the bit
        // and returns true so the base class requests a rebind; the other handlers work the same
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeBatGroupCmd(androidx.databinding.ObservableField<java.lang.String> ItemThreeBatGroupCmd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeBatGroupFuyong2(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeBatGroupFuyong2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeBatGroupFuyong1(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeBatGroupFuyong1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeBatGroupIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeBatGroupIsEdit, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing under one lock lets changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemThreeBatGroupIsgong3Get = null;
        int itemThreeBatGroupIsgong3GetViewVISIBLEViewGONE = 0;
        java.lang.Boolean itemThreeBatGroupIsEditGet = null;
        com.jaltetor.bms.itemviewmodel.ItemThreeBatGroup itemThreeBatGroup = mItemThreeBatGroup;
        java.lang.String itemThreeBatGroupCmdGet = null;
        java.lang.Boolean itemThreeBatGroupFuyong2Get = null;
        boolean itemThreeBatGroupIsEditGetAndroidxDatabindingDatabindingCompatSafeUnboxItemThreeBatGroupIsEditGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeBatGroupIsEdit = null;
        boolean itemThreeBatGroupIsgong3GetSafeUnbox = false;
        java.lang.Boolean itemThreeBatGroupFuyong1Get = null;
        boolean itemThreeBatGroupFuyong2GetSafeUnbox = false;
        boolean itemThreeBatGroupFuyong1GetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> itemThreeBatGroupCmd = null;
        BindingCommand<Object> itemThreeBatGroupA2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeBatGroupFuyong2 = null;
        BindingCommand<Object> itemThreeBatGroupA = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeBatGroupIsgong3 = null;
        BindingCommand<Object> itemThreeBatGroupA1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeBatGroupFuyong1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers isgong3, the model bit and a full rebind, the only inputs to the root
            // and mboundView1 visibility.
            if ((dirtyFlags & 0x61L) != 0) {


                if (itemThreeBatGroup != null) {
                    // read itemThreeBatGroup.isgong3
                    itemThreeBatGroupIsgong3 = itemThreeBatGroup.getIsgong3();
                }
                updateRegistration(0, itemThreeBatGroupIsgong3);


                if (itemThreeBatGroupIsgong3 != null) {
                    // read itemThreeBatGroup.isgong3.get()
                    itemThreeBatGroupIsgong3Get = itemThreeBatGroupIsgong3.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.isgong3.get())
                itemThreeBatGroupIsgong3GetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroupIsgong3Get);
                // The result is noted as flag 7 or 8 only in the local copy; mDirtyFlags is
                // already zero and does not receive it.
                if(itemThreeBatGroupIsgong3GetSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // safeUnbox turns a null value into false, and a null model or field also leaves
                // it false, so both the root and mboundView1 go GONE unless isgong3 holds true.
                itemThreeBatGroupIsgong3GetViewVISIBLEViewGONE = itemThreeBatGroupIsgong3GetSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // cmd and isEdit are read on 0x7e, meaning any change to cmd, isEdit, fuyong1 or
            // fuyong2 plus the model bit or a full rebind, because every adapter call below needs
            // both. Without that, a fuyong1-only change would pass null and false to
            // setThreeImgBg.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (itemThreeBatGroup != null) {
                        // read itemThreeBatGroup.cmd
                        itemThreeBatGroupCmd = itemThreeBatGroup.getCmd();
                        // read itemThreeBatGroup.isEdit
                        itemThreeBatGroupIsEdit = itemThreeBatGroup.isEdit();
                    }
                    updateRegistration(1, itemThreeBatGroupCmd);
                    // Slots 1 and 4 follow cmd and isEdit; re-registering drops listeners held on
                    // a previous model's fields.
                    updateRegistration(4, itemThreeBatGroupIsEdit);


                    if (itemThreeBatGroupCmd != null) {
                        // read itemThreeBatGroup.cmd.get()
                        itemThreeBatGroupCmdGet = itemThreeBatGroupCmd.get();
                    }
                    if (itemThreeBatGroupIsEdit != null) {
                        // read itemThreeBatGroup.isEdit.get()
                        itemThreeBatGroupIsEditGet = itemThreeBatGroupIsEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.isEdit.get())
                    itemThreeBatGroupIsEditGetAndroidxDatabindingDatabindingCompatSafeUnboxItemThreeBatGroupIsEditGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroupIsEditGet);
            }
            // fuyong2 is read on 0x76 because the mboundView5 call it feeds also runs on cmd and
            // isEdit changes. Example: a cmd-only change (0x2) rereads fuyong2, fuyong1, cmd and
            // isEdit but not isgong3.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (itemThreeBatGroup != null) {
                        // read itemThreeBatGroup.fuyong2
                        itemThreeBatGroupFuyong2 = itemThreeBatGroup.getFuyong2();
                    }
                    updateRegistration(2, itemThreeBatGroupFuyong2);


                    if (itemThreeBatGroupFuyong2 != null) {
                        // read itemThreeBatGroup.fuyong2.get()
                        itemThreeBatGroupFuyong2Get = itemThreeBatGroupFuyong2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.fuyong2.get())
                    itemThreeBatGroupFuyong2GetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroupFuyong2Get);
            }
            // fuyong1 is read on 0x7a for the same reason, since it feeds the mboundView3 call.
            if ((dirtyFlags & 0x7aL) != 0) {


                    if (itemThreeBatGroup != null) {
                        // read itemThreeBatGroup.fuyong1
                        itemThreeBatGroupFuyong1 = itemThreeBatGroup.getFuyong1();
                    }
                    updateRegistration(3, itemThreeBatGroupFuyong1);


                    if (itemThreeBatGroupFuyong1 != null) {
                        // read itemThreeBatGroup.fuyong1.get()
                        itemThreeBatGroupFuyong1Get = itemThreeBatGroupFuyong1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.fuyong1.get())
                    itemThreeBatGroupFuyong1GetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroupFuyong1Get);
            }
            // The three commands are read only when the model is set or everything is rebound.
            // They get no listener slot, so replacing a command inside the same model does not
            // reach the views until one of those happens.
            if((dirtyFlags & 0x60L) != 0) {

                    if (itemThreeBatGroup != null) {
                        // read itemThreeBatGroup.a1
                        itemThreeBatGroupA1 = itemThreeBatGroup.getA1();
                        // read itemThreeBatGroup.a2
                        itemThreeBatGroupA2 = itemThreeBatGroup.getA2();
                        // read itemThreeBatGroup.a
                        itemThreeBatGroupA = itemThreeBatGroup.getA();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Setting the root to GONE hides the whole item, not only mboundView1.
            this.mboundView0.setVisibility(itemThreeBatGroupIsgong3GetViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(itemThreeBatGroupIsgong3GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each clickable view gets its own command: mboundView2 gets a1, mboundView4 gets a2
            // and mboundView6 gets a. With a null model all three receive null.
            ViewAdapter.onClickCommand(this.mboundView2, itemThreeBatGroupA1, false);
            ViewAdapter.onClickCommand(this.mboundView4, itemThreeBatGroupA2, false);
            ViewAdapter.onClickCommand(this.mboundView6, itemThreeBatGroupA, false);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // mboundView3 pairs fuyong1, and mboundView5 pairs fuyong2, with the shared isEdit
            // flag and cmd string; a null isEdit arrives as false and a null cmd as null.
            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeImgBg(this.mboundView3, itemThreeBatGroupFuyong1GetSafeUnbox, itemThreeBatGroupIsEditGetAndroidxDatabindingDatabindingCompatSafeUnboxItemThreeBatGroupIsEditGet, itemThreeBatGroupCmdGet);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeImgBg(this.mboundView5, itemThreeBatGroupFuyong2GetSafeUnbox, itemThreeBatGroupIsEditGetAndroidxDatabindingDatabindingCompatSafeUnboxItemThreeBatGroupIsEditGet, itemThreeBatGroupCmdGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // mboundView6 gets only isEdit and cmd, so its mask 0x72 leaves out both fuyong bits.
            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewBg(this.mboundView6, itemThreeBatGroupIsEditGetAndroidxDatabindingDatabindingCompatSafeUnboxItemThreeBatGroupIsEditGet, itemThreeBatGroupCmdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThreeBatGroup.isgong3
        flag 1 (0x2L): itemThreeBatGroup.cmd
        flag 2 (0x4L): itemThreeBatGroup.fuyong2
        flag 3 (0x8L): itemThreeBatGroup.fuyong1
        flag 4 (0x10L): itemThreeBatGroup.isEdit
        flag 5 (0x20L): itemThreeBatGroup
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.isgong3.get())?VISIBLE:GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeBatGroup.isgong3.get())?VISIBLE:GONE
    flag mapping end*/
}

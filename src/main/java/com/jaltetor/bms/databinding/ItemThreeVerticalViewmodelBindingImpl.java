/*
 * Keeps the six views of the item_three_vertical_viewmodel layout in step with an
 * ItemThreeVerticalViewmodel. Setting the model or changing one of its six observable fields ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * rereads only the fields whose bits are set. It also moves field listeners to the current fields
 * and writes text, visibility, icon, background and click commands into the views. Bit 0x40 marks
 * a new model and 0x80 a full invalidation, and every mask includes both, so either one refreshes
 * every view.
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

public class ItemThreeVerticalViewmodelBindingImpl extends ItemThreeVerticalViewmodelBinding {

    /**
     * With no included layouts and no extra view ids, mapBindings fills the bindings array only
     * with the six views the layout binds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout gongAllLayout;
    @NonNull
    private final android.widget.RelativeLayout gongLayout;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final android.widget.ImageView imgIconView;
    @NonNull
    private final android.view.View bgView;

    /**
     * Maps the root's views into a six-slot array, one slot per bound view, and hands it to the
     * private constructor.
     */
    public ItemThreeVerticalViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThreeVerticalViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            );
        // Slots 0 to 5 are read in mapBindings' order, and setTag(null) clears each view's binding
        // tag once the view has been captured.
        this.gongAllLayout = (android.widget.RelativeLayout) bindings[0];
        this.gongAllLayout.setTag(null);
        this.gongLayout = (android.widget.RelativeLayout) bindings[1];
        this.gongLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.imgIconView = (android.widget.ImageView) bindings[4];
        this.imgIconView.setTag(null);
        this.bgView = (android.view.View) bindings[5];
        this.bgView.setTag(null);
        // Storing this binding on the root lets the static bind methods and DataBindingUtil find
        // it again for the same view.
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings pass fills every view, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone already selects every block in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 left by invalidateAll, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, the same id the setter passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (14 == variableId) {
            setItemThreeVerticalViewmodel((com.jaltetor.bms.itemviewmodel.ItemThreeVerticalViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemThreeVerticalViewmodel(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeVerticalViewmodel ItemThreeVerticalViewmodel) {
        // The field is written before bit 0x40 is set, so the next pass sees the new model. A null
        // model is allowed: every read stays null and the views get default values.
        this.mItemThreeVerticalViewmodel = ItemThreeVerticalViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 cmd, 1
        // gongAll, 2 gong, 3 isEdit, 4 name, 5 imgIcon. Each slot marks dirty bit 1 shifted left
        // by that slot, and a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeVerticalViewmodelCmd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemThreeVerticalViewmodelGongAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemThreeVerticalViewmodelGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemThreeVerticalViewmodelIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemThreeVerticalViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemThreeVerticalViewmodelImgIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelCmd(androidx.databinding.ObservableField<java.lang.String> ItemThreeVerticalViewmodelCmd, int fieldId) {
        // Only fieldId 0 marks the bit; ObservableField sends that id when its value is replaced,
        // and other ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelGongAll(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeVerticalViewmodelGongAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelGong(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeVerticalViewmodelGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeVerticalViewmodelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelName(androidx.databinding.ObservableField<java.lang.String> ItemThreeVerticalViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeVerticalViewmodelImgIcon(androidx.databinding.ObservableField<java.lang.Integer> ItemThreeVerticalViewmodelImgIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelIsEditGet = false;
        java.lang.String itemThreeVerticalViewmodelCmdGet = null;
        int gongAllViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongAllGet = false;
        // The model is read once into a local so that one pass works against a single model, even
        // if the setter runs meanwhile.
        com.jaltetor.bms.itemviewmodel.ItemThreeVerticalViewmodel itemThreeVerticalViewmodel = mItemThreeVerticalViewmodel;
        int itemThreeVerticalViewmodelImgIconGet = 0;
        int gongViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongGet = false;
        BindingCommand<java.lang.Object> bc = null;
        java.lang.Boolean itemThreeVerticalViewmodelGongAllGet = null;
        BindingCommand<java.lang.Object> emptyCommand = null;
        java.lang.Boolean itemThreeVerticalViewmodelGongGet = null;
        java.lang.Integer itemThreeVerticalViewmodelImgIconGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeVerticalViewmodelIsEdit = null;
        java.lang.Boolean itemThreeVerticalViewmodelIsEditGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemThreeVerticalViewmodelCmd = null;
        androidx.databinding.ObservableField<java.lang.String> itemThreeVerticalViewmodelName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemThreeVerticalViewmodelImgIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeVerticalViewmodelGongAll = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemThreeVerticalViewmodelGong = null;

        // 0xff covers bits 0 to 7, the six field bits plus the model and invalidation bits; with
        // none set, no field is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // cmd and isEdit are reread together when either changes, because setThreeViewBg needs
            // both. Bit 0x1 or 0x8, a new model or a full invalidation triggers this block.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (itemThreeVerticalViewmodel != null) {
                        // read itemThreeVerticalViewmodel.cmd
                        itemThreeVerticalViewmodelCmd = itemThreeVerticalViewmodel.getCmd();
                        // read itemThreeVerticalViewmodel.isEdit
                        itemThreeVerticalViewmodelIsEdit = itemThreeVerticalViewmodel.isEdit();
                    }
                    // Moves listener slots 0 and 3 to the current fields. Passing null, as with a
                    // null model, drops the old registration so the previous model's fields stop
                    // causing rebinds.
                    updateRegistration(0, itemThreeVerticalViewmodelCmd);
                    updateRegistration(3, itemThreeVerticalViewmodelIsEdit);

                    if (itemThreeVerticalViewmodelCmd != null) {
                        // read itemThreeVerticalViewmodel.cmd.get()
                        itemThreeVerticalViewmodelCmdGet = itemThreeVerticalViewmodelCmd.get();
                    }
                    // safeUnbox later turns a null Boolean, from a null model or an unset field,
                    // into false.
                    if (itemThreeVerticalViewmodelIsEdit != null) {
                        // read itemThreeVerticalViewmodel.isEdit.get()
                        itemThreeVerticalViewmodelIsEditGet = itemThreeVerticalViewmodelIsEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.isEdit.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelIsEditGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodelIsEditGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (itemThreeVerticalViewmodel != null) {
                        // read itemThreeVerticalViewmodel.gongAll
                        itemThreeVerticalViewmodelGongAll = itemThreeVerticalViewmodel.getGongAll();
                    }
                    updateRegistration(1, itemThreeVerticalViewmodelGongAll);

                    if (itemThreeVerticalViewmodelGongAll != null) {
                        // read itemThreeVerticalViewmodel.gongAll.get()
                        itemThreeVerticalViewmodelGongAllGet = itemThreeVerticalViewmodelGongAll.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gongAll.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongAllGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodelGongAllGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    // Example: gongAll holding true gives VISIBLE and sets local bit 0x200, while
                    // false or null gives GONE and sets 0x100. These bits exist only in this
                    // pass's local copy.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongAllGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gongAll.get()) ? View.VISIBLE : View.GONE
                    gongAllViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (itemThreeVerticalViewmodel != null) {
                        // read itemThreeVerticalViewmodel.gong
                        itemThreeVerticalViewmodelGong = itemThreeVerticalViewmodel.getGong();
                    }
                    // Example: setting gong to true marks bit 0x4, which matches only the 0xc4
                    // masks, so only this block runs and only gongLayout changes, to VISIBLE.
                    updateRegistration(2, itemThreeVerticalViewmodelGong);

                    if (itemThreeVerticalViewmodelGong != null) {
                        // read itemThreeVerticalViewmodel.gong.get()
                        itemThreeVerticalViewmodelGongGet = itemThreeVerticalViewmodelGong.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gong.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodelGongGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gong.get()) ? View.VISIBLE : View.GONE
                    gongViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelGongGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                // The two commands are plain getters with no listener slot, so they are reread
                // only for a new model or a full invalidation.
                if (itemThreeVerticalViewmodel != null) {
                    // read itemThreeVerticalViewmodel.bc
                    bc = itemThreeVerticalViewmodel.getBc();
                    // read itemThreeVerticalViewmodel.a
                    emptyCommand = itemThreeVerticalViewmodel.getA();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (itemThreeVerticalViewmodel != null) {
                        // read itemThreeVerticalViewmodel.name
                        itemThreeVerticalViewmodelName = itemThreeVerticalViewmodel.getName();
                    }
                    // The name string is passed to setText as read, so a null model or null value
                    // reaches setText as null.
                    updateRegistration(4, itemThreeVerticalViewmodelName);

                    if (itemThreeVerticalViewmodelName != null) {
                        // read itemThreeVerticalViewmodel.name.get()
                        nameGet = itemThreeVerticalViewmodelName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (itemThreeVerticalViewmodel != null) {
                        // read itemThreeVerticalViewmodel.imgIcon
                        itemThreeVerticalViewmodelImgIcon = itemThreeVerticalViewmodel.getImgIcon();
                    }
                    // A null imgIcon value unboxes to 0, which is what setThreeVerticalImg then
                    // receives.
                    updateRegistration(5, itemThreeVerticalViewmodelImgIcon);

                    if (itemThreeVerticalViewmodelImgIcon != null) {
                        // read itemThreeVerticalViewmodel.imgIcon.get()
                        itemThreeVerticalViewmodelImgIconGet1 = itemThreeVerticalViewmodelImgIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.imgIcon.get())
                    itemThreeVerticalViewmodelImgIconGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodelImgIconGet1);
            }
        }
        // Each write block uses the same mask as the read block that filled its locals. A view is
        // written only when its inputs were reread; otherwise its locals would still hold their
        // defaults.
        if ((dirtyFlags & 0xc0L) != 0) {

            // clickLayout gets the command read through getBc() and bgView the one read through
            // getA().
            ViewAdapter.onClickCommand(this.clickLayout, bc, false);
            ViewAdapter.onClickCommand(this.bgView, emptyCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.gongLayout.setVisibility(gongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.gongAllLayout.setVisibility(gongAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeVerticalImg(this.imgIconView, itemThreeVerticalViewmodelImgIconGet);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // The background depends on isEdit (false when null) and on cmd's string, so it is
            // redrawn when either changes or the model is replaced.
            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewBg(this.bgView, androidxDatabindingViewDataBindingSafeUnboxItemThreeVerticalViewmodelIsEditGet, itemThreeVerticalViewmodelCmdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThreeVerticalViewmodel.cmd
        flag 1 (0x2L): itemThreeVerticalViewmodel.gongAll
        flag 2 (0x4L): itemThreeVerticalViewmodel.gong
        flag 3 (0x8L): itemThreeVerticalViewmodel.isEdit
        flag 4 (0x10L): itemThreeVerticalViewmodel.name
        flag 5 (0x20L): itemThreeVerticalViewmodel.imgIcon
        flag 6 (0x40L): itemThreeVerticalViewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gongAll.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gongAll.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gong.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(itemThreeVerticalViewmodel.gong.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

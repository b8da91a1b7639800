/*
 * Binds an ItemThreeCan item model to a six-view row layout: a root RelativeLayout, two clickable
 * LinearLayouts, two ImageViews and a clickable plain View. Setting the model, or a change in any
 * of its five observed ObservableFields, only raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the fields whose masks
 * match, and pushes the results into the views through ViewAdapter helpers. Bit 0x20 marks a new
 * model and bit 0x40 a full invalidation, and every read and apply mask includes both, so either
 * one refreshes the whole row.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreeCanViewmodelBindingImpl extends ItemThreeCanViewmodelBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no extra views looked
     * up by id, so mapBindings finds each view by its binding tag alone.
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
    private final RelativeLayout mboundView0;
    /**
     * Click target for the model's sendOff command.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Background chosen by setThreeImgBg from fuyong1, isEdit and cmd.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Click target for the model's sendOn command.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Same role as mboundView2, but driven by fuyong2 instead of fuyong1.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Runs the empty command on click and gets its background from setThreeViewBg, using isEdit
     * and cmd.
     */
    @NonNull
    private final View mboundView5;

    /**
     * Public entry used by inflate and bind. mapBindings walks root and collects six tagged views
     * into an array indexed like the mboundView fields, and the private constructor consumes that
     * array.
     */
    public ItemThreeCanViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThreeCanViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, one per case of onFieldChange (fuyong1, fuyong2, isEdit,
        // isgong3, cmd); a slot id passed to updateRegistration must stay below this count.
        super(bindingComponent, root, 5
        );
        // Each bound view's tag is cleared after capture so the binding tags written into the
        // layout do not linger as view tags.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // Marks root as owned by this binding, then invalidateAll schedules the first full bind.
        // The all-ones initial value of mDirtyFlags is overwritten there by 0x40, which still hits
        // every mask.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (9 == variableId) {
            setItemThreeCan((com.jaltetor.bms.itemviewmodel.ItemThreeCan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemThreeCan(@Nullable com.jaltetor.bms.itemviewmodel.ItemThreeCan ItemThreeCan) {
        this.mItemThreeCan = ItemThreeCan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemThreeCanFuyong1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemThreeCanFuyong2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemThreeCanIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemThreeCanIsgong3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemThreeCanCmd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemThreeCanFuyong1(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanFuyong1, int fieldId) {
        // ObservableField reports a change of its held value with field id 0; any other id is
        // ignored and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeCanFuyong2(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanFuyong2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeCanIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeCanIsgong3(androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanIsgong3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeCanCmd(androidx.databinding.ObservableField<java.lang.String> ItemThreeCanCmd, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.Boolean itemThreeCanFuyong1 = null;
        // localize variables for thread safety
        // ItemThreeCan
        com.jaltetor.bms.itemviewmodel.ItemThreeCan ItemThreeCan = mItemThreeCan;
        // ItemThreeCan.fuyong1
        androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanFuyong1 = null;
        // Defaults to 0, which equals View.VISIBLE, but it is only applied to the root after the
        // 0x68 block below has recomputed it.
        int ItemThreeCanIsgongVisibility = 0;
        // ItemThreeCan.sendOff
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> ItemThreeCanSendOff = null;
        // ItemThreeCan.fuyong2.get()
        boolean itemThreeCanFuyong2Get = false;
        // ItemThreeCan.fuyong2
        androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanFuyong2 = null;
        java.lang.String itemThreeCanCmd = null;
        // field name
        java.lang.Boolean itemThreeCanFuyong2 = null;
        // field name
        java.lang.Boolean itemThreeCanIsEdit = null;
        // ItemThreeCan.isEdit
        androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanIsEdit = null;
        // ItemThreeCan.empty
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> ItemThreeCanEmpty = null;
        // ItemThreeCan.cmd
        androidx.databinding.ObservableField<java.lang.String> ItemThreeCanCmd = null;
        // ItemThreeCan.isgong3
        androidx.databinding.ObservableField<java.lang.Boolean> ItemThreeCanIsgong3 = null;
        // field name
        java.lang.Boolean itemThreeCanIsgong3 = null;
        // ItemThreeCan.sendOn
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> ItemThreeCanSendOn = null;
        // ItemThreeCan.fuyong1.get()
        boolean itemThreeCanFuyong1Get = false;
        // ItemThreeCan.isgong3.get()
        boolean itemThreeCanIsgong3Get = false;
        // ItemThreeCan.isEdit.get()
        boolean itemThreeCanIsEditGet = false;

        // 0x7f covers bits 0 to 6; the 0x80 and 0x100 bits are only ever set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x75 = fuyong1 (0x1) | isEdit (0x4) | cmd (0x10) | model (0x20) | all (0x40). These
            // are the inputs of mboundView2's background, so fuyong1 is re-read whenever any of
            // them changes. With a null model or a null field, safeUnbox turns the null Boolean
            // into false.
            if ((dirtyFlags & 0x75L) != 0) {
                    if (ItemThreeCan != null) {
                        // read ItemThreeCan.fuyong1
                        ItemThreeCanFuyong1 = ItemThreeCan.getFuyong1();
                    }
                    // Re-points slot 0's listener at the current field, or drops it when the field
                    // is null, so a swapped-in field is observed and the old one no longer is.
                    updateRegistration(0, ItemThreeCanFuyong1);
                    if (ItemThreeCanFuyong1 != null) {
                        // read ItemThreeCan.fuyong1.get()
                        itemThreeCanFuyong1 = ItemThreeCanFuyong1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeCan.fuyong1.get())
                    itemThreeCanFuyong1Get = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeCanFuyong1);
            }
            // 0x76 swaps fuyong1 for fuyong2 (0x2); these are the inputs of mboundView4's
            // background.
            if ((dirtyFlags & 0x76L) != 0) {
                    if (ItemThreeCan != null) {
                        // read ItemThreeCan.fuyong2
                        ItemThreeCanFuyong2 = ItemThreeCan.getFuyong2();
                    }
                    updateRegistration(1, ItemThreeCanFuyong2);
                    if (ItemThreeCanFuyong2 != null) {
                        // read ItemThreeCan.fuyong2.get()
                        itemThreeCanFuyong2 = ItemThreeCanFuyong2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeCan.fuyong2.get())
                    itemThreeCanFuyong2Get = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeCanFuyong2);
            }
            // The commands are plain references, not observables, so they are re-read only on a
            // new model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (ItemThreeCan != null) {
                        // read ItemThreeCan.empty
                        ItemThreeCanEmpty = ItemThreeCan.getEmptyCommand();
                        // read ItemThreeCan.sendOn
                        ItemThreeCanSendOn = ItemThreeCan.getSendOnCommand();
                        // read ItemThreeCan.sendOff
                        ItemThreeCanSendOff = ItemThreeCan.getSendOffCommand();
                    }
            }
            // 0x77 is the union of the two image masks, so isEdit and cmd are read whenever either
            // image or the empty View needs them. Example: cmd fires and sets 0x10. Masks 0x75,
            // 0x76 and 0x77 match, but 0x60 and 0x68 do not, so both images and the View are
            // redrawn while the root and click handlers are left alone.
            if ((dirtyFlags & 0x77L) != 0) {
                if (ItemThreeCan != null) {
                    // read ItemThreeCan.isEdit
                    ItemThreeCanIsEdit = ItemThreeCan.isEdit();
                    // read ItemThreeCan.cmd
                    ItemThreeCanCmd = ItemThreeCan.getCmd();
                }
                // Slots 2 and 4 are re-registered together because both fields are read in this
                // one block.
                updateRegistration(2, ItemThreeCanIsEdit);
                updateRegistration(4, ItemThreeCanCmd);
                if (ItemThreeCanIsEdit != null) {
                    // read ItemThreeCan.isEdit.get()
                    itemThreeCanIsEdit = ItemThreeCanIsEdit.get();
                }
                if (ItemThreeCanCmd != null) {
                    // read ItemThreeCan.cmd.get()
                    itemThreeCanCmd = ItemThreeCanCmd.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeCan.isEdit.get())
                itemThreeCanIsEditGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeCanIsEdit);
            }
            // isgong3 (0x8) plus the model and full bits; this field alone drives the root's
            // layout and visibility.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ItemThreeCan != null) {
                        // read ItemThreeCan.isgong3
                        ItemThreeCanIsgong3 = ItemThreeCan.getIsgong3();
                    }
                    updateRegistration(3, ItemThreeCanIsgong3);
                    if (ItemThreeCanIsgong3 != null) {
                        // read ItemThreeCan.isgong3.get()
                        itemThreeCanIsgong3 = ItemThreeCanIsgong3.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeCan.isgong3.get())
                    itemThreeCanIsgong3Get = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeCanIsgong3);
                // Records in the local copy which branch of the visibility choice was taken: 0x100
                // for true, 0x80 for false.
                if((dirtyFlags & 0x68L) != 0) {
                    if(itemThreeCanIsgong3Get) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeCan.isgong3.get()) ? View.VISIBLE : View.GONE
                    ItemThreeCanIsgongVisibility = ((itemThreeCanIsgong3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // A false or missing isgong3 passes false to setRelativeDuiShiItemLayout and also
            // hides the whole row with View.GONE.
            com.jaltetor.bms.binding.progress.ViewAdapter.setRelativeDuiShiItemLayout(this.mboundView0, itemThreeCanIsgong3Get);
            this.mboundView0.setVisibility(ItemThreeCanIsgongVisibility);
        }
        // Passes false as the third onClickCommand argument for all three views. A null command
        // from a null model is passed through as is.
        if ((dirtyFlags & 0x60L) != 0) {

            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ItemThreeCanSendOff, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ItemThreeCanSendOn, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ItemThreeCanEmpty, false);
        }
        // Both image updates use the same isEdit and cmd values, read once in the 0x77 block.
        if ((dirtyFlags & 0x75L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeImgBg(this.mboundView2, itemThreeCanFuyong1Get, itemThreeCanIsEditGet, itemThreeCanCmd);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeImgBg(this.mboundView4, itemThreeCanFuyong2Get, itemThreeCanIsEditGet, itemThreeCanCmd);
        }
        // 0x74 leaves out the fuyong1 and fuyong2 bits, since the View's background depends only
        // on isEdit and cmd.
        if ((dirtyFlags & 0x74L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewBg(this.mboundView5, itemThreeCanIsEditGet, itemThreeCanCmd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemThreeCan.fuyong1
        flag 1 (0x2L): ItemThreeCan.fuyong2
        flag 2 (0x4L): ItemThreeCan.isEdit
        flag 3 (0x8L): ItemThreeCan.isgong3
        flag 4 (0x10L): ItemThreeCan.cmd
        flag 5 (0x20L): ItemThreeCan
        flag 6 (0x40L): null
        flag 7 (0x80L): ItemThreeCan.isgong3.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ItemThreeCan.isgong3.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

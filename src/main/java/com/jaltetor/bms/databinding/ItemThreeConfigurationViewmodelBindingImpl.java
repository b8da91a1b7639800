/*
 * Binds an ItemThreeConfigurationViewmodel to a six-view layout: a root RelativeLayout, an inner
 * RelativeLayout, a clickable LinearLayout, a text view for the name, an icon ImageView and a
 * clickable View. The model's setter and each of six observed ObservableFields only OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads only the
 * fields whose masks match, and writes the results into the views. Bit 0x40 marks a new model and
 * 0x80 a full invalidation; both sit in every mask, so either one refreshes every view.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.itemviewmodel.ItemThreeConfigurationViewmodel;

public class ItemThreeConfigurationViewmodelBindingImpl extends ItemThreeConfigurationViewmodelBinding {

    /**
     * Both tables are null, so mapBindings locates all six views by their binding tags only.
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
     * Shown or hidden by gong, independently of the root, which gongAll controls.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Click target for the model's bc command.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows name through TextViewBindingAdapter.setText.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Image chosen by setThreeVerticalImg from imgIcon.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Runs the empty command on click; its background is set by setThreeViewBg from isEdit and
     * cmd.
     */
    @NonNull
    private final View mboundView5;

    public ItemThreeConfigurationViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six tagged views into array indices 0 to 5, matching mboundView0 to
        // mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemThreeConfigurationViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local slots, one per case in onFieldChange; the slot ids used by updateRegistration
        // must stay within 0 to 5.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll replaces the all-ones initial mDirtyFlags with 0x80. Every mask includes
        // that bit, so the first pass binds all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItemThreeConfigurationViewmodel((ItemThreeConfigurationViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemThreeConfigurationViewmodel(@Nullable ItemThreeConfigurationViewmodel ItemThreeConfigurationViewmodel) {
        this.mItemThreeConfigurationViewmodel = ItemThreeConfigurationViewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemThreeConfigurationViewmodelCmd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemThreeConfigurationViewmodelGong((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItemThreeConfigurationViewmodelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemThreeConfigurationViewmodelImgIcon((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeItemThreeConfigurationViewmodelGongAll((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeItemThreeConfigurationViewmodelIsEdit((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelCmd(ObservableField<String> ItemThreeConfigurationViewmodelCmd, int fieldId) {
        // Field id 0 is the id ObservableField uses when its held value is set; only that id
        // raises bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelGong(ObservableField<Boolean> ItemThreeConfigurationViewmodelGong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelName(ObservableField<String> ItemThreeConfigurationViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelImgIcon(ObservableField<Integer> ItemThreeConfigurationViewmodelImgIcon, int fieldId) {
        // A change to imgIcon raises 0x8, which only the 0xc8 icon mask tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelGongAll(ObservableField<Boolean> ItemThreeConfigurationViewmodelGongAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThreeConfigurationViewmodelIsEdit(ObservableField<Boolean> ItemThreeConfigurationViewmodelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.Boolean itemThreeConfigurationViewmodelGong = null;
        // field name
        java.lang.Boolean itemThreeConfigurationViewmodelIsEdit = null;
        // ItemThreeConfigurationViewmodel.cmd
        ObservableField<String> ItemThreeConfigurationViewmodelCmd = null;
        java.lang.String itemThreeConfigurationViewmodelCmd = null;
        // ItemThreeConfigurationViewmodel.isEdit
        ObservableField<Boolean> ItemThreeConfigurationViewmodelIsEdit = null;
        // ItemThreeConfigurationViewmodel.bc
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> ItemThreeConfigurationViewmodelBc = null;
        // ItemThreeConfigurationViewmodel.name
        ObservableField<String> ItemThreeConfigurationViewmodelName = null;
        // ItemThreeConfigurationViewmodel
        ItemThreeConfigurationViewmodel ItemThreeConfigurationViewmodel = mItemThreeConfigurationViewmodel;
        // field name
        java.lang.String itemThreeConfigurationViewmodelName = null;
        // ItemThreeConfigurationViewmodel.gongAll.get()
        boolean itemThreeConfigurationViewmodelGongAllGet = false;
        // ItemThreeConfigurationViewmodel.gongAll.get() ? android.view.View.VISIBLE : android.view.View.GONE
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        // ItemThreeConfigurationViewmodel.gongAll
        ObservableField<Boolean> ItemThreeConfigurationViewmodelGongAll = null;
        // ItemThreeConfigurationViewmodel.empty
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> ItemThreeConfigurationViewmodelEmpty = null;
        // ItemThreeConfigurationViewmodel.imgIcon
        ObservableField<Integer> ItemThreeConfigurationViewmodelImgIcon = null;
        // ItemThreeConfigurationViewmodel.gong
        ObservableField<Boolean> ItemThreeConfigurationViewmodelGong = null;
        // field name
        java.lang.Boolean itemThreeConfigurationViewmodelGongAll = null;
        // ItemThreeConfigurationViewmodel.gong.get()
        boolean itemThreeConfigurationViewmodelGongGet = false;
        // field name
        java.lang.Integer itemThreeConfigurationViewmodelImgIcon = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.imgIcon.get())
        int androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelImgIcon = 0;
        // ItemThreeConfigurationViewmodel.gong.get() ? android.view.View.VISIBLE : android.view.View.GONE
        int itemThreeConfigurationViewmodelGongGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.isEdit.get())
        boolean androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelIsEdit = false;

        // 0xff covers bits 0 to 7; the higher bits 0x100 to 0x800 are set only in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe1 = cmd (0x1) | isEdit (0x20) | model (0x40) | all (0x80). These are exactly the
            // inputs of the View's background, and they are read together because setThreeViewBg
            // needs both.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.cmd
                    ItemThreeConfigurationViewmodelCmd = ItemThreeConfigurationViewmodel.getCmd();
                    // read ItemThreeConfigurationViewmodel.isEdit
                    ItemThreeConfigurationViewmodelIsEdit = ItemThreeConfigurationViewmodel.isEdit();
                }
                // Re-registering slots 0 and 5 moves their listeners to the current fields, or
                // removes them when the model or the field is null.
                updateRegistration(0, ItemThreeConfigurationViewmodelCmd);
                updateRegistration(5, ItemThreeConfigurationViewmodelIsEdit);
                if (ItemThreeConfigurationViewmodelCmd != null) {
                    // read ItemThreeConfigurationViewmodel.cmd.get()
                    itemThreeConfigurationViewmodelCmd = ItemThreeConfigurationViewmodelCmd.get();
                }
                if (ItemThreeConfigurationViewmodelIsEdit != null) {
                    // read ItemThreeConfigurationViewmodel.isEdit.get()
                    itemThreeConfigurationViewmodelIsEdit = ItemThreeConfigurationViewmodelIsEdit.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.isEdit.get())
                androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeConfigurationViewmodelIsEdit);
            }
            // bc and empty are plain command references, read only when the model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.bc
                    ItemThreeConfigurationViewmodelBc = ItemThreeConfigurationViewmodel.getBc();
                    // read ItemThreeConfigurationViewmodel.empty
                    ItemThreeConfigurationViewmodelEmpty = ItemThreeConfigurationViewmodel.getEmptyCommand();
                }
            }
            // gong (0x2) only decides mboundView1's visibility. A null model or null field unboxes
            // to false and gives View.GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.gong
                    ItemThreeConfigurationViewmodelGong = ItemThreeConfigurationViewmodel.getGong();
                }
                updateRegistration(1, ItemThreeConfigurationViewmodelGong);
                if (ItemThreeConfigurationViewmodelGong != null) {
                    // read ItemThreeConfigurationViewmodel.gong.get()
                    itemThreeConfigurationViewmodelGong = ItemThreeConfigurationViewmodelGong.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.gong.get())
                itemThreeConfigurationViewmodelGongGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeConfigurationViewmodelGong);
                // Records the chosen branch in the local flags: 0x800 for visible, 0x400 for gone.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (itemThreeConfigurationViewmodelGongGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.gong.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                itemThreeConfigurationViewmodelGongGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((itemThreeConfigurationViewmodelGongGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // name is passed on as a possibly null String; no unboxing is needed.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.name
                    ItemThreeConfigurationViewmodelName = ItemThreeConfigurationViewmodel.getName();
                }
                updateRegistration(2, ItemThreeConfigurationViewmodelName);
                if (ItemThreeConfigurationViewmodelName != null) {
                    // read ItemThreeConfigurationViewmodel.name.get()
                    itemThreeConfigurationViewmodelName = ItemThreeConfigurationViewmodelName.get();
                }
            }
            // A null icon Integer becomes 0 through safeUnbox before it reaches
            // setThreeVerticalImg.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.imgIcon
                    ItemThreeConfigurationViewmodelImgIcon = ItemThreeConfigurationViewmodel.getImgIcon();
                }
                updateRegistration(3, ItemThreeConfigurationViewmodelImgIcon);
                if (ItemThreeConfigurationViewmodelImgIcon != null) {
                    // read ItemThreeConfigurationViewmodel.imgIcon.get()
                    itemThreeConfigurationViewmodelImgIcon = ItemThreeConfigurationViewmodelImgIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.imgIcon.get())
                androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelImgIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeConfigurationViewmodelImgIcon);
            }
            // gongAll (0x10) decides the root's visibility. Example: gongAll is set to false and
            // raises 0x10. Of the masks only 0xd0 matches, so the root alone gets View.GONE while
            // the text, icon and handlers keep their previous values.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (ItemThreeConfigurationViewmodel != null) {
                    // read ItemThreeConfigurationViewmodel.gongAll
                    ItemThreeConfigurationViewmodelGongAll = ItemThreeConfigurationViewmodel.getGongAll();
                }
                updateRegistration(4, ItemThreeConfigurationViewmodelGongAll);
                if (ItemThreeConfigurationViewmodelGongAll != null) {
                    // read ItemThreeConfigurationViewmodel.gongAll.get()
                    itemThreeConfigurationViewmodelGongAll = ItemThreeConfigurationViewmodelGongAll.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.gongAll.get())
                itemThreeConfigurationViewmodelGongAllGet = androidx.databinding.ViewDataBinding.safeUnbox(itemThreeConfigurationViewmodelGongAll);
                // Local flag 0x200 records visible and 0x100 records gone.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (itemThreeConfigurationViewmodelGongAllGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemThreeConfigurationViewmodel.gongAll.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                androidViewViewVISIBLEAndroidViewViewGONE = ((itemThreeConfigurationViewmodelGongAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shows or hides the whole row, mboundView1 included, so gong has a visible effect
            // only while gongAll is true.
            this.mboundView0.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(itemThreeConfigurationViewmodelGongGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both click bindings pass false as the third argument; a null command from a null
            // model is handed on unchanged.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemThreeConfigurationViewmodelBc, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ItemThreeConfigurationViewmodelEmpty, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemThreeConfigurationViewmodelName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeVerticalImg(this.mboundView4, androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelImgIcon);
        }
        // The 0xe1 mask makes the View's background follow cmd and isEdit, but not imgIcon or
        // name.
        if ((dirtyFlags & 0xe1L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewBg(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxItemThreeConfigurationViewmodelIsEdit, itemThreeConfigurationViewmodelCmd);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemThreeConfigurationViewmodel.cmd
        flag 1 (0x2L): ItemThreeConfigurationViewmodel.gong
        flag 2 (0x4L): ItemThreeConfigurationViewmodel.name
        flag 3 (0x8L): ItemThreeConfigurationViewmodel.imgIcon
        flag 4 (0x10L): ItemThreeConfigurationViewmodel.gongAll
        flag 5 (0x20L): ItemThreeConfigurationViewmodel.isEdit
        flag 6 (0x40L): ItemThreeConfigurationViewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): ItemThreeConfigurationViewmodel.gongAll.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): ItemThreeConfigurationViewmodel.gongAll.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): ItemThreeConfigurationViewmodel.gong.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): ItemThreeConfigurationViewmodel.gong.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}

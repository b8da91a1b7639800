/*
 * Binds one TwoTypeOneItemViewModel to a layout made of a root RelativeLayout, a LinearLayout, a
 * TextView and a plain View. Setting the view model or changing any of its five observable fields
 * sets a bit in mDirtyFlags and requests a rebind. onFieldChange maps each registered slot back to
 * its bit. executeBindings snapshots and clears the bits, reads only the fields those bits need,
 * moves listeners to the fields it read, and then applies click commands, visibility, text and
 * background through adapters.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.itemviewmodel.TwoTypeOneItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemTwoTypeOneViewmodelBindingImpl extends ItemTwoTypeOneViewmodelBinding {

    /**
     * Both tables are null: the layout has no included bindings, and every view kept here is found
     * by its binding tag rather than by id alone.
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
     * Fills four slots: 0 the root RelativeLayout, 1 layout_2, 2 name and 3 view.
     */
    public ItemTwoTypeOneViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 5, one for each observable slot from 0 to 4. It then clears
     * the views' binding tags, records this binding on the root, and schedules the first full
     * pass.
     */
    private ItemTwoTypeOneViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.layout_2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.view.setTag(null);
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
        if (29 == variableId) {
            setTwoTypeOneItemViewModel((TwoTypeOneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTwoTypeOneItemViewModel(@Nullable TwoTypeOneItemViewModel TwoTypeOneItemViewModel) {
        this.mTwoTypeOneItemViewModel = TwoTypeOneItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTwoTypeOneItemViewModelIsEdit((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTwoTypeOneItemViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTwoTypeOneItemViewModelImgIcon((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTwoTypeOneItemViewModelCmd((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTwoTypeOneItemViewModelGong((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 (0x1). Only mask 0x69 contains it, so isEdit and cmd are reread and
     * setThreeViewBg is the only adapter that runs.
     */
    private boolean onChangeTwoTypeOneItemViewModelIsEdit(ObservableField<java.lang.Boolean> TwoTypeOneItemViewModelIsEdit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2). Mask 0x62 rereads name and resets its text only.
     */
    private boolean onChangeTwoTypeOneItemViewModelName(ObservableField<java.lang.String> TwoTypeOneItemViewModelName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4). Mask 0x64 rereads imgIcon and reruns setTextView on name only.
     */
    private boolean onChangeTwoTypeOneItemViewModelImgIcon(ObservableField<java.lang.Integer> TwoTypeOneItemViewModelImgIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 3 (0x8), which shares mask 0x69 with isEdit because setThreeViewBg takes both
     * values.
     */
    private boolean onChangeTwoTypeOneItemViewModelCmd(ObservableField<java.lang.String> TwoTypeOneItemViewModelCmd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 4 (0x10). Mask 0x70 rereads gong and updates only the root view's visibility and
     * setRelativeLayout1.
     */
    private boolean onChangeTwoTypeOneItemViewModelGong(ObservableField<java.lang.Boolean> TwoTypeOneItemViewModelGong, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        com.jaltetor.bms.itemviewmodel.TwoTypeOneItemViewModel TwoTypeOneItemViewModel = mTwoTypeOneItemViewModel;
        java.lang.Boolean TwoTypeOneItemViewModelIsEditGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelGongGet = false;
        ObservableField<java.lang.String> TwoTypeOneItemViewModelCmd = null;
        java.lang.String TwoTypeOneItemViewModelCmdGet = null;
        ObservableField<java.lang.Boolean> TwoTypeOneItemViewModelIsEdit = null;
        java.lang.Boolean TwoTypeOneItemViewModelGongGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelIsEditGet = false;
        ObservableField<java.lang.String> TwoTypeOneItemViewModelName = null;
        int gongViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelImgIconGet = 0;
        ObservableField<java.lang.Integer> TwoTypeOneItemViewModelImgIcon = null;
        java.lang.Integer TwoTypeOneItemViewModelImgIconGet = null;
        java.lang.String TwoTypeOneItemViewModelNameGet = null;
        ObservableField<java.lang.Boolean> TwoTypeOneItemViewModelGong = null;
        BindingCommand<Object> TwoTypeOneItemViewModelBc = null;
        BindingCommand<Object> TwoTypeOneItemViewModelEmptyCommand = null;

        // 0x7f is the union of the read masks 0x60, 0x69, 0x62, 0x64 and 0x70.
        if ((dirtyFlags & 0x7fL) != 0) {
                // The commands come from plain getters, not observable fields, so only the model
                // bit or a full invalidation rereads them.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (TwoTypeOneItemViewModel != null) {
                            // read TwoTypeOneItemViewModel.emptyCommand
                            TwoTypeOneItemViewModelEmptyCommand = TwoTypeOneItemViewModel.getEmptyCommand();
                            // read TwoTypeOneItemViewModel.bc
                            TwoTypeOneItemViewModelBc = TwoTypeOneItemViewModel.getBc();
                        }
                }
                // Mask 0x69 reads isEdit and cmd together, because their single consumer,
                // setThreeViewBg, needs both.
                if ((dirtyFlags & 0x69L) != 0) {
                        if (TwoTypeOneItemViewModel != null) {
                            // read TwoTypeOneItemViewModel.isEdit
                            TwoTypeOneItemViewModelIsEdit = TwoTypeOneItemViewModel.isEdit();
                            // read TwoTypeOneItemViewModel.cmd
                            TwoTypeOneItemViewModelCmd = TwoTypeOneItemViewModel.getCmd();
                        }
                        // Slots 0 and 3 move to the current model's isEdit and cmd fields, and are
                        // dropped when those fields are null.
                        updateRegistration(0, TwoTypeOneItemViewModelIsEdit);
                        updateRegistration(3, TwoTypeOneItemViewModelCmd);


                        if (TwoTypeOneItemViewModelIsEdit != null) {
                            // read TwoTypeOneItemViewModel.isEdit.get()
                            TwoTypeOneItemViewModelIsEditGet = TwoTypeOneItemViewModelIsEdit.get();
                        }
                        if (TwoTypeOneItemViewModelCmd != null) {
                            // read TwoTypeOneItemViewModel.cmd.get()
                            TwoTypeOneItemViewModelCmdGet = TwoTypeOneItemViewModelCmd.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TwoTypeOneItemViewModel.isEdit.get())
                        androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelIsEditGet = ViewDataBinding.safeUnbox(TwoTypeOneItemViewModelIsEditGet);
                }
                // name feeds only the TextView text, under mask 0x62.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (TwoTypeOneItemViewModel != null) {
                            // read TwoTypeOneItemViewModel.name
                            TwoTypeOneItemViewModelName = TwoTypeOneItemViewModel.getName();
                        }
                        updateRegistration(1, TwoTypeOneItemViewModelName);


                        if (TwoTypeOneItemViewModelName != null) {
                            // read TwoTypeOneItemViewModel.name.get()
                            TwoTypeOneItemViewModelNameGet = TwoTypeOneItemViewModelName.get();
                        }
                }
                // A null imgIcon field or value reaches setTextView as 0.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (TwoTypeOneItemViewModel != null) {
                            // read TwoTypeOneItemViewModel.imgIcon
                            TwoTypeOneItemViewModelImgIcon = TwoTypeOneItemViewModel.getImgIcon();
                        }
                        updateRegistration(2, TwoTypeOneItemViewModelImgIcon);


                        if (TwoTypeOneItemViewModelImgIcon != null) {
                            // read TwoTypeOneItemViewModel.imgIcon.get()
                            TwoTypeOneItemViewModelImgIconGet = TwoTypeOneItemViewModelImgIcon.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TwoTypeOneItemViewModel.imgIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelImgIconGet = ViewDataBinding.safeUnbox(TwoTypeOneItemViewModelImgIconGet);
                }
                // gong is read under mask 0x70. The same value chooses the root's visibility and
                // is also passed to setRelativeLayout1.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (TwoTypeOneItemViewModel != null) {
                            // read TwoTypeOneItemViewModel.gong
                            TwoTypeOneItemViewModelGong = TwoTypeOneItemViewModel.getGong();
                        }
                        updateRegistration(4, TwoTypeOneItemViewModelGong);


                        if (TwoTypeOneItemViewModelGong != null) {
                            // read TwoTypeOneItemViewModel.gong.get()
                            TwoTypeOneItemViewModelGongGet = TwoTypeOneItemViewModelGong.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TwoTypeOneItemViewModel.gong.get())
                        androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelGongGet = ViewDataBinding.safeUnbox(TwoTypeOneItemViewModelGongGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelGongGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TwoTypeOneItemViewModel.gong.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                        gongViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelGongGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
                        // A null model passes null commands to both layout_2 and view.
                        ViewAdapter.onClickCommand(this.layout_2, TwoTypeOneItemViewModelBc, false);
            ViewAdapter.onClickCommand(this.view, TwoTypeOneItemViewModelEmptyCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                        // Example: a null or false gong unboxes to false, and the root itself
                        // becomes GONE before setRelativeLayout1 receives false. A true gong makes
                        // it VISIBLE.
                        this.mboundView0.setVisibility(gongViewVISIBLEViewGONE);
                        com.jaltetor.bms.binding.progress.ViewAdapter.setRelativeLayout1(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelGongGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                        // Both setTextView and setText target name. When imgIcon and name change
                        // in the same pass, setText runs after setTextView.
                        com.jaltetor.bms.binding.progress.ViewAdapter.setTextView(this.name, androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelImgIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                        TextViewBindingAdapter.setText(this.name, TwoTypeOneItemViewModelNameGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {
                        // Mask 0x69 reruns the background of view when isEdit, cmd or the model
                        // changes.
                        com.jaltetor.bms.binding.progress.ViewAdapter.setThreeViewBg(this.view, androidxDatabindingViewDataBindingSafeUnboxTwoTypeOneItemViewModelIsEditGet, TwoTypeOneItemViewModelCmdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TwoTypeOneItemViewModel.isEdit
        flag 1 (0x2L): TwoTypeOneItemViewModel.name
        flag 2 (0x4L): TwoTypeOneItemViewModel.imgIcon
        flag 3 (0x8L): TwoTypeOneItemViewModel.cmd
        flag 4 (0x10L): TwoTypeOneItemViewModel.gong
        flag 5 (0x20L): TwoTypeOneItemViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): android.view.View.GONE
        flag 8 (0x100L): android.view.View.VISIBLE
    flag mapping end*/
}

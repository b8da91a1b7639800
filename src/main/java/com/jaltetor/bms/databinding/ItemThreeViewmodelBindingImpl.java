/*
 * Binds one ThreeItemViewModel to a layout of two RelativeLayouts, two ImageViews, a checked text
 * view, a plain View and a LinearLayout found only by id. Setting the view model, or changing any
 * of its six observable fields, sets a bit in mDirtyFlags and asks for a rebind. onFieldChange
 * maps each registered field back to its bit. executeBindings then snapshots and clears the bits,
 * reads only the fields those bits need, moves listeners to the fields it read, and pushes the
 * values to the views through binding adapters. The flag mapping at the end of the class names
 * each bit, and every mask below is an OR of those bits.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;
import com.jaltetor.bms.binding.progress.ViewAdapter;
import com.jaltetor.bms.itemviewmodel.ThreeItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

public class ItemThreeViewmodelBindingImpl extends ItemThreeViewmodelBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view that has an id but no binding expression is found by that id; R.id.layout lands
        // in slot 6 of the bindings array, which the constructor casts to the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Walks the inflated tree into a 7-slot array: slots 0 to 5 are the tagged bound views and
     * slot 6 is the id-only LinearLayout from sViewsWithIds.
     */
    public ItemThreeViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 6 to the base class, one for each observable slot used by
     * updateRegistration and onFieldChange. It then clears each bound view's tag, records this
     * binding on the root with setRootTag, and schedules the first full pass with invalidateAll.
     */
    private ItemThreeViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (AppCompatCheckedTextView) bindings[3]
            , (View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.img.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setThreeItemViewModel((ThreeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreeItemViewModel(@Nullable ThreeItemViewModel ThreeItemViewModel) {
        this.mThreeItemViewModel = ThreeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeItemViewModelGong((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeThreeItemViewModelImgIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeThreeItemViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeThreeItemViewModelIsEdit((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeThreeItemViewModelCmd((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeThreeItemViewModelThreeImgBak((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 (0x1). Example: gong.set(true) arrives here with BR._all and sets the bit. Only
     * mask 0xc1 contains 0x1, so the next pass touches just the two RelativeLayouts.
     */
    private boolean onChangeThreeItemViewModelGong(ObservableField<Boolean> ThreeItemViewModelGong, int fieldId) {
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
     * Marks flag 1 (0x2). Masks 0xda and 0xfa contain it, so imgIcon, isEdit and cmd are reread,
     * and setThreeTypeImgName is the only adapter that runs again.
     */
    private boolean onChangeThreeItemViewModelImgIcon(ObservableField<Integer> ThreeItemViewModelImgIcon, int fieldId) {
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
     * Marks flag 2 (0x4). Only mask 0xc4 contains it, so the pass rereads name and resets the
     * tvContent text, nothing else.
     */
    private boolean onChangeThreeItemViewModelName(ObservableField<String> ThreeItemViewModelName, int fieldId) {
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
     * Marks flag 3 (0x8). Masks 0xda, 0xfa and 0xd8 contain it, so both adapters that take isEdit,
     * on img and on tvView, run again with cmd reread.
     */
    private boolean onChangeThreeItemViewModelIsEdit(ObservableField<Boolean> ThreeItemViewModelIsEdit, int fieldId) {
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
     * Marks flag 4 (0x10). cmd is an input to three adapters, so masks 0xda, 0xf0 and 0xd8 all
     * contain this bit.
     */
    private boolean onChangeThreeItemViewModelCmd(ObservableField<String> ThreeItemViewModelCmd, int fieldId) {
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
    /**
     * Marks flag 5 (0x20). Both the threeImgBak read (0xf0) and the cmd read (0xfa) contain it,
     * because setThreeImgClick needs both values.
     */
    private boolean onChangeThreeItemViewModelThreeImgBak(ObservableField<Integer> ThreeItemViewModelThreeImgBak, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
        // These null, false and 0 defaults are what the adapters receive when the model or one of
        // its fields is null.
        java.lang.Integer imgIconGet = null;
        ObservableField<java.lang.Boolean> ThreeItemViewModelIsEdit = null;
        java.lang.Boolean isEditGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelThreeImgBakGet = 0;
        ObservableField<java.lang.Integer> ThreeItemViewModelThreeImgBak = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelGongGet = false;
        ObservableField<java.lang.String> ThreeItemViewModelName = null;
        ObservableField<java.lang.String> ThreeItemViewModelCmd = null;
        ObservableField<java.lang.Integer> ThreeItemViewModelImgIcon = null;
        int gongViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelImgIconGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelIsEditGet = false;
        ObservableField<java.lang.Boolean> ThreeItemViewModelGong = null;
        java.lang.Boolean threeItemViewModelGongGet = null;
        java.lang.Integer threeItemViewModelThreeImgBakGet = null;
        BindingCommand<Object> ThreeItemViewModelBC = null;
        java.lang.String threeItemViewModelCmdGet = null;
        java.lang.String threeItemViewModelNameGet = null;
        // Read once, so the whole pass works on one model even if setThreeItemViewModel runs at
        // the same time.
        com.jaltetor.bms.itemviewmodel.ThreeItemViewModel ThreeItemViewModel = mThreeItemViewModel;
        BindingCommand<Object> ThreeItemViewModelEmptyCommand = null;

        // 0xff is the union of all the read masks below, so a snapshot with none of these bits set
        // skips every read.
        if ((dirtyFlags & 0xffL) != 0) {
                // The two commands come from plain getters rather than observable fields. They are
                // reread only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.emptyCommand
                            ThreeItemViewModelEmptyCommand = ThreeItemViewModel.getEmptyCommand();
                            // read ThreeItemViewModel.BC
                            ThreeItemViewModelBC = ThreeItemViewModel.getBC();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.gong
                            ThreeItemViewModelGong = ThreeItemViewModel.getGong();
                        }
                        // Points slot 0's listener at the current gong field, or drops it when
                        // that field is null, so later gong.set calls reach
                        // onChangeThreeItemViewModelGong.
                        updateRegistration(0, ThreeItemViewModelGong);


                        if (ThreeItemViewModelGong != null) {
                            // read ThreeItemViewModel.gong.get()
                            threeItemViewModelGongGet = ThreeItemViewModelGong.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ThreeItemViewModel.gong.get())
                        androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelGongGet = ViewDataBinding.safeUnbox(threeItemViewModelGongGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelGongGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ThreeItemViewModel.gong.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                        gongViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelGongGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0xda reads imgIcon and isEdit together when either of them or cmd changes,
                // because setThreeTypeImgName takes all three.
                if ((dirtyFlags & 0xdaL) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.imgIcon
                            ThreeItemViewModelImgIcon = ThreeItemViewModel.getImgIcon();
                            // read ThreeItemViewModel.isEdit
                            ThreeItemViewModelIsEdit = ThreeItemViewModel.isEdit();
                        }
                        // Slots 1 and 3 follow whatever imgIcon and isEdit fields the current
                        // model returns.
                        updateRegistration(1, ThreeItemViewModelImgIcon);
                        updateRegistration(3, ThreeItemViewModelIsEdit);


                        if (ThreeItemViewModelImgIcon != null) {
                            // read ThreeItemViewModel.imgIcon.get()
                            imgIconGet = ThreeItemViewModelImgIcon.get();
                        }
                        if (ThreeItemViewModelIsEdit != null) {
                            // read ThreeItemViewModel.isEdit.get()
                            isEditGet = ThreeItemViewModelIsEdit.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ThreeItemViewModel.imgIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelImgIconGet = ViewDataBinding.safeUnbox(imgIconGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ThreeItemViewModel.isEdit.get())
                        androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelIsEditGet = ViewDataBinding.safeUnbox(isEditGet);
                }
                // name feeds only tvContent, so it is read under its own mask 0xc4.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.name
                            ThreeItemViewModelName = ThreeItemViewModel.getName();
                        }
                        updateRegistration(2, ThreeItemViewModelName);


                        if (ThreeItemViewModelName != null) {
                            // read ThreeItemViewModel.name.get()
                            threeItemViewModelNameGet = ThreeItemViewModelName.get();
                        }
                }
                // cmd is reread when imgIcon, isEdit, cmd or threeImgBak changes, because every
                // adapter that takes cmd also takes one of the others.
                if ((dirtyFlags & 0xfaL) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.cmd
                            ThreeItemViewModelCmd = ThreeItemViewModel.getCmd();
                        }
                        updateRegistration(4, ThreeItemViewModelCmd);


                        if (ThreeItemViewModelCmd != null) {
                            // read ThreeItemViewModel.cmd.get()
                            threeItemViewModelCmdGet = ThreeItemViewModelCmd.get();
                        }
                }
                // Mask 0xf0 pairs threeImgBak with cmd for setThreeImgClick. A null threeImgBak
                // reaches the adapter as 0.
                if ((dirtyFlags & 0xf0L) != 0) {
                        if (ThreeItemViewModel != null) {
                            // read ThreeItemViewModel.threeImgBak
                            ThreeItemViewModelThreeImgBak = ThreeItemViewModel.getThreeImgBak();
                        }
                        updateRegistration(5, ThreeItemViewModelThreeImgBak);


                        if (ThreeItemViewModelThreeImgBak != null) {
                            // read ThreeItemViewModel.threeImgBak.get()
                            threeItemViewModelThreeImgBakGet = ThreeItemViewModelThreeImgBak.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ThreeItemViewModel.threeImgBak.get())
                        androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelThreeImgBakGet = ViewDataBinding.safeUnbox(threeItemViewModelThreeImgBakGet);
                }
        }
        // batch finished

        if ((dirtyFlags & 0xdaL) != 0) {
                        // A null isEdit or imgIcon arrives here as false or 0, while cmd is passed
                        // through as it is, null included.
                        ViewAdapter.setThreeTypeImgName(this.img, androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelIsEditGet, androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelImgIconGet, threeItemViewModelCmdGet);
        }
        // Runs when threeImgBak, cmd or the model changes; imgIcon receives the unboxed
        // threeImgBak and cmd.
        if ((dirtyFlags & 0xf0L) != 0) {
                        ViewAdapter.setThreeImgClick(this.imgIcon, androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelThreeImgBakGet, threeItemViewModelCmdGet);
        }
        // Click commands are rebound only under the model bits, so a null model passes null
        // commands to both imgIcon and tvView.
        if ((dirtyFlags & 0xc0L) != 0) {
                        me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgIcon, ThreeItemViewModelBC, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvView, ThreeItemViewModelEmptyCommand, false);
        }
        // Example: a null or false gong unboxes to false, so mboundView1 becomes GONE and
        // setRelativeLayout1 gets false for the root. A true gong makes mboundView1 VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
                        ViewAdapter.setRelativeLayout1(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelGongGet);
            this.mboundView1.setVisibility(gongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                        // A null name is handed to setText unchanged.
                        TextViewBindingAdapter.setText(this.tvContent, threeItemViewModelNameGet);
        }
        // Mask 0xd8 reruns the tvView background whenever isEdit, cmd or the model changes.
        if ((dirtyFlags & 0xd8L) != 0) {
                        ViewAdapter.setThreeViewBg(this.tvView, androidxDatabindingViewDataBindingSafeUnboxThreeItemViewModelIsEditGet, threeItemViewModelCmdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThreeItemViewModel.gong
        flag 1 (0x2L): ThreeItemViewModel.imgIcon
        flag 2 (0x4L): ThreeItemViewModel.name
        flag 3 (0x8L): ThreeItemViewModel.isEdit
        flag 4 (0x10L): ThreeItemViewModel.cmd
        flag 5 (0x20L): ThreeItemViewModel.threeImgBak
        flag 6 (0x40L): ThreeItemViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}

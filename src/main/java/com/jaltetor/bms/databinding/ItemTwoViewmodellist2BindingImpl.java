/*
 * Binds one TwoFragmentItemViewModelList2 to a row made of a LinearLayout, two TextViews and a
 * plain View. The setter and the four observable fields record changes as bits in mDirtyFlags: 0x1
 * isGong, 0x2 unit, 0x4 value, 0x8 title, 0x10 new view model, 0x20 full invalidation.
 * executeBindings takes and clears those bits, re-reads and re-registers only the dirty fields,
 * then updates the views. Value and unit both act on boundView1, title on boundView2 and isGong on
 * boundView3's visibility.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTwoViewmodellist2BindingImpl extends ItemTwoViewmodellist2Binding {

    /**
     * Null here means mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no views are looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.view.View boundView3;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemTwoViewmodellist2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed 0 to 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTwoViewmodellist2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, in the order 0 isGong, 1 unit, 2 value, 3 title, which differs
        // from the List1 binding.
        super(bindingComponent, root, 4
        );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.view.View) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20; every field mask includes 0x20, so all fields
                // are still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false and change nothing.
        if (27 == variableId) {
            setTwoFragmentItemViewModelList2((com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwoFragmentItemViewModelList2(@Nullable com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList2 TwoFragmentItemViewModelList2) {
        this.mTwoFragmentItemViewModelList2 = TwoFragmentItemViewModelList2;
        synchronized(this) {
            // 0x10 appears in every field mask, so a new view model, including null, refreshes all
            // four fields.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change of bindable property 27 before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot back to its field; an unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTwoFragmentItemViewModelList2IsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTwoFragmentItemViewModelList2Unit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTwoFragmentItemViewModelList2Value((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTwoFragmentItemViewModelList2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList2IsGong(androidx.databinding.ObservableField<java.lang.Boolean> TwoFragmentItemViewModelList2IsGong, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks isGong dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList2Unit(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList2Unit, int fieldId) {
        // Same rule, with unit bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList2Value(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList2Value, int fieldId) {
        // Same rule, with value bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList2Title(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList2Title, int fieldId) {
        // Same rule, with title bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass queue
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twoFragmentItemViewModelList2UnitGet = null;
        com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList2 twoFragmentItemViewModelList2 = mTwoFragmentItemViewModelList2;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList2Unit = null;
        androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentItemViewModelList2IsGong = null;
        java.lang.Boolean twoFragmentItemViewModelList2IsGongGet = null;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList2Value = null;
        java.lang.String twoFragmentItemViewModelList2ValueGet = null;
        boolean twoFragmentItemViewModelList2IsGongBoolean = false;
        java.lang.String twoFragmentItemViewModelList2TitleGet = null;
        int twoFragmentItemViewModelList2IsGongVisibleInvisible = 0;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList2Title = null;

        // 0x3f covers all six bits; with none set the whole pass does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the isGong bit plus 0x10 and 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (twoFragmentItemViewModelList2 != null) {
                        // read twoFragmentItemViewModelList2.isGong
                        twoFragmentItemViewModelList2IsGong = twoFragmentItemViewModelList2.isGong();
                    }
                    // Registration runs even when the field is null, so the listener on a previous
                    // view model's field is swapped out.
                    updateRegistration(0, twoFragmentItemViewModelList2IsGong);


                    if (twoFragmentItemViewModelList2IsGong != null) {
                        // read twoFragmentItemViewModelList2.isGong.get()
                        twoFragmentItemViewModelList2IsGongGet = twoFragmentItemViewModelList2IsGong.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(twoFragmentItemViewModelList2.isGong.get())
                    twoFragmentItemViewModelList2IsGongBoolean = androidx.databinding.ViewDataBinding.safeUnbox(twoFragmentItemViewModelList2IsGongGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(twoFragmentItemViewModelList2IsGongBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // INVISIBLE keeps boundView3's layout space when isGong is false.
                    twoFragmentItemViewModelList2IsGongVisibleInvisible = (twoFragmentItemViewModelList2IsGongBoolean) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (twoFragmentItemViewModelList2 != null) {
                        // read twoFragmentItemViewModelList2.unit
                        twoFragmentItemViewModelList2Unit = twoFragmentItemViewModelList2.getUnit();
                    }
                    // Slot 1 tracks unit, whose changes set bit 0x2.
                    updateRegistration(1, twoFragmentItemViewModelList2Unit);


                    if (twoFragmentItemViewModelList2Unit != null) {
                        // read twoFragmentItemViewModelList2.unit.get()
                        twoFragmentItemViewModelList2UnitGet = twoFragmentItemViewModelList2Unit.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (twoFragmentItemViewModelList2 != null) {
                        // read twoFragmentItemViewModelList2.value
                        twoFragmentItemViewModelList2Value = twoFragmentItemViewModelList2.getValue();
                    }
                    // Slot 2 tracks value, whose changes set bit 0x4.
                    updateRegistration(2, twoFragmentItemViewModelList2Value);


                    if (twoFragmentItemViewModelList2Value != null) {
                        // read twoFragmentItemViewModelList2.value.get()
                        twoFragmentItemViewModelList2ValueGet = twoFragmentItemViewModelList2Value.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (twoFragmentItemViewModelList2 != null) {
                        // read twoFragmentItemViewModelList2.title
                        twoFragmentItemViewModelList2Title = twoFragmentItemViewModelList2.getTitle();
                    }
                    // Slot 3 tracks title, whose changes set bit 0x8.
                    updateRegistration(3, twoFragmentItemViewModelList2Title);


                    if (twoFragmentItemViewModelList2Title != null) {
                        // read twoFragmentItemViewModelList2.title.get()
                        twoFragmentItemViewModelList2TitleGet = twoFragmentItemViewModelList2Title.get();
                    }
            }
        }
        // Example: if only value changed, dirtyFlags is 0x4; only the 0x34 mask matches, so the
        // text is rewritten and the unit adapter is not called again.
        if ((dirtyFlags & 0x34L) != 0) {

                // In a full pass the text is set before the unit adapter runs on the same view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, twoFragmentItemViewModelList2ValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The unit string goes to boundView1 through the project's setoneTwoTvColor
                // adapter whenever unit, the view model or the whole binding is dirty.
                com.jaltetor.bms.binding.progress.ViewAdapter.setoneTwoTvColor(this.boundView1, twoFragmentItemViewModelList2UnitGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The title reaches boundView2 only through the project's setTextTreeObserver2
                // adapter.
                com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver2(this.boundView2, twoFragmentItemViewModelList2TitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Only boundView3's visibility depends on isGong.
                this.boundView3.setVisibility(twoFragmentItemViewModelList2IsGongVisibleInvisible);
        }
    }
}

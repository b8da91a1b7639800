/*
 * Binds one TwoFragmentItemViewModelList1 to a row made of a LinearLayout, four TextViews and a
 * plain View. The setter and the four observable fields (value, title, isGong, unit) record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits, re-reads only the fields marked dirty, re-registers listeners on them, and pushes text and
 * visibility to the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for value, title, isGong and unit,
 * 0x10 for a new view model and 0x20 for a full invalidation. Each field's mask joins its own bit
 * with 0x30, so a new view model or invalidateAll refreshes every field.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTwoViewmodellist1BindingImpl extends ItemTwoViewmodellist1Binding {

    /**
     * Null here means mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no views are looked up by id alone; all six views come from the bindings
     * array built by mapBindings.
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
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.view.View boundView5;
    /**
     * Starts with every bit set, so anything before the constructor's invalidateAll counts as
     * pending; invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemTwoViewmodellist1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into an array indexed 0 to 5, and the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTwoViewmodellist1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, which updateRegistration fills as 0 value, 1
        // title, 2 isGong and 3 unit.
        super(bindingComponent, root, 4
        );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag after mapping leaves only the root tagged, by setRootTag below.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.view.View) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; this loses nothing
                // because every field mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts; any other id leaves state alone and
        // returns false so the caller can tell it was not taken.
        if (26 == variableId) {
            setTwoFragmentItemViewModelList1((com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwoFragmentItemViewModelList1(@Nullable com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList1 TwoFragmentItemViewModelList1) {
        this.mTwoFragmentItemViewModelList1 = TwoFragmentItemViewModelList1;
        synchronized(this) {
            // 0x10 is part of all four field masks, so swapping the view model, even to null,
            // re-reads and rebinds every field.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of bindable property 26 that the view model reference changed, before
        // the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings; an unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTwoFragmentItemViewModelList1Value((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTwoFragmentItemViewModelList1Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTwoFragmentItemViewModelList1IsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTwoFragmentItemViewModelList1Unit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList1Value(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList1Value, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the field dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList1Title(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList1Title, int fieldId) {
        // Same rule as for value, but sets the title bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList1IsGong(androidx.databinding.ObservableField<java.lang.Boolean> TwoFragmentItemViewModelList1IsGong, int fieldId) {
        // Same rule as for value, but sets the isGong bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFragmentItemViewModelList1Unit(androidx.databinding.ObservableField<java.lang.String> TwoFragmentItemViewModelList1Unit, int fieldId) {
        // Same rule as for value, but sets the unit bit 0x8.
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
            // Taking the flags and zeroing them under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList1 twoFragmentItemViewModelList1 = mTwoFragmentItemViewModelList1;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList1Value = null;
        java.lang.String twoFragmentItemViewModelList1ValueGet = null;
        boolean twoFragmentItemViewModelList1ValueEqualsTwoString608 = false;
        int twoFragmentItemViewModelList1ValueEqualsTwoString608GoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList1Title = null;
        java.lang.String twoFragmentItemViewModelList1TitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentItemViewModelList1IsGong = null;
        java.lang.Boolean twoFragmentItemViewModelList1IsGongGet = null;
        boolean twoFragmentItemViewModelList1IsGongBoolean = false;
        int twoFragmentItemViewModelList1IsGongVisibleInvisible = 0;
        androidx.databinding.ObservableField<java.lang.String> twoFragmentItemViewModelList1Unit = null;
        java.lang.String twoFragmentItemViewModelList1UnitGet = null;
        boolean twoFragmentItemViewModelList1UnitIsEmptyBoolean = false;
        int twoFragmentItemViewModelList1UnitIsEmptyVisibleGone = 0;
        int twoFragmentItemViewModelList1UnitIsEmptyGoneVisible = 0;

        // 0x3f covers all six bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the value bit 0x1 plus 0x10 and 0x20, so value is re-read when it changed,
            // when the view model changed, or on full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (twoFragmentItemViewModelList1 != null) {
                        // read twoFragmentItemViewModelList1.value
                        twoFragmentItemViewModelList1Value = twoFragmentItemViewModelList1.getValue();
                    }
                    // Registration in slot 0 runs even when the field is null, so a listener on
                    // the old view model's field is replaced rather than left in place.
                    updateRegistration(0, twoFragmentItemViewModelList1Value);


                    if (twoFragmentItemViewModelList1Value != null) {
                        // read twoFragmentItemViewModelList1.value.get()
                        twoFragmentItemViewModelList1ValueGet = twoFragmentItemViewModelList1Value.get();
                    }


                    // read TextUtils.equals(twoFragmentItemViewModelList1.value.get(), @string/two_string_608)
                    twoFragmentItemViewModelList1ValueEqualsTwoString608 = android.text.TextUtils.equals(twoFragmentItemViewModelList1ValueGet, this.boundView4.getResources().getString(com.jaltetor.bms.R.string.two_string_608));
                    if((dirtyFlags & 0x31L) != 0) {
                        if(twoFragmentItemViewModelList1ValueEqualsTwoString608) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Only when the value equals the resource string is boundView4 hidden with
                    // GONE, which also frees its layout space.
                    twoFragmentItemViewModelList1ValueEqualsTwoString608GoneVisible = (twoFragmentItemViewModelList1ValueEqualsTwoString608) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (twoFragmentItemViewModelList1 != null) {
                        // read twoFragmentItemViewModelList1.title
                        twoFragmentItemViewModelList1Title = twoFragmentItemViewModelList1.getTitle();
                    }
                    // Slot 1 tracks title, so a title change reaches onFieldChange case 1 and sets
                    // bit 0x2.
                    updateRegistration(1, twoFragmentItemViewModelList1Title);


                    if (twoFragmentItemViewModelList1Title != null) {
                        // read twoFragmentItemViewModelList1.title.get()
                        twoFragmentItemViewModelList1TitleGet = twoFragmentItemViewModelList1Title.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (twoFragmentItemViewModelList1 != null) {
                        // read twoFragmentItemViewModelList1.isGong
                        twoFragmentItemViewModelList1IsGong = twoFragmentItemViewModelList1.isGong();
                    }
                    // Slot 2 tracks isGong, so its changes set bit 0x4.
                    updateRegistration(2, twoFragmentItemViewModelList1IsGong);


                    if (twoFragmentItemViewModelList1IsGong != null) {
                        // read twoFragmentItemViewModelList1.isGong.get()
                        twoFragmentItemViewModelList1IsGongGet = twoFragmentItemViewModelList1IsGong.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(twoFragmentItemViewModelList1.isGong.get())
                    twoFragmentItemViewModelList1IsGongBoolean = androidx.databinding.ViewDataBinding.safeUnbox(twoFragmentItemViewModelList1IsGongGet);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(twoFragmentItemViewModelList1IsGongBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // INVISIBLE, unlike GONE, keeps boundView5's layout space when isGong is
                    // false.
                    twoFragmentItemViewModelList1IsGongVisibleInvisible = (twoFragmentItemViewModelList1IsGongBoolean) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (twoFragmentItemViewModelList1 != null) {
                        // read twoFragmentItemViewModelList1.unit
                        twoFragmentItemViewModelList1Unit = twoFragmentItemViewModelList1.getUnit();
                    }
                    // Slot 3 tracks unit, so its changes set bit 0x8.
                    updateRegistration(3, twoFragmentItemViewModelList1Unit);


                    if (twoFragmentItemViewModelList1Unit != null) {
                        // read twoFragmentItemViewModelList1.unit.get()
                        twoFragmentItemViewModelList1UnitGet = twoFragmentItemViewModelList1Unit.get();
                    }


                    // read android.text.TextUtils.isEmpty(twoFragmentItemViewModelList1.unit.get())
                    twoFragmentItemViewModelList1UnitIsEmptyBoolean = android.text.TextUtils.isEmpty(twoFragmentItemViewModelList1UnitGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(twoFragmentItemViewModelList1UnitIsEmptyBoolean) {
                                dirtyFlags |= 0x2800L;
                        }
                        else {
                                dirtyFlags |= 0x1400L;
                        }
                    }
                    // Example: unit "" gives boundView2 VISIBLE and boundView1 GONE; unit "V"
                    // gives boundView1 VISIBLE and boundView2 GONE, so exactly one of the two is
                    // shown.
                    twoFragmentItemViewModelList1UnitIsEmptyVisibleGone = (twoFragmentItemViewModelList1UnitIsEmptyBoolean) ? View.VISIBLE : View.GONE;
                    twoFragmentItemViewModelList1UnitIsEmptyGoneVisible = (twoFragmentItemViewModelList1UnitIsEmptyBoolean) ? View.GONE : View.VISIBLE;
            }
        }
        // The unit block chooses which of boundView1 and boundView2 is visible and passes the unit
        // text to boundView4 through the project's setTextTreeObserver1 adapter.
        if ((dirtyFlags & 0x38L) != 0) {

                this.boundView1.setVisibility(twoFragmentItemViewModelList1UnitIsEmptyGoneVisible);
                this.boundView2.setVisibility(twoFragmentItemViewModelList1UnitIsEmptyVisibleGone);
                com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver1(this.boundView4, twoFragmentItemViewModelList1UnitGet);
        }
        // The value goes to both boundView1 and boundView2, and the unit check above decides which
        // of them is visible.
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, twoFragmentItemViewModelList1ValueGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, twoFragmentItemViewModelList1ValueGet);
                this.boundView4.setVisibility(twoFragmentItemViewModelList1ValueEqualsTwoString608GoneVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The title reaches boundView3 only through the project's setTextTreeObserver2
                // adapter, not through a plain setText.
                com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver2(this.boundView3, twoFragmentItemViewModelList1TitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Only boundView5's visibility depends on isGong.
                this.boundView5.setVisibility(twoFragmentItemViewModelList1IsGongVisibleInvisible);
        }
    }
}

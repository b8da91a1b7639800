/*
 * Binds an ItemOneNewViewModel to six views, two LinearLayouts and four TextViews, and keeps them
 * in step with the model's title, unit, value and types observables. setItemOneNewViewModel, the
 * four onChange handlers and invalidateAll record pending work as bits in mDirtyFlags and lead to
 * a rebind request, the handlers by returning true. executeBindings takes and clears those bits
 * under the instance lock and rereads only the observables whose masks match. It re-registers
 * listeners on them and pushes the results to the views through ViewAdapter methods and the
 * library TextView adapter. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class ItemOneNewViewmodelBindingImpl extends ItemOneNewViewmodelBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills its
     * array with just the six bound views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOneNewViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views indexed by binding number, and the private constructor casts
        // them slot by slot, so a view of the wrong type at a slot fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOneNewViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, one each for title, unit, value and types, matching
        // ids 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is flag 5, and every mask tested in executeBindings
            // contains 0x20, so this one bit already makes every view recompute.
            mDirtyFlags = 0x20L;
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
        // 15 is the only variable id this layout accepts. Other ids return false, so the caller
        // learns the layout lacks that variable, and an object that is not an ItemOneNewViewModel
        // under 15 fails the cast.
        if (15 == variableId) {
            setItemOneNewViewModel((com.jaltetor.bms.itemviewmodel.ItemOneNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOneNewViewModel(@Nullable com.jaltetor.bms.itemviewmodel.ItemOneNewViewModel ItemOneNewViewModel) {
        this.mItemOneNewViewModel = ItemOneNewViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask of executeBindings except the 0x20-only one, so a new
            // model rereads all four observables and moves the listeners onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings (0 title,
        // 1 unit, 2 value, 3 types); an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOneNewViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOneNewViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemOneNewViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemOneNewViewModelTypes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOneNewViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemOneNewViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when set, and returning
        // true makes the base class request a rebind. The other three handlers follow the same
        // rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneNewViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ItemOneNewViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneNewViewModelValue(androidx.databinding.ObservableField<java.lang.String> ItemOneNewViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneNewViewModelTypes(androidx.databinding.ObservableField<java.lang.String> ItemOneNewViewModelTypes, int fieldId) {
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
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOneNewViewModelUnitGet = null;
        java.lang.String itemOneNewViewModelTitleGet = null;
        int itemOneNewViewModelTypesTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelTypesTvTypeItemTvVISIBLE = 0;
        androidx.fragment.app.Fragment itemOneNewViewModelFragment = null;
        int itemOneNewViewModelValueTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelValueTvTypeItemTvVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemOneNewViewModelTypes = null;
        com.jaltetor.bms.itemviewmodel.ItemOneNewViewModel itemOneNewViewModel = mItemOneNewViewModel;
        java.lang.String itemOneNewViewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneNewViewModelValue = null;
        java.lang.String itemOneNewViewModelTypesGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneNewViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneNewViewModelUnit = null;

        // Example: after only title changes, dirtyFlags is 0x1. It passes 0x3f but fails 0x3c, so
        // value, types and fragment are not read and mBoundView4 and mboundView5 are untouched,
        // while the 0x31 and 0x33 blocks reread title and unit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x3cL) != 0) {


                // With a null model every field reference stays null, so the registrations below
                // drop their listeners and every read below yields null.
                if (itemOneNewViewModel != null) {
                    // read itemOneNewViewModel.fragment
                    itemOneNewViewModelFragment = itemOneNewViewModel.getFragment();
                    // read itemOneNewViewModel.value
                    itemOneNewViewModelValue = itemOneNewViewModel.getValue();
                    // read itemOneNewViewModel.types
                    itemOneNewViewModelTypes = itemOneNewViewModel.getTypes();
                }
                // Slots 2 and 3 follow the current value and types fields; re-registering moves
                // the listener off a field that the previous model held.
                updateRegistration(2, itemOneNewViewModelValue);
                updateRegistration(3, itemOneNewViewModelTypes);


                if (itemOneNewViewModelValue != null) {
                    // read itemOneNewViewModel.value.get()
                    itemOneNewViewModelValueGet = itemOneNewViewModelValue.get();
                }
                if (itemOneNewViewModelTypes != null) {
                    // read itemOneNewViewModel.types.get()
                    itemOneNewViewModelTypesGet = itemOneNewViewModelTypes.get();
                }

                // Visibility depends only on types, so it is recomputed on 0x38 (types, model or
                // full rebind) and skipped when only value changed.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)
                    boolean typesEqualsForValueTv = android.text.TextUtils.equals(itemOneNewViewModelTypesGet, mboundView4.getResources().getString(R.string.two_string_586));
                    // read TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)
                    boolean typesEqualsForTypesTv = android.text.TextUtils.equals(itemOneNewViewModelTypesGet, mboundView5.getResources().getString(R.string.two_string_586));
                    // The chosen branch is recorded as flags 6 to 9 only in this local copy;
                    // mDirtyFlags was already cleared, so a later pass does not see these bits.
                    if(typesEqualsForValueTv) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(typesEqualsForTypesTv) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // mboundView4 is VISIBLE when types equals the string resource and mboundView5
                    // is VISIBLE when it does not, so the two show in opposite cases. A null types
                    // compares unequal, giving mboundView4 GONE and mboundView5 VISIBLE.
                    itemOneNewViewModelValueTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelValueTvTypeItemTvVISIBLE = typesEqualsForValueTv ? View.VISIBLE : View.GONE;
                    itemOneNewViewModelTypesTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelTypesTvTypeItemTvVISIBLE = typesEqualsForTypesTv ? View.GONE : View.VISIBLE;
                }
            }
        }

        // Title is reread on 0x31, meaning its own bit, the model bit or a full rebind, and slot 0
        // is re-registered so it follows the current title field.
        if ((dirtyFlags & 0x31L) != 0) {


                if (itemOneNewViewModel != null) {
                    // read itemOneNewViewModel.title
                    itemOneNewViewModelTitle = itemOneNewViewModel.getTitle();
                }
                updateRegistration(0, itemOneNewViewModelTitle);


                if (itemOneNewViewModelTitle != null) {
                    // read itemOneNewViewModel.title.get()
                    itemOneNewViewModelTitleGet = itemOneNewViewModelTitle.get();
                }
        }
        // 0x33 = unit, title, view model or full rebind.
        if ((dirtyFlags & 0x33L) != 0) {


                if (itemOneNewViewModel != null) {
                    // read itemOneNewViewModel.unit
                    itemOneNewViewModelUnit = itemOneNewViewModel.getUnit();
                }
                updateRegistration(1, itemOneNewViewModelUnit);


                if (itemOneNewViewModelUnit != null) {
                    // read itemOneNewViewModel.unit.get()
                    itemOneNewViewModelUnitGet = itemOneNewViewModelUnit.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, since its argument is the constant false and nothing
            // observable feeds it.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneFragmentlayoutArrangeWeight(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(false));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver(this.mboundView2, itemOneNewViewModelTitleGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver(this.mboundView3, itemOneNewViewModelTitleGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs after the title adapter call on mboundView3, and since 0x33 includes the title
            // bit, a title change also reapplies the unit text to that view in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOneNewViewModelUnitGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(itemOneNewViewModelValueTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelValueTvTypeItemTvVISIBLE);
            this.mboundView5.setVisibility(itemOneNewViewModelTypesTvTypeItemTvGONEAndroidxDatabindingDatabindingCompatSafeUnboxBooleanItemOneNewViewModelTypesTvTypeItemTvVISIBLE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Both views get value and types, but only mboundView5 receives the fragment while
            // mboundView4 gets null. A change to value alone (0x4) reaches these calls through
            // 0x3c.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneItemTVType(this.mboundView4, itemOneNewViewModelValueGet, itemOneNewViewModelTypesGet, null);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneItemTVType(this.mboundView5, itemOneNewViewModelValueGet, itemOneNewViewModelTypesGet, itemOneNewViewModelFragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOneNewViewModel.title
        flag 1 (0x2L): itemOneNewViewModel.unit
        flag 2 (0x4L): itemOneNewViewModel.value
        flag 3 (0x8L): itemOneNewViewModel.types
        flag 4 (0x10L): itemOneNewViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)?VISIBLE:GONE
        flag 7 (0x80L): TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)?VISIBLE:GONE
        flag 8 (0x100L): TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)?GONE:VISIBLE
        flag 9 (0x200L): TextUtils.equals(itemOneNewViewModel.types.get(), @string/two_string_586)?GONE:VISIBLE
    flag mapping end*/
}

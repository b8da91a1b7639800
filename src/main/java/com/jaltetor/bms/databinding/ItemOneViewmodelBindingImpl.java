/*
 * Keeps a row layout of one container and four text views in step with an ItemOneViewModel whose
 * unit, types, value and title are observable string fields. Setting the view model or changing
 * any of those fields sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the fields whose bits are set, re-registers listeners on
 * them, and pushes text and visibility to the views. Local field ids 0 to 3 tie the
 * updateRegistration calls to the onFieldChange cases. Bits 0x10 (view model replaced) and 0x20
 * (full invalidation) force every read.
 */
package com.jaltetor.bms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class ItemOneViewmodelBindingImpl extends ItemOneViewmodelBinding {

    /**
     * The layout has no includes and no views known only by id, so both static tables are null and
     * mapBindings relies only on the tags of the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOneViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: the root LinearLayout at index 0 and the four text views at 1
        // to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOneViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields are reserved, one for each ObservableField watched under
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding so the binding can be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x20. Every mask tested in
                // executeBindings includes 0x20, so the next pass re-reads all four fields and
                // writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted; any other id changes nothing and returns false.
        if (11 == variableId) {
            setItemOneViewModel((com.jaltetor.bms.itemviewmodel.ItemOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOneViewModel(@Nullable com.jaltetor.bms.itemviewmodel.ItemOneViewModel ItemOneViewModel) {
        this.mItemOneViewModel = ItemOneViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced. Every mask in executeBindings
            // includes it, so all four fields are re-read from the new object and their
            // registrations move to its fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 11 changed, before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration in executeBindings:
        // 0 unit, 1 types, 2 value, 3 title. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOneViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOneViewModelTypes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemOneViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemOneViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOneViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ItemOneViewModelUnit, int fieldId) {
        // Only a change reported with field id 0 marks the field's bit (0x1 here, and 0x2, 0x4,
        // 0x8 in the three methods below) and returns true so a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneViewModelTypes(androidx.databinding.ObservableField<java.lang.String> ItemOneViewModelTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneViewModelValue(androidx.databinding.ObservableField<java.lang.String> ItemOneViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemOneViewModelTitle, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being set adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltetor.bms.itemviewmodel.ItemOneViewModel itemOneViewModel = mItemOneViewModel;
        java.lang.String itemOneViewModelUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneViewModelTypes = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneViewModelValue = null;
        boolean itemOneViewModelTypesMboundView2AndroidStringTwoString586 = false;
        int itemOneViewModelTypesMboundView2ViewVISIBLEViewGONE = 0;
        java.lang.String itemOneViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOneViewModelUnit = null;
        int itemOneViewModelTypesMboundView3ViewGONEViewVISIBLE = 0;
        int itemOneViewModelValueMboundView4AndroidStringTwoString608ViewGONEViewVISIBLE = 0;
        java.lang.String itemOneViewModelTypesGet = null;
        boolean itemOneViewModelTypesMboundView3AndroidStringTwoString586 = false;
        boolean itemOneViewModelValueMboundView4AndroidStringTwoString608 = false;
        androidx.databinding.ObservableField<java.lang.String> itemOneViewModelTitle = null;
        java.lang.String itemOneViewModelValueGet = null;

        // 0x3f covers all six input bits; if none is set, no field is read and every view-update
        // guard below is also false.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The title is re-read for its own bit 0x8, for a new view model (0x10), or for a full
            // refresh (0x20).
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemOneViewModel != null) {
                    // read ItemOneViewModel.title
                    itemOneViewModelTitle = itemOneViewModel.getTitle();
                }
                // Local id 3 is pointed at whatever title field is current, null included.
                updateRegistration(3, itemOneViewModelTitle);

                if (itemOneViewModelTitle != null) {
                    // read ItemOneViewModel.title.get()
                    itemOneViewModelTitleGet = itemOneViewModelTitle.get();
                }
            }
            // Mask 0x31 means the unit bit 0x1, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemOneViewModel != null) {
                    // read ItemOneViewModel.unit
                    itemOneViewModelUnit = itemOneViewModel.getUnit();
                }
                updateRegistration(0, itemOneViewModelUnit);

                if (itemOneViewModelUnit != null) {
                    // read ItemOneViewModel.unit.get()
                    itemOneViewModelUnitGet = itemOneViewModelUnit.get();
                }
            }
            // Types and value are read together because setOneItemTVType below takes both, so a
            // change to either (0x2 or 0x4) refreshes both strings. For example, a types change
            // sets only 0x2: the title and unit blocks are skipped, both strings are read here,
            // the visibility of mboundView2 and mboundView3 is recomputed, and the visibility of
            // mboundView4 is not.
            if ((dirtyFlags & 0x36L) != 0) {
                if (itemOneViewModel != null) {
                    // read ItemOneViewModel.types
                    itemOneViewModelTypes = itemOneViewModel.getTypes();
                    // read ItemOneViewModel.value
                    itemOneViewModelValue = itemOneViewModel.getValue();
                }
                updateRegistration(1, itemOneViewModelTypes);
                updateRegistration(2, itemOneViewModelValue);

                if (itemOneViewModelTypes != null) {
                    // read ItemOneViewModel.types.get()
                    itemOneViewModelTypesGet = itemOneViewModelTypes.get();
                }
                if (itemOneViewModelValue != null) {
                    // read ItemOneViewModel.value.get()
                    itemOneViewModelValueGet = itemOneViewModelValue.get();
                }

                // Only a types change, not a value change, recomputes the visibility of
                // mboundView2 and mboundView3. TextUtils.equals treats null against a string as
                // unequal. With no view model, or with a null types value, the match is false, so
                // mboundView2 becomes GONE and mboundView3 VISIBLE.
                if((dirtyFlags & 0x32L) != 0) {
                    // read TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView2.getResources().getString(R.string.two_string_586))
                    itemOneViewModelTypesMboundView2AndroidStringTwoString586 = android.text.TextUtils.equals(itemOneViewModelTypesGet, mboundView2.getResources().getString(R.string.two_string_586));
                    // read TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView3.getResources().getString(R.string.two_string_586))
                    itemOneViewModelTypesMboundView3AndroidStringTwoString586 = android.text.TextUtils.equals(itemOneViewModelTypesGet, mboundView3.getResources().getString(R.string.two_string_586));
                    if(itemOneViewModelTypesMboundView2AndroidStringTwoString586) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(itemOneViewModelTypesMboundView3AndroidStringTwoString586) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView2.getResources().getString(R.string.two_string_586)) ? View.VISIBLE : View.GONE
                    itemOneViewModelTypesMboundView2ViewVISIBLEViewGONE = ((itemOneViewModelTypesMboundView2AndroidStringTwoString586) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView3.getResources().getString(R.string.two_string_586)) ? View.GONE : View.VISIBLE
                    itemOneViewModelTypesMboundView3ViewGONEViewVISIBLE = ((itemOneViewModelTypesMboundView3AndroidStringTwoString586) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The value bit 0x4 (or 0x10, 0x20) recomputes mboundView4's visibility. The view
                // is hidden when value equals the two_string_608 resource and visible otherwise,
                // including when value is null.
                if((dirtyFlags & 0x34L) != 0) {
                    // read TextUtils.equals((String)ItemOneViewModel.value.get(), mboundView4.getResources().getString(R.string.two_string_608))
                    itemOneViewModelValueMboundView4AndroidStringTwoString608 = android.text.TextUtils.equals(itemOneViewModelValueGet, mboundView4.getResources().getString(R.string.two_string_608));
                    if(itemOneViewModelValueMboundView4AndroidStringTwoString608) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read TextUtils.equals((String)ItemOneViewModel.value.get(), mboundView4.getResources().getString(R.string.two_string_608)) ? View.GONE : View.VISIBLE
                    itemOneViewModelValueMboundView4AndroidStringTwoString608ViewGONEViewVISIBLE = ((itemOneViewModelValueMboundView4AndroidStringTwoString608) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // The apply phase reuses the same masks, so a view is written only when its inputs were
        // recomputed above; otherwise the locals still hold defaults that must not reach the
        // views.
        if ((dirtyFlags & 0x38L) != 0) {
            com.jaltetor.bms.binding.progress.ViewAdapter.setTextTreeObserver(this.mboundView1, itemOneViewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(itemOneViewModelTypesMboundView2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemOneViewModelTypesMboundView3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Both text views get the same value and types pair; which one is seen depends on the
            // visibility set just above.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneItemTVType(this.mboundView2, itemOneViewModelValueGet, itemOneViewModelTypesGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneItemTVType(this.mboundView3, itemOneViewModelValueGet, itemOneViewModelTypesGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setVisibility(itemOneViewModelValueMboundView4AndroidStringTwoString608ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView4 takes its text from unit but its visibility from value, so a unit change
            // (0x1) leaves its visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOneViewModelUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemOneViewModel.unit
        flag 1 (0x2L): ItemOneViewModel.types
        flag 2 (0x4L): ItemOneViewModel.value
        flag 3 (0x8L): ItemOneViewModel.title
        flag 4 (0x10L): itemOneViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView2.getResources().getString(R.string.two_string_586)) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView2.getResources().getString(R.string.two_string_586)) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView3.getResources().getString(R.string.two_string_586)) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.equals((String)ItemOneViewModel.types.get(), mboundView3.getResources().getString(R.string.two_string_586)) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.equals((String)ItemOneViewModel.value.get(), mboundView4.getResources().getString(R.string.two_string_608)) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.equals((String)ItemOneViewModel.value.get(), mboundView4.getResources().getString(R.string.two_string_608)) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

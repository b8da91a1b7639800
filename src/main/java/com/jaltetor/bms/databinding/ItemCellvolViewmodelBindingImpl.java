/*
 * Binds one cell-voltage list item's view model to a row made of a linear layout and four text
 * views, copying six observable fields into text, visibility and colour. Setting the view model,
 * or any change to a registered field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the fields whose
 * masks match, moves its listeners through updateRegistration, and then writes the views. The unit
 * field picks which of two text views shows the cell value, the boolean field shows or hides the
 * whole row, and the colour goes to three text views.
 */
package com.jaltetor.bms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

/**
 * The mCellVolItemViewModel field written by the setter is declared in the abstract parent, which
 * also exposes its getter.
 */
public class ItemCellvolViewmodelBindingImpl extends ItemCellvolViewmodelBinding {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no views reached by
     * id alone; each of the five views is found by its binding tag.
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
    /**
     * mboundView1 is handed the id through a project adapter, mboundView2 and mboundView3 both
     * receive the cell value with only one visible at a time, and mboundView4 shows the unit.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated root and fills a five-slot array indexed by binding tag,
     * which the private constructor then casts into the view fields.
     */
    public ItemCellvolViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCellvolViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots; it must match the ids 0 to 5 used by
        // updateRegistration and onFieldChange, or a field change would be routed to a wrong or
        // missing slot.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings relied on, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding so later lookups on the root find this
        // instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones start value with bit 0x80 alone; every
        // mask tested in executeBindings contains 0x80, so this one bit makes every read section
        // and every write block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that no pass has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only id this binding accepts; any other id returns false so the caller knows
        // the variable was not taken, and an object of the wrong type passed with id 5 fails the
        // cast.
        if (5 == variableId) {
            setCellVolItemViewModel((com.jaltetor.bms.itemviewmodel.CellVolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellVolItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.CellVolItemViewModel CellVolItemViewModel) {
        // Every mask in executeBindings also contains 0x40, so a new model, or null, makes all six
        // fields be read again; with null every read is guarded, leaving text null, the row flag
        // false and the id 0.
        this.mCellVolItemViewModel = CellVolItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot; returning true makes the framework schedule a rebind, while
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellVolItemViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCellVolItemViewModelIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCellVolItemViewModelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCellVolItemViewModelId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCellVolItemViewModelBalanEN((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCellVolItemViewModelCellvol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; any other id is
     * ignored and returns false. The five handlers below repeat this with their own bit from the
     * flag mapping.
     */
    private boolean onChangeCellVolItemViewModelUnit(androidx.databinding.ObservableField<java.lang.String> CellVolItemViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVolItemViewModelIsGong(androidx.databinding.ObservableField<java.lang.Boolean> CellVolItemViewModelIsGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVolItemViewModelColor(androidx.databinding.ObservableField<java.lang.String> CellVolItemViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVolItemViewModelId(androidx.databinding.ObservableField<java.lang.Integer> CellVolItemViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVolItemViewModelBalanEN(androidx.databinding.ObservableField<java.lang.String> CellVolItemViewModelBalanEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVolItemViewModelCellvol(androidx.databinding.ObservableField<java.lang.String> CellVolItemViewModelCellvol, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving while the views are written
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null strings, false and 0, are what the views receive when the model or
        // one of its fields is null.
        java.lang.String cellVolItemViewModelUnitGet = null;
        int cellVolItemViewModelIdGet = 0;
        java.lang.Integer cellVolItemViewModelIdBoxed = null;
        androidx.databinding.ObservableField<java.lang.String> cellVolItemViewModelUnit = null;
        boolean unitEqualsForMboundView2 = false;
        boolean unitEqualsForMboundView3 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> cellVolItemViewModelIsGong = null;
        androidx.databinding.ObservableField<java.lang.String> cellVolItemViewModelBalanEN = null;
        java.lang.Boolean cellVolItemViewModelIsGongBoxed = null;
        boolean cellVolItemViewModelIsGongGet = false;
        java.lang.String cellVolItemViewModelColorGet = null;
        com.jaltetor.bms.itemviewmodel.CellVolItemViewModel cellVolItemViewModel = mCellVolItemViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> cellVolItemViewModelId = null;
        java.lang.String cellVolItemViewModelCellvolGet = null;
        androidx.databinding.ObservableField<java.lang.String> cellVolItemViewModelCellvol = null;
        java.lang.String cellVolItemViewModelBalanENGet = null;
        androidx.databinding.ObservableField<java.lang.String> cellVolItemViewModelColor = null;
        int cellVolItemViewModelIsGongViewVISIBLEViewGONE = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // 0xff covers bits 0 to 7, every bit a setter, handler or invalidateAll can set, so
        // nothing is read when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidateAll (0x80), new model (0x40) and unit (0x1). Example: if only the
            // unit field changes, dirtyFlags is 0x1 and just this section and its write block run;
            // the other sections skip.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.unit
                            cellVolItemViewModelUnit = cellVolItemViewModel.getUnit();
                        }
                        // updateRegistration moves slot 0's listener onto the current unit field,
                        // dropping any listener left on the previous one; with null it only
                        // unregisters.
                        updateRegistration(0, cellVolItemViewModelUnit);


                        if (cellVolItemViewModelUnit != null) {
                            // read cellVolItemViewModel.unit.get()
                            cellVolItemViewModelUnitGet = cellVolItemViewModelUnit.get();
                        }
                    // the unit decides which of the two value views is shown
                    unitEqualsForMboundView2 = TextUtils.equals(cellVolItemViewModelUnitGet, this.mboundView2.getResources().getString(R.string.two_string_587));
                    // Both views compare against the same string resource, and TextUtils.equals
                    // treats a null unit as not equal to it.
                    unitEqualsForMboundView3 = TextUtils.equals(cellVolItemViewModelUnitGet, this.mboundView3.getResources().getString(R.string.two_string_587));
                if((dirtyFlags & 0xc1L) != 0) {
                    if(unitEqualsForMboundView2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(unitEqualsForMboundView3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Example: a unit equal to the resource string makes view 2 GONE and view 3
                    // VISIBLE; any other unit, null included, gives the reverse. Both receive the
                    // same cellvol text, so one copy of the value is on screen.
                    mboundView2Visibility = ((unitEqualsForMboundView2) ? (View.GONE) : (View.VISIBLE));
                    mboundView3Visibility = ((unitEqualsForMboundView3) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.isGong
                            cellVolItemViewModelIsGong = cellVolItemViewModel.isGong();
                        }
                        updateRegistration(1, cellVolItemViewModelIsGong);


                        if (cellVolItemViewModelIsGong != null) {
                            // read cellVolItemViewModel.isGong.get()
                            cellVolItemViewModelIsGongBoxed = cellVolItemViewModelIsGong.get();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing model or field value
                    // hides the row instead of throwing.
                    cellVolItemViewModelIsGongGet = androidx.databinding.ViewDataBinding.safeUnbox(cellVolItemViewModelIsGongBoxed);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(cellVolItemViewModelIsGongGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    cellVolItemViewModelIsGongViewVISIBLEViewGONE = ((cellVolItemViewModelIsGongGet) ? (View.VISIBLE) : (View.GONE));
            }

                // The colour string is only read here; the three text views it affects are written
                // in the last block.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.color
                            cellVolItemViewModelColor = cellVolItemViewModel.getColor();
                        }
                        updateRegistration(2, cellVolItemViewModelColor);


                        if (cellVolItemViewModelColor != null) {
                            // read cellVolItemViewModel.color.get()
                            cellVolItemViewModelColorGet = cellVolItemViewModelColor.get();
                        }
            }

                if ((dirtyFlags & 0xc8L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.id
                            cellVolItemViewModelId = cellVolItemViewModel.getId();
                        }
                        updateRegistration(3, cellVolItemViewModelId);


                        if (cellVolItemViewModelId != null) {
                            // read cellVolItemViewModel.id.get()
                            cellVolItemViewModelIdBoxed = cellVolItemViewModelId.get();
                        }
                    // safeUnbox turns a null Integer into 0, which is what the id adapter then
                    // receives.
                    cellVolItemViewModelIdGet = androidx.databinding.ViewDataBinding.safeUnbox(cellVolItemViewModelIdBoxed);
            }

                if ((dirtyFlags & 0xd0L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.balanEN
                            cellVolItemViewModelBalanEN = cellVolItemViewModel.getBalanEN();
                        }
                        updateRegistration(4, cellVolItemViewModelBalanEN);


                        if (cellVolItemViewModelBalanEN != null) {
                            // read cellVolItemViewModel.balanEN.get()
                            cellVolItemViewModelBalanENGet = cellVolItemViewModelBalanEN.get();
                        }
            }

                // Only the cellvol bit 0x20 plus the two shared bits select this section; its
                // value feeds the text of views 2 and 3.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (cellVolItemViewModel != null) {
                            // read cellVolItemViewModel.cellvol
                            cellVolItemViewModelCellvol = cellVolItemViewModel.getCellvol();
                        }
                        updateRegistration(5, cellVolItemViewModelCellvol);


                        if (cellVolItemViewModelCellvol != null) {
                            // read cellVolItemViewModel.cellvol.get()
                            cellVolItemViewModelCellvolGet = cellVolItemViewModelCellvol.get();
                        }
            }
        }
        // Each write block tests the same mask as the read section that computed its value, so a
        // view is only written in a pass where that value was re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView0.setVisibility(cellVolItemViewModelIsGongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The id and mboundView1 go to a project adapter, which decides what the view shows.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneBatterList(this.mboundView1, cellVolItemViewModelIdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView2 gets balanEN through this adapter and also the cellvol text further
            // below, each under its own mask.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneTvAnim(this.mboundView2, cellVolItemViewModelBalanENGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // The unit text goes to mboundView4 regardless of which value view is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cellVolItemViewModelUnitGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cellVolItemViewModelCellvolGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellVolItemViewModelCellvolGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The same colour goes to all three text views; neither the row layout nor mboundView1
            // is coloured here.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneListTvColor(this.mboundView2, cellVolItemViewModelColorGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneListTvColor(this.mboundView3, cellVolItemViewModelColorGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneListTvColor(this.mboundView4, cellVolItemViewModelColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellVolItemViewModel.unit
        flag 1 (0x2L): cellVolItemViewModel.isGong
        flag 2 (0x4L): cellVolItemViewModel.color
        flag 3 (0x8L): cellVolItemViewModel.id
        flag 4 (0x10L): cellVolItemViewModel.balanEN
        flag 5 (0x20L): cellVolItemViewModel.cellvol
        flag 6 (0x40L): cellVolItemViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

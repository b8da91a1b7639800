/*
 * Keeps one list row's views in step with a BandLedItemViewModel: the name, mac and rssi text, the
 * colour of the name by isSelect, a row hidden unless isGong holds, and a click command. Setting
 * the view model, or a change in any of its five ObservableFields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Each field is registered under a local id 0 to 4, and onFieldChange
 * maps that id back to its dirty bit, so the two numberings must stay matched.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.itemviewmodel.BandLedItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags are 0x1 name, 0x2 isGong, 0x4 isSelect, 0x8 mac, 0x10 rssi, 0x20 the view
 * model itself and 0x40 invalidateAll; 0x7f is the union of all seven.
 */
public class ItemBandledBindingImpl extends ItemBandledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the six views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that is shown or hidden by isGong.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Area whose click runs the view model's bc command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the name, with its text colour driven by isSelect.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Six views are mapped, and array indices 0 to 5 match the mboundView fields.
     */
    public ItemBandledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBandledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, used as local ids 0 to
        // 4 by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the tag that mapBindings used to find the view, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every test in executeBindings includes
                // that bit: for example, 0x40 & 0x61 is not 0, so the name is refreshed. Assigning
                // the value also replaces the starting -1L.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits, and
            // again after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id the setter passes to notifyPropertyChanged, is accepted;
        // any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setBandLedItemViewModel((com.jaltetor.bms.itemviewmodel.BandLedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBandLedItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.BandLedItemViewModel bandLedItemViewModel) {
        // Bit 0x20 is in every refresh mask, so all registrations and views are redone against the
        // new object. A null view model is allowed and leaves null text, isSelect false, the row
        // GONE and no click command.
        this.mBandLedItemViewModel = bandLedItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; an unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBandLedItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBandLedItemViewModelIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBandLedItemViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBandLedItemViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBandLedItemViewModelRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBandLedItemViewModelName(androidx.databinding.ObservableField<java.lang.String> BandLedItemViewModelName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set, so only
        // that marks the name bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBandLedItemViewModelIsGong(androidx.databinding.ObservableField<java.lang.Boolean> BandLedItemViewModelIsGong, int fieldId) {
        // Same rule as for the name, marking bit 0x2 for isGong.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBandLedItemViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> BandLedItemViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBandLedItemViewModelMac(androidx.databinding.ObservableField<java.lang.String> BandLedItemViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBandLedItemViewModelRssi(androidx.databinding.ObservableField<java.lang.String> BandLedItemViewModelRssi, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BandLedItemViewModel bandLedItemViewModel = mBandLedItemViewModel;
        java.lang.String bandLedItemViewModelNameGet = null;
        int bandLedItemViewModelIsGongViewVISIBLEViewGONE = 0;
        boolean bandLedItemViewModelIsSelectGet = false;
        java.lang.String bandLedItemViewModelMacGet = null;
        java.lang.String bandLedItemViewModelRssiGet = null;
        BindingCommand bandLedItemViewModelBc = null;

        // With none of the seven bits set, no view model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means a name change (0x1), a new view model (0x20) or invalidateAll (0x40). A
            // change to mac alone (0x8) skips this block and leaves the name text untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> bandLedItemViewModelName = null;
                if (bandLedItemViewModel != null) {
                    // read bandLedItemViewModel.name
                    bandLedItemViewModelName = bandLedItemViewModel.getName();
                }
                // Re-registering under local id 0 moves the listener to the current name field;
                // passing null stops listening to the previous one.
                updateRegistration(0, bandLedItemViewModelName);
                if (bandLedItemViewModelName != null) {
                    // read bandLedItemViewModel.name.get()
                    bandLedItemViewModelNameGet = bandLedItemViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> bandLedItemViewModelIsGong = null;
                if (bandLedItemViewModel != null) {
                    // read bandLedItemViewModel.isGong
                    bandLedItemViewModelIsGong = bandLedItemViewModel.isGong();
                }
                updateRegistration(1, bandLedItemViewModelIsGong);
                // safeUnbox turns a missing field or a null value into false, which hides the row.
                boolean bandLedItemViewModelIsGongGet = ViewDataBinding.safeUnbox(bandLedItemViewModelIsGong != null ? bandLedItemViewModelIsGong.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= bandLedItemViewModelIsGongGet ? 0x100L : 0x80L;
                }
                // the row is only shown while isGong is set
                bandLedItemViewModelIsGongViewVISIBLEViewGONE = bandLedItemViewModelIsGongGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> bandLedItemViewModelIsSelect = null;
                if (bandLedItemViewModel != null) {
                    // read bandLedItemViewModel.isSelect
                    bandLedItemViewModelIsSelect = bandLedItemViewModel.isSelect();
                }
                updateRegistration(2, bandLedItemViewModelIsSelect);
                bandLedItemViewModelIsSelectGet = ViewDataBinding.safeUnbox(bandLedItemViewModelIsSelect != null ? bandLedItemViewModelIsSelect.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> bandLedItemViewModelMac = null;
                if (bandLedItemViewModel != null) {
                    // read bandLedItemViewModel.mac
                    bandLedItemViewModelMac = bandLedItemViewModel.getMac();
                }
                updateRegistration(3, bandLedItemViewModelMac);
                if (bandLedItemViewModelMac != null) {
                    // read bandLedItemViewModel.mac.get()
                    bandLedItemViewModelMacGet = bandLedItemViewModelMac.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> bandLedItemViewModelRssi = null;
                if (bandLedItemViewModel != null) {
                    // read bandLedItemViewModel.rssi
                    bandLedItemViewModelRssi = bandLedItemViewModel.getRssi();
                }
                updateRegistration(4, bandLedItemViewModelRssi);
                if (bandLedItemViewModelRssi != null) {
                    // read bandLedItemViewModel.rssi.get()
                    bandLedItemViewModelRssiGet = bandLedItemViewModelRssi.get();
                }
            }
            // bc is not registered as an observable field, so it is read again only for a new view
            // model or invalidateAll, never for a field change.
            if ((dirtyFlags & 0x60L) != 0 && bandLedItemViewModel != null) {
                // read bandLedItemViewModel.bc
                bandLedItemViewModelBc = bandLedItemViewModel.getBc();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView1.setVisibility(bandLedItemViewModelIsGongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the command, which may be null, to the shared click adapter for mboundView2.
            ViewAdapter.onClickCommand(this.mboundView2, bandLedItemViewModelBc, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView3 gets both the isSelect colour here and the name text below, each under
            // its own mask.
            com.jaltetor.bms.binding.progress.ViewAdapter.setMainListTvColor(this.mboundView3, bandLedItemViewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bandLedItemViewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, bandLedItemViewModelMacGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null view model or field gives null rssi text.
            TextViewBindingAdapter.setText(this.mboundView5, bandLedItemViewModelRssiGet);
        }
    }
}

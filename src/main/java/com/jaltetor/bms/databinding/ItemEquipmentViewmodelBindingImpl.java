/*
 * Binds one equipment list item's view model to a row of two linear layouts, two image views and
 * four text views. Setting the view model or any change to its six registered observable fields
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits
 * under the lock, re-reads only the matching fields, moves listeners through updateRegistration,
 * and writes the views. The selection flag colours the row and the name and shows or hides the
 * last text view, the boolean isGong field shows or hides the inner layout, and rssi and
 * socPercent pick image backgrounds through project adapters. The click command and the context
 * are plain getters without listeners, so they are re-read only when a masked section that reads
 * them runs.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEquipmentViewmodelBindingImpl extends ItemEquipmentViewmodelBinding {

    /**
     * Both tables are null, so mapBindings finds all eight views by their binding tags alone.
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
     * mboundView0 is the clickable row, mboundView1 the inner layout toggled by isGong,
     * mboundView2 to mboundView7 show name, mac, two images, rssi text and the selection marker.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemEquipmentViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array indexed by binding tag, one slot per view field
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEquipmentViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the observable slots 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x80 alone; every mask in executeBindings contains 0x80, so every
                // read section and write block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including unhandled field changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only id accepted; other ids return false, and an object of the wrong type sent
        // with id 8 fails the cast.
        if (8 == variableId) {
            setEquipmentItemViewModel((com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipmentItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel EquipmentItemViewModel) {
        // Bit 0x40 sits in every mask, so a new model, or null, makes all fields, the command and
        // the context be read again; with null the guarded reads leave text null, flags false and
        // the command null.
        this.mEquipmentItemViewModel = EquipmentItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered there, and returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentItemViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEquipmentItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEquipmentItemViewModelRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEquipmentItemViewModelIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEquipmentItemViewModelSocPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEquipmentItemViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; other ids return
     * false. The other five handlers repeat this with their own bit from the flag mapping.
     */
    private boolean onChangeEquipmentItemViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentItemViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentItemViewModelName(androidx.databinding.ObservableField<java.lang.String> EquipmentItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentItemViewModelRssi(androidx.databinding.ObservableField<java.lang.String> EquipmentItemViewModelRssi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentItemViewModelIsGong(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentItemViewModelIsGong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentItemViewModelSocPercent(androidx.databinding.ObservableField<java.lang.String> EquipmentItemViewModelSocPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentItemViewModelMac(androidx.databinding.ObservableField<java.lang.String> EquipmentItemViewModelMac, int fieldId) {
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
        // Copying and clearing under the lock lets changes during the write phase set fresh bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null, false and 0, are what the views receive when the model or a field
        // is null.
        androidx.databinding.ObservableField<java.lang.Boolean> equipmentItemViewModelIsSelect = null;
        java.lang.String equipmentItemViewModelMacGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentItemViewModelRssi = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentItemViewModelName = null;
        java.lang.Boolean equipmentItemViewModelIsSelectBoxed = null;
        boolean equipmentItemViewModelIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> equipmentItemViewModelMac = null;
        java.lang.Boolean equipmentItemViewModelIsGongBoxed = null;
        boolean equipmentItemViewModelIsGongGet = false;
        com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel equipmentItemViewModel = mEquipmentItemViewModel;
        int equipmentItemViewModelIsGongViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> equipmentItemViewModelSocPercent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> equipmentItemViewModelIsGong = null;
        int equipmentItemViewModelIsSelectViewVISIBLEViewINVISIBLE = 0;
        java.lang.String equipmentItemViewModelSocPercentGet = null;
        android.content.Context equipmentItemViewModelContext = null;
        java.lang.String equipmentItemViewModelRssiGet = null;
        me.frame.mvvm.binding.command.BindingCommand<java.lang.Object> equipmentItemViewModelBc = null;
        java.lang.String equipmentItemViewModelNameGet = null;

        // 0xff covers bits 0 to 7, every bit a setter, handler or invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidateAll, new model and isSelect. Example: a true isSelect yields
            // VISIBLE for mboundView7, false or null yields INVISIBLE, which keeps its space in
            // the row instead of collapsing it.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.isSelect
                            equipmentItemViewModelIsSelect = equipmentItemViewModel.isSelect();
                        }
                        updateRegistration(0, equipmentItemViewModelIsSelect);


                        if (equipmentItemViewModelIsSelect != null) {
                            // read equipmentItemViewModel.isSelect.get()
                            equipmentItemViewModelIsSelectBoxed = equipmentItemViewModelIsSelect.get();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing value reads as not
                    // selected.
                    equipmentItemViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(equipmentItemViewModelIsSelectBoxed);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(equipmentItemViewModelIsSelectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    equipmentItemViewModelIsSelectViewVISIBLEViewINVISIBLE = ((equipmentItemViewModelIsSelectGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.name
                            equipmentItemViewModelName = equipmentItemViewModel.getName();
                        }
                        updateRegistration(1, equipmentItemViewModelName);

                        // The context is fetched with the name because both are handed together to
                        // the long-click adapter on mboundView7; a context change alone is not
                        // observed.
                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.context
                            equipmentItemViewModelContext = equipmentItemViewModel.getContext();
                        }


                        if (equipmentItemViewModelName != null) {
                            // read equipmentItemViewModel.name.get()
                            equipmentItemViewModelNameGet = equipmentItemViewModelName.get();
                        }
            }

                if ((dirtyFlags & 0xc4L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.rssi
                            equipmentItemViewModelRssi = equipmentItemViewModel.getRssi();
                        }
                        updateRegistration(2, equipmentItemViewModelRssi);


                        if (equipmentItemViewModelRssi != null) {
                            // read equipmentItemViewModel.rssi.get()
                            equipmentItemViewModelRssiGet = equipmentItemViewModelRssi.get();
                        }
            }

                // isGong maps to VISIBLE or GONE for mboundView1, so false or null removes the
                // inner layout from the row.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.isGong
                            equipmentItemViewModelIsGong = equipmentItemViewModel.isGong();
                        }
                        updateRegistration(3, equipmentItemViewModelIsGong);


                        if (equipmentItemViewModelIsGong != null) {
                            // read equipmentItemViewModel.isGong.get()
                            equipmentItemViewModelIsGongBoxed = equipmentItemViewModelIsGong.get();
                        }
                    equipmentItemViewModelIsGongGet = androidx.databinding.ViewDataBinding.safeUnbox(equipmentItemViewModelIsGongBoxed);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(equipmentItemViewModelIsGongGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    equipmentItemViewModelIsGongViewVISIBLEViewGONE = ((equipmentItemViewModelIsGongGet) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0xd0L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.socPercent
                            equipmentItemViewModelSocPercent = equipmentItemViewModel.getSocPercent();
                        }
                        updateRegistration(4, equipmentItemViewModelSocPercent);


                        if (equipmentItemViewModelSocPercent != null) {
                            // read equipmentItemViewModel.socPercent.get()
                            equipmentItemViewModelSocPercentGet = equipmentItemViewModelSocPercent.get();
                        }
            }

                if ((dirtyFlags & 0xe0L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.mac
                            equipmentItemViewModelMac = equipmentItemViewModel.getMac();
                        }
                        updateRegistration(5, equipmentItemViewModelMac);


                        if (equipmentItemViewModelMac != null) {
                            // read equipmentItemViewModel.mac.get()
                            equipmentItemViewModelMacGet = equipmentItemViewModelMac.get();
                        }
            }

                // 0xc0 holds only invalidateAll and new model, because the command has no
                // listener; it is read again only on those two events.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (equipmentItemViewModel != null) {
                            // read equipmentItemViewModel.bc
                            equipmentItemViewModelBc = equipmentItemViewModel.getBc();
                        }
            }
        }
        // Selection feeds three writes: the row background colour, the name text colour and the
        // marker's visibility.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setMainListTvBcColor(this.mboundView0, equipmentItemViewModelIsSelectGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setMainListTvColor(this.mboundView2, equipmentItemViewModelIsSelectGet);
            this.mboundView7.setVisibility(equipmentItemViewModelIsSelectViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The false argument is passed through to the framework click adapter with the
            // command; a null command is passed as is.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, equipmentItemViewModelBc, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView1.setVisibility(equipmentItemViewModelIsGongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, equipmentItemViewModelNameGet);
            // Whenever the name changes, the long-click handler on the marker is set again with
            // the current context and name.
            com.jaltetor.bms.binding.progress.pup.ViewAdapter.onLongClickCommand(this.mboundView7, equipmentItemViewModelContext, equipmentItemViewModelNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, equipmentItemViewModelMacGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both image backgrounds are chosen by project adapters from the string values; rssi
            // also appears as plain text in mboundView6.
            com.jaltetor.bms.binding.progress.ViewAdapter.setDeviceSocPercentImgBg(this.mboundView4, equipmentItemViewModelSocPercentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setDeviceImgBg(this.mboundView5, equipmentItemViewModelRssiGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, equipmentItemViewModelRssiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentItemViewModel.isSelect
        flag 1 (0x2L): equipmentItemViewModel.name
        flag 2 (0x4L): equipmentItemViewModel.rssi
        flag 3 (0x8L): equipmentItemViewModel.isGong
        flag 4 (0x10L): equipmentItemViewModel.socPercent
        flag 5 (0x20L): equipmentItemViewModel.mac
        flag 6 (0x40L): equipmentItemViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

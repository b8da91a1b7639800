/*
 * Binds a BatteryPackFragmentViewModel to the battery pack layout, feeding fifteen of its
 * observable values into the layout's views. Those views are text and state views, a title view
 * and a RecyclerView list, and a back command is attached to the ivBack view. Each observable is
 * registered under a local id from 0 to 14, and a change to it sets the matching bit in
 * mDirtyFlags. Bit 15 marks a newly set view model and bit 16 marks a full invalidate. The
 * setters, invalidateAll and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes the bits under the object lock, re-reads only the dirty values,
 * moves each observable's listener to the current instance and writes the results into the views.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;

/**
 * Keeps direct references to the layout's bound views and updates them from the view model. The
 * superclass declares the named views (ivBack, recyclerView2, tv and others) and the
 * mBatteryPackFragmentViewModel field that the setter writes and executeBindings reads.
 */
public class FragmentBatteryPackBindingImpl extends FragmentBatteryPackBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 through 22 of the bindings array. These views are found by
     * id rather than by binding tag, and only some of them become superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView2, 16);
        sViewsWithIds.put(R.id.imgview, 17);
        sViewsWithIds.put(R.id.batteryGauge, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.left_Progress, 20);
        sViewsWithIds.put(R.id.right_Progress, 21);
        sViewsWithIds.put(R.id.textView3, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 3 to 13 share one visibility value driven by isGong. Views 5–8 and 11–14 take text
     * straight from String observables. Views 3, 4, 9 and 10 are set through the app's progress
     * ViewAdapter. mboundView0 is the root and receives no values.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the tree under root and returns an array of 23 slots, indices 0 to 22. The
     * highest slot is 22 from sViewsWithIds, and the other slots are filled by the layout's
     * binding tags.
     */
    public FragmentBatteryPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the superclass as the number of local observable ids. This matches ids 0 to 14
     * used by onFieldChange and updateRegistration, so adding an observable means raising this
     * count and adding a new case and bit.
     */
    private FragmentBatteryPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.jaltetor.bms.view.BatteryGaugeSView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.jaltetor.bms.view.CustomRoundCornerProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.jaltetor.bms.view.CustomRoundCornerProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found through its binding tag has that tag cleared with setTag(null) once it
        // is captured. This covers slots 0 to 15, including ivBack, recyclerView2 and tv. Slots 16
        // to 22, found by id, keep their tags.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView2.setTag(null);
        this.tv.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come after all fields
        // are assigned, because the rebind it requests reads every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind. Every block in executeBindings tests a mask that contains 0x10000, so
     * this one bit re-reads every value. For example, 0x10000 & 0x18001 is non-zero, so HVoltage
     * is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any bits already pending are dropped because bit 16
                // alone satisfies every mask, and it also enables the RecyclerView setup that no
                // other bit reaches.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind asks the base class to run executeBindings; nothing is written to the
        // views here.
        requestRebind();
    }

    /**
     * True while any bit is set. That includes bit 16, left by the constructor's invalidateAll
     * until the first executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id the setter passes to notifyPropertyChanged. Any
     * other id changes nothing and returns false, so the caller can tell the variable was not
     * consumed. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBatteryPackFragmentViewModel((com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and bit 15 (0x8000) then marks every
     * view-model block, since each mask includes it. Null is accepted. On the next rebind every
     * getter is skipped, each observable listener is dropped, text views get null, the state
     * adapters get false and views 3 to 13 become GONE.
     */
    @Override
    public void setBatteryPackFragmentViewModel(@Nullable com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel BatteryPackFragmentViewModel) {
        this.mBatteryPackFragmentViewModel = BatteryPackFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged(2) informs listeners of this binding that variable 2 changed.
        // super.requestRebind then schedules the pass that applies bit 15.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the id given to
     * updateRegistration in executeBindings, so case n must call the handler for the observable
     * registered as n. A true result leads the base class to request a rebind, and an id outside 0
     * to 14 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBatteryPackFragmentViewModelHVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBatteryPackFragmentViewModelTempMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBatteryPackFragmentViewModelTempMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBatteryPackFragmentViewModelRatedCapacityAh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBatteryPackFragmentViewModelAllCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBatteryPackFragmentViewModelPower((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBatteryPackFragmentViewModelIsGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBatteryPackFragmentViewModelLinkTypeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBatteryPackFragmentViewModelDischargeState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBatteryPackFragmentViewModelChargingStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBatteryPackFragmentViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel>) object, fieldId);
            case 11 :
                return onChangeBatteryPackFragmentViewModelMVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBatteryPackFragmentViewModelShengratedCapacityAh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeBatteryPackFragmentViewModelCurrentState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBatteryPackFragmentViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only a notification carrying BR._all, which
     * ObservableField.set sends, ORs the handler's single bit into mDirtyFlags and returns true.
     * Any other field id returns false, so no rebind follows. Here id 0 sets bit 0 (0x1).
     */
    private boolean onChangeBatteryPackFragmentViewModelHVoltage(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelHVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 1 (0x2), which the TempMax block at mask 0x18002 tests.
     */
    private boolean onChangeBatteryPackFragmentViewModelTempMax(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelTempMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 2 (0x4), tested by mask 0x18004 for the TempMin value.
     */
    private boolean onChangeBatteryPackFragmentViewModelTempMin(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelTempMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelRatedCapacityAh(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelRatedCapacityAh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelAllCurrent(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelAllCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelPower(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 6 (0x40). The same mask then recomputes one visibility value for all of views
     * 3 to 13.
     */
    private boolean onChangeBatteryPackFragmentViewModelIsGong(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackFragmentViewModelIsGong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelLinkTypeTv(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelLinkTypeTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelDischargeState(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackFragmentViewModelDischargeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelChargingStatus(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackFragmentViewModelChargingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 10 (0x400). The list is an ObservableList, so its change notifications arrive
     * through this case too, and mask 0x18400 reloads both itemData and itemBinding.
     */
    private boolean onChangeBatteryPackFragmentViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel> BatteryPackFragmentViewModelItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelMVoltage(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelMVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 12 (0x1000). The matching mask 0x19000 is simply 0x18000 | 0x1000.
     */
    private boolean onChangeBatteryPackFragmentViewModelShengratedCapacityAh(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelShengratedCapacityAh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryPackFragmentViewModelCurrentState(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 14 (0x4000), giving the title mask 0x1c000 = 0x10000 | 0x8000 | 0x4000.
     */
    private boolean onChangeBatteryPackFragmentViewModelTitle(androidx.databinding.ObservableField<java.lang.String> BatteryPackFragmentViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while this pass runs
     * then sets fresh bits and schedules another pass instead of being wiped unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. Each is used later only under the same mask that
        // filled it, so a skipped block never feeds a value into a view.
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelTempMin = null;
        int batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE = 0;
        java.lang.String batteryPackFragmentViewModelTempMinValue = null;
        java.lang.String batteryPackFragmentViewModelTempMaxValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel> batteryPackFragmentViewModelItemBinding = null;
        me.frame.mvvm.binding.command.BindingCommand batteryPackFragmentViewModelBack = null;
        java.lang.String batteryPackFragmentViewModelCurrentStateGet = null;
        java.lang.String batteryPackFragmentViewModelLinkTypeTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelTempMax = null;
        java.lang.String batteryPackFragmentViewModelAllCurrentGet = null;
        java.lang.String batteryPackFragmentViewModelPowerGet = null;
        androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel> batteryPackFragmentViewModelItemData = null;
        java.lang.String batteryPackFragmentViewModelTitleGet = null;
        boolean batteryPackFragmentViewModelDischargeStateGet = false;
        java.lang.String batteryPackFragmentViewModelShengratedCapacityAhGet = null;
        java.lang.String batteryPackFragmentViewModelRatedCapacityAhGet = null;
        java.lang.String batteryPackFragmentViewModelHVoltageGet = null;
        java.lang.String batteryPackFragmentViewModelMVoltageGet = null;
        boolean batteryPackFragmentViewModelChargingStatusGet = false;
        boolean batteryPackFragmentViewModelIsGongGet = false;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelHVoltage = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelRatedCapacityAh = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelAllCurrent = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelPower = null;
        androidx.databinding.ObservableField<java.lang.Boolean> batteryPackFragmentViewModelIsGong = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelLinkTypeTv = null;
        androidx.databinding.ObservableField<java.lang.Boolean> batteryPackFragmentViewModelDischargeState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> batteryPackFragmentViewModelChargingStatus = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelMVoltage = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelShengratedCapacityAh = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelCurrentState = null;
        androidx.databinding.ObservableField<java.lang.String> batteryPackFragmentViewModelTitle = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if the setter runs concurrently.
        com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel batteryPackFragmentViewModel = mBatteryPackFragmentViewModel;

        // Mask 0x18001 is bit 16 (full pass) | bit 15 (new view model) | bit 0 (HVoltage). Every
        // later block follows this pattern with its own bit.
        if ((dirtyFlags & 0x18001L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.HVoltage
                    batteryPackFragmentViewModelHVoltage = batteryPackFragmentViewModel.getHVoltage();
                }
                // updateRegistration moves the id-0 listener to the observable just read and drops
                // it when that is null. A replaced ObservableField therefore stops setting bit 0,
                // and the new one starts.
                updateRegistration(0, batteryPackFragmentViewModelHVoltage);


                // When the view model or its observable is null, the text stays null and view 7 is
                // cleared.
                if (batteryPackFragmentViewModelHVoltage != null) {
                    // read BatteryPackFragmentViewModel.HVoltage.get()
                    batteryPackFragmentViewModelHVoltageGet = batteryPackFragmentViewModelHVoltage.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.TempMax
                    batteryPackFragmentViewModelTempMax = batteryPackFragmentViewModel.getTempMax();
                }
                updateRegistration(1, batteryPackFragmentViewModelTempMax);


                if (batteryPackFragmentViewModelTempMax != null) {
                    // read BatteryPackFragmentViewModel.TempMax.get()
                    batteryPackFragmentViewModelTempMaxValue = batteryPackFragmentViewModelTempMax.get();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.TempMin
                    batteryPackFragmentViewModelTempMin = batteryPackFragmentViewModel.getTempMin();
                }
                updateRegistration(2, batteryPackFragmentViewModelTempMin);


                if (batteryPackFragmentViewModelTempMin != null) {
                    // read BatteryPackFragmentViewModel.TempMin.get()
                    batteryPackFragmentViewModelTempMinValue = batteryPackFragmentViewModelTempMin.get();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.ratedCapacityAh
                    batteryPackFragmentViewModelRatedCapacityAh = batteryPackFragmentViewModel.getRatedCapacityAh();
                }
                updateRegistration(3, batteryPackFragmentViewModelRatedCapacityAh);


                if (batteryPackFragmentViewModelRatedCapacityAh != null) {
                    // read BatteryPackFragmentViewModel.ratedCapacityAh.get()
                    batteryPackFragmentViewModelRatedCapacityAhGet = batteryPackFragmentViewModelRatedCapacityAh.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.allCurrent
                    batteryPackFragmentViewModelAllCurrent = batteryPackFragmentViewModel.getAllCurrent();
                }
                updateRegistration(4, batteryPackFragmentViewModelAllCurrent);


                if (batteryPackFragmentViewModelAllCurrent != null) {
                    // read BatteryPackFragmentViewModel.allCurrent.get()
                    batteryPackFragmentViewModelAllCurrentGet = batteryPackFragmentViewModelAllCurrent.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.power
                    batteryPackFragmentViewModelPower = batteryPackFragmentViewModel.getPower();
                }
                updateRegistration(5, batteryPackFragmentViewModelPower);


                if (batteryPackFragmentViewModelPower != null) {
                    // read BatteryPackFragmentViewModel.power.get()
                    batteryPackFragmentViewModelPowerGet = batteryPackFragmentViewModelPower.get();
                }
        }
        // itemBinding is re-read alongside itemData, but only itemData is registered (id 10). A
        // swapped itemBinding alone is therefore seen only when bit 16, 15 or 10 is set.
        if ((dirtyFlags & 0x18400L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.itemBinding
                    batteryPackFragmentViewModelItemBinding = batteryPackFragmentViewModel.getItemBinding();
                    // read BatteryPackFragmentViewModel.itemData
                    batteryPackFragmentViewModelItemData = batteryPackFragmentViewModel.getItemData();
                }
                updateRegistration(10, batteryPackFragmentViewModelItemData);
        }
        // safeUnbox turns a null Boolean into false. true gives View.VISIBLE, while false, a null
        // value or a null view model gives View.GONE.
        if ((dirtyFlags & 0x18040L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.isGong
                    batteryPackFragmentViewModelIsGong = batteryPackFragmentViewModel.isGong();
                }
                updateRegistration(6, batteryPackFragmentViewModelIsGong);


                if (batteryPackFragmentViewModelIsGong != null) {
                    // read BatteryPackFragmentViewModel.isGong.get()
                    batteryPackFragmentViewModelIsGongGet = ViewDataBinding.safeUnbox(batteryPackFragmentViewModelIsGong.get());
                }
            if((dirtyFlags & 0x18040L) != 0) {
                if(batteryPackFragmentViewModelIsGongGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read BatteryPackFragmentViewModel.isGong.get() ? View.VISIBLE : View.GONE
                batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE = ((batteryPackFragmentViewModelIsGongGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18080L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.linkTypeTv
                    batteryPackFragmentViewModelLinkTypeTv = batteryPackFragmentViewModel.getLinkTypeTv();
                }
                updateRegistration(7, batteryPackFragmentViewModelLinkTypeTv);


                if (batteryPackFragmentViewModelLinkTypeTv != null) {
                    // read BatteryPackFragmentViewModel.linkTypeTv.get()
                    batteryPackFragmentViewModelLinkTypeTvGet = batteryPackFragmentViewModelLinkTypeTv.get();
                }
        }
        // The Boolean states are unboxed the same way, so a null dischargeState or chargingStatus
        // reaches its view as false.
        if ((dirtyFlags & 0x18100L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.dischargeState
                    batteryPackFragmentViewModelDischargeState = batteryPackFragmentViewModel.getDischargeState();
                }
                updateRegistration(8, batteryPackFragmentViewModelDischargeState);


                if (batteryPackFragmentViewModelDischargeState != null) {
                    // read BatteryPackFragmentViewModel.dischargeState.get()
                    batteryPackFragmentViewModelDischargeStateGet = ViewDataBinding.safeUnbox(batteryPackFragmentViewModelDischargeState.get());
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.chargingStatus
                    batteryPackFragmentViewModelChargingStatus = batteryPackFragmentViewModel.getChargingStatus();
                }
                updateRegistration(9, batteryPackFragmentViewModelChargingStatus);


                if (batteryPackFragmentViewModelChargingStatus != null) {
                    // read BatteryPackFragmentViewModel.chargingStatus.get()
                    batteryPackFragmentViewModelChargingStatusGet = ViewDataBinding.safeUnbox(batteryPackFragmentViewModelChargingStatus.get());
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.MVoltage
                    batteryPackFragmentViewModelMVoltage = batteryPackFragmentViewModel.getMVoltage();
                }
                updateRegistration(11, batteryPackFragmentViewModelMVoltage);


                if (batteryPackFragmentViewModelMVoltage != null) {
                    // read BatteryPackFragmentViewModel.MVoltage.get()
                    batteryPackFragmentViewModelMVoltageGet = batteryPackFragmentViewModelMVoltage.get();
                }
        }
        // Worked example: a ShengratedCapacityAh change sets 0x1000. 0x19000 & 0x1000 is non-zero,
        // so only this block and the view 6 update run. 0x18001 & 0x1000 is 0, so HVoltage is
        // skipped.
        if ((dirtyFlags & 0x19000L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.ShengratedCapacityAh
                    batteryPackFragmentViewModelShengratedCapacityAh = batteryPackFragmentViewModel.getShengratedCapacityAh();
                }
                updateRegistration(12, batteryPackFragmentViewModelShengratedCapacityAh);


                if (batteryPackFragmentViewModelShengratedCapacityAh != null) {
                    // read BatteryPackFragmentViewModel.ShengratedCapacityAh.get()
                    batteryPackFragmentViewModelShengratedCapacityAhGet = batteryPackFragmentViewModelShengratedCapacityAh.get();
                }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.currentState
                    batteryPackFragmentViewModelCurrentState = batteryPackFragmentViewModel.getCurrentState();
                }
                updateRegistration(13, batteryPackFragmentViewModelCurrentState);


                if (batteryPackFragmentViewModelCurrentState != null) {
                    // read BatteryPackFragmentViewModel.currentState.get()
                    batteryPackFragmentViewModelCurrentStateGet = batteryPackFragmentViewModelCurrentState.get();
                }
        }
        // back is a plain BindingCommand rather than an observable. It is re-read only on bit 16
        // or 15, and no listener is registered for it.
        if ((dirtyFlags & 0x18000L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.back
                    batteryPackFragmentViewModelBack = batteryPackFragmentViewModel.getBack();
                }
        }
        // Runs on a full pass, a new view model or a title change (0x10000 | 0x8000 | 0x4000).
        if ((dirtyFlags & 0x1c000L) != 0) {


                if (batteryPackFragmentViewModel != null) {
                    // read BatteryPackFragmentViewModel.title
                    batteryPackFragmentViewModelTitle = batteryPackFragmentViewModel.getTitle();
                }
                updateRegistration(14, batteryPackFragmentViewModelTitle);


                if (batteryPackFragmentViewModelTitle != null) {
                    // read BatteryPackFragmentViewModel.title.get()
                    batteryPackFragmentViewModelTitleGet = batteryPackFragmentViewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // Attaches the back command to ivBack each time the view model changes or all bindings
            // are invalidated.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, batteryPackFragmentViewModelBack, false);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // One computed value is applied to the eleven views 3 to 13. View 14 (linkTypeTv) is
            // left with its own visibility.
            this.mboundView10.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(batteryPackFragmentViewModelIsGongViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // TempMin reaches view 10 through the app's progress ViewAdapter.setBatterValue rather
            // than TextViewBindingAdapter.setText. TempMax takes the same path into view 9 below.
            com.jaltetor.bms.binding.progress.ViewAdapter.setBatterValue(this.mboundView10, batteryPackFragmentViewModelTempMinValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so a repeated value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, batteryPackFragmentViewModelAllCurrentGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, batteryPackFragmentViewModelPowerGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, batteryPackFragmentViewModelCurrentStateGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, batteryPackFragmentViewModelLinkTypeTvGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Discharge and charging states are passed as booleans to setBatterState for views 3
            // and 4.
            com.jaltetor.bms.binding.progress.ViewAdapter.setBatterState(this.mboundView3, batteryPackFragmentViewModelDischargeStateGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setBatterState(this.mboundView4, batteryPackFragmentViewModelChargingStatusGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, batteryPackFragmentViewModelRatedCapacityAhGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, batteryPackFragmentViewModelShengratedCapacityAhGet);
        }
        // HVoltage goes to view 7 and MVoltage to view 8, each guarded by its own bit so one
        // voltage change leaves the other view untouched.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, batteryPackFragmentViewModelHVoltageGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, batteryPackFragmentViewModelMVoltageGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setBatterValue(this.mboundView9, batteryPackFragmentViewModelTempMaxValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only when bit 16 is set: on the first pass and after invalidateAll, not on a
            // view model change. It passes true to setVerticalOrHorizontal and a count of 1 to
            // setGridManagerCount for recyclerView2.
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.recyclerView2, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.recyclerView2, 1, false);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Hands the item binding and item list to the RecyclerView adapter. The four trailing
            // nulls leave its optional arguments unset. Both values are null when the view model
            // is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, batteryPackFragmentViewModelItemBinding, batteryPackFragmentViewModelItemData, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The title text goes to tv. It is null when the view model or its title observable is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, batteryPackFragmentViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BatteryPackFragmentViewModel.HVoltage
        flag 1 (0x2L): BatteryPackFragmentViewModel.TempMax
        flag 2 (0x4L): BatteryPackFragmentViewModel.TempMin
        flag 3 (0x8L): BatteryPackFragmentViewModel.ratedCapacityAh
        flag 4 (0x10L): BatteryPackFragmentViewModel.allCurrent
        flag 5 (0x20L): BatteryPackFragmentViewModel.power
        flag 6 (0x40L): BatteryPackFragmentViewModel.isGong
        flag 7 (0x80L): BatteryPackFragmentViewModel.linkTypeTv
        flag 8 (0x100L): BatteryPackFragmentViewModel.dischargeState
        flag 9 (0x200L): BatteryPackFragmentViewModel.chargingStatus
        flag 10 (0x400L): BatteryPackFragmentViewModel.itemData
        flag 11 (0x800L): BatteryPackFragmentViewModel.MVoltage
        flag 12 (0x1000L): BatteryPackFragmentViewModel.ShengratedCapacityAh
        flag 13 (0x2000L): BatteryPackFragmentViewModel.currentState
        flag 14 (0x4000L): BatteryPackFragmentViewModel.title
        flag 15 (0x8000L): BatteryPackFragmentViewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): BatteryPackFragmentViewModel.isGong.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): BatteryPackFragmentViewModel.isGong.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a TwoFragmentViewModel to a fixed view tree. The constructor collects 33 view slots, a
 * view model arrives through setVariable or setTwoFragmentViewModel, and executeBindings copies
 * its observable values into texts, visibilities, recycler adapters and the progress-package
 * adapters. Change tracking runs through one long bit mask, mDirtyFlags: each of the 19 observed
 * fields, numbered 0 to 18 by updateRegistration, owns bit 1 << id, the view model owns 0x80000
 * and invalidateAll owns 0x100000. onFieldChange and the setters only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask under the same lock, then re-reads only
 * the groups whose bits are set.
 */
package com.jaltetor.bms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList1;
import com.jaltetor.bms.itemviewmodel.TwoFragmentItemViewModelList2;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends TwoFragmentBinding, which holds the views passed to its constructor (layout_2,
 * layoutParent and the others) and the mTwoFragmentViewModel reference. This class adds the
 * remaining bound views and the dirty-bit logic that picks which of them to update on each pass.
 */
public class TwoFragmentBindingImpl extends TwoFragmentBinding  {

    /**
     * No included layouts are merged in, so mapBindings gets null here and walks only this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; mapBindings uses it
     * to place those views in slots 25 to 32 of its result array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 32 follow slots 0 to 24, which mapBindings fills from view tags, so the
        // array has 33 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutViewTop, 25);
        sViewsWithIds.put(R.id.layoutViewConter, 26);
        sViewsWithIds.put(R.id.imgview, 27);
        sViewsWithIds.put(R.id.batteryGauge, 28);
        sViewsWithIds.put(R.id.layoutViewBottom, 29);
        sViewsWithIds.put(R.id.layoutAnimation, 30);
        sViewsWithIds.put(R.id.left_Progress, 31);
        sViewsWithIds.put(R.id.right_Progress, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Row whose visibility follows isbalanEN: VISIBLE when the Boolean is true, GONE when it is
     * false or null.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Passed together with balanEN to setOneChargeViewType in executeBindings.
     */
    @NonNull
    private final View mboundView11;
    /**
     * Receives balanEN through setOnebalanTvType; it is the only view bound with that adapter.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shown only while sysAlarm equals the string resource two_string_454. layout_2 runs the same
     * test with the opposite result, so each sysAlarm pass leaves exactly one of the two visible.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shows the raw sysAlarm text; mboundView16 shows the same value, so both update together
     * under bit 0x4.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Second sysAlarm text view, written in the same block as mboundView14.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Recycler fed item2Data through item2Binding and given gridLayoutManagerCount2. The numbering
     * is crossed: item2 goes to view 17 and item1 to view 18.
     */
    @NonNull
    private final RecyclerView mboundView17;
    /**
     * Recycler fed item1Data through item1Binding and given gridLayoutManagerCount1.
     */
    @NonNull
    private final RecyclerView mboundView18;
    /**
     * Text comes from batCurrent and is rewritten whenever bit 0x10000 is set.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Styled from batChargeEN by setOneChargeViewType. It is paired with mboundView3, which gets
     * the text style from the same string.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Shows power, under bit 0x20000.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Shows status, under bit 0x200.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shows estimatedTimeCn, under bit 0x40000.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Shows estimatedTimeCnCn, under bit 0x4000.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Checked text view whose text alone is bound, from estimatedTime under bit 0x8000;
     * executeBindings never sets its checked state.
     */
    @NonNull
    private final AppCompatCheckedTextView mboundView24;
    /**
     * Receives batChargeEN through setOneChargeTvType.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Row visible only while isbatDisChargeEN is true.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Styled from batDisChargeEN; paired with mboundView6.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Text-styled from batDisChargeEN through setOneChargeTvType.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Row visible only while ispredischarge is true.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Styled from predischarge; paired with mboundView9.
     */
    @NonNull
    private final View mboundView8;
    /**
     * Text-styled from predischarge through setOneChargeTvType.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks root and returns the 33 slots, indexed by view tags and by the
     * sViewsWithIds table. The private constructor then casts those slots into fields.
     */
    public TwoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TwoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the superclass how many observable registrations to reserve: one for each
        // local field id 0 to 18 used by updateRegistration and onFieldChange. The casts pass
        // slots 28, 27, 15, 30, 0, 29, 26, 25, 31 and 32 positionally to the superclass's view
        // fields.
        super(bindingComponent, root, 19
            , (com.jaltetor.bms.view.BatteryGaugeView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.jaltetor.bms.view.CustomRoundCornerProgressBar) bindings[31]
            , (com.jaltetor.bms.view.CustomRoundCornerProgressBar) bindings[32]
            );
        // Clears the binding tag on each tagged view once its reference is stored: first on the
        // two superclass views, then on each local field below.
        this.layout_2.setTag(null);
        this.layoutParent.setTag(null);
        // mboundView1 is the row whose visibility follows isbatChargeEN.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets only the 0x100000 bit. Every mask in executeBindings includes that bit, so the
        // first pass writes every view, including the one-time recycler orientation set-up.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it, which drops pending field bits. Nothing is lost,
     * because the 0x100000 bit alone selects every block in executeBindings. requestRebind then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from a field change, a new view model or
     * invalidateAll until executeBindings takes and clears the mask. The read is locked, like
     * every writer of mDirtyFlags.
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
     * Accepts only variable id 28, the same id that setTwoFragmentViewModel announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setTwoFragmentViewModel((com.jaltetor.bms.viewmodel.TwoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x80000. Every mask in executeBindings except the
     * 0x100000-only orientation block includes that bit, so the next pass re-reads and
     * re-registers every field of the new model. Example: swapping models replaces mboundView17's
     * adapter, list and grid count but leaves its orientation as it was.
     */
    @Override
    public void setTwoFragmentViewModel(@Nullable TwoFragmentViewModel twoFragmentViewModel) {
        this.mTwoFragmentViewModel = twoFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners on this binding that variable 28 changed; the actual view updates wait
        // for the rebind requested next.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks from registered observables. localFieldId is the first argument
     * that executeBindings gave to updateRegistration, so case n must handle the type registered
     * under id n. Unknown ids return false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTwoFragmentViewModelItem1Data((androidx.databinding.ObservableList<TwoFragmentItemViewModelList1>) object, fieldId);
            case 1 :
                return onChangeTwoFragmentViewModelBatChargeEN((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTwoFragmentViewModelSysAlarm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTwoFragmentViewModelBalanEN((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTwoFragmentViewModelIsbatDisChargeEN((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTwoFragmentViewModelIsbatChargeEN((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTwoFragmentViewModelPredischarge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTwoFragmentViewModelGridLayoutManagerCount1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTwoFragmentViewModelIspredischarge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTwoFragmentViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTwoFragmentViewModelBatDisChargeEN((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeTwoFragmentViewModelIsbalanEN((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTwoFragmentViewModelGridLayoutManagerCount2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeTwoFragmentViewModelItem2Data((androidx.databinding.ObservableList<TwoFragmentItemViewModelList2>) object, fieldId);
            case 14 :
                return onChangeTwoFragmentViewModelEstimatedTimeCnCn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeTwoFragmentViewModelEstimatedTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeTwoFragmentViewModelBatCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeTwoFragmentViewModelPower((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeTwoFragmentViewModelEstimatedTimeCn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below follows one pattern. Only field id 0, which an ObservableField or
     * a list change reports for the whole value, sets the field's bit (1 << localFieldId, here
     * 0x1) under the lock. It then returns true so the caller schedules a rebind; any other id
     * returns false.
     */
    private boolean onChangeTwoFragmentViewModelItem1Data(androidx.databinding.ObservableList<TwoFragmentItemViewModelList1> twoFragmentViewModelItem1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 = 1 << 1. It selects the batChargeEN block, which restyles mboundView2 and
     * mboundView3.
     */
    private boolean onChangeTwoFragmentViewModelBatChargeEN(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelBatChargeEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for sysAlarm, which drives four views at once: the two texts plus the visibility of
     * mboundView13 and of layout_2.
     */
    private boolean onChangeTwoFragmentViewModelSysAlarm(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelSysAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for balanEN, which feeds mboundView11 and mboundView12.
     */
    private boolean onChangeTwoFragmentViewModelBalanEN(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelBalanEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for isbatDisChargeEN, which only toggles mboundView4.
     */
    private boolean onChangeTwoFragmentViewModelIsbatDisChargeEN(androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentViewModelIsbatDisChargeEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for isbatChargeEN, which only toggles mboundView1.
     */
    private boolean onChangeTwoFragmentViewModelIsbatChargeEN(androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentViewModelIsbatChargeEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for predischarge, which feeds mboundView8 and mboundView9.
     */
    private boolean onChangeTwoFragmentViewModelPredischarge(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelPredischarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for gridLayoutManagerCount1. It reapplies the grid count on mboundView18 without
     * rebuilding that recycler's adapter.
     */
    private boolean onChangeTwoFragmentViewModelGridLayoutManagerCount1(androidx.databinding.ObservableField<java.lang.Integer> twoFragmentViewModelGridLayoutManagerCount1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for ispredischarge, which toggles mboundView7.
     */
    private boolean onChangeTwoFragmentViewModelIspredischarge(androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentViewModelIspredischarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for status, whose text goes to mboundView21.
     */
    private boolean onChangeTwoFragmentViewModelStatus(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for batDisChargeEN, which feeds mboundView5 and mboundView6.
     */
    private boolean onChangeTwoFragmentViewModelBatDisChargeEN(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelBatDisChargeEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for isbalanEN, which toggles mboundView10.
     */
    private boolean onChangeTwoFragmentViewModelIsbalanEN(androidx.databinding.ObservableField<java.lang.Boolean> twoFragmentViewModelIsbalanEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for gridLayoutManagerCount2, which is applied to mboundView17.
     */
    private boolean onChangeTwoFragmentViewModelGridLayoutManagerCount2(androidx.databinding.ObservableField<java.lang.Integer> twoFragmentViewModelGridLayoutManagerCount2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for item2Data. It also re-runs setAdapter on mboundView17 with whatever
     * item2Binding the model holds at that moment.
     */
    private boolean onChangeTwoFragmentViewModelItem2Data(androidx.databinding.ObservableList<TwoFragmentItemViewModelList2> twoFragmentViewModelItem2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 for estimatedTimeCnCn, which is shown in mboundView23.
     */
    private boolean onChangeTwoFragmentViewModelEstimatedTimeCnCn(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelEstimatedTimeCnCn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for estimatedTime, which is shown in mboundView24.
     */
    private boolean onChangeTwoFragmentViewModelEstimatedTime(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelEstimatedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 for batCurrent, which is shown in mboundView19.
     */
    private boolean onChangeTwoFragmentViewModelBatCurrent(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelBatCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 for power, which is shown in mboundView20.
     */
    private boolean onChangeTwoFragmentViewModelPower(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000, the highest field bit, for estimatedTimeCn in mboundView22. The next bits up,
     * 0x80000 and 0x100000, belong to the view model and to invalidateAll.
     */
    private boolean onChangeTwoFragmentViewModelEstimatedTimeCn(androidx.databinding.ObservableField<java.lang.String> twoFragmentViewModelEstimatedTimeCn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First each dirty group reads its value and re-registers its observable;
     * then the same masks, tested again, write those values to views. Each mask is the field's bit
     * plus 0x180000, so a group runs when its field changed, the model was replaced or everything
     * was invalidated. Example: after power changes only 0x20000 is set, so only the 0x1a0000
     * tests pass and only mboundView20's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the shared mask in one locked step. A change reported while
        // this pass runs therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twoFragmentViewModelBatChargeEN = null;
        ItemBinding twoFragmentViewModelItem1Binding = null;
        ItemBinding twoFragmentViewModelItem2Binding = null;
        int twoFragmentViewModelIsbatChargeENViewVISIBLEViewGONE = 0;
        int twoFragmentViewModelIsbatDisChargeENViewVISIBLEViewGONE = 0;
        int twoFragmentViewModelIspredischargeViewVISIBLEViewGONE = 0;
        int twoFragmentViewModelIsbalanENViewVISIBLEViewGONE = 0;
        int twoFragmentViewModelSysAlarmViewVISIBLEViewGONE = 0;
        int twoFragmentViewModelSysAlarmViewGONEViewVISIBLE = 0;
        java.lang.String twoFragmentViewModelPredischarge = null;
        int twoFragmentViewModelGridLayoutManagerCount1 = 0;
        int twoFragmentViewModelGridLayoutManagerCount2 = 0;
        java.lang.String twoFragmentViewModelEstimatedTimeCnCn = null;
        java.lang.String twoFragmentViewModelSysAlarm = null;
        java.lang.String twoFragmentViewModelBalanEN = null;
        java.lang.String twoFragmentViewModelBatCurrent = null;
        java.lang.String twoFragmentViewModelBatDisChargeEN = null;
        java.lang.String twoFragmentViewModelPower = null;
        java.lang.String twoFragmentViewModelStatus = null;
        java.lang.String twoFragmentViewModelEstimatedTimeCn = null;
        java.lang.String twoFragmentViewModelEstimatedTime = null;
        BindingCommand twoFragmentViewModelSysAlarmDialog = null;
        ObservableList<TwoFragmentItemViewModelList1> twoFragmentViewModelItem1Data = null;
        ObservableList<TwoFragmentItemViewModelList2> twoFragmentViewModelItem2Data = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile. When it is null, every getter below is skipped and the locals keep their
        // defaults: null texts, false flags and zero counts.
        com.jaltetor.bms.viewmodel.TwoFragmentViewModel twoFragmentViewModel = mTwoFragmentViewModel;

        // item1Binding is read only here and is not observed. A different ItemBinding on the model
        // is therefore picked up only together with an item1Data change, a new model or
        // invalidateAll.
        if ((dirtyFlags & 0x180001L) != 0) {

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.item1Data
                    twoFragmentViewModelItem1Data = twoFragmentViewModel.getItem1Data();
                    // read twoFragmentViewModel.item1Binding
                    twoFragmentViewModelItem1Binding = twoFragmentViewModel.getItem1Binding();
                }
                // Registers the list under local id 0, so its changes come back as
                // onFieldChange(0, ...). Passing null, as happens with no model, leaves nothing
                // registered under that id.
                updateRegistration(0, twoFragmentViewModelItem1Data);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelBatChargeEN1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.batChargeEN
                    twoFragmentViewModelBatChargeEN1 = twoFragmentViewModel.getBatChargeEN();
                }
                // In each block, registration comes before get(), so the binding tracks whichever
                // ObservableField the model holds now. If the getter returns a different object
                // than last time, the old one stops causing rebinds.
                updateRegistration(1, twoFragmentViewModelBatChargeEN1);

                if (twoFragmentViewModelBatChargeEN1 != null) {
                    // read twoFragmentViewModel.batChargeEN.get()
                    twoFragmentViewModelBatChargeEN = twoFragmentViewModelBatChargeEN1.get();
                }
        }
        if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelSysAlarm1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.sysAlarm
                    twoFragmentViewModelSysAlarm1 = twoFragmentViewModel.getSysAlarm();
                }
                updateRegistration(2, twoFragmentViewModelSysAlarm1);

                if (twoFragmentViewModelSysAlarm1 != null) {
                    // read twoFragmentViewModel.sysAlarm.get()
                    twoFragmentViewModelSysAlarm = twoFragmentViewModelSysAlarm1.get();
                }

                // compare the alarm text with R.string.two_string_454
                boolean twoFragmentViewModelSysAlarmMboundView13 = TextUtils.equals(twoFragmentViewModelSysAlarm, mboundView13.getResources().getString(R.string.two_string_454));
                // Same comparison, using layout_2's resources. TextUtils.equals is null-tolerant:
                // a null sysAlarm never matches the resource string, so with no model mboundView13
                // ends GONE and layout_2 ends VISIBLE.
                boolean twoFragmentViewModelSysAlarmLayout2 = TextUtils.equals(twoFragmentViewModelSysAlarm, layout_2.getResources().getString(R.string.two_string_454));
                // Records each comparison outcome in the local copy only, using bits from 0x200000
                // upward. Those bits lie above every bit that onFieldChange or the setters use,
                // and mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x180004L) != 0) {
                    if(twoFragmentViewModelSysAlarmMboundView13) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x180004L) != 0) {
                    if(twoFragmentViewModelSysAlarmLayout2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            twoFragmentViewModelSysAlarmViewVISIBLEViewGONE = ((twoFragmentViewModelSysAlarmMboundView13) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The inverse mapping for layout_2: a match hides it, and any other value, including
            // null, shows it.
            twoFragmentViewModelSysAlarmViewGONEViewVISIBLE = ((twoFragmentViewModelSysAlarmLayout2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelBalanEN1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.balanEN
                    twoFragmentViewModelBalanEN1 = twoFragmentViewModel.getBalanEN();
                }
                updateRegistration(3, twoFragmentViewModelBalanEN1);

                if (twoFragmentViewModelBalanEN1 != null) {
                    // read twoFragmentViewModel.balanEN.get()
                    twoFragmentViewModelBalanEN = twoFragmentViewModelBalanEN1.get();
                }
        }
        if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<java.lang.Boolean> twoFragmentViewModelIsbatDisChargeEN = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.isbatDisChargeEN
                    twoFragmentViewModelIsbatDisChargeEN = twoFragmentViewModel.getIsbatDisChargeEN();
                }
                // After registration, safeUnbox turns a missing field or a null value into false.
                // mboundView4 then becomes GONE rather than failing on an unboxing
                // NullPointerException.
                updateRegistration(4, twoFragmentViewModelIsbatDisChargeEN);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.isbatDisChargeEN.get())
                boolean twoFragmentViewModelIsbatDisChargeEN1 = ViewDataBinding.safeUnbox(twoFragmentViewModelIsbatDisChargeEN != null ? twoFragmentViewModelIsbatDisChargeEN.get() : null);
                if((dirtyFlags & 0x180010L) != 0) {
                    if(twoFragmentViewModelIsbatDisChargeEN1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            twoFragmentViewModelIsbatDisChargeENViewVISIBLEViewGONE = ((twoFragmentViewModelIsbatDisChargeEN1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<java.lang.Boolean> twoFragmentViewModelIsbatChargeEN1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.isbatChargeEN
                    twoFragmentViewModelIsbatChargeEN1 = twoFragmentViewModel.getIsbatChargeEN();
                }
                // Same null handling as the other Boolean flags: a missing isbatChargeEN hides
                // mboundView1.
                updateRegistration(5, twoFragmentViewModelIsbatChargeEN1);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.isbatChargeEN.get())
                boolean twoFragmentViewModelIsbatChargeEN = ViewDataBinding.safeUnbox(twoFragmentViewModelIsbatChargeEN1 != null ? twoFragmentViewModelIsbatChargeEN1.get() : null);
                if((dirtyFlags & 0x180020L) != 0) {
                    if(twoFragmentViewModelIsbatChargeEN) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            twoFragmentViewModelIsbatChargeENViewVISIBLEViewGONE = ((twoFragmentViewModelIsbatChargeEN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelPredischarge1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.predischarge
                    twoFragmentViewModelPredischarge1 = twoFragmentViewModel.getPredischarge();
                }
                updateRegistration(6, twoFragmentViewModelPredischarge1);

                if (twoFragmentViewModelPredischarge1 != null) {
                    // read twoFragmentViewModel.predischarge.get()
                    twoFragmentViewModelPredischarge = twoFragmentViewModelPredischarge1.get();
                }
        }
        if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<java.lang.Integer> twoFragmentViewModelGridLayoutManagerCount11 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.gridLayoutManagerCount1
                    twoFragmentViewModelGridLayoutManagerCount11 = twoFragmentViewModel.getGridLayoutManagerCount1();
                }
                // safeUnbox turns a null count into 0, and that 0 is what reaches
                // setGridManagerCount for mboundView18.
                updateRegistration(7, twoFragmentViewModelGridLayoutManagerCount11);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.gridLayoutManagerCount1.get())
                twoFragmentViewModelGridLayoutManagerCount1 = ViewDataBinding.safeUnbox(twoFragmentViewModelGridLayoutManagerCount11 != null ? twoFragmentViewModelGridLayoutManagerCount11.get() : null);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<java.lang.Boolean> twoFragmentViewModelIspredischarge1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.ispredischarge
                    twoFragmentViewModelIspredischarge1 = twoFragmentViewModel.getIspredischarge();
                }
                // A missing or null ispredischarge unboxes to false, which hides mboundView7.
                updateRegistration(8, twoFragmentViewModelIspredischarge1);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.ispredischarge.get())
                boolean twoFragmentViewModelIspredischarge = ViewDataBinding.safeUnbox(twoFragmentViewModelIspredischarge1 != null ? twoFragmentViewModelIspredischarge1.get() : null);
                if((dirtyFlags & 0x180100L) != 0) {
                    if(twoFragmentViewModelIspredischarge) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            twoFragmentViewModelIspredischargeViewVISIBLEViewGONE = ((twoFragmentViewModelIspredischarge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180200L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelStatus1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.status
                    twoFragmentViewModelStatus1 = twoFragmentViewModel.getStatus();
                }
                updateRegistration(9, twoFragmentViewModelStatus1);

                if (twoFragmentViewModelStatus1 != null) {
                    // read twoFragmentViewModel.status.get()
                    twoFragmentViewModelStatus = twoFragmentViewModelStatus1.get();
                }
        }
        if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelBatDisChargeEN1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.batDisChargeEN
                    twoFragmentViewModelBatDisChargeEN1 = twoFragmentViewModel.getBatDisChargeEN();
                }
                updateRegistration(10, twoFragmentViewModelBatDisChargeEN1);

                if (twoFragmentViewModelBatDisChargeEN1 != null) {
                    // read twoFragmentViewModel.batDisChargeEN.get()
                    twoFragmentViewModelBatDisChargeEN = twoFragmentViewModelBatDisChargeEN1.get();
                }
        }
        // Mirrors the item1 block, but registers the list under id 13 and feeds mboundView17. Ids
        // only have to match the cases in onFieldChange, not the order of these blocks.
        if ((dirtyFlags & 0x182000L) != 0) {

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.item2Binding
                    twoFragmentViewModelItem2Binding = twoFragmentViewModel.getItem2Binding();
                    // read twoFragmentViewModel.item2Data
                    twoFragmentViewModelItem2Data = twoFragmentViewModel.getItem2Data();
                }
                updateRegistration(13, twoFragmentViewModelItem2Data);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<java.lang.Boolean> twoFragmentViewModelIsbalanEN1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.isbalanEN
                    twoFragmentViewModelIsbalanEN1 = twoFragmentViewModel.getIsbalanEN();
                }
                // A missing or null isbalanEN unboxes to false, which hides mboundView10.
                updateRegistration(11, twoFragmentViewModelIsbalanEN1);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.isbalanEN.get())
                boolean twoFragmentViewModelIsbalanEN = ViewDataBinding.safeUnbox(twoFragmentViewModelIsbalanEN1 != null ? twoFragmentViewModelIsbalanEN1.get() : null);
                if((dirtyFlags & 0x180800L) != 0) {
                    if(twoFragmentViewModelIsbalanEN) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            twoFragmentViewModelIsbalanENViewVISIBLEViewGONE = ((twoFragmentViewModelIsbalanEN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField<java.lang.Integer> twoFragmentViewModelGridLayoutManagerCount21 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.gridLayoutManagerCount2
                    twoFragmentViewModelGridLayoutManagerCount21 = twoFragmentViewModel.getGridLayoutManagerCount2();
                }
                // Registered under id 12; a null count unboxes to 0 before reaching mboundView17.
                updateRegistration(12, twoFragmentViewModelGridLayoutManagerCount21);

                // read ViewDataBinding.safeUnbox(twoFragmentViewModel.gridLayoutManagerCount2.get())
                twoFragmentViewModelGridLayoutManagerCount2 = ViewDataBinding.safeUnbox(twoFragmentViewModelGridLayoutManagerCount21 != null ? twoFragmentViewModelGridLayoutManagerCount21.get() : null);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelEstimatedTimeCnCn1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.estimatedTimeCnCn
                    twoFragmentViewModelEstimatedTimeCnCn1 = twoFragmentViewModel.getEstimatedTimeCnCn();
                }
                updateRegistration(14, twoFragmentViewModelEstimatedTimeCnCn1);

                if (twoFragmentViewModelEstimatedTimeCnCn1 != null) {
                    // read twoFragmentViewModel.estimatedTimeCnCn.get()
                    twoFragmentViewModelEstimatedTimeCnCn = twoFragmentViewModelEstimatedTimeCnCn1.get();
                }
        }
        if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelEstimatedTime1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.estimatedTime
                    twoFragmentViewModelEstimatedTime1 = twoFragmentViewModel.getEstimatedTime();
                }
                updateRegistration(15, twoFragmentViewModelEstimatedTime1);

                if (twoFragmentViewModelEstimatedTime1 != null) {
                    // read twoFragmentViewModel.estimatedTime.get()
                    twoFragmentViewModelEstimatedTime = twoFragmentViewModelEstimatedTime1.get();
                }
        }
        if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelBatCurrent1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.batCurrent
                    twoFragmentViewModelBatCurrent1 = twoFragmentViewModel.getBatCurrent();
                }
                updateRegistration(16, twoFragmentViewModelBatCurrent1);

                if (twoFragmentViewModelBatCurrent1 != null) {
                    // read twoFragmentViewModel.batCurrent.get()
                    twoFragmentViewModelBatCurrent = twoFragmentViewModelBatCurrent1.get();
                }
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelPower1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.power
                    twoFragmentViewModelPower1 = twoFragmentViewModel.getPower();
                }
                updateRegistration(17, twoFragmentViewModelPower1);

                if (twoFragmentViewModelPower1 != null) {
                    // read twoFragmentViewModel.power.get()
                    twoFragmentViewModelPower = twoFragmentViewModelPower1.get();
                }
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField<java.lang.String> twoFragmentViewModelEstimatedTimeCn1 = null;

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.estimatedTimeCn
                    twoFragmentViewModelEstimatedTimeCn1 = twoFragmentViewModel.getEstimatedTimeCn();
                }
                updateRegistration(18, twoFragmentViewModelEstimatedTimeCn1);

                if (twoFragmentViewModelEstimatedTimeCn1 != null) {
                    // read twoFragmentViewModel.estimatedTimeCn.get()
                    twoFragmentViewModelEstimatedTimeCn = twoFragmentViewModelEstimatedTimeCn1.get();
                }
        }
        // sysAlarmDialog is a plain getter result with no registration. The click command is
        // therefore refreshed only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180000L) != 0) {

                if (twoFragmentViewModel != null) {
                    // read twoFragmentViewModel.sysAlarmDialog
                    twoFragmentViewModelSysAlarmDialog = twoFragmentViewModel.getSysAlarmDialog();
                }
        }
        // Phase two begins. Each test repeats a mask from phase one, so a view is written only if
        // its value was just read.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.layout_2.setVisibility(twoFragmentViewModelSysAlarmViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(twoFragmentViewModelSysAlarmViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView14, twoFragmentViewModelSysAlarm);
            TextViewBindingAdapter.setText(this.mboundView16, twoFragmentViewModelSysAlarm);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // Binds layout_2's click to sysAlarmDialog; with no model the command passed is null.
            ViewAdapter.onClickCommand(this.layout_2, twoFragmentViewModelSysAlarmDialog, false);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            this.mboundView1.setVisibility(twoFragmentViewModelIsbatChargeENViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            this.mboundView10.setVisibility(twoFragmentViewModelIsbalanENViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // setOneChargeViewType is shared with mboundView2, mboundView5 and mboundView8; here
            // it gets balanEN, while the text view beside it uses the balance-specific adapter.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeViewType(this.mboundView11, twoFragmentViewModelBalanEN);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOnebalanTvType(this.mboundView12, twoFragmentViewModelBalanEN);
        }
        // Only the invalidate bit selects this block. Both recyclers get
        // setVerticalOrHorizontal(true) on the first pass and after invalidateAll, never after a
        // model swap or a list change.
        if ((dirtyFlags & 0x100000L) != 0) {

            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView17, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView18, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Rebuilds the adapter on mboundView17 from item2Binding and item2Data; the four
            // trailing nulls go to the library's optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView17, twoFragmentViewModelItem2Binding, twoFragmentViewModelItem2Data, null, null, null, null);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // gridLayoutManagerCount2 goes to mboundView17, the recycler that received the item2
            // list just above.
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView17, twoFragmentViewModelGridLayoutManagerCount2, false);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // item1Binding and item1Data go to mboundView18, which is the opposite recycler from
            // the item2 pair.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView18, twoFragmentViewModelItem1Binding, twoFragmentViewModelItem1Data, null, null, null, null);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView18, twoFragmentViewModelGridLayoutManagerCount1, false);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // A null batCurrent, from a missing field or no model, is passed through to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView19, twoFragmentViewModelBatCurrent);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // One batChargeEN string drives both the view style of mboundView2 and the text style
            // of mboundView3.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeViewType(this.mboundView2, twoFragmentViewModelBatChargeEN);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeTvType(this.mboundView3, twoFragmentViewModelBatChargeEN);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, twoFragmentViewModelPower);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, twoFragmentViewModelStatus);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // estimatedTimeCn, estimatedTimeCnCn and estimatedTime each have their own bit, so
            // updating one of the three never rewrites the other two views.
            TextViewBindingAdapter.setText(this.mboundView22, twoFragmentViewModelEstimatedTimeCn);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, twoFragmentViewModelEstimatedTimeCnCn);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView24, twoFragmentViewModelEstimatedTime);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.mboundView4.setVisibility(twoFragmentViewModelIsbatDisChargeENViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // batDisChargeEN feeds the same two adapters as batChargeEN, with the pair mboundView5
            // and mboundView6.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeViewType(this.mboundView5, twoFragmentViewModelBatDisChargeEN);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeTvType(this.mboundView6, twoFragmentViewModelBatDisChargeEN);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Uses the value computed from ispredischarge in phase one; no other flag affects
            // mboundView7.
            this.mboundView7.setVisibility(twoFragmentViewModelIspredischargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Last block: predischarge styles mboundView8 and mboundView9, using the same adapters
            // as the charge and discharge pairs.
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeViewType(this.mboundView8, twoFragmentViewModelPredischarge);
            com.jaltetor.bms.binding.progress.ViewAdapter.setOneChargeTvType(this.mboundView9, twoFragmentViewModelPredischarge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

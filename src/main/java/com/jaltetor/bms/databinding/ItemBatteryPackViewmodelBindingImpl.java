/*
 * Keeps the views of one battery-pack list item in step with a BatteryPackItemViewModel, showing
 * its values as text, visibility, animations, images and a click command. The constructor fills a
 * 95-slot view array from the inflated layout, the setter stores the model, and executeBindings
 * copies model values onto the views. Fourteen observable fields of the model are each registered
 * under a slot from 0 to 13, and a change in slot n sets bit 1 << n of mDirtyFlags, the state
 * every method here shares under the object's lock. Setting the model sets 0x4000 and
 * invalidateAll sets 0x8000, and every mask executeBindings tests includes both, so either one
 * refreshes everything. Changes only mark bits and call requestRebind; the later executeBindings
 * pass takes and clears the mask, then re-reads and re-applies only the groups whose bits were
 * set.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

import me.frame.mvvm.binding.command.BindingCommand;

/**
 * Adds a final field for each further view that receives a value, beside the named views it hands
 * to its superclass; because these fields are fixed at construction, one instance can be re-bound
 * to a different model through setVariable or setBatteryPackItemViewModel without looking any view
 * up again.
 */
public class ItemBatteryPackViewmodelBindingImpl extends ItemBatteryPackViewmodelBinding  {

    /**
     * Null because this layout brings in no included layouts, so mapBindings creates no nested
     * bindings for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id, each paired with the slot of the bindings
     * array it goes into; these fill slots 78 to 94, above the views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 78 up to 94, the last index of the 95-entry array the public constructor
        // requests; for example R.id.view15 lands in slot 78, so bindings[78] in the private
        // constructor is that view. A new entry here needs a slot below 95 unless that count grows
        // as well.
        sViewsWithIds.put(R.id.view15, 78);
        sViewsWithIds.put(R.id.view10, 79);
        sViewsWithIds.put(R.id.view13, 80);
        sViewsWithIds.put(R.id.view4, 81);
        sViewsWithIds.put(R.id.view6, 82);
        sViewsWithIds.put(R.id.view7, 83);
        sViewsWithIds.put(R.id.linearLayout4, 84);
        sViewsWithIds.put(R.id.view17, 85);
        sViewsWithIds.put(R.id.view28, 86);
        sViewsWithIds.put(R.id.view26, 87);
        sViewsWithIds.put(R.id.view19, 88);
        sViewsWithIds.put(R.id.view21, 89);
        sViewsWithIds.put(R.id.view22, 90);
        sViewsWithIds.put(R.id.view24, 91);
        sViewsWithIds.put(R.id.view42, 92);
        sViewsWithIds.put(R.id.imageView3, 93);
        sViewsWithIds.put(R.id.linearLayout1, 94);
    }
    /**
     * Bits 0x1 through 0x2000 stand for the fourteen observable slots in the order onFieldChange
     * lists them, 0x4000 for a newly set model and 0x8000 for a full refresh. The starting value
     * -1L has every bit set until the constructor's invalidateAll overwrites it with 0x8000. Apart
     * from this initializer, every read and write of the field happens inside synchronized(this);
     * executeBindings also adds higher bits, but only to its local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Shows allVoltage as text and takes its visibility from isBin, so it is hidden whenever isBin
     * is false or null, even while a voltage string is present.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView11;
    /**
     * First of 24 plain views that share one visibility value from isCurrent and one direction
     * string for their animators; the visibility block and the direction block in executeBindings
     * list the same 24 views.
     */
    @NonNull
    private final android.view.View boundView13;
    @NonNull
    private final android.view.View boundView14;
    @NonNull
    private final android.view.View boundView16;
    @NonNull
    private final android.view.View boundView17;
    /**
     * The only view that shows the current string; its text block runs for bit 0x1000, 0x4000 or
     * 0x8000.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView18;
    /**
     * First of the 14 views that isBinCurrent shows or hides and that binDirection animates; the
     * two blocks in executeBindings list the same 14 views.
     */
    @NonNull
    private final android.view.View boundView20;
    @NonNull
    private final android.view.View boundView21;
    @NonNull
    private final android.view.View boundView22;
    @NonNull
    private final android.view.View boundView23;
    @NonNull
    private final android.view.View boundView24;
    @NonNull
    private final android.view.View boundView26;
    @NonNull
    private final android.view.View boundView27;
    @NonNull
    private final android.view.View boundView28;
    @NonNull
    private final android.view.View boundView29;
    /**
     * One of four views, with boundView4, boundView6 and boundView7, whose binDirection animation
     * goes through setValueAnimatorDing rather than setVerticalAnimatoruptodw.
     */
    @NonNull
    private final android.view.View boundView3;
    @NonNull
    private final android.view.View boundView30;
    /**
     * Hidden when view1 is true and shown when it is false or null, the reverse of view29.
     */
    @NonNull
    private final android.view.View boundView32;
    /**
     * Shows the number string, as boundView76 does; both are written in the same block.
     */
    @NonNull
    private final android.widget.TextView boundView35;
    /**
     * Shown when linkType is true; constraintLayout2 gets the opposite value, so after each
     * linkType pass exactly one of the two is visible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView37;
    @NonNull
    private final android.view.View boundView4;
    /**
     * Takes its text from allCurrent and its visibility from isChuan, in two blocks with separate
     * dirty bits, so a change to one leaves the other as it was last set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView42;
    @NonNull
    private final android.view.View boundView46;
    @NonNull
    private final android.view.View boundView47;
    /**
     * Shows allVoltage like boundView11, but no visibility is bound to it here, so it stays as the
     * layout declares.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView50;
    @NonNull
    private final android.view.View boundView51;
    @NonNull
    private final android.view.View boundView52;
    /**
     * Part of the isCurrent group; its animator is set with setVerticalAnimatoruptodw and the
     * range 300 to 450.
     */
    @NonNull
    private final android.view.View boundView53;
    @NonNull
    private final android.view.View boundView55;
    @NonNull
    private final android.view.View boundView56;
    @NonNull
    private final android.view.View boundView57;
    @NonNull
    private final android.view.View boundView58;
    @NonNull
    private final android.view.View boundView59;
    @NonNull
    private final android.view.View boundView6;
    @NonNull
    private final android.view.View boundView61;
    @NonNull
    private final android.view.View boundView63;
    @NonNull
    private final android.view.View boundView64;
    @NonNull
    private final android.view.View boundView65;
    @NonNull
    private final android.view.View boundView66;
    @NonNull
    private final android.view.View boundView67;
    @NonNull
    private final android.view.View boundView69;
    /**
     * Part of the isBinCurrent group; it is animated with setValueAnimatorDing over 200 to 400.
     */
    @NonNull
    private final android.view.View boundView7;
    @NonNull
    private final android.view.View boundView70;
    @NonNull
    private final android.view.View boundView71;
    @NonNull
    private final android.view.View boundView72;
    /**
     * Second view for the number string; both number views are updated together under mask 0xc100.
     */
    @NonNull
    private final android.widget.TextView boundView76;

    /**
     * Used by inflation: mapBindings walks the tree under root and collects views into a 95-slot
     * array, by their binding tags and by the ids in sViewsWithIds. The private constructor then
     * takes its views out of that array.
     */
    public ItemBatteryPackViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares; a layout whose views have other types
     * fails here with ClassCastException rather than later during binding.
     */
    private ItemBatteryPackViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the superclass how many observable slots to keep, matching the localFieldId
        // values 0 through 13 used by updateRegistration and onFieldChange; the views after it go
        // to the superclass's named fields in parameter order.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[77]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[80]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.view.View) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[91]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[81]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[82]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            );
        // Clears the tag markers that mapBindings used to locate these views, so no view keeps its
        // binding tag once this binding holds it; the same pairing of cast and setTag(null)
        // follows for each local field.
        this.appCompatTextView.setTag(null);
        this.constraintLayout2.setTag(null);
        this.imageView.setTag(null);
        this.imageView5.setTag(null);
        // Slot 0 is the layout root, a LinearLayout; the root itself also receives a tag below
        // through setRootTag.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView13 = (android.view.View) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.view.View) bindings[14];
        this.boundView14.setTag(null);
        this.boundView16 = (android.view.View) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.view.View) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView20 = (android.view.View) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.view.View) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.view.View) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.view.View) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.view.View) bindings[24];
        this.boundView24.setTag(null);
        this.boundView26 = (android.view.View) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.view.View) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.view.View) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.view.View) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (android.view.View) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (android.view.View) bindings[30];
        this.boundView30.setTag(null);
        this.boundView32 = (android.view.View) bindings[32];
        this.boundView32.setTag(null);
        this.boundView35 = (android.widget.TextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.boundView37.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        this.boundView42 = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.boundView42.setTag(null);
        this.boundView46 = (android.view.View) bindings[46];
        this.boundView46.setTag(null);
        this.boundView47 = (android.view.View) bindings[47];
        this.boundView47.setTag(null);
        this.boundView50 = (androidx.appcompat.widget.AppCompatTextView) bindings[50];
        this.boundView50.setTag(null);
        this.boundView51 = (android.view.View) bindings[51];
        this.boundView51.setTag(null);
        this.boundView52 = (android.view.View) bindings[52];
        this.boundView52.setTag(null);
        this.boundView53 = (android.view.View) bindings[53];
        this.boundView53.setTag(null);
        this.boundView55 = (android.view.View) bindings[55];
        this.boundView55.setTag(null);
        this.boundView56 = (android.view.View) bindings[56];
        this.boundView56.setTag(null);
        this.boundView57 = (android.view.View) bindings[57];
        this.boundView57.setTag(null);
        this.boundView58 = (android.view.View) bindings[58];
        this.boundView58.setTag(null);
        this.boundView59 = (android.view.View) bindings[59];
        this.boundView59.setTag(null);
        this.boundView6 = (android.view.View) bindings[6];
        this.boundView6.setTag(null);
        this.boundView61 = (android.view.View) bindings[61];
        this.boundView61.setTag(null);
        this.boundView63 = (android.view.View) bindings[63];
        this.boundView63.setTag(null);
        this.boundView64 = (android.view.View) bindings[64];
        this.boundView64.setTag(null);
        this.boundView65 = (android.view.View) bindings[65];
        this.boundView65.setTag(null);
        this.boundView66 = (android.view.View) bindings[66];
        this.boundView66.setTag(null);
        this.boundView67 = (android.view.View) bindings[67];
        this.boundView67.setTag(null);
        this.boundView69 = (android.view.View) bindings[69];
        this.boundView69.setTag(null);
        this.boundView7 = (android.view.View) bindings[7];
        this.boundView7.setTag(null);
        this.boundView70 = (android.view.View) bindings[70];
        this.boundView70.setTag(null);
        this.boundView71 = (android.view.View) bindings[71];
        this.boundView71.setTag(null);
        this.boundView72 = (android.view.View) bindings[72];
        this.boundView72.setTag(null);
        this.boundView76 = (android.widget.TextView) bindings[76];
        this.boundView76.setTag(null);
        this.relativeLayout.setTag(null);
        this.relativeLayout1.setTag(null);
        this.relativeLayout2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textview21.setTag(null);
        this.view11.setTag(null);
        this.view14.setTag(null);
        this.view16.setTag(null);
        this.view18.setTag(null);
        this.view23.setTag(null);
        this.view25.setTag(null);
        this.view27.setTag(null);
        this.view29.setTag(null);
        this.view30.setTag(null);
        this.view31.setTag(null);
        this.view32.setTag(null);
        this.view33.setTag(null);
        this.view34.setTag(null);
        this.view35.setTag(null);
        this.view36.setTag(null);
        this.view37.setTag(null);
        this.view38.setTag(null);
        this.view39.setTag(null);
        this.view5.setTag(null);
        this.view8.setTag(null);
        this.view9.setTag(null);
        // Stores this binding on the root view, so code that looks up the binding of an inflated
        // root gets this instance back.
        setRootTag(root);
        // Replaces the starting -1L with 0x8000 and asks for a first pass. If no model is set by
        // the time that pass runs, every field reads as null and every boolean as false, so each
        // text is null and each visibility takes the false side of its choice.
        invalidateAll();
    }

    /**
     * Assigning 0x8000 instead of OR-ing drops bits already set, which loses nothing, because
     * every mask executeBindings tests includes 0x8000 and so every group is re-read and
     * re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind defers executeBindings, so several invalidations made before the pass runs
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, including the constructor's 0x8000 before the first
     * pass; executeBindings zeroes the mask at its start, so this turns false as soon as a pass
     * has taken the bits.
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
     * Accepts only variable id 3, the same id the setter passes to notifyPropertyChanged. Any
     * other id leaves all state untouched and returns false, so a caller can tell this layout has
     * no such variable. A value of the wrong type for id 3 throws ClassCastException from the
     * cast, while null is accepted and sets the model to null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBatteryPackItemViewModel((com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id matched; by then the setter has already marked 0x4000 and
            // requested the rebind.
            return variableSet;
    }

    /**
     * Stores the reference before marking 0x4000 under the lock, so the pass that requestRebind
     * schedules reads the new model. Passing the same model again still marks 0x4000, and the next
     * pass re-reads all fourteen fields and re-registers each one. A null model makes that pass
     * release every field listener and show null text and false-side visibilities.
     */
    @Override
    public void setBatteryPackItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel BatteryPackItemViewModel) {
        this.mBatteryPackItemViewModel = BatteryPackItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners that observe this binding object itself that property 3 changed; this
        // touches no view, the rebind on the next line does that.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId reports a change; each slot has
     * its own bit, 1 << localFieldId. For example a change to rssi, registered in slot 9, reaches
     * case 9 and sets 0x200. A slot outside 0 to 13 returns false, and a true result makes the
     * caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of updateRegistration for the same field
        // in executeBindings, since that pairing is what ties a change to the right bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBatteryPackItemViewModelAllCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBatteryPackItemViewModelDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBatteryPackItemViewModelBinDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBatteryPackItemViewModelIsCurrent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBatteryPackItemViewModelAllVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBatteryPackItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBatteryPackItemViewModelView1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBatteryPackItemViewModelLinkType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBatteryPackItemViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBatteryPackItemViewModelRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBatteryPackItemViewModelIsChuan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBatteryPackItemViewModelIsBinCurrent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeBatteryPackItemViewModelCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeBatteryPackItemViewModelIsBin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
     * field dirty; a change reported under any other property id returns false and starts no
     * rebind. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeBatteryPackItemViewModelAllCurrent(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelAllCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: a new direction string re-runs the animator calls on the 24 current-flow views,
     * without recomputing their visibility.
     */
    private boolean onChangeBatteryPackItemViewModelDirection(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: a new binDirection string re-runs the animator calls on the 14 views that
     * isBinCurrent controls.
     */
    private boolean onChangeBatteryPackItemViewModelBinDirection(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelBinDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: isCurrent decides the single visibility shared by the 24 views that direction
     * animates.
     */
    private boolean onChangeBatteryPackItemViewModelIsCurrent(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelIsCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: the allVoltage text goes to boundView11 and boundView50.
     */
    private boolean onChangeBatteryPackItemViewModelAllVoltage(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelAllVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: the name text goes to textView4 and textview21.
     */
    private boolean onChangeBatteryPackItemViewModelName(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: one view1 value yields four different visibility values spread over eleven views.
     */
    private boolean onChangeBatteryPackItemViewModelView1(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: linkType swaps which of constraintLayout2 and boundView37 is visible.
     */
    private boolean onChangeBatteryPackItemViewModelLinkType(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelLinkType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100: the number text goes to boundView35 and boundView76.
     */
    private boolean onChangeBatteryPackItemViewModelNumber(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: the rssi string is handed to setDeviceImgBg for imageView and imageView5.
     */
    private boolean onChangeBatteryPackItemViewModelRssi(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelRssi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: isChuan sets the visibility of ten views, eight following its value and view16
     * and view38 the reverse.
     */
    private boolean onChangeBatteryPackItemViewModelIsChuan(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelIsChuan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800: isBinCurrent shows or hides the 14 views that binDirection animates.
     */
    private boolean onChangeBatteryPackItemViewModelIsBinCurrent(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelIsBinCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: the current text goes to boundView18 alone.
     */
    private boolean onChangeBatteryPackItemViewModelCurrent(androidx.databinding.ObservableField<java.lang.String> BatteryPackItemViewModelCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000: isBin shows or hides six views, among them boundView11, which also carries the
     * allVoltage text.
     */
    private boolean onChangeBatteryPackItemViewModelIsBin(androidx.databinding.ObservableField<java.lang.Boolean> BatteryPackItemViewModelIsBin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask and zeroes the field in one locked step, so a change that lands while
     * views are being updated sets a fresh bit and earns another pass instead of being lost.
     * Everything after that works on the local copy: first it reads each group whose own bit,
     * 0x4000 or 0x8000 is set, then it applies each group to its views under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if
        // setBatteryPackItemViewModel runs meanwhile; that call marks 0x4000 again and schedules a
        // further pass.
        com.jaltetor.bms.itemviewmodel.BatteryPackItemViewModel batteryPackItemViewModel = mBatteryPackItemViewModel;
        // Defaults for groups that are not re-read in this pass; for the visibility ints 0 equals
        // View.VISIBLE, but a default never reaches a view, since each apply block tests the same
        // mask as the block that fills its value.
        java.lang.String batteryPackItemViewModelAllCurrentGet = null;
        java.lang.String batteryPackItemViewModelDirectionGet = null;
        java.lang.String batteryPackItemViewModelBinDirectionGet = null;
        int batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE = 0;
        java.lang.String batteryPackItemViewModelAllVoltageGet = null;
        java.lang.String batteryPackItemViewModelNameGet = null;
        int batteryPackItemViewModelView1ViewVISIBLEViewINVISIBLE = 0;
        int batteryPackItemViewModelView1ViewGONEViewVISIBLE = 0;
        int batteryPackItemViewModelView1ViewVISIBLEViewGONE = 0;
        int batteryPackItemViewModelView1ViewINVISIBLEViewVISIBLE = 0;
        int batteryPackItemViewModelLinkTypeViewVISIBLEViewGONE = 0;
        int batteryPackItemViewModelLinkTypeViewGONEViewVISIBLE = 0;
        java.lang.String batteryPackItemViewModelNumberGet = null;
        java.lang.String batteryPackItemViewModelRssiGet = null;
        int batteryPackItemViewModelIsChuanViewVISIBLEViewGONE = 0;
        int batteryPackItemViewModelIsChuanViewGONEViewVISIBLE = 0;
        int batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE = 0;
        java.lang.String batteryPackItemViewModelCurrentGet = null;
        int batteryPackItemViewModelIsBinViewVISIBLEViewGONE = 0;
        BindingCommand<java.lang.Object> batteryPackItemViewModelBc = null;

        // Skips all reads when none of the low 16 bits is set; every apply mask below also lies
        // inside these bits, so a pass with a zero mask changes no view.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Runs for a new allCurrent value (0x1), a new model (0x4000) or a full refresh
            // (0x8000); for example, a mask of 0x1 alone runs this block and the allCurrent apply
            // block and skips every other field.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelAllCurrent = null;

                    // With a null model the field stays null, so the registration below drops any
                    // earlier listener and the text becomes null.
                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.allCurrent
                        batteryPackItemViewModelAllCurrent = batteryPackItemViewModel.getAllCurrent();
                    }
                    // Moves the slot 0 listener to the current ObservableField: a different field
                    // registered before is released, so changes on an old model's field stop
                    // reaching this binding. Registering before reading means a set that follows
                    // the read still marks 0x1 and brings another pass.
                    updateRegistration(0, batteryPackItemViewModelAllCurrent);


                    if (batteryPackItemViewModelAllCurrent != null) {
                        // read batteryPackItemViewModel.allCurrent.get()
                        batteryPackItemViewModelAllCurrentGet = batteryPackItemViewModelAllCurrent.get();
                    }
            }
            // Direction is not shown as text; its value only reaches the views through the
            // animator calls in the apply section.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelDirection = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.direction
                        batteryPackItemViewModelDirection = batteryPackItemViewModel.getDirection();
                    }
                    updateRegistration(1, batteryPackItemViewModelDirection);


                    if (batteryPackItemViewModelDirection != null) {
                        // read batteryPackItemViewModel.direction.get()
                        batteryPackItemViewModelDirectionGet = batteryPackItemViewModelDirection.get();
                    }
            }
            // binDirection feeds only the animator calls for the 14 views that isBinCurrent shows
            // or hides.
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelBinDirection = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.binDirection
                        batteryPackItemViewModelBinDirection = batteryPackItemViewModel.getBinDirection();
                    }
                    updateRegistration(2, batteryPackItemViewModelBinDirection);


                    if (batteryPackItemViewModelBinDirection != null) {
                        // read batteryPackItemViewModel.binDirection.get()
                        batteryPackItemViewModelBinDirectionGet = batteryPackItemViewModelBinDirection.get();
                    }
            }
            // A null model, a null field or a null value all end as false here, so the 24 views
            // get GONE.
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelIsCurrent = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.isCurrent
                        batteryPackItemViewModelIsCurrent = batteryPackItemViewModel.isCurrent();
                    }
                    // Slot 3 holds a Boolean field, matching the cast in case 3 of onFieldChange.
                    updateRegistration(3, batteryPackItemViewModelIsCurrent);


                    // read batteryPackItemViewModel.isCurrent.get(), null counts as false
                    boolean batteryPackItemViewModelIsCurrentGet = ViewDataBinding.safeUnbox(batteryPackItemViewModelIsCurrent != null ? batteryPackItemViewModelIsCurrent.get() : null);
                // Repeats the outer test and records which branch the boolean took in bit 0x20000
                // or 0x10000; those bits go into the local copy only, above 0xffff, so neither
                // mDirtyFlags nor any group test below is affected.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(batteryPackItemViewModelIsCurrentGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read batteryPackItemViewModel.isCurrent.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE = batteryPackItemViewModelIsCurrentGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelAllVoltage = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.allVoltage
                        batteryPackItemViewModelAllVoltage = batteryPackItemViewModel.getAllVoltage();
                    }
                    updateRegistration(4, batteryPackItemViewModelAllVoltage);


                    if (batteryPackItemViewModelAllVoltage != null) {
                        // read batteryPackItemViewModel.allVoltage.get()
                        batteryPackItemViewModelAllVoltageGet = batteryPackItemViewModelAllVoltage.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelName = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.name
                        batteryPackItemViewModelName = batteryPackItemViewModel.getName();
                    }
                    // Slot 5 for name; the text reaches textView4 and textview21 unchanged, with
                    // no formatting here.
                    updateRegistration(5, batteryPackItemViewModelName);


                    if (batteryPackItemViewModelName != null) {
                        // read batteryPackItemViewModel.name.get()
                        batteryPackItemViewModelNameGet = batteryPackItemViewModelName.get();
                    }
            }
            // One boolean feeds four mappings: for view1 true the four locals get VISIBLE, GONE,
            // VISIBLE and INVISIBLE in order, and for false or null they get INVISIBLE, VISIBLE,
            // GONE and VISIBLE.
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelView1 = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.view1
                        batteryPackItemViewModelView1 = batteryPackItemViewModel.getView1();
                    }
                    updateRegistration(6, batteryPackItemViewModelView1);


                    // read batteryPackItemViewModel.view1.get(), null counts as false
                    boolean batteryPackItemViewModelView1Get = ViewDataBinding.safeUnbox(batteryPackItemViewModelView1 != null ? batteryPackItemViewModelView1.get() : null);
                // As with isCurrent, the branch bits set here, 0xa00a00000 or 0x500500000, land
                // only in the local copy.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(batteryPackItemViewModelView1Get) {
                            dirtyFlags |= 0xa00a00000L;
                    }
                    else {
                            dirtyFlags |= 0x500500000L;
                    }
                }
                    // read batteryPackItemViewModel.view1.get() ? View.VISIBLE : View.INVISIBLE
                    batteryPackItemViewModelView1ViewVISIBLEViewINVISIBLE = batteryPackItemViewModelView1Get ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read batteryPackItemViewModel.view1.get() ? View.GONE : View.VISIBLE
                    batteryPackItemViewModelView1ViewGONEViewVISIBLE = batteryPackItemViewModelView1Get ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read batteryPackItemViewModel.view1.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelView1ViewVISIBLEViewGONE = batteryPackItemViewModelView1Get ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read batteryPackItemViewModel.view1.get() ? View.INVISIBLE : View.VISIBLE
                    batteryPackItemViewModelView1ViewINVISIBLEViewVISIBLE = batteryPackItemViewModelView1Get ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // linkType gives two opposite values: true yields VISIBLE for the first local and GONE
            // for the second, and false or null the reverse.
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelLinkType = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.linkType
                        batteryPackItemViewModelLinkType = batteryPackItemViewModel.getLinkType();
                    }
                    updateRegistration(7, batteryPackItemViewModelLinkType);


                    // read batteryPackItemViewModel.linkType.get(), null counts as false
                    boolean batteryPackItemViewModelLinkTypeGet = ViewDataBinding.safeUnbox(batteryPackItemViewModelLinkType != null ? batteryPackItemViewModelLinkType.get() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(batteryPackItemViewModelLinkTypeGet) {
                            dirtyFlags |= 0xa0000000L;
                    }
                    else {
                            dirtyFlags |= 0x50000000L;
                    }
                }
                    // read batteryPackItemViewModel.linkType.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelLinkTypeViewVISIBLEViewGONE = batteryPackItemViewModelLinkTypeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read batteryPackItemViewModel.linkType.get() ? View.GONE : View.VISIBLE
                    batteryPackItemViewModelLinkTypeViewGONEViewVISIBLE = batteryPackItemViewModelLinkTypeGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelNumber = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.number
                        batteryPackItemViewModelNumber = batteryPackItemViewModel.getNumber();
                    }
                    // Slot 8 for number; one value serves both number views.
                    updateRegistration(8, batteryPackItemViewModelNumber);


                    if (batteryPackItemViewModelNumber != null) {
                        // read batteryPackItemViewModel.number.get()
                        batteryPackItemViewModelNumberGet = batteryPackItemViewModelNumber.get();
                    }
            }
            // rssi stays a string here; turning it into an image is left to setDeviceImgBg, which
            // receives null when the model or field is null.
            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelRssi = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.rssi
                        batteryPackItemViewModelRssi = batteryPackItemViewModel.getRssi();
                    }
                    updateRegistration(9, batteryPackItemViewModelRssi);


                    if (batteryPackItemViewModelRssi != null) {
                        // read batteryPackItemViewModel.rssi.get()
                        batteryPackItemViewModelRssiGet = batteryPackItemViewModelRssi.get();
                    }
            }
            // isChuan false or null yields GONE for eight of its views and VISIBLE for view16 and
            // view38.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelIsChuan = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.isChuan
                        batteryPackItemViewModelIsChuan = batteryPackItemViewModel.isChuan();
                    }
                    updateRegistration(10, batteryPackItemViewModelIsChuan);


                    // read batteryPackItemViewModel.isChuan.get(), null counts as false
                    boolean batteryPackItemViewModelIsChuanGet = ViewDataBinding.safeUnbox(batteryPackItemViewModelIsChuan != null ? batteryPackItemViewModelIsChuan.get() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(batteryPackItemViewModelIsChuanGet) {
                            dirtyFlags |= 0x2008000000L;
                    }
                    else {
                            dirtyFlags |= 0x1004000000L;
                    }
                }
                    // read batteryPackItemViewModel.isChuan.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelIsChuanViewVISIBLEViewGONE = batteryPackItemViewModelIsChuanGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read batteryPackItemViewModel.isChuan.get() ? View.GONE : View.VISIBLE
                    batteryPackItemViewModelIsChuanViewGONEViewVISIBLE = batteryPackItemViewModelIsChuanGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelIsBinCurrent = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.isBinCurrent
                        batteryPackItemViewModelIsBinCurrent = batteryPackItemViewModel.isBinCurrent();
                    }
                    // Slot 11 for isBinCurrent, distinct from slot 3, so the two current groups
                    // are shown or hidden independently.
                    updateRegistration(11, batteryPackItemViewModelIsBinCurrent);


                    // read batteryPackItemViewModel.isBinCurrent.get(), null counts as false
                    boolean batteryPackItemViewModelIsBinCurrentGet = ViewDataBinding.safeUnbox(batteryPackItemViewModelIsBinCurrent != null ? batteryPackItemViewModelIsBinCurrent.get() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(batteryPackItemViewModelIsBinCurrentGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read batteryPackItemViewModel.isBinCurrent.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE = batteryPackItemViewModelIsBinCurrentGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd000 is the current bit 0x1000 together with the two refresh bits 0xc000, the
            // same pattern as the other groups.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> batteryPackItemViewModelCurrent = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.current
                        batteryPackItemViewModelCurrent = batteryPackItemViewModel.getCurrent();
                    }
                    updateRegistration(12, batteryPackItemViewModelCurrent);


                    if (batteryPackItemViewModelCurrent != null) {
                        // read batteryPackItemViewModel.current.get()
                        batteryPackItemViewModelCurrentGet = batteryPackItemViewModelCurrent.get();
                    }
            }
            // Mask 0xe000 is the isBin bit 0x2000 together with 0xc000, so an isBin change alone
            // touches only its six views.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> batteryPackItemViewModelIsBin = null;

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.isBin
                        batteryPackItemViewModelIsBin = batteryPackItemViewModel.isBin();
                    }
                    updateRegistration(13, batteryPackItemViewModelIsBin);


                    // read batteryPackItemViewModel.isBin.get(), null counts as false
                    boolean batteryPackItemViewModelIsBinGet = ViewDataBinding.safeUnbox(batteryPackItemViewModelIsBin != null ? batteryPackItemViewModelIsBin.get() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(batteryPackItemViewModelIsBinGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read batteryPackItemViewModel.isBin.get() ? View.VISIBLE : View.GONE
                    batteryPackItemViewModelIsBinViewVISIBLEViewGONE = batteryPackItemViewModelIsBinGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // bc is read only on a new model or a full refresh: it is not registered as an
            // observable, so a command replaced inside a model already bound does not reach the
            // click listeners until one of those bits is set.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (batteryPackItemViewModel != null) {
                        // read batteryPackItemViewModel.bc
                        batteryPackItemViewModelBc = batteryPackItemViewModel.getBc();
                    }
            }
        }
        // Applied before the allVoltage text below; the two blocks set different properties of
        // boundView11, so their order does not change the result.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.appCompatTextView.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
            this.boundView11.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
            this.relativeLayout1.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
            this.relativeLayout2.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
            this.view32.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
            this.view33.setVisibility(batteryPackItemViewModelIsBinViewVISIBLEViewGONE);
        }
        // For linkType true, constraintLayout2 becomes GONE and boundView37 VISIBLE; for false or
        // null the reverse.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.constraintLayout2.setVisibility(batteryPackItemViewModelLinkTypeViewGONEViewVISIBLE);
            this.boundView37.setVisibility(batteryPackItemViewModelLinkTypeViewVISIBLEViewGONE);
        }
        // Both images get the same rssi string, so they always show the same result of
        // setDeviceImgBg for a given value.
        if ((dirtyFlags & 0xc200L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setDeviceImgBg(this.imageView, batteryPackItemViewModelRssiGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setDeviceImgBg(this.imageView5, batteryPackItemViewModelRssiGet);
        }
        // Both voltage views receive the same string; a null value, as with a null model or field,
        // leaves them with no text.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, batteryPackItemViewModelAllVoltageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView50, batteryPackItemViewModelAllVoltageGet);
        }
        // All 24 views take the single value computed from isCurrent; they are shown or hidden
        // together, never one at a time.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.boundView13.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView14.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView16.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView17.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView46.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView47.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView51.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView52.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView53.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView55.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView56.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView57.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView58.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView59.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView61.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView63.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView64.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView65.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView66.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView67.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView69.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView70.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView71.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
            this.boundView72.setVisibility(batteryPackItemViewModelIsCurrentViewVISIBLEViewGONE);
        }
        // Each view gets a start value, an end value and the direction string. boundView55 to
        // boundView59 step down through 800-1000, 600-800, 400-600, 200-400 and 0-200, and
        // boundView63 to boundView67 repeat that pattern; the vertical calls use 150-wide steps,
        // some running downward such as 600 to 450 for boundView69. These calls run on every
        // direction change whether or not isCurrent shows the views.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView13, 0.0f, 200.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView14, 200.0f, 400.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView16, 0.0f, 200.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView17, 200.0f, 400.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView46, 150.0f, 0.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView47, 300.0f, 150.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView51, 0.0f, 150.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView52, 150.0f, 300.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView53, 300.0f, 450.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView55, 800.0f, 1000.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView56, 600.0f, 800.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView57, 400.0f, 600.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView58, 200.0f, 400.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView59, 0.0f, 200.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView61, 0.0f, 100.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView63, 800.0f, 1000.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView64, 600.0f, 800.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView65, 400.0f, 600.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView66, 200.0f, 400.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimator(this.boundView67, 0.0f, 200.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView69, 600.0f, 450.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView70, 450.0f, 300.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView71, 300.0f, 150.0f, batteryPackItemViewModelDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView72, 150.0f, 0.0f, batteryPackItemViewModelDirectionGet);
        }
        // The current text is written on its own bit, independent of the isBinCurrent and
        // binDirection groups nearby.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, batteryPackItemViewModelCurrentGet);
        }
        // All 14 views share the isBinCurrent value, GONE when it is false or null.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.boundView20.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView21.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView22.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView23.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView24.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView26.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView27.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView28.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView29.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView3.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView30.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView4.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView6.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
            this.boundView7.setVisibility(batteryPackItemViewModelIsBinCurrentViewVISIBLEViewGONE);
        }
        // binDirection ranges climb from 0-150 to 600-750 over boundView20 to boundView24, then
        // boundView26 to boundView29 and boundView30 come back down from 750-600 to 150-0; the
        // four Ding calls use 0-200 and 200-400 pairs instead.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView20, 0.0f, 150.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView21, 150.0f, 300.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView22, 300.0f, 450.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView23, 450.0f, 600.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView24, 600.0f, 750.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView26, 750.0f, 600.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView27, 600.0f, 450.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView28, 450.0f, 300.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView29, 300.0f, 150.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimatorDing(this.boundView3, 0.0f, 200.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setVerticalAnimatoruptodw(this.boundView30, 150.0f, 0.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimatorDing(this.boundView4, 200.0f, 400.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimatorDing(this.boundView6, 0.0f, 200.0f, batteryPackItemViewModelBinDirectionGet);
            com.jaltetor.bms.binding.progress.ViewAdapter.setValueAnimatorDing(this.boundView7, 200.0f, 400.0f, batteryPackItemViewModelBinDirectionGet);
        }
        // Eleven views split over the four view1 mappings: boundView32, view36, view37 and view9
        // are GONE when true; view11, view14 and view25 are INVISIBLE when true; view18, view30
        // and view31 are VISIBLE when true and INVISIBLE when false; view29 is VISIBLE or GONE.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.boundView32.setVisibility(batteryPackItemViewModelView1ViewGONEViewVISIBLE);
            this.view11.setVisibility(batteryPackItemViewModelView1ViewINVISIBLEViewVISIBLE);
            this.view14.setVisibility(batteryPackItemViewModelView1ViewINVISIBLEViewVISIBLE);
            this.view18.setVisibility(batteryPackItemViewModelView1ViewVISIBLEViewINVISIBLE);
            this.view25.setVisibility(batteryPackItemViewModelView1ViewINVISIBLEViewVISIBLE);
            this.view29.setVisibility(batteryPackItemViewModelView1ViewVISIBLEViewGONE);
            this.view30.setVisibility(batteryPackItemViewModelView1ViewVISIBLEViewINVISIBLE);
            this.view31.setVisibility(batteryPackItemViewModelView1ViewVISIBLEViewINVISIBLE);
            this.view36.setVisibility(batteryPackItemViewModelView1ViewGONEViewVISIBLE);
            this.view37.setVisibility(batteryPackItemViewModelView1ViewGONEViewVISIBLE);
            this.view9.setVisibility(batteryPackItemViewModelView1ViewGONEViewVISIBLE);
        }
        // Both number views get the same string in the same pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView35, batteryPackItemViewModelNumberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView76, batteryPackItemViewModelNumberGet);
        }
        // boundView42 gets its text here and its visibility from isChuan in the next block; the
        // two blocks run on different bits.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView42, batteryPackItemViewModelAllCurrentGet);
        }
        // With isChuan true, eight views become VISIBLE while view16 and view38 go GONE; with
        // false or null it is the other way round.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.boundView42.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.relativeLayout.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.textView5.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.view16.setVisibility(batteryPackItemViewModelIsChuanViewGONEViewVISIBLE);
            this.view27.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.view34.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.view35.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.view38.setVisibility(batteryPackItemViewModelIsChuanViewGONEViewVISIBLE);
            this.view39.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
            this.view8.setVisibility(batteryPackItemViewModelIsChuanViewVISIBLEViewGONE);
        }
        // Both name views receive the same string, null when the model or field is null.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, batteryPackItemViewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview21, batteryPackItemViewModelNameGet);
        }
        // Both click targets receive the same command with the same false flag; with a null model
        // the command passed is null.
        if ((dirtyFlags & 0xc000L) != 0) {

            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.view23, batteryPackItemViewModelBc, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.view5, batteryPackItemViewModelBc, false);
        }
    }

}

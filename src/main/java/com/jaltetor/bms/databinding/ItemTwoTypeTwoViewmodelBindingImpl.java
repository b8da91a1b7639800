/*
 * Binds one list item's seventeen views to a TwoTypeTwoItemViewModel. Eleven observable fields on
 * the model drive text, visibility, input type and adapter-styled views, and six click commands
 * are attached to views. Setting the model or changing a watched field ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected fields and re-registers them in slots 0 to 10, so onFieldChange can route their
 * notifications back to the right bit; it then pushes the results to the views. Text typed into
 * mboundView6 flows the other way, through mboundView6androidTextAttrChanged, into the model's
 * value field.
 */
package com.jaltetor.bms.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.BR;
import com.jaltetor.bms.R;
import com.jaltetor.bms.binding.progress.ViewAdapter;
import com.jaltetor.bms.itemviewmodel.TwoTypeTwoItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

/**
 * Bits 0 to 10 of mDirtyFlags stand for the model's observable fields in the order of the
 * onFieldChange cases, bit 11 (0x800) for the model reference and bit 12 (0x1000) for a full
 * refresh. Every read mask in executeBindings contains 0x1800, so a new model or a full refresh
 * re-reads every field.
 */
public class ItemTwoTypeTwoViewmodelBindingImpl extends ItemTwoTypeTwoViewmodelBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings is given no included layouts and no extra id-only views to
        // collect alongside the bound ones.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the input view's text changes, once executeBindings has installed this
            // listener. It copies the current text into the model's value field and does nothing
            // if the model or that field is null. The set notifies slot 0, which marks 0x1, so the
            // value block runs again and re-evaluates its four visibility checks against the typed
            // text.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.jaltetor.bms.itemviewmodel.TwoTypeTwoItemViewModel twoTypeTwoItemViewModel = mTwoTypeTwoItemViewModel;
            // twoTypeTwoItemViewModel.value
            androidx.databinding.ObservableField<java.lang.String> twoTypeTwoItemViewModelValue = null;
            // twoTypeTwoItemViewModel != null
            boolean twoTypeTwoItemViewModelJavaLangObjectNull = false;

            twoTypeTwoItemViewModelJavaLangObjectNull = (twoTypeTwoItemViewModel) != (null);
            if (twoTypeTwoItemViewModelJavaLangObjectNull) {

                twoTypeTwoItemViewModelValue = twoTypeTwoItemViewModel.getValue();
                boolean twoTypeTwoItemViewModelValueJavaLangObjectNull = false;
                // twoTypeTwoItemViewModel.value != null
                twoTypeTwoItemViewModelValueJavaLangObjectNull = (twoTypeTwoItemViewModelValue) != (null);
                if (twoTypeTwoItemViewModelValueJavaLangObjectNull) {
                    // twoTypeTwoItemViewModel.value.set(((java.lang.String) callbackArg_0))
                    twoTypeTwoItemViewModelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Guard flags
    private long mDirtyFlags = -1L;

    public ItemTwoTypeTwoViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of bound views to collect, one per mboundView field, indexed 0 to 16 in
        // the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemTwoTypeTwoViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable slots, matching the registration ids 0 to 10 used by
        // executeBindings and routed by onFieldChange.
        super(bindingComponent, root, 11
        );
        // Each cast must match the view type at that index of the layout, or construction throws
        // ClassCastException; the tag is cleared once the view has been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings runs every
        // block, including the text-watcher setup that only runs under 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; 0x1000 alone is enough because every mask
            // tested in executeBindings contains it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work; the read takes the same lock
            // the setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this binding accepts, the same id setTwoTypeTwoItemViewModel
        // announces. Any other id returns false and changes nothing, while an object of the wrong
        // type under id 30 throws ClassCastException.
        if (30 == variableId) {
            setTwoTypeTwoItemViewModel((com.jaltetor.bms.itemviewmodel.TwoTypeTwoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTwoTypeTwoItemViewModel(@Nullable com.jaltetor.bms.itemviewmodel.TwoTypeTwoItemViewModel TwoTypeTwoItemViewModel) {
        // The model is stored before 0x800 is marked, so the rebind reads the new reference. A
        // null model makes every read block fall back to null, 0 or false, and each slot is
        // re-registered with null.
        this.mTwoTypeTwoItemViewModel = TwoTypeTwoItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the case order must match the
        // registration ids in executeBindings: 0 value, 1 threeViewBak, 2 isEdit, 3 name, 4
        // visibleCfg, 5 inputType, 6 value1, 7 threeImgBak, 8 gong, 9 unit, 10 cmd. Returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTwoTypeTwoItemViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTwoTypeTwoItemViewModelThreeViewBak((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeTwoTypeTwoItemViewModelIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeTwoTypeTwoItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTwoTypeTwoItemViewModelVisibleCfg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTwoTypeTwoItemViewModelInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeTwoTypeTwoItemViewModelValue1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeTwoTypeTwoItemViewModelThreeImgBak((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeTwoTypeTwoItemViewModelGong((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeTwoTypeTwoItemViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeTwoTypeTwoItemViewModelCmd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, the id ObservableField.set sends) marks bit 0x1.
     * Other property ids return false, so no rebind follows. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeTwoTypeTwoItemViewModelValue(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelThreeViewBak(androidx.databinding.ObservableField<java.lang.Integer> TwoTypeTwoItemViewModelThreeViewBak, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> TwoTypeTwoItemViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelName(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelVisibleCfg(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelVisibleCfg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelInputType(androidx.databinding.ObservableField<java.lang.Integer> TwoTypeTwoItemViewModelInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelValue1(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelValue1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelThreeImgBak(androidx.databinding.ObservableField<java.lang.Integer> TwoTypeTwoItemViewModelThreeImgBak, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelGong(androidx.databinding.ObservableField<java.lang.Boolean> TwoTypeTwoItemViewModelGong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTypeTwoItemViewModelUnit(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cmd bit 0x400 is also part of the isEdit and threeImgBak masks, so a cmd change re-runs
     * those adapter calls as well as the height adapter.
     */
    private boolean onChangeTwoTypeTwoItemViewModelCmd(androidx.databinding.ObservableField<java.lang.String> TwoTypeTwoItemViewModelCmd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every block in this pass sees the same reference.
        // The defaults below (null, 0, false) are what the views receive when the model or one of
        // its fields is null.
        TwoTypeTwoItemViewModel twoTypeTwoItemViewModel = mTwoTypeTwoItemViewModel;
        java.lang.String twoTypeTwoItemViewModelCmdGet = null;
        int mboundView12Visibility = 0;
        int mboundView7Visibility = 0;
        BindingCommand<Object> twoTypeTwoItemViewModelJiare = null;
        BindingCommand<Object> twoTypeTwoItemViewModelA = null;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView9Visibility = 0;
        java.lang.String twoTypeTwoItemViewModelValueGet = null;
        BindingCommand<Object> twoTypeTwoItemViewModelButton = null;
        java.lang.String twoTypeTwoItemViewModelUnitGet = null;
        BindingCommand<Object> twoTypeTwoItemViewModelFold = null;
        int mboundView6Visibility = 0;
        java.lang.String twoTypeTwoItemViewModelNameGet = null;
        boolean twoTypeTwoItemViewModelGongGet = false;
        int twoTypeTwoItemViewModelThreeImgBakGet = 0;
        java.lang.String twoTypeTwoItemViewModelVisibleCfgGet = null;
        int twoTypeTwoItemViewModelThreeViewBakGet = 0;
        int mboundView14Visibility = 0;
        int twoTypeTwoItemViewModelInputTypeGet = 0;
        BindingCommand<Object> twoTypeTwoItemViewModelBc = null;
        java.lang.String twoTypeTwoItemViewModelValue1Get = null;
        BindingCommand<Object> twoTypeTwoItemViewModelBcDialog = null;
        boolean twoTypeTwoItemViewModelIsEditGet = false;

        // 0x1fff covers all thirteen bits; with none set there is nothing to read, and every apply
        // block below skips too.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                // read twoTypeTwoItemViewModel.getValue()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelValue = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelValue = twoTypeTwoItemViewModel.getValue();
                }
                // Registration happens even when the field is null, which drops any listener left
                // on a previous model's field.
                updateRegistration(0, twoTypeTwoItemViewModelValue);
                if (twoTypeTwoItemViewModelValue != null) {
                    twoTypeTwoItemViewModelValueGet = twoTypeTwoItemViewModelValue.get();
                }
                // The value is compared with two string resources: views 3 and 1 hide on a match,
                // views 9 and 14 show on one. For example, a value equal to two_string_531 but not
                // two_string_533 gives 1 GONE, 14 VISIBLE, 3 VISIBLE and 9 GONE. A null value
                // matches neither resource, leaving 1 and 3 VISIBLE and 9 and 14 GONE.
                boolean mboundView3ValueMatches = TextUtils.equals(twoTypeTwoItemViewModelValueGet, mboundView3.getResources().getString(R.string.two_string_533));
                boolean mboundView14ValueMatches = TextUtils.equals(twoTypeTwoItemViewModelValueGet, mboundView14.getResources().getString(R.string.two_string_531));
                boolean mboundView1ValueMatches = TextUtils.equals(twoTypeTwoItemViewModelValueGet, mboundView1.getResources().getString(R.string.two_string_531));
                boolean mboundView9ValueMatches = TextUtils.equals(twoTypeTwoItemViewModelValueGet, mboundView9.getResources().getString(R.string.two_string_533));
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= mboundView3ValueMatches ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= mboundView14ValueMatches ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= mboundView1ValueMatches ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= mboundView9ValueMatches ? 0x10000L : 0x8000L;
                }
                mboundView3Visibility = mboundView3ValueMatches ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView14Visibility = mboundView14ValueMatches ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView1Visibility = mboundView1ValueMatches ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView9Visibility = mboundView9ValueMatches ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read twoTypeTwoItemViewModel.getThreeViewBak()
                ObservableField<java.lang.Integer> twoTypeTwoItemViewModelThreeViewBak = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelThreeViewBak = twoTypeTwoItemViewModel.getThreeViewBak();
                }
                updateRegistration(1, twoTypeTwoItemViewModelThreeViewBak);
                // safeUnbox turns a null Integer, including one from a null field, into 0, so the
                // image adapter always gets a primitive.
                twoTypeTwoItemViewModelThreeViewBakGet = ViewDataBinding.safeUnbox(twoTypeTwoItemViewModelThreeViewBak != null ? twoTypeTwoItemViewModelThreeViewBak.get() : null);
            }
            // The six BindingCommand getters are plain values, not observed, so they are re-read
            // only when the model reference changes or on a full refresh; a null model leaves all
            // of them null.
            if ((dirtyFlags & 0x1800L) != 0 && twoTypeTwoItemViewModel != null) {
                twoTypeTwoItemViewModelA = twoTypeTwoItemViewModel.getA();
                twoTypeTwoItemViewModelJiare = twoTypeTwoItemViewModel.getJiare();
                twoTypeTwoItemViewModelBcDialog = twoTypeTwoItemViewModel.getBcDialog();
                twoTypeTwoItemViewModelBc = twoTypeTwoItemViewModel.getBc();
                twoTypeTwoItemViewModelFold = twoTypeTwoItemViewModel.getFold();
                twoTypeTwoItemViewModelButton = twoTypeTwoItemViewModel.getButton();
            }
            // The mask includes the cmd bit 0x400 because isEdit is later passed together with
            // cmd; when only cmd changes, isEdit must still be read to supply the pair.
            if ((dirtyFlags & 0x1c04L) != 0) {
                // read twoTypeTwoItemViewModel.isEdit()
                ObservableField<java.lang.Boolean> twoTypeTwoItemViewModelIsEdit = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelIsEdit = twoTypeTwoItemViewModel.isEdit();
                }
                updateRegistration(2, twoTypeTwoItemViewModelIsEdit);
                twoTypeTwoItemViewModelIsEditGet = ViewDataBinding.safeUnbox(twoTypeTwoItemViewModelIsEdit != null ? twoTypeTwoItemViewModelIsEdit.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read twoTypeTwoItemViewModel.getName()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelName = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelName = twoTypeTwoItemViewModel.getName();
                }
                updateRegistration(3, twoTypeTwoItemViewModelName);
                if (twoTypeTwoItemViewModelName != null) {
                    twoTypeTwoItemViewModelNameGet = twoTypeTwoItemViewModelName.get();
                }
                // mboundView12 hides only when the name equals two_string_600; a null name never
                // matches and leaves it visible.
                boolean mboundView12NameMatches = TextUtils.equals(twoTypeTwoItemViewModelNameGet, mboundView12.getResources().getString(R.string.two_string_600));
                if ((dirtyFlags & 0x1808L) != 0) {
                    dirtyFlags |= mboundView12NameMatches ? 0x100000L : 0x80000L;
                }
                mboundView12Visibility = mboundView12NameMatches ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read twoTypeTwoItemViewModel.getVisibleCfg()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelVisibleCfg = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelVisibleCfg = twoTypeTwoItemViewModel.getVisibleCfg();
                }
                updateRegistration(4, twoTypeTwoItemViewModelVisibleCfg);
                if (twoTypeTwoItemViewModelVisibleCfg != null) {
                    twoTypeTwoItemViewModelVisibleCfgGet = twoTypeTwoItemViewModelVisibleCfg.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read twoTypeTwoItemViewModel.getInputType()
                ObservableField<java.lang.Integer> twoTypeTwoItemViewModelInputType = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelInputType = twoTypeTwoItemViewModel.getInputType();
                }
                updateRegistration(5, twoTypeTwoItemViewModelInputType);
                twoTypeTwoItemViewModelInputTypeGet = ViewDataBinding.safeUnbox(twoTypeTwoItemViewModelInputType != null ? twoTypeTwoItemViewModelInputType.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read twoTypeTwoItemViewModel.getValue1()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelValue1 = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelValue1 = twoTypeTwoItemViewModel.getValue1();
                }
                updateRegistration(6, twoTypeTwoItemViewModelValue1);
                if (twoTypeTwoItemViewModelValue1 != null) {
                    twoTypeTwoItemViewModelValue1Get = twoTypeTwoItemViewModelValue1.get();
                }
                // isEmpty treats null and an empty string alike. Example: a null value1 gives
                // mboundView6 VISIBLE and mboundView7 GONE, and a value1 with any text flips both.
                boolean value1Empty = TextUtils.isEmpty(twoTypeTwoItemViewModelValue1Get);
                mboundView6Visibility = value1Empty ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView7Visibility = value1Empty ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= value1Empty ? 0x4040000L : 0x2020000L;
                }
            }
            // The mask includes the cmd bit because threeImgBak is later passed together with cmd
            // to setThreeImgClick.
            if ((dirtyFlags & 0x1c80L) != 0) {
                // read twoTypeTwoItemViewModel.getThreeImgBak()
                ObservableField<java.lang.Integer> twoTypeTwoItemViewModelThreeImgBak = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelThreeImgBak = twoTypeTwoItemViewModel.getThreeImgBak();
                }
                updateRegistration(7, twoTypeTwoItemViewModelThreeImgBak);
                twoTypeTwoItemViewModelThreeImgBakGet = ViewDataBinding.safeUnbox(twoTypeTwoItemViewModelThreeImgBak != null ? twoTypeTwoItemViewModelThreeImgBak.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read twoTypeTwoItemViewModel.getGong()
                ObservableField<java.lang.Boolean> twoTypeTwoItemViewModelGong = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelGong = twoTypeTwoItemViewModel.getGong();
                }
                updateRegistration(8, twoTypeTwoItemViewModelGong);
                twoTypeTwoItemViewModelGongGet = ViewDataBinding.safeUnbox(twoTypeTwoItemViewModelGong != null ? twoTypeTwoItemViewModelGong.get() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read twoTypeTwoItemViewModel.getUnit()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelUnit = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelUnit = twoTypeTwoItemViewModel.getUnit();
                }
                updateRegistration(9, twoTypeTwoItemViewModelUnit);
                if (twoTypeTwoItemViewModelUnit != null) {
                    twoTypeTwoItemViewModelUnitGet = twoTypeTwoItemViewModelUnit.get();
                }
            }
            // The mask is the union of the isEdit, threeImgBak and cmd bits, because every
            // consumer of cmd needs it re-read whenever its partner field changes. The value stays
            // a String with no unboxing.
            if ((dirtyFlags & 0x1c84L) != 0) {
                // read twoTypeTwoItemViewModel.getCmd()
                ObservableField<java.lang.String> twoTypeTwoItemViewModelCmd = null;
                if (twoTypeTwoItemViewModel != null) {
                    twoTypeTwoItemViewModelCmd = twoTypeTwoItemViewModel.getCmd();
                }
                updateRegistration(10, twoTypeTwoItemViewModelCmd);
                twoTypeTwoItemViewModelCmdGet = twoTypeTwoItemViewModelCmd != null ? twoTypeTwoItemViewModelCmd.get() : null;
            }
        }
        // Each apply block tests the same mask as the read block that filled its values, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewAdapter.setRelativeLayout(this.mboundView1, twoTypeTwoItemViewModelGongGet);
            ViewAdapter.setImageView(this.mboundView15, twoTypeTwoItemViewModelGongGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // The input view shows the value field here, while the inverse listener writes typed
            // text back into that same field.
            TextViewBindingAdapter.setText(this.mboundView6, twoTypeTwoItemViewModelValueGet);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setImageView(this.mboundView10, twoTypeTwoItemViewModelThreeViewBakGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The name feeds three text views, the visibility of mboundView12 and the background
            // adapter of mboundView9, all under one mask.
            TextViewBindingAdapter.setText(this.mboundView11, twoTypeTwoItemViewModelNameGet);
            this.mboundView12.setVisibility(mboundView12Visibility);
            TextViewBindingAdapter.setText(this.mboundView16, twoTypeTwoItemViewModelNameGet);
            TextViewBindingAdapter.setText(this.mboundView4, twoTypeTwoItemViewModelNameGet);
            ViewAdapter.setLinearLayoutBg(this.mboundView9, twoTypeTwoItemViewModelNameGet);
        }
        if ((dirtyFlags & 0x1c80L) != 0) {
            // Receives threeImgBak and cmd together; either one changing re-runs the call with
            // both current values.
            ViewAdapter.setThreeImgClick(this.mboundView12, twoTypeTwoItemViewModelThreeImgBakGet, twoTypeTwoItemViewModelCmdGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The commands are attached only under the model-change mask; a null model passes null
            // commands to all six views.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, twoTypeTwoItemViewModelButton, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, twoTypeTwoItemViewModelA, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, twoTypeTwoItemViewModelFold, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, twoTypeTwoItemViewModelBcDialog, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, twoTypeTwoItemViewModelBc, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, twoTypeTwoItemViewModelJiare, false);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {
            // These three adapters each take the isEdit and cmd pair, which is why both read
            // blocks include each other's bit.
            ViewAdapter.setThreeViewBg(this.mboundView13, twoTypeTwoItemViewModelIsEditGet, twoTypeTwoItemViewModelCmdGet);
            ViewAdapter.setTwoTypeTextInputEditText(this.mboundView6, twoTypeTwoItemViewModelIsEditGet, twoTypeTwoItemViewModelCmdGet);
            ViewAdapter.setTwoTypeTvSave(this.mboundView8, twoTypeTwoItemViewModelIsEditGet, twoTypeTwoItemViewModelCmdGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Height depends on cmd alone, so this runs for cmd changes but not for isEdit or
            // threeImgBak ones.
            ViewAdapter.setLinearLayoutHeight(this.mboundView14, twoTypeTwoItemViewModelCmdGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewAdapter.setRelativeLayout2(this.mboundView2, twoTypeTwoItemViewModelVisibleCfgGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, twoTypeTwoItemViewModelUnitGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, twoTypeTwoItemViewModelValue1Get);
        }
        // The getBuildSdkInt() guard limits setInputType to API 3 and above; the value comes from
        // the model's inputType field, or 0 when it is absent.
        if ((dirtyFlags & 0x1820L) != 0 && getBuildSdkInt() >= 3) {
            this.mboundView6.setInputType(twoTypeTwoItemViewModelInputTypeGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watcher is attached only on a full refresh, because the listener object is fixed
            // for the life of this binding and needs no re-attachment when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): twoTypeTwoItemViewModel.value
        flag 1 (0x2L): twoTypeTwoItemViewModel.threeViewBak
        flag 2 (0x4L): twoTypeTwoItemViewModel.isEdit
        flag 3 (0x8L): twoTypeTwoItemViewModel.Name
        flag 4 (0x10L): twoTypeTwoItemViewModel.VisibleCfg
        flag 5 (0x20L): twoTypeTwoItemViewModel.InputType
        flag 6 (0x40L): twoTypeTwoItemViewModel.value1
        flag 7 (0x80L): twoTypeTwoItemViewModel.threeImgBak
        flag 8 (0x100L): twoTypeTwoItemViewModel.gong
        flag 9 (0x200L): twoTypeTwoItemViewModel.unit
        flag 10 (0x400L): twoTypeTwoItemViewModel.cmd
        flag 11 (0x800L): twoTypeTwoItemViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}

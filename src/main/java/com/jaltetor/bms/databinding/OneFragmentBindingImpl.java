/*
 * Keeps the fragment's layout in step with a OneFragmentViewModel. It maps 25 views from the
 * inflated root and listens to fourteen observable fields and lists of the view model. Their
 * values become visibilities, texts, click commands and RecyclerView adapters. Each observed
 * source owns one bit of mDirtyFlags: a change callback routed through onFieldChange sets that bit
 * and requests a rebind. executeBindings then snapshots and clears the mask, rereads only the
 * sources whose bits are set, re-registers listeners on them and writes the results to the views.
 * Replacing the view model or calling invalidateAll makes every block run.
 */
package com.jaltetor.bms.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltetor.bms.R;
import com.jaltetor.bms.itemviewmodel.CellVolItemViewModel;
import com.jaltetor.bms.itemviewmodel.ItemOneViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneFragmentBindingImpl extends OneFragmentBinding  {

    /**
     * No included layouts need their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of the four views with ids to slots 21–24 of the bindings array;
        // the constructor hands those four to the superclass instead of keeping them as fields
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAnimation, 21);
        sViewsWithIds.put(R.id.layout, 22);
        sViewsWithIds.put(R.id.imageview, 23);
        sViewsWithIds.put(R.id.textview, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final LinearLayout sysAlarmLayout10;
    @NonNull
    private final TextView sysAlarmText11;
    @NonNull
    private final LinearLayout sysAlarmLayout12;
    @NonNull
    private final TextView sysAlarmText13;
    @NonNull
    private final android.view.View divider14;
    @NonNull
    private final LinearLayout itemLayout15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemRecyclerView16;
    @NonNull
    private final android.view.View divider17;
    @NonNull
    private final LinearLayout isitem1Layout18;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView item1RecyclerView19;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView item3RecyclerView2;
    @NonNull
    private final LinearLayout startSocketLayout20;
    @NonNull
    private final android.view.View divider3;
    @NonNull
    private final LinearLayout batViewLayout4;
    @NonNull
    private final LinearLayout batteryViewLayout5;
    @NonNull
    private final TextView batteryText6;
    @NonNull
    private final LinearLayout batCurrentViewLayout7;
    @NonNull
    private final TextView batCurrentText8;
    @NonNull
    private final LinearLayout junLayout9;

    /**
     * Bits 0x1 to 0x2000 stand for the observable slots 0 to 13 in the order of onFieldChange,
     * 0x4000 for a new view model and 0x8000 for a full rebind. It starts as all ones until the
     * constructor's invalidateAll replaces it with 0x8000. Every read and write of it is done
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public OneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-slot array: indexes 0–20 hold the views
        // bound here, 21–24 the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of listener slots the superclass reserves, matching the local ids
        // 0–13 passed to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            );

        // Clearing the tag removes the marker that mapBindings used to locate each view, leaving
        // the view's tag free for other use; every mapped field below gets the same treatment.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.sysAlarmLayout10 = (LinearLayout) bindings[10];
        this.sysAlarmLayout10.setTag(null);
        this.sysAlarmText11 = (TextView) bindings[11];
        this.sysAlarmText11.setTag(null);
        this.sysAlarmLayout12 = (LinearLayout) bindings[12];
        this.sysAlarmLayout12.setTag(null);
        this.sysAlarmText13 = (TextView) bindings[13];
        this.sysAlarmText13.setTag(null);
        this.divider14 = (android.view.View) bindings[14];
        this.divider14.setTag(null);
        this.itemLayout15 = (LinearLayout) bindings[15];
        this.itemLayout15.setTag(null);
        this.itemRecyclerView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.itemRecyclerView16.setTag(null);
        this.divider17 = (android.view.View) bindings[17];
        this.divider17.setTag(null);
        this.isitem1Layout18 = (LinearLayout) bindings[18];
        this.isitem1Layout18.setTag(null);
        this.item1RecyclerView19 = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.item1RecyclerView19.setTag(null);
        this.item3RecyclerView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.item3RecyclerView2.setTag(null);
        this.startSocketLayout20 = (LinearLayout) bindings[20];
        this.startSocketLayout20.setTag(null);
        this.divider3 = (android.view.View) bindings[3];
        this.divider3.setTag(null);
        this.batViewLayout4 = (LinearLayout) bindings[4];
        this.batViewLayout4.setTag(null);
        this.batteryViewLayout5 = (LinearLayout) bindings[5];
        this.batteryViewLayout5.setTag(null);
        this.batteryText6 = (TextView) bindings[6];
        this.batteryText6.setTag(null);
        this.batCurrentViewLayout7 = (LinearLayout) bindings[7];
        this.batCurrentViewLayout7.setTag(null);
        this.batCurrentText8 = (TextView) bindings[8];
        this.batCurrentText8.setTag(null);
        this.junLayout9 = (LinearLayout) bindings[9];
        this.junLayout9.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, so views show view-model values even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x8000 alone already satisfies
                // every mask checked in executeBindings, so any pending bits would add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change, since it
            // resets the field to 0 when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only variable this layout accepts; any other id returns false so the caller
        // knows the variable does not belong to this binding.
        if (24 == variableId) {
            setOneFragmentViewModel((OneFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneFragmentViewModel(@Nullable OneFragmentViewModel OneFragmentViewModel) {
        // The reference is stored before the bit is raised, so a pass triggered by the bit always
        // sees the new view model.
        this.mOneFragmentViewModel = OneFragmentViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every mask in executeBindings except the one used only for a
            // full rebind, so a new view model rereads and re-registers every observable.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that the variable with id 24 changed, then asks for a
        // rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable, and
        // slot n sets bit 1<<n. For example, slot 8, the alarm text, sets 0x100. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOneFragmentViewModelGridLayoutManagerCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeOneFragmentViewModelIsConnection((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeOneFragmentViewModelBatteryView((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeOneFragmentViewModelBatCurrentView((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeOneFragmentViewModelIsitem1Data((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeOneFragmentViewModelItemData((androidx.databinding.ObservableList<CellVolItemViewModel>) object, fieldId);
            case 6 :
                return onChangeOneFragmentViewModelIsitemData((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeOneFragmentViewModelItem1Data((androidx.databinding.ObservableList<CellVolItemViewModel>) object, fieldId);
            case 8 :
                return onChangeOneFragmentViewModelSysAlarm((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeOneFragmentViewModelBattery((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeOneFragmentViewModelBatCurrent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeOneFragmentViewModelItem3Data((androidx.databinding.ObservableList<ItemOneViewModel>) object, fieldId);
            case 12 :
                return onChangeOneFragmentViewModelBatView((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeOneFragmentViewModelIsJun((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelGridLayoutManagerCount(androidx.databinding.ObservableField<Integer> OneFragmentViewModelGridLayoutManagerCount, int fieldId) {
        // Only fieldId 0, the whole-value notification, raises the bit and returns true so a
        // rebind is requested; any other property id is ignored. The thirteen handlers below
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelIsConnection(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelIsConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelBatteryView(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelBatteryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelBatCurrentView(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelBatCurrentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelIsitem1Data(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelIsitem1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelItemData(androidx.databinding.ObservableList<CellVolItemViewModel> OneFragmentViewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelIsitemData(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelIsitemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelItem1Data(androidx.databinding.ObservableList<CellVolItemViewModel> OneFragmentViewModelItem1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelSysAlarm(androidx.databinding.ObservableField<String> OneFragmentViewModelSysAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelBattery(androidx.databinding.ObservableField<String> OneFragmentViewModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelBatCurrent(androidx.databinding.ObservableField<String> OneFragmentViewModelBatCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelItem3Data(androidx.databinding.ObservableList<ItemOneViewModel> OneFragmentViewModelItem3Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelBatView(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelBatView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneFragmentViewModelIsJun(androidx.databinding.ObservableField<Boolean> OneFragmentViewModelIsJun, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works on one instance, even
        // if setOneFragmentViewModel runs meanwhile.
        OneFragmentViewModel oneFragmentViewModel = mOneFragmentViewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: count 0, hidden visibility values for the GONE branches, and null texts,
        // commands, bindings and lists.
        int gridLayoutManagerCountValue = 0;
        BindingCommand<Object> startSocket = null;
        BindingCommand<Object> sysAlarmDialog = null;
        int isConnectionVisibility = 0;
        int batteryViewVisibility = 0;
        ItemBinding<CellVolItemViewModel> item1Binding = null;
        ObservableList<CellVolItemViewModel> item1Data = null;
        ItemBinding<CellVolItemViewModel> itemBinding = null;
        ObservableList<CellVolItemViewModel> itemData = null;
        int batCurrentViewVisibility = 0;
        int isitem1DataVisibility = 0;
        int isitemDataVisibility = 0;
        String sysAlarmText = null;
        int sysAlarmLayout12Visibility = 0;
        int sysAlarmLayout10Visibility = 0;
        String batteryText = null;
        ItemBinding<ItemOneViewModel> item3Binding = null;
        ObservableList<ItemOneViewModel> item3Data = null;
        String batCurrentText = null;
        int batViewVisibility = 0;
        int isJunVisibility = 0;

        // 0xffff covers all sixteen bits, so every read phase below is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask is 0xc000 plus the source's own bit. For example, 0xc001 runs this block
            // after a full rebind (0x8000), a new view model (0x4000) or a change of slot 0 (0x1),
            // and skips it for any other change.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<Integer> gridLayoutManagerCount = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.gridLayoutManagerCount
                    gridLayoutManagerCount = oneFragmentViewModel.getGridLayoutManagerCount();
                }
                // Registers a listener on the current observable in slot 0, dropping the one on
                // any earlier instance; passing null simply leaves the slot without a listener.
                updateRegistration(0, gridLayoutManagerCount);
                // safeUnbox turns a missing field or a null value into 0, so the grid count falls
                // back to 0 rather than throwing.
                gridLayoutManagerCountValue = ViewDataBinding.safeUnbox(gridLayoutManagerCount != null ? gridLayoutManagerCount.get() : null);
            }
            // The two commands are read only on a full rebind or a new view model: they are plain
            // values without listeners, so no slot bit can signal a change to them.
            if ((dirtyFlags & 0xc000L) != 0 && oneFragmentViewModel != null) {
                // read OneFragmentViewModel.startSocket
                startSocket = oneFragmentViewModel.getStartSocket();
                // read OneFragmentViewModel.sysAlarmDialog
                sysAlarmDialog = oneFragmentViewModel.getSysAlarmDialog();
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<Boolean> isConnection = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.isConnection
                    isConnection = oneFragmentViewModel.isConnection();
                }
                updateRegistration(1, isConnection);
                // A missing field or a null Boolean counts as false, which gives GONE; the same
                // rule holds for every boolean visibility below.
                boolean isConnectionValue = ViewDataBinding.safeUnbox(isConnection != null ? isConnection.get() : null);
                dirtyFlags |= isConnectionValue ? 0x2000000L : 0x1000000L;
                isConnectionVisibility = isConnectionValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<Boolean> batteryView = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.batteryView
                    batteryView = oneFragmentViewModel.getBatteryView();
                }
                updateRegistration(2, batteryView);
                boolean batteryViewValue = ViewDataBinding.safeUnbox(batteryView != null ? batteryView.get() : null);
                dirtyFlags |= batteryViewValue ? 0x200000000L : 0x100000000L;
                batteryViewVisibility = batteryViewValue ? View.VISIBLE : View.GONE;
            }
            // The item binding and the list are read together because the adapter needs both. Only
            // the list is registered in slot 7, so replacing the ItemBinding alone triggers
            // nothing.
            if ((dirtyFlags & 0xc080L) != 0) {
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.item1Binding
                    item1Binding = oneFragmentViewModel.getItem1Binding();
                    // read OneFragmentViewModel.item1Data
                    item1Data = oneFragmentViewModel.getItem1Data();
                }
                updateRegistration(7, item1Data);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.itemBinding
                    itemBinding = oneFragmentViewModel.getItemBinding();
                    // read OneFragmentViewModel.itemData
                    itemData = oneFragmentViewModel.getItemData();
                }
                // Registering the list in slot 5 makes list changes raise bit 0x20, which sets the
                // adapter for the same list again in the write phase.
                updateRegistration(5, itemData);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<Boolean> batCurrentView = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.batCurrentView
                    batCurrentView = oneFragmentViewModel.getBatCurrentView();
                }
                updateRegistration(3, batCurrentView);
                boolean batCurrentViewValue = ViewDataBinding.safeUnbox(batCurrentView != null ? batCurrentView.get() : null);
                dirtyFlags |= batCurrentViewValue ? 0x80000L : 0x40000L;
                batCurrentViewVisibility = batCurrentViewValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<Boolean> isitem1Data = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.isitem1Data
                    isitem1Data = oneFragmentViewModel.getIsitem1Data();
                }
                updateRegistration(4, isitem1Data);
                boolean isitem1DataValue = ViewDataBinding.safeUnbox(isitem1Data != null ? isitem1Data.get() : null);
                dirtyFlags |= isitem1DataValue ? 0x8000000L : 0x4000000L;
                isitem1DataVisibility = isitem1DataValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<Boolean> isitemData = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.isitemData
                    isitemData = oneFragmentViewModel.getIsitemData();
                }
                updateRegistration(6, isitemData);
                boolean isitemDataValue = ViewDataBinding.safeUnbox(isitemData != null ? isitemData.get() : null);
                dirtyFlags |= isitemDataValue ? 0x800000L : 0x400000L;
                isitemDataVisibility = isitemDataValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> sysAlarm = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.sysAlarm
                    sysAlarm = oneFragmentViewModel.getSysAlarm();
                }
                updateRegistration(8, sysAlarm);
                // With no alarm field the text stays null; TextUtils.equals then compares null to
                // the resource string, which is false, so layout 10 is hidden and layout 12 shown.
                if (sysAlarm != null) {
                    sysAlarmText = sysAlarm.get();
                }
                // the alarm layouts swap depending on whether the alarm text equals @string/two_string_454
                boolean sysAlarmEqualsLayout12 = TextUtils.equals(sysAlarmText, sysAlarmLayout12.getResources().getString(R.string.two_string_454));
                boolean sysAlarmEqualsLayout10 = TextUtils.equals(sysAlarmText, sysAlarmLayout10.getResources().getString(R.string.two_string_454));
                dirtyFlags |= sysAlarmEqualsLayout12 ? 0x80000000L : 0x40000000L;
                dirtyFlags |= sysAlarmEqualsLayout10 ? 0x20000L : 0x10000L;
                // The two results use opposite branches, so exactly one alarm layout is visible. A
                // text equal to the resource string shows layout 10 and hides layout 12; any other
                // text, including null, shows layout 12.
                sysAlarmLayout12Visibility = sysAlarmEqualsLayout12 ? View.GONE : View.VISIBLE;
                sysAlarmLayout10Visibility = sysAlarmEqualsLayout10 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> battery = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.battery
                    battery = oneFragmentViewModel.getBattery();
                }
                updateRegistration(9, battery);
                // A null field leaves batteryText null, which clears the TextView in the write
                // phase instead of keeping the old text.
                if (battery != null) {
                    batteryText = battery.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.item3Binding
                    item3Binding = oneFragmentViewModel.getItem3Binding();
                    // read OneFragmentViewModel.item3Data
                    item3Data = oneFragmentViewModel.getItem3Data();
                }
                // Slot 11 holds the third list; as with the other lists, the ItemBinding is read
                // but not observed.
                updateRegistration(11, item3Data);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> batCurrent = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.batCurrent
                    batCurrent = oneFragmentViewModel.getBatCurrent();
                }
                updateRegistration(10, batCurrent);
                if (batCurrent != null) {
                    batCurrentText = batCurrent.get();
                }
            }
            // The mask 0xd000 is bit 0x1000 (slot 12) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Boolean> batView = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.batView
                    batView = oneFragmentViewModel.getBatView();
                }
                updateRegistration(12, batView);
                boolean batViewValue = ViewDataBinding.safeUnbox(batView != null ? batView.get() : null);
                dirtyFlags |= batViewValue ? 0x20000000L : 0x10000000L;
                batViewVisibility = batViewValue ? View.VISIBLE : View.GONE;
            }
            // The mask 0xe000 is bit 0x2000 (slot 13) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<Boolean> isJun = null;
                if (oneFragmentViewModel != null) {
                    // read OneFragmentViewModel.isJun
                    isJun = oneFragmentViewModel.isJun();
                }
                updateRegistration(13, isJun);
                boolean isJunValue = ViewDataBinding.safeUnbox(isJun != null ? isJun.get() : null);
                dirtyFlags |= isJunValue ? 0x200000L : 0x100000L;
                isJunVisibility = isJunValue ? View.VISIBLE : View.GONE;
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when
        // the value computed for it above is current. The scroll view's visibility follows the
        // connection flag.
        if ((dirtyFlags & 0xc002L) != 0) {
                this.mboundView1.setVisibility(isConnectionVisibility);
        }
        // Both alarm texts get the same string; which of their layouts shows depends on the
        // visibilities computed from the comparison.
        if ((dirtyFlags & 0xc100L) != 0) {
                this.sysAlarmLayout10.setVisibility(sysAlarmLayout10Visibility);
                TextViewBindingAdapter.setText(this.sysAlarmText11, sysAlarmText);
                this.sysAlarmLayout12.setVisibility(sysAlarmLayout12Visibility);
                TextViewBindingAdapter.setText(this.sysAlarmText13, sysAlarmText);
        }
        // Click commands are rebound only when they were reread. Layout 12 gets the alarm dialog
        // command and the socket layout gets the start command; a null view model binds null
        // commands to both.
        if ((dirtyFlags & 0xc000L) != 0) {
                ViewAdapter.onClickCommand(this.sysAlarmLayout12, sysAlarmDialog, false);
                ViewAdapter.onClickCommand(this.startSocketLayout20, startSocket, false);
        }
        // One flag shows or hides all four views of the first list section, its two dividers, its
        // header layout and its RecyclerView, so they always change together.
        if ((dirtyFlags & 0xc040L) != 0) {
                this.divider14.setVisibility(isitemDataVisibility);
                this.itemLayout15.setVisibility(isitemDataVisibility);
                this.itemRecyclerView16.setVisibility(isitemDataVisibility);
                this.divider3.setVisibility(isitemDataVisibility);
        }
        // Runs only on a full rebind because the values are constants. The first two lists get a
        // fixed grid count of 3, while the third list's count comes from the observable in the
        // write step below.
        if ((dirtyFlags & 0x8000L) != 0) {
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.itemRecyclerView16, androidx.databinding.ViewDataBinding.safeUnbox(true));
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.itemRecyclerView16, 3,false);
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.item1RecyclerView19, androidx.databinding.ViewDataBinding.safeUnbox(true));
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.item1RecyclerView19, 3,false);
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.item3RecyclerView2, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        // The adapter is set again each time the list or the view model changes; the other adapter
        // arguments are passed as null.
        if ((dirtyFlags & 0xc020L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView16, itemBinding, itemData, null, null, null, null);
        }
        // The second list section has three views, its divider, its layout and its RecyclerView,
        // all driven by one flag.
        if ((dirtyFlags & 0xc010L) != 0) {
                this.divider17.setVisibility(isitem1DataVisibility);
                this.isitem1Layout18.setVisibility(isitem1DataVisibility);
                this.item1RecyclerView19.setVisibility(isitem1DataVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.item1RecyclerView19, item1Binding, item1Data, null, null, null, null);
        }
        // The third list's adapter follows slot 11 changes and view-model changes, like the other
        // two lists.
        if ((dirtyFlags & 0xc800L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.item3RecyclerView2, item3Binding, item3Data, null, null, null, null);
        }
        // On a full rebind this runs after the orientation call for the same RecyclerView above.
        // For example, with a count field of 4 the third list gets a grid count of 4, and with no
        // field it gets 0.
        if ((dirtyFlags & 0xc001L) != 0) {
                me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.item3RecyclerView2, gridLayoutManagerCountValue, false);
        }
        // Each battery layout has its own flag and mask, so changing one flag leaves the
        // visibility of the other layouts untouched.
        if ((dirtyFlags & 0xd000L) != 0) {
                this.batViewLayout4.setVisibility(batViewVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                this.batteryViewLayout5.setVisibility(batteryViewVisibility);
        }
        // The battery and current texts are independent: slot 9 drives this view and slot 10 the
        // current text below.
        if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryText6, batteryText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                this.batCurrentViewLayout7.setVisibility(batCurrentViewVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batCurrentText8, batCurrentText);
        }
        // The last layout shows only while its flag is true; a null view model or field hides it.
        if ((dirtyFlags & 0xe000L) != 0) {
                this.junLayout9.setVisibility(isJunVisibility);
        }
    }

}

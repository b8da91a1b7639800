/*
 * Concrete binding for fragemnt_monitoring that connects a MonitoringFragemntViewModel's back and
 * add commands to the click handling of ivBack and relativeLayout1. The constructor maps the view
 * tree into an eight-slot array, passes the views up to the base class and marks everything dirty.
 * Setting the model sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the object lock and reapplies both commands when either bit was set.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class FragemntMonitoringBindingImpl extends FragemntMonitoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps a view ID to its slot in the bindings array. Slots 0 to 2 are not in this table and
        // are found by mapBindings some other way.
        sViewsWithIds.put(R.id.recyclerView2, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragemntMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root in 0, ivBack in 1, relativeLayout1 in 2, and
        // the table entries in 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragemntMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three views outside the ID table have their tags cleared once they are mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass runs
        // under the 0x3 mask even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending model bit is dropped, but 0x2
                // alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable ID 22 is accepted, and any other ID returns false without changing state.
        if (22 == variableId) {
            setMonitoringFragemntViewModel((com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitoringFragemntViewModel(@Nullable com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel MonitoringFragemntViewModel) {
        this.mMonitoringFragemntViewModel = MonitoringFragemntViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and it survives until executeBindings clears all
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, since the local field count passed up is 0, so
        // no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel monitoringFragemntViewModel = mMonitoringFragemntViewModel;
        me.frame.mvvm.binding.command.BindingCommand<Object> monitoringFragemntViewModelBackAndroidViewViewOnClickCommandNull = null;
        me.frame.mvvm.binding.command.BindingCommand<Object> monitoringFragemntViewModelAddAndroidViewViewOnClickCommandNull = null;

        // Both commands stay null when the model is null, so clearing the model still reaches the
        // click setup below with null commands.
        if ((dirtyFlags & 0x3L) != 0) {
                if (monitoringFragemntViewModel != null) {
                    // read monitoringFragemntViewModel.back
                    monitoringFragemntViewModelBackAndroidViewViewOnClickCommandNull = monitoringFragemntViewModel.getBack();
                    // read monitoringFragemntViewModel.add
                    monitoringFragemntViewModelAddAndroidViewViewOnClickCommandNull = monitoringFragemntViewModel.getAdd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same 0x3 test is repeated, so the handlers are reapplied whenever the model
            // changed or everything was invalidated.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, monitoringFragemntViewModelBackAndroidViewViewOnClickCommandNull, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeLayout1, monitoringFragemntViewModelAddAndroidViewViewOnClickCommandNull, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitoringFragemntViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

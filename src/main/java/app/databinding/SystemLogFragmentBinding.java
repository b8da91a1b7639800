/*
 * Keeps the system log screen in step with its view model. Observable fields and the item list set
 * visibility, progress, text and the recycler adapter, three commands go to clickable views, and
 * the view model itself goes to the included title bar. Change notices reach onFieldChange, which
 * routes each local field id to a handler that sets one bit in dirtyFlags; setVariable sets the
 * view model bit and invalidateAll sets the full-rebind bit. executeBindings takes and clears the
 * flags, then re-reads, re-registers and writes only the groups whose masks overlap them, and
 * finally runs the title bar's pending bindings. The title bar also shares lifecycle owner,
 * invalidation and pending state with this binding.
 */
package app.databinding;

import androidx.databinding.ObservableList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

import me.frame.mvvm.base.BaseTitleViewModel;

import app.recycler.ListBindingAdapter;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import app.titlebar.TitleBarBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds SystemLogFragmentViewModel fields to the system log layout. Each observable has one dirty
 * bit, and executeBindings reads only the groups whose bits are set.
 */
public final class SystemLogFragmentBinding extends BaseBinding {

    /**
     * Shared by every instance, built once in the static block below and read only by mapBindings
     * in the public constructor.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Holds the two ids that have no binding expression, so mapBindings finds those views by id
     * and places them in slots 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown or removed by the view model's isGong field (bit 0x1).
     */
    public final LinearLayout gongLayout;
    /**
     * Gets its layout setup only on a full rebind, and a new adapter whenever itemData or the view
     * model changes.
     */
    public final RecyclerView recyclerView;
    /**
     * Click target for the log command, set again whenever the view model bit is flagged.
     */
    public final LinearLayout logLayout;
    /**
     * Click target for the upData command.
     */
    public final LinearLayout upDataLayout;
    /**
     * Shown or removed by isUoLog (bit 0x40).
     */
    public final RelativeLayout uoLogLayout;
    /**
     * Click target for the uoLog command, which is a separate value from the isUoLog flag.
     */
    public final TextView uoLogText;
    /**
     * Child binding for the included title bar; it receives this view model as its
     * BaseTitleViewModel and is flushed at the end of every executeBindings.
     */
    public final TitleBarBinding titleBar;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x100. Bits 0x1
     * to 0x40 are local field ids 0 to 6, 0x80 is viewModel, and 0x100 is a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        String includes[] = {
            "layout_title_bar"
        };
        int includeLayouts[] = {
            R.layout.layout_title_bar
        };
        // 12 must match the slot count passed to mapBindings in the constructor. Slot 9 is where
        // the included title bar lands.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, includes, new int[] { 9 }, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_system_log, 10);
        sViewsWithIds.put(R.id.ll_device_ststs, 11);
    }

    // Local field ids of the observed view model fields
    private static final int INDEX_VIEWMODEL_GONG = 0;
    /**
     * Ids 4 to 6 (itemData, resultNum, isUoLog) appear as bare numbers in executeBindings and
     * onFieldChange, so a new constant must not reuse them.
     */
    private static final int INDEX_VIEWMODEL_CURRENT_PROGRESS = 1;
    private static final int INDEX_VIEWMODEL_GONG1 = 2;
    private static final int INDEX_VIEWMODEL_MAX_PROGRESS = 3;
    /**
     * Collects the twelve slot views under rootView, including the included title bar binding and
     * the two id-only views, and hands the array to the private constructor.
     */
    public SystemLogFragmentBinding(final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The slot layout is 0 the root, 1 and 2 the uo log row and its text, 5 to 8 the gong, list,
     * log and upData views, 9 the title bar, and 10 and 11 the id-only layouts.
     */
    private SystemLogFragmentBinding(final View rootView, final Object[] bindings) {
        // Slots 3 and 4 become the inherited imageView (the progress bar) and containerLayout (its
        // text) fields.
        super(null, rootView,
                (ProgressBar) bindings[3],
                ((TextView) bindings[4])
        );
        LinearLayout deviceStatusLayout = (LinearLayout) bindings[11];
        LinearLayout systemLogLayout = (LinearLayout) bindings[10];
        gongLayout = (LinearLayout) bindings[5];
        // Clears the tag that mapBindings matched on, which frees the view's tag; the same is done
        // for every bound view below.
        gongLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[6];
        recyclerView.setTag(null);
        logLayout = (LinearLayout) bindings[7];
        logLayout.setTag(null);
        upDataLayout = (LinearLayout) bindings[8];
        upDataLayout.setTag(null);
        uoLogLayout = (RelativeLayout) bindings[1];
        uoLogLayout.setTag(null);
        uoLogText = (TextView) bindings[2];
        uoLogText.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ((ProgressBar) this.imageView).setTag(null);
        ((TextView) this.containerLayout).setTag(null);
        titleBar = (TitleBarBinding) bindings[9];
        // Registers the title bar as a child binding, so a rebind the title bar requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        // invalidateAll must come after every field is assigned, because it sets the full-rebind
        // bit that makes executeBindings touch all views.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SystemLogFragmentViewModel viewModel;
        int progressBarVisibility;
        String resultNum;
        BindingCommand uoLog;
        int uoLogVisibility;
        int progressBarVisibility3;
        ObservableField gong;
        boolean isGong;
        ObservableField currentProgress;
        ObservableField gong2;
        ObservableField maxProgress;
        boolean isGong2;
        ObservableField uoLog2;
        boolean isGong3;
        ObservableField resultNum2;
        Integer currentProgress2;
        Integer maxProgress2;
        int setProgressValue;
        int integerMaxValue;
        ItemBinding itemBinding;
        ObservableList itemData;
        BaseTitleViewModel barViewModel;
        BindingCommand log6;
        BindingCommand upData;
        // Taking and zeroing the flags in one locked step means a field that changes while views
        // are being written gets rebound on the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The inherited viewModel field is cast here. Every read below is guarded, so a null view
        // model leaves each value at the default assigned just after this line.
        viewModel = (SystemLogFragmentViewModel) this.viewModel;
        uoLog = null;
        progressBarVisibility = 0;
        resultNum = null;
        uoLogVisibility = 0;
        progressBarVisibility3 = 0;
        gong = null;
        isGong = false;
        currentProgress = null;
        gong2 = null;
        maxProgress = null;
        isGong2 = false;
        uoLog2 = null;
        isGong3 = false;
        resultNum2 = null;
        currentProgress2 = null;
        maxProgress2 = null;
        setProgressValue = 0;
        integerMaxValue = 0;
        itemBinding = null;
        itemData = null;
        barViewModel = null;
        log6 = null;
        upData = null;
        // 0x1FF covers all nine bits; when none of them is set, only executeBindingsOn for the
        // title bar does any work.
        if ((dirtyFlags & 0x1FFL) != 0x0L) {
            if ((dirtyFlags & 0x181L) != 0x0L) {
                if (viewModel != null) {
                    gong = viewModel.isGong();
                }
                // Field id 0 must match INDEX_VIEWMODEL_GONG in onFieldChange, or changes are
                // routed to the wrong handler.
                updateRegistration(0, gong);
                // A null field or a null value unboxes to false, so the gong layout stays GONE
                // until the view model supplies true.
                isGong = ViewDataBinding.safeUnbox(gong != null ?
                        (Boolean)gong.get() : null);
                if ((dirtyFlags & 0x181L) != 0x0L) {
                    dirtyFlags |= ((isGong) ? (0x4000L) : (0x2000L));
                }
                progressBarVisibility3 = (isGong) ? (View.VISIBLE) : (View.GONE);
            }
            // The commands and the title bar's view model come from plain getters with no
            // observable, so they refresh only when the view model bit or the full rebind is
            // flagged (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0x0L) {
                if (viewModel != null) {
                    log6 = viewModel.getLog();
                    upData = viewModel.getUpData();
                    uoLog = viewModel.getUoLog();
                    barViewModel = viewModel;
                }
            }
            // Current and max progress are read together because setProgress needs both, so a
            // change in either one (0x2 or 0x8) reads the pair again.
            if ((dirtyFlags & 0x18AL) != 0x0L) {
                if (viewModel != null) {
                    currentProgress = viewModel.getCurrentProgress();
                    maxProgress = viewModel.getMaxProgress();
                }
                // Points the listeners for ids 1 and 3 at the current observables; passing null,
                // as happens with no view model, drops the old listener.
                updateRegistration(1, currentProgress);
                updateRegistration(3, maxProgress);
                currentProgress2 = (currentProgress != null ?
                        (Integer)currentProgress.get() : null);
                maxProgress2 = (maxProgress != null ?
                        (Integer)maxProgress.get() : null);
                // Null progress values become 0, so a missing max reaches setProgress as 0.
                setProgressValue = ViewDataBinding.safeUnbox(currentProgress2);
                integerMaxValue = ViewDataBinding.safeUnbox(maxProgress2);
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                if (viewModel != null) {
                    gong2 = viewModel.getGong();
                }
                updateRegistration(2, gong2);
                isGong2 = ViewDataBinding.safeUnbox(gong2 != null ?
                        (Boolean)gong2.get() : null);
                if ((dirtyFlags & 0x184L) != 0x0L) {
                    dirtyFlags |= ((isGong2) ? (0x1000L) : (0x800L));
                }
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout when the
                // getGong value is false.
                progressBarVisibility = (isGong2) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            // The adapter needs both the item binding and the list, so both are read again when
            // the list reports a change (0x10).
            if ((dirtyFlags & 0x190L) != 0x0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    itemData = viewModel.getItemData();
                }
                // Field id 4 must match case 4 in onFieldChange.
                updateRegistration(4, itemData);
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                if (viewModel != null) {
                    resultNum2 = viewModel.getResultNum();
                }
                updateRegistration(5, resultNum2);
                // A null field leaves resultNum null, and setText receives that null.
                resultNum = (resultNum2 != null ? (String)resultNum2.get()
                        : null);
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                if (viewModel != null) {
                    uoLog2 = viewModel.isUoLog();
                }
                updateRegistration(6, uoLog2);
                isGong3 = ViewDataBinding.safeUnbox(uoLog2 != null ? (Boolean)
                        uoLog2.get() : null);
                if ((dirtyFlags & 0x1C0L) != 0x0L) {
                    dirtyFlags |= ((isGong3) ? (0x0400L) : (0x0200L));
                }
                // The uo log row is GONE whenever isUoLog is false or null.
                uoLogVisibility = (isGong3) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // With no view model, null commands and a null title bar view model are passed on here.
        if ((dirtyFlags & 0x180L) != 0x0L) {
            this.titleBar.setViewModel(barViewModel);
            AppUtils.throttleClicks(this.uoLogText, uoLog);
            AppUtils.throttleClicks(this.logLayout, log6);
            AppUtils.throttleClicks(this.upDataLayout, upData);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            this.uoLogLayout.setVisibility(uoLogVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            this.gongLayout.setVisibility(progressBarVisibility3);
        }
        // Only the full-rebind bit triggers this, and a view model change does not, so the layout
        // setup runs once after each invalidateAll.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            ListBindingAdapter.setupRecyclerView(this.recyclerView);
            ListBindingAdapter.setLayoutOrientation(this.recyclerView, 1);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            // With no view model, this is called with a null item binding and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemData, null, null, null, null);
        }
        // The progress bar and its text share the single visibility derived from getGong.
        if ((dirtyFlags & 0x184L) != 0x0L) {
            ((ProgressBar) this.imageView).setVisibility(progressBarVisibility);
            ((TextView) this.containerLayout).setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x18AL) != 0x0L) {
            // Max comes before current: a max of 100 and a current of 40 arrive as (100, 40).
            BindingAdapters.setProgress((ProgressBar) this.imageView,
                    integerMaxValue, setProgressValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            BindingAdapters.setText((TextView) this.containerLayout, resultNum);
        }
        // Runs on every pass, so the title bar's own pending changes are flushed even when this
        // binding had no dirty bits.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int observableClass) {
        switch (localFieldId) {
            case INDEX_VIEWMODEL_GONG :
                return onChangeViewmodelGong((ObservableField) object, observableClass);
            case INDEX_VIEWMODEL_CURRENT_PROGRESS :
                return onChangeViewmodelCurrentProgress((ObservableField) object, observableClass);
            case INDEX_VIEWMODEL_GONG1 :
                return onChangeViewmodelGong1((ObservableField) object, observableClass);
            case INDEX_VIEWMODEL_MAX_PROGRESS :
                return onChangeViewmodelMaxProgress(
                        (ObservableField) object,
                        observableClass
                );
            case 4 :
                return onChangeViewmodelItemData((ObservableList) object, observableClass);
            case 5 :
                return onChangeViewmodelResultNum((ObservableField) object, observableClass);
            case 6 :
                return onChangeViewmodelIsUoLog((ObservableField) object, observableClass);
        }
        return false;
    }

    /**
     * Each handler below follows the same rule: property id 0 sets the bit 1 << local field id
     * (here 0x1; id 5 sets 32) and returns true, and any other property id returns false with the
     * flags unchanged.
     */
    private boolean onChangeViewmodelGong(ObservableField viewModelGong, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCurrentProgress(ObservableField viewModelCurrentProgress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelGong1(ObservableField viewModelGong1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelMaxProgress(ObservableField viewModelMaxProgress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelItemData(ObservableList viewModelItemData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelResultNum(ObservableField viewModelResultNum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsUoLog(ObservableField viewModelIsUoLog, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            this.viewModel = (SystemLogFragmentViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            notifyPropertyChanged(34);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the monitoring fragment layout to a MonitoringFragemntViewModel, wiring three click
 * commands, an edit-text label and a one-column recycler list. A change arrives through
 * setVariable (the view model) or onFieldChange (the observed list and text field). Each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then copies and clears the bits and
 * refreshes only the views those bits cover. Bit 0x1 is the item list, 0x2 the edit text, 0x4 the
 * view model and 0x8 a full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ListBindingAdapter;
import me.frame.mvvm.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.room.BindingAdapters;
import app.util2.AppUtils;

import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

public final class MonitoringFragmentBinding extends MonitoringBaseBinding {
    /**
     * Maps view ids to slots 5 to 8 of the nine-slot array that mapBindings fills; those slots are
     * located but not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mboundView3;
    /**
     * Pending-change bits; after construction they are set and cleared under this object's lock.
     */
    public long mDirtyFlags;
    public final RecyclerView mboundView4;
    static {
        sViewsWithIds.put(2131296805, 5);
        sViewsWithIds.put(2131296996, 6);
        sViewsWithIds.put(2131296944, 7);
        sViewsWithIds.put(2131296945, 8);
    }

    public MonitoringFragmentBinding(final View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    /**
     * Array slots 0 to 4 are the root, the add icon, the container, the label and the list,
     * matching the casts below.
     */
    private MonitoringFragmentBinding(final View view2, final Object[] array) {
        super(null, view2, (AppCompatImageView) array[1], (RelativeLayout) array[2]);
        // invalidateAll at the end of the constructor replaces this with only the full-refresh bit
        // 0x8.
        mDirtyFlags = -1L;
        this.add.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.mboundView3 = (TextView) array[3];
        this.mboundView3.setTag(null);
        (this.mboundView4 = (RecyclerView) array[4]).setTag(null);
        this.container.setTag(null);
        setRootTag(view2);
        this.invalidateAll();
    }

    /**
     * Handler for listener slot 0; returning true tells the base class to schedule a rebind, and
     * any fieldId other than 0 is ignored.
     */
    private boolean onChangeItemData(final ObservableList list, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Handler for slot 1; bit 0x2 falls inside mask 0xE, so it leads to a label text update.
     */
    private boolean onChangeViewModelEditTv(final ObservableField observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a change that lands during this pass as a
            // fresh bit for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final MonitoringFragemntViewModel viewModel = ViewModel;
        String get = null;
        BindingCommand add;
        ItemBinding itemBinding;
        BindingCommand edit;
        BindingCommand back = null;
        ObservableList obj;
        // The masks below name the bits each value depends on: 0xC (view model or full refresh)
        // for the commands, 0xD adds the list bit for the list and item binding, and 0xE adds the
        // text bit for the label.
        if ((0xFL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0xCL) != 0L && viewModel != null) {
                edit = viewModel.getEdit();
                add = viewModel.getAdd();
                back = viewModel.getBack();
            } else {
                edit = null;
                add = null;
                back = null;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                if (viewModel != null) {
                    obj = viewModel.getItemData();
                    itemBinding = viewModel.getItemBinding();
                } else {
                    obj = null;
                    itemBinding = null;
                }
                // Re-points slot 0 at the current list, or clears it when there is none, so later
                // list changes reach onChangeItemData.
                updateRegistration(0, obj);
            } else {
                obj = null;
                itemBinding = null;
            }
            if ((mDirtyFlags & 0xEL) != 0L) {
                final ObservableField<String> obj2;
                if (viewModel != null) {
                    obj2 = viewModel.getEditTv();
                } else {
                    obj2 = null;
                }
                updateRegistration(1, obj2);
                if (obj2 != null) {
                    get = obj2.get();
                }
            }
        } else {
            get = null;
            obj = null;
            itemBinding = null;
            edit = null;
            add = null;
        }

        // Example: with flags 0x2 alone, this block and both list blocks are skipped and only the
        // label text is set.
        if ((mDirtyFlags & 0xC) != 0L) {
            AppUtils.throttleClicks(this.add, back);
            AppUtils.throttleClicks(this.mboundView3, edit);
            AppUtils.throttleClicks(this.container, add);
        }
        if ((mDirtyFlags & 0xE) != 0L) {
            BindingAdapters.setText(this.mboundView3, get);
        }
        // Only a full refresh sets up the recycler view and its single-column span; a new view
        // model or new data does not.
        if ((0x8L & mDirtyFlags) != 0L) {
            ListBindingAdapter.setupRecyclerView(this.mboundView4);
            ListBindingAdapter.setSpanCount(this.mboundView4, 1);
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemBinding, obj, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; bit 0x8 is in every mask in
            // executeBindings, so the next pass refreshes everything.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0:
                return this.onChangeItemData((ObservableList) o, n2);
            case 1:
                return this.onChangeViewModelEditTv((ObservableField) o, n2);
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object o) {
        // Only variable id 28 is accepted. It sets bit 0x4, which refreshes the commands, the list
        // and the text but not the recycler setup.
        if (i == 28) {
            this.ViewModel = (MonitoringFragemntViewModel) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
            return true;
        }
        return false;
    }
}

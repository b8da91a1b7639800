package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the failed-list screen. Bits: 0x1 itemData, 0x2 the viewModel variable, 0x4 full rebind,
 * set only by invalidateAll.
 */
public final class FailedListActivityBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public final RecyclerView recyclerView;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 0 to 3. This slot and the 4 passed to mapBindings must stay
        // in step.
        sViewsWithIds.put(R.id.linearLayout3, 3);
    }

    public FailedListActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FailedListActivityBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0]);
        // type check of a bound view that has no field here
        LinearLayout headerLayout = (LinearLayout) bindings[3];
        ((AppCompatImageView) this.imageView).setTag(null);
        ((LinearLayout) this.containerLayout).setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. Every mask in executeBindings contains 0x4, so a full
            // rebind refreshes everything.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel is declared in BaseBinding as BaseViewModel, and executeBindings casts it
            // back. A value of another type throws ClassCastException here, before it is stored.
            case 11:
                this.viewModel = (FalieListActivityViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                notifyPropertyChanged(11);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemData((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemData(ObservableList viewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FalieListActivityViewModel viewModel = (FalieListActivityViewModel) this.viewModel;
        BindingCommand viewModelBack = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItemData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelItemData);
            }
            // The back command is re-read only on view-model change or full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.getBack();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The cast holds because the constructor passes an AppCompatImageView as imageView.
            AppUtils.throttleClicks((AppCompatImageView) this.imageView, viewModelBack);
        }
        if ((dirtyFlags & 0x4L) != 0) {


            ListBindingAdapter.setupRecyclerView(this.recyclerView);


            ListBindingAdapter.setLayoutOrientation(this.recyclerView, LinearLayoutManager.VERTICAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemData, null, null, null, null);
        }
    }

}

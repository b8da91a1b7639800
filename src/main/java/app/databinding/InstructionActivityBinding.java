/*
 * Binds a layout to an InstructionActivityViewModel: the content observable fills the inherited
 * textView, and the aaa command becomes the click action of actionLayout. Changes only set bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, reregisters
 * content at slot 0 and updates only what the bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.InstructionActivityViewModel;

import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the instruction screen. Bits: 0x1 content, 0x2 the viewModel variable, 0x4 full rebind,
 * set only by invalidateAll.
 */
public final class InstructionActivityBinding extends InstructionBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout actionLayout;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 0 to 3. This slot and the 4 passed to mapBindings must stay
        // in step.
        sViewsWithIds.put(R.id.title, 3);
    }

    public InstructionActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 1 goes to the base class as textView. Slot 0 is the root layout, and slot 2 is the
     * clickable action layout.
     */
    private InstructionActivityBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        // type check of a bound view that has no field here
        TextView titleView = (TextView) bindings[3];
        this.textView.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        actionLayout = (LinearLayout) bindings[2];
        actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, dropping any pending bits. Nothing is lost, because 0x4 is in both masks, 0x7
     * and 0x6, so a full rebind redoes the text and the click binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only variable id 13 is accepted. A value of another type throws ClassCastException in the
     * cast, before it is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 13:
                this.viewModel = (InstructionActivityViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                notifyPropertyChanged(13);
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
                return onChangeViewModelContent((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField.set sends, marks content dirty.
     * Other property ids return false, so no rebind follows.
     */
    private boolean onChangeViewModelContent(ObservableField viewModelContent, int fieldId) {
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
        // The base class already declares viewModel as InstructionActivityViewModel, so no cast is
        // needed, unlike bindings whose field is a BaseViewModel.
        final InstructionActivityViewModel viewModel = this.viewModel;
        String viewModelContentGet = null;
        BindingCommand viewModelAaa = null;
        ObservableField viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Worked example: content.set leaves 0x1. 0x1 & 0x7 reruns this read and the setText
            // below, while 0x1 & 0x6 is zero, so the click binding is skipped.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelContent);


                // A null view model or null observable leaves viewModelContentGet null, and that
                // null is what setText receives.
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = (String) viewModelContent.get();
                }
            }
            // getAaa is a plain getter and is not observed, so it is reread only for a new view
            // model (0x2) or a full rebind (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aaa
                    viewModelAaa = viewModel.getAaa();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            AppUtils.throttleClicks(this.actionLayout, viewModelAaa);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setText(this.textView, viewModelContentGet);
        }
    }

}

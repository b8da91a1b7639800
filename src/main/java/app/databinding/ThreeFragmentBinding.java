/*
 * Keeps the fragment's views in step with ThreeFragmentViewModel. Three Boolean fields set the
 * visibility of the connection layout, the password layout and the quick list with its label, and
 * an observable list feeds the item list's adapter. Field changes reach onFieldChange, whose
 * handlers set one bit per field; setVariable sets the view model bit and invalidateAll the
 * full-rebind bit. executeBindings takes and clears those bits, re-reads only the groups their
 * masks touch, re-registers listeners on the fields it reads, and writes the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

public final class ThreeFragmentBinding extends AbstractThreeFragmentBinding  {

    /**
     * Hidden while isConnection is true, and visible when it is false or null.
     */
    public final LinearLayout connectionLayout;
    /**
     * Hidden while isEdtPassword is true, and visible when it is false or null.
     */
    public final LinearLayout passwordLayout;
    /**
     * Shown together with quickList only while quick is true.
     */
    public final TextView quickText;
    /**
     * Bits 0x1 to 0x8 are quick, itemDatas, edtPassword and isConnection, 0x10 is viewModel, and
     * 0x20 is a full rebind. Everything starts set until the constructor's invalidateAll narrows it
     * to 0x20.
     */
    public long dirtyFlags = -1L;

    // Local field ids of the observed view model fields.
    private static final int INDEX_VIEWMODEL_QUICK = 0;
    private static final int INDEX_VIEWMODEL_ITEM_DATAS = 1;
    private static final int INDEX_VIEWMODEL_EDT_PASSWORD = 2;
    private static final int INDEX_VIEWMODEL_IS_CONNECTION = 3;
    /**
     * Collects six slot views from rootView; there are no included layouts and no id-only views.
     */
    public ThreeFragmentBinding(final View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, null));
    }

    /**
     * Slots 2 and 5 become the inherited itemList and quickList. Slots 0, 1, 3 and 4 are the root,
     * connection, password and quick text views.
     */
    private ThreeFragmentBinding(final View rootView, final Object[] bindings) {
        super(null, rootView,
                ((RecyclerView) bindings[2]),
                ((RecyclerView) bindings[5])
        );
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings matched, which leaves each bound view's tag free.
        rootLayout.setTag(null);
        connectionLayout = (LinearLayout) bindings[1];
        connectionLayout.setTag(null);
        passwordLayout = (LinearLayout) bindings[3];
        passwordLayout.setTag(null);
        quickText = (TextView) bindings[4];
        quickText.setTag(null);
        this.itemList.setTag(null);
        this.quickList.setTag(null);
        setRootTag(rootView);
        // Leaves dirtyFlags at 0x20 and schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ThreeFragmentViewModel viewModel;
        ObservableArrayList itemDatas;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        int connectionVisibility;
        int passwordVisibility;
        int quickTextVisibility;
        ObservableField connection;
        boolean isConnection;
        ObservableField edtPassword;
        boolean isEdtPassword;
        ObservableField quick;
        boolean isQuick;

        // Snapshot and clear under the lock, so notices that arrive during executeBindings set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With no view model, every observable stays null and unboxes to false, so the connection
        // and password layouts end up VISIBLE and the quick views GONE.
        viewModel = this.viewModel;
        itemDatas = null;
        itemBinding = null;
        connectionVisibility = 0;
        passwordVisibility = 0;
        quickTextVisibility = 0;
        connection = null;
        isConnection = false;
        edtPassword = null;
        isEdtPassword = false;
        quick = null;
        isQuick = false;

        // 0x3f covers all six bits; when none is set, nothing is written.
        if ((dirtyFlags & 0x3fL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (viewModel != null) {
                    quick = viewModel.getQuick();
                }
                // Field ids 0 to 3 passed here must match the cases in onFieldChange.
                updateRegistration(0, quick);
                isQuick = ViewDataBinding.safeUnbox(quick != null ?
                        (Boolean)quick.get() : null);
                if ((dirtyFlags & 0x31L) != 0x0L) {
                    dirtyFlags |= ((isQuick) ? (0x800L) : (0x400L));
                }
                quickTextVisibility = (isQuick) ? (View.VISIBLE) : (View.GONE);
            }
            // The item binding and the list are read together because setAdapter takes both.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    itemDatas = viewModel.getItemDatas();
                    itemBinding = viewModel.getItemBindingS();
                }
                // Only the list is observed, so a new item binding is picked up only when the view
                // model bit or the full rebind is set.
                updateRegistration(1, itemDatas);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    edtPassword = viewModel.isEdtPassword();
                }
                updateRegistration(2, edtPassword);
                isEdtPassword = ViewDataBinding.safeUnbox(edtPassword != null ?
                        (Boolean)edtPassword.get() : null);
                if ((dirtyFlags & 0x34L) != 0x0L) {
                    dirtyFlags |= ((isEdtPassword) ? (0x200L) : (0x100L));
                }
                // The value is inverted: a true isEdtPassword hides the password layout.
                passwordVisibility = (isEdtPassword) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (viewModel != null) {
                    connection = viewModel.isConnection();
                }
                updateRegistration(3, connection);
                isConnection = ViewDataBinding.safeUnbox(connection != null ?
                        (Boolean)connection.get() : null);
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    dirtyFlags |= ((isConnection) ? (0x80L) : (0x40L));
                }
                // The value is also inverted: a true isConnection hides the connection layout,
                // while false or null keeps it VISIBLE.
                connectionVisibility = (isConnection) ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.connectionLayout.setVisibility(connectionVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.passwordLayout.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // Both quick views share one visibility value.
            this.quickList.setVisibility(quickTextVisibility);
            this.quickText.setVisibility(quickTextVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // With no view model, this passes a null binding and a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBinding,
                    itemDatas, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone makes executeBindings read every value.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        switch (localFieldId) {
            case INDEX_VIEWMODEL_QUICK :
                return onChangeViewmodelQuick((ObservableField) object, mask);
            case INDEX_VIEWMODEL_ITEM_DATAS :
                return onChangeViewmodelItemDatas((ObservableArrayList) object, mask);
            case INDEX_VIEWMODEL_EDT_PASSWORD :
                return onChangeViewmodelEdtPassword((ObservableField) object, mask);
            case INDEX_VIEWMODEL_IS_CONNECTION :
                return onChangeViewmodelIsConnection((ObservableField) object, mask);
            default :
                break;
        }
        return false;
    }

    /**
     * Every handler sets 1 << its field id (quick 0x1, itemDatas 0x2, edtPassword 0x4,
     * isConnection 0x8) and returns true, but only for property id 0. Any other property id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewmodelQuick(ObservableField viewModelQuick, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default :
                break;
        }
        return false;
    }

    private boolean onChangeViewmodelItemDatas(ObservableArrayList viewModelItemDatas, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default :
                break;
        }
        return false;
    }

    private boolean onChangeViewmodelEdtPassword(ObservableField viewModelEdtPassword, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default :
                break;
        }
        return false;
    }

    private boolean onChangeViewmodelIsConnection(ObservableField viewModelIsConnection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 sets viewModel. Its bit 0x10 is in every group mask in executeBindings, so all
        // values are reloaded.
        if (35 == variableId) {
            this.viewModel = (ThreeFragmentViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

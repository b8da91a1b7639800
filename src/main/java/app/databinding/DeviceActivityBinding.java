/*
 * Binds a layout of fifteen mapped views to a DeviceActivityViewModel. The public constructor lets
 * mapBindings collect the views, hands six of them to DeviceActivityBindingBase, keeps the rest as
 * fields, then requests a full rebind. Observable callbacks and setVariable only OR bits into
 * dirtyFlags under the object's lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, rereads and reregisters the selected observables, then pushes visibility,
 * click commands, refresh-layout state, the list adapter and the title text to the views. The slot
 * numbers given to updateRegistration must match the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import rx.action.ActionConsumer;
import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.refresh.SmartRefreshLayoutBindingAdapter;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the device screen to a DeviceActivityViewModel. Each observed input owns one bit of
 * dirtyFlags: 0x1 isSearch, 0x2 locationPermission, 0x4 isNoMore, 0x8 isRefreshFinish, 0x10
 * isLoadmoreFinish, 0x20 cameraPermission, 0x40 title, 0x80 loading, 0x100 itemData, 0x200 the
 * viewModel variable and 0x400 full rebind. executeBindings reads and clears the bits, then updates
 * only the views whose bits were set.
 */
public final class DeviceActivityBinding extends DeviceActivityBindingBase {
    /**
     * Lists only views that carry no binding expression. mapBindings finds the other bound views
     * through their tags and places them in the same array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Views passed to the super call land in inherited fields such as iconImage, container,
     * refreshLayout and titleText. These eight fields hold the remaining bound views.
     */
    public final LinearLayout locationPermissionLayout;
    public final LinearLayout cameraPermissionLayout;
    public final ImageView searchView;
    public final RecyclerView recyclerView;
    public final LinearLayout stopBleLayout;
    public final LinearLayout toCodeLayout;
    public final LinearLayout toDuojiLayout;
    public final RelativeLayout loadingLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x400 before
     * the first binding pass.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 12 to 14 join the positions used by the constructor, which reads bindings[0]
        // through bindings[14]. These slot numbers and the 15 passed to mapBindings must stay in
        // step, or the casts below index past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.textInputEditText, 13);
        sViewsWithIds.put(R.id.spin_kit, 14);
    }

    /**
     * The work is split across two constructors so the mapped array can be built before super
     * runs, since Java allows no statements ahead of the super call.
     */
    public DeviceActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private DeviceActivityBinding(View root, Object[] bindings) {
        // Slots 14, 1, 0, 4, 13 and 2 go to the base class in its parameter order. Each cast
        // throws ClassCastException if the layout places a different view type in that slot.
        super(null, root, (AVLoadingIndicatorView) bindings[14],
                (AppCompatImageView) bindings[1], (LinearLayout) bindings[0],
                (SmartRefreshLayout) bindings[4], (TextInputEditText) bindings[13],
                (TextView) bindings[2]);
        // type check of a bound view that has no field here
        LinearLayout headerLayout = (LinearLayout) bindings[12];
        // Each bound view has its tag cleared once it is mapped. The root gets the binding
        // attached through setRootTag further down.
        this.iconImage.setTag(null);
        this.container.setTag(null);
        // Slots 10 and 11 hold the two permission layouts. Their visibility follows the
        // locationPermission and cameraPermission observables.
        locationPermissionLayout = (LinearLayout) bindings[10];
        locationPermissionLayout.setTag(null);
        cameraPermissionLayout = (LinearLayout) bindings[11];
        cameraPermissionLayout.setTag(null);
        // searchView receives the delete command as its click action, and it is hidden whenever
        // isSearch reads false.
        searchView = (ImageView) bindings[3];
        searchView.setTag(null);
        recyclerView = (RecyclerView) bindings[5];
        recyclerView.setTag(null);
        stopBleLayout = (LinearLayout) bindings[6];
        stopBleLayout.setTag(null);
        toCodeLayout = (LinearLayout) bindings[7];
        toCodeLayout.setTag(null);
        toDuojiLayout = (LinearLayout) bindings[8];
        toDuojiLayout.setTag(null);
        loadingLayout = (RelativeLayout) bindings[9];
        loadingLayout.setTag(null);
        refreshLayout.setTag(null);
        titleText.setTag(null);
        // invalidateAll comes after every view field is assigned, because the full rebind it
        // requests makes executeBindings dereference all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because 0x400 is
     * part of every mask executeBindings tests, so the next pass rereads every observable and
     * repeats every view update. requestRebind runs outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400;
        }
        requestRebind();
    }

    /**
     * After construction only bits 0x1 through 0x400 are ever stored. The higher bits that
     * executeBindings sets live in its local copy, so this returns false right after a pass unless
     * a change arrived during it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Variable id 9 is the only one accepted; any other id returns false. A value of the wrong
     * type throws ClassCastException in the cast, before anything is stored. Bit 0x200 appears in
     * every mask except the 0x400-only one, so a new view model rereads and reregisters all nine
     * observables, and updateRegistration drops the listeners on the old ones.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9:
                this.viewModel = (DeviceActivityViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x200;
                }
                notifyPropertyChanged(9);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 through 8, and
     * any other slot returns false. A true result makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSearch((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLocationPermission((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsNoMore((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsRefreshFinish((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelIsLoadmoreFinish((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelCameraPermission((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelItemData((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object id that ObservableField sends when set is called. Any other
     * property id is ignored and returns false, so no rebind follows from it.
     */
    private boolean onChangeViewModelIsSearch(ObservableField viewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocationPermission(ObservableField viewModelLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNoMore(ObservableField viewModelIsNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshFinish(ObservableField viewModelIsRefreshFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadmoreFinish(ObservableField viewModelIsLoadmoreFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCameraPermission(ObservableField viewModelCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * List changes of every kind reach this method with fieldId 0, so any insert, removal or
     * replacement sets 0x100 and reruns setAdapter.
     */
    private boolean onChangeViewModelItemData(ObservableList viewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: a set on isLoadmoreFinish leaves 0x10. The value 0x10 matches 0x7ff, only
     * the 0x610 read block runs, and only the 0x610 apply block runs, so finishLoadmoreCommand is
     * the single view call made.
     */
    @Override
    public final void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass, instead of being wiped by this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one view model even if
        // setVariable runs meanwhile. When it is null, every read below falls back to null, or to
        // false through safeUnbox.
        final DeviceActivityViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        boolean viewModelIsSearchGet = false;
        BindingCommand viewModelStopBle = null;
        boolean viewModelIsNoMoreGet2 = false;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelDelete = null;
        int viewModelCameraPermissionGetViewVISIBLEViewGONE = 0;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsRefreshFinishGet3 = false;
        boolean viewModelIsLoadmoreFinishGet4 = false;
        int viewModelLocationPermissionGetViewVISIBLEViewGONE = 0;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelToDuoji = null;
        ObservableList viewModelItemData = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelToCode = null;
        int isSearchViewModelSearchViewGone = 0;
        boolean viewModelLocationPermissionGet = false;
        boolean viewModelCameraPermissionGet = false;
        boolean viewModelLoadingGet = false;

        ObservableField viewModelIsSearch;
        // 0x7ff covers every stored bit, so all the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch();
                } else {
                    viewModelIsSearch = null;
                }
                // Slot 0 is registered even when the observable is null. It must match case 0 in
                // onFieldChange.
                updateRegistration(0, viewModelIsSearch);


                // read viewModel.isSearch.get()
                viewModelIsSearchGet = ViewDataBinding.safeUnbox(viewModelIsSearch != null ? (Boolean) viewModelIsSearch.get() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelIsSearchGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


            }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField viewModelLocationPermission;
                if (viewModel != null) {
                    // read viewModel.locationPermission
                    viewModelLocationPermission = viewModel.getLocationPermission();
                } else {
                    viewModelLocationPermission = null;
                }
                updateRegistration(1, viewModelLocationPermission);


                // read viewModel.locationPermission.get()
                viewModelLocationPermissionGet = ViewDataBinding.safeUnbox(viewModelLocationPermission != null
                        ? (Boolean) viewModelLocationPermission.get() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelLocationPermissionGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


            }

            // These commands are plain getters and are not observed, so they are reread only for a
            // new view model (0x200) or a full rebind (0x400). With a null view model they remain
            // null and are passed on as null.
            if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stopBle
                    viewModelStopBle = viewModel.getStopBle();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.delete
                    viewModelDelete = viewModel.getDelete();
                    // read viewModel.toDuoji
                    viewModelToDuoji = viewModel.getToDuoji();
                    // read viewModel.back
                    viewModelBack = viewModel.getBack();
                    // read viewModel.toCode
                    viewModelToCode = viewModel.getToCode();
                }
            }

            // isNoMore, isRefreshFinish and isLoadmoreFinish each have their own read block and
            // their own apply block. A change to one of them therefore does not reissue the
            // commands for the other two.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField viewModelIsNoMore;
                if (viewModel != null) {
                    // read viewModel.isNoMore
                    viewModelIsNoMore = viewModel.isNoMore();
                } else {
                    viewModelIsNoMore = null;
                }
                updateRegistration(2, viewModelIsNoMore);


                // read viewModel.isNoMore.get()
                viewModelIsNoMoreGet2 = ViewDataBinding.safeUnbox(viewModelIsNoMore != null ? (Boolean) viewModelIsNoMore.get() : null);
            }

            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField viewModelIsRefreshFinish;
                if (viewModel != null) {
                    // read viewModel.isRefreshFinish
                    viewModelIsRefreshFinish = viewModel.isRefreshFinish();
                } else {
                    viewModelIsRefreshFinish = null;
                }
                updateRegistration(3, viewModelIsRefreshFinish);


                // read viewModel.isRefreshFinish.get()
                viewModelIsRefreshFinishGet3 = ViewDataBinding.safeUnbox(viewModelIsRefreshFinish != null
                        ? (Boolean) viewModelIsRefreshFinish.get() : null);
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField viewModelIsLoadmoreFinish;
                if (viewModel != null) {
                    // read viewModel.isLoadmoreFinish
                    viewModelIsLoadmoreFinish = viewModel.isLoadmoreFinish();
                } else {
                    viewModelIsLoadmoreFinish = null;
                }
                updateRegistration(4, viewModelIsLoadmoreFinish);


                // read viewModel.isLoadmoreFinish.get()
                viewModelIsLoadmoreFinishGet4 = ViewDataBinding.safeUnbox(viewModelIsLoadmoreFinish != null
                        ? (Boolean) viewModelIsLoadmoreFinish.get() : null);
            }

            // Mask 0x700 rereads itemBinding together with itemData, so a list edit (0x100) also
            // hands the current itemBinding to setAdapter. With a null view model, slot 8 is
            // registered with null, which removes the listener on the previous list.
            if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // Item data uses the ObservableList overload of updateRegistration at slot 8,
                // matching the ObservableList cast in onFieldChange case 8.
                updateRegistration(8, viewModelItemData);
            }

            // safeUnbox turns a null view model or a null value into false, which maps to
            // View.GONE; only true gives View.VISIBLE.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField viewModelCameraPermission;
                if (viewModel != null) {
                    // read viewModel.cameraPermission
                    viewModelCameraPermission = viewModel.getCameraPermission();
                } else {
                    viewModelCameraPermission = null;
                }
                updateRegistration(5, viewModelCameraPermission);


                // read viewModel.cameraPermission.get()
                viewModelCameraPermissionGet = ViewDataBinding.safeUnbox(viewModelCameraPermission != null
                        ? (Boolean) viewModelCameraPermission.get() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelCameraPermissionGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.cameraPermission.get() ? View.VISIBLE : View.GONE
                viewModelCameraPermissionGetViewVISIBLEViewGONE = viewModelCameraPermissionGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(6, viewModelTitle);


                // The title is a String and is not unboxed. A null observable or a null view model
                // leaves it null, and setText receives that null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(7, viewModelLoading);


                // read viewModel.loading.get()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }

            // Uses viewModelIsSearchGet saved by the first read block. That block shares the mask
            // 0x601, so whenever this line runs the value was read in the same pass.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.isSearch.get() ? View.VISIBLE : View.GONE
                isSearchViewModelSearchViewGone = viewModelIsSearchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.locationPermission.get() ? View.VISIBLE : View.GONE
                viewModelLocationPermissionGetViewVISIBLEViewGONE = viewModelLocationPermissionGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // The back command goes to the inherited iconImage, and delete goes to searchView. All
            // five click bindings are redone together, only for a new view model or a full rebind.
            AppUtils.throttleClicks(iconImage, viewModelBack);
            AppUtils.throttleClicks(searchView, viewModelDelete);
            AppUtils.throttleClicks(stopBleLayout, viewModelStopBle);
            AppUtils.throttleClicks(toCodeLayout, viewModelToCode);
            AppUtils.throttleClicks(toDuojiLayout, viewModelToDuoji);
            // The refresh listener wraps refreshCommand in an ActionConsumer and is set only when
            // the inherited refreshLayout is non-null.
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new ActionConsumer(viewModelRefreshCommand));
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.locationPermissionLayout.setVisibility(viewModelLocationPermissionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.cameraPermissionLayout.setVisibility(viewModelCameraPermissionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.searchView.setVisibility(isSearchViewModelSearchViewGone);
        }
        // Runs only when invalidateAll has set 0x400; setVariable and the change handlers never set
        // that bit. It sits before the 0x700 block, so on the first pass the list is configured
        // before items are handed to it.
        if ((dirtyFlags & 0x400L) != 0) {


            // Setup and vertical orientation run only on a full rebind; a new view model (0x200)
            // does not repeat them.
            ListBindingAdapter.setupRecyclerView(this.recyclerView);


            ListBindingAdapter.setLayoutOrientation(this.recyclerView, LinearLayoutManager.VERTICAL);

            // The header and footer calls likewise run only on a full rebind, which the
            // constructor requests once through invalidateAll.
            SmartRefreshLayoutBindingAdapter.onRefreshHeader(this.refreshLayout);
            SmartRefreshLayoutBindingAdapter.onRefreshFooter(this.refreshLayout);
            SmartRefreshLayoutBindingAdapter.onLoadMoreFooter(this.refreshLayout);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The four trailing nulls leave the library's optional adapter arguments unset. The
            // call gets whatever itemBinding and itemData the 0x700 block produced, which are null
            // when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemData, null, null, null, null);
        }
        // loadingLayout is visible only while loading reads true. A null view model or a null
        // value hides it.
        if ((dirtyFlags & 0x680L) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        // These three refresh-layout calls receive the booleans from their own read blocks. All
        // three also run on a new view model or a full rebind, which can pass false when the view
        // model is null.
        if ((dirtyFlags & 0x610L) != 0) {

            SmartRefreshLayoutBindingAdapter.finishLoadmoreCommand(this.refreshLayout, viewModelIsLoadmoreFinishGet4);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            SmartRefreshLayoutBindingAdapter.isNoMoreCommand(this.refreshLayout, viewModelIsNoMoreGet2);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            SmartRefreshLayoutBindingAdapter.finishRefreshCommand(this.refreshLayout, viewModelIsRefreshFinishGet3);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The title goes through the app's BindingAdapters.setText, so handling of a null
            // string is left to that adapter.
            BindingAdapters.setText(titleText, viewModelTitleGet);
        }
    }

}

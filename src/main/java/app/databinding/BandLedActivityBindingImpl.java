/*
 * Binds a list screen to a BandLEDActivityViewModel. The constructor finds the views through
 * mapBindings and calls invalidateAll. After that, onFieldChange and setVariable set dirty bits
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the groups whose bits are set, and pushes click commands, visibility, the list adapter and
 * refresh-layout state to the views. Each observed view-model field owns a slot from 0 to 5, and
 * the slot passed to updateRegistration must equal the field id that onFieldChange turns into a
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.recycler.ListBindingAdapter;
import rx.action.ActionConsumer;
import app.tasks.StringResources;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 to 0x20 are observed fields 0 to 5, 0x40 is the view model and 0x80 is the full
 * rebind set by invalidateAll. Every mask in executeBindings adds 0xc0 to its field bit, so a new
 * view model or a full rebind refreshes every group.
 */
public final class BandLedActivityBindingImpl extends BandLedActivityBindingBase {
    /**
     * Views with no binding expressions are found by resource id and stored at these array slots,
     * after the tagged views at 0 to 7; the constructor reads slot 10 as the search input and slot
     * 11 as the loading indicator.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.loading_indicator, 8);
        viewIdMap.put(R.id.rl_loading, 9);
        viewIdMap.put(R.id.input_edt, 10);
        viewIdMap.put(R.id.progress, 11);
    }

    public final ImageView searchIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout loadingLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until the constructor's
     * invalidateAll call narrows it to 0x80.
     */
    public long dirtyFlags = -1L;

    public BandLedActivityBindingImpl(View rootView) {
        // mapBindings fills a 12-slot array: tagged views go to their tag index and the views in
        // viewIdMap go to the slot mapped to their id.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 12, null, viewIdMap));
    }

    private BandLedActivityBindingImpl(View rootView, Object[] bindings) {
        // 使用基类的构造函数
        super(null, rootView, (AVLoadingIndicatorView) bindings[11], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0], (SmartRefreshLayout) bindings[3], (TextInputEditText) bindings[10],
                (TextView) bindings[5], (TextView) bindings[6]);
        // Slots 0 and 1 are the same views the base now holds as container and iconImage, cast
        // again so their tags can be cleared.
        AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
        LinearLayout container = (LinearLayout) bindings[0];
        // Tags on bound views are cleared only after mapBindings has read them, and setRootTag
        // records this binding on the root view.
        iconImage.setTag(null);
        container.setTag(null);
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(rootView);
        // invalidateAll comes last because requestRebind can lead to executeBindings, which reads
        // every view field set above.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set by onFieldChange on another
        // thread is seen here.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending field bits are replaced. executeBindings
            // treats 0x80 as covering every group.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Maps field id n to dirty bit 1 << n: 0 is isNoMore, 1 the item list, 2 isLoadmoreFinish, 3
     * isSearch, 4 getLoading and 5 isRefreshFinish, as registered in executeBindings. Only status
     * 0, the whole-value change, sets a bit and returns true; any other status or id returns
     * false, which asks for no rebind. Example: an isSearch change sets 0x8, and the next pass
     * runs only the 0xc8 groups, updating the search icon's visibility.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object value, int status) {
        if (fieldId == 0) {
            ObservableField psFV = (ObservableField) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                return true;
            }
        } else if (fieldId == 1) {
            ObservableList psFV = (ObservableList) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 2L;
                }
                return true;
            }
        } else if (fieldId == 2) {
            ObservableField psFV = (ObservableField) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 4L;
                }
                return true;
            }
        } else if (fieldId == 3) {
            ObservableField psFV = (ObservableField) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 8L;
                }
                return true;
            }
        } else if (fieldId == 4) {
            ObservableField psFV = (ObservableField) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
                return true;
            }
        } else if (fieldId == 5) {
            ObservableField psFV = (ObservableField) value;
            if (status == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. It stores the model, sets 0x40 so every field group is
     * re-read and re-registered on the next pass, and requests a rebind. Any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean setVariable(int var, Object obj) {
        boolean result = true;
        if (1 == var) {
            viewModel = (BandLEDActivityViewModel) obj;
            // 触发 viewModel 变化的通知
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);

            // 请求重新绑定视图
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean noMoreDataFlag = false;
        boolean isLoadingFinished = false;
        boolean isRefreshFinished = false;
        int searchVisibility = 0;
        int loadingVisibility = 0;
        ItemBinding itemBinding = null;
        ObservableList itemData = null;
        ObservableField isSearch = null;
        ObservableField loading = null;
        // Read once, so a concurrent setVariable cannot switch models partway through this pass.
        BandLEDActivityViewModel viewModel = this.viewModel;
        BindingCommand refresh = null;
        BindingCommand stopBle = null;
        BindingCommand delete = null;
        BindingCommand add = null;
        BindingCommand back = null;
        ObservableField refreshFinish = null;
        ObservableField loadmoreFinish = null;
        ObservableField noMore = null;
        if ((dirtyFlags & 0xc1L) != 0L) {
            if (viewModel != null) {
                noMore = viewModel.isNoMore();
            }
            // updateRegistration also runs with a null field, which drops the listener left on a
            // previous model's field.
            this.updateRegistration(0, noMore);
            // safeUnbox turns null into false, so with no model or an unset field, setNoMoreData
            // receives false.
            noMoreDataFlag = ViewDataBinding.safeUnbox(noMore != null ? (Boolean) noMore.get() : null);
        }
        // The commands have no observer slot, so they are re-read only when the model is replaced
        // or on a full rebind (mask 0xc0).
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (viewModel != null) {
                refresh = viewModel.getRefreshCommand();
                stopBle = viewModel.getStopBle();
                delete = viewModel.getDelete();
                add = viewModel.getAdd();
                back = viewModel.getBack();
            }
        }
        // itemBinding is read alongside the observed itemData, so a list change (bit 0x2) re-reads
        // both and sets the adapter again.
        if ((dirtyFlags & 0xc2L) != 0L) {
            if (viewModel != null) {
                itemData = viewModel.getItemData();
                itemBinding = viewModel.getItemBinding();
            }
            this.updateRegistration(1, itemData);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            if (viewModel != null) {
                loadmoreFinish = viewModel.isLoadmoreFinish();
            }
            this.updateRegistration(2, loadmoreFinish);
            isLoadingFinished = ViewDataBinding.safeUnbox(loadmoreFinish != null ? (Boolean) loadmoreFinish.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            if (viewModel != null) {
                isSearch = viewModel.isSearch();
            }
            this.updateRegistration(3, isSearch);
            boolean searchFlag = ViewDataBinding.safeUnbox(isSearch != null ? (Boolean) isSearch.get() : null);
            dirtyFlags = dirtyFlags | (searchFlag ? 512L : 256L);
            // View.VISIBLE only when isSearch holds true; false or null gives View.GONE, and the
            // same rule applies to the loading layout below.
            searchVisibility = searchFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            this.updateRegistration(4, loading);
            boolean loadingFlag = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            dirtyFlags = dirtyFlags | (loadingFlag ? 2048L : 1024L);
            loadingVisibility = loadingFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            if (viewModel != null) {
                refreshFinish = viewModel.isRefreshFinish();
            }
            this.updateRegistration(5, refreshFinish);
            isRefreshFinished = ViewDataBinding.safeUnbox(refreshFinish != null ? (Boolean) refreshFinish.get() : null);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Back, delete, stopBle and add each go through AppUtils.throttleClicks on their own
            // view; with no model, these calls receive null commands.
            AppUtils.throttleClicks(this.iconImage, back);
            AppUtils.throttleClicks(this.searchIcon, delete);
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                // The refresh command is wrapped in an ActionConsumer that serves as the layout's
                // refresh listener.
                refreshLayout.setOnRefreshListener(new ActionConsumer(refresh));
            }
            AppUtils.throttleClicks(this.titleText, stopBle);
            AppUtils.throttleClicks(this.subtitleText, add);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.searchIcon.setVisibility(searchVisibility);
        }
        // One-time list and refresh-layout setup. It runs only on the full rebind from
        // invalidateAll, not on a view model change.
        if ((dirtyFlags & 0x80L) != 0L) {
            ListBindingAdapter.setupRecyclerView(this.recyclerView);
            ListBindingAdapter.setLayoutOrientation(this.recyclerView, 1);
            StringResources.setupRefreshHeader(this.refreshLayout);
            StringResources.setupRefreshFooter(this.refreshLayout);
            StringResources.setupRefreshBehavior(this.refreshLayout);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The adapter is set from the item binding and list read in the 0xc2 group above; with
            // no model, both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemData, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // Each refresh-layout state call runs only when its own field or the model changed, so an
        // unrelated change such as isSearch leaves the layout's load and refresh state untouched.
        if ((dirtyFlags & 0xc4L) != 0L) {
            StringResources.finishLoadMore(this.refreshLayout, isLoadingFinished);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            StringResources.setNoMoreData(this.refreshLayout, noMoreDataFlag);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            StringResources.finishRefresh(this.refreshLayout, isRefreshFinished);
        }
    }
}

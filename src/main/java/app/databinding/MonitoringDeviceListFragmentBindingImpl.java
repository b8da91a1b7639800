/*
 * Keeps the device list screen's views in step with its view model through one dirty-bit word.
 * setVariable marks 0x40 when the model is replaced, invalidateAll marks 0x80, and onFieldChange
 * marks one low bit for whichever observed slot fired. executeBindings takes and clears the word,
 * recomputes only the values whose mask it hits, and writes only the matching views. Each value
 * mask is its own bit ORed with 0xc0, so a new model or a full invalidation refreshes everything.
 * Reading an observable also re-registers it in its slot, which is how later changes reach
 * onFieldChange again.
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
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import rx.action.ActionConsumer;
import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.frame.mvvm.binding.command.BindingCommand;
import app.tasks.StringResources;
import app.util2.AppUtils;

public final class MonitoringDeviceListFragmentBindingImpl extends MonitoringDeviceListBinding {
   /**
    * Maps view resource ids to indexes in the array that mapBindings returns; the constructor
    * reads indexes 8 to 11 through it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x80
    * before the first executeBindings runs.
    */
   public long mDirtyFlags = -1L;
   /**
    * Receives throttled clicks for the view model's delete command, and is VISIBLE only while the
    * search observable reads true, GONE otherwise.
    */
   public final ImageView deleteButton;
   /**
    * Gets its layout setup once per invalidateAll, and a new adapter whenever the item list, the
    * model or a full pass is flagged (mask 0xc1).
    */
   public final RecyclerView recyclerView;
   /**
    * VISIBLE exactly while the loading observable reads true; a null field or a null value counts
    * as false and hides it.
    */
   public final RelativeLayout loadingLayout;

   // View ids mapped to their binding indexes.
   static {
      sViewsWithIds.put(2131296596, 8);
      sViewsWithIds.put(2131296996, 9);
      sViewsWithIds.put(2131296939, 10);
      sViewsWithIds.put(2131296361, 11);
   }

   /**
    * mapBindings returns twelve slots, 0 to 11, and the private constructor casts each index to
    * the view type the layout places there.
    */
   public MonitoringDeviceListFragmentBindingImpl(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
   }

   private MonitoringDeviceListFragmentBindingImpl(View view, Object[] bindings) {
      super(null, view, (AVLoadingIndicatorView) bindings[11], (AppCompatImageView) bindings[1],
            (LinearLayout) bindings[0], (SmartRefreshLayout) bindings[3], (TextInputEditText) bindings[10],
            (TextView) bindings[5], (TextView) bindings[6]);
      LinearLayout innerLayout = (LinearLayout) bindings[8];
      TextView innerText = (TextView) bindings[9];
      // The views are mapped now, so the tags mapBindings used to find them are cleared.
      this.backButton.setTag(null);
      this.contentLayout.setTag(null);
      this.deleteButton = (ImageView) bindings[2];
      this.deleteButton.setTag(null);
      this.recyclerView = (RecyclerView) bindings[4];
      this.recyclerView.setTag(null);
      this.loadingLayout = (RelativeLayout) bindings[7];
      this.loadingLayout.setTag(null);
      this.refreshLayout.setTag(null);
      this.titleText.setTag(null);
      this.nodataText.setTag(null);
      // invalidateAll comes after every view field is assigned, because its 0x80 pass makes
      // executeBindings write to all of them.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 25 is accepted; any other id changes nothing and returns false.
      if(25 == variableId) {
         this.viewModel = (MonitoringDeviceListFragmentViewModel)variable;
         // The lock guards mDirtyFlags against onFieldChange and executeBindings. Bit 0x40 lies in
         // every value mask from 0xc0 upward, so the next pass recomputes every value from the new
         // model.
         synchronized(this) {
            this.mDirtyFlags |= 0x40L;
         }
         // Notifies listeners on this binding that the variable changed, then schedules
         // executeBindings rather than running it now.
         this.notifyPropertyChanged(25);
         this.requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags in one locked step means a change that lands mid-pass sets a
      // bit in the fresh word and causes another pass, instead of being wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Copied to a local so the whole pass reads one model, even if setVariable runs meanwhile.
      MonitoringDeviceListFragmentViewModel viewModel = this.viewModel;
      Boolean noValue = null;
      boolean refreshFinished;
      boolean loadMoreFinished;
      BindingCommand delete;
      BindingCommand refreshCommand;
      BindingCommand stopBle;
      boolean noMoreData;
      int loadingVisibility;
      int deleteVisibility;
      BindingCommand add;
      ItemBinding itemBinding;
      ObservableList itemData;
      BindingCommand back;
      // When no bit in the low byte is set, nothing is computed. Every write guard below tests
      // bits inside 0xff, so they are all skipped too.
      if((0xffL & dirtyFlags) != 0L) {
         // Commands are fetched only for a new model or a full pass. A change to a single
         // observable leaves the existing click handlers alone, because the 0xc0 write block is
         // skipped as well.
         if((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            add = viewModel.getAdd();
            delete = viewModel.getDelete();
            back = viewModel.getBack();
            refreshCommand = viewModel.getRefreshCommand();
            stopBle = viewModel.getStopBle();
         } else {
            add = null;
            delete = null;
            back = null;
            refreshCommand = null;
            stopBle = null;
         }

         // With a null model itemData is null, and updateRegistration with null drops the listener
         // left on the old list.
         if((dirtyFlags & 0xc1L) != 0L) {
            if(viewModel != null) {
               itemBinding = viewModel.getItemBinding();
               itemData = viewModel.getItemData();
            } else {
               itemData = null;
               itemBinding = null;
            }
            // Slot 0 must match onFieldChange: localFieldId 0 is the only branch that casts to
            // ObservableList, and it sets 0x1, the bit this block tests.
            this.updateRegistration(0, itemData);
         } else {
            itemData = null;
            itemBinding = null;
         }

         // Example: only the loading field fired, so dirtyFlags is 0x2. Mask 0xc2 hits, loading is
         // reread and re-registered, and only loadingLayout's visibility is written at the 0xc2
         // guard; every other block computes nothing.
         long loadingChanged = dirtyFlags & 0xc2L;
         // deleteVisibility starts as GONE, and only the search block below can switch it to
         // VISIBLE (0).
         deleteVisibility = View.GONE;
         if(loadingChanged != 0L) {
            ObservableField loading;
            if(viewModel != null) {
               loading = viewModel.getLoading();
            } else {
               loading = null;
            }
            // Slot 1 must match onFieldChange's localFieldId 1, which sets 0x2, the bit in mask
            // 0xc2.
            this.updateRegistration(1, loading);
            // safeUnbox turns a null field or a null value into false, so a missing model hides
            // the loading layout.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if(loadingChanged != 0L) {
               dirtyFlags |= isLoading ? 512L : 256L;
            }
            if(!isLoading) {
               loadingVisibility = View.GONE;
            } else {
               loadingVisibility = View.VISIBLE;
            }
         } else {
            // This placeholder is never written to a view, because the write at the 0xc2 guard
            // tests the same mask that failed here.
            loadingVisibility = 0;
         }

         long searchChanged = dirtyFlags & 0xc4L;
         if(searchChanged != 0L) {
            ObservableField search;
            if(viewModel != null) {
               search = viewModel.isSearch();
            } else {
               search = null;
            }
            // Slots 2 to 5 follow the same pairing as slots 0 and 1: slot n sets bit 1<<n in
            // onFieldChange and is tested with that bit ORed into 0xc0. For example, slot 2 is bit
            // 0x4 in mask 0xc4.
            this.updateRegistration(2, search);
            boolean isSearching = ViewDataBinding.safeUnbox(search != null ? (Boolean) search.get() : null);
            if(searchChanged != 0L) {
               dirtyFlags |= isSearching ? 2048L : 1024L;
            }
            if(isSearching) {
               deleteVisibility = 0;
            }
         } else {
            // As with loadingVisibility, this 0 never reaches the view, since the 0xc4 write guard
            // fails whenever this branch runs.
            deleteVisibility = 0;
         }

         if((dirtyFlags & 0xc8L) != 0L) {
            ObservableField refreshFinish;
            if(viewModel != null) {
               refreshFinish = viewModel.isRefreshFinish();
            } else {
               refreshFinish = null;
            }
            this.updateRegistration(3, refreshFinish);
            refreshFinished = ViewDataBinding.safeUnbox(refreshFinish != null ? (Boolean) refreshFinish.get() : null);
         } else {
            refreshFinished = false;
         }

         if((dirtyFlags & 0xd0L) != 0L) {
            ObservableField loadmoreFinish;
            if(viewModel != null) {
               loadmoreFinish = viewModel.isLoadmoreFinish();
            } else {
               loadmoreFinish = null;
            }
            this.updateRegistration(4, loadmoreFinish);
            loadMoreFinished = ViewDataBinding.safeUnbox(loadmoreFinish != null ? (Boolean) loadmoreFinish.get() : null);
         } else {
            loadMoreFinished = false;
         }

         if((dirtyFlags & 0xe0L) != 0L) {
            ObservableField noMore;
            if(viewModel != null) {
               noMore = viewModel.isNoMore();
            } else {
               noMore = null;
            }
            this.updateRegistration(5, noMore);
            noMoreData = ViewDataBinding.safeUnbox(noMore != null ? (Boolean) noMore.get() : noValue);
         } else {
            noMoreData = false;
         }
      } else {
         // Reached only when the low byte is empty; none of these defaults are written, because
         // every guard below fails.
         back = null;
         delete = null;
         add = null;
         itemBinding = null;
         itemData = null;
         loadingVisibility = 0;
         deleteVisibility = 0;
         noMoreData = false;
         refreshFinished = false;
         loadMoreFinished = false;
         refreshCommand = null;
         stopBle = null;
      }

      // Click and refresh handlers are rebound only for a new model or a full pass; with a null
      // model each view is handed a null command.
      if((dirtyFlags & 0xc0L) != 0L) {
         AppUtils.throttleClicks(this.backButton, back);
         AppUtils.throttleClicks(this.deleteButton, delete);
         SmartRefreshLayout refreshLayout = this.refreshLayout;
         if (refreshLayout != null) {
            // Each rebind stores a fresh ActionConsumer around the current command, replacing the
            // previous listener.
            refreshLayout.setOnRefreshListener(new ActionConsumer(refreshCommand));
         }
         // The title text triggers stopBle, and the no-data text triggers add.
         AppUtils.throttleClicks(this.titleText, stopBle);
         AppUtils.throttleClicks(this.nodataText, add);
      }

      // Mask 0xc4 follows the search slot, so the delete button's visibility changes whenever
      // search fires.
      if((dirtyFlags & 0xc4L) != 0L) {
         this.deleteButton.setVisibility(deleteVisibility);
      }

      // Only invalidateAll sets 0x80. This recycler and refresh-layout setup therefore runs on the
      // first pass and after each invalidateAll, not on view model changes.
      if((0x80L & dirtyFlags) != 0L) {
         ListBindingAdapter.setupRecyclerView(this.recyclerView);
         ListBindingAdapter.setLayoutOrientation(this.recyclerView, 1);
         StringResources.applyDefaultHeader(this.refreshLayout);
         StringResources.applyDefaultFooter(this.refreshLayout);
         StringResources.applyDefaultBehavior(this.refreshLayout);
      }

      // setAdapter gets the current item binding and list; with a null model both are null.
      if((dirtyFlags & 0xc1L) != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemData, null, null, null, null);
      }

      if((dirtyFlags & 0xc2L) != 0L) {
         this.loadingLayout.setVisibility(loadingVisibility);
      }

      // Each refresh-layout state is pushed only when its own observable, the model or a full pass
      // is flagged: load-more under 0xd0, no-more under 0xe0, refresh under 0xc8.
      if((dirtyFlags & 0xd0L) != 0L) {
         StringResources.setLoadMoreFinished(this.refreshLayout, loadMoreFinished);
      }

      if((dirtyFlags & 0xe0L) != 0L) {
         StringResources.setNoMoreData(this.refreshLayout, noMoreData);
      }

      if((dirtyFlags & 0xc8L) != 0L) {
         StringResources.setRefreshFinished(this.refreshLayout, refreshFinished);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any remaining bit, including one set by a change that arrived after the last pass
         // began, means a rebind is pending.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs. Earlier bits can be dropped because 0x80 alone passes
         // every guard in executeBindings.
         this.mDirtyFlags = 128L;
      }
      // requestRebind schedules the pass rather than running it, so several invalidations before
      // the next frame collapse into one executeBindings.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot-to-bit map: slot 0 (item list) sets 0x1, slot 1 (loading) 0x2, slot 2 (search) 0x4,
      // slot 3 (refreshFinish) 0x8, slot 4 (loadmoreFinish) 0x10, slot 5 (noMore) 0x20. Only
      // fieldId 0, the whole-value change notice, marks a bit.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId != 3) {
                  if(localFieldId != 4) {
                     if(localFieldId == 5) {
                        ObservableField observable = (ObservableField) object;
                        if(fieldId == 0) {
                           synchronized(this) {
                              this.mDirtyFlags |= 0x20L;
                              return true;
                           }
                        }
                     }
                  } else {
                     ObservableField observable = (ObservableField) object;
                     if(fieldId == 0) {
                        synchronized(this) {
                           this.mDirtyFlags |= 0x10L;
                           return true;
                        }
                     }
                  }
               } else {
                  ObservableField observable = (ObservableField) object;
                  if(fieldId == 0) {
                     synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               ObservableField observable = (ObservableField) object;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            ObservableField observable = (ObservableField) object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         ObservableList list = (ObservableList) object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      // Reached for an unknown slot or a nonzero fieldId; returning false requests no rebind.
      return false;
   }
}

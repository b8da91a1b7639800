/*
 * Keeps the edit device list screen's views in step with its view model. A dirty word collects
 * 0x40 from setVariable, 0x80 from invalidateAll, and one low bit per observed slot from
 * onFieldChange. executeBindings takes and clears the word, recomputes the values whose masks it
 * hits, re-registers each observable it reads, and writes only the matching views. Its slot order
 * differs from the plain list binding: noMore, search, loading, item list, loadmoreFinish and
 * refreshFinish take slots 0 to 5.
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
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import rx.action.ActionConsumer;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import me.frame.mvvm.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.tasks.StringResources;
import app.util2.AppUtils;

public final class MonitoringEditDeviceListFragmentBindingImpl extends MonitoringEditDeviceListFragmentBinding {
   /**
    * Maps view resource ids to binding indexes; the constructor reads indexes 8 to 11 through it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set. invalidateAll in the constructor replaces this with 0x80.
    */
   public long mDirtyFlags = -1L;
   /**
    * Takes throttled clicks from the delete command, and is VISIBLE only while search reads true,
    * GONE otherwise.
    */
   public final ImageView loadingProgress;
   /**
    * Gets a vertical LinearLayoutManager on each full pass, and a new adapter whenever the list,
    * the model or a full pass is flagged (mask 0xc8).
    */
   public final RecyclerView recyclerView;
   /**
    * Shown only while the loading observable reads true; a null model or a null value hides it.
    */
   public final RelativeLayout fennelDeviceList;

   // View ids mapped to their binding indexes.
   static {
      sViewsWithIds.put(2131296596, 8);
      sViewsWithIds.put(2131296996, 9);
      sViewsWithIds.put(2131296939, 10);
      sViewsWithIds.put(2131296361, 11);
   }

   public MonitoringEditDeviceListFragmentBindingImpl(View view) {
      // mapBindings returns twelve slots, 0 to 11, and indexes 8 to 11 are found through
      // sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
   }

   private MonitoringEditDeviceListFragmentBindingImpl(View view, Object[] bindings) {
      super(null, view, (AVLoadingIndicatorView) bindings[11], (AppCompatImageView) bindings[1],
            (LinearLayout) bindings[0], (SmartRefreshLayout) bindings[3], (TextInputEditText) bindings[10],
            (TextView) bindings[5], (TextView) bindings[6]);
      LinearLayout innerLayout = (LinearLayout) bindings[8];
      TextView innerText = (TextView) bindings[9];
      this.backButton.setTag(null);
      this.headerLayout.setTag(null);
      this.loadingProgress = (ImageView) bindings[2];
      this.loadingProgress.setTag(null);
      this.recyclerView = (RecyclerView) bindings[4];
      this.recyclerView.setTag(null);
      this.fennelDeviceList = (RelativeLayout) bindings[7];
      this.fennelDeviceList.setTag(null);
      this.refreshLayout.setTag(null);
      this.titleText.setTag(null);
      this.loadlistsize.setTag(null);
      this.setRootTag(view);
      // invalidateAll comes after all view fields are assigned, because its 0x80 pass makes
      // executeBindings write to each of them.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 27 is accepted; any other id leaves state unchanged and returns false.
      if(27 == variableId) {
         this.viewModel = (MonitoringEditDeviceListFragmentViewModel)variable;
         // 0x40 lies in every value mask from 0xc0 upward, so the next pass recomputes all values
         // and moves all registrations to the new model.
         synchronized(this) {
            this.mDirtyFlags |= 0x40L;
         }
         // Notifies listeners on this binding, then schedules executeBindings instead of running
         // it now.
         this.notifyPropertyChanged(27);
         this.requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing under one lock means a change arriving mid-pass lands in the fresh
      // word and triggers another pass, instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Copied to a local so one pass reads a single model, even if setVariable runs meanwhile.
      MonitoringEditDeviceListFragmentViewModel viewModel = this.viewModel;
      Boolean noValue = null;
      boolean noMoreData;
      int searchVisibility;
      boolean loadMoreFinished;
      BindingCommand delete;
      boolean refreshFinished;
      int loadingVisibility;
      BindingCommand back;
      ObservableList itemData;
      BindingCommand add;
      BindingCommand stopBle;
      BindingCommand refreshCommand;
      ItemBinding itemBinding;
      // With no low-byte bit set nothing is computed, and every write guard below, all inside
      // 0xff, is skipped.
      if((0xffL & dirtyFlags) != 0L) {
         // Commands are read only for a new model or a full pass, matching the 0xc0 guard that
         // rebinds the click handlers.
         if((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            back = viewModel.getBack();
            add = viewModel.getAdd();
            stopBle = viewModel.getStopBle();
            delete = viewModel.getDelete();
            refreshCommand = viewModel.getRefreshCommand();
         } else {
            back = null;
            add = null;
            stopBle = null;
            delete = null;
            refreshCommand = null;
         }

         // With a null model the list is null, and registering null clears whatever list slot 3
         // was watching.
         if((dirtyFlags & 0xc8L) != 0L) {
            if(viewModel != null) {
               itemBinding = viewModel.getItemBinding();
               itemData = viewModel.getItemData();
            } else {
               itemData = null;
               itemBinding = null;
            }
            // Here the list uses slot 3, matching onFieldChange's localFieldId 3 branch, which
            // casts to ObservableList and sets 0x8. In the plain list binding the list is slot 0.
            this.updateRegistration(3, itemData);
         } else {
            itemData = null;
            itemBinding = null;
         }

         if((dirtyFlags & 0xc1L) != 0L) {
            ObservableField noMore;
            if(viewModel != null) {
               noMore = viewModel.isNoMore();
            } else {
               noMore = null;
            }
            // Slot 0 pairs with onFieldChange's localFieldId 0, which sets 0x1, the bit in mask
            // 0xc1.
            this.updateRegistration(0, noMore);
            noMoreData = ViewDataBinding.safeUnbox(noMore != null ? (Boolean) noMore.get() : null);
         } else {
            noMoreData = false;
         }

         // Example: only search fired, so dirtyFlags is 0x2. Mask 0xc2 hits, search is reread and
         // re-registered, and only loadingProgress's visibility is rewritten at the 0xc2 guard.
         long searchChanged = dirtyFlags & 0xc2L;
         // loadingVisibility defaults to GONE, and only the loading block below can switch it to
         // VISIBLE (0).
         loadingVisibility = View.GONE;
         if(searchChanged != 0L) {
            ObservableField search;
            if(viewModel != null) {
               search = viewModel.isSearch();
            } else {
               search = null;
            }
            this.updateRegistration(1, search);
            boolean isSearching = ViewDataBinding.safeUnbox(search != null ? (Boolean) search.get() : null);
            if(searchChanged != 0L) {
               dirtyFlags |= isSearching ? 2048L : 1024L;
            }
            if(!isSearching) {
               searchVisibility = View.GONE;
            } else {
               searchVisibility = View.VISIBLE;
            }
         } else {
            // This placeholder never reaches a view, since the 0xc2 write guard fails whenever
            // this branch runs.
            searchVisibility = 0;
         }

         long loadingChanged = dirtyFlags & 0xc4L;
         if(loadingChanged != 0L) {
            ObservableField loading;
            if(viewModel != null) {
               loading = viewModel.getLoading();
            } else {
               loading = null;
            }
            // Slot 2 pairs with bit 0x4 (mask 0xc4). Slots 4 and 5 below pair with 0x10 (mask
            // 0xd0) and 0x20 (mask 0xe0).
            this.updateRegistration(2, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if(loadingChanged != 0L) {
               dirtyFlags |= isLoading ? 512L : 256L;
            }
            if(isLoading) {
               loadingVisibility = 0;
            }
         } else {
            // Never written to a view, because the 0xc4 write guard tests the same mask that
            // failed here.
            loadingVisibility = 0;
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
            ObservableField refreshFinish;
            if(viewModel != null) {
               refreshFinish = viewModel.isRefreshFinish();
            } else {
               refreshFinish = null;
            }
            this.updateRegistration(5, refreshFinish);
            refreshFinished = ViewDataBinding.safeUnbox(refreshFinish != null ? (Boolean) refreshFinish.get() : noValue);
         } else {
            refreshFinished = false;
         }
      } else {
         // Reached only when the low byte is empty; these defaults are never written, because
         // every guard below fails too.
         back = null;
         delete = null;
         add = null;
         itemBinding = null;
         itemData = null;
         loadingVisibility = 0;
         searchVisibility = 0;
         refreshFinished = false;
         noMoreData = false;
         loadMoreFinished = false;
         refreshCommand = null;
         stopBle = null;
      }

      // Handlers are rebound only for a new model or a full pass. With a null model each view is
      // handed a null command, and the refresh layout gets a consumer wrapping null.
      if((dirtyFlags & 0xc0L) != 0L) {
         AppUtils.throttleClicks(this.backButton, back);
         AppUtils.throttleClicks(this.loadingProgress, delete);
         SmartRefreshLayout mRefreshLayout = this.refreshLayout;
         if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new ActionConsumer(refreshCommand));
         }
         AppUtils.throttleClicks(this.titleText, stopBle);
         AppUtils.throttleClicks(this.loadlistsize, add);
      }

      // Mask 0xc2 is the search slot here, so loadingProgress's visibility follows search.
      if((dirtyFlags & 0xc2L) != 0L) {
         this.loadingProgress.setVisibility(searchVisibility);
      }

      // Only invalidateAll sets 0x80, so this layout and refresh-layout setup is skipped on view
      // model changes.
      if((0x80L & dirtyFlags) != 0L) {
         // a vertical list
         this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
         StringResources.applyDefaultHeader(this.refreshLayout);
         StringResources.applyDefaultFooter(this.refreshLayout);
         StringResources.applyDefaultBehavior(this.refreshLayout);
      }

      // The adapter is replaced with the current binding and list, both null when there is no
      // model.
      if((dirtyFlags & 0xc8L) != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemData, null, null, null, null);
      }

      if((dirtyFlags & 0xc4L) != 0L) {
         this.fennelDeviceList.setVisibility(loadingVisibility);
      }

      if((dirtyFlags & 0xd0L) != 0L) {
         StringResources.setLoadMoreFinished(this.refreshLayout, loadMoreFinished);
      }

      // noMoreData is pushed under 0xc1 because noMore sits in slot 0 in this binding.
      if((dirtyFlags & 0xc1L) != 0L) {
         StringResources.setNoMoreData(this.refreshLayout, noMoreData);
      }

      // refreshFinished is pushed under 0xe0 because refreshFinish sits in slot 5 here.
      if((dirtyFlags & 0xe0L) != 0L) {
         StringResources.setRefreshFinished(this.refreshLayout, refreshFinished);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any remaining bit, including one from a change after the last pass began, means a
         // rebind is pending.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs: 0x80 alone passes every guard in executeBindings, so
         // earlier bits add nothing.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot-to-bit map: slot 0 (noMore) sets 0x1, slot 1 (search) 0x2, slot 2 (loading) 0x4, slot
      // 3 (item list) 0x8, slot 4 (loadmoreFinish) 0x10, slot 5 (refreshFinish) 0x20. Only fieldId
      // 0, the whole-value change notice, marks a bit.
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
                  ObservableList list = (ObservableList) object;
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
         ObservableField observable = (ObservableField) object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      // Reached for an unknown slot or a nonzero fieldId; false requests no rebind.
      return false;
   }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

import app.titlebar.TitleBarBinding;
import me.frame.mvvm.base.BaseTitleViewModel;

/**
 * Dirty bits: 0x1 means the view model was replaced, and 0x2 means a full rebind. Only these two
 * bits exist, hence mask 3 in executeBindings.
 */
public final class PrivacyFragmentBindingImpl extends PrivacyFragmentBinding {
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final TitleBarBinding titleBar;

   public PrivacyFragmentBindingImpl(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 4, includedLayouts, sViewsWithIds));
   }

   private PrivacyFragmentBindingImpl(View view, Object[] bindings) {
      super(null, view, (TextView) bindings[2], (WebView) bindings[3]);
      // Index 1 is the included title bar listed in the static block below.
      this.titleBar = (TitleBarBinding) bindings[1];
      setContainedBinding(this.titleBar);
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if(32 == variableId) {
         this.viewModel = (PrivacyFragmentViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(32);
         this.requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BaseTitleViewModel viewModel = this.viewModel;
      long changed = dirtyFlags & 3L;
      // The view model is the bar's model too. With no view model, the bar receives null.
      BaseTitleViewModel barViewModel = changed != 0L ? viewModel : null;
      if (changed != 0L) {
         this.titleBar.setViewModel(barViewModel);
      }
      // The title bar runs its pending bindings on every pass, not only when changed is nonzero.
      executeBindingsOn(this.titleBar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included title bar counts as pending here too.
      if (this.titleBar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      // invalidateAll is forwarded to the title bar as well.
      this.titleBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The lifecycle owner is passed to the included title bar too.
      this.titleBar.setLifecycleOwner(owner);
   }

   // The title bar is an included layout; remaining view ids map to binding indexes.
   static {
      // Index 1 here must match the TitleBarBinding cast in the constructor. Indexes 2 and 3 below
      // match the TextView and WebView casts.
      String[] layouts = {"layout_title_bar"};
      int[] indexes = {1};
      int[] layoutIds = {2131492991};
      includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296936, 2);
      sViewsWithIds.put(2131297118, 3);
   }
}

/*
 * Connects the privacy fragment's layout to its view model. The constructor resolves views into a
 * slot array. Setting the view model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads those bits, hands the view model's barViewModel to the
 * included title bar binding, and runs that child's bindings in the same pass.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

import me.frame.mvvm.base.BaseTitleViewModel;
import me.frame.mvvm.databinding.LayoutTitleBarBinding;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title bar, and 2 and 3 the views found by ID;
        // the include is registered against root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {me.frame.mvvm.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltetor.bms.R.id.text, 2);
        sViewsWithIds.put(com.jaltetor.bms.R.id.webView, 3);
    }
    // views
    @NonNull
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array indexed by those slot numbers, and the private
        // constructor casts each slot to its expected view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Replaces the all-ones field initializer with just the full-refresh bit 0x2, so the first
        // pass pushes the title bar model even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding maps to the view model; any other id returns false so the
        // caller knows it was not taken. An object of the wrong type under 26 fails the cast with
        // ClassCastException.
        if (26 == variableId) {
            setPrivacyFragmentViewModel((PrivacyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyFragmentViewModel(@Nullable PrivacyFragmentViewModel PrivacyFragmentViewModel) {
        this.mPrivacyFragmentViewModel = PrivacyFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyFragmentViewModel privacyFragmentViewModel = mPrivacyFragmentViewModel;
        BaseTitleViewModel barViewModel = null;
        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero; with a null view
        // model, barViewModel stays null and null is pushed to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (privacyFragmentViewModel != null) {
                    // read privacyFragmentViewModel.barViewModel
                    barViewModel = privacyFragmentViewModel.barViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    mboundView0.setBarModel(barViewModel);
        }
        // Runs the child's pending bindings now, so the title bar reflects its new model in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyFragmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

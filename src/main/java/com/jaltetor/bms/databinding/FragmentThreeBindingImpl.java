/*
 * Keeps the fragment layout's views in step with a ThreeFragmentViewModel. Three Boolean
 * observables set the visibility of layout containers and a text view, and an observable list plus
 * an item binding feed a RecyclerView adapter. Setting the view model, invalidating, or a change
 * in any watched observable sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and recomputes only the views whose bits are set. Bits 0x1 to 0x8
 * stand for quick, itemDatas, isEdtPassword and isConnection, 0x10 for the view model variable and
 * 0x20 for a full invalidation, and every access to mDirtyFlags happens under the instance lock.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentThreeBindingImpl extends FragmentThreeBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views to look up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20, so
     * the first executeBindings evaluates every expression.
     */
    private long mDirtyFlags = -1L;

    public FragmentThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into an array of 6 slots, and the private
        // constructor picks its views from fixed indexes of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, local field ids 0 to 3 in
        // onFieldChange. Slots 2 and 5 are the two RecyclerViews that the superclass keeps.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag held the marker mapBindings used to find it, and it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        this.recyclerView7.setTag(null);
        // The root is tagged with this binding so it can be found from the view, and invalidateAll
        // comes last to schedule the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The 0x20 bit lies inside every mask tested in executeBindings. Overwriting rather than
     * merging earlier bits therefore loses nothing before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setThreeFragmentViewModel((com.jaltetor.bms.viewmodel.ThreeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreeFragmentViewModel(@Nullable com.jaltetor.bms.viewmodel.ThreeFragmentViewModel ThreeFragmentViewModel) {
        this.mThreeFragmentViewModel = ThreeFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeFragmentViewModelQuick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeThreeFragmentViewModelItemDatas((androidx.databinding.ObservableArrayList<me.frame.mvvm.base.ItemViewModel<me.frame.mvvm.base.BaseViewModel<me.frame.mvvm.base.BaseModel>>>) object, fieldId);
            case 2 :
                return onChangeThreeFragmentViewModelIsEdtPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThreeFragmentViewModelIsConnection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties a bit; any other property id from the observable leaves the flags
     * alone. The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeThreeFragmentViewModelQuick(androidx.databinding.ObservableField<java.lang.Boolean> ThreeFragmentViewModelQuick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change arriving with fieldId 0 sets bit 0x2, so the next pass hands the list and item
     * binding to the adapter again.
     */
    private boolean onChangeThreeFragmentViewModelItemDatas(androidx.databinding.ObservableArrayList<me.frame.mvvm.base.ItemViewModel<me.frame.mvvm.base.BaseViewModel<me.frame.mvvm.base.BaseModel>>> ThreeFragmentViewModelItemDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeFragmentViewModelIsEdtPassword(androidx.databinding.ObservableField<java.lang.Boolean> ThreeFragmentViewModelIsEdtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeFragmentViewModelIsConnection(androidx.databinding.ObservableField<java.lang.Boolean> ThreeFragmentViewModelIsConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltetor.bms.viewmodel.ThreeFragmentViewModel threeFragmentViewModel = mThreeFragmentViewModel;
        // These defaults stay in place when a block is skipped or the view model is null. A
        // skipped block's default never reaches a view, because each view update below tests the
        // same mask as the block that computed its value.
        int viewModelQuickBooleanGetVisibility = 0;
        java.lang.Boolean threeFragmentViewModelQuickGet = null;
        java.lang.Boolean threeFragmentViewModelIsEdtPasswordGet = null;
        androidx.databinding.ObservableArrayList<me.frame.mvvm.base.ItemViewModel<me.frame.mvvm.base.BaseViewModel<me.frame.mvvm.base.BaseModel>>> threeFragmentViewModelItemDatas = null;
        int viewModelIsEdtPasswordBooleanGetVisibility = 0;
        boolean threeFragmentViewModelIsEdtPasswordBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> threeFragmentViewModelIsEdtPassword = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding threeFragmentViewModelItemBindingS = null;
        int viewModelIsConnectionBooleanGetVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> threeFragmentViewModelIsConnection = null;
        androidx.databinding.ObservableField<java.lang.Boolean> threeFragmentViewModelQuick = null;
        boolean threeFragmentViewModelQuickBooleanGet = false;
        java.lang.Boolean threeFragmentViewModelIsConnectionBooleanGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is quick changed (0x1), view model replaced (0x10) or full invalidation
            // (0x20). Example: after setThreeFragmentViewModel the snapshot is 0x10, which matches
            // all four masks, so every property is reread. If only quick changes later, the
            // snapshot is 0x1 and only this block and its view updates run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (threeFragmentViewModel != null) {
                        // read threeFragmentViewModel.quick
                        threeFragmentViewModelQuick = threeFragmentViewModel.getQuick();
                    }
                    // Slot 0 is pointed at the current quick observable, replacing any earlier
                    // one. With a null view model or a null getter result, slot 0 is left
                    // unwatched.
                    updateRegistration(0, threeFragmentViewModelQuick);
                    if (threeFragmentViewModelQuick != null) {
                        // read threeFragmentViewModel.quick.get()
                        threeFragmentViewModelQuickGet = threeFragmentViewModelQuick.get();
                    }


                    // read ThreeFragmentViewModel.quick.get()
                    threeFragmentViewModelQuickBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(threeFragmentViewModelQuickGet);
                    // safeUnbox turns a null Boolean into false, so a missing observable or unset
                    // value makes quick hide its views.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(threeFragmentViewModelQuickBooleanGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read ThreeFragmentViewModel.quick.get() ? View.VISIBLE : View.GONE
                    viewModelQuickBooleanGetVisibility = ((threeFragmentViewModelQuickBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The item list and its item binding are reread together because the adapter call at
            // the end needs both.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (threeFragmentViewModel != null) {
                        // read threeFragmentViewModel.itemDatas
                        threeFragmentViewModelItemDatas = threeFragmentViewModel.getItemDatas();
                        // read threeFragmentViewModel.itemBindingS
                        threeFragmentViewModelItemBindingS = threeFragmentViewModel.getItemBindingS();
                    }
                    updateRegistration(1, threeFragmentViewModelItemDatas);
            }
            // Mask 0x34: the mapping is inverted relative to quick, so isEdtPassword true gives
            // GONE for mboundView3, while false or null gives VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (threeFragmentViewModel != null) {
                        // read threeFragmentViewModel.isEdtPassword
                        threeFragmentViewModelIsEdtPassword = threeFragmentViewModel.isEdtPassword();
                    }
                    updateRegistration(2, threeFragmentViewModelIsEdtPassword);
                    if (threeFragmentViewModelIsEdtPassword != null) {
                        // read threeFragmentViewModel.isEdtPassword.get()
                        threeFragmentViewModelIsEdtPasswordGet = threeFragmentViewModelIsEdtPassword.get();
                    }


                    // read ThreeFragmentViewModel.isEdtPassword.get()
                    threeFragmentViewModelIsEdtPasswordBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(threeFragmentViewModelIsEdtPasswordGet);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(threeFragmentViewModelIsEdtPasswordBooleanGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read ThreeFragmentViewModel.isEdtPassword.get() ? View.GONE : View.VISIBLE
                    viewModelIsEdtPasswordBooleanGetVisibility = ((threeFragmentViewModelIsEdtPasswordBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x38 uses the same inverted mapping. A null isConnection value unboxes to false
            // and leaves mboundView1 visible.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (threeFragmentViewModel != null) {
                        // read threeFragmentViewModel.isConnection
                        threeFragmentViewModelIsConnection = threeFragmentViewModel.isConnection();
                    }
                    updateRegistration(3, threeFragmentViewModelIsConnection);
                    if (threeFragmentViewModelIsConnection != null) {
                        // read threeFragmentViewModel.isConnection.get()
                        threeFragmentViewModelIsConnectionBooleanGet = threeFragmentViewModelIsConnection.get();
                    }


                    // read ThreeFragmentViewModel.isConnection.get()
                    threeFragmentViewModelIsConnectionBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(threeFragmentViewModelIsConnectionBooleanGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(threeFragmentViewModelIsConnectionBooleanGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read ThreeFragmentViewModel.isConnection.get() ? View.GONE : View.VISIBLE
                    viewModelIsConnectionBooleanGetVisibility = ((threeFragmentViewModelIsConnectionBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                }
        // A view is touched only when its own source bit, 0x10 or 0x20 is in the snapshot, so
        // other views keep their current visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelIsConnectionBooleanGetVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelIsEdtPasswordBooleanGetVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelQuickBooleanGetVisibility);
            // mboundView4 and recyclerView7 share the quick result, so they are always shown or
            // hidden together.
            this.recyclerView7.setVisibility(viewModelQuickBooleanGetVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both the item binding and the list are null when no view model is set, and they are
            // passed to the adapter as they are.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, threeFragmentViewModelItemBindingS, threeFragmentViewModelItemDatas, null, null, null, null);
        }
    }
}

/*
 * Keeps the device screen's views in step with a DeviceActivityViewModel. The constructor captures
 * the views into fields and schedules a full bind. The view model setter and nine
 * observable-change callbacks set bits in the shared mDirtyFlags word. executeBindings then takes
 * and clears that word under a lock and pushes only the affected values to the views. Each
 * observable is registered under a fixed local index from 0 to 8, and its handler sets bit 1 <<
 * index. Bit 0x200 stands for a new view model reference and bit 0x400 for a full rebind. The
 * model's commands are wired to click and refresh handlers, and its item list feeds the
 * RecyclerView adapter.
 */
package com.jaltetor.bms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three layout view IDs to slots 12, 13 and 14 of the bindings array, so mapBindings also
     * captures those views by ID. They are handed to the base class below and get no setTag(null)
     * call here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.textInputEditText, 13);
        sViewsWithIds.put(R.id.avi, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The LinearLayout above follows locationPermission and this one follows cameraPermission:
     * each is shown only while its flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only while isSearch is true, and fires the delete command when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Gets its adapter, item list and layout settings in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * This view and the two LinearLayouts below only fire the stopBle, toCode and toDuoji commands
     * when clicked; they hold no bound state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Visible only while loading is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks root and fills a 15-slot array (indices 0 to 14) with the views, and the
     * private constructor then casts them into fields.
     */
    public ActivityDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can register, matching local IDs 0 to 8 in
        // updateRegistration and onFieldChange. Each cast index must agree with the view
        // mapBindings put in that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 9
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once its reference has been captured from the bindings
        // array.
        this.ivBack.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.smart.setTag(null);
        this.tv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views get values even if no view model is ever set.
        // With a null model, visibilities become GONE, flags become false and commands become
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every mask tested in executeBindings (0x601, 0x600,
                // 0x700 and so on) includes that bit, so a full pass runs. The assignment also
                // replaces the all-ones initial value and any bits still pending.
                mDirtyFlags = 1024L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed; executeBindings resets the word to zero
            // when it takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 7 is accepted, the same ID the setter reports through
        // notifyPropertyChanged. Any other ID returns false and changes nothing. An object of the
        // wrong type under ID 7 throws ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setDeviceActivityViewModel((com.jaltetor.bms.viewmodel.DeviceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceActivityViewModel(@Nullable com.jaltetor.bms.viewmodel.DeviceActivityViewModel DeviceActivityViewModel) {
        // The field is assigned before bit 0x200 is raised, so the pass scheduled below reads the
        // new model.
        this.mDeviceActivityViewModel = DeviceActivityViewModel;
        synchronized(this) {
            // Bit 0x200 alone re-runs every block except the one keyed on 0x400. For example,
            // 0x200 & 0x601 is nonzero but 0x200 & 0x400 is zero, so the constant RecyclerView and
            // refresh-layout settings are not reapplied on a model swap.
            mDirtyFlags |= 0x200L;
        }
        // Reports the variable change to this binding's listeners, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceActivityViewModelIsSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDeviceActivityViewModelLocationPermission((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceActivityViewModelIsNoMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceActivityViewModelIsRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceActivityViewModelIsLoadmoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDeviceActivityViewModelCameraPermission((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDeviceActivityViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDeviceActivityViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDeviceActivityViewModelItemData((androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel>) object, fieldId);
        }
        // An unknown local ID marks nothing and requests no rebind.
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports for a whole-value change, marks bit 0x1;
     * any other fieldId returns false. The seven handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeDeviceActivityViewModelIsSearch(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelLocationPermission(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelIsNoMore(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelIsNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelIsRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelIsRefreshFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelIsLoadmoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelIsLoadmoreFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelCameraPermission(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelTitle(androidx.databinding.ObservableField<java.lang.String> DeviceActivityViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceActivityViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> DeviceActivityViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes also arrive with fieldId 0. They mark 0x100, which re-runs the 0x700 block and
     * re-sets the adapter.
     */
    private boolean onChangeDeviceActivityViewModelItemData(androidx.databinding.ObservableList<com.jaltetor.bms.itemviewmodel.EquipmentItemViewModel> DeviceActivityViewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change raised while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deviceActivityViewModel.isSearch
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelIsSearch = null;
        // deviceActivityViewModel.isSearch.get()
        boolean deviceActivityViewModelIsSearchGet = false;
        // These visibility locals default to 0, which is View.VISIBLE. Each is applied to a view
        // only when the same mask has also recomputed it.
        int deviceActivityViewModelIsSearchViewVISIBLEViewGONE = 0;
        // deviceActivityViewModel
        com.jaltetor.bms.viewmodel.DeviceActivityViewModel deviceActivityViewModel = mDeviceActivityViewModel;
        // Each command local stays null when the model is null or when the 0x600 block is skipped;
        // in the skipped case it is not applied either.
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelStopBleJavaLangObjectNull = null;
        // deviceActivityViewModel.locationPermission.get()
        boolean deviceActivityViewModelLocationPermissionGet = false;
        // deviceActivityViewModel.isNoMore
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelIsNoMore = null;
        // deviceActivityViewModel.isNoMore.get()
        boolean deviceActivityViewModelIsNoMoreGet = false;
        // deviceActivityViewModel.locationPermission
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelLocationPermission = null;
        int deviceActivityViewModelLocationPermissionViewVISIBLEViewGONE = 0;
        // deviceActivityViewModel.refreshFinish
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelRefreshFinish = null;
        // deviceActivityViewModel.isRefreshFinish.get()
        boolean deviceActivityViewModelIsRefreshFinishGet = false;
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelToCodeJavaLangObjectNull = null;
        // deviceActivityViewModel.cameraPermission
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelCameraPermission = null;
        // deviceActivityViewModel.cameraPermission.get()
        boolean deviceActivityViewModelCameraPermissionGet = false;
        int deviceActivityViewModelCameraPermissionViewVISIBLEViewGONE = 0;
        // deviceActivityViewModel.itemData
        androidx.databinding.ObservableList deviceActivityViewModelItemData = null;
        // deviceActivityViewModel.back
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelBackJavaLangObjectNull = null;
        // deviceActivityViewModel.title
        androidx.databinding.ObservableField<java.lang.String> deviceActivityViewModelTitle = null;
        // deviceActivityViewModel.title.get()
        java.lang.String deviceActivityViewModelTitleGet = null;
        // deviceActivityViewModel.isLoadmoreFinish
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelIsLoadmoreFinish = null;
        // deviceActivityViewModel.isLoadmoreFinish.get()
        boolean deviceActivityViewModelIsLoadmoreFinishGet = false;
        // deviceActivityViewModel.loading
        androidx.databinding.ObservableField<java.lang.Boolean> deviceActivityViewModelLoading = null;
        // deviceActivityViewModel.loading.get()
        boolean deviceActivityViewModelLoadingGet = false;
        int deviceActivityViewModelLoadingViewVISIBLEViewGONE = 0;
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelDeleteJavaLangObjectNull = null;
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelRefreshCommandJavaLangObjectNull = null;
        me.frame.mvvm.binding.command.BindingCommand deviceActivityViewModelToDuojiJavaLangObjectNull = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding deviceActivityViewModelItemBinding = null;

        // 0x7ff covers bits 0 to 10, every bit the setters and change handlers can raise. When
        // none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when isSearch changed (0x1), the model was replaced (0x200) or a full rebind
            // was asked for (0x400). For example, flags 0x1 give 0x1 & 0x601 = 0x1, so only this
            // block and its matching apply step run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.isSearch
                        deviceActivityViewModelIsSearch = deviceActivityViewModel.isSearch();
                    }
                    // Moves the local-ID-0 listener to the current observable and drops any
                    // listener on a previous model's field. Passing null only removes the old
                    // listener.
                    updateRegistration(0, deviceActivityViewModelIsSearch);


                    // safeUnbox turns a null Boolean into false, so a null model, a null field and
                    // a null value all end up as View.GONE.
                    if (deviceActivityViewModelIsSearch != null) {
                        // read deviceActivityViewModel.isSearch.get()
                        deviceActivityViewModelIsSearchGet = ViewDataBinding.safeUnbox(deviceActivityViewModelIsSearch.get());
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(deviceActivityViewModelIsSearchGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read deviceActivityViewModel.isSearch.get() ? View.VISIBLE : View.GONE
                    deviceActivityViewModelIsSearchViewVISIBLEViewGONE = ((deviceActivityViewModelIsSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Follows the isSearch pattern for locationPermission, with local ID 1 and bit 0x2;
            // the result sets the visibility of the LinearLayout in slot 10.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.locationPermission
                        deviceActivityViewModelLocationPermission = deviceActivityViewModel.getLocationPermission();
                    }
                    updateRegistration(1, deviceActivityViewModelLocationPermission);


                    if (deviceActivityViewModelLocationPermission != null) {
                        // read deviceActivityViewModel.locationPermission.get()
                        deviceActivityViewModelLocationPermissionGet = ViewDataBinding.safeUnbox(deviceActivityViewModelLocationPermission.get());
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(deviceActivityViewModelLocationPermissionGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read deviceActivityViewModel.locationPermission.get() ? View.VISIBLE : View.GONE
                    deviceActivityViewModelLocationPermissionViewVISIBLEViewGONE = ((deviceActivityViewModelLocationPermissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands are plain getters with no change listener. They are re-read only when the
            // model is replaced or on a full rebind, so swapping a command inside the same model
            // never reaches the views.
            if ((dirtyFlags & 0x600L) != 0) {

                        deviceActivityViewModelStopBleJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getStopBle() : null;

                        deviceActivityViewModelRefreshCommandJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getRefreshCommand() : null;

                        deviceActivityViewModelDeleteJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getDelete() : null;

                        deviceActivityViewModelToDuojiJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getToDuoji() : null;

                        deviceActivityViewModelBackJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getBack() : null;

                        deviceActivityViewModelToCodeJavaLangObjectNull = ((deviceActivityViewModel) != (null)) ? deviceActivityViewModel.getToCode() : null;
            }
            // isNoMore uses local ID 2 and bit 0x4; its value is passed only to setLayoutNoMore.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.isNoMore
                        deviceActivityViewModelIsNoMore = deviceActivityViewModel.isNoMore();
                    }
                    updateRegistration(2, deviceActivityViewModelIsNoMore);


                    if (deviceActivityViewModelIsNoMore != null) {
                        // read deviceActivityViewModel.isNoMore.get()
                        deviceActivityViewModelIsNoMoreGet = ViewDataBinding.safeUnbox(deviceActivityViewModelIsNoMore.get());
                    }
            }
            // The refresh-finish observable uses local ID 3 and bit 0x8; its value feeds
            // refreshFinish on the refresh layout.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.refreshFinish
                        deviceActivityViewModelRefreshFinish = deviceActivityViewModel.isRefreshFinish();
                    }
                    updateRegistration(3, deviceActivityViewModelRefreshFinish);


                    if (deviceActivityViewModelRefreshFinish != null) {
                        // read deviceActivityViewModel.isRefreshFinish.get()
                        deviceActivityViewModelIsRefreshFinishGet = ViewDataBinding.safeUnbox(deviceActivityViewModelRefreshFinish.get());
                    }
            }
            // itemBinding is not observed, so it is re-read together with itemData on list changes
            // (0x100), model swaps and full rebinds. Only itemData is registered, under local ID
            // 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.itemBinding
                        deviceActivityViewModelItemBinding = deviceActivityViewModel.getItemBinding();
                    }


                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.itemData
                        deviceActivityViewModelItemData = deviceActivityViewModel.getItemData();
                    }
                    updateRegistration(8, deviceActivityViewModelItemData);
            }
            // cameraPermission uses local ID 5 and bit 0x20, and decides the visibility of the
            // LinearLayout in slot 11.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.cameraPermission
                        deviceActivityViewModelCameraPermission = deviceActivityViewModel.getCameraPermission();
                    }
                    updateRegistration(5, deviceActivityViewModelCameraPermission);


                    if (deviceActivityViewModelCameraPermission != null) {
                        // read deviceActivityViewModel.cameraPermission.get()
                        deviceActivityViewModelCameraPermissionGet = ViewDataBinding.safeUnbox(deviceActivityViewModelCameraPermission.get());
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(deviceActivityViewModelCameraPermissionGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read deviceActivityViewModel.cameraPermission.get() ? View.VISIBLE : View.GONE
                    deviceActivityViewModelCameraPermissionViewVISIBLEViewGONE = ((deviceActivityViewModelCameraPermissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is not unboxed, so a null field or a null value passes null to setText.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.title
                        deviceActivityViewModelTitle = deviceActivityViewModel.getTitle();
                    }
                    updateRegistration(6, deviceActivityViewModelTitle);


                    if (deviceActivityViewModelTitle != null) {
                        // read deviceActivityViewModel.title.get()
                        deviceActivityViewModelTitleGet = deviceActivityViewModelTitle.get();
                    }
            }
            // isLoadmoreFinish uses local ID 4 and bit 0x10; its value feeds loadMoreFinish.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.isLoadmoreFinish
                        deviceActivityViewModelIsLoadmoreFinish = deviceActivityViewModel.isLoadmoreFinish();
                    }
                    updateRegistration(4, deviceActivityViewModelIsLoadmoreFinish);


                    if (deviceActivityViewModelIsLoadmoreFinish != null) {
                        // read deviceActivityViewModel.isLoadmoreFinish.get()
                        deviceActivityViewModelIsLoadmoreFinishGet = ViewDataBinding.safeUnbox(deviceActivityViewModelIsLoadmoreFinish.get());
                    }
            }
            // loading uses local ID 7 and bit 0x80. A true value makes the RelativeLayout in slot
            // 9 View.VISIBLE, while false or null makes it View.GONE.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (deviceActivityViewModel != null) {
                        // read deviceActivityViewModel.loading
                        deviceActivityViewModelLoading = deviceActivityViewModel.getLoading();
                    }
                    updateRegistration(7, deviceActivityViewModelLoading);


                    if (deviceActivityViewModelLoading != null) {
                        // read deviceActivityViewModel.loading.get()
                        deviceActivityViewModelLoadingGet = ViewDataBinding.safeUnbox(deviceActivityViewModelLoading.get());
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(deviceActivityViewModelLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read deviceActivityViewModel.loading.get() ? View.VISIBLE : View.GONE
                    deviceActivityViewModelLoadingViewVISIBLEViewGONE = ((deviceActivityViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each apply step tests the same mask as the read block that computed its value, so a view
        // never receives a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView3.setVisibility(deviceActivityViewModelIsSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView10.setVisibility(deviceActivityViewModelLocationPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView11.setVisibility(deviceActivityViewModelCameraPermissionViewVISIBLEViewGONE);
        }
        // Bit 0x400 is raised only by invalidateAll, which the constructor calls. These constant
        // settings are therefore applied on the first pass and on each full rebind, but never on a
        // model swap alone.
        if ((dirtyFlags & 0x400L) != 0) {

            // The grid manager gets span count 1 with reverse set to false, and
            // setVerticalOrHorizontal receives true.
            int mboundView5GridSpanCountInt = 1;
            boolean mboundView5ReverseBooleanFalse = false;
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setVerticalOrHorizontal(this.mboundView5, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.frame.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setGridManagerCount(this.mboundView5, mboundView5GridSpanCountInt, mboundView5ReverseBooleanFalse);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoRefresh(this.smart, ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutFooter(this.smart, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setSmartRefreshLayoutHeader(this.smart, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.setLayoutNoMore(this.smart, deviceActivityViewModelIsNoMoreGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.refreshFinish(this.smart, deviceActivityViewModelIsRefreshFinishGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView9.setVisibility(deviceActivityViewModelLoadingViewVISIBLEViewGONE);
        }
        // With no model, every command passed here is null, and the handlers receive it as-is.
        if ((dirtyFlags & 0x600L) != 0) {

            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, deviceActivityViewModelBackJavaLangObjectNull, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, deviceActivityViewModelDeleteJavaLangObjectNull, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, deviceActivityViewModelStopBleJavaLangObjectNull, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, deviceActivityViewModelToCodeJavaLangObjectNull, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, deviceActivityViewModelToDuojiJavaLangObjectNull, false);
            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshCommand(this.smart, deviceActivityViewModelRefreshCommandJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            me.frame.mvvm.binding.viewadapter.smartrefreshlayout.ViewAdapter.loadMoreFinish(this.smart, ViewDataBinding.safeUnbox(deviceActivityViewModelIsLoadmoreFinishGet));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, deviceActivityViewModelTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Re-sets the adapter with the current itemBinding and list whenever the list or the
            // model changes; a null model passes null for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, deviceActivityViewModelItemBinding, deviceActivityViewModelItemData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceActivityViewModel.isSearch
        flag 1 (0x2L): deviceActivityViewModel.locationPermission
        flag 2 (0x4L): deviceActivityViewModel.isNoMore
        flag 3 (0x8L): deviceActivityViewModel.isRefreshFinish
        flag 4 (0x10L): deviceActivityViewModel.isLoadmoreFinish
        flag 5 (0x20L): deviceActivityViewModel.cameraPermission
        flag 6 (0x40L): deviceActivityViewModel.title
        flag 7 (0x80L): deviceActivityViewModel.loading
        flag 8 (0x100L): deviceActivityViewModel.itemData
        flag 9 (0x200L): deviceActivityViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): deviceActivityViewModel.cameraPermission.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): deviceActivityViewModel.cameraPermission.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): deviceActivityViewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): deviceActivityViewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): deviceActivityViewModel.isSearch.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): deviceActivityViewModel.isSearch.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): deviceActivityViewModel.locationPermission.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): deviceActivityViewModel.locationPermission.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

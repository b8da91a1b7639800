/*
 * Binds the main screen's views to a MainActivityViewModel. setVariable stores the view model,
 * observable field changes mark their own dirty bits, and executeBindings later reads the view
 * model and pushes values into the views. The dirty bits choose which parts rerun: 0x1 is loading,
 * 0x2 is time, 0x4 is a replaced view model and 0x8 is a full refresh. Each pass that touches an
 * observable registers it again, so swapping the view model moves the listeners to the new fields.
 * The pushed values are click commands on three views, the time text and the loading card's
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import me.frame.mvvm.binding.command.BindingCommand;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class MainActivityBinding extends MainActivityBaseBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 5 are absent here and are found through view tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_fliper_device, 6);
        sViewsWithIds.put(R.id.view_fliper_flow, 7);
        sViewsWithIds.put(R.id.viewpage, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.mine, 10);
        sViewsWithIds.put(R.id.mine_text, 11);
        sViewsWithIds.put(R.id.home, 12);
        sViewsWithIds.put(R.id.home_image, 13);
        sViewsWithIds.put(R.id.home_text, 14);
        sViewsWithIds.put(R.id.home_close, 15);
        sViewsWithIds.put(R.id.devices, 16);
        sViewsWithIds.put(R.id.devices_image, 17);
        sViewsWithIds.put(R.id.devices_text, 18);
        sViewsWithIds.put(R.id.devices_close, 19);
        sViewsWithIds.put(R.id.center, 20);
        sViewsWithIds.put(R.id.center_image, 21);
        sViewsWithIds.put(R.id.center_text, 22);
        sViewsWithIds.put(R.id.center_close, 23);
        sViewsWithIds.put(R.id.progress_dialog, 24);
        sViewsWithIds.put(R.id.tablayout, 25);
    }

    @androidx.annotation.NonNull
    public final ImageView mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView2;
    @androidx.annotation.NonNull
    public final ImageView mboundView3;
    @androidx.annotation.NonNull
    public final CardView mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with just 0x8.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBinding(@androidx.annotation.NonNull View root) {
        // 26 is the size of the bindings array, so slots run from 0 to 25.
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private MainActivityBinding(@androidx.annotation.NonNull View root, Object[] bindings) {
        super(null, root,
                (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[21],
                (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[20],
                (LinearLayout) bindings[16], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[7],
                (TabLayout) bindings[11], (LinearLayout) bindings[8],
                (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[22],
                (View) bindings[15], (View) bindings[19], (View) bindings[23],
                (ViewPager2) bindings[9]);
        // The tags were needed only to locate these views during mapBindings, so they are reset to
        // null once mapping is done.
        bottomBar.setTag(null);
        devicesTab.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        // loading dialog
        this.mboundView5 = (CardView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show view model values once one is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone meets every mask in
                // executeBindings (0xc, 0xd and 0xe), so the other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including 0x8 from invalidateAll, means executeBindings has not run since
        // the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 24 is handled, and any other id returns false to tell the caller this
        // binding has no such variable.
        if (24 == variableId) {
            this.mainViewModel = (MainActivityViewModel) variable;
            synchronized(this) {
                // Bit 0x4 reruns the command, loading and time blocks, because each of them reads
                // from the new view model.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the loading field and 1 is
        // the time field.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModelLoading(ObservableField<java.lang.Boolean> MainViewModelLoading, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change. Returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelTime(ObservableField<java.lang.String> MainViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel MainViewModel = mainViewModel;
        int mainViewModelLoadingVisibility = 0;
        java.lang.String mainViewModelTime = null;
        BindingCommand mainViewModelAa = null;
        BindingCommand mainViewModelOpenDrawer;
        BindingCommand mainViewModelPopup;

        // 0xf covers all four input bits, and with none set no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are fetched again only when the view model was replaced or everything is
            // invalid. A null view model yields null commands.
            if ((dirtyFlags & 0xcL) != 0 && MainViewModel != null) {
                mainViewModelOpenDrawer = MainViewModel.getOpenDrawer();
                mainViewModelPopup = MainViewModel.getPopup();
                mainViewModelAa = MainViewModel.getAa();
            } else {
                mainViewModelOpenDrawer = null;
                mainViewModelPopup = null;
                mainViewModelAa = null;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Boolean> MainViewModelLoading = null;
                if (MainViewModel != null) {
                    // read mainViewModel.loading
                    MainViewModelLoading = MainViewModel.getLoading();
                }
                // Points listener slot 0 at the current loading field and drops the earlier
                // registration; passing null leaves it unregistered.
                updateRegistration(0, MainViewModelLoading);

                // safeUnbox turns a missing field or a null value into false, so the card is
                // hidden by default.
                boolean mainViewModelLoading = ViewDataBinding.safeUnbox(
                        MainViewModelLoading != null ? (java.lang.Boolean) MainViewModelLoading.get() : null);
                // Bits 0x20 and 0x10 only record the chosen branch in the local copy, and none of
                // the masks below include them.
                dirtyFlags |= mainViewModelLoading ? 0x20L : 0x10L;
                // When loading is true the visibility stays 0 (View.VISIBLE); when get() returns
                // false it becomes GONE.
                if (!mainViewModelLoading) {
                    mainViewModelLoadingVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> MainViewModelTime = null;
                if (MainViewModel != null) {
                    // read mainViewModel.time
                    MainViewModelTime = MainViewModel.getTime();
                }
                // Slot 1 follows the current time field in the same way as slot 0.
                updateRegistration(1, MainViewModelTime);

                if (MainViewModelTime != null) {
                    // read mainViewModel.time.get()
                    mainViewModelTime = (java.lang.String) MainViewModelTime.get();
                }
            }
        } else {
            mainViewModelTime = null;
            mainViewModelOpenDrawer = null;
            mainViewModelPopup = null;
        }
        // Commands are attached again only when the view model is replaced or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            AppUtils.throttleClicks(this.devicesTab, mainViewModelAa);
            AppUtils.throttleClicks(this.mboundView1, mainViewModelOpenDrawer);
            AppUtils.throttleClicks(this.mboundView3, mainViewModelPopup);
        }
        // Example: a change to time alone (0x2) fails both 0xc and 0xd, so only this text is
        // rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.mboundView2, mainViewModelTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A change to loading alone (0x1) reaches this block but skips the command and time
            // blocks.
            this.mboundView5.setVisibility(mainViewModelLoadingVisibility);
        }
    }
}

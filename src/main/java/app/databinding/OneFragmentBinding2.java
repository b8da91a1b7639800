/*
 * Binds an OneFragmentViewModel to a fragment layout, turning ten of its observable fields and
 * lists into view visibilities, texts, click commands, span counts and RecyclerView adapters. Each
 * observable is registered under a local id from 0 to 9. When one changes, onFieldChange sets that
 * id's bit in dirtyFlags; setVariable and invalidateAll set the view-model bit and the
 * full-refresh bit. executeBindings takes and clears the bits under the lock, rereads only the
 * groups whose masks match, and then applies the results. The constructor ends with invalidateAll,
 * so the first pass refreshes every view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import me.frame.mvvm.binding.command.BindingCommand;
import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

public final class OneFragmentBinding2 extends OneFragmentBinding{

    
    /**
     * Maps four layout view ids to fixed slots 18 to 21 of the array that mapBindings fills. Those
     * four slots go to the superclass constructor; the other slots become fields of this class.
     */
    public  static final SparseIntArray viewIdIndexes;

    // isitem1
    public final View  divider2;
    /**
     * Shown or hidden together with divider2 and recyclerView2, following the view model's
     * isitem1Data flag.
     */
    public final LinearLayout  layout2;
    public final RecyclerView  recyclerView2;
    // isitemData
    public final View  divider1;
    /**
     * layout1, recyclerView1, divider1 and divider3 all take one shared visibility from
     * isitemData.
     */
    public final LinearLayout  layout1;
    public final RecyclerView  recyclerView1;
    public final View  divider3;
    // sysalarm

    public final LinearLayout  layout5;
    /**
     * Receives the same sysAlarm string as titleText.
     */
    public final TextView  subtitleText;
    /**
     * Visible only while the sysAlarm text differs from the sysStartStatus string, the opposite of
     * layout5; its clicks run the view model's sysAlarmDialog command.
     */
    public final LinearLayout  layout6;
    // jun
    public final LinearLayout  layout4;
    // socket
    public final LinearLayout  layout3;
    /**
     * recyclerView3 and recyclerView4 take their span count from gridLayoutManagerCount; layout3
     * above carries the throttled startSocket click command.
     */
    public final RecyclerView  recyclerView3;
    /**
     * Hidden together with recyclerView4 whenever the item4 list is empty or missing.
     */
    public final View  divider4;
    public final RecyclerView  recyclerView4;

    public final TextView  titleText;
    /**
     * Visible only while isConnection holds true. It is GONE otherwise, including when the field
     * or its value is null.
     */
    public final NestedScrollView  scrollView;


    /**
     * Bit n (0x1 to 0x200) marks a change in the observable with local id n. 0x400 marks a
     * replaced view model and 0x800 a full invalidation. All access outside the constructor goes
     * through synchronized(this).
     */
    public  long dirtyFlags;

    static {

        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recyclerView2, 18);
        viewIdIndexes.put(R.id.layout2, 19);
        viewIdIndexes.put(R.id.recyclerView1, 20);
        viewIdIndexes.put(R.id.divider3, 21);

    }

    public OneFragmentBinding2(View root) {
        // 22 is the total number of slots mapBindings fills; mapBindings finds slots 0 to 17 from
        // the layout and 18 to 21 through viewIdIndexes.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, viewIdIndexes));
    }

    private OneFragmentBinding2(View root, Object[] views) {
        // The id-mapped slots are passed to the superclass in the order 20, 19, 18, 21.
        super(null, root,(ImageView) views[20],(LinearLayout) views[19], (LinearLayout)views[18], (TextView) views[21]);

        // All bits are set until invalidateAll below replaces them with 0x800.
        this.dirtyFlags = -1;

        ((LinearLayout) views[0]).setTag(null);
        // Each view's tag, like the root layout's in slot 0, is reset to null once its slot has
        // been read.
        this.scrollView = (NestedScrollView) views[1];
        this.scrollView.setTag(null);
        this.titleText = (TextView) views[10];
        this.titleText.setTag(null);
        this.divider1 = (View) views[11];
        this.divider1.setTag(null);
        this.layout1 = (LinearLayout) views[12];
        this.layout1.setTag(null);
        this.recyclerView1 = (RecyclerView) views[13];
        this.recyclerView1.setTag(null);
        this.divider2 = (View) views[14];
        this.divider2.setTag(null);
        this.layout2 = (LinearLayout) views[15];
        this.layout2.setTag(null);
        this.recyclerView2 = (RecyclerView) views[16];
        this.recyclerView2.setTag(null);
        this.layout3 = (LinearLayout) views[17];
        this.layout3.setTag(null);
        this.recyclerView3 = (RecyclerView) views[2];
        this.recyclerView3.setTag(null);
        this.divider3 = (View) views[3];
        this.divider3.setTag(null);
        this.recyclerView4 = (RecyclerView) views[4];
        this.recyclerView4.setTag(null);
        this.divider4 = (View) views[5];
        this.divider4.setTag(null);
        this.layout4 = (LinearLayout) views[6];
        this.layout4.setTag(null);
        this.layout5 = (LinearLayout) views[7];
        this.layout5.setTag(null);
        this.subtitleText = (TextView) views[8];
        this.subtitleText.setTag(null);
        this.layout6 = (LinearLayout) views[9];
        this.layout6.setTag(null);

        setRootTag(root);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full pass.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once. If it is null, every observable stays null, so flags unbox
        // to false (views GONE), spanCount becomes 0 and commands and lists are null.
        OneFragmentViewModel viewModel = this.viewModel;
        ItemBinding mutItemBinding1 = null;
        ObservableList observableList1 = null;
        ItemBinding mutItemBinding2 = null;
        ObservableList observableList2 = null;
        int isitem1Visibility = 0;
        int isitemDataVisibility = 0;
        int junVisibility = 0;
        int socketVisibility = 0;
        String sysAlarmStr = null;
        int item4Visibility = 0;
        boolean sysAlarmEqResultDL = false;
        boolean sysAlarmEqUL = false;
        int sysalarmDVisibility = 0;
        int sysalarmUVisibility = 0;
        int spanCount = 0;
        BindingCommand socketOnClickCommand = null;
        ObservableField gridLayoutManagerCount= null;
        BindingCommand dialogOnClickCommand = null;
        ObservableList item3DataItems = null;
        ObservableList item4DataItems = null;
        ItemBinding item3DataItemBinding = null;
        ItemBinding item4DataItemBinding = null;

        ObservableField isConnection= null;

        ObservableField isitem1Data = null;

        ObservableField isItemData = null;

        ObservableField sysAlarm = null;

        ObservableField isJun = null;

        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is full invalidation, a new view model, or a gridLayoutManagerCount change
            // (0x1).
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null){

                    gridLayoutManagerCount= viewModel.getGridLayoutManagerCount();
                }
                // Registering under id 0 routes later changes of this field back through
                // onFieldChange case 0.
                updateRegistration(0, gridLayoutManagerCount);

                // A null field or a null value gives a span count of 0.
                spanCount = ViewDataBinding.safeUnbox(gridLayoutManagerCount != null ? (Integer) gridLayoutManagerCount.get() : null);
            }

            // The commands are not observable, so they are reread only on a new view model or full
            // invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel!= null){
                    socketOnClickCommand= viewModel.getStartSocket();

                    dialogOnClickCommand = viewModel.getSysAlarmDialog();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null){
                    isConnection= viewModel.isConnection();
                }
                updateRegistration(1, isConnection);


                boolean isConnectionGet = ViewDataBinding.safeUnbox(isConnection != null ? (Boolean) isConnection.get() : null);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(isConnectionGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // For example, isConnection set to true gives VISIBLE; false or null gives GONE.
                socketVisibility = isConnectionGet ? View.VISIBLE : View.GONE;

            }

            if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null){
                    item4DataItems= viewModel.getItem4Data();

                    item4DataItemBinding= viewModel.getItem4Binding();
                }
                updateRegistration(2, item4DataItems);

                // A null list counts as size 0, so both a missing list and an empty list hide
                // recyclerView4 and divider4.
                int item4DataItemsSize = 0;
                if (item4DataItems != null) {

                    // read item4Data.size()
                    item4DataItemsSize = item4DataItems.size();
                }


                boolean item4DataItemsEmpty = item4DataItemsSize == 0;
                if((dirtyFlags & 0xc04L) != 0) {
                    if(item4DataItemsEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read item4Data.isEmpty() ? View.GONE : View.VISIBLE
                item4Visibility = item4DataItemsEmpty ? View.GONE : View.VISIBLE;
            }

            // Only the list and its item binding are fetched here; they are handed to the
            // recyclerView2 adapter further down.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null){
                    mutItemBinding2= viewModel.getItem1Binding();

                    observableList2= viewModel.getItem1Data();
                }
                updateRegistration(6, observableList2);

            }

            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.itemBinding
                if (viewModel != null){
                    mutItemBinding1= viewModel.getItemBinding();

                    observableList1= viewModel.getItemData();
                }
                updateRegistration(4, observableList1);
            }

            // isitem1Data is registered under id 3, and its value drives the divider2, layout2 and
            // recyclerView2 group.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null){
                    isitem1Data= viewModel.getIsitem1Data();
                }

                updateRegistration(3, isitem1Data);

                boolean isitem1DataGet = ViewDataBinding.safeUnbox(isitem1Data != null ? (Boolean) isitem1Data.get() : null);

                if((dirtyFlags & 0xc08L) != 0) {
                    if(isitem1DataGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                isitem1Visibility = isitem1DataGet ? View.VISIBLE: View.GONE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null){
                    isItemData= viewModel.getIsitemData();
                }
                updateRegistration(5, isItemData);

                boolean isItemDataGet = ViewDataBinding.safeUnbox(isItemData != null ? (Boolean) isItemData.get() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(isItemDataGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                isitemDataVisibility = isItemDataGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null)  {
                    sysAlarm = viewModel.getSysAlarm();
                }
                updateRegistration(7, sysAlarm);

                if (sysAlarm!= null) {
                    sysAlarmStr = (String) sysAlarm.get();
                }
                // If sysAlarm holds the exact sysStartStatus text, layout6 becomes GONE and
                // layout5 VISIBLE. Any other text, or null, gives the reverse.
                sysAlarmEqResultDL = TextUtils.equals(sysAlarmStr, this.layout6.getResources().getString(R.string.sysStartStatus));

                if((dirtyFlags & 0xc80L) != 0) {
                    if(sysAlarmEqResultDL) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                sysalarmDVisibility = sysAlarmEqResultDL ? View.GONE : View.VISIBLE;

                // This is the same resource string as above, read through layout5, so sysAlarmEqUL
                // always equals sysAlarmEqResultDL and the two layouts have opposite visibilities.
                sysAlarmEqUL = TextUtils.equals(sysAlarmStr, this.layout5.getResources().getString(R.string.sysStartStatus));
                if((dirtyFlags & 0xc80L) != 0) {
                    if(sysAlarmEqUL) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }


                }
                sysalarmUVisibility = sysAlarmEqUL ? View.VISIBLE : View.GONE;
            }

            // 0xd00 adds the item3Data change bit (0x100) to the view-model and full-invalidation
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel!= null){
                    item3DataItemBinding= viewModel.getItem3Binding();
                    item3DataItems= viewModel.getItem3Data();
                }
                updateRegistration(8, item3DataItems);

            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // read viewModel.jun
                if (viewModel != null)  {
                    isJun= viewModel.isJun();

                }
                updateRegistration(9, isJun);

                // isJun is read the same way as the other flags: a null field or null value counts
                // as false, which hides layout4.
                boolean isJunGet = ViewDataBinding.safeUnbox(isJun != null ? (Boolean) isJun.get() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(isJunGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                junVisibility = isJunGet ? View.VISIBLE : View.GONE;
            }
        }



        if ((dirtyFlags & 0xc02L) != 0) {
            this.scrollView.setVisibility(socketVisibility);
        }

        if ((dirtyFlags & 0xc80L) != 0) {
            // Both text views show the raw sysAlarm string, which is null when the field or view
            // model is missing.
            BindingAdapters.setText(this.titleText, sysAlarmStr);
            this.layout5.setVisibility(sysalarmUVisibility);
            BindingAdapters.setText(this.subtitleText, sysAlarmStr);
            this.layout6.setVisibility(sysalarmDVisibility);
        }

        if ((dirtyFlags & 0xc20L) != 0) {
            this.divider1.setVisibility(isitemDataVisibility);
            this.layout1.setVisibility(isitemDataVisibility);
            this.recyclerView1.setVisibility(isitemDataVisibility);

            this.divider3.setVisibility(isitemDataVisibility);


        }

        // This block runs only on full invalidation, not on setVariable alone. In a full pass it
        // comes before the adapter and variable span-count blocks. recyclerView1 and recyclerView2
        // get a fixed 3 columns.
        if ((dirtyFlags & 0x800L) != 0) {
            ListBindingAdapter.setupRecyclerView(this.recyclerView1);
            ListBindingAdapter.setSpanCount(this.recyclerView1, 3);
            ListBindingAdapter.setupRecyclerView(this.recyclerView2);
            ListBindingAdapter.setSpanCount(this.recyclerView2, 3);
            ListBindingAdapter.setupRecyclerView(this.recyclerView3);
            ListBindingAdapter.setupRecyclerView(this.recyclerView4);
        }

        if ((dirtyFlags & 0xc10L) != 0) {
            // recyclerView1 shows itemData using itemBinding; all four remaining adapter options
            // are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, mutItemBinding1, observableList1, null, null, null, null);
        }

        if ((dirtyFlags & 0xc08L) != 0) {
            this.divider2.setVisibility(isitem1Visibility);
            this.layout2.setVisibility(isitem1Visibility);
            this.recyclerView2.setVisibility(isitem1Visibility);

        }


        if ((dirtyFlags & 0xc40L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, mutItemBinding2, observableList2, null, null, null, null);

        }


        // The click commands are attached with throttling to layout3 and layout6 on each
        // view-model change or full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {
            AppUtils.throttleClicks(this.layout3, socketOnClickCommand);
            AppUtils.throttleClicks(this.layout6, dialogOnClickCommand);
        }


        if ((dirtyFlags & 0xd00L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView3, item3DataItemBinding, item3DataItems, null, null, null, null);
        }

        // Both grids use the same count, so a single gridLayoutManagerCount change resizes
        // recyclerView3 and recyclerView4 together.
        if ((dirtyFlags & 0xc01L) != 0) {
            ListBindingAdapter.setSpanCount(this.recyclerView3, spanCount);
            ListBindingAdapter.setSpanCount(this.recyclerView4, spanCount);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The adapter is still set when the list is empty, so recyclerView4 just hides and
            // already holds the adapter when items arrive.
            this.recyclerView4.setVisibility(item4Visibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView4, item4DataItemBinding, item4DataItems, null, null, null, null);
            this.divider4.setVisibility(item4Visibility);
        }


        if ((dirtyFlags & 0xe00L) != 0) {

            this.layout4.setVisibility(junVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is included in every mask tested in executeBindings, so the next pass
            // refreshes every view; requestRebind schedules that pass.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGridLayoutManagerCount((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsConnection((ObservableField) object, fieldId);
            case 2 :
                return onChangeItem4Data((ObservableList) object, fieldId);
            case 3 :
                return onChangeIsitem1Data((ObservableField) object, fieldId);
            case 4 :
                return onChangeItemData((ObservableList) object, fieldId);
            case 5 :
                return onChangeIsItemData((ObservableField) object, fieldId);
            case 6 :
                return onChangeItem1Data((ObservableList) object, fieldId);
            case 7 :
                return onChangeSysAlarm((ObservableField) object, fieldId);
            case 8 :
                return onChangeItem3Data((ObservableList) object, fieldId);
            case 9 :
                return onChangeIsJun((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets bit 1<<localFieldId only for fieldId 0, the id that
     * ObservableField.set and list changes report. For example, a sysAlarm change (id 7) sets
     * 0x80, which matches mask 0xc80 and refreshes both texts and layout5 and layout6. Any other
     * fieldId returns false.
     */
    private boolean onChangeGridLayoutManagerCount(ObservableField GridLayoutManagerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConnection(ObservableField IsConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem4Data(ObservableList Item4Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsitem1Data(ObservableField Isitem1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemData(ObservableList ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsItemData(ObservableField IsItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1Data(ObservableList Item1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSysAlarm(ObservableField SysAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3Data(ObservableList Item3Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsJun(ObservableField IsJun, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 is the binding id of the view model variable
        if (30 == variableId) {
            // Setting 0x400 makes every group in executeBindings reread its observable from the
            // new view model and register it again. Other variable ids return false.
            viewModel = (OneFragmentViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        return false;
    }

}

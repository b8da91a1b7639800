/*
 * Keeps a set of battery status views in step with a TwoFragmentViewModel. Each observable field
 * of the view model is registered under its own local id, and onFieldChange turns a change on id n
 * into bit n of mDirtyFlags; setVariable adds bit 20 and invalidateAll sets bit 21.
 * executeBindings takes and clears those bits under the object's lock, re-reads only the fields
 * whose bit (or bit 20 or 21) is set, and renews their registrations. It then writes the results
 * to text, visibility, indicator, orientation and list views. Every read or write of the flags is
 * synchronized on the binding, while the view writes happen outside the lock.
 */
package app.databinding;

import androidx.databinding.ObservableList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.tasks.StringResources;
import app.room.BindingAdapters;
import app.util2.AppUtils;

import com.jaltetor.bms.view.BmsGaugeView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * Binds a TwoFragmentViewModel to the battery detail views. Each change is recorded as a bit in
 * mDirtyFlags, and executeBindings later pushes only the affected values to the views.
 */
public final class BatteryDetailBinding     extends TwoFragmentBindingBase
{
    /**
     * Bits 0 to 19 each stand for one observed field (bit n is 1 << n). Bit 20 (0x100000) means
     * the view model was replaced, and bit 21 (0x200000) means the first full bind. The -1 start
     * value only lasts until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to binding slots 29 to 35, so that mapBindings can place views found by id
     * into the array the constructor reads. The static block fills it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    /**
     * Each view field is assigned once in the constructor from a fixed slot of the mapped array,
     * so the slot numbers there must match the layout.
     */
    public final LinearLayout batChargeLayout,orientationLayout1,balanceLayout;
    /**
     * Each indicator view gets its look from setIndicatorState, fed with the same string as its
     * paired text view.
     */
    public final View predischargeIndicator,balanceIndicator;
    /**
     * These text views are written in executeBindings through BindingAdapters.setText or
     * setStateText. balanceText is the exception: executeBindings sets its label and color
     * directly.
     */
    public final TextView predischargeText,balanceText,sysAlarmText,sysAlarmSubText,batCurrentText,powerText,statusText,estimatedTimeCnText,estimatedTimeCnCnText;
    public final LinearLayout sysAlarmLayout;
    /**
     * item2List is driven by bits 13 and 14 and item1List by bits 0 and 7; both get their adapter
     * data, item binding and span count from the view model.
     */
    public final RecyclerView item2List,item1List;
    public final View batChargeIndicator;
    public final TextView batChargeText;
    public final LinearLayout disChargeLayout,orientationLayout4;
    public final View batDisChargeIndicator;
    public final TextView batDisChargeText;
    public final LinearLayout predischargeLayout;
    public final LinearLayout orientationLayout2,orientationLayout3;
    public final AppCompatCheckedTextView estimatedTimeCheck;
    
    /**
     * The 36 given to mapBindings is the slot count, so every index read below has to stay under
     * 36.
     */
    public BatteryDetailBinding(final View view) { this(view,ViewDataBinding.mapBindings(null,view,36,null,sViewsWithIds)); }
    
    /**
     * Casts each slot to its view type, so a slot holding some other view type fails here with a
     * ClassCastException. The six views passed to the base constructor, headerLayout and
     * footerLayout among them, come from slots 31, 19, 33, 0, 34 and 35.
     */
    private BatteryDetailBinding(final View view,final Object[] array) {
        super(null,view,(BmsGaugeView)array[31],(LinearLayout)array[19],(LinearLayout)array[33],(LinearLayout)array[0],(CustomRoundCornerProgressBar)array[34],(CustomRoundCornerProgressBar)array[35]);
        
        // Clears the tag on each view now held in a field, since mapBindings has already located
        // it.
        headerLayout.setTag((Object)null);
        footerLayout.setTag((Object)null);
        // From here on, each field assignment is paired with clearing that view's tag, the same as
        // for the header and footer.
        batChargeLayout=(LinearLayout)array[1];
        batChargeLayout.setTag((Object)null);
        orientationLayout1=(LinearLayout)array[10];
        orientationLayout1.setTag((Object)null);
        predischargeIndicator=(View)array[11];
        predischargeIndicator.setTag((Object)null);
        predischargeText=(TextView)array[12];
        predischargeText.setTag((Object)null);
        balanceLayout=(LinearLayout)array[13];
        balanceLayout.setTag((Object)null);
        orientationLayout2=(LinearLayout)array[14];
        orientationLayout2.setTag((Object)null);
        balanceIndicator=(View)array[15];
        balanceIndicator.setTag((Object)null);
        balanceText=(TextView)array[16];
        balanceText.setTag((Object)null);
        sysAlarmLayout=(LinearLayout)array[17];
        sysAlarmLayout.setTag((Object)null);
        sysAlarmText=(TextView)array[18];
        sysAlarmText.setTag((Object)null);
        // Slot 2 is taken out of numeric order; the order of the assignments does not matter, only
        // that each field reads its own slot.
        orientationLayout3=(LinearLayout)array[2];
        orientationLayout3.setTag((Object)null);
        sysAlarmSubText=(TextView)array[20];
        sysAlarmSubText.setTag((Object)null);
        item2List=(RecyclerView)array[21];
        item2List.setTag((Object)null);
        item1List=(RecyclerView)array[22];
        item1List.setTag((Object)null);
        batCurrentText=(TextView)array[23];
        batCurrentText.setTag((Object)null);
        powerText=(TextView)array[24];
        powerText.setTag((Object)null);
        statusText=(TextView)array[25];
        statusText.setTag((Object)null);
        estimatedTimeCnText=(TextView)array[26];
        estimatedTimeCnText.setTag((Object)null);
        estimatedTimeCnCnText=(TextView)array[27];
        estimatedTimeCnCnText.setTag((Object)null);
        estimatedTimeCheck=(AppCompatCheckedTextView)array[28];
        estimatedTimeCheck.setTag((Object)null);
        batChargeIndicator=(View)array[3];
        batChargeIndicator.setTag((Object)null);
        batChargeText=(TextView)array[4];
        batChargeText.setTag((Object)null);
        disChargeLayout=(LinearLayout)array[5];
        disChargeLayout.setTag((Object)null);
        orientationLayout4=(LinearLayout)array[6];
        orientationLayout4.setTag((Object)null);
        batDisChargeIndicator=(View)array[7];
        batDisChargeIndicator.setTag((Object)null);
        batDisChargeText=(TextView)array[8];
        batDisChargeText.setTag((Object)null);
        predischargeLayout=(LinearLayout)array[9];
        predischargeLayout.setTag((Object)null);
        
        // invalidateAll must run last: it sets the first-bind bit only after every final field is
        // assigned, so the first executeBindings pass can touch them all.
        setRootTag(view);
        invalidateAll();
    }
    
    static {
        // Each entry pairs a view id with an array slot. Slot 31 feeds the gauge view given to the
        // base class, and slots 33, 34 and 35 feed three more of its views.
        sViewsWithIds.put(2131296609,29);
        sViewsWithIds.put(2131296608,30);
        sViewsWithIds.put(2131296365,31);
        sViewsWithIds.put(2131296607,32);
        sViewsWithIds.put(2131296606,33);
        sViewsWithIds.put(2131296617,34);
        sViewsWithIds.put(2131296826,35);
    }
    
    /**
     * Copies and clears the flags under the lock, so a field change that arrives while views are
     * being updated sets a bit for the next pass instead of being lost. Each group runs when its
     * own bit, bit 20 or bit 21 is set. For example, the status group tests 0x300200, which is bit
     * 9 (0x200) plus 0x100000 and 0x200000.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        // The view model is read once into a local, so the whole pass works on one instance. When
        // it is null, each group calls updateRegistration with null for its id and keeps its null,
        // false or 0 default.
        TwoFragmentViewModel viewModel=this.viewModel;
        ObservableList item1Data=null;
        ItemBinding item1Binding=null;
        ObservableList item2Data=null;
        ItemBinding item2Binding=null;
        me.frame.mvvm.binding.command.BindingCommand sysAlarmDialog=null;
        boolean orientation=false;
        // The visibility locals start at 0 (View.VISIBLE), but each one reaches a view only when
        // its group has also computed it in this pass.
        int sysAlarmVisibility = 0,headerVisibility = 0,disChargeVisibility = 0,batChargeVisibility = 0,predischargeVisibility = 0,balanceVisibility = 0;
        int item1SpanCount = 0,item2SpanCount = 0;
        String batChargeValue = null,sysAlarmValue = null,balanValue = null,predischargeValue = null,statusValue = null,batDisChargeValue = null,estimatedTimeCnCnValue = null,estimatedTimeValue = null,batCurrentValue = null,powerValue = null,estimatedTimeCnValue = null;
        // 0x3FFFFF covers bits 0 through 21. A pass with none of the field, replace or first-bind
        // bits set reads nothing from the view model.
        if ((dirtyFlags & 0x3FFFFF) != 0L) {
            // Bit 0 tracks the first list's data. The item binding is read alongside it but is not
            // observed, so a new item binding alone is picked up only through bit 20 or 21.
            if ((dirtyFlags & 0x300001) != 0x0L) {
                
                if (viewModel != null) {
                    item1Data = viewModel.getItem1Data();
                    item1Binding = viewModel.getItem1Binding();
                }
                // Moves listener id 0 onto the current list, so a later change to that list
                // reaches onFieldChange as local id 0.
                updateRegistration(0,item1Data);
            }
            if ((dirtyFlags & 0x300002) != 0x0L) {
                
                ObservableField batChargeEN=null;
                if (viewModel != null) {
                    batChargeEN=viewModel.getBatChargeEN();
                }
                // Each group registers its field under the same number as its bit; that match is
                // what lets onFieldChange turn local id n back into bit n.
                updateRegistration(1,batChargeEN);
                if (batChargeEN != null) {
                    // The cast assumes the field holds a String. A null field leaves
                    // batChargeValue null for the indicator and state text adapters.
                    batChargeValue=(String)batChargeEN.get();
                }
            }
            if ((dirtyFlags & 0x300004) != 0x0L) {
                
                ObservableField sysAlarm=null;
                if (viewModel != null) {
                    sysAlarm=viewModel.getSysAlarm();
                }
                updateRegistration(2,sysAlarm);
                if (sysAlarm != null) {
                    sysAlarmValue=(String)sysAlarm.get();
                }
                // Trace: if sysAlarm holds exactly the resource string, the alarm layout becomes
                // VISIBLE and the header GONE. Any other value gives the reverse, and so does
                // null, since TextUtils.equals returns false for null against the non-null
                // resource text.
                final boolean equalsForLayout= TextUtils.equals(sysAlarmValue,sysAlarmLayout.getResources().getString(2131886714));
                final boolean equalsForHeader=TextUtils.equals(sysAlarmValue,headerLayout.getResources().getString(2131886714));
                dirtyFlags |= equalsForLayout ? 8388608L : 4194304L;
                dirtyFlags |= equalsForHeader ? 134217728L : 67108864L;
                sysAlarmVisibility=(equalsForLayout?View.VISIBLE:View.GONE);
                headerVisibility=(equalsForHeader?View.GONE:View.VISIBLE);
            }
            if ((dirtyFlags & 0x300008) != 0x0L) {
                
                ObservableField balanEN=null;
                if (viewModel != null) {
                    balanEN=viewModel.getBalanEN();
                }
                updateRegistration(3,balanEN);
                if (balanEN != null) {
                    balanValue=(String)balanEN.get();
                }
            }
            if ((dirtyFlags & 0x300010) != 0x0L) {
                
                ObservableField isbatDisChargeEN=null;
                if (viewModel != null) {
                    isbatDisChargeEN=viewModel.getIsbatDisChargeEN();
                }
                updateRegistration(4,isbatDisChargeEN);
                // A null field passes null to safeUnbox, the same as an unset Boolean.
                final boolean disChargeEnabled = ViewDataBinding.safeUnbox((isbatDisChargeEN != null) ? ((Boolean)isbatDisChargeEN.get()) : null);
                dirtyFlags |= disChargeEnabled ? 8589934592L : 4294967296L;
                // A null, unset or false flag unboxes to false and hides the discharge layout;
                // only a stored true makes it VISIBLE.
                disChargeVisibility=(disChargeEnabled?View.VISIBLE:View.GONE);
            }
            if ((dirtyFlags & 0x300020) != 0x0L) {
                
                ObservableField isbatChargeEN=null;
                if (viewModel != null) {
                    isbatChargeEN=viewModel.getIsbatChargeEN();
                }
                updateRegistration(5,isbatChargeEN);
                final boolean chargeEnabled=ViewDataBinding.safeUnbox((isbatChargeEN != null) ? ((Boolean)isbatChargeEN.get()) : null);
                dirtyFlags |= chargeEnabled ? 33554432L : 16777216L;
                // Same rule as the discharge group: only a stored true shows the charge layout.
                batChargeVisibility=(chargeEnabled?View.VISIBLE:View.GONE);
            }
            if ((dirtyFlags & 0x300040) != 0x0L) {
                
                ObservableField predischarge = null;
                if (viewModel != null) {
                    predischarge=viewModel.getPredischarge();
                }
                updateRegistration(6,predischarge);
                if (predischarge != null) {
                    predischargeValue=(String)predischarge.get();
                }
            }
            if ((dirtyFlags & 0x300080) != 0x0L) {
                
                ObservableField gridLayoutManagerCount1 = null;
                if (viewModel != null) {
                    gridLayoutManagerCount1=viewModel.getGridLayoutManagerCount1();
                }
                updateRegistration(7,gridLayoutManagerCount1);
                // A null count field passes null to safeUnbox. The result goes to setSpanCount
                // below only when bit 7, 20 or 21 is set.
                item1SpanCount=ViewDataBinding.safeUnbox((gridLayoutManagerCount1 != null) ? ((Integer)gridLayoutManagerCount1.get()) : null);
            }
            if ((dirtyFlags & 0x300100) != 0x0L) {
                
                ObservableField ispredischarge = null;
                if (viewModel != null) {
                    ispredischarge=viewModel.getIspredischarge();
                }
                updateRegistration(8,ispredischarge);
                final boolean predischargeEnabled = ViewDataBinding.safeUnbox((ispredischarge != null) ? ((Boolean)ispredischarge.get()) : null);
                dirtyFlags |= predischargeEnabled ? 536870912L : 268435456L;
                // A null, unset or false predischarge flag hides predischargeLayout.
                predischargeVisibility=(predischargeEnabled?View.VISIBLE:View.GONE);
            }
            if ((dirtyFlags & 0x300200) != 0x0L) {
                
                ObservableField status = null;
                if (viewModel != null) {
                    status=viewModel.getStatus();
                }
                updateRegistration(9,status);
                if (status != null) {
                    statusValue=(String)status.get();
                }
            }
            if ((dirtyFlags & 0x300400) != 0x0L) {
                
                ObservableField batDisChargeEN = null;
                if (viewModel != null) {
                    batDisChargeEN=viewModel.getBatDisChargeEN();
                }
                updateRegistration(10,batDisChargeEN);
                if (batDisChargeEN != null) {
                    batDisChargeValue=(String)batDisChargeEN.get();
                }
            }
            // The second list's data uses bit 14, not bit 11 like the field read after it; groups
            // are matched to bits by their masks, not by their order here.
            if ((dirtyFlags & 0x304000) != 0x0L) {
                
                if (viewModel != null) {
                    // As with the first list, the item binding is read but not registered, so only
                    // the data list is observed.
                    item2Binding=viewModel.getItem2Binding();
                    item2Data=viewModel.getItem2Data();
                }
                updateRegistration(14,item2Data);
            }
            if ((dirtyFlags & 0x300800) != 0x0L) {
                
                ObservableField isbalanEN=null;
                if (viewModel != null) {
                    isbalanEN=viewModel.getIsbalanEN();
                }
                updateRegistration(11,isbalanEN);
                final boolean balanceEnabled = ViewDataBinding.safeUnbox((isbalanEN != null) ? ((Boolean)isbalanEN.get()) : null);
                dirtyFlags |= balanceEnabled ? 2147483648L : 1073741824L;
                balanceVisibility=(balanceEnabled?View.VISIBLE:View.GONE);
            }
            if ((dirtyFlags & 0x301000) != 0x0L) {
                
                ObservableField orientationField=null;
                if (viewModel != null) {
                    orientationField=viewModel.getOrientation();
                }
                updateRegistration(12,orientationField);
                
                // A null or unset orientation field gives false, and that one value goes to all
                // four orientation layouts.
                orientation = ViewDataBinding.safeUnbox((orientationField != null) ? ((Boolean)orientationField.get()) : null);
            }
            if ((dirtyFlags & 0x302000) != 0x0L) {
                
                ObservableField gridLayoutManagerCount2=null;
                if (viewModel != null) {
                    gridLayoutManagerCount2=viewModel.getGridLayoutManagerCount2();
                }
                updateRegistration(13,gridLayoutManagerCount2);
                // Bit 13 drives this value separately from bit 14, so a span count change does not
                // rebind the second list's adapter.
                item2SpanCount=ViewDataBinding.safeUnbox((gridLayoutManagerCount2 != null) ? ((Integer)gridLayoutManagerCount2.get()) : null);
            }
            if ((dirtyFlags & 0x308000) != 0x0L) {
                
                ObservableField estimatedTimeCnCn=null;
                if (viewModel != null) {
                    estimatedTimeCnCn=viewModel.getEstimatedTimeCnCn();
                }
                updateRegistration(15,estimatedTimeCnCn);
                if (estimatedTimeCnCn!=null) {
                    estimatedTimeCnCnValue=(String)estimatedTimeCnCn.get();
                }
            }
            if ((dirtyFlags & 0x310000) != 0x0L) {
                
                ObservableField estimatedTime=null;
                if (viewModel != null) {
                    estimatedTime=viewModel.getEstimatedTime();
                }
                updateRegistration(16,estimatedTime);
                if (estimatedTime !=null) {
                    estimatedTimeValue=(String)estimatedTime.get();
                }
            }
            if ((dirtyFlags & 0x320000) != 0x0L) {
                
                ObservableField batCurrent=null;
                if (viewModel != null) {
                    batCurrent=viewModel.getBatCurrent();
                }
                updateRegistration(17,batCurrent);
                if (batCurrent != null) {
                    batCurrentValue=(String)batCurrent.get();
                }
            }
            if ((dirtyFlags & 0x340000) != 0x0L) {
                
                ObservableField power = null;
                if (viewModel != null) {
                    power=viewModel.getPower();
                }
                updateRegistration(18,power);
                if (power != null) {
                    powerValue=(String)power.get();
                }
            }
            if ((dirtyFlags & 0x380000) != 0x0L) {
                
                ObservableField estimatedTimeCn = null;
                if (viewModel != null) {
                    estimatedTimeCn=viewModel.getEstimatedTimeCn();
                }
                updateRegistration(19,estimatedTimeCn);
                if (estimatedTimeCn != null) {
                    estimatedTimeCnValue=(String)estimatedTimeCn.get();
                }
            }
            // The dialog command has no bit of its own, so it is read only on the first pass or
            // after a new view model. With a null view model it stays null, and that null is
            // passed to throttleClicks.
            if ((0x300000L & dirtyFlags) != 0x0L && viewModel != null) {
                sysAlarmDialog=viewModel.getSysAlarmDialog();
            }
        }
        
        // Both alarm text views get the same sysAlarm string. The two visibilities are set
        // together because they come from one comparison pass.
        if ((dirtyFlags & 0x300004) != 0x0L) {
            headerLayout.setVisibility(headerVisibility);
            sysAlarmLayout.setVisibility(sysAlarmVisibility);
            BindingAdapters.setText(sysAlarmText,sysAlarmValue);
            BindingAdapters.setText(sysAlarmSubText,sysAlarmValue);
        }
        if ((dirtyFlags & 0x300000) != 0x0L) {
            AppUtils.throttleClicks(headerLayout,sysAlarmDialog);
        }
        if ((dirtyFlags & 0x300020) != 0x0L) {
            batChargeLayout.setVisibility(batChargeVisibility);
        }
        if ((dirtyFlags & 0x301000) != 0x0L) {
            BindingAdapters.setOrientation(orientationLayout1,orientation);
            BindingAdapters.setOrientation(orientationLayout2,orientation);
            BindingAdapters.setOrientation(orientationLayout3,orientation);
            BindingAdapters.setOrientation(orientationLayout4,orientation);
        }
        if ((dirtyFlags & 0x300040) != 0x0L) {
            // The indicator and its label share one value; the adapters decide how each state
            // string is shown.
            BindingAdapters.setIndicatorState(predischargeIndicator,predischargeValue);
            BindingAdapters.setStateText(predischargeText,predischargeValue);
        }
        if ((dirtyFlags & 0x300800) != 0x0L) {
            balanceLayout.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x300008) != 0x0L) {
            
            BindingAdapters.setIndicatorState(balanceIndicator,balanValue);
            // "0" is shown in red, "1" to "3" in green, anything else as a red "--"
            TextView balanceText=this.balanceText;
            // A null value is switched on as the empty string, since switching on a null String
            // would throw a NullPointerException; it then falls into the default "--" case.
            switch (balanValue == null ? "" : balanValue) {
                default:
                    balanceText.setText((CharSequence)"--");
                    balanceText.setTextColor(Color.parseColor("#FF1616"));
                    break;
                case "2":
                case "3":
                case "1":
                    // Values 1, 2 and 3 share one label resource, while 0 uses a second one.
                    balanceText.setText(StringResources.getString(2131886732));
                    balanceText.setTextColor(Color.parseColor("#19FF01"));
                    break;
                case "0":
                    balanceText.setText(StringResources.getString(2131886733));
                    balanceText.setTextColor(Color.parseColor("#FF1616"));
                    break;
            }
        }
        // Runs only while bit 21 is set, that is on the first pass after invalidateAll. In that
        // pass it comes before the adapter and span count calls for both lists.
        if ((dirtyFlags & 0x200000) != 0x0L) {
            
            ListBindingAdapter.setupRecyclerView(item2List);
            ListBindingAdapter.setupRecyclerView(item1List);
        }
        if ((dirtyFlags & 0x304000) != 0x0L) {
            // Runs on bit 14 or on bit 20 or 21. It hands the adapter the item2Binding and
            // item2Data read in this same pass, and passes null for the four remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(item2List,item2Binding,item2Data, null, null, null, null);
        }
        if ((dirtyFlags & 0x302000) != 0x0L) {
            // The span count is applied after the adapter, so on the first pass the list already
            // has its adapter when the count is set.
            ListBindingAdapter.setSpanCount(item2List,item2SpanCount);
        }
        if ((dirtyFlags & 0x300001) != 0x0L) {
            // The first list follows the same order: the adapter on bit 0, then the span count on
            // bit 7.
            BindingRecyclerViewAdapters.setAdapter(item1List,item1Binding,item1Data, null, null, null, null);
        }
        if ((dirtyFlags & 0x300080) != 0x0L) {
            ListBindingAdapter.setSpanCount(item1List,item1SpanCount);
        }
        if ((dirtyFlags & 0x320000) != 0x0L) {
            // Each plain text view below is written only when its own field bit, or bit 20 or 21,
            // is set, using the value read in the matching group.
            BindingAdapters.setText(batCurrentText,batCurrentValue);
        }
        if ((dirtyFlags & 0x340000) != 0x0L) {
            BindingAdapters.setText(powerText,powerValue);
        }
        if ((dirtyFlags & 0x300200) != 0x0L) {
            BindingAdapters.setText(statusText,statusValue);
        }
        if ((dirtyFlags & 0x380000) != 0x0L) {
            BindingAdapters.setText(estimatedTimeCnText,estimatedTimeCnValue);
        }
        if ((dirtyFlags & 0x308000) != 0x0L) {
            BindingAdapters.setText(estimatedTimeCnCnText,estimatedTimeCnCnValue);
        }
        if ((dirtyFlags & 0x310000) != 0x0L) {
            // The estimated time view gets only its text here; this method never sets its checked
            // state.
            BindingAdapters.setText(estimatedTimeCheck,estimatedTimeValue);
        }
        if ((dirtyFlags & 0x300002) != 0x0L) {
            // batCharge and batDisCharge each drive an indicator and a text from one string,
            // through the same pair of adapters used for predischarge.
            BindingAdapters.setIndicatorState(batChargeIndicator,batChargeValue);
            BindingAdapters.setStateText(batChargeText,batChargeValue);
        }
        if ((dirtyFlags & 0x300010) != 0x0L) {
            disChargeLayout.setVisibility(disChargeVisibility);
        }
        if ((dirtyFlags & 0x300400) != 0x0L) {
            BindingAdapters.setIndicatorState(batDisChargeIndicator,batDisChargeValue);
            BindingAdapters.setStateText(batDisChargeText,batDisChargeValue);
        }
        if ((dirtyFlags & 0x300100) != 0x0L) {
            // This is the last write of the pass; afterwards, only bits set since the snapshot
            // remain in mDirtyFlags.
            predischargeLayout.setVisibility(predischargeVisibility);
        }
    }
    
    /**
     * Reports whether any change bit is still waiting for an executeBindings pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Bits 20 and 21 count as pending, as does any field bit set by onFieldChange.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Replaces the flags with bit 21 rather than OR-ing it in. Since every group's mask includes
     * 0x200000, all groups still run even though earlier field bits are dropped. requestRebind
     * then asks for an executeBindings pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000;
        }
        requestRebind();
    }
    
    /**
     * Maps a change on local id n (0 to 19) to bit n and returns true, where fieldId 0 means the
     * whole observable changed. Any other fieldId, or an id outside 0 to 19, sets nothing and
     * returns false. Example: a new power string arrives as local id 18 with fieldId 0 and sets
     * 0x40000, so the next pass runs only the power group and setText on powerText.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 19: {
                if (fieldId != 0) {
                    // A non-zero fieldId leaves the switch and reaches the final return false; the
                    // other cases behave the same way.
                    break;
                }
                synchronized (this) {
                    // The OR runs under the same lock as the snapshot in executeBindings, so the
                    // bit is either taken by the current pass or kept for the next one.
                    mDirtyFlags |= 0x80000;
                    return true;
                }
            }
            case 18: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40000;
                    return true;
                }
            }
            case 17: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20000;
                    return true;
                }
            }
            case 16: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10000;
                    return true;
                }
            }
            case 15: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8000;
                    return true;
                }
            }
            case 14: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4000;
                    return true;
                }
            }
            case 13: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2000;
                    return true;
                }
            }
            case 12: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1000;
                    return true;
                }
            }
            case 11: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x800;
                    return true;
                }
            }
            case 10: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x400;
                    return true;
                }
            }
            case 9: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                    return true;
                }
            }
            case 8: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                    return true;
                }
            }
            case 7: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                    return true;
                }
            }
            case 6: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                    return true;
                }
            }
            case 5: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                    return true;
                }
            }
            case 4: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                    return true;
                }
            }
            case 3: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                    return true;
                }
            }
            case 2: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                    return true;
                }
            }
            case 1: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                    return true;
                }
            }
            case 0: {
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object viewModel) {
        // Only variable id 39 is accepted; any other id returns false without touching the view
        // model.
        if (39 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for an object that is not a TwoFragmentViewModel.
        // Null is accepted, and it makes every group fall back to its defaults.
        this.viewModel = (TwoFragmentViewModel)viewModel;
        synchronized (this) {
            // Bit 20 forces every group in executeBindings to re-read from the new view model,
            // including the dialog and both item bindings.
            mDirtyFlags|=0x100000;
        }
        // The property change is announced before requestRebind, which asks for a pass that will
        // see bit 20.
        notifyPropertyChanged(39);
        requestRebind();
        return true;
    }
}

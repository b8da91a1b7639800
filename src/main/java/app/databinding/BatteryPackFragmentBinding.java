/*
 * Keeps the views of a battery pack screen in step with a BatteryPackFragmentViewModel. A
 * viewModel arrives through setVariable, and each observable it exposes reports changes through
 * onFieldChange. Both of these only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later copies and clears those bits, re-reads and re-registers only the dirty
 * observables, and writes only the views they feed. hasPendingBindings and invalidateAll read or
 * reset the same flag word, so every access to it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.recycler.ListBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.room.BindingAdapters;

import com.jaltetor.bms.view.BmsGaugeView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

/**
 * Binds BatteryPackFragmentViewModel to the battery pack layout. Bits 0–16 of mDirtyFlags belong
 * one each to an observable (see onFieldChange), 0x20000 means the viewModel was replaced, and
 * 0x40000 means a full rebind was requested by invalidateAll. Every mask in executeBindings
 * includes 0x60000, so either of those two bits refreshes every view.
 */
public final class BatteryPackFragmentBinding extends BatteryPackBaseBinding {
   /**
    * Handed to mapBindings so that the view behind each of these six keys lands in slots 20 to 25
    * of the 26-element array it returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Guarded by this. onFieldChange, setVariable and invalidateAll write it, and executeBindings
    * drains it. Each access happens inside synchronized (this) so that a bit set during a pass is
    * not lost.
    */
   public long mDirtyFlags;
   public final ImageView chargingIndicator;
   public final TextView chargingStatusText;
   public final AppCompatTextView currentText;
   public final ImageView dischargeIndicator;
   public final TextView dischargeStateText;
   public final TextView hVoltageText;
   public final TextView linkTypeText;
   public final TextView mVoltageText;
   public final AppCompatTextView powerText;
   public final TextView ratedCapacityText;
   public final TextView shengRatedCapacityText;
   public final TextView stateText;
   public final TextView temp1Text;
   public final TextView temp2Text;
   public final TextView tempMaxText;
   public final TextView tempMinText;

   static {
      sViewsWithIds.put(2131296805, 20);
      sViewsWithIds.put(2131296365, 21);
      sViewsWithIds.put(2131296625, 22);
      sViewsWithIds.put(2131296617, 23);
      sViewsWithIds.put(2131296826, 24);
      sViewsWithIds.put(2131296946, 25);
   }

   public BatteryPackFragmentBinding(View root) {
      // The 26 slots cover indices 0 to 25, used by the table above and by the casts below. A
      // layout that lacks one of the views read below leaves a null slot, and the setTag call on
      // it would throw NullPointerException.
      this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
   }

   private BatteryPackFragmentBinding(View root, Object[] views) {
      // Six of the mapped views go to the base class constructor. deviceIcon, recyclerView and
      // title, used later in this class, are fields held there rather than here.
      super(null, root, (BmsGaugeView)views[21], (AppCompatImageView)views[1], (CustomRoundCornerProgressBar)views[23], (RecyclerView)views[19], (CustomRoundCornerProgressBar)views[24], (TextView)views[2]);
      // invalidateAll at the end of the constructor overwrites this -1, so only 0x40000 remains
      // set.
      this.mDirtyFlags = -1L;
      // Each view read from the array has its tag cleared after it is stored, so the tag is free
      // once mapping is done.
      super.deviceIcon.setTag(null);
      this.chargingIndicator = (ImageView)views[3];
      this.chargingIndicator.setTag(null);
      this.chargingStatusText = (TextView)views[4];
      this.chargingStatusText.setTag(null);
      ((RelativeLayout)views[0]).setTag(null);
      this.currentText = (AppCompatTextView)views[15];
      this.currentText.setTag(null);
      this.dischargeIndicator = (ImageView)views[5];
      this.dischargeIndicator.setTag(null);
      this.dischargeStateText = (TextView)views[6];
      this.dischargeStateText.setTag(null);
      this.hVoltageText = (TextView)views[9];
      this.hVoltageText.setTag(null);
      this.linkTypeText = (TextView)views[18];
      this.linkTypeText.setTag(null);
      this.mVoltageText = (TextView)views[10];
      this.mVoltageText.setTag(null);
      this.powerText = (AppCompatTextView)views[16];
      this.powerText.setTag(null);
      this.ratedCapacityText = (TextView)views[7];
      this.ratedCapacityText.setTag(null);
      this.recyclerView.setTag(null);
      this.shengRatedCapacityText = (TextView)views[8];
      this.shengRatedCapacityText.setTag(null);
      this.stateText = (TextView)views[17];
      this.stateText.setTag(null);
      this.temp1Text = (TextView)views[12];
      this.temp1Text.setTag(null);
      this.temp2Text = (TextView)views[14];
      this.temp2Text.setTag(null);
      this.tempMaxText = (TextView)views[11];
      this.tempMaxText.setTag(null);
      this.tempMinText = (TextView)views[13];
      this.tempMinText.setTag(null);
      this.title.setTag(null);
      // invalidateAll runs last, so the first pass sees every field already assigned.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock. Bits that onFieldChange or setVariable set
      // while this pass runs stay set for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Read once into a local so a whole pass works against one viewModel reference. With a null
      // viewModel every getter result below is null, so every value falls to null or false.
      BatteryPackFragmentViewModel viewModel = this.mViewModel;
      String titleValue = null;
      String wendu1Value;
      String linkTypeValue;
      me.frame.mvvm.binding.command.BindingCommand backCommand;
      String hVoltageValue;
      String ratedCapacityValue;
      ItemBinding itemBinding;
      ObservableList itemData;
      boolean charging;
      String currentStateValue;
      String mVoltageValue;
      String tempMinValue;
      String powerValue;
      String tempMaxValue;
      String allCurrentValue;
      String wendu2Value;
      int gongVisibility;
      boolean discharging;
      String shengRatedCapacityValue;
      // 0x7ffff covers bits 0 to 18: the seventeen observable bits plus the viewModel and rebind
      // bits. When none is set, the else branch gives each value a neutral default, and no view
      // mask further down can match either, since all of them lie inside 0x7ffff.
      if ((dirtyFlags & 0x7ffffL) != 0L) {
         if ((dirtyFlags & 0x60001L) != 0L) {
            // The index passed to updateRegistration equals the localFieldId that onFieldChange
            // switches on, so it must agree with the bit in the mask: 0 pairs with 0x1. If only
            // this observable fires, dirtyFlags is 0x1. Then 0x1 & 0x60001 is non-zero and
            // 0x1 & 0x60002 is zero, so only hVoltageText is rewritten.
            ObservableField hVoltage = viewModel != null ? viewModel.getHVoltage() : null;
            this.updateRegistration(0, hVoltage);
            // The field value is cast to String, so this observable must hold a String or null. A
            // null field or a null value both leave hVoltageValue null.
            hVoltageValue = hVoltage != null ? (String)hVoltage.get() : null;
         } else {
            hVoltageValue = null;
         }

         if ((dirtyFlags & 0x60002L) != 0L) {
            ObservableField tempMax = viewModel != null ? viewModel.getTempMax() : null;
            this.updateRegistration(1, tempMax);
            tempMaxValue = tempMax != null ? (String)tempMax.get() : null;
         } else {
            tempMaxValue = null;
         }

         if ((dirtyFlags & 0x60004L) != 0L) {
            ObservableField tempMin = viewModel != null ? viewModel.getTempMin() : null;
            this.updateRegistration(2, tempMin);
            tempMinValue = tempMin != null ? (String)tempMin.get() : null;
         } else {
            tempMinValue = null;
         }

         if ((dirtyFlags & 0x60008L) != 0L) {
            ObservableField ratedCapacityAh = viewModel != null ? viewModel.getRatedCapacityAh() : null;
            this.updateRegistration(3, ratedCapacityAh);
            ratedCapacityValue = ratedCapacityAh != null ? (String)ratedCapacityAh.get() : null;
         } else {
            ratedCapacityValue = null;
         }

         if ((dirtyFlags & 0x60010L) != 0L) {
            ObservableField wendu1 = viewModel != null ? viewModel.getWendu1() : null;
            this.updateRegistration(4, wendu1);
            wendu1Value = wendu1 != null ? (String)wendu1.get() : null;
         } else {
            wendu1Value = null;
         }

         if ((dirtyFlags & 0x60020L) != 0L) {
            ObservableField allCurrent = viewModel != null ? viewModel.getAllCurrent() : null;
            this.updateRegistration(5, allCurrent);
            allCurrentValue = allCurrent != null ? (String)allCurrent.get() : null;
         } else {
            allCurrentValue = null;
         }

         if ((dirtyFlags & 0x60040L) != 0L) {
            ObservableField power = viewModel != null ? viewModel.getPower() : null;
            this.updateRegistration(6, power);
            powerValue = power != null ? (String)power.get() : null;
         } else {
            powerValue = null;
         }

         // itemBinding and itemData share bit 0x1000, but only itemData is registered, through
         // updateRegistration at index 12.
         if ((dirtyFlags & 0x61000L) != 0L) {
            // Registering itemData at index 12 lets changes to the list's contents set bit 0x1000
            // through onFieldChange. itemBinding is only fetched again when that bit or the
            // viewModel or rebind bit is set.
            if (viewModel != null) {
               itemBinding = viewModel.getItemBinding();
               itemData = viewModel.getItemData();
            } else {
               itemBinding = null;
               itemData = null;
            }

            this.updateRegistration(12, itemData);
         } else {
            itemBinding = null;
            itemData = null;
         }

         // gong decides the visibility of eleven views rather than supplying text, so its value is
         // turned into a View constant here.
         long gongDirty = dirtyFlags & 0x60080L;
         if (gongDirty != 0L) {
            ObservableField gong = viewModel != null ? viewModel.isGong() : null;
            this.updateRegistration(7, gong);
            // safeUnbox turns a null Boolean into false. For example, on the first pass with no
            // viewModel, gong is null, gongShown is false and gongVisibility becomes View.GONE,
            // hiding all eleven views in the visibility block below.
            boolean gongShown = ViewDataBinding.safeUnbox(gong != null ? (Boolean)gong.get() : null);
            if (gongDirty != 0L) {
               dirtyFlags |= gongShown ? 0x100000L : 0x80000L;
            }

            gongVisibility = gongShown ? View.VISIBLE : View.GONE;
         } else {
            // This VISIBLE default is never applied to a view. The visibility block below uses the
            // same 0x60080 mask, so it runs only when the branch above has computed a real value.
            gongVisibility = View.VISIBLE;
         }

         if ((dirtyFlags & 0x60100L) != 0L) {
            ObservableField linkTypeTv = viewModel != null ? viewModel.getLinkTypeTv() : null;
            this.updateRegistration(8, linkTypeTv);
            linkTypeValue = linkTypeTv != null ? (String)linkTypeTv.get() : null;
         } else {
            linkTypeValue = null;
         }

         if ((dirtyFlags & 0x60200L) != 0L) {
            ObservableField dischargeState = viewModel != null ? viewModel.getDischargeState() : null;
            this.updateRegistration(9, dischargeState);
            // A null dischargeState or null value counts as not discharging because safeUnbox
            // yields false.
            discharging = ViewDataBinding.safeUnbox(dischargeState != null ? (Boolean)dischargeState.get() : null);
         } else {
            discharging = false;
         }

         if ((dirtyFlags & 0x60400L) != 0L) {
            ObservableField chargingStatus = viewModel != null ? viewModel.getChargingStatus() : null;
            this.updateRegistration(10, chargingStatus);
            // As with discharge, a missing chargingStatus value reads as false, which selects the
            // second background and passes false to setState.
            charging = ViewDataBinding.safeUnbox(chargingStatus != null ? (Boolean)chargingStatus.get() : null);
         } else {
            charging = false;
         }

         if ((dirtyFlags & 0x60800L) != 0L) {
            ObservableField wendu2 = viewModel != null ? viewModel.getWendu2() : null;
            this.updateRegistration(11, wendu2);
            wendu2Value = wendu2 != null ? (String)wendu2.get() : null;
         } else {
            wendu2Value = null;
         }

         if ((dirtyFlags & 0x62000L) != 0L) {
            ObservableField mVoltage = viewModel != null ? viewModel.getMVoltage() : null;
            this.updateRegistration(13, mVoltage);
            mVoltageValue = mVoltage != null ? (String)mVoltage.get() : null;
         } else {
            mVoltageValue = null;
         }

         if ((dirtyFlags & 0x64000L) != 0L) {
            ObservableField shengratedCapacityAh = viewModel != null ? viewModel.getShengratedCapacityAh() : null;
            this.updateRegistration(14, shengratedCapacityAh);
            shengRatedCapacityValue = shengratedCapacityAh != null ? (String)shengratedCapacityAh.get() : null;
         } else {
            shengRatedCapacityValue = null;
         }

         if ((dirtyFlags & 0x68000L) != 0L) {
            ObservableField currentState = viewModel != null ? viewModel.getCurrentState() : null;
            this.updateRegistration(15, currentState);
            currentStateValue = currentState != null ? (String)currentState.get() : null;
         } else {
            currentStateValue = null;
         }

         // back is fetched through a plain getter and never registered. A new command therefore
         // reaches deviceIcon only when the viewModel is replaced or a full rebind runs, not when
         // anything inside the viewModel changes.
         backCommand = (dirtyFlags & 0x60000L) != 0L && viewModel != null ? viewModel.getBack() : null;
         // The mask adds 0x10000, the title observable's own bit, to the viewModel and rebind
         // bits. titleValue keeps its null start value when title is null.
         if ((dirtyFlags & 0x70000L) != 0L) {
            ObservableField title = viewModel != null ? viewModel.getTitle() : null;
            this.updateRegistration(16, title);
            if (title != null) {
               titleValue = (String)title.get();
            }
         }
      } else {
         // Nothing is dirty, so these defaults are never written to a view. They only give every
         // local a definite value for the compiler.
         mVoltageValue = null;
         tempMaxValue = null;
         tempMinValue = null;
         wendu1Value = null;
         wendu2Value = null;
         allCurrentValue = null;
         powerValue = null;
         currentStateValue = null;
         linkTypeValue = null;
         backCommand = null;
         hVoltageValue = null;
         itemBinding = null;
         itemData = null;
         titleValue = null;
         charging = false;
         discharging = false;
         gongVisibility = View.VISIBLE;
         ratedCapacityValue = null;
         shengRatedCapacityValue = null;
      }

      // deviceIcon is rewired through AppUtils.throttleClicks with the back command, which is null
      // when no viewModel is set.
      if ((dirtyFlags & 0x60000L) != 0L) {
         AppUtils.throttleClicks(this.deviceIcon, backCommand);
      }

      // temp1Text, temp2Text and linkTypeText are outside this group and keep whatever visibility
      // they already have.
      if ((dirtyFlags & 0x60080L) != 0L) {
         this.mVoltageText.setVisibility(gongVisibility);
         this.tempMaxText.setVisibility(gongVisibility);
         this.tempMinText.setVisibility(gongVisibility);
         this.currentText.setVisibility(gongVisibility);
         this.powerText.setVisibility(gongVisibility);
         this.stateText.setVisibility(gongVisibility);
         this.chargingStatusText.setVisibility(gongVisibility);
         this.dischargeStateText.setVisibility(gongVisibility);
         this.ratedCapacityText.setVisibility(gongVisibility);
         this.shengRatedCapacityText.setVisibility(gongVisibility);
         this.hVoltageText.setVisibility(gongVisibility);
      }

      if ((dirtyFlags & 0x62000L) != 0L) {
         BindingAdapters.setText(this.mVoltageText, mVoltageValue);
      }

      if ((dirtyFlags & 0x60002L) != 0L) {
         TextView tempMaxView = this.tempMaxText;
         // The comparison is on the exact text. A tempMax of "-100.0℃" is shown as "NA", while any
         // other value, null included, is set directly on the TextView rather than through
         // BindingAdapters.setText.
         if ("-100.0℃".equals(tempMaxValue)) {
            tempMaxView.setText("NA");
         } else {
            tempMaxView.setText(tempMaxValue);
         }
      }

      if ((dirtyFlags & 0x60010L) != 0L) {
         BindingAdapters.setText(this.temp1Text, wendu1Value);
      }

      if ((dirtyFlags & 0x60004L) != 0L) {
         TextView tempMinView = this.tempMinText;
         // The same "-100.0℃" to "NA" rule is applied to the minimum temperature, again bypassing
         // BindingAdapters.setText.
         if ("-100.0℃".equals(tempMinValue)) {
            tempMinView.setText("NA");
         } else {
            tempMinView.setText(tempMinValue);
         }
      }

      if ((dirtyFlags & 0x60800L) != 0L) {
         BindingAdapters.setText(this.temp2Text, wendu2Value);
      }

      if ((dirtyFlags & 0x60020L) != 0L) {
         BindingAdapters.setText(this.currentText, allCurrentValue);
      }

      if ((dirtyFlags & 0x60040L) != 0L) {
         BindingAdapters.setText(this.powerText, powerValue);
      }

      if ((dirtyFlags & 0x68000L) != 0L) {
         BindingAdapters.setText(this.stateText, currentStateValue);
      }

      if ((dirtyFlags & 0x60100L) != 0L) {
         BindingAdapters.setText(this.linkTypeText, linkTypeValue);
      }

      if ((dirtyFlags & 0x60400L) != 0L) {
         View chargingView = this.chargingIndicator;
         // Each indicator picks one of the same two background resources by its flag. The
         // discharge block below mirrors this, so a change to the pair must be made in both
         // places.
         if (charging) {
            chargingView.setBackgroundResource(2131689482);
         } else {
            chargingView.setBackgroundResource(2131689483);
         }

         // The same boolean that chose the background is passed to setState, so the indicator and
         // its text always agree within one pass.
         BindingAdapters.setState(this.chargingStatusText, charging);
      }

      if ((dirtyFlags & 0x60200L) != 0L) {
         View dischargeView = this.dischargeIndicator;
         if (discharging) {
            dischargeView.setBackgroundResource(2131689482);
         } else {
            dischargeView.setBackgroundResource(2131689483);
         }

         BindingAdapters.setState(this.dischargeStateText, discharging);
      }

      if ((dirtyFlags & 0x60008L) != 0L) {
         BindingAdapters.setText(this.ratedCapacityText, ratedCapacityValue);
      }

      if ((dirtyFlags & 0x64000L) != 0L) {
         BindingAdapters.setText(this.shengRatedCapacityText, shengRatedCapacityValue);
      }

      if ((dirtyFlags & 0x60001L) != 0L) {
         BindingAdapters.setText(this.hVoltageText, hVoltageValue);
      }

      // Only invalidateAll sets 0x40000, so the RecyclerView is set up and given layout
      // orientation value 1 once per full rebind. Replacing the viewModel through setVariable does
      // not repeat this setup.
      if ((dirtyFlags & 0x40000L) != 0L) {
         ListBindingAdapter.setupRecyclerView(this.recyclerView);
         ListBindingAdapter.setLayoutOrientation(this.recyclerView, 1);
      }

      if ((dirtyFlags & 0x61000L) != 0L) {
         // On a full rebind this runs after the setup above, so the adapter is attached to an
         // already configured view. The last four arguments are passed as null.
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemData, null, null, null, null);
      }

      // The title text changes only when the title observable fires, the viewModel is replaced, or
      // a full rebind runs.
      if ((dirtyFlags & 0x70000L) != 0L) {
         BindingAdapters.setText(this.title, titleValue);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including one that arrived while a pass was running and
         // survived the clear in executeBindings.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so pending observable bits are dropped. Nothing is lost
         // because every view mask includes 0x40000, which refreshes everything.
         this.mDirtyFlags = 0x40000L;
      }

      // The rebind is requested outside the lock, so executeBindings is scheduled without holding
      // this.
      this.requestRebind();
   }

   // Each observable owns one dirty bit; only the default field id marks it dirty.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The case number is the index given to updateRegistration, and case n sets bit 1 shifted
      // left by n; for example, case 5 sets 0x20, the bit executeBindings tests for allCurrent.
      // Returning true lets ViewDataBinding request a rebind, while false leaves the flags
      // unchanged.
      switch (localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x1L;
            }
            return true;
         }
         break;
      case 1:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x2L;
            }
            return true;
         }
         break;
      case 2:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x4L;
            }
            return true;
         }
         break;
      case 3:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x8L;
            }
            return true;
         }
         break;
      case 4:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x10L;
            }
            return true;
         }
         break;
      case 5:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x20L;
            }
            return true;
         }
         break;
      case 6:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x40L;
            }
            return true;
         }
         break;
      case 7:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x80L;
            }
            return true;
         }
         break;
      case 8:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x100L;
            }
            return true;
         }
         break;
      case 9:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x200L;
            }
            return true;
         }
         break;
      case 10:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x400L;
            }
            return true;
         }
         break;
      case 11:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x800L;
            }
            return true;
         }
         break;
      case 12:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x1000L;
            }
            return true;
         }
         break;
      case 13:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x2000L;
            }
            return true;
         }
         break;
      case 14:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x4000L;
            }
            return true;
         }
         break;
      case 15:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x8000L;
            }
            return true;
         }
         break;
      case 16:
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x10000L;
            }
            return true;
         }
         break;
      default:
         break;
      }

      // Indices 17 and above are not registered by executeBindings, so they fall through to here.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 4 is accepted. A value of another type throws ClassCastException at the
      // cast, before mViewModel or the flags change.
      if (4 == variableId) {
         this.mViewModel = (BatteryPackFragmentViewModel)variable;
         synchronized (this) {
            // 0x20000 is part of every view mask except the recycler setup mask. The next pass
            // therefore rebinds all views to the new viewModel, and re-registration there moves
            // each observable slot to the new viewModel's fields.
            this.mDirtyFlags |= 0x20000L;
         }

         // Listeners are notified of the change under id 4, the same id the variable is set under.
         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}

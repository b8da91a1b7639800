/*
 * Binds one settings view model to an inflated layout through Android data binding. The
 * constructor picks views out of the mapped bindings array. Each observable field of the view
 * model, once registered, reports changes through onFieldChange, which raises one dirty bit and
 * lets the library schedule a pass. executeBindings takes and clears the dirty word, reads only
 * the fields whose groups are dirty, turns Boolean fields into visibility values and String fields
 * into text or animation input, and writes them to views behind the same masks. setVariable and
 * invalidateAll feed that same word, and every read or write of it in this class is done under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.frame.mvvm.binding.command.BindingCommand;
import app.bms.ui.BatteryPackSettingsViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BatteryPackSettingsViewModel to the timeline item layout. Each observed field of the
 * view model owns one dirty bit (bits 0 to 13), bit 14 marks a new view model and bit 15 a full
 * rebind. executeBindings only touches the views whose bits are set.
 */
public final class TimelineItemBinding extends WifiInfoBinding {
   // View ids mapped to their index in the bindings array
   public static final SparseIntArray sViewIndexMap = new SparseIntArray();
   /**
    * Starts with all 64 bits set, so anything that reads it before invalidateAll runs sees every
    * group as pending. invalidateAll then replaces it with just bit 15.
    */
   public long mDirtyFlags = -1L;
   /**
    * Views the constructor takes from the bindings array and keeps in this class. The other bound
    * views, such as topContainer, firstPanel or footerRow, go to the superclass constructor and
    * are reached here through inherited fields.
    */
   public final AppCompatTextView titleText2;
   /**
    * The four segments get their visibility from connected and their fade input from the version
    * field, so two different groups write to each of them.
    */
   public final View segmentOne;
   public final View segmentTwo;
   public final View segmentThree;
   public final View segmentFour;
   public final AppCompatTextView durationText;
   public final View trackA1;
   public final View trackA2;
   public final View trackA3;
   public final View trackA4;
   public final View trackA5;
   /**
    * trackA1 to trackA5 and trackB1 to trackB5 get their visibility from ready and their slide
    * input from model.
    */
   public final View trackB1;
   public final View trackB2;
   public final View trackB3;
   public final View trackB4;
   public final View trackCenter;
   public final View trackB5;
   /**
    * connectorView is shown only while enabled is false or unset, because it takes
    * muxHiddenVisibility.
    */
   public final View connectorView;
   public final TextView startLabel;
   /**
    * Shown only while discharging is true, always the opposite of contentLayout.
    */
   public final ConstraintLayout timelineRow;
   public final View trackCenterTop;
   /**
    * Two groups write endLabel: remaining sets its text and protecting sets its visibility.
    */
   public final AppCompatTextView endLabel;
   public final View barLeftOne;
   public final View barLeftTwo;
   /**
    * Shows the same serialNumber text as titleText2.
    */
   public final AppCompatTextView hoursLabel;
   public final View barMidOne;
   public final View barMidTwo;
   public final View barMidThree;
   public final View barRightOne;
   public final View barRightTwo;
   public final View barRightThree;
   public final View barRightFour;
   public final View barRightFive;
   public final View markerLeft;
   public final View barLowOne;
   public final View barHighOne;
   public final View barHighTwo;
   public final View barHighThree;
   public final View barHighFour;
   public final View barHighFive;
   public final View barLowTwo;
   public final View markerRight;
   public final View barLowThree;
   public final View barLowFour;
   public final View barLowFive;
   /**
    * Shows the same deviceId text as startLabel.
    */
   public final TextView endLabelAlt;

   static {
      // Each view id found under the root goes into the paired slot, filling slots 78 to 94 of the
      // 95-slot bindings array. The slots below 78 are filled from tags on the views instead,
      // which is why the constructor clears those tags.
      sViewIndexMap.put(2131297071, 78);
      sViewIndexMap.put(2131297067, 79);
      sViewIndexMap.put(2131297069, 80);
      sViewIndexMap.put(2131297097, 81);
      sViewIndexMap.put(2131297100, 82);
      sViewIndexMap.put(2131297101, 83);
      sViewIndexMap.put(2131296626, 84);
      sViewIndexMap.put(2131297073, 85);
      sViewIndexMap.put(2131297084, 86);
      sViewIndexMap.put(2131297082, 87);
      sViewIndexMap.put(2131297075, 88);
      sViewIndexMap.put(2131297077, 89);
      sViewIndexMap.put(2131297078, 90);
      sViewIndexMap.put(2131297080, 91);
      sViewIndexMap.put(2131297098, 92);
      sViewIndexMap.put(2131296556, 93);
      sViewIndexMap.put(2131296623, 94);
   }

   /**
    * Public entry point: maps all bound views under root once, then hands the array to the private
    * constructor, which does the casting and the field setup.
    */
   public TimelineItemBinding(View root) {
      // 95 is the length of the returned array, so every index the constructors read, 0 to 94, has
      // to stay below it. Both nulls pass no binding component and no included layouts.
      this(root, ViewDataBinding.mapBindings(null, root, 95, null, sViewIndexMap));
   }

   // Receives the views already mapped from the inflated layout
   private TimelineItemBinding(View root, Object[] bindings) {
      // The superclass takes its views in a fixed order, each one cast from a set slot. A slot
      // that holds a different view type than its cast throws ClassCastException here, before any
      // binding runs.
      super(null, root, (LinearLayout)bindings[10], (ConstraintLayout)bindings[1], (ImageView)bindings[75], (ImageView)bindings[34], (RelativeLayout)bindings[38], (RelativeLayout)bindings[8], (RelativeLayout)bindings[9], (TextView)bindings[36], (LinearLayout)bindings[49], (TextView)bindings[77], (RelativeLayout)bindings[19], (RelativeLayout)bindings[25], (RelativeLayout)bindings[45], (RelativeLayout)bindings[62], (View)bindings[74], (RelativeLayout)bindings[54], (RelativeLayout)bindings[40], (RelativeLayout)bindings[68], (RelativeLayout)bindings[15], (RelativeLayout)bindings[12], (RelativeLayout)bindings[2], (RelativeLayout)bindings[5], (LinearLayout)bindings[41], (RelativeLayout)bindings[43], (RelativeLayout)bindings[60], (RelativeLayout)bindings[73], (RelativeLayout)bindings[48], (RelativeLayout)bindings[44], (View)bindings[33], (View)bindings[39], (View)bindings[31]);
      // Each setTag(null) clears the tag that mapBindings used to find a bound view. This frees
      // the view's tag for other uses.
      this.topContainer.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.leftIcon.setTag((Object)null);
      this.rightIcon.setTag((Object)null);
      // Slot 0 is the layout root. It is not stored in a field, but its tag is cleared like the
      // others.
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.titleText2 = (AppCompatTextView)bindings[11];
      this.titleText2.setTag((Object)null);
      this.segmentOne = (View)bindings[13];
      this.segmentOne.setTag((Object)null);
      this.segmentTwo = (View)bindings[14];
      this.segmentTwo.setTag((Object)null);
      this.segmentThree = (View)bindings[16];
      this.segmentThree.setTag((Object)null);
      this.segmentFour = (View)bindings[17];
      this.segmentFour.setTag((Object)null);
      this.durationText = (AppCompatTextView)bindings[18];
      this.durationText.setTag((Object)null);
      this.trackA1 = (View)bindings[20];
      this.trackA1.setTag((Object)null);
      this.trackA2 = (View)bindings[21];
      this.trackA2.setTag((Object)null);
      this.trackA3 = (View)bindings[22];
      this.trackA3.setTag((Object)null);
      this.trackA4 = (View)bindings[23];
      this.trackA4.setTag((Object)null);
      this.trackA5 = (View)bindings[24];
      this.trackA5.setTag((Object)null);
      this.trackB1 = (View)bindings[26];
      this.trackB1.setTag((Object)null);
      this.trackB2 = (View)bindings[27];
      this.trackB2.setTag((Object)null);
      this.trackB3 = (View)bindings[28];
      this.trackB3.setTag((Object)null);
      this.trackB4 = (View)bindings[29];
      this.trackB4.setTag((Object)null);
      this.trackCenter = (View)bindings[3];
      this.trackCenter.setTag((Object)null);
      this.trackB5 = (View)bindings[30];
      this.trackB5.setTag((Object)null);
      this.connectorView = (View)bindings[32];
      this.connectorView.setTag((Object)null);
      this.startLabel = (TextView)bindings[35];
      this.startLabel.setTag((Object)null);
      this.timelineRow = (ConstraintLayout)bindings[37];
      this.timelineRow.setTag((Object)null);
      this.trackCenterTop = (View)bindings[4];
      this.trackCenterTop.setTag((Object)null);
      this.endLabel = (AppCompatTextView)bindings[42];
      this.endLabel.setTag((Object)null);
      this.barLeftOne = (View)bindings[46];
      this.barLeftOne.setTag((Object)null);
      this.barLeftTwo = (View)bindings[47];
      this.barLeftTwo.setTag((Object)null);
      this.hoursLabel = (AppCompatTextView)bindings[50];
      this.hoursLabel.setTag((Object)null);
      this.barMidOne = (View)bindings[51];
      this.barMidOne.setTag((Object)null);
      this.barMidTwo = (View)bindings[52];
      this.barMidTwo.setTag((Object)null);
      this.barMidThree = (View)bindings[53];
      this.barMidThree.setTag((Object)null);
      this.barRightOne = (View)bindings[55];
      this.barRightOne.setTag((Object)null);
      this.barRightTwo = (View)bindings[56];
      this.barRightTwo.setTag((Object)null);
      this.barRightThree = (View)bindings[57];
      this.barRightThree.setTag((Object)null);
      this.barRightFour = (View)bindings[58];
      this.barRightFour.setTag((Object)null);
      this.barRightFive = (View)bindings[59];
      this.barRightFive.setTag((Object)null);
      this.markerLeft = (View)bindings[6];
      this.markerLeft.setTag((Object)null);
      this.barLowOne = (View)bindings[61];
      this.barLowOne.setTag((Object)null);
      this.barHighOne = (View)bindings[63];
      this.barHighOne.setTag((Object)null);
      this.barHighTwo = (View)bindings[64];
      this.barHighTwo.setTag((Object)null);
      this.barHighThree = (View)bindings[65];
      this.barHighThree.setTag((Object)null);
      this.barHighFour = (View)bindings[66];
      this.barHighFour.setTag((Object)null);
      this.barHighFive = (View)bindings[67];
      this.barHighFive.setTag((Object)null);
      this.barLowTwo = (View)bindings[69];
      this.barLowTwo.setTag((Object)null);
      this.markerRight = (View)bindings[7];
      this.markerRight.setTag((Object)null);
      this.barLowThree = (View)bindings[70];
      this.barLowThree.setTag((Object)null);
      this.barLowFour = (View)bindings[71];
      this.barLowFour.setTag((Object)null);
      this.barLowFive = (View)bindings[72];
      this.barLowFive.setTag((Object)null);
      this.endLabelAlt = (TextView)bindings[76];
      this.endLabelAlt.setTag((Object)null);
      // The inherited views were already stored by the superclass constructor. Their tags are
      // cleared only now, after the fields of this class are set.
      this.titleLayout.setTag((Object)null);
      this.subtitleLayout.setTag((Object)null);
      this.detailLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.actionRow.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.firstPanel.setTag((Object)null);
      this.secondPanel.setTag((Object)null);
      this.thirdPanel.setTag((Object)null);
      this.fourthPanel.setTag((Object)null);
      this.firstDivider.setTag((Object)null);
      this.fifthPanel.setTag((Object)null);
      this.sixthPanel.setTag((Object)null);
      this.seventhPanel.setTag((Object)null);
      this.eighthPanel.setTag((Object)null);
      this.ninthPanel.setTag((Object)null);
      this.tenthPanel.setTag((Object)null);
      this.eleventhPanel.setTag((Object)null);
      this.footerRow.setTag((Object)null);
      this.twelfthPanel.setTag((Object)null);
      this.thirteenthPanel.setTag((Object)null);
      this.fourteenthPanel.setTag((Object)null);
      this.fifteenthPanel.setTag((Object)null);
      this.sixteenthPanel.setTag((Object)null);
      this.secondDivider.setTag((Object)null);
      this.thirdDivider.setTag((Object)null);
      this.fourthDivider.setTag((Object)null);
      // invalidateAll must come last. It sets bit 15, which is part of every group mask in
      // executeBindings, so the first pass fills in every view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Runs one binding pass. It snapshots the dirty word and works out the values of each dirty
    * group from the view model, then pushes each group's values to its views. Each
    * register-and-read step also registers or drops the listener for that field, so the set of
    * observed fields follows the current view model.
    */
   @Override
   public final void executeBindings() {
      // The word is copied and zeroed inside one lock. A change that arrives during the pass then
      // sets bits in the fresh word and asks for another pass, so it is not lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Read once, so every group below uses the same view model even if setVariable replaces it
      // during the pass.
      BatteryPackSettingsViewModel viewModel = this.viewModel;
      // Each value below keeps its placeholder (0 or null) when its group is clean. The block that
      // writes that value to views tests the same mask, so a placeholder never reaches a view.
      int isDetectedVisibility;
      int muxShownVisibility;
      int muxHiddenVisibility;
      int muxRowVisibility;
      int clientCountVisibility;
      int clientCountOffVisibility;
      String firmwareVersionText;
      String batteryText;
      int versionVisibility;
      int alarmField1Visibility;
      String villeText;
      String serialNumberText;
      String bmsModelText;
      String hardwareVersionText;
      int muxOffVisibility;
      String bmsIndexText;
      int alarmVisibility;
      int alarmOffVisibility;
      String temperatureText;
      BindingCommand clickAction;
      // 65535 covers bits 0 to 15, every bit that any group below tests. If none is set, the else
      // branch only fills placeholders and no view is touched.
      if((dirtyFlags & 65535L) != 0L) {
         // 49153 is 32768 + 16384 + 1: a full rebind, a new view model, or a change to remaining.
         if((dirtyFlags & 49153L) != 0L) {
            ObservableField battery;
            if(viewModel != null) {
               // remaining supplies batteryText, the text of endLabel.
               battery = viewModel.remaining;
            } else {
               battery = null;
            }

            // The index passed here is the localFieldId that onFieldChange maps to dirty bit
            // 1 << index. So 0 maps to 1 here, and 13 maps to 8192 for version.
            this.updateRegistration(0, battery);
            // With no view model the field is null and the text is null. A field that was never
            // set also returns null from get().
            if(battery != null) {
               // The cast expects a String in remaining. Any other stored type throws
               // ClassCastException during the pass.
               batteryText = (String)battery.get();
            } else {
               batteryText = null;
            }
         } else {
            batteryText = null;
         }

         // 49154 adds bit 1 for the version field. Its text is not shown as text: it goes to the
         // fade and slide calls on the segments and bars.
         if((dirtyFlags & 49154L) != 0L) {
            ObservableField firmwareVersion;
            if(viewModel != null) {
               firmwareVersion = viewModel.version;
            } else {
               firmwareVersion = null;
            }

            this.updateRegistration(1, firmwareVersion);
            if(firmwareVersion != null) {
               firmwareVersionText = (String)firmwareVersion.get();
            } else {
               firmwareVersionText = null;
            }
         } else {
            firmwareVersionText = null;
         }

         // 49156 adds bit 2 for the model field, whose text drives the slide and scale calls on
         // the track and marker views.
         if((dirtyFlags & 49156L) != 0L) {
            ObservableField hardwareVersion;
            if(viewModel != null) {
               hardwareVersion = viewModel.model;
            } else {
               hardwareVersion = null;
            }

            this.updateRegistration(2, hardwareVersion);
            if(hardwareVersion != null) {
               hardwareVersionText = (String)hardwareVersion.get();
            } else {
               hardwareVersionText = null;
            }
         } else {
            hardwareVersionText = null;
         }

         // 49160 adds bit 3 for connected. The masked value is kept in a local so the same test
         // can be reused.
         long isDetectedFlags = dirtyFlags & 49160L;
         if(isDetectedFlags != 0L) {
            ObservableField isDetected;
            if(viewModel != null) {
               isDetected = viewModel.connected;
            } else {
               isDetected = null;
            }

            this.updateRegistration(3, isDetected);
            // Both a null view model and a null field pass null to ViewDataBinding.safeUnbox.
            boolean detected = ViewDataBinding.safeUnbox(isDetected != null ? (Boolean)isDetected.get() : null);
            if(isDetectedFlags != 0L) {
               dirtyFlags |= detected ? 131072L : 65536L;
            }

            // Not connected gives View.GONE, which also removes the views from layout, so the 24
            // segment and bar views take no space.
            if(!detected) {
               isDetectedVisibility = View.GONE;
            } else {
               isDetectedVisibility = View.VISIBLE;
            }
         } else {
            isDetectedVisibility = 0;
         }

         // 49168 adds bit 4 for serialNumber, shown in titleText2 and hoursLabel.
         if((dirtyFlags & 49168L) != 0L) {
            ObservableField serialNumber;
            if(viewModel != null) {
               serialNumber = viewModel.serialNumber;
            } else {
               serialNumber = null;
            }

            this.updateRegistration(4, serialNumber);
            if(serialNumber != null) {
               serialNumberText = (String)serialNumber.get();
            } else {
               serialNumberText = null;
            }
         } else {
            serialNumberText = null;
         }

         // 49184 adds bit 5 for the voltage field, shown in titleText and subtitleText.
         if((dirtyFlags & 49184L) != 0L) {
            ObservableField temperature;
            if(viewModel != null) {
               temperature = viewModel.voltage;
            } else {
               temperature = null;
            }

            this.updateRegistration(5, temperature);
            if(temperature != null) {
               temperatureText = (String)temperature.get();
            } else {
               temperatureText = null;
            }
         } else {
            temperatureText = null;
         }

         // 49216 adds bit 6 for enabled. One Boolean here yields four visibility values for eleven
         // views.
         long muxFlags = dirtyFlags & 49216L;
         if(muxFlags != 0L) {
            ObservableField mux;
            if(viewModel != null) {
               mux = viewModel.enabled;
            } else {
               mux = null;
            }

            this.updateRegistration(6, mux);
            boolean muxEnabled = ViewDataBinding.safeUnbox(mux != null ? (Boolean)mux.get() : null);
            if(muxFlags != 0L) {
               dirtyFlags |= muxEnabled ? 42960158720L : 21480079360L;
            }

            // Worked case: enabled true gives shown VISIBLE, hidden GONE, row VISIBLE, off
            // INVISIBLE. false gives INVISIBLE, VISIBLE, GONE, VISIBLE. The INVISIBLE cases keep
            // their layout space, while GONE does not.
            if(muxEnabled) {
               muxShownVisibility = View.VISIBLE;
            } else {
               muxShownVisibility = View.INVISIBLE;
            }

            if(muxEnabled) {
               muxHiddenVisibility = View.GONE;
            } else {
               muxHiddenVisibility = View.VISIBLE;
            }

            muxRowVisibility = muxEnabled ? View.VISIBLE : View.GONE;
            if(muxEnabled) {
               muxOffVisibility = View.INVISIBLE;
            } else {
               muxOffVisibility = View.VISIBLE;
            }
         } else {
            muxShownVisibility = 0;
            muxHiddenVisibility = 0;
            muxRowVisibility = 0;
            muxOffVisibility = 0;
         }

         // 49280 adds bit 7 for discharging.
         long clientCountFlags = dirtyFlags & 49280L;
         if(clientCountFlags != 0L) {
            ObservableField clientCount;
            if(viewModel != null) {
               clientCount = viewModel.discharging;
            } else {
               clientCount = null;
            }

            this.updateRegistration(7, clientCount);
            boolean hasClients = ViewDataBinding.safeUnbox(clientCount != null ? (Boolean)clientCount.get() : null);
            if(clientCountFlags != 0L) {
               dirtyFlags |= hasClients ? 2684354560L : 1342177280L;
            }

            // Exactly one of timelineRow and contentLayout is VISIBLE. With discharging true,
            // timelineRow shows and contentLayout is GONE. With false or null, the reverse holds.
            clientCountVisibility = hasClients ? View.VISIBLE : View.GONE;
            clientCountOffVisibility = hasClients ? View.GONE : View.VISIBLE;
         } else {
            clientCountOffVisibility = 0;
            clientCountVisibility = 0;
         }

         // 49408 adds bit 8 for deviceId, shown in startLabel and endLabelAlt.
         if((dirtyFlags & 49408L) != 0L) {
            ObservableField bmsIndex;
            if(viewModel != null) {
               bmsIndex = viewModel.deviceId;
            } else {
               bmsIndex = null;
            }

            this.updateRegistration(8, bmsIndex);
            if(bmsIndex != null) {
               bmsIndexText = (String)bmsIndex.get();
            } else {
               bmsIndexText = null;
            }
         } else {
            bmsIndexText = null;
         }

         // 49664 adds bit 9 for the current field, which both icons receive through
         // addWifiColorDrawable.
         if((dirtyFlags & 49664L) != 0L) {
            ObservableField bmsModel;
            if(viewModel != null) {
               bmsModel = viewModel.current;
            } else {
               bmsModel = null;
            }

            this.updateRegistration(9, bmsModel);
            if(bmsModel != null) {
               bmsModelText = (String)bmsModel.get();
            } else {
               bmsModelText = null;
            }
         } else {
            bmsModelText = null;
         }

         // 50176 adds bit 10 for protecting.
         long alarmFlags = dirtyFlags & 50176L;
         if(alarmFlags != 0L) {
            ObservableField alarmField;
            if(viewModel != null) {
               alarmField = viewModel.protecting;
            } else {
               alarmField = null;
            }

            this.updateRegistration(10, alarmField);
            boolean alarmOn = ViewDataBinding.safeUnbox(alarmField != null ? (Boolean)alarmField.get() : null);
            // protecting true shows eight views (endLabel, titleLayout, actionRow and others) and
            // hides thirdPanel and fifteenthPanel with GONE. false flips all ten.
            alarmOffVisibility = alarmOn ? View.GONE : View.VISIBLE;
            alarmVisibility = alarmOn ? View.VISIBLE : View.GONE;
            dirtyFlags = alarmFlags != 0L ? dirtyFlags | (alarmOn ? 137573171200L : 68786585600L) : dirtyFlags;
         } else {
            alarmOffVisibility = 0;
            alarmVisibility = 0;
         }

         // 51200 adds bit 11 for ready, which controls the fourteen track and marker views.
         long alarmField1Flags = dirtyFlags & 51200L;
         if(alarmField1Flags != 0L) {
            ObservableField alarmField1;
            if(viewModel != null) {
               alarmField1 = viewModel.ready;
            } else {
               alarmField1 = null;
            }

            this.updateRegistration(11, alarmField1);
            boolean alarm1On = ViewDataBinding.safeUnbox(alarmField1 != null ? (Boolean)alarmField1.get() : null);
            // ready false, or no view model, gives View.GONE for all fourteen views at once.
            alarmField1Visibility = alarm1On ? View.VISIBLE : View.GONE;
            dirtyFlags = alarmField1Flags != 0L ? dirtyFlags | (alarm1On ? 33554432L : 16777216L) : dirtyFlags;
         } else {
            alarmField1Visibility = 0;
         }

         // 53248 adds bit 12 for capacity, the text of durationText.
         if((dirtyFlags & 53248L) != 0L) {
            ObservableField ville;
            if(viewModel != null) {
               ville = viewModel.capacity;
            } else {
               ville = null;
            }

            this.updateRegistration(12, ville);
            if(ville != null) {
               villeText = (String)ville.get();
            } else {
               villeText = null;
            }
         } else {
            villeText = null;
         }

         // 57344 adds bit 13 for balancing, which controls six views.
         long versionFlags = dirtyFlags & 57344L;
         if(versionFlags != 0L) {
            ObservableField version;
            if(viewModel != null) {
               version = viewModel.balancing;
            } else {
               version = null;
            }

            this.updateRegistration(13, version);
            boolean versionShown = ViewDataBinding.safeUnbox(version != null ? (Boolean)version.get() : null);
            if(versionFlags != 0L) {
               dirtyFlags |= versionShown ? 524288L : 262144L;
            }

            // balancing false or unset gives View.GONE for topContainer, titleText2 and four
            // panels and layouts.
            if(!versionShown) {
               versionVisibility = View.GONE;
            } else {
               versionVisibility = View.VISIBLE;
            }
         } else {
            versionVisibility = 0;
         }

         // clickAction is a plain property, not an observed field. Only a new view model or a
         // rebind (49152, bits 14 and 15) reassigns it, so replacing the action inside the same
         // view model does not reach the views until invalidateAll or setVariable runs.
         if((dirtyFlags & 49152L) != 0L && viewModel != null) {
            clickAction = viewModel.toggleAction;
         } else {
            clickAction = null;
         }
      } else {
         // These assignments only meet Java's definite-assignment rule. Every mask below lies
         // inside 65535, so on this path no writing block runs and none of these values is used.
         alarmField1Visibility = 0;
         firmwareVersionText = null;
         villeText = null;
         versionVisibility = 0;
         muxOffVisibility = 0;
         bmsIndexText = null;
         isDetectedVisibility = 0;
         clientCountOffVisibility = 0;
         bmsModelText = null;
         serialNumberText = null;
         muxShownVisibility = 0;
         clientCountVisibility = 0;
         muxHiddenVisibility = 0;
         muxRowVisibility = 0;
         hardwareVersionText = null;
         alarmOffVisibility = 0;
         alarmVisibility = 0;
         batteryText = null;
         temperatureText = null;
         clickAction = null;
      }

      // Writes balancing visibility. titleText2 also takes its text from serialNumber in another
      // block, so the two writes are independent.
      if((dirtyFlags & 57344L) != 0L) {
         this.topContainer.setVisibility(versionVisibility);
         this.titleText2.setVisibility(versionVisibility);
         this.subtitleLayout.setVisibility(versionVisibility);
         this.detailLayout.setVisibility(versionVisibility);
         this.tenthPanel.setVisibility(versionVisibility);
         this.eleventhPanel.setVisibility(versionVisibility);
      }

      // Writes both sides of the discharging pair in one place, so the two views cannot disagree
      // after a pass.
      if((dirtyFlags & 49280L) != 0L) {
         this.contentLayout.setVisibility(clientCountOffVisibility);
         this.timelineRow.setVisibility(clientCountVisibility);
      }

      // Both icons receive the same current string.
      if((dirtyFlags & 49664L) != 0L) {
         BindingAdapters.addWifiColorDrawable(this.leftIcon, bmsModelText);
         BindingAdapters.addWifiColorDrawable(this.rightIcon, bmsModelText);
      }

      // The serialNumber text goes to two views. A null value is passed straight to setText.
      if((dirtyFlags & 49168L) != 0L) {
         BindingAdapters.setText(this.titleText2, serialNumberText);
         BindingAdapters.setText(this.hoursLabel, serialNumberText);
      }

      // Sets connected visibility on 24 views: the four segments and every bar view. These are the
      // same 24 that the next block animates.
      if((dirtyFlags & 49160L) != 0L) {
         this.segmentOne.setVisibility(isDetectedVisibility);
         this.segmentTwo.setVisibility(isDetectedVisibility);
         this.segmentThree.setVisibility(isDetectedVisibility);
         this.segmentFour.setVisibility(isDetectedVisibility);
         this.barLeftOne.setVisibility(isDetectedVisibility);
         this.barLeftTwo.setVisibility(isDetectedVisibility);
         this.barMidOne.setVisibility(isDetectedVisibility);
         this.barMidTwo.setVisibility(isDetectedVisibility);
         this.barMidThree.setVisibility(isDetectedVisibility);
         this.barRightOne.setVisibility(isDetectedVisibility);
         this.barRightTwo.setVisibility(isDetectedVisibility);
         this.barRightThree.setVisibility(isDetectedVisibility);
         this.barRightFour.setVisibility(isDetectedVisibility);
         this.barRightFive.setVisibility(isDetectedVisibility);
         this.barLowOne.setVisibility(isDetectedVisibility);
         this.barHighOne.setVisibility(isDetectedVisibility);
         this.barHighTwo.setVisibility(isDetectedVisibility);
         this.barHighThree.setVisibility(isDetectedVisibility);
         this.barHighFour.setVisibility(isDetectedVisibility);
         this.barHighFive.setVisibility(isDetectedVisibility);
         this.barLowTwo.setVisibility(isDetectedVisibility);
         this.barLowThree.setVisibility(isDetectedVisibility);
         this.barLowFour.setVisibility(isDetectedVisibility);
         this.barLowFive.setVisibility(isDetectedVisibility);
      }

      // The two numbers differ per view. Segments alternate between 0–200 and 200–400. barRight
      // and barHigh step down from 800–1000 to 0–200 by 200. barMid climbs by 150. barLowTwo to
      // barLowFive run backward from 600–450 to 150–0. Changing one pair affects only that view.
      if((dirtyFlags & 49154L) != 0L) {
         BindingAdapters.fadeFrom(this.segmentOne, 0.0F, 200.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.segmentTwo, 200.0F, 400.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.segmentThree, 0.0F, 200.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.segmentFour, 200.0F, 400.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barLeftOne, 150.0F, 0.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barLeftTwo, 300.0F, 150.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barMidOne, 0.0F, 150.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barMidTwo, 150.0F, 300.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barMidThree, 300.0F, 450.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barRightOne, 800.0F, 1000.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barRightTwo, 600.0F, 800.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barRightThree, 400.0F, 600.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barRightFour, 200.0F, 400.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barRightFive, 0.0F, 200.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barLowOne, 0.0F, 100.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barHighOne, 800.0F, 1000.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barHighTwo, 600.0F, 800.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barHighThree, 400.0F, 600.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barHighFour, 200.0F, 400.0F, firmwareVersionText);
         BindingAdapters.fadeFrom(this.barHighFive, 0.0F, 200.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barLowTwo, 600.0F, 450.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barLowThree, 450.0F, 300.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barLowFour, 300.0F, 150.0F, firmwareVersionText);
         BindingAdapters.slideFrom(this.barLowFive, 150.0F, 0.0F, firmwareVersionText);
      }

      // durationText shows capacity only when bit 12, 14 or 15 is set.
      if((dirtyFlags & 53248L) != 0L) {
         BindingAdapters.setText(this.durationText, villeText);
      }

      // The ready visibility goes to the same fourteen views that the model block below animates.
      if((dirtyFlags & 51200L) != 0L) {
         this.trackA1.setVisibility(alarmField1Visibility);
         this.trackA2.setVisibility(alarmField1Visibility);
         this.trackA3.setVisibility(alarmField1Visibility);
         this.trackA4.setVisibility(alarmField1Visibility);
         this.trackA5.setVisibility(alarmField1Visibility);
         this.trackB1.setVisibility(alarmField1Visibility);
         this.trackB2.setVisibility(alarmField1Visibility);
         this.trackB3.setVisibility(alarmField1Visibility);
         this.trackB4.setVisibility(alarmField1Visibility);
         this.trackCenter.setVisibility(alarmField1Visibility);
         this.trackB5.setVisibility(alarmField1Visibility);
         this.trackCenterTop.setVisibility(alarmField1Visibility);
         this.markerLeft.setVisibility(alarmField1Visibility);
         this.markerRight.setVisibility(alarmField1Visibility);
      }

      // trackA1 to trackA5 climb from 0–150 to 600–750 in steps of 150, and trackB1 to trackB5 run
      // the same range backward. The two center views and the two markers use scaleFrom with 0–200
      // and 200–400.
      if((dirtyFlags & 49156L) != 0L) {
         BindingAdapters.slideFrom(this.trackA1, 0.0F, 150.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackA2, 150.0F, 300.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackA3, 300.0F, 450.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackA4, 450.0F, 600.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackA5, 600.0F, 750.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackB1, 750.0F, 600.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackB2, 600.0F, 450.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackB3, 450.0F, 300.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackB4, 300.0F, 150.0F, hardwareVersionText);
         BindingAdapters.scaleFrom(this.trackCenter, 0.0F, 200.0F, hardwareVersionText);
         BindingAdapters.slideFrom(this.trackB5, 150.0F, 0.0F, hardwareVersionText);
         BindingAdapters.scaleFrom(this.trackCenterTop, 200.0F, 400.0F, hardwareVersionText);
         BindingAdapters.scaleFrom(this.markerLeft, 0.0F, 200.0F, hardwareVersionText);
         BindingAdapters.scaleFrom(this.markerRight, 200.0F, 400.0F, hardwareVersionText);
      }

      // Maps the four enabled values: connectorView, thirteenthPanel, fourteenthPanel and
      // fourthDivider take hidden. firstPanel, secondPanel and fifthPanel take off. fourthPanel,
      // eighthPanel and ninthPanel take shown. seventhPanel takes row.
      if((dirtyFlags & 49216L) != 0L) {
         this.connectorView.setVisibility(muxHiddenVisibility);
         this.firstPanel.setVisibility(muxOffVisibility);
         this.secondPanel.setVisibility(muxOffVisibility);
         this.fourthPanel.setVisibility(muxShownVisibility);
         this.fifthPanel.setVisibility(muxOffVisibility);
         this.seventhPanel.setVisibility(muxRowVisibility);
         this.eighthPanel.setVisibility(muxShownVisibility);
         this.ninthPanel.setVisibility(muxShownVisibility);
         this.thirteenthPanel.setVisibility(muxHiddenVisibility);
         this.fourteenthPanel.setVisibility(muxHiddenVisibility);
         this.fourthDivider.setVisibility(muxHiddenVisibility);
      }

      // startLabel and endLabelAlt always show the same deviceId text.
      if((dirtyFlags & 49408L) != 0L) {
         BindingAdapters.setText(this.startLabel, bmsIndexText);
         BindingAdapters.setText(this.endLabelAlt, bmsIndexText);
      }

      // Only endLabel's text depends on remaining. Its visibility is written in the protecting
      // block below.
      if((dirtyFlags & 49153L) != 0L) {
         BindingAdapters.setText(this.endLabel, batteryText);
      }

      // Eight views follow alarmVisibility and two follow alarmOffVisibility, so the two sets are
      // always on opposite sides.
      if((dirtyFlags & 50176L) != 0L) {
         this.endLabel.setVisibility(alarmVisibility);
         this.titleLayout.setVisibility(alarmVisibility);
         this.actionRow.setVisibility(alarmVisibility);
         this.thirdPanel.setVisibility(alarmOffVisibility);
         this.sixthPanel.setVisibility(alarmVisibility);
         this.footerRow.setVisibility(alarmVisibility);
         this.twelfthPanel.setVisibility(alarmVisibility);
         this.fifteenthPanel.setVisibility(alarmOffVisibility);
         this.sixteenthPanel.setVisibility(alarmVisibility);
         this.thirdDivider.setVisibility(alarmVisibility);
      }

      // titleText and subtitleText both show the voltage text.
      if((dirtyFlags & 49184L) != 0L) {
         BindingAdapters.setText(this.titleText, temperatureText);
         BindingAdapters.setText(this.subtitleText, temperatureText);
      }

      if((dirtyFlags & 49152L) != 0L) {
         // Both action views share one command, so a null view model leaves both with null.
         AppUtils.throttleClicks(this.firstDivider, clickAction);
         AppUtils.throttleClicks(this.secondDivider, clickAction);
      }
   }

   /**
    * Reports pending work while any bit is set. After construction this is bit 15 from
    * invalidateAll, until the first executeBindings zeroes the word.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Marks everything for a full pass and asks the library to schedule it.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This overwrites the word instead of OR-ing into it. Bit 15 is in every group mask, so
         // any field bits it drops are redone by the full pass anyway.
         this.mDirtyFlags = 32768L;
      }

      // Called outside the lock, so requestRebind runs without this object's monitor held.
      this.requestRebind();
   }

   /**
    * Called by the data binding library when an observable registered through updateRegistration
    * reports a change. localFieldId is the slot given there, 0 to 13, and each slot raises bit 1
    * << slot.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // ObservableField reports a new value with field id 0. Any other id changes no flags and
         // falls through to return false.
         if(fieldId == 0) {
            synchronized(this) {
               // Bit 0 lets the 49153 group, the remaining text, run on the next pass. Returning
               // true tells the library to schedule that pass.
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
         break;
      case 1:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }
         break;
      case 2:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               return true;
            }
         }
         break;
      case 3:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
               return true;
            }
         }
         break;
      case 4:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
               return true;
            }
         }
         break;
      case 5:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
               return true;
            }
         }
         break;
      case 6:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
               return true;
            }
         }
         break;
      case 7:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 128L;
               return true;
            }
         }
         break;
      case 8:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 256L;
               return true;
            }
         }
         break;
      case 9:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 512L;
               return true;
            }
         }
         break;
      case 10:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1024L;
               return true;
            }
         }
         break;
      case 11:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2048L;
               return true;
            }
         }
         break;
      case 12:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4096L;
               return true;
            }
         }
         break;
      case 13:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8192L;
               return true;
            }
         }
         break;
      // Slots above 13 are not registered by executeBindings, so they return false and mark
      // nothing.
      default:
         break;
      }

      return false;
   }

   /**
    * Only variable id 5 is accepted. Any other id returns false and leaves the view model and
    * flags unchanged.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if(5 == variableId) {
         // The cast throws ClassCastException for any other type. null is allowed, and each group
         // then reads null fields, giving null text and false Booleans.
         this.viewModel = (BatteryPackSettingsViewModel)variable;
         synchronized(this) {
            // Bit 14 (16384) is in every group mask, so a new view model, even null, refreshes all
            // views on the next executeBindings.
            this.mDirtyFlags |= 16384L;
         }

         // notifyPropertyChanged tells listeners of this binding that property 5 changed.
         // requestRebind then schedules the executeBindings pass that bit 14 asks for.
         this.notifyPropertyChanged(5);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}

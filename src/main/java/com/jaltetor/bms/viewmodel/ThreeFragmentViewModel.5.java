package com.jaltetor.bms.viewmodel;

import android.util.Log;

import app.bms.util.HexUtils;

import app.bms.ui.BatteryViewModel;
import app.bms.ui.ChargeControlViewModel;
import app.bms.ui.SendControlViewModel;
import app.bms.ui.SettingsViewModel2;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import message.BmsMessage;

import app.tasks.StringResources;

import storage.DataStore;

import util.BitFlags;

import app.garneno.m_2;
import app.garneno.n_2;

/**
 * View model for the third fragment. It holds a raw byte array and five row lists that setFold
 * walks: item3Data and item4Data as ChargeControlViewModel, item5Data as BatteryViewModel,
 * item6Data as SendControlViewModel and item7Data as SettingsViewModel2. These types come from the
 * casts in setFold, and a row of any other type in a list would throw ClassCastException while it
 * is being iterated.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {

    /**
     * Only read inside the group keyed by string id 2131886809, where bytes 286 to 287 are turned
     * into a bit string for row 0 of item6Data.
     */
    private byte[] bytes;

    private n_2 item3Data;
    private n_2 item4Data;
    private n_2 item5Data;
    private n_2 item6Data;
    private n_2 item7Data;

    /**
     * Written only from inside loops over item5Data, once per battery row. When item5Data is empty
     * it keeps its previous value, even on the expand-all title.
     */
    private m_2 item5DataIsGong;



    /**
     * Applies one fold or unfold message to the rows. The expand-all title returns early. Any
     * other title runs the item3Data loop and then the item4Data block, and a title that matches
     * no group leaves every row as it was. bms must not be null, because its title and expanded
     * flag are read on every path.
     */
    public final void setFold(BmsMessage bms) {
        V5.h.e("it", bms);
        // Expand every row of every list
        if (V5.h.a(bms.getTitle(), "全部展开")){
            // In this branch the expand-all value is pushed to every list, not just the lists that
            // the other titles reach. Battery rows also get checked, item6 rows get enabledFlag,
            // and item7 row 0 gets power.
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item3Data) {
                chargeControlViewModel.getExpanded().E(true);
            }
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item4Data) {
                chargeControlViewModel.getExpanded().E(true);
            }
            for (BatteryViewModel batteryViewModel : (Iterable<BatteryViewModel>) item5Data) {
                batteryViewModel.getExpanded().E(true);
                batteryViewModel.getChecked().E(true);
                // This sits inside the battery loop, so an empty item5Data skips it.
                item5DataIsGong.E(true);
            }
            for (SendControlViewModel sendControlViewModel : (Iterable<SendControlViewModel>) item6Data) {
                sendControlViewModel.getExpanded().E(true);
                sendControlViewModel.enabledFlag.E(true);
            }
            // item7Data is checked for emptiness and only row 0 is touched. Any further rows keep
            // their state.
            if (!item7Data.isEmpty()) {
                ((SettingsViewModel2) item7Data.get(0)).power.E(true);
            }
            // Returning here also skips the item4Data title block at the end of the method. This
            // branch has already handled item4Data itself.
            return;
        }else {
            // Every group below has the same shape. The message title picks one group by its
            // header string id. The row whose title is that same id takes bms.getExpanded()
            // directly, and each listed child title goes through BitFlags.applyFold. A row whose
            // title is not listed in the chosen group is left untouched. The child checks are
            // separate ifs, not else-ifs, so a row whose title matched two ids would be folded
            // twice.
            for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item3Data) {
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886797))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886797))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886437))){
                        // applyFold receives bms in both its first and last argument, together
                        // with this view model and the row itself.
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886478))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886489))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887023))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    // The header checks depend only on bms, so every row takes the same group. The
                    // continue stops a row from being tested against the later groups.
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886799))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886799))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886500))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886511))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886516))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886525))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886529))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886541))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886542))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886543))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886801))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886801))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886561))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886571))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886580))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886589))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886599))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886610))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886766))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887032))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886710))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886802))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886802))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886940))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887026))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886655))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886665))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886621))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886631))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886640))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886647))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886677))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886686))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886702))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886709))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886875))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886875))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886720))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886731))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886803))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886803))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886868))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887025))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886690))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886696))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886804))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886804))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887031))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886846))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886856))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886867))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886548))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886549))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886551))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886553))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886552))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886554))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886769))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886786))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886805))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886805))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887028))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886545))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886550))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886806))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886806))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886742))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887029))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886752))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886796))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886807))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886816))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886546))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886835))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886827))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886547))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886808))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886808))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886706))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131887030))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886764))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886775))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886544))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886540))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    continue;
                }
                if (V5.h.a(bms.getTitle(), StringResources.getString(2131886809))){
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886809))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886877))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886942))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886943))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886717))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886447))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886457))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886768))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886863))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886864))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886865))){
                        BitFlags.applyFold(bms,chargeControlViewModel.getExpanded(),this,chargeControlViewModel,bms);
                    }
                    // The rows of item6, item7 and item5 follow this group's state
                    ((SendControlViewModel) item6Data.get(0)).getExpanded().E(bms.getExpanded());
                    // The value assigned to row 0 of item6Data just above is always replaced
                    // below. The bits from bytes 286 to 287 and BitFlags.bitEquals(2, f, "1")
                    // decide it for the one branch. The other branch forces false.
                    HexUtils hexUtils = HexUtils.instance;
                    byte[] bArr = this.bytes;
                    V5.h.b(bArr);
                    String f = HexUtils.toBinaryString(bArr, 286, 287);
                    if (V5.h.a(bms.getExpanded(), true)) {
                        if (BitFlags.bitEquals(2, f, "1")) {
                            ((SendControlViewModel) item6Data.get(0)).getExpanded().E(true);
                        } else {
                            ((SendControlViewModel) item6Data.get(0)).getExpanded().E(false);
                        }
                    } else {
                        ((SendControlViewModel) item6Data.get(0)).getExpanded().E(false);
                    }
                    // An empty item7Data is allowed here. Only row 0 is read and written.
                    if (!item7Data.isEmpty()) {
                        // power follows bms.getExpanded() only when the level check against "1"
                        // passes. On any other level it is forced to false, so this path can never
                        // turn power on for such a row.
                        if (V5.h.a(((SettingsViewModel2) item7Data.get(0)).level.D(), "1")) {
                            ((SettingsViewModel2) item7Data.get(0)).power.E(bms.getExpanded());
                        } else {
                            ((SettingsViewModel2) item7Data.get(0)).power.E(false);
                        }
                    }
                    // An empty item5Data leaves both item5DataIsGong and the battery rows
                    // unchanged.
                    for (BatteryViewModel batteryViewModel : (Iterable<BatteryViewModel>) item5Data) {
                        // This branch unchecks and collapses every battery row, whatever its title
                        // or its source bits.
                        if (V5.h.a(bms.getExpanded(), false)) {
                            batteryViewModel.getExpanded().E(false);
                            batteryViewModel.getChecked().E(false);
                            item5DataIsGong.E(false);
                        }else {
                            // The other branch re-reads and re-trims the stored equipment_data_03
                            // string once per battery row, not once per message.
                            item5DataIsGong.E(true);
                            // A null stored value would make the StringBuffer constructor throw
                            // NullPointerException.
                            StringBuffer stringBuffer = new StringBuffer(DataStore.getInstance().getString("equipment_data_03"));
                            // The first 12 characters and the last 2 are removed. For example, a
                            // 30-character value drops to 18 characters after delete(0, 12). Then
                            // delete(16, 18) leaves 16 characters, which are positions 12 to 27 of
                            // the original. The value needs at least 14 characters; with fewer,
                            // the second delete gets a negative start and throws
                            // StringIndexOutOfBoundsException.
                            stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
                            HexUtils hexUtils2 = HexUtils.instance;
                            // The three extractions share the 288 to 352 range and the trimmed
                            // buffer. They differ only in the third argument: 12, 19 or 20.
                            String f1 = BitFlags.extractBits(288, 352, 12, "substring(...)", stringBuffer);
                            String f2 = BitFlags.extractBits(288, 352, 19, "substring(...)", stringBuffer);
                            String f3 = BitFlags.extractBits(288, 352, 20, "substring(...)", stringBuffer);
                            // The next four titles take their state from the extracted bit
                            // strings. Title 2131886711 uses bit 5 of f1, 2131886712 uses bit 6 of
                            // f1, 2131886713 uses bit 5 of f2, and 2131886708 uses bit 5 of f3.
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886711))) {
                                // Only an explicit "1" or "0" changes the row. Any other result
                                // leaves checked and expanded exactly as they were. checked and
                                // expanded are always written together, so they stay equal for
                                // these rows.
                                if (BitFlags.bitEquals(5, f1, "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (BitFlags.bitEquals(5, f1, "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886712))) {
                                if (BitFlags.bitEquals(6, f1, "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (BitFlags.bitEquals(6, f1, "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886713))) {
                                if (BitFlags.bitEquals(5, f2, "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (BitFlags.bitEquals(5, f2, "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886708))) {
                                if (BitFlags.bitEquals(5, f3, "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (BitFlags.bitEquals(5, f3, "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                            // These last two titles ignore the stored bits and follow the row's
                            // own value, again changing the row only on "1" or "0". The id
                            // 2131886868 is also a child title in the item3 group keyed by
                            // 2131886803.
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886439))) {
                                if (V5.h.a(batteryViewModel.getValue().D(), "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (V5.h.a(batteryViewModel.getValue().D(), "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                            if (V5.h.a(batteryViewModel.getTitle().D(), StringResources.getString(2131886868))) {
                                if (V5.h.a(batteryViewModel.getValue().D(), "1")) {
                                    batteryViewModel.getChecked().E(true);
                                    batteryViewModel.getExpanded().E(true);
                                } else if (V5.h.a(batteryViewModel.getValue().D(), "0")) {
                                    batteryViewModel.getChecked().E(false);
                                    batteryViewModel.getExpanded().E(false);
                                }
                            }
                        }
                    }
                }
            }

            // This block runs after the item3Data loop whenever the expand-all branch did not
            // return. It does not depend on whether any item3 group matched.
            if (V5.h.a(bms.getTitle(), StringResources.getString(2131886810))){
                for (ChargeControlViewModel chargeControlViewModel : (Iterable<ChargeControlViewModel>) item4Data) {
                    // This logs every item4 row's title and value at error level under the tag
                    // "HHH", on each call that reaches this title.
                    Log.e("HHH",chargeControlViewModel.getTitle().D()+"--"+chargeControlViewModel.getValue().D());
                    if (V5.h.a(chargeControlViewModel.getTitle().D(), StringResources.getString(2131886810))){
                        chargeControlViewModel.getExpanded().E(bms.getExpanded());
                        // The header row is handled here only. The continue keeps it from also
                        // going through applyFold, even if its title would pass the c6.i.S check
                        // below.
                        continue;
                    }
                    Object title = chargeControlViewModel.getTitle().D();
                    V5.h.b(title);
                    String s2 = StringResources.getString(2131886451);
                    V5.h.d("getString(...)", s2);
                    // Child rows in item4Data are picked by c6.i.S against string 2131886451, not
                    // by the per-title V5.h.a checks that item3Data uses. Every row that passes
                    // goes through applyFold.
                    if (c6.i.S((CharSequence) title, s2)) {
                        BitFlags.applyFold(bms, chargeControlViewModel.getExpanded(), this, chargeControlViewModel, bms);
                    }
                }
            }
        }
    }

}

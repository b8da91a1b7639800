package com.jaltetor.bms.viewmodel;

import adapters.ItemAdapter;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import c6.q_2;

import app.background.BiConsumerAdapter;
import app.background.MultiModeFunction;

import entries.ListEntry;

import flags.BitFlags;

import app.bms.util.HexUtils;

import app.bms.ui.ChargeControlViewModel;
import items.CoreHeaderItem;
import app.bms.ui.DeviceViewModel;
import items.ExtraItem;
import items.HeaderItem;
import items.OptionItem;
import app.bms.ui.SendViewModel;
import app.bms.ui.SettingsViewModel;
import items.ToggleItem;

import java.util.HashMap;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import app.tasks.StringResources;

import app.garneno.m_2;
import app.garneno.n_2;

/**
 * Holds the state of a settings screen and refreshes it from device frames in setRefreshData. The
 * list fields are filled outside this method and must already hold their entries when a refresh
 * arrives. Most lookups find an entry by comparing its title with a string resource. An entry
 * whose title matches no check is left untouched by that step.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {
    private ItemAdapter adapter;
    private boolean oldAgreement;
    private int selectIndex;
    private n_2 itemData;
    private n_2 item1Data;
    private n_2 item2Data;
    private n_2 item3Data;
    private n_2 item4Data;
    private n_2 item5Data;
    private n_2 item6Data;
    private n_2 item7Data;
    private n_2 item8Data;
    private n_2 item9Data;
    private n_2 item10Data;
    private n_2 item11Data;
    private n_2 listBoolean;
    private m_2 quick;
    private m_2 coreFunction;
    private m_2 controlView;
    private m_2 isJun;
    private m_2 isEdtPassword;
    private n_2 listControlBoolean;
    /**
     * This map survives between refreshes. A control's title is stored here with a fixed number
     * from 9 to 16 while its state digit is '0', and removed once the digit reads '1'. After the
     * control pass, the map holds the controls currently shown disabled. It also keeps any titles
     * left from earlier refreshes whose control was not in itemData this time.
     */
    private HashMap<String, Integer> indexList;
    private final m_2 setTingPassword;
    private final m_2 isPassword;
    private m_2 timeEmergency;
    private m_2 passwordCn;
    private m_2 cellCount;
    private m_2 BatVol;
    private m_2 BatWatt;

    /**
     * Builds every item list of this screen from one refresh. bytes and bytes3 are read at fixed
     * byte offsets, up to 291 in bytes and 273 in bytes3. sb3 is read at fixed character positions
     * and must be at least 288 characters long, or substring throws
     * StringIndexOutOfBoundsException. item4Data needs at least 33 entries because the cell loop
     * calls get for every index from 0 to 32. item6Data, item8Data, item9Data, item10Data and
     * item11Data are read at index 0 without an emptiness check. The order of the steps matters
     * because later ones overwrite earlier ones: group loops, then the header mode keys from their
     * counts, then the cells, the isJun override and the password step.
     */
    @SuppressLint("SuspiciousIndentation")
    public final void setRefreshData(byte[] bytes, byte[] bytes3, StringBuffer sb3) {
        // The preference is read again on every refresh and defaults to false when the key is
        // absent. When it holds TRUE, it later overrides the quick header, disables every
        // item1Data entry and hides every item4Data entry.
        isJun.E(Analytics.getInstance().preferences.getBoolean("junhengqi", false));
        // Characters 224 to 256 of sb3 feed setTingPassword. The neighbouring ranges 192 to 224
        // and 256 to 288 feed two group 9 members, and the cfg strings use the arguments 288 and
        // 352. The whole 192 to 288 span is therefore read as three 32-character ranges back to
        // back.
        setTingPassword.E(HexUtils.hexToString(q_2.M(sb3.substring(224, 256), "00", "")));
        // All cfg strings come from the same sb3 arguments, 288 and 352, with a different index
        // each. Only the indexes read later are built, so 8 to 11 and 15 to 18 are never built.
        // The code reads each string with charAt at positions 0 to 7 and compares against '1' or
        // '0'.
        String cfg0 = BitFlags.bitsOfByte(288, 352, 0, "substring(...)", sb3);
        String cfg1 = BitFlags.bitsOfByte(288, 352, 1, "substring(...)", sb3);
        String cfg2 = BitFlags.bitsOfByte(288, 352, 2, "substring(...)", sb3);
        String cfg3 = BitFlags.bitsOfByte(288, 352, 3, "substring(...)", sb3);
        String cfg4 = BitFlags.bitsOfByte(288, 352, 4, "substring(...)", sb3);
        String cfg5 = BitFlags.bitsOfByte(288, 352, 5, "substring(...)", sb3);
        String cfg6 = BitFlags.bitsOfByte(288, 352, 6, "substring(...)", sb3);
        String cfg7 = BitFlags.bitsOfByte(288, 352, 7, "substring(...)", sb3);
        String cfg12 = BitFlags.bitsOfByte(288, 352, 12, "substring(...)", sb3);
        String cfg13 = BitFlags.bitsOfByte(288, 352, 13, "substring(...)", sb3);
        String cfg14 = BitFlags.bitsOfByte(288, 352, 14, "substring(...)", sb3);
        String cfg19 = BitFlags.bitsOfByte(288, 352, 19, "substring(...)", sb3);
        String cfg20 = BitFlags.bitsOfByte(288, 352, 20, "substring(...)", sb3);
        String cfg21 = BitFlags.bitsOfByte(288, 352, 21, "substring(...)", sb3);
        String cfg22 = BitFlags.bitsOfByte(288, 352, 22, "substring(...)", sb3);
        String cfg23 = BitFlags.bitsOfByte(288, 352, 23, "substring(...)", sb3);
        // Each stateN string comes from a single byte of bytes, from offset N to N + 1, and is
        // read with charAt at positions 0 to 7, one position per item. A '1' shows the item when
        // its group is shown, and a '0' hides it. The same position usually also decides the
        // item's +1 or −1 in its group count.
        String state281 = HexUtils.toBitFlags(bytes, 281, 282);
        String state282 = HexUtils.toBitFlags(bytes, 282, 283);
        String state283 = HexUtils.toBitFlags(bytes, 283, 284);
        String state284 = HexUtils.toBitFlags(bytes, 284, 285);
        String state285 = HexUtils.toBitFlags(bytes, 285, 286);
        String state286 = HexUtils.toBitFlags(bytes, 286, 287);
        String state287 = HexUtils.toBitFlags(bytes, 287, 288);
        String state288 = HexUtils.toBitFlags(bytes, 288, 289);
        // The extraN strings come from single bytes of bytes3, not bytes, and are used the same
        // way as the stateN strings. They pair with cfg19 to cfg23.
        String extra282 = HexUtils.toBitFlags(bytes3, 282, 283);
        String extra283 = HexUtils.toBitFlags(bytes3, 283, 284);
        String extra284 = HexUtils.toBitFlags(bytes3, 284, 285);
        String extra285 = HexUtils.toBitFlags(bytes3, 285, 286);
        // This snapshot of isAgreed drives items 1 to 3 and the item5Data options. Several members
        // below call isAgreed() again directly, so a change between the calls would let the two
        // disagree within one refresh.
        oldAgreement = Analytics.getInstance().isAgreed();
        // Both branches set all three adapter items, so their visibility never depends on the
        // previous refresh.
        if (oldAgreement) {
            adapter.setItemVisible(1, false);
            adapter.setItemVisible(2, false);
            adapter.setItemVisible(3, false);
        } else {
            adapter.setItemVisible(1, true);
            adapter.setItemVisible(2, true);
            adapter.setItemVisible(3, true);
        }
        // listBoolean is rebuilt on every refresh. Without the clear, entries from earlier frames
        // would keep moving quickCount.
        this.listBoolean.clear();
        // Every device entry is enabled first, so an entry whose title matches none of the checks
        // below ends up enabled instead of keeping an old value.
        for (Object element : item1Data) {
            ((DeviceViewModel) element).getEnabled().E(Boolean.TRUE);
        }
        for (Object element : item1Data) {
            DeviceViewModel device = (DeviceViewModel) element;
            // This title and the next both read cfg20[0]. With '1', extra282[3] decides the
            // enabled state and the entry is marked selected. With '0', the entry is enabled and
            // unselected and adds nothing to listBoolean, so it does not move quickCount.
            if (Objects.equals(device.title.D(), StringResources.getString(2131887020))) {
                device.value.E(String.valueOf(cfg20.charAt(0)));
                if (Objects.equals(String.valueOf(cfg20.charAt(0)), "1")) {
                    if (BitFlags.charEquals(3, extra282, "1")) {
                        device.getEnabled().E(Boolean.TRUE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                    } else {
                        device.getEnabled().E(Boolean.FALSE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), false));
                    }
                    device.getSelected().E(Boolean.TRUE);
                } else {
                    device.getEnabled().E(Boolean.TRUE);
                    device.getSelected().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(device.title.D(), StringResources.getString(2131886676))) {
                // isEdtPassword is given TRUE for this title up front and switched to FALSE only
                // when cfg20[0] and extra282[3] are both '1'.
                isEdtPassword.E(Boolean.TRUE);
                device.value.E(String.valueOf(cfg20.charAt(0)));
                if (Objects.equals(String.valueOf(cfg20.charAt(0)), "1")) {
                    if (BitFlags.charEquals(3, extra282, "1")) {
                        this.isEdtPassword.E(Boolean.FALSE);
                        device.getEnabled().E(Boolean.TRUE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                    } else {
                        device.getEnabled().E(Boolean.FALSE);
                        this.listBoolean.add(new ListEntry(StringResources.getString(2131886676), false));
                        this.isEdtPassword.E(Boolean.TRUE);
                    }
                    device.getSelected().E(Boolean.TRUE);
                } else {
                    device.getEnabled().E(Boolean.TRUE);
                    device.getSelected().E(Boolean.FALSE);
                }
            }
            // The next three titles read cfg13 positions 0, 1 and 2 in turn. Each always adds one
            // listBoolean entry, checked when its digit is '1', and its enabled state follows the
            // same digit.
            if (Objects.equals(device.title.D(), StringResources.getString(2131886436))) {
                device.value.E(String.valueOf(cfg13.charAt(0)));
                if (Objects.equals(String.valueOf(cfg13.charAt(0)), "1")) {
                    device.getEnabled().E(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                } else {
                    device.getEnabled().E(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886436), false));
                }
            }
            if (Objects.equals(device.title.D(), StringResources.getString(2131886528))) {
                device.value.E(String.valueOf(cfg13.charAt(1)));
                if (Objects.equals(String.valueOf(cfg13.charAt(1)), "1")) {
                    device.getEnabled().E(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131887020), true));
                } else {
                    device.getEnabled().E(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886528), false));
                }
            }
            if (Objects.equals(device.title.D(), StringResources.getString(2131886579))) {
                device.value.E(String.valueOf(cfg13.charAt(2)));
                if (Objects.equals(String.valueOf(cfg13.charAt(2)), "1")) {
                    device.getEnabled().E(Boolean.TRUE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886579), true));
                } else {
                    device.getEnabled().E(Boolean.FALSE);
                    this.listBoolean.add(new ListEntry(StringResources.getString(2131886528), false));
                }
            }
        }
        // quickCount starts at 4. It moves +1 for each checked listBoolean entry and −1 for each
        // unchecked one. For example, three unchecked entries and one checked give 4 − 3 + 1 = 2,
        // and the quick header stays shown. The header hides only when unchecked entries outnumber
        // checked ones by exactly 4, for example four unchecked and none checked.
        int quickCount = 4;
        for (Object element : this.listBoolean) {
            if (((ListEntry) element).checked) {
                quickCount++;
                continue;
            }
            quickCount--;
        }
        // isJun takes priority over quickCount. When it holds TRUE, the quick header is hidden and
        // every item1Data entry is disabled, replacing the enabled values chosen in the loop
        // above.
        if (Objects.equals(isJun.D(), Boolean.TRUE)) {
            this.quick.E(Boolean.FALSE);
            ((HeaderItem) item8Data.get(0)).getVisible().E(Boolean.FALSE);
            for (Object element : item1Data) {
                ((DeviceViewModel) element).getEnabled().E(Boolean.FALSE);
            }
        } else if (quickCount == 0) {
            this.quick.E(Boolean.FALSE);
            ((HeaderItem) item8Data.get(0)).getVisible().E(Boolean.FALSE);
        } else {
            ((HeaderItem) item8Data.get(0)).getVisible().E(Boolean.TRUE);
            this.quick.E(Boolean.TRUE);
        }
        // cfg0[0] alone decides both the item9Data header's visibility and manualMode of every
        // item2Data entry, so the two always agree.
        if (cfg0.charAt(0) == '1') {
            ((HeaderItem) item9Data.get(0)).getVisible().E(Boolean.TRUE);
            for (Object element : item2Data) {
                ((SettingsViewModel) element).manualMode.E(Boolean.TRUE);
            }
        } else {
            ((HeaderItem) item9Data.get(0)).getVisible().E(Boolean.FALSE);
            for (Object element : item2Data) {
                ((SettingsViewModel) element).manualMode.E(Boolean.FALSE);
            }
        }
        // Cleared for the same reason as listBoolean, so that controlCount counts only this
        // refresh's controls.
        this.listControlBoolean.clear();
        for (Object element : itemData) {
            // This value is reset for every element. Only the emergency branch changes it.
            String emergencyValue = "0";
            SendViewModel control = (SendViewModel) element;
            // Every control below follows one pattern. The hint shows the device value, and the
            // icon depends on that value and a cfg digit. Value 1 with cfg '1' gives 2131689533,
            // and value 1 with cfg '0' gives 2131689569. Any other value with cfg '1' gives
            // 2131689534, and otherwise 2131689568. A state digit of '0' disables the control,
            // puts its title in indexList and adds an unchecked listControlBoolean entry. A '1'
            // enables it, removes the title and adds a checked entry.
            if (Objects.equals(control.getText().D(), StringResources.getString(2131887021))) {
                // Bytes 112 to 116 form one four-byte value. The hint is its decimal text, and the
                // icon test compares that text with "1". Any value other than exactly 1, such as
                // 2, takes the off icon.
                control.getHint().E(String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)));
                BitFlags.setChar(cfg3, 5, control.getMode());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), "1")) {
                    if (BitFlags.charEquals(5, cfg3, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(5, cfg3, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                // The icon uses cfg3[5] but the enabled state uses state284[5]. They are the same
                // position in two different strings, so a control can show the active icon while
                // disabled.
                if (state284.charAt(5) == '0') {
                    this.indexList.put(StringResources.getString(2131887021), 9);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887021), String.valueOf(cfg3.charAt(5)), String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887021));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887021), String.valueOf(cfg3.charAt(5)), String.valueOf(HexUtils.toUnsigned(bytes, 112, 116)), true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131887022))) {
                control.getHint().E(String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)));
                BitFlags.setChar(cfg3, 6, control.getMode());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), "1")) {
                    if (BitFlags.charEquals(6, cfg3, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg3, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state284.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131887022), 10);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887022), String.valueOf(cfg3.charAt(6)), String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887022));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887022), String.valueOf(cfg3.charAt(6)), String.valueOf(HexUtils.toUnsigned(bytes, 116, 120)), true));
                }
            }
            // The emergency control takes its value from timeEmergency instead of bytes, so
            // setTimeEmergency must run before any refresh that contains this title. A value equal
            // to "0" gives hint "0". Any other value gives hint "1" and sets emergencyValue to "1"
            // for the list entry.
            if (Objects.equals(control.getText().D(), StringResources.getString(2131886770))) {
                BitFlags.setChar(cfg13, 3, control.getMode());
                if (Objects.equals(timeEmergency.D(), "0")) {
                    control.getHint().E("0");
                    if (Objects.equals(String.valueOf(cfg13.charAt(3)), "1")) {
                        control.getIcon().E(2131689534);
                    } else {
                        control.getIcon().E(2131689568);
                    }
                } else {
                    control.getHint().E("1");
                    if (Objects.equals(String.valueOf(cfg13.charAt(3)), "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                    emergencyValue = "1";
                }
                // Unlike the other controls, the enabled state here comes from cfg13[3], the same
                // digit that picks the icon, not from a state byte.
                if (cfg13.charAt(3) == '0') {
                    this.indexList.put(StringResources.getString(2131886770), 11);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886770), String.valueOf(cfg13.charAt(3)), emergencyValue, false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886770));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886770), String.valueOf(cfg13.charAt(3)), emergencyValue, true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131886707))) {
                // toBitString over bytes 276 to 278 gives one character per bit of the two bytes,
                // indexed 0 to 15. Each of the 16 positions is read by exactly one item in this
                // method. Positions 2, 4, 7, 14 and 15 belong to controls here, and position 3 to
                // the item6Data toggle. The rest belong to switch members of groups 3, 4, 6, 7, 8,
                // 9 and 10.
                control.getHint().E(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)));
                BitFlags.setChar(cfg5, 6, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 7, "1")) {
                    if (BitFlags.charEquals(6, cfg5, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg5, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state286.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131886707), 12);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886707), String.valueOf(cfg5.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886707));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886707), String.valueOf(cfg5.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(7)), true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131887027))) {
                control.getHint().E(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)));
                BitFlags.setChar(cfg5, 3, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 4, "1")) {
                    if (BitFlags.charEquals(3, cfg5, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(3, cfg5, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state286.charAt(3) == '0') {
                    this.indexList.put(StringResources.getString(2131887027), 13);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887027), String.valueOf(cfg5.charAt(3)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887027));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887027), String.valueOf(cfg5.charAt(3)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(4)), true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131887033))) {
                control.getHint().E(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)));
                BitFlags.setChar(cfg6, 5, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 14, "1")) {
                    if (BitFlags.charEquals(5, cfg6, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(5, cfg6, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state287.charAt(5) == '0') {
                    this.indexList.put(StringResources.getString(2131887033), 14);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887033), String.valueOf(cfg6.charAt(5)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131887033));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131887033), String.valueOf(cfg6.charAt(5)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(14)), true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131886438))) {
                control.getHint().E(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)));
                BitFlags.setChar(cfg6, 6, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 15, "1")) {
                    if (BitFlags.charEquals(6, cfg6, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(6, cfg6, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state287.charAt(6) == '0') {
                    this.indexList.put(StringResources.getString(2131886438), 15);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886438), String.valueOf(cfg6.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886438));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886438), String.valueOf(cfg6.charAt(6)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(15)), true));
                }
            }
            if (Objects.equals(control.getText().D(), StringResources.getString(2131886704))) {
                control.getHint().E(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)));
                BitFlags.setChar(cfg5, 1, control.getMode());
                if (BitFlags.bitEquals(bytes, 276, 278, 2, "1")) {
                    if (BitFlags.charEquals(1, cfg5, "1")) {
                        control.getIcon().E(2131689533);
                    } else {
                        control.getIcon().E(2131689569);
                    }
                } else if (BitFlags.charEquals(1, cfg5, "1")) {
                    control.getIcon().E(2131689534);
                } else {
                    control.getIcon().E(2131689568);
                }
                if (state286.charAt(1) == '0') {
                    this.indexList.put(StringResources.getString(2131886704), 16);
                    control.getEnabled().E(Boolean.FALSE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886704), String.valueOf(cfg5.charAt(1)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)), false));
                } else {
                    this.indexList.remove(StringResources.getString(2131886704));
                    control.getEnabled().E(Boolean.TRUE);
                    this.listControlBoolean.add(new ListEntry(StringResources.getString(2131886704), String.valueOf(cfg5.charAt(1)), String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(2)), true));
                }
            }
        }
        // This runs after the control loop, so it sees the map as this refresh left it.
        // indexList.forEach passes each remaining title and its number to the BiConsumerAdapter
        // built around the MultiModeFunction.
        HashMap<String, Integer> indexList = this.indexList;
        MultiModeFunction action = new MultiModeFunction(1, this);
        indexList.forEach(new BiConsumerAdapter(action, 1));
        // Same scheme as quickCount with a start of 8. Five checked and two unchecked entries give
        // 8 + 5 − 2 = 11. The control header hides only when unchecked entries outnumber checked
        // ones by exactly 8.
        int controlCount = 8;
        for (Object element : this.listControlBoolean) {
            if (((ListEntry) element).checked) {
                controlCount++;
                continue;
            }
            controlCount--;
        }
        if (controlCount == 0) {
            this.controlView.E(Boolean.FALSE);
            ((HeaderItem) item10Data.get(0)).getVisible().E(Boolean.FALSE);
        } else {
            this.controlView.E(Boolean.TRUE);
            ((HeaderItem) item10Data.get(0)).getVisible().E(Boolean.TRUE);
        }
        int coreCount = 2;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887013))) {
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 108, 112) / 1.0, 0, param.getUnitText(), param).E(String.valueOf(state284.charAt(4)));
                // The member is shown when setCharAndGet returns '1' and hidden only when
                // state284[4] is '0'. Any other combination leaves the visible flag untouched. The
                // count below follows state284[4] alone.
                if (BitFlags.setCharAndGet(cfg3, 4, param.getModeKey(), state284, 4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (state284.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (state284.charAt(4) == '0') {
                    coreCount--;
                } else {
                    coreCount++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886783))) {
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 124, 128) / 1000.0, 0, param.getUnitText(), param).E(String.valueOf(state285.charAt(0)));
                if (BitFlags.setCharAndGet(cfg4, 0, param.getModeKey(), state285, 0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (state285.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (state285.charAt(0) == '0') {
                    coreCount--;
                } else {
                    coreCount++;
                }
            }
        }
        if (coreCount == 0) {
            this.coreFunction.E(Boolean.FALSE);
            ((CoreHeaderItem) item11Data.get(0)).visible.E(Boolean.FALSE);
        } else {
            this.coreFunction.E(Boolean.TRUE);
            ((CoreHeaderItem) item11Data.get(0)).visible.E(Boolean.TRUE);
        }
        // Each group below is led by a header item whose visibility switches its members on or off
        boolean group1Enabled = false;
        int group1Count = 4;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886797))) {
                // The group flag starts false and is read from the header's own visible flag while
                // the list is walked. Members that sit before their header in item3Data are
                // therefore handled as if the group were hidden. The value must be a non-null
                // Boolean, because unboxing null into the boolean throws NullPointerException. The
                // same holds for every groupNEnabled below.
                group1Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887023))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toUnsigned(bytes, 120, 124))));
                BitFlags.setChar(cfg3, 7, param.getModeKey());
                if (Objects.equals(String.valueOf(HexUtils.toUnsigned(bytes, 120, 124)), "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state284, 7, param.getCurrentText());
                // When the group is hidden, neither branch runs and the member's visible flag is
                // not touched, so it keeps whatever an earlier refresh left there. The count below
                // still moves, because it does not depend on the group flag. Every group loop in
                // this method follows this rule.
                if (group1Enabled && state284.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group1Enabled && state284.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (state284.charAt(7) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886437))) {
                // A four-byte value from bytes 20 to 24, divided by 1000 before formatting. A raw
                // 3650 becomes 3.65.
                BitFlags.setChar(state281, 6, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 20, 24) / 1000.0, 3, param.getUnitText(), param));
                if (group1Enabled && state281.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group1Enabled && state281.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                // The count follows the character returned by setCharAndGet for cfg0 position 6
                // and state281 position 6. This call is separate from the visibility test above,
                // so a member's count and its visibility can follow different digits.
                if (BitFlags.setCharAndGet(cfg0, 6, param.getModeKey(), state281, 6) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886478))) {
                // The start value depends on isAgreed, queried again here instead of using
                // oldAgreement: 38 when agreed and 34 otherwise.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().E(38);
                } else {
                    param.getStartValue().E(34);
                }
                BitFlags.setChar(state285, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 132, 136) / 1000.0, 2, param.getUnitText(), param));
                if (group1Enabled && state285.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group1Enabled && state285.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 2, param.getModeKey(), state285, 2) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886489))) {
                BitFlags.setChar(state283, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 72, 76) / 1000.0, 1, param.getUnitText(), param));
                if (group1Enabled && state283.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group1Enabled && state283.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 3, param.getModeKey(), state283, 3) == '0') {
                    group1Count--;
                } else {
                    group1Count++;
                }
            }
        }
        boolean group2Enabled = false;
        // Eight members follow, so the count starts at 8. All eight at '0' give 0, and two at '1'
        // give 8 + 2 − 6 = 4.
        int group2Count = 8;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886799))) {
                group2Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886500))) {
                BitFlags.setChar(state281, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 12, 16) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 4, param.getModeKey(), state281, 4) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886511))) {
                BitFlags.setChar(state282, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 32, 36) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 1, param.getModeKey(), state282, 1) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886516))) {
                BitFlags.setChar(state281, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 24, 28) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 7, param.getModeKey(), state281, 7) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886525))) {
                BitFlags.setChar(state281, 5, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 16, 20) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 5, param.getModeKey(), state281, 5) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886529))) {
                BitFlags.setChar(state281, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 8, 12) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 3, param.getModeKey(), state281, 3) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886541))) {
                BitFlags.setChar(state282, 0, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 28, 32) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 0, param.getModeKey(), state282, 0) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886542))) {
                BitFlags.setChar(state281, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 4, 8) / 1000.0, 3, param.getUnitText(), param));
                if (group2Enabled && state281.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state281.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 2, param.getModeKey(), state281, 2) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886543))) {
                // Same scaling as the other members in this group, dividing by 1000. A raw 12345
                // becomes 12.345 before formatting.
                BitFlags.setChar(state282, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 40, 44) / 1000.0, 2, param.getUnitText(), param));
                if (group2Enabled && state282.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group2Enabled && state282.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 3, param.getModeKey(), state282, 3) == '0') {
                    group2Count--;
                } else {
                    group2Count++;
                }
            }
        }
        boolean group3Enabled = false;
        // Nine members follow, including the two switches at the end. All nine at '0' give 0, and
        // one at '1' gives 9 + 1 − 8 = 2.
        int group3Count = 9;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886801))) {
                group3Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886561))) {
                BitFlags.setChar(state282, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 44, 48) / 1000.0, 1, param.getUnitText(), param));
                if (group3Enabled && state282.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 4, param.getModeKey(), state282, 4) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886571))) {
                // Shown as the plain unsigned integer text of bytes 48 to 52, with no scaling.
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 48, 52)));
                BitFlags.setChar(state282, 5, param.getCurrentText());
                if (group3Enabled && state282.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 5, param.getModeKey(), state282, 5) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886580))) {
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 52, 56)));
                BitFlags.setChar(state282, 6, param.getCurrentText());
                if (group3Enabled && state282.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 6, param.getModeKey(), state282, 6) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886589))) {
                BitFlags.setChar(state282, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 56, 60) / 1000.0, 1, param.getUnitText(), param));
                if (group3Enabled && state282.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state282.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 7, param.getModeKey(), state282, 7) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886599))) {
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 60, 64)));
                BitFlags.setChar(state283, 0, param.getCurrentText());
                if (group3Enabled && state283.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state283.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 0, param.getModeKey(), state283, 0) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886610))) {
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 64, 68)));
                BitFlags.setChar(state283, 1, param.getCurrentText());
                if (group3Enabled && state283.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state283.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 1, param.getModeKey(), state283, 1) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886766))) {
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 268, 272)));
                BitFlags.setChar(state285, 5, param.getCurrentText());
                if (group3Enabled && state285.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state285.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 5, param.getModeKey(), state285, 5) == '0') {
                    group3Count--;
                } else {
                    group3Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887032))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(12))));
                if (BitFlags.bitEquals(bytes, 276, 278, 12, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state287, 3, param.getCurrentText());
                if (group3Enabled && state287.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state287.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                // Same count rule as the if/else form used elsewhere, written as a conditional
                // expression.
                group3Count = BitFlags.setCharAndGet(cfg6, 3, param.getModeKey(), state287, 3) == '0' ? group3Count - 1 : group3Count + 1;
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886710))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(13))));
                if (BitFlags.bitEquals(bytes, 276, 278, 13, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state287, 4, param.getCurrentText());
                if (group3Enabled && state287.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group3Enabled && state287.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group3Count = BitFlags.setCharAndGet(cfg6, 4, param.getModeKey(), state287, 4) == '0' ? group3Count - 1 : group3Count + 1;
            }
        }
        boolean group4Enabled = false;
        // Twelve members follow. All twelve at '0' give 0, and three at '1' give 12 + 3 − 9 = 6.
        int group4Count = 12;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886802))) {
                group4Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887026))) {
                // A switch member. switchEnabled, the icon pair and the current text come from bit
                // 1 of bytes 276 to 278, while the visibility and count come from state286 and
                // cfg5.
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(1))));
                if (BitFlags.bitEquals(bytes, 276, 278, 1, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state286, 0, param.getCurrentText());
                if (group4Enabled && state286.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state286.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg5, 0, param.getModeKey(), state286, 0) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886940))) {
                // This member reads bit 3 of the single byte 289 to 290. The same byte gives bits
                // 0 to 2 to the group 11 switches.
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(3))));
                if (BitFlags.bitEquals(bytes, 289, 290, 3, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state288, 7, param.getCurrentText());
                if (group4Enabled && state288.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg7, 7, param.getModeKey(), state288, 7) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886709))) {
                // The members built from bytes 76 to 108 in this group are read signed and divided
                // by 10. A raw −125 shows as −12.5, and a raw 250 as 25.0.
                int rawValue = HexUtils.toSigned(bytes, 104, 108);
                BitFlags.setChar(state284, 3, BitFlags.setFormatted(rawValue / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg3, 3, param.getModeKey(), state284, 3) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886702))) {
                int rawValue = HexUtils.toSigned(bytes, 100, 104);
                BitFlags.setChar(state284, 2, BitFlags.setFormatted(rawValue / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg3, 2, param.getModeKey(), state284, 2) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886686))) {
                BitFlags.setChar(state284, 0, BitFlags.setFormatted(HexUtils.toSigned(bytes, 92, 96) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg3, 0, param.getModeKey(), state284, 0) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886677))) {
                BitFlags.setChar(state284, 1, BitFlags.setFormatted(HexUtils.toSigned(bytes, 96, 100) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state284.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state284.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg3, 1, param.getModeKey(), state284, 1) == '0' ? group4Count - 1 : group4Count + 1;
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886647))) {
                // The single bytes at 290 and 291 are read with byteValue and shown unscaled.
                param.getUnitText().E(String.valueOf(HexUtils.byteValue(bytes, 290, 291)));
                BitFlags.setChar(state288, 2, param.getCurrentText());
                if (group4Enabled && state288.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 2, param.getModeKey(), state288, 2) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886640))) {
                param.getUnitText().E(String.valueOf(HexUtils.byteValue(bytes, 291, 292)));
                BitFlags.setChar(state288, 3, param.getCurrentText());
                if (group4Enabled && state288.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state288.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 3, param.getModeKey(), state288, 3) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886631))) {
                BitFlags.setChar(state283, 7, BitFlags.setFormatted(HexUtils.toSigned(bytes, 88, 92) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 7, param.getModeKey(), state283, 7) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886621))) {
                BitFlags.setChar(state283, 6, BitFlags.setFormatted(HexUtils.toSigned(bytes, 84, 88) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 6, param.getModeKey(), state283, 6) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886665))) {
                BitFlags.setChar(state283, 5, BitFlags.setFormatted(HexUtils.toSigned(bytes, 80, 84) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 5, param.getModeKey(), state283, 5) == '0') {
                    group4Count--;
                } else {
                    group4Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886655))) {
                BitFlags.setChar(state283, 4, BitFlags.setFormatted(HexUtils.toSigned(bytes, 76, 80) / 10.0, 1, param.getUnitText(), param));
                if (group4Enabled && state283.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group4Enabled && state283.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                group4Count = BitFlags.setCharAndGet(cfg2, 4, param.getModeKey(), state283, 4) == '0' ? group4Count - 1 : group4Count + 1;
            }
        }
        boolean group5Enabled = false;
        // Two members follow. Both at '0' give 0, and one at '1' gives 2.
        int group5Count = 2;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886875))) {
                group5Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886720))) {
                BitFlags.setChar(state285, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 128, 132) / 1.0, 0, param.getUnitText(), param));
                if (group5Enabled && state285.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group5Enabled && state285.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 1, param.getModeKey(), state285, 1) == '0') {
                    group5Count--;
                } else {
                    group5Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886731))) {
                param.getUnitText().E(String.valueOf(HexUtils.toUnsigned(bytes, 68, 72)));
                BitFlags.setChar(state283, 2, param.getCurrentText());
                if (group5Enabled && state283.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group5Enabled && state283.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg2, 2, param.getModeKey(), state283, 2) == '0') {
                    group5Count--;
                } else {
                    group5Count++;
                }
            }
        }
        boolean group6Enabled = false;
        // Four members follow. The count starts at 4, and all at '0' give 0.
        int group6Count = 4;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886803))) {
                group6Enabled = (Boolean) param.getVisibleFlag().D();
                param.getModeKey().E("0");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886868))) {
                BitFlags.setChar(cfg13, 5, param.getCurrentText());
                if (group6Enabled && cfg13.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group6Enabled && cfg13.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                param.getModeKey().E(String.valueOf(cfg13.charAt(5)));
                if (cfg13.charAt(5) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887025))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(0))));
                if (BitFlags.bitEquals(bytes, 276, 278, 0, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state285, 7, param.getCurrentText());
                if (group6Enabled && state285.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group6Enabled && state285.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 7, param.getModeKey(), state285, 7) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886690))) {
                param.getUnitText().E(String.valueOf(HexUtils.byteValue(bytes, 279, 280)));
                BitFlags.setChar(state288, 0, param.getCurrentText());
                if (group6Enabled && state288.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group6Enabled && state288.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 0, param.getModeKey(), state288, 0) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886696))) {
                param.getUnitText().E(String.valueOf(HexUtils.byteValue(bytes, 278, 279)));
                BitFlags.setChar(state287, 7, param.getCurrentText());
                if (group6Enabled && state287.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group6Enabled && state287.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 7, param.getModeKey(), state287, 7) == '0') {
                    group6Count--;
                } else {
                    group6Count++;
                }
            }
        }
        boolean group7Enabled = false;
        // Twelve members follow, all read from bytes3 except the two switches. One member at '1'
        // gives 12 + 1 − 11 = 2.
        int group7Count = 12;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886804))) {
                group7Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886786))) {
                // A single byte of bytes3 at 263, shown as a whole number with no scaling.
                BitFlags.setChar(extra285, 3, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 263, 264) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra285.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra285.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                // For members read from bytes3, the state position and the cfg position differ.
                // Here extra285[3] pairs with cfg22[5]. The two indexes cannot be derived from
                // each other, so moving or copying a member means carrying both indexes over
                // exactly.
                if (BitFlags.setCharAndGet(cfg22, 5, param.getModeKey(), extra285, 3) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886769))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(10))));
                if (BitFlags.bitEquals(bytes, 276, 278, 10, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state287, 1, param.getCurrentText());
                if (group7Enabled && state287.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && state287.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 1, param.getModeKey(), state287, 1) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886554))) {
                // Signed four-byte values from bytes3 are shown unscaled, so a negative raw value
                // shows with its minus sign.
                BitFlags.setChar(extra284, 6, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 252, 256) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 1, param.getModeKey(), extra284, 6) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886553))) {
                BitFlags.setChar(extra284, 5, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 248, 252) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 0, param.getModeKey(), extra284, 5) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886552))) {
                // The single byte at bytes3 230 is turned into whole-number text and looked up.
                // Values 0 to 14 pick a hint string. Any other value hits default and leaves the
                // hint as it was. The text must parse as an int, or Integer.parseInt throws
                // NumberFormatException.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 230, 231) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 7, param.getCurrentText());
                if (group7Enabled && extra283.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 3, param.getModeKey(), extra283, 7) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886551))) {
                BitFlags.setChar(extra284, 4, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 244, 248) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 7, param.getModeKey(), extra284, 4) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886549))) {
                BitFlags.setChar(extra284, 3, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 240, 244) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 6, param.getModeKey(), extra284, 3) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887031))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(11))));
                if (BitFlags.bitEquals(bytes, 276, 278, 11, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state287, 2, param.getCurrentText());
                if (group7Enabled && state287.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && state287.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 2, param.getModeKey(), state287, 2) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886846))) {
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 228, 229) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 5, param.getCurrentText());
                if (group7Enabled && extra283.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 1, param.getModeKey(), extra283, 5) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886856))) {
                int rawValue = HexUtils.toSigned(bytes3, 232, 236);
                BitFlags.setChar(extra284, 1, BitFlags.setFormatted(rawValue / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 4, param.getModeKey(), extra284, 1) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886867))) {
                BitFlags.setChar(extra284, 2, BitFlags.setFormatted(HexUtils.toSigned(bytes3, 236, 240) / 1.0, 0, param.getUnitText(), param));
                if (group7Enabled && extra284.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra284.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 5, param.getModeKey(), extra284, 2) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886548))) {
                // Same 0 to 14 table again, read from bytes3 at 229.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 229, 230) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886464));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886465));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886452));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886453));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886454));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886455));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886456));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886458));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886459));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886460));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886461));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886462));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886463));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886926));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886927));
                        break;
                    default:
                        break;
                }
                BitFlags.setChar(extra283, 6, param.getCurrentText());
                if (group7Enabled && extra283.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group7Enabled && extra283.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 2, param.getModeKey(), extra283, 6) == '0') {
                    group7Count--;
                } else {
                    group7Count++;
                }
            }
        }
        boolean group8Enabled = false;
        // Three members follow. All at '0' give 0, and one at '1' gives 3 + 1 − 2 = 2.
        int group8Count = 3;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886805))) {
                group8Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887028))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(6))));
                if (BitFlags.bitEquals(bytes, 276, 278, 6, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state286, 5, param.getCurrentText());
                if (group8Enabled && state286.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group8Enabled && state286.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 5, param.getModeKey(), state286, 5) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886545))) {
                // Bytes 0 to 4 are divided by 1000. A raw 3400 becomes 3.4 before formatting.
                BitFlags.setChar(state281, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 0, 4) / 1000.0, 3, param.getUnitText(), param));
                if (group8Enabled && state281.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group8Enabled && state281.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg0, 1, param.getModeKey(), state281, 1) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886550))) {
                BitFlags.setChar(state288, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 280, 281) / 1.0, 0, param.getUnitText(), param));
                if (group8Enabled && state288.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group8Enabled && state288.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg7, 1, param.getModeKey(), state288, 1) == '0') {
                    group8Count--;
                } else {
                    group8Count++;
                }
            }
        }
        boolean group9Enabled = false;
        // Ten members follow. Four of them are text or level members, and they count the same way
        // as the numeric ones.
        int group9Count = 10;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886806))) {
                group9Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887029))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(8))));
                if (BitFlags.bitEquals(bytes, 276, 278, 8, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state286, 7, param.getCurrentText());
                if (group9Enabled && state286.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && state286.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 7, param.getModeKey(), state286, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886742))) {
                BitFlags.setChar(state285, 4, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 264, 268) / 1.0, 0, param.getUnitText(), param));
                if (group9Enabled && state285.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && state285.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg4, 4, param.getModeKey(), state285, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886752))) {
                BitFlags.setChar(extra284, 7, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 256, 260) / 1.0, 0, param.getUnitText(), param));
                if (group9Enabled && extra284.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra284.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 2, param.getModeKey(), extra284, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886796))) {
                // The text comes from sb3 characters 192 to 224 rather than from bytes. It is
                // handled like setTingPassword, through q_2.M and hexToString.
                param.getUnitText().E(HexUtils.hexToString(q_2.M(sb3.substring(192, 224), "00", "")));
                BitFlags.setChar(extra282, 2, param.getCurrentText());
                if (group9Enabled && extra282.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg19, 7, param.getModeKey(), extra282, 2) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886807))) {
                param.getUnitText().E(HexUtils.hexToString(q_2.M(sb3.substring(256, 288), "00", "")));
                BitFlags.setChar(extra282, 4, param.getCurrentText());
                if (group9Enabled && extra282.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 2, param.getModeKey(), extra282, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886816))) {
                // Values 0 to 20 pick a hint string. Any other value shows the number itself,
                // unlike the 0 to 14 tables of group 7, which leave the hint unchanged.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 178, 179) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().E(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().E(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().E(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().E(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().E(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().E(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().E(level);
                        break;
                }
                BitFlags.setChar(extra282, 7, param.getCurrentText());
                if (group9Enabled && extra282.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra282.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 5, param.getModeKey(), extra282, 7) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886546))) {
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 212, 213) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().E(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().E(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().E(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().E(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().E(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().E(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().E(level);
                        break;
                }
                BitFlags.setChar(extra283, 3, param.getCurrentText());
                if (group9Enabled && extra283.charAt(3) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra283.charAt(3) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg21, 0, param.getModeKey(), extra283, 3) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886835))) {
                // This single byte, bytes3 at 179, has its own 0 to 20 table of strings. Other
                // values show the number.
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 179, 180) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886488));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886490));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886491));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886492));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886493));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886494));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886495));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886496));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886497));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886498));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886499));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886501));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886502));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886503));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886504));
                        break;
                    case "15":
                        param.getHintText().E(StringResources.getString(2131886505));
                        break;
                    case "16":
                        param.getHintText().E(StringResources.getString(2131886506));
                        break;
                    case "17":
                        param.getHintText().E(StringResources.getString(2131886507));
                        break;
                    case "18":
                        param.getHintText().E(StringResources.getString(2131886508));
                        break;
                    case "19":
                        param.getHintText().E(StringResources.getString(2131886509));
                        break;
                    case "20":
                        param.getHintText().E(StringResources.getString(2131886510));
                        break;
                    default:
                        param.getHintText().E(level);
                        break;
                }
                BitFlags.setChar(extra283, 0, param.getCurrentText());
                if (group9Enabled && extra283.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra283.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg20, 6, param.getModeKey(), extra283, 0) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886827))) {
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 264, 265) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().E(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().E(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().E(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().E(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().E(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().E(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().E(level);
                        break;
                }
                BitFlags.setChar(extra285, 4, param.getCurrentText());
                if (group9Enabled && extra285.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra285.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 6, param.getModeKey(), extra285, 4) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886547))) {
                String level = HexUtils.formatDecimal(HexUtils.toUnsigned(bytes3, 273, 274) / 1.0, 0);
                param.getEnabledFlag().E(Integer.parseInt(level));
                switch (level) {
                    case "0":
                        param.getHintText().E(StringResources.getString(2131886466));
                        break;
                    case "1":
                        param.getHintText().E(StringResources.getString(2131886467));
                        break;
                    case "2":
                        param.getHintText().E(StringResources.getString(2131886468));
                        break;
                    case "3":
                        param.getHintText().E(StringResources.getString(2131886469));
                        break;
                    case "4":
                        param.getHintText().E(StringResources.getString(2131886470));
                        break;
                    case "5":
                        param.getHintText().E(StringResources.getString(2131886471));
                        break;
                    case "6":
                        param.getHintText().E(StringResources.getString(2131886472));
                        break;
                    case "7":
                        param.getHintText().E(StringResources.getString(2131886473));
                        break;
                    case "8":
                        param.getHintText().E(StringResources.getString(2131886474));
                        break;
                    case "9":
                        param.getHintText().E(StringResources.getString(2131886475));
                        break;
                    case "10":
                        param.getHintText().E(StringResources.getString(2131886476));
                        break;
                    case "11":
                        param.getHintText().E(StringResources.getString(2131886477));
                        break;
                    case "12":
                        param.getHintText().E(StringResources.getString(2131886479));
                        break;
                    case "13":
                        param.getHintText().E(StringResources.getString(2131886480));
                        break;
                    case "14":
                        param.getHintText().E(StringResources.getString(2131886481));
                        break;
                    case "15":
                        param.getHintText().E(StringResources.getString(2131886482));
                        break;
                    case "16":
                        param.getHintText().E(StringResources.getString(2131886483));
                        break;
                    case "17":
                        param.getHintText().E(StringResources.getString(2131886484));
                        break;
                    case "18":
                        param.getHintText().E(StringResources.getString(2131886485));
                        break;
                    case "19":
                        param.getHintText().E(StringResources.getString(2131886486));
                        break;
                    case "20":
                        param.getHintText().E(StringResources.getString(2131886487));
                        break;
                    default:
                        param.getHintText().E(level);
                        break;
                }
                BitFlags.setChar(extra285, 6, param.getCurrentText());
                if (group9Enabled && extra285.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group9Enabled && extra285.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg23, 0, param.getModeKey(), extra285, 6) == '0') {
                    group9Count--;
                } else {
                    group9Count++;
                }
            }
        }
        boolean group10Enabled = false;
        // Six members follow. Both switches and four numeric members count the same way.
        int group10Count = 6;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886808))) {
                group10Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886706))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(5))));
                if (BitFlags.bitEquals(bytes, 276, 278, 5, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state286, 4, param.getCurrentText());
                if (group10Enabled && state286.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && state286.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg5, 4, param.getModeKey(), state286, 4) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131887030))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 276, 278).charAt(9))));
                if (BitFlags.bitEquals(bytes, 276, 278, 9, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                BitFlags.setChar(state287, 0, param.getCurrentText());
                if (group10Enabled && state287.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && state287.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg6, 0, param.getModeKey(), state287, 0) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886764))) {
                // A single byte of bytes3 divided by 10. A raw 35 shows as 3.5.
                BitFlags.setChar(extra285, 0, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 260, 261) / 10.0, 1, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 3, param.getModeKey(), extra285, 0) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886775))) {
                BitFlags.setChar(extra285, 1, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 261, 262) / 10.0, 1, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(1) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(1) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 4, param.getModeKey(), extra285, 1) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886544))) {
                BitFlags.setChar(state282, 2, BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 36, 40) / 1000.0, 3, param.getUnitText(), param));
                if (group10Enabled && state282.charAt(2) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && state282.charAt(2) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg1, 2, param.getModeKey(), state282, 2) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886540))) {
                BitFlags.setChar(extra285, 5, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 272, 273) / 1.0, 0, param.getUnitText(), param));
                if (group10Enabled && extra285.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group10Enabled && extra285.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                if (BitFlags.setCharAndGet(cfg22, 7, param.getModeKey(), extra285, 5) == '0') {
                    group10Count--;
                } else {
                    group10Count++;
                }
            }
        }
        boolean group11Enabled = false;
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886809))) {
                group11Enabled = (Boolean) param.getVisibleFlag().D();
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886877))) {
                // Unlike the other switches, the current text is set from state288 before the
                // icon. The visibility test below reads the same digit.
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(0))));
                BitFlags.setChar(state288, 4, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 0, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                if (group11Enabled && state288.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                BitFlags.setChar(cfg7, 4, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886942))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(1))));
                BitFlags.setChar(state288, 5, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 1, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                if (group11Enabled && state288.charAt(5) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(5) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                BitFlags.setChar(cfg7, 5, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886943))) {
                param.getSwitchEnabled().E(HexUtils.toSwitchValue(String.valueOf(HexUtils.toBitString(bytes, 289, 290).charAt(2))));
                BitFlags.setChar(state288, 6, param.getCurrentText());
                if (BitFlags.bitEquals(bytes, 289, 290, 2, "1")) {
                    BitFlags.setIcon(2131689533, param.getIconResId(), param).E(2131689543);
                } else {
                    BitFlags.setIcon(2131689534, param.getIconResId(), param).E(2131689544);
                }
                if (group11Enabled && state288.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && state288.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                BitFlags.setChar(cfg7, 6, param.getModeKey());
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886717))) {
                BitFlags.setFormatted(HexUtils.toUnsigned(bytes, 272, 276) / 1000.0, 0, param.getUnitText(), param).E(String.valueOf(state285.charAt(6)));
                BitFlags.setChar(cfg4, 6, param.getModeKey());
                if (group11Enabled && state285.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && state285.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886447))) {
                // The start value depends on isAgreed: 34 when agreed and 100 otherwise.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().E(34);
                } else {
                    param.getStartValue().E(100);
                }
                // The unit text comes from the BatVol field, not from the frames.
                param.getUnitText().E(BatVol.D());
                BitFlags.setChar(cfg12, 4, param.getCurrentText());
                if (group11Enabled && cfg12.charAt(4) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && cfg12.charAt(4) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                // The mode key is fixed at "1" for this member and for the next three
                // preference-based ones, whatever their cfg digit says.
                param.getModeKey().E("1");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886457))) {
                // When agreed, this member also gets a step value of 100 and an enabled flag of
                // 1000000. Otherwise only the start value changes, to 103.
                if (Analytics.getInstance().isAgreed()) {
                    param.getStartValue().E(37);
                    param.getStepValue().E(100);
                    param.getEnabledFlag().E(1000000);
                } else {
                    param.getStartValue().E(103);
                }
                param.getUnitText().E(BatWatt.D());
                BitFlags.setChar(cfg12, 7, param.getCurrentText());
                if (group11Enabled && cfg12.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && cfg12.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                param.getModeKey().E("1");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886863))) {
                SharedPreferences preferences = Analytics.getInstance().preferences;
                String string = preferences.getString("SOCStateOfcharge", "0");
                // The stored value is clamped to 1 to 99 for display. A missing key gives the
                // default "0", shown as "1", and a stored "150" shows as "99". A stored value that
                // is not an integer makes Integer.parseInt throw NumberFormatException.
                if (Integer.parseInt(string) > 99) {
                    param.getUnitText().E("99");
                } else if (Integer.parseInt(string) < 1) {
                    param.getUnitText().E("1");
                } else {
                    param.getUnitText().E(string.toString());
                }
                BitFlags.setChar(cfg13, 6, param.getCurrentText());
                if (group11Enabled && cfg13.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && cfg13.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                param.getModeKey().E("1");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886864))) {
                param.getCurrentText().E(String.valueOf(cfg13.charAt(7)));
                SharedPreferences preferences = Analytics.getInstance().preferences;
                String string = preferences.getString("SOCSOH", "0");
                // Clamped to 50 to 100. The default "0" shows as "50", and a stored "120" as
                // "100". Non-integer text throws NumberFormatException, as above.
                if (Integer.parseInt(string) > 100) {
                    param.getUnitText().E("100");
                } else if (Integer.parseInt(string) < 50) {
                    param.getUnitText().E("50");
                } else {
                    param.getUnitText().E(string.toString());
                }
                if (group11Enabled && cfg13.charAt(7) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && cfg13.charAt(7) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                param.getModeKey().E("1");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886865))) {
                param.getCurrentText().E(String.valueOf(cfg14.charAt(0)));
                SharedPreferences preferences = Analytics.getInstance().preferences;
                String string = preferences.getString("SOCCycleCap", "0");
                // No range check here, unlike the two members above. Whatever string is stored is
                // shown.
                param.getUnitText().E(string.toString());
                if (group11Enabled && cfg14.charAt(0) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && cfg14.charAt(0) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                param.getModeKey().E("1");
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886768))) {
                BitFlags.setChar(extra282, 6, BitFlags.setFormatted(HexUtils.toUnsigned(bytes3, 176, 178) / 1.0, 0, param.getUnitText(), param));
                if (group11Enabled && extra282.charAt(6) == '1') {
                    param.getVisibleFlag().E(Boolean.TRUE);
                } else if (group11Enabled && extra282.charAt(6) == '0') {
                    param.getVisibleFlag().E(Boolean.FALSE);
                }
                BitFlags.setChar(cfg20, 4, param.getModeKey());
            }
        }
        for (Object element : item5Data) {
            OptionItem option = (OptionItem) element;
            // When agreed, every option except the one titled 2131886439 is shown. The title
            // checks below can hide options again. When not agreed, this step leaves visibility
            // alone.
            if (oldAgreement) {
                if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886439))) {
                    option.getVisible().E(Boolean.FALSE);
                } else {
                    option.getVisible().E(Boolean.TRUE);
                }
            }
            // The options below share one rule: visible only when their cfg digit is '1' and the
            // option is already checked. A '0' always hides the option.
            if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886868))) {
                option.getValue().E(String.valueOf(cfg13.charAt(5)));
                if (cfg13.charAt(5) == '0') {
                    option.getVisible().E(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().D(), Boolean.TRUE)) {
                    option.getVisible().E(Boolean.TRUE);
                } else {
                    option.getVisible().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886711))) {
                // The option type depends on isAgreed: 35 when agreed and 101 otherwise. The next
                // option uses 36 and 102.
                if (Analytics.getInstance().isAgreed()) {
                    option.type.E(35);
                } else {
                    option.type.E(101);
                }
                option.getValue().E(String.valueOf(cfg12.charAt(5)));
                if (cfg12.charAt(5) == '0') {
                    option.getVisible().E(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().D(), Boolean.TRUE)) {
                    option.getVisible().E(Boolean.TRUE);
                } else {
                    option.getVisible().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886712))) {
                if (Analytics.getInstance().isAgreed()) {
                    option.type.E(36);
                } else {
                    option.type.E(102);
                }
                option.getValue().E(String.valueOf(cfg12.charAt(6)));
                if (cfg12.charAt(6) == '0') {
                    option.getVisible().E(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().D(), Boolean.TRUE)) {
                    option.getVisible().E(Boolean.TRUE);
                } else {
                    option.getVisible().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886713))) {
                option.getValue().E(String.valueOf(cfg19.charAt(5)));
                if (cfg19.charAt(5) == '0') {
                    option.getVisible().E(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().D(), Boolean.TRUE)) {
                    option.getVisible().E(Boolean.TRUE);
                } else {
                    option.getVisible().E(Boolean.FALSE);
                }
            }
            if (Objects.equals(option.getTitle().D(), StringResources.getString(2131886708))) {
                option.getValue().E(String.valueOf(cfg20.charAt(3)));
                if (cfg20.charAt(3) == '0') {
                    option.getVisible().E(Boolean.FALSE);
                } else if (Objects.equals(option.getChecked().D(), Boolean.TRUE)) {
                    option.getVisible().E(Boolean.TRUE);
                } else {
                    option.getVisible().E(Boolean.FALSE);
                }
            }
        }
        // The toggle's visibility changes only while group 11 is shown. Otherwise it keeps its
        // previous value.
        if (group11Enabled && BitFlags.charEquals(2, state286, "1")) {
            ((ToggleItem) item6Data.get(0)).getVisible().E(Boolean.TRUE);
        } else if (group11Enabled && BitFlags.charEquals(2, state286, "0")) {
            ((ToggleItem) item6Data.get(0)).getVisible().E(Boolean.FALSE);
        }
        // The toggle's mode key is passed cfg5[2] whatever the group state is.
        BitFlags.setChar(cfg5, 2, ((ToggleItem) item6Data.get(0)).getModeKey());
        ((ToggleItem) item6Data.get(0)).getOff().E(Boolean.FALSE);
        // Bit 3 of bytes 276 to 278 decides the toggle's on and off flags. '1' gives on TRUE and
        // off FALSE, and '0' gives the reverse.
        if (BitFlags.bitEquals(bytes, 276, 278, 3, "1")) {
            ((ToggleItem) item6Data.get(0)).off.E(Boolean.FALSE);
            ((ToggleItem) item6Data.get(0)).on.E(Boolean.TRUE);
        } else {
            ((ToggleItem) item6Data.get(0)).off.E(Boolean.TRUE);
            ((ToggleItem) item6Data.get(0)).on.E(Boolean.FALSE);
        }
        // item7Data is the only list here checked for emptiness before get(0). An empty list skips
        // this step.
        if (!item7Data.isEmpty()) {
            BitFlags.setChar(cfg13, 4, ((ExtraItem) item7Data.get(0)).modeKey);
            if (group11Enabled && cfg13.charAt(4) == '1') {
                ((ExtraItem) item7Data.get(0)).visible.E(Boolean.TRUE);
            } else if (group11Enabled && cfg13.charAt(4) == '0') {
                ((ExtraItem) item7Data.get(0)).visible.E(Boolean.FALSE);
            }
        }
        // This flag defaults to true, unlike the group flags. It is found in its own pass before
        // the cell loop, so the header's position in item4Data does not matter.
        boolean cellsEnabled = true;
        for (Object element : item4Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886810))) {
                cellsEnabled = (Boolean) param.getVisibleFlag().D();
            }
        }
        // One entry per cell: four bytes each from offset 136, shown in units of 1/1000
        int cellStart = 136;
        int cellEnd = 140;
        int cellNumber = 1;
        // Index 0 is never read as a cell. Indexes 1 to cellCount read cells, and the rest up to
        // 32 are cleared and hidden. For example, with cellCount 16, indexes 1 to 16 read bytes
        // 136 to 200 and indexes 17 to 32 are hidden. With cellCount 0 or less, no cell is read. A
        // cellCount above 32 reads no more than 32 cells because the loop stops at index 32.
        for (int index = 0; index < 33; index++) {
            // The cast requires cellCount to hold a Number. Otherwise it throws
            // ClassCastException.
            if (index > 0 && index < ((Number) cellCount.D()).intValue() + 1) {
                double cellValue = HexUtils.toUnsigned(bytes, cellStart, cellEnd) / 1000.0;
                // For cells 1 to 9 the title is the prefix string followed by a two-digit number,
                // "01" to "09". From cell 10 on it is followed by the plain number. An entry whose
                // title does not match is left alone, but the offsets still advance, so cell N is
                // always read from 136 + 4 × (N − 1). For example, cell 3 comes from bytes 144 to
                // 148.
                if (cellNumber < 10) {
                    if (Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().D(), StringResources.getString(2131886451) + "0" + cellNumber)) {
                        boolean cellVisible = (Boolean) ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().D();
                        ((ChargeControlViewModel) item4Data.get(index)).getUnitText().E(HexUtils.formatDecimal(cellValue, 2));
                        // Every cell shares state285[3] and cfg4[3], so one digit governs all
                        // cells at once.
                        BitFlags.setChar(state285, 3, ((ChargeControlViewModel) item4Data.get(index)).getCurrentText());
                        // Only cells that were already visible are changed. With state285[3] at
                        // '1' they follow the item4 header flag; with '0' they are hidden. A cell
                        // hidden before stays hidden whatever the digit says.
                        if (cellVisible && state285.charAt(3) == '1') {
                            ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().E(cellsEnabled);
                        } else if (cellVisible && state285.charAt(3) == '0') {
                            ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().E(Boolean.FALSE);
                        }
                        BitFlags.setChar(cfg4, 3, ((ChargeControlViewModel) item4Data.get(index)).getModeKey());
                    }
                } else if (Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().D(), StringResources.getString(2131886451) + cellNumber)) {
                    boolean cellVisible = (Boolean) ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().D();
                    ((ChargeControlViewModel) item4Data.get(index)).getUnitText().E(HexUtils.formatDecimal(cellValue, 2));
                    BitFlags.setChar(state285, 3, ((ChargeControlViewModel) item4Data.get(index)).getCurrentText());
                    if (cellVisible && state285.charAt(3) == '1') {
                        ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().E(cellsEnabled);
                    } else if (cellVisible && state285.charAt(3) == '0') {
                        ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().E(Boolean.FALSE);
                    }
                    BitFlags.setChar(cfg4, 3, ((ChargeControlViewModel) item4Data.get(index)).getModeKey());
                }
                cellStart += 4;
                cellEnd += 4;
                cellNumber++;
            } else {
                ((ChargeControlViewModel) item4Data.get(index)).getCurrentText().E("0");
                // If the item4 header entry falls in this branch, it keeps its visibility and only
                // its current text is set to "0".
                if (!Objects.equals(((ChargeControlViewModel) item4Data.get(index)).getTitleText().D(), StringResources.getString(2131886810))) {
                    ((ChargeControlViewModel) item4Data.get(index)).getVisibleFlag().E(Boolean.FALSE);
                }
            }
        }
        for (Object element : item3Data) {
            ChargeControlViewModel param = (ChargeControlViewModel) element;
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886797))) {
                if (group1Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886799))) {
                if (group2Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886801))) {
                if (group3Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886802))) {
                if (group4Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886875))) {
                if (group5Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886803))) {
                if (group6Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886804))) {
                if (group7Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886805))) {
                if (group8Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886806))) {
                if (group9Count == 0) {
                    param.getModeKey().E("0");
                } else {
                    param.getModeKey().E("1");
                }
            }
            if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886808))) {
                if (group10Count == 0) {
                    param.getModeKey().E("0");
                    continue;
                }
                param.getModeKey().E("1");
            }
        }
        // This runs after the cell loop, so with isJun TRUE it overrides every cell that loop just
        // made visible and sets their mode keys to "0".
        if (Objects.equals(isJun.D(), Boolean.TRUE)) {
            for (Object element : item4Data) {
                ChargeControlViewModel param = (ChargeControlViewModel) element;
                param.getModeKey().E("0");
                param.getVisibleFlag().E(Boolean.FALSE);
            }
        } else {
            for (Object element : item4Data) {
                ChargeControlViewModel param = (ChargeControlViewModel) element;
                if (Objects.equals(param.getTitleText().D(), StringResources.getString(2131886810))) {
                    // Without isJun, the item4 header's mode key is passed state285[3], the same
                    // digit that governs the cells.
                    BitFlags.setChar(state285, 3, param.getModeKey());
                }
            }
        }
        // With an empty item1Data, neither branch runs and authorization() is not called.
        if (!item1Data.isEmpty()) {
            // When extra282[3] is '0', the first device entry is disabled, isPassword is given
            // FALSE and authorization() is called. The return only skips the '1' branch because
            // nothing follows it. A digit other than '0' or '1' reaches neither branch, so
            // authorization() is not called.
            if (extra282.charAt(3) == '0') {
                ((DeviceViewModel) item1Data.get(0)).getEnabled().E(Boolean.FALSE);
                isPassword.E(Boolean.FALSE);
                authorization();
                return;
            }
            if (extra282.charAt(3) == '1') {
                // This branch covers cfg20[0] at '0' with extra282[3] at '1'. If isPassword
                // already holds TRUE, the first entry is unselected. Otherwise only the first
                // entry is selected and isPassword is given TRUE. So only the first refresh in
                // this state selects the first entry; later ones unselect it while isPassword
                // stays TRUE.
                if (cfg20.charAt(0) == '0') {
                    if (Objects.equals(isPassword.D(), Boolean.TRUE)) {
                        ((DeviceViewModel) item1Data.get(0)).getSelected().E(Boolean.FALSE);
                    } else {
                        for (Object element : item1Data) {
                            ((DeviceViewModel) element).getSelected().E(Boolean.FALSE);
                        }
                        ((DeviceViewModel) item1Data.get(0)).getSelected().E(Boolean.TRUE);
                        isPassword.E(Boolean.TRUE);
                    }
                } else if (TextUtils.isEmpty((CharSequence) passwordCn.D())) {
                    isPassword.E(Boolean.TRUE);
                    for (Object element : item1Data) {
                        ((DeviceViewModel) element).getSelected().E(Boolean.FALSE);
                    }
                    ((DeviceViewModel) item1Data.get(0)).getSelected().E(Boolean.TRUE);
                } else {
                    isPassword.E(Boolean.FALSE);
                }
                authorization();
            }
        }
    }

    public final void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * This must be set before setRefreshData handles the emergency control title, which reads this
     * field.
     */
    public final void setTimeEmergency(m_2 timeEmergency) {
        this.timeEmergency = timeEmergency;
    }
}

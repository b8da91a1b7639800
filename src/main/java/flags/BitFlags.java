package flags;

import app.bms.ui.ChargeControlViewModel;
import app.bms.util.HexUtils;

import checks.Checks;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import androidx.databinding.ObservableField;

import message.BmsMessage;

/**
 * The small steps that ThreeFragmentViewModel repeats for every row of the settings screen: read
 * one bit of a config or state byte, copy a digit into a row field, and fold a row with its group.
 * A bit string has one character per bit, as HexUtils.toBitFlags gives it.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /**
     * The bits of byte index of the hex text from start to end of buffer, that is of the two hex
     * digits at start + 2 * index. name is the expression that must not be null.
     */
    public static String bitsOfByte(int start, int end, int index, String name, CharSequence buffer) {
        String hex = buffer.toString().substring(start, end);
        Checks.checkNotNullExpressionValue(name, hex);
        byte value = (byte) Integer.parseInt(hex.substring(index * 2, index * 2 + 2), 16);
        return HexUtils.toBitFlags(new byte[]{value}, 0, 1);
    }

    /** Same as bitsOfByte. */
    public static String extractBits(int start, int end, int index, String name, CharSequence buffer) {
        return bitsOfByte(start, end, index, name, buffer);
    }

    /** One step of a generated hashCode: (hash + the hash of value, 0 for null) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Whether character position of bits equals expected. */
    public static boolean charEquals(int position, String bits, String expected) {
        return Checks.areEqual(String.valueOf(bits.charAt(position)), expected);
    }

    public static boolean bitEquals(int position, String bits, String expected) {
        return charEquals(position, bits, expected);
    }

    /** Whether bit position of bytes from start to end, as HexUtils.toBitString gives it, equals expected. */
    public static boolean bitEquals(byte[] bytes, int start, int end, int position, String expected) {
        return charEquals(position, HexUtils.toBitString(bytes, start, end), expected);
    }

    /** Puts character position of bits into field. */
    public static void setChar(String bits, int position, ObservableField field) {
        field.set(String.valueOf(bits.charAt(position)));
    }

    /** Puts character position of bits into field and gives character statePosition of state. */
    public static char setCharAndGet(String bits, int position, ObservableField field, String state, int statePosition) {
        setChar(bits, position, field);
        return state.charAt(statePosition);
    }

    /**
     * Shows value with the given number of decimals in field and gives the row's currentText, which
     * takes the row's state digit.
     */
    public static ObservableField setFormatted(double value, int decimals, ObservableField field, ChargeControlViewModel row) {
        field.set(HexUtils.formatDecimal(value, decimals));
        return row.getCurrentText();
    }

    /** Puts icon into field and gives the row's label, which goes with the icon. */
    public static ObservableField setIcon(int icon, ObservableField field, ChargeControlViewModel row) {
        field.set(icon);
        return row.labelResId;
    }

    /**
     * Folds one member row of a group: when the message opens the group, the row shows if its state
     * digit (currentText) is "1"; when it closes the group, the row hides.
     */
    public static void applyFold(BmsMessage message, ObservableField visible, ThreeFragmentViewModel viewModel, ChargeControlViewModel row, BmsMessage fold) {
        if (Checks.areEqual(message.visible, Boolean.TRUE)) {
            visible.set(Checks.areEqual(row.getCurrentText().get(), "1"));
        } else {
            visible.set(Boolean.FALSE);
        }
    }
}

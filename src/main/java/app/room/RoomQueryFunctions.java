/*
 * Dispatches on kind to several small functions. Kind 2 escapes a CSV field, kinds 3 to 6 and 12
 * to 14 turn a Byte into hex text, kind 10 reacts to a BmsMessage, and kinds without a case pass a
 * String to UpdateApkVersionViewModel.onDownloadFailed. Argument casts follow the kind, so a
 * mismatched argument type throws ClassCastException, which leaves through sneakyThrow unchanged.
 */
package app.room;

import android.text.TextUtils;

import app.splash.CoroutineBlock;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import message.BmsMessage;

import checks.Checks;

/**
 * Single-argument callbacks selected by {@link #kind}: CSV escaping,
 * byte formatting and a coroutine launched after a successful connection.
 */
public final class RoomQueryFunctions implements Function1 {
    public final int kind;

    public RoomQueryFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 2: {
                    String field = (String) o1;
                    Checks.checkNotNullParameter("field", field);
                    // Quote CSV fields that contain a comma, a quote or a line break.
                    return StringsKt.contains(field, ",", false) || StringsKt.contains(field, "\"", false) || StringsKt.contains(field, "\n", false)
                            ? "\"" + StringsKt.replace(field, "\"", "\"\"", false) + "\"" : field;
                }
                case 3:
                case 5:
                case 6:
                case 12:
                case 14: {
                    byte value = (Byte) o1;
                    // %02X pads a Byte to two digits and shows a negative as its unsigned value,
                    // so 5 gives 05 and -1 gives FF. Kind 4 does the same in lower case.
                    return String.format("%02X", value);
                }
                case 4: {
                    byte value = (Byte) o1;
                    return String.format("%02x", value);
                }
                case 10: {
                    BmsMessage message = (BmsMessage) o1;
                    // A CoroutineBlock built with 2 and null is launched on the main dispatcher in
                    // GlobalScope only when the text equals this fixed string. Unit is returned
                    // either way, and TextUtils.equals accepts a null text.
                    if (TextUtils.equals(message.text, "\u8fde\u63a5\u6210\u529f")) {
                        CoroutineBlock block = new CoroutineBlock(2, null);
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
                    }
                    return unit;
                }
                case 11:
                    Checks.checkNotNullParameter("<unused var>", (StringBuffer) o1);
                    return unit;
                case 13: {
                    byte value = (Byte) o1;
                    CharsKt.checkRadix(16);
                    // Unlike the %02X cases, no padding is added: 10 gives 0xA and 31 gives 0x1F.
                    String hex = Integer.toString(value, 16);
                    Checks.checkNotNullExpressionValue("toString(...)", hex);
                    String upper = hex.toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue("toUpperCase(...)", upper);
                    return "0x".concat(upper);
                }
                default:
                    return UpdateApkVersionViewModel.onDownloadFailed((String) o1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.room;

import G5.o_2;

import S0.C_2;
import S0.G_2;

import U5.l_2;

import android.text.TextUtils;

import app.event.BmsMessage;
import app.splash.CoroutineBlock;

import c6.q_2;

import com.jaltetor.bms.activity.QRCodeScanActivity;
import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

import e6.A_2;
import e6.H_2;
import e6.r0_2;
import e6.y_2;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Single-argument callbacks selected by {@link #kind}: room queries, CSV escaping,
 * byte formatting and a coroutine launched after a successful connection.
 */
public final class RoomQueryFunctions implements l_2 {
    public final int kind;

    public RoomQueryFunctions(int kind) {
        this.kind = kind;
    }

    public RoomQueryFunctions(C_2 database) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            o_2 unit = o_2.a;
            switch (kind) {
                case 0: {
                    // Rows come back in ascending id order. An empty table yields an empty list.
                    Y0.c_2 statement = ((Y0.a_2) o1).Q("SELECT * FROM BleRoomBean ORDER BY id ASC");
                    ArrayList<BleRoomBean> list;
                    try {
                        int idIndex = BindingAdapters.getColumnIndex(statement, "id");
                        int nameIndex = BindingAdapters.getColumnIndex(statement, "name");
                        int macIndex = BindingAdapters.getColumnIndex(statement, "mac");
                        int planNameIndex = BindingAdapters.getColumnIndex(statement, "planName");
                        list = new ArrayList<>();
                        while (statement.I()) {
                            int id = (int) statement.q(idIndex);
                            String name = statement.F(nameIndex) ? null : statement.o(nameIndex);
                            String mac = statement.F(macIndex) ? null : statement.o(macIndex);
                            String planName = statement.F(planNameIndex) ? null : statement.o(planNameIndex);
                            list.add(new BleRoomBean(id, name, mac, planName));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    Y0.c_2 statement = ((Y0.a_2) o1).Q("SELECT * FROM PlanRoomBean ORDER BY id ASC");
                    ArrayList<PlanRoomBean> list;
                    try {
                        int idIndex = BindingAdapters.getColumnIndex(statement, "id");
                        int nameIndex = BindingAdapters.getColumnIndex(statement, "name");
                        int batterIndex = BindingAdapters.getColumnIndex(statement, "batter");
                        int linkTypeIndex = BindingAdapters.getColumnIndex(statement, "linkType");
                        int batterSIndex = BindingAdapters.getColumnIndex(statement, "batter_S");
                        list = new ArrayList<>();
                        while (statement.I()) {
                            int id = (int) statement.q(idIndex);
                            String name = statement.F(nameIndex) ? null : statement.o(nameIndex);
                            String batter = statement.F(batterIndex) ? null : statement.o(batterIndex);
                            String linkType = statement.F(linkTypeIndex) ? null : statement.o(linkTypeIndex);
                            // batter_S is the only nullable column, so it alone can map to a null
                            // Integer.
                            Integer batterS = statement.F(batterSIndex) ? null : Integer.valueOf((int) statement.q(batterSIndex));
                            list.add(new PlanRoomBean(id, name, batter, linkType, batterS));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    String field = (String) o1;
                    V5.h.e("field", field);
                    // Quote CSV fields that contain a comma, a quote or a line break.
                    return c6.i.Q(field, ",", false) || c6.i.Q(field, "\"", false) || c6.i.Q(field, "\n", false)
                            ? "\"" + q_2.L(field, "\"", "\"\"", false) + "\"" : field;
                }
                case 3:
                case 5:
                case 6:
                case 12:
                case 14: {
                    // %02X formats a Byte unsigned as two upper-case digits: 10 gives 0A, -1 gives
                    // FF.
                    byte value = (Byte) o1;
                    return String.format("%02X", value);
                }
                case 4: {
                    // Same as the upper-case kinds but lower-case, so -1 gives ff.
                    byte value = (Byte) o1;
                    return String.format("%02x", value);
                }
                case 7:
                    V5.h.e("config", (S0.a_2) o1);
                    throw new G5.d_2();
                case 8: {
                    Y0.c_2 statement = (Y0.c_2) o1;
                    V5.h.e("it", statement);
                    return statement.I();
                }
                case 9: {
                    Y0.c_2 statement = (Y0.c_2) o1;
                    V5.h.e("statement", statement);
                    I5.i ids = new I5.i();
                    // Reads column 0 of every row, keeping row order.
                    while (statement.I()) {
                        ids.add((int) statement.q(0));
                    }
                    return BindingAdapters.build(ids);
                }
                case 10: {
                    BmsMessage message = (BmsMessage) o1;
                    int stable = QRCodeScanActivity.stable;
                    // The coroutine starts only when the text equals this fixed string. Any other
                    // message just returns unit.
                    if (TextUtils.equals(message.text, "\u8fde\u63a5\u6210\u529f")) {
                        l6.e_2 defaultDispatcher = H_2.a;
                        L5.i mainDispatcher = j6.o_2.a;
                        CoroutineBlock block = new CoroutineBlock(2, null);
                        L5.j_2 empty = L5.j_2.m;
                        // 2 & 1 is 0, so context is always mainDispatcher.
                        L5.i context = (2 & 1) != 0 ? empty : mainDispatcher;
                        y_2 start = y_2.DEFAULT;
                        L5.i combined = A_2.e(empty, context, true);
                        l6.e_2 dispatcher = H_2.a;
                        // The default dispatcher is added only when the combined context is not
                        // already it and holds nothing under L5.e_2.m.
                        L5.i full = combined != dispatcher && combined.get(L5.e_2.m) == null ? combined.plus(dispatcher) : combined;
                        e6.a_2 coroutine = new r0_2(full, true);
                        coroutine.N(start, coroutine, block);
                    }
                    return unit;
                }
                case 11:
                    V5.h.e("<unused var>", (StringBuffer) o1);
                    return unit;
                case 13: {
                    byte value = (Byte) o1;
                    G_2.i(16);
                    // Integer.toString keeps the sign and adds no padding: 10 gives 0xA, 5 gives
                    // 0x5, -1 gives 0x-1.
                    String hex = Integer.toString(value, 16);
                    V5.h.d("toString(...)", hex);
                    String upper = hex.toUpperCase(Locale.ROOT);
                    V5.h.d("toUpperCase(...)", upper);
                    return "0x".concat(upper);
                }
                default:
                    // Any kind not listed above casts its argument to String.
                    return UpdateApkVersionViewModel.transform((String) o1);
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

/*
 * Runs one of two single-argument functions chosen by kind, routing any thrown error through
 * sneakyThrow so it leaves invoke unchanged. For kind 0 the argument is a database connection: a
 * statement for the planName query is prepared and bound with value, then its rows are read into
 * BleRoomBean objects before it is closed in a finally block. For other kinds the argument is a
 * String line that is combined with value.
 */
package app.room;

import U5.l_2;

import java.util.ArrayList;

/**
 * Kind 0 loads the BLE rooms stored for the plan named by {@link #value};
 * any other kind maps a line against {@link #value}.
 */
public final class BleRoomByPlanQuery implements l_2 {
    public final int kind;
    public final String value;

    public BleRoomByPlanQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    Y0.c_2 statement = ((Y0.a_2) o).Q("SELECT * FROM BleRoomBean WHERE planName = ?");
                    String planName = value;
                    ArrayList<BleRoomBean> list;
                    try {
                        // Parameter index 1 is the single ? placeholder in the query, and value
                        // supplies the planName to match.
                        statement.r(1, planName);
                        // Column positions are looked up by name once before the loop, so reading
                        // does not depend on the column order of SELECT *.
                        int idIndex = BindingAdapters.getColumnIndex(statement, "id");
                        int nameIndex = BindingAdapters.getColumnIndex(statement, "name");
                        int macIndex = BindingAdapters.getColumnIndex(statement, "mac");
                        int planNameIndex = BindingAdapters.getColumnIndex(statement, "planName");
                        list = new ArrayList<>();
                        while (statement.I()) {
                            int id = (int) statement.q(idIndex);
                            String name = statement.F(nameIndex) ? null : statement.o(nameIndex);
                            String mac = statement.F(macIndex) ? null : statement.o(macIndex);
                            String rowPlanName = statement.F(planNameIndex) ? null : statement.o(planNameIndex);
                            list.add(new BleRoomBean(id, name, mac, rowPlanName));
                        }
                    } finally {
                        // Closing in finally releases the statement even when reading a row or
                        // building a bean throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    String line = (String) o;
                    V5.h.e("it", line);
                    boolean blank = c6.i.a0(line);
                    String prefix = value;
                    // When a0 reports false, the line and value go to k.c_2.e. When it reports
                    // true and the line is at least as long as value, the line comes back
                    // unchanged: with value "ab", a three-character line for which a0 is true is
                    // returned as it is.
                    if (blank) {
                        // Blank lines shorter than the prefix are replaced by it.
                        if (line.length() < prefix.length()) {
                            line = prefix;
                        }
                    } else {
                        line = k.c_2.e(prefix, line);
                    }
                    return line;
                }
            }
        } catch (Throwable thrown) {
            // The RuntimeException return type lets this be written as a throw, so the compiler
            // treats the branch as ending, and checked exceptions from the statement reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

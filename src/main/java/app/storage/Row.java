/*
 * Cursor-like row contract: indexed reads and writes, moveToNext navigation, and closing through
 * AutoCloseable.
 */
package app.storage;

public interface Row extends AutoCloseable {
    /**
     * Reads column 0 as a long, so any nonzero value such as 1 or -5 is true, and 0 is false.
     */
    default boolean getFlag() {
        return getLong(0) != 0;
    }

    boolean isNull(int columnIndex);

    String getString(int columnIndex);

    boolean moveToNext();

    void putLong(int columnIndex, long value);

    void clear();

    void remove(int columnIndex);

    String getColumnName(int columnIndex);

    int getColumnCount();

    long getLong(int columnIndex);

    void putString(int columnIndex, String value);

    void reset();
}

/*
 * Binds values to a compiled statement's parameters by index; bindDouble takes the value before
 * the index, unlike the others.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportStatement extends Closeable {
    void bindBlob(int bindIndex, byte[] value);

    void bindDouble(double d, int bindIndex);

    void bindLong(int bindIndex, long value);

    void bindNull(int bindIndex);

    void bindString(int bindIndex, String value);

    void clearBindings();
}

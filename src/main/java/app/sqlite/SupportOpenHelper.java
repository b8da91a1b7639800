/*
 * Names a database, hands out a writable SupportDatabase and switches write-ahead logging.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean boolValue);
}

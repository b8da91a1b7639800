package app.sqlite;

import a1.j_2;

import android.database.Cursor;

import androidx.recyclerview.widget.d_2;

import java.io.Closeable;

/**
 * Closeable database handle. Transactions, compiled statements and queries all go through it, and
 * callers close it when done.
 */
public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    j_2 compileStatement(String sql);

    void endTransaction();

    void enableWriteAheadLogging();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(d_2 supportQuery);

    void setTransactionSuccessful();

    void yieldIfContendedSafely();
}

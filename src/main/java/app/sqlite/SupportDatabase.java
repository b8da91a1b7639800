/*
 * Declares the database operations used elsewhere: transactions, statement compilation, queries
 * and write-ahead-logging control, with closing inherited from Closeable.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SupportSQLiteStatement compileStatement(String sql);

    void endTransaction();

    void enableWriteAheadLogging();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportSQLiteQuery supportQuery);

    void setTransactionSuccessful();

    void yieldIfContendedSafely();
}

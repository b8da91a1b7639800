/*
 * Declares the Room database for the BleRoomBean table and gives out one instance per process. The
 * instance is built lazily under a lock, and Companion.getDataBase is a static alias for
 * getDatabase.
 */
package com.jaltetor.bms.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.room.BleDao;
import app.room.BleRoomBean;

@Database(entities = {BleRoomBean.class}, version = 1, exportSchema = false)
public abstract class BleRoomDatabase extends RoomDatabase {

    // Volatile, so a thread reading it outside the lock sees a fully built database once the field
    // is non-null.
    public static volatile BleRoomDatabase instance = null;

    public static final Object lock = new Object();

    public abstract BleDao bleDao();

    /**
     * The process-wide database, built on first use from the application context.
     */
    public static BleRoomDatabase getDatabase(Context context) {
        BleRoomDatabase current = instance;
        if (current == null) {
            synchronized (lock) {
                current = instance;
                if (current == null) {
                    // The builder gets the application context, so the database keeps no reference
                    // to a passed activity. With no migration supplied, a version change drops and
                    // rebuilds the tables and the stored rows are lost.
                    current = Room.databaseBuilder(context.getApplicationContext(), BleRoomDatabase.class, "batterBleRoom_database")
                            .fallbackToDestructiveMigration().build();
                    instance = current;
                }
            }
        }
        return current;
    }

    /** The accessor as the view models name it (the field hides RoomDatabase's own Companion). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static BleRoomDatabase getDataBase(Context context) {
            return getDatabase(context);
        }
    }
}

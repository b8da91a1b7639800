/*
 * Declares the Room database for the PlanRoomBean table and keeps a single process-wide instance.
 * The instance is created lazily under a lock, and Companion.getPlanDatabase simply delegates to
 * getDatabase.
 */
package com.jaltetor.bms.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.room.PlanDao;
import app.room.PlanRoomBean;

@Database(entities = {PlanRoomBean.class}, version = 1, exportSchema = false)
public abstract class PlanRoomDatabase extends RoomDatabase {

    // Volatile, so the unlocked read in getDatabase cannot return a database that is only partly
    // published.
    public static volatile PlanRoomDatabase instance = null;

    public static final Object lock = new Object();

    public abstract PlanDao planDao();

    /**
     * The process-wide database, built on first use from the application context.
     */
    public static PlanRoomDatabase getDatabase(Context context) {
        PlanRoomDatabase current = instance;
        if (current == null) {
            synchronized (lock) {
                current = instance;
                if (current == null) {
                    // The application context keeps the database from holding a caller's activity.
                    // Without migrations, any schema version change drops and recreates the
                    // tables, and their rows are lost.
                    current = Room.databaseBuilder(context.getApplicationContext(), PlanRoomDatabase.class, "batterPlanRoom_database")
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
        public static PlanRoomDatabase getPlanDatabase(Context context) {
            return getDatabase(context);
        }
    }
}

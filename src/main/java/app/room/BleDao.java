package app.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The saved devices of the battery groups (plans). Room generates the implementation; calls
 * block, so callers run them off the main thread.
 */
@Dao
public interface BleDao {
    @Query("SELECT * FROM BleRoomBean ORDER BY id ASC")
    List<BleRoomBean> mAllBle();

    /** The devices saved under the plan with this name. */
    @Query("SELECT * FROM BleRoomBean WHERE planName = :planName")
    List<BleRoomBean> findByName(String planName);

    /** A bean with id 0 gets a new id; an existing id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BleRoomBean bean);

    /** Moves the devices of a renamed plan to its new name. */
    @Query("UPDATE BleRoomBean SET planName = :newName WHERE planName = :oldName")
    void renamePlan(String oldName, String newName);

    /** Forgets the devices of a deleted plan. */
    @Query("DELETE FROM BleRoomBean WHERE planName = :planName")
    void deleteByPlan(String planName);

    /** Deletes the row with the bean's id. */
    @Delete
    void deleteById(BleRoomBean bean);
}

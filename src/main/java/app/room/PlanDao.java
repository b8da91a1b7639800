package app.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The battery groups (plans). Room generates the implementation; calls block, so callers run
 * them off the main thread.
 */
@Dao
public interface PlanDao {
    @Query("SELECT * FROM PlanRoomBean ORDER BY id ASC")
    List<PlanRoomBean> mAllPlan();

    /** A bean with id 0 gets a new id; an existing id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlanRoomBean bean);

    @Query("UPDATE PlanRoomBean SET name = :name WHERE id = :id")
    void rename(int id, String name);

    @Query("DELETE FROM PlanRoomBean WHERE id = :id")
    void deleteById(int id);
}

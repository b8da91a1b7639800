/*
 * Declares the Room reads and writes for the Plan table of PlanRoomBean rows, mirroring BleRoomDao
 * minus a lookup by id.
 */
package com.jaltetor.bms.room

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

//设备数据
@Dao
@Keep
interface PlanRoomDao {
    @Query("SELECT * FROM Plan")
    fun getAllFlow(): List<PlanRoomBean>

    /**
     * Matches the name exactly, with no wildcards, and gives an empty list when nothing matches.
     */
    @Query("SELECT * FROM Plan WHERE name = :query")
    fun search(query: String): List<PlanRoomBean>

    /**
     * With REPLACE, a bean whose id is 0 gets a new generated id, and one with an existing id
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: PlanRoomBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<PlanRoomBean>)

    @Update
    suspend fun update(user: PlanRoomBean)

    @Delete
    suspend fun delete(user: PlanRoomBean)

    @Query("DELETE FROM Plan")
    suspend fun deleteAll()
}

/*
 * Declares the Room reads and writes for the Ble table of BleRoomBean rows, with Room generating
 * the implementation. The two list queries are plain blocking calls, while getById and every write
 * are suspend functions.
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
interface BleRoomDao {
    /**
     * Returns a plain List that is read once per call, not a stream that updates later.
     */
    @Query("SELECT * FROM Ble")
    fun getAllFlow(): List<BleRoomBean>

    @Query("SELECT * FROM Ble WHERE name = :query")
    fun search(query: String): List<BleRoomBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: BleRoomBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<BleRoomBean>)

    @Update
    suspend fun update(user: BleRoomBean)

    @Delete
    suspend fun delete(user: BleRoomBean)

    @Query("DELETE FROM Ble")
    suspend fun deleteAll()

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM Ble WHERE id = :bleRoomBean")
    suspend fun getById(bleRoomBean: Int): BleRoomBean?
}

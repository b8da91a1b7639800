package com.jaltetor.bms.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

//设备数据实体表
@Entity(tableName = "Ble")
@Keep
data class BleRoomBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val mac: String,
    val planName: String
)

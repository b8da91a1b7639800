package com.jaltetor.bms.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

//设备数据实体表
@Entity(tableName = "Plan")
@Keep
data class PlanRoomBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val batter: String,
    val linkType: String
)

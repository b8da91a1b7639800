/*
 * Immutable data class: equality and hashing compare all four constructor values.
 */
package com.jaltetor.bms.bean

data class SwipeItem(

    val id: String, val title: String, val linkType: String,
    val dbId: Int

)

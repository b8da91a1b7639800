/*
 * Immutable record of a named value with its unit, cellvolCN text and an isGong flag.
 */
package com.jaltetor.bms.bean

class OneInformationBean(
    val unit: String?,
    val name: String?,
    val value: String,
    val cellvolCN: String,
    val isGong: Boolean
)

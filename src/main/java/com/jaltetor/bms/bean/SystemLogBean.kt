/*
 * Immutable pair of two nullable Long values, value1 and value2.
 */
package com.jaltetor.bms.bean

class SystemLogBean(val value1: Long?, val value2: Long?)

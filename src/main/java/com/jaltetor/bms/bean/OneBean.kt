/*
 * Holds a nullable title, value and unit, plus a types label with a default.
 */
package com.jaltetor.bms.bean

class OneBean(val title: String?, val value: String?, val unit: String?, val types: String = "值")

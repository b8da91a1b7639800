/*
 * A callback interface whose five overloads all default to doing nothing, so implementers override
 * only the shape they use.
 */
package com.jaltetor.bms.util

interface MonitorListener<K> {

    fun monitor(k: K)   {}

    fun monitor(k: K,name: String)   {}

    fun monitor(k: K,name: String,pass:String)   {}

    fun monitor(k: K, name: String, type: String, connection: String)   {}

    fun monitor(k: K, name: String,pass:String, number: String,position:Int)   {}
}

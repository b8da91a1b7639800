/*
 * Holds default base addresses for the HTTP and WebSocket servers.
 */
package com.jaltetor.bms.http

object MyDemoUtil {


    @JvmField
    val BASE_DEF_URL = "https://app.service.example"
    val BASE_DEF_IMURL = "wss://chat.service.example"

}

/*
 * Waits CONNECT_TIMEOUT_MS, then runs handleConnectTimeout on the main dispatcher unless cancelled
 * during the wait.
 */
package com.jaltetor.bms.ble

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 连接超时监控
 */
//region 连接超时监控
internal suspend fun BleMessage.watchConnectTimeout() {
    delay(CONNECT_TIMEOUT_MS)
    withContext(Dispatchers.Main) {
        handleConnectTimeout()
    }
}
//endregion

/*
 * Passes each of the message's commands, in order, to sendBleCommandJob on the main dispatcher; a
 * null list sends nothing.
 */
package app.background

import message.BmsMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BmsMessage.deviceInfoJob() {
    commands?.forEach { command ->
        withContext(Dispatchers.Main) {
            sendBleCommandJob(command, this@deviceInfoJob)
        }
    }
}

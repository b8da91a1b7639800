/*
 * Counts the dialog's timeout down once per second after an initial one-second wait, logging each
 * value. When it reaches exactly zero, it shows bindDialogContentText1, hides agreeView and posts
 * a 蜂鸣器连接超时 event, then stops; a non-positive starting timeout does nothing.
 */
package app.dialog

import android.util.Log
import android.view.View
import bus.EventBus
import com.jaltetor.bms.R
import kotlinx.coroutines.delay
import message.BmsMessage

/**
 * 连接超时倒计时任务
 */
class ConnectionTimeoutCountdown(private val owner: BindDialogFragment) {

    suspend fun run() {
        if (owner.timeout > 0) {
            // With a timeout of 3, the zero branch runs about 3 s after run starts.
            delay(1000)
            do {
                owner.timeout--
                Log.e("TAG", "--${owner.timeout}")
                if (owner.timeout == 0L) {
                    owner.contentText.text = owner.getString(R.string.bindDialogContentText1)
                    owner.agreeView.visibility = View.GONE
                    val message = BmsMessage()
                    message.type = "蜂鸣器连接超时"

                    EventBus.getDefault().post(message)
                }
                if (owner.timeout <= 0) {
                    break
                }
                delay(1000)
            } while (true)
        }
    }
}

/*
 * Wraps an ObservableField string so writes from any thread reach it on the main thread, by
 * posting them to the main looper.
 */
package com.jaltetor.bms.util

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField

class SafeObservableString {

    val field = ObservableField("")
    private val mainHandler = Handler(Looper.getMainLooper())

    fun set(text: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            field.set(text)
        } else {
            mainHandler.post { field.set(text) }
        }
    }

    /**
     * A write from a background thread only shows here after its posted runnable has run.
     */
    fun get() = field.get() ?: ""
}

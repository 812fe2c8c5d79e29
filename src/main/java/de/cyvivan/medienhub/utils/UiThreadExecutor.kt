/*
 * Runs each command later on the main thread by posting it to a main-Looper Handler, without
 * waiting.
 */
package de.cyvivan.medienhub.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class UiThreadExecutor : Executor {

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

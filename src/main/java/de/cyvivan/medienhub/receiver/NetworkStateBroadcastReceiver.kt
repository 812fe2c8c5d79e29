/*
 * Holds at most one listener. Setting a new one replaces the old, and broadcasts that arrive while
 * none is set are dropped.
 */
package de.cyvivan.medienhub.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports each connectivity change broadcast to its listener.
 */
class NetworkStateBroadcastReceiver : BroadcastReceiver() {

    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    /**
     * The context and intent are ignored, so the listener learns only that a broadcast came.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.invoke()
    }
}

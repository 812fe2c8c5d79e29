/*
 * Sends messages to the shared log at the matching level, each prefixed with this context's id and
 * an arrow.
 */
package dev.ixbelio.utils.coroutines.channel.pipeline

import dev.ixbelio.utils.log.log

data class LogContext(override var id: String) : ILogContext {


    /**
     * With id "a", v("x") logs "a -> x" at verbose level.
     */
    override fun v(msg: String) {
        log.v("$id -> $msg")
    }

    override fun d(msg: String) {
        log.d("$id -> $msg")
    }

    override fun i(msg: String) {
        log.i("$id -> $msg")
    }

    override fun w(msg: String) {
        log.w("$id -> $msg")
    }

    override fun e(msg: String) {
        log.e("$id -> $msg")
    }
}

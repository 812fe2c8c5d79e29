/*
 * Per-message state: creation time, mutable text and level, and an optional throwable and
 * coroutine scope.
 */
package dev.ixbelio.utils.log

import dev.ixbelio.utils.time.ITimeEx
import kotlinx.coroutines.CoroutineScope

interface ILogMessageContext : ILogContext {

    val createdAt: ITimeEx
    var message: String
    var level: LogLevel
    var throwable: Throwable?
    var coroutineScope: CoroutineScope?

}

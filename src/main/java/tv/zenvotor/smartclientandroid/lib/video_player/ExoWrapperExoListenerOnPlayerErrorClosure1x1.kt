/*
 * A suspend function of a scope and a throwable that logs the throwable as an error, naming the
 * ExoWrapperExoListenerClosure it was built for.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import dev.ixbelio.utils.log.log
import kotlinx.coroutines.CoroutineScope

/**
 * Logs a throwable raised while reporting a player error.
 */
internal class ExoWrapperExoListenerOnPlayerErrorClosure1x1(
    private val listener: ExoWrapperExoListenerClosure
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        log.e(throwable, "while reporting the error of $listener")
    }
}

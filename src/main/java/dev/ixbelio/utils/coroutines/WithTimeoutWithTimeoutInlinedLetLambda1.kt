package dev.ixbelio.utils.coroutines

import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used by [withTimeout]: runs [block] inside the given scope.
 *
 * @param timeout the maximum duration the surrounding call waits for [block].
 * @param block the codeblock waiting for completion within the [timeout].
 */
class WithTimeoutWithTimeoutInlinedLetLambda1<T>(
    private val timeout: IDurationEx,
    private val block: suspend () -> T
) : suspend CoroutineScope.() -> T {

    override suspend fun invoke(scope: CoroutineScope): T = block()
}

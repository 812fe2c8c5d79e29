package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.IActionResult

/**
 * Action that always returns the given [state].
 */
internal class MachineDslSetClosure2(
    private val state: IActionResult
) : suspend (ExecutorScope) -> IActionResult? {

    override suspend fun invoke(scope: ExecutorScope): IActionResult? = state
}

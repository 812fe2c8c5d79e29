/*
 * Adapts an action block into a function that runs the block on each call and maps its result by
 * type to the combo element the state machine moves to.
 */
package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.IActionResult
import dev.ixbelio.utils.statemachine.conditionelements.IComboElement
import dev.ixbelio.utils.statemachine.conditionelements.IState
import dev.ixbelio.utils.statemachine.conditionelements.getCombo

/**
 * Runs the action [block] and turns its result into the combo element the state machine moves to.
 */
internal class MachineDslExecAndSetClosure2(
    private val block: suspend ExecutorScope.() -> IActionResult?
) : suspend (ExecutorScope) -> IComboElement? {

    override suspend fun invoke(scope: ExecutorScope): IComboElement? {
        // Branches are tried in order, so a result that is both an IState and an IComboElement
        // goes through getCombo.
        return when (val it = block.invoke(scope)) {
            // A null result yields null.
            null -> null
            is IState -> it.getCombo()
            is IComboElement -> it
            else -> throw IllegalArgumentException("Only IState abd IComboElement is allowed " +
                    "as return in an action.")
        }
    }
}

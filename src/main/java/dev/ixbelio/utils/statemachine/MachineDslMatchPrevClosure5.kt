package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.InputElement

/**
 * Checks whether an input element matches [other]'s combo against the previous changes of [scope].
 */
internal class MachineDslMatchPrevClosure5(
    private val scope: MatchScope,
    private val other: MachineDsl.IPrevElement
) : suspend (InputElement) -> Boolean {

    override suspend fun invoke(element: InputElement): Boolean =
        element.match(other.combo, scope.previousChanges)
}

package dev.ixbelio.utils.statemachine.conditionelements

/**
 * One input the state machine handled: the [event] that came in and the [state] the machine was in.
 */
data class InputElement(
    val event: IComboElement,
    val state: IComboElement
) {

    /**
     * Whether [combo] names this input's event or its state. [previousChanges] is the history
     * the match runs against; a plain combo needs only this input.
     */
    suspend fun match(combo: IComboElement, previousChanges: List<InputElement>): Boolean =
        combo.match(event) || combo.match(state)

    override fun toString(): String = "$event @ $state"
}

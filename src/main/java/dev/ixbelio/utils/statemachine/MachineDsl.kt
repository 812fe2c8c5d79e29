package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.ComboElement
import dev.ixbelio.utils.statemachine.conditionelements.IActionResult
import dev.ixbelio.utils.statemachine.conditionelements.IComboElement
import dev.ixbelio.utils.statemachine.conditionelements.IConditionElement
import dev.ixbelio.utils.statemachine.conditionelements.IData
import dev.ixbelio.utils.statemachine.conditionelements.IEvent
import dev.ixbelio.utils.statemachine.conditionelements.IState
import dev.ixbelio.utils.statemachine.conditionelements.InputElement
import dev.ixbelio.utils.statemachine.conditionelements.combo

/**
 * What a rule's extra checks see: the incoming [event], the current [state] and the earlier
 * inputs that changed the state ([previousChanges], the newest first).
 */
class MatchScope(
    val event: IComboElement,
    val state: IComboElement,
    val previousChanges: List<InputElement>
)

/**
 * What an action sees: the incoming [event], the current [state], the earlier state changes and
 * the [machine] (to fire follow-up events with [IMachineEx.fireAndForget]).
 */
class ExecutorScope(
    val event: IComboElement,
    val state: IComboElement,
    val previousChanges: List<InputElement>,
    val machine: IMachineEx
) {
    /** The data that came with the event. */
    @Suppress("UNCHECKED_CAST")
    fun <D> eventData(): D = event.slave as D

    /** The data of the current state. */
    @Suppress("UNCHECKED_CAST")
    fun <D> stateData(): D = state.slave as D
}

/**
 * The rules of a state machine, written as
 * `+Event [+ Data] + State [+ State ...] [+ prev(...)] [- prev(...)] set NewState` or
 * `... execAndSet { ...; NewState }` or `... exec { ... }`:
 * `+` starts a condition with an event (or a state); further events are alternatives, further
 * states too; data (or a data [dev.ixbelio.utils.statemachine.conditionelements.Type]) belongs
 * to the event or state before it; a state or event given with [prev] must (`+`) or must not (`-`) be among the
 * earlier inputs. An empty state list means any state. The first rule matching an event wins.
 */
class MachineDsl {

    /** A condition element that refers to an earlier input. */
    interface IPrevElement {
        val combo: IComboElement
    }

    private class PrevElement(override val combo: IComboElement) : IPrevElement

    class Condition internal constructor(
        val events: List<IComboElement> = emptyList(),
        val states: List<IComboElement> = emptyList(),
        val checks: List<suspend (MatchScope) -> Boolean> = emptyList(),
        private val lastIsEvent: Boolean = true
    ) {
        internal fun add(element: IComboElement): Condition = when (element.master) {
            is IEvent -> Condition(events + element, states, checks, true)
            is IState -> Condition(events, states + element, checks, false)
            is IData -> withData(element.master as IData)
            else -> throw IllegalArgumentException("Only events, states and data can be part of a condition: $element")
        }

        /** Gives [data] to the event or state added last. */
        private fun withData(data: IData): Condition {
            val target = if (lastIsEvent) events else states
            require(target.isNotEmpty()) { "Data $data needs an event or state before it" }
            val changed = target.dropLast(1) + ComboElement(target.last().master, data)
            return if (lastIsEvent) Condition(changed, states, checks, true)
            else Condition(events, changed, checks, false)
        }

        internal fun add(check: suspend (MatchScope) -> Boolean): Condition =
            Condition(events, states, checks + check, lastIsEvent)

        /**
         * Whether the rule applies to [scope]'s event in [scope]'s state.
         */
        suspend fun match(scope: MatchScope): Boolean =
            events.any { it.match(scope.event) } &&
                    (states.isEmpty() || states.any { it.match(scope.state) }) &&
                    checks.all { it(scope) }
    }

    internal class Rule(
        val condition: Condition,
        val action: suspend (ExecutorScope) -> IComboElement?
    )

    internal val rules = ArrayList<Rule>()

    /** Starts a condition with an event or state (with or without data). */
    operator fun IConditionElement.unaryPlus(): Condition = Condition().add(combo)

    /** Starts a condition with an event or state with data. */
    operator fun IComboElement.unaryPlus(): Condition = Condition().add(this)

    operator fun Condition.plus(other: IConditionElement): Condition = add(other.combo)

    operator fun Condition.plus(other: IComboElement): Condition = add(other)

    /** Requires [other] to be among the earlier inputs. */
    operator fun Condition.plus(other: IPrevElement): Condition =
        other.let { add(MachineDslPlusInlinedLetLambda1(this@MachineDsl, it)) }

    /** Requires [other] not to be among the earlier inputs. */
    operator fun Condition.minus(other: IPrevElement): Condition =
        other.let { add(MachineDslMinusInlinedLetLambda1(this@MachineDsl, it)) }

    /** Refers to [element] among the earlier inputs. */
    fun prev(element: IConditionElement): IPrevElement = PrevElement(element.combo)

    /** Refers to [element] among the earlier inputs. */
    fun prev(element: IComboElement): IPrevElement = PrevElement(element)

    /** Whether one of the earlier inputs matches [other]. */
    suspend fun MatchScope.matchPrev(other: IPrevElement): Boolean {
        val matcher = MachineDslMatchPrevClosure5(this, other)
        return previousChanges.any { matcher(it) }
    }

    /** When the condition matches, runs [block] and moves to the state it returns (none: stay). */
    infix fun Condition.execAndSet(block: suspend ExecutorScope.() -> IActionResult?) {
        rules.add(Rule(this, MachineDslExecAndSetClosure2(block)))
    }

    /** When the condition matches, moves to [state]. */
    infix fun Condition.set(state: IActionResult) = execAndSet(MachineDslSetClosure2(state))

    /** When the condition matches, runs [block] and stays in the state. */
    infix fun Condition.exec(block: suspend ExecutorScope.() -> Unit) = execAndSet { block(); null }
}

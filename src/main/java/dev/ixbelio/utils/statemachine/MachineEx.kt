package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.statemachine.conditionelements.IComboElement
import dev.ixbelio.utils.statemachine.conditionelements.IEvent
import dev.ixbelio.utils.statemachine.conditionelements.IState
import dev.ixbelio.utils.statemachine.conditionelements.InputElement
import dev.ixbelio.utils.statemachine.conditionelements.combo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A state machine: takes events and moves between states by its rules.
 */
interface IMachineEx {

    /** The current state with its data. */
    val stateCombo: IComboElement

    /** The current state. */
    val state: IState
        get() = stateCombo.master as IState

    /**
     * Handles [event] after all events fired before it and returns the state afterwards.
     * Not to be called from an action (use [fireAndForget] there).
     */
    suspend fun fire(event: IComboElement): IComboElement

    /**
     * Queues [event] for handling and returns at once.
     */
    fun fireAndForget(event: IComboElement)

    /**
     * Suspends until all events fired so far are handled.
     */
    suspend fun suspendUtilProcessingFinished()
}

/**
 * Something that owns a state machine and passes its calls on to it.
 */
interface IMachineExHolder : IMachineEx {

    val machine: IMachineEx

    override val stateCombo: IComboElement
        get() = machine.stateCombo

    override suspend fun fire(event: IComboElement): IComboElement = machine.fire(event)

    override fun fireAndForget(event: IComboElement) = machine.fireAndForget(event)

    override suspend fun suspendUtilProcessingFinished() = machine.suspendUtilProcessingFinished()
}

/**
 * State machine starting in [initial], with the rules that [builder] writes (see [MachineDsl]).
 * Events are handled one after another in a coroutine of [scope]: the first rule whose condition
 * matches the event in the current state runs its action; a new state returned by the action
 * becomes the current one and the input is kept among the previous changes. An event that no
 * rule matches changes nothing.
 */
class MachineEx(
    initial: IComboElement,
    private val scope: CoroutineScope,
    private val maxPreviousChanges: Int = 100,
    builder: MachineDsl.() -> Unit
) : IMachineEx {

    constructor(
        initial: IState,
        scope: CoroutineScope,
        maxPreviousChanges: Int = 100,
        builder: MachineDsl.() -> Unit
    ) : this(initial.combo, scope, maxPreviousChanges, builder)

    private class Input(val event: IComboElement, val done: CompletableDeferred<IComboElement>?)

    private val dsl = MachineDsl().apply(builder)

    private val inputs = Channel<Input>(Channel.UNLIMITED)

    @Volatile
    override var stateCombo: IComboElement = initial
        private set

    /** The inputs that changed the state, the newest first. */
    @Volatile
    var previousChanges: List<InputElement> = emptyList()
        private set

    init {
        scope.launch {
            for (input in inputs) {
                val result = runCatching { process(input.event) }
                input.done?.complete(result.getOrElse { stateCombo })
                result.exceptionOrNull()?.let { log.e(it, "error while handling ${input.event}") }
            }
        }
    }

    private suspend fun process(event: IComboElement): IComboElement {
        val current = stateCombo
        val previous = previousChanges
        val rule = dsl.rules.firstOrNull { it.condition.match(MatchScope(event, current, previous)) }
        if (rule == null) {
            logEvent(event) { "$event @ $current: no rule" }
            return current
        }
        val newState = rule.action(ExecutorScope(event, current, previous, this))
        if (newState != null) {
            stateCombo = newState
            previousChanges = (listOf(InputElement(event, current)) + previous).take(maxPreviousChanges)
        }
        logEvent(event) { "$event @ $current -> $stateCombo" }
        return stateCombo
    }

    private fun logEvent(event: IComboElement, msg: () -> String) {
        if ((event.master as? IEvent)?.noLogging != true) log.v(msg)
    }

    override suspend fun fire(event: IComboElement): IComboElement {
        val done = CompletableDeferred<IComboElement>()
        inputs.send(Input(event, done))
        return done.await()
    }

    override fun fireAndForget(event: IComboElement) {
        inputs.trySend(Input(event, null))
    }

    override suspend fun suspendUtilProcessingFinished() {
        val done = CompletableDeferred<IComboElement>()
        inputs.send(Input(NoEvent, done))
        done.await()
    }

    /** Marks the point [suspendUtilProcessingFinished] waits for; no rule can match it. */
    private object NoEvent : IComboElement {
        override val master = object : IEvent {
            override val noLogging: Boolean get() = true
            override fun match(other: dev.ixbelio.utils.statemachine.conditionelements.IConditionElement?) = false
        }
        override val slave: Nothing? = null
    }
}

package dev.ixbelio.utils.statemachine.conditionelements

import kotlin.reflect.KClass

/**
 * Anything a state machine rule can name: events, states, data and groups of them.
 */
interface IConditionElement {

    /**
     * Whether [other], an element of an actual input, is matched by this element of a rule.
     */
    fun match(other: IConditionElement?): Boolean = this == other
}

/**
 * What an action may return: a new state ([IState]) or a new state with data ([IComboElement]).
 */
interface IActionResult

interface IEvent : IConditionElement {
    val noLogging: Boolean
        get() = false
}

abstract class Event(override val noLogging: Boolean = false) : IEvent {
    override fun toString(): String = this::class.simpleName ?: super.toString()
}

interface IState : IConditionElement, IActionResult

abstract class State : IState {
    override fun toString(): String = this::class.simpleName ?: super.toString()
}

interface IData : IConditionElement

abstract class Data : IData

/**
 * Matches every state of class [type] (and its subclasses).
 */
open class StateGroup<T : IState>(val type: KClass<T>) : IState {
    override fun match(other: IConditionElement?): Boolean = other != null && type.isInstance(other)
    override fun toString(): String = "StateGroup(${type.simpleName})"
}

/**
 * Matches every event of class [type] (and its subclasses).
 */
open class EventGroup<T : IEvent>(val type: KClass<T>) : IEvent {
    override fun match(other: IConditionElement?): Boolean = other != null && type.isInstance(other)
    override fun toString(): String = "EventGroup(${type.simpleName})"
}

/**
 * Matches all data of class [type] (and its subclasses), whatever its content.
 */
open class Type<T : IData>(val type: KClass<T>) : IData {
    override fun match(other: IConditionElement?): Boolean = other != null && type.isInstance(other)
    override fun toString(): String = "Type(${type.simpleName})"
}

/**
 * An event or state ([master]) together with optional data ([slave]).
 */
interface IComboElement : IActionResult {
    val master: IConditionElement
    val slave: IConditionElement?

    val event: IEvent? get() = master as? IEvent
    val state: IState? get() = master as? IState

    /**
     * Whether [input] is matched by this combo of a rule: the masters match, and the slaves too
     * unless this combo names none.
     */
    fun match(input: IComboElement): Boolean =
        master.match(input.master) && (slave?.match(input.slave) ?: true)
}

data class ComboElement(
    override val master: IConditionElement,
    override val slave: IConditionElement? = null
) : IComboElement {
    override fun toString(): String = if (slave == null) "$master" else "$master($slave)"
}

/**
 * The receiver as [IComboElement] without data.
 */
val IConditionElement.combo: IComboElement
    get() = this as? IComboElement ?: ComboElement(this)

/**
 * The receiver as [IComboElement] without data.
 */
@JvmName("toCombo")
fun IConditionElement.getCombo(): IComboElement = combo

/**
 * Combines the receiver with [data].
 */
infix fun IConditionElement.with(data: IData): IComboElement = ComboElement(this, data)

package dev.ixbelio.utils.observable

import dev.ixbelio.utils.delegates.IOnChangedScope
import dev.ixbelio.utils.delegates.OnChanged
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.ReadWriteProperty

/**
 * Listener of a change from [previous] to [value].
 */
fun interface IChangeListener<T> {
    fun onChanged(previous: T?, value: T)
}

/**
 * A value that tells its observers when it changes. Usable as property delegate.
 */
interface IObservable<T> : ReadWriteProperty<Any?, T> {

    var value: T

    /**
     * Adds [listener], called with each new value; returns the function that removes it.
     */
    fun observe(listener: IOnChangedScope<T>.(T) -> Unit): () -> Unit

    /**
     * Adds [listener], called with the previous and the new value; returns the function that removes it.
     */
    fun observe(listener: IChangeListener<T>): () -> Unit =
        observe { value: T -> listener.onChanged(previousValue, value) }
}

/**
 * [IObservable] starting at [initial]. [onChange] is called first on each change, then the
 * observers. See [OnChanged] for the flags.
 */
open class Observable<T>(
    initial: T,
    onlyNotifyOnChanged: Boolean = true,
    notifyForInitial: Boolean = false,
    storeRecentValues: Boolean = false,
    private val onChange: IOnChangedScope<T>.(T) -> Unit = {}
) : OnChanged<T>(initial, onlyNotifyOnChanged, false, storeRecentValues), IObservable<T> {

    private val observers = CopyOnWriteArrayList<IOnChangedScope<T>.(T) -> Unit>()

    init {
        if (notifyForInitial) notifyChanged(
            dev.ixbelio.utils.delegates.OnChangedScope(initial, null, emptyList(), true)
        )
    }

    override var value: T
        get() = super.value
        set(newValue) {
            super.value = newValue
        }

    override fun notifyChanged(scope: IOnChangedScope<T>) {
        scope.onChange(scope.value)
        observers.forEach { scope.it(scope.value) }
    }

    override fun observe(listener: IOnChangedScope<T>.(T) -> Unit): () -> Unit {
        observers.add(listener)
        return { observers.remove(listener) }
    }
}

/**
 * An observable whose changes can be vetoed. Every requested value first goes to the
 * controllers ([control]); it is only taken over (and the observers told) if [veto] allows it.
 */
interface IControllable<T> : IObservable<T> {

    /**
     * Adds [listener], called with every requested value, vetoed or not; returns the function that removes it.
     */
    fun control(listener: IOnChangedScope<T>.(T) -> Unit): () -> Unit

    /**
     * Adds [listener], called with the current and the requested value; returns the function that removes it.
     */
    fun control(listener: IChangeListener<T>): () -> Unit =
        control { value: T -> listener.onChanged(previousValue, value) }
}

open class Controllable<T>(
    initial: T,
    onlyNotifyOnChanged: Boolean = true,
    notifyForInitial: Boolean = false,
    storeRecentValues: Boolean = false,
    private val veto: (T) -> Boolean = { false },
    onChange: IOnChangedScope<T>.(T) -> Unit = {}
) : Observable<T>(initial, onlyNotifyOnChanged, notifyForInitial, storeRecentValues, onChange),
    IControllable<T> {

    private val controllers = CopyOnWriteArrayList<IOnChangedScope<T>.(T) -> Unit>()

    override var value: T
        get() = super.value
        set(newValue) {
            val requested = dev.ixbelio.utils.delegates.OnChangedScope(newValue, super.value, emptyList())
            controllers.forEach { requested.it(newValue) }
            if (!veto(newValue)) super.value = newValue
        }

    override fun control(listener: IOnChangedScope<T>.(T) -> Unit): () -> Unit {
        controllers.add(listener)
        return { controllers.remove(listener) }
    }
}

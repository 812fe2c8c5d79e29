package dev.ixbelio.utils.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * What a change listener sees: the new [value], the one before and, when kept, the earlier ones.
 */
interface IOnChangedScope<out T> {
    val value: T
    val previousValue: T?
    val previousValues: List<T?>
    val isInitialNotification: Boolean
}

data class OnChangedScope<out T>(
    override val value: T,
    override val previousValue: T?,
    override val previousValues: List<T?>,
    override val isInitialNotification: Boolean = false
) : IOnChangedScope<T>

/**
 * Property delegate that calls [onChanged] whenever a new value is set (with
 * [onlyNotifyOnChanged] only when it differs from the current one), and once for the
 * [initial] value if [notifyForInitial] is set. With [storeRecentValues] the earlier values are
 * kept in [IOnChangedScope.previousValues].
 */
open class OnChanged<T>(
    initial: T,
    private val onlyNotifyOnChanged: Boolean = true,
    notifyForInitial: Boolean = false,
    private val storeRecentValues: Boolean = false,
    private val onChanged: IOnChangedScope<T>.(T) -> Unit = {}
) : ReadWriteProperty<Any?, T> {

    private val recentValues = ArrayList<T?>()

    @Volatile
    open var value: T = initial
        set(newValue) {
            val old = field
            if (onlyNotifyOnChanged && old == newValue) return
            field = newValue
            if (storeRecentValues) recentValues.add(old)
            notifyChanged(OnChangedScope(newValue, old, recentValues.toList()))
        }

    init {
        if (notifyForInitial) notifyChanged(OnChangedScope(initial, null, emptyList(), true))
    }

    protected open fun notifyChanged(scope: IOnChangedScope<T>) {
        scope.onChanged(scope.value)
    }

    /** Forgets the values kept by [storeRecentValues]. */
    fun clearPreviousValues() = recentValues.clear()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * Property delegate that hands every changed value to [onChanged].
 */
open class OnChanged2<T>(
    initial: T,
    onlyNotifyOnChanged: Boolean = true,
    private val onChanged: (T) -> Unit
) : OnChanged<T>(initial, onlyNotifyOnChanged) {

    override fun notifyChanged(scope: IOnChangedScope<T>) = onChanged(scope.value)
}

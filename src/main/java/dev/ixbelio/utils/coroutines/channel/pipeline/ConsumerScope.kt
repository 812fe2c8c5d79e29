/*
 * Wraps one pipe value for a consumer block, exposing its value, indices and time alongside the
 * processing params and coroutine scope.
 */
package dev.ixbelio.utils.coroutines.channel.pipeline

import dev.ixbelio.utils.coroutines.scope.CoroutineScopeEx
import dev.ixbelio.utils.time.ITimeEx

open class ConsumerScope<T>(
    rawValue: IPipeValue<out T>,
    params: IProcessingParams,
    scope: CoroutineScopeEx
) : IConsumerScope<T> {

    override val rawValue: IPipeValue<T> = rawValue as IPipeValue<T>
    override val params: IProcessingParams = params
    override val scope: CoroutineScopeEx = scope
    /**
     * These are read once at construction from this.rawValue, which must be declared above them so
     * it is already initialized.
     */
    override val value: T = this.rawValue.value
    override val inIdx: Int = this.rawValue.inIdx
    override val outIdx: Int = this.rawValue.outIdx
    override val time: ITimeEx = this.rawValue.time

}

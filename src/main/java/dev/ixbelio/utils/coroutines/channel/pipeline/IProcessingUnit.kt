package dev.ixbelio.utils.coroutines.channel.pipeline

import dev.ixbelio.utils.coroutines.scope.CoroutineScopeEx
import dev.ixbelio.utils.time.ITimeEx
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A step of a pipeline: turns a channel of input values into a channel of output values.
 */
interface IProcessingUnit<I, O> : IProcessingType, IParamsHolder, Identity {

    fun ReceiveChannel<IPipeValue<I>>.process(): ReceiveChannel<IPipeValue<O>>

    suspend fun IProcessingScope<I, O>.processSingle(value: I)

    suspend fun IProducerScope<O>.onProcessingFinished() = Unit
}

/**
 * The scope a single input value is consumed in.
 */
interface IConsumerScope<out T> {
    val rawValue: IPipeValue<T>
    val params: IProcessingParams
    val scope: CoroutineScopeEx
    val value: T
    val inIdx: Int
    val outIdx: Int
    val time: ITimeEx
}

/**
 * The scope values are sent from.
 */
interface IProducerScope<out T> {
    val params: IProcessingParams
    val scope: CoroutineScopeEx

    suspend fun send(value: @UnsafeVariance T)
}

/**
 * A processing unit at the end of a pipeline: it takes values and produces none.
 */
interface IConsumer<I> : IProcessingUnit<I, Any> {

    override val isConsumer: Boolean
        get() = true

    /**
     * Consumes all values of [channel] in the unit's scope.
     */
    fun consume(channel: ReceiveChannel<IPipeValue<I>>) = channel.process()
}

package dev.ixbelio.utils.coroutines.channel.pipeline

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A producer of data.
 *
 * @param T the data type of the producer.
 */
interface IProducer<T> : IProcessingUnit<Any, T> {

    override fun ReceiveChannel<IPipeValue<Any>>.process(): ReceiveChannel<IPipeValue<T>> =
        produce()

    override suspend fun IProcessingScope<Any, T>.processSingle(value: Any) {
        // no op
    }

    override suspend fun IProducerScope<T>.onProcessingFinished() {
        onProducingFinished()
    }

    suspend fun IProducerScope<T>.onProducingFinished() {
        // no op
    }

    /**
     * Produces the data.
     *
     * @return a channel with the produced data.
     */
    fun produce(): ReceiveChannel<IPipeValue<T>>
}

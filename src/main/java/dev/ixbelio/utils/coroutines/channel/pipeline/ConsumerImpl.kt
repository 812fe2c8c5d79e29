/*
 * Terminal pipeline unit that runs block on each value in turn. process wraps the input in a
 * channel produced in the unit's scope; nothing is sent to it, and it ends once the input is
 * drained. processSingle applies block to one value without the channel.
 */
package dev.ixbelio.utils.coroutines.channel.pipeline

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * Consumer that runs [block] for each received value, one after another, in the scope of [params].
 */
open class Consumer<I>(
    override val params: IProcessingParams,
    identity: Identity,
    private val block: suspend IConsumerScope<out I>.(I) -> Unit
) : IConsumer<I>, Identity by identity {

    override fun ReceiveChannel<IPipeValue<I>>.process(): ReceiveChannel<IPipeValue<Any>> {
        val input = this
        // Output capacity comes from params; a producer that never sends does not depend on it.
        return params.scope.produce(capacity = params.channelCapacity) {
            for (rawValue in input) {
                // Each value gets a new ConsumerScope holding its raw value, so block can read the
                // indexes and the time.
                ConsumerScope(rawValue, params, params.scope).block(rawValue.value)
            }
        }
    }

    /**
     * The processing scope is the receiver here; no ConsumerScope is built.
     */
    override suspend fun IProcessingScope<I, Any>.processSingle(value: I) {
        block(value)
    }
}

/*
 * Creates IConsumer instances by passing processing params, an identity and a per-item suspend
 * block to Consumer; the default block throws IllegalArgumentException whenever it runs.
 */
package dev.ixbelio.utils.coroutines.channel.pipeline

fun <I> consumer(
    params: IProcessingParams = ProcessingParams(),
    identity: Identity = Id("Consumer"),
    block: suspend IConsumerScope<out I>.(I) -> Unit = {
        throw IllegalArgumentException("No consumer block defined")
    }
): IConsumer<I> {
    return Consumer(params, identity, block)
}

/**
 * Same as above, but takes params from the IParamsHolder receiver instead of an argument.
 */
fun <I> IParamsHolder.consumer(
    identity: Identity = Id("Consumer"),
    block: suspend IConsumerScope<out I>.(I) -> Unit = {
        throw IllegalArgumentException("No consumer block defined")
    }
): IConsumer<I> {
    return Consumer(params, identity, block)
}

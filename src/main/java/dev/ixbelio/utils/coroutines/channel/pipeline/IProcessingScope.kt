package dev.ixbelio.utils.coroutines.channel.pipeline

/**
 * Defines the scope for processing a single value.
 * @param I type of value to be consumed within this scope.
 * @param O type of value to be sent from this scope.
 */
interface IProcessingScope<out I, out O> : IConsumerScope<I>,
    IProducerScope<O>

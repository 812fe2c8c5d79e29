package dev.ixbelio.utils.coroutines.channel.pipeline

/**
 * Defines the initial contract for defining processing types.
 */
interface IProcessingType {

    /**
     * Indicates if processing type follows the type of [IConsumer].
     */
    val isConsumer: Boolean
        get() = false

    /**
     * Indicates if processing type follows the type of [IProcessor].
     */
    val isProcessor: Boolean
        get() = false

    /**
     * Indicates if processing type follows the type of [IProducer].
     */
    val isProducer: Boolean
        get() = false

    /**
     * Indicates if processing type follows the type of [IPipeline].
     */
    val isPipeline: Boolean
        get() = false

    val isParallelProcessor: Boolean
        get() = false
}

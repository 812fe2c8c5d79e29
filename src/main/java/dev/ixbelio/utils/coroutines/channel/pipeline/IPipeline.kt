package dev.ixbelio.utils.coroutines.channel.pipeline

/**
 * Defines a pipeline, a processor made of consecutive connected steps or stages.
 * @param I type of values processed by this pipeline.
 * @param O type of values produced by this pipeline.
 */
interface IPipeline<I : Any, O : Any> : IProcessor<I, O> {

    /**
     * Does nothing by default.
     */
    override suspend fun IProcessingScope<out I, out O>.processSingle(value: I) = Unit

}

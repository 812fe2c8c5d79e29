package dev.ixbelio.utils.coroutines.channel.pipeline

interface IProcessor<I, O> : IProcessingUnit<I, O>

package dev.ixbelio.utils.coroutines.channel.pipeline

import dev.ixbelio.utils.coroutines.scope.CoroutineScopeEx
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Where and how a processing unit runs: its [scope] and the capacity of its output channel.
 */
interface IProcessingParams {
    val scope: CoroutineScopeEx
    val channelCapacity: Int
}

data class ProcessingParams(
    override val scope: CoroutineScopeEx = DefaultCoroutineScope(),
    override val channelCapacity: Int = Channel.RENDEZVOUS
) : IProcessingParams

interface IParamsHolder {
    val params: IProcessingParams
}

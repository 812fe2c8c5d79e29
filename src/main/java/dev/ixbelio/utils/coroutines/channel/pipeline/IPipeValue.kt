package dev.ixbelio.utils.coroutines.channel.pipeline

import dev.ixbelio.utils.time.ITimeEx
import dev.ixbelio.utils.time.TimeEx

/**
 * A value moving through a pipeline, with its index into and out of the current unit and the time it was made.
 */
interface IPipeValue<out T> {
    val value: T
    val inIdx: Int
    val outIdx: Int
    val time: ITimeEx
}

data class PipeValue<out T>(
    override val value: T,
    override val inIdx: Int = 0,
    override val outIdx: Int = 0,
    override val time: ITimeEx = TimeEx()
) : IPipeValue<T>

package dev.ixbelio.utils.log

import dev.ixbelio.utils.misc.cast

/**
 * Provides a log context and allows configuring a new one based on it.
 */
interface ILogScope : ILogContext {

    val log: ILogContext

    fun configure(
        settings: ILogSettings = log.cast<ILogSettings>().run { copy() },
        tags: ILogTags = log,
        filters: ILogFilters = log.cast<ILogFilters>().run { copy() },
        builder: ILogMessageBuilder = log,
        output: ILogOutput = log
    ): ILogContext

}

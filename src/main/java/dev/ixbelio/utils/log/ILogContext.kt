/*
 * Joins all the logging interfaces into one context, adding a property for the latest tag and a
 * helper that copies the context.
 */
package dev.ixbelio.utils.log

import dev.ixbelio.utils.misc.cast

/**
 * Defines the main context for Log-Subclasses.
 */
interface ILogContext : ILogSettings, ILogTags, ILogCalls,
    ICoroutineLogCalls, IInlineLogCalls, IInlineLogBuilder,
    ILogFilters, ILogMessageBuilder, ILogOutput {

    var tag: String?
        get() = tags.lastOrNull()
        set(value) {
            // A null value is ignored, so this setter cannot clear tags.
            value?.addTag()
        }

    /**
     * By default the filter list is copied into a new list, while tags, builder and output stay as
     * this context.
     */
    fun ILogContext.copy(
        settings: ILogSettings = cast<ILogSettings>().copy(),
        tags: ILogTags = this,
        filter: ILogFilters = LogFilters(filters.toMutableList()),
        builder: ILogMessageBuilder = this,
        output: ILogOutput = this
    ): ILogContext = LogContext(
        settings = settings,
        tags = tags,
        filters = filter,
        logMessageBuilder = builder,
        logOutput = output
    )

}

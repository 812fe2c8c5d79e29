/*
 * These are the default backing objects for the settings, tags and filters a LogContext delegates
 * to, plus a filter built from a predicate.
 */
package dev.ixbelio.utils.log

class LogSettings(
    override var minLogLevel: LogLevel = LogLevel.VERBOSE
) : ILogSettings

class LogTags(initial: Collection<String> = emptyList()) : ILogTags {

    /**
     * Keeps insertion order, and adding a tag that is already present leaves it where it was.
     */
    private val tagSet = LinkedHashSet(initial)

    override val tags: Set<String>
        get() = tagSet

    override fun String.addTag() {
        tagSet.add(this)
    }
}

class LogFilters(
    override val filters: MutableList<ILogFilter> = mutableListOf()
) : ILogFilters {

    override fun ILogFilters.copy(filters: List<ILogFilter>): ILogFilters =
        LogFilters(filters.toMutableList())
}

/**
 * Lets a message pass when [condition] holds for it.
 */
class ExternalFilter(private val condition: ILogMessageContext.() -> Boolean) : ILogFilter {

    override fun ILogMessageContext.filter(action: () -> Unit) {
        // When condition is false the action is not called, so the rest of the chain and the write
        // are skipped.
        if (condition()) action()
    }
}

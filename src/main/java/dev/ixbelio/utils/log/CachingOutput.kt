package dev.ixbelio.utils.log

/**
 * Keeps the last [maxCached] messages (with their context) and hands each message on to
 * [output]. [onCached] is called on the cache after each message was cached, with the message
 * context, the built message and all cached messages.
 */
class CachingOutput(
    private val output: ILogOutput? = null,
    private val maxCached: Int = 1_000,
    private val onCached: ILogCache.(ILogMessageContext, String, List<ILogCache.LogMessage>) -> Unit = { _, _, _ -> }
) : ILogCache {

    private val cache = ArrayList<ILogCache.LogMessage>()

    override fun ILogMessageContext.write(msg: String) {
        val cached = synchronized(cache) {
            cache.add(ILogCache.LogMessage(msg, this))
            while (cache.size > maxCached) cache.removeAt(0)
            cache.toList()
        }
        output?.run { write(msg) }
        this@CachingOutput.onCached(this, msg, cached)
    }

    override fun getCached(minLevel: LogLevel): List<ILogCache.LogMessage> =
        synchronized(cache) { cache.filter { it.context.level >= minLevel } }
}

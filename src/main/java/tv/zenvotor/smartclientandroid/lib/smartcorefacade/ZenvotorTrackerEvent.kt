package tv.zenvotor.smartclientandroid.lib.smartcorefacade

/**
 * The event that a tracking url of the core reports (VAST tracking events).
 */
data class ZenvotorTrackerEvent(val name: String) {

    override fun toString(): String = name

    companion object {
        val UNKNOWN = ZenvotorTrackerEvent("unknown")

        /** VAST tracking events, the more specific ones first. */
        private val KNOWN = listOf(
            "impression", "creativeView", "firstQuartile", "midpoint", "thirdQuartile", "complete",
            "start", "pause", "resume", "unmute", "mute", "skip", "click", "error", "close"
        )

        /**
         * The event named by [url]: the value of its `event` (or `e`) parameter, else the first
         * known event name in it, else [UNKNOWN].
         */
        fun tagForUrl(url: String): ZenvotorTrackerEvent {
            val query = url.substringAfter('?', "")
            val param = query.split('&')
                .map { it.substringBefore('=') to it.substringAfter('=', "") }
                .firstOrNull { it.first == "event" || it.first == "e" }
                ?.second
            val name = param?.takeIf { it.isNotBlank() }
                ?: KNOWN.firstOrNull { url.contains(it, ignoreCase = true) }
            return name?.let { ZenvotorTrackerEvent(it) } ?: UNKNOWN
        }
    }
}

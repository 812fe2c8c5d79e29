package dev.ixbelio.utils.log

/**
 * Log levels, from the least to the most important.
 */
enum class LogLevel(val short: String) {
    VERBOSE("V"),
    DEBUG("D"),
    INFO("I"),
    WARNING("W"),
    EXCEPTION("E")
}

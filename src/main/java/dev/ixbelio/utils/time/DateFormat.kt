package dev.ixbelio.utils.time

/**
 * Patterns for formatting points in time.
 */
enum class DateFormat(val pattern: String) {
    COMPLETE("dd.MM.yyyy-HH:mm:ss.SSS"),
    DATE_ONLY("dd.MM.yyyy"),
    TIME_ONLY("HH:mm:ss"),
    FILENAME("yyyyMMdd_HHmmss"),
    FILENAME_TIME("HH_mm_ss_SSS")
}

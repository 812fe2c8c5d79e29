package tv.zenvotor.smartclientandroid.lib.dto

/**
 * Video placement (VAST macro PLACEMENTTYPE).
 */
enum class SxPlacementType(val code: Int) {
    UNDEFINED(-1),
    IN_STREAM(1),
    IN_BANNER(2),
    IN_ARTICLE(3),
    IN_FEED(4),
    FLOATING(5),
}

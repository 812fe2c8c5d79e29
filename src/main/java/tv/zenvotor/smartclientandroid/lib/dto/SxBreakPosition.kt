package tv.zenvotor.smartclientandroid.lib.dto

/**
 * Position of the ad break (VAST macro BREAKPOSITION).
 */
enum class SxBreakPosition(val code: Int) {
    OTHER(0),
    PRE_ROLL(1),
    MID_ROLL(2),
    POST_ROLL(3),
    STAND_ALONE(4),
}

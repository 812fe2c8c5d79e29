package tv.zenvotor.smartclientandroid.lib.dto

/**
 * Network connection as the ad request names it (OpenRTB connection types).
 */
enum class SxConnectionType(val code: Int) {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELLULAR_UNKNOWN(3),
    CELLULAR_2G(4),
    CELLULAR_3G(5),
    CELLULAR_4G(6),
}

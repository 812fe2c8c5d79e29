package tv.zenvotor.smartclientandroid.lib.dto

/**
 * Device type as the ad request names it (OpenRTB device types).
 */
enum class SxDeviceType(val code: Int) {
    MOBILE_TABLET(1),
    PERSONAL_COMPUTER(2),
    CONNECTED_TV(3),
    PHONE(4),
    TABLET(5),
    CONNECTED_DEVICE(6),
    SET_TOP_BOX(7),
}

/*
 * Plain enum of screen targets, passed as the redirectScreen argument in IParentAreaMasterEvents.
 */
package de.cyvivan.medienhub.enums

enum class RedirectScreenEnum {

    DOWNLOAD,

    PAY_WALL,
    GIGYA_WALL,

    PROFILE,

    SUBSCRIPTION,
    GIGYA_THANK_YOU,
    PAY_WALL_THANK_YOU,

    PARENT_AREA,
    MEDIA_CHOOSER,
    URL,

    LOGIN,
    CONSENT,

    SWITCH_TO_ONLINE_MODE,

}

package de.cyvivan.medienhub.enums

enum class WallTypeEnum {

    //Gigya Wall
    gigyaWall_NoAbo,
    gigyaWall_HasAbo,

    //Pay Wall
    paywall_NoAccount,
    paywall_HasAccount,

    //Thanks Wall
    thanksBuyAbo_NoAccount,
    thanksBuyAbo_HasAccount,
    thanksRegister_NoAbo,
    thanksRegister_HasAbo
}

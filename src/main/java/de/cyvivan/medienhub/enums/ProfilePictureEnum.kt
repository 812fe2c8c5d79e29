/*
 * Lists the selectable profile pictures, each with the resource name it is stored under, plus a
 * DEFAULT fallback.
 */
package de.cyvivan.medienhub.enums

enum class ProfilePictureEnum(val resName: String) {

    DEFAULT("default"),

    boat("boat"),
    butterfly("butterfly"),
    car("car"),
    chicken("chicken"),
    hedgehog("hedgehog"),
    helicopter("helicopter"),
    worm("worm"),

    ;

    companion object {
        /**
         * The match is case-sensitive, and null, unknown names and "default" itself all return
         * DEFAULT, so the result is never null.
         */
        fun getChildProfileEnumFromResName(resName: String?): ProfilePictureEnum {
            return when (resName) {
                boat.resName -> boat
                butterfly.resName -> butterfly
                car.resName -> car
                chicken.resName -> chicken
                hedgehog.resName -> hedgehog
                helicopter.resName -> helicopter
                worm.resName -> worm
                else -> DEFAULT
            }
        }
    }

}

/*
 * Genders with a title and a number. mapeToGenderEnum matches titles exactly and case-sensitively,
 * so null, "Male" or any unknown text becomes BOTH.
 */
package de.cyvivan.medienhub.enums

enum class GenderEnum(val genderTitle: String, val genderNumber: Int) {
    MALE("male", 1),
    FEMALE("female", 2),
    BOTH("both", 3);

    companion object {
        fun mapeToGenderEnum(genderTitle: String?): GenderEnum {
            return when (genderTitle) {
                MALE.genderTitle -> MALE
                FEMALE.genderTitle -> FEMALE
                else -> BOTH
            }
        }
    }
}

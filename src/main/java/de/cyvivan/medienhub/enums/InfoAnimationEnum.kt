/*
 * Two fixed constants; FORMAT has ordinal 0 and FILTER ordinal 1.
 */
package de.cyvivan.medienhub.enums

enum class InfoAnimationEnum {
    FORMAT,
    FILTER
}

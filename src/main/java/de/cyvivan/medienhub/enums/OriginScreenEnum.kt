/*
 * Plain enum of three screen identifiers with no fields or behaviour.
 */
package de.cyvivan.medienhub.enums

enum class OriginScreenEnum {
    MAIN_PAGE,
    PARENTS_AREA,
    DOWNLOADS_AREA
}

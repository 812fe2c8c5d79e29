/*
 * Plain enum of five element kinds with lowercase constant names and no fields.
 */
package de.cyvivan.medienhub.enums

enum class WallContentEnum {

    header,
    subHeader,
    listItem,

    payText,

    button
}

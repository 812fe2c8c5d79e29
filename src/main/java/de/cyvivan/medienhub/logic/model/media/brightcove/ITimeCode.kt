/*
 * A read-only name and value pair; NTimeCode fills it from the backend's JSON.
 */
package de.cyvivan.medienhub.logic.model.media.brightcove

interface ITimeCode {
    val name: String?
    val value: String?
}

/*
 * Pairs an identifier with a display name for one notification.
 */
package de.cyvivan.medienhub.logic

data class NotificationInfo(val id: String, val visibleName: String)

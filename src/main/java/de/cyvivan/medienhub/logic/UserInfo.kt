/*
 * Value holder for user profile data; only blacklist and favorite formats may be null, every other
 * field is required.
 */
package de.cyvivan.medienhub.logic

data class UserInfo(
    val blackListProperties: String?,
    val favoriteFormats: String?,
    val lastUsedFormat: String,
    val lastUsedVideoFormat: String,
    val lastUsedAudioFormat: String,
    val lastUsedGameFormat: String,
    val gender: String,
    val age: Int,
    val mediaTypes: String,
    val ageLimit: String
)

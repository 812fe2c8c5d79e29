/*
 * Display data for a game, not offline unless stated.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

data class GameDisplayDetails(
    val gameId: String?,
    val gameFormatId: String?,
    val isGameAvailableOffline: Boolean = false
)

/*
 * Holds one error dialog action: its title, action kind and data string.
 */
package de.cyvivan.medienhub.ui.model.error

import de.cyvivan.medienhub.enums.ErrorDialogActionEnum

data class ErrorDialogActionDetail(
    val title: String,
    val action: ErrorDialogActionEnum,
    val data: String
)

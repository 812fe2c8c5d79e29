/*
 * Process-wide flags that track which dialogs or sheets are open.
 */
package de.cyvivan.medienhub.utils

object Variables {
    var outOfUsageTimeDialogOpened = false
    var outOfOfflineTimeDialogOpened = false
    var retryDialogOpened = false
    var charactersBottomSheetOpened = false
}

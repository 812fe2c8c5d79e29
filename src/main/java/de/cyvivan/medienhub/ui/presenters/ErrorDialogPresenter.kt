/*
 * Exposes three nullable observable fields for an error dialog. Their setters are private and
 * nothing here assigns them, so they stay null.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString

class ErrorDialogPresenter : ABasePresenter() {

    var header: ObservableString? = null
        private set
    var content: ObservableString? = null
        private set
    var isCharacterVisible: ObservableBoolean? = null
        private set
}

/*
 * Turns footer taps into callbacks: each document link first closes the hosting dialog through the
 * optional dialog events, then passes its document type to the actions, while reporting a problem
 * goes straight to the actions without closing anything.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPPresenter
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents

class FooterPresenter(
    private val dialogEvents: IDialogEvents?,
    private val origin: OriginScreenEnum,
    private val actions: FooterActions,
    isFooterEnabled: Boolean = true
) : MVPPresenter() {

    interface FooterActions {
        fun onDocumentLinkClicked(documentType: DocumentTypeEnum)
        fun onReportProblemClicked()
    }

    /**
     * Fixed at construction; origin is a val, so this stays constant for the presenter's life.
     */
    val isOriginParentsArea = origin == OriginScreenEnum.PARENTS_AREA
    /**
     * Starts from isFooterEnabled; being observable, later set calls update bound views.
     */
    val isFooterVisible = ObservableBoolean(isFooterEnabled)

    fun onFAQClicked() {
        // With no dialog events the close is skipped and the link still opens.
        dialogEvents?.onCloseDialog()
        actions.onDocumentLinkClicked(DocumentTypeEnum.FAQ)
    }

    fun onPrivacyClicked() {
        dialogEvents?.onCloseDialog()
        actions.onDocumentLinkClicked(DocumentTypeEnum.DATA_PRIVACY)
    }

    fun onImprintClicked() {
        dialogEvents?.onCloseDialog()
        actions.onDocumentLinkClicked(DocumentTypeEnum.IMPRINT)
    }

    fun onTermsClicked() {
        dialogEvents?.onCloseDialog()
        actions.onDocumentLinkClicked(DocumentTypeEnum.TERMS)
    }

    fun onReportProblemClicked() {
        actions.onReportProblemClicked()
    }
}

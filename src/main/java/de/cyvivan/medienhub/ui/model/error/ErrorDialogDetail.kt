package de.cyvivan.medienhub.ui.model.error

import de.cyvivan.medienhub.enums.ErrorDialogActionEnum

data class ErrorDialogDetail(
    val title: String?,
    val text: String?,
    private val actions: List<ErrorDialogActionDetail>
) {
    /**
     * Returns whether the dialog can be closed or not.
     * @return True when it can be closed, otherwise false.
     */
    fun hasClosable(): Boolean {
        return actions.any { action -> action.action == ErrorDialogActionEnum.Close }
    }
    
    fun getAction(action: ErrorDialogActionEnum): ErrorDialogActionDetail? {
        return actions.firstOrNull { actionItem -> actionItem.action == action }
    }
    
    fun getExternalLinkBtnText(): String? {
        return getAction(ErrorDialogActionEnum.ExternalLink)?.title
    }
    
    fun getExternalLinkData(): String? {
        return getAction(ErrorDialogActionEnum.ExternalLink)?.data
    }
}

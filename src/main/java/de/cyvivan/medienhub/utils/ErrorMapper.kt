/*
 * Turns a network error result into the UI's dialog model. Only server-managed errors carry
 * content, and each of their actions gets defaults for missing fields.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.enums.ErrorCodeEnum
import de.cyvivan.medienhub.enums.ErrorDialogActionEnum
import de.cyvivan.medienhub.networking.model.result.error.ErrorDialogAction
import de.cyvivan.medienhub.networking.model.result.error.NErrorResultModel
import de.cyvivan.medienhub.ui.model.error.ErrorDialogActionDetail
import de.cyvivan.medienhub.ui.model.error.ErrorDialogDetail

object ErrorMapper {
    
    fun mapToErrorDialogDetail(error: NErrorResultModel): ErrorDialogDetail {
        // There is no else branch, so every ErrorCodeEnum entry and null must be listed. A
        // server-managed error without a dialog yields a null title, a null text and no actions.
        return when (error.code) {
            ErrorCodeEnum.ServerManagedEvent -> {
                ErrorDialogDetail(
                    title = error.dialog?.title,
                    text = error.dialog?.text,
                    actions = error.dialog?.actions?.let {
                        mapErrorDialogActions(it)
                    } ?: emptyList()
                )
            }
            // Unknown and absent codes both give an empty title, an empty text and an empty action
            // list.
            ErrorCodeEnum.Unknown,
            null -> ErrorDialogDetail("", "", emptyList())
        }
    }

    private fun mapErrorDialogActions(errorDialogActions: List<ErrorDialogAction>): List<ErrorDialogActionDetail> {
        return errorDialogActions.map {
            errorActionsMapper(errorDialogAction = it)
        }
    }

    private fun errorActionsMapper(errorDialogAction: ErrorDialogAction): ErrorDialogActionDetail {
        // A missing title or data becomes an empty string, and a missing action becomes Close, so
        // an action with every field null maps to a Close action with an empty title.
        return ErrorDialogActionDetail(
            title = errorDialogAction.title ?: "",
            action = errorDialogAction.action ?: ErrorDialogActionEnum.Close,
            data = errorDialogAction.data ?: ""
        )
    }
}

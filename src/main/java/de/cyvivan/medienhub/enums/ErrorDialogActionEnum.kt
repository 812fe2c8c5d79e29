/*
 * Enumerates five fixed action kinds, compared by identity and ordered as declared.
 */
package de.cyvivan.medienhub.enums

enum class ErrorDialogActionEnum {
    Close,
    ExternalLink,
    InternalLink,
    MailTo,
    NavigateTo
}

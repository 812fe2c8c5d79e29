/*
 * Holds mutable input for a password change form. All four fields start as empty strings.
 */
package de.cyvivan.entity.gigya.account

data class ChangePasswordFormModel(
    var email: String = "",
    var currentPassword: String = "",
    var newPassword: String = "",
    var repeatNewPassword: String = ""
)

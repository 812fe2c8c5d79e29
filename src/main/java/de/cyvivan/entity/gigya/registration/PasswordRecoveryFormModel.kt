/*
 * Mutable holder for the password recovery email, empty by default.
 */
package de.cyvivan.entity.gigya.registration

data class PasswordRecoveryFormModel(var email: String = "")

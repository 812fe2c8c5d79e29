/*
 * Mutable email and password pair for a login form, both empty by default.
 */
package de.cyvivan.entity.gigya.login

data class LoginFormModel(
        var email: String = "",
        var password: String = ""
)

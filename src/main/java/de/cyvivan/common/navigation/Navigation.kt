/*
 * Navigation actions a host implements: going back one step, to the parent area or to the root,
 * and opening the account screens, where only login takes optional arguments.
 */
package de.cyvivan.common.navigation

import android.os.Bundle

interface Navigation {

    fun navigateBack()

    fun navigateBackUntilParentArea()

    fun navigateBackUntilRoot()

    fun navigateToLogin(args: Bundle? = null)

    fun navigateToAccountInfo()

    fun navigateToRegistration()

    fun navigateToPasswordRecovery()

    fun navigateToChangePassword()
}

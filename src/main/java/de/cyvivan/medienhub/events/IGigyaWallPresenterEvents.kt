/*
 * Callback pair for registration and login clicks, both without arguments.
 */
package de.cyvivan.medienhub.events

interface IGigyaWallPresenterEvents {

    fun onRegistrationClicked()
    fun onLoginClicked()

}

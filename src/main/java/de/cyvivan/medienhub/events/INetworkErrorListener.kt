/*
 * Single callback asking the implementer to show a logout alert.
 */
package de.cyvivan.medienhub.events

interface INetworkErrorListener {
    fun showLogoutAlert()
}

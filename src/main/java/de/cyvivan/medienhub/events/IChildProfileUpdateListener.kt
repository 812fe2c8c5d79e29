/*
 * Callback interface with two no-argument notifications about a child profile.
 */
package de.cyvivan.medienhub.events

interface IChildProfileUpdateListener {
    fun onChildProfileUpdated()
    fun onChildProfileReselected()
}

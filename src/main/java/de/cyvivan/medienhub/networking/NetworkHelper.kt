/*
 * Adds and removes NetworkChangeListener callbacks; implementations decide how and when network
 * types are delivered.
 */
package de.cyvivan.medienhub.networking

interface NetworkHelper {
    fun subscribe(networkChangeListener: NetworkChangeListener)
    fun unsubscribe(networkChangeListener: NetworkChangeListener)
}

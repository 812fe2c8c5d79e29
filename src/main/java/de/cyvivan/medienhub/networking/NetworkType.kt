/*
 * Three connection states a listener can receive: Wi-Fi, cellular, or no network.
 */
package de.cyvivan.medienhub.networking

enum class NetworkType {
    WIFI, CELLULAR, NONE
}

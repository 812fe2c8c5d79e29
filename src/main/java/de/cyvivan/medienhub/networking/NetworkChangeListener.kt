/*
 * Single-method callback that receives a NetworkType; being a fun interface, it accepts a Kotlin
 * lambda.
 */
package de.cyvivan.medienhub.networking

fun interface NetworkChangeListener {
    fun onNetworkTypeChanged(networkType: NetworkType)
}

package dev.ixbelio.utils.log

/**
 * Interface for (un-)configuring the Log-Context within Log-Scopes.
 */
interface IResetScope {
    fun reset()
}

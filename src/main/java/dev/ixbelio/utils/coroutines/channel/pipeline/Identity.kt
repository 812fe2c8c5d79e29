package dev.ixbelio.utils.coroutines.channel.pipeline

/**
 * An id based identity.
 */
interface Identity {
    /**
     * The id.
     */
    var id: String
}

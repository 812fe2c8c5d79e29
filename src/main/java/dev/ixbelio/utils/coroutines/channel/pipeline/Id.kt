/*
 * Wraps a mutable string id in a data class, so equality and hashing follow that id.
 */
package dev.ixbelio.utils.coroutines.channel.pipeline

data class Id(override var id: String) : Identity

package dev.ixbelio.utils.log

/**
 * An Interface for describing the Tags for the Log-Context.
 */
interface ILogTags {

    fun String.addTag()

    val tags: Set<String>
}

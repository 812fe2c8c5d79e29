package dev.ixbelio.utils.misc

/**
 * Drops the value; lets an expression body end in [Unit].
 */
fun Any?.asUnit() = Unit

/**
 * Casts the receiver to [T].
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any?.cast(): T = this as T

/**
 * Returns null if the receiver is null or blank, otherwise the receiver.
 */
fun String?.nullWhenBlank(): String? = if (isNullOrBlank()) null else this

/*
 * Contract for converting T or List<T> to JSON text and back; DefaultSerializer builds one from a
 * reified type.
 */
package dev.ixbelio.utils.json

interface ISerializer<T : Any> {

    fun T.serialize(): String?

    fun List<T>.serialize(): String?

    fun String.deserialize(): T?

    fun String.deserializeList(): List<T?>?
}

inline fun <reified T : Any> DefaultSerializer(): ISerializer<T> = DefaultJsonConverter(T::class)

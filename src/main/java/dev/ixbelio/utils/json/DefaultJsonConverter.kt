/*
 * Ties JsonConverter's reflective helpers to one class, so the ISerializer extension functions
 * convert that type, or lists of it, to and from JSON and return null on failure.
 */
package dev.ixbelio.utils.json

import kotlin.reflect.KClass

open class DefaultJsonConverter<T : Any>(private val clazz: KClass<T>) : JsonConverter(), ISerializer<T> {

	override fun T.serialize(): String? {
		return this.toJson(clazz.java)
	}

	override fun List<T>.serialize(): String? {
		return this.toJson(clazz.java)
	}

	override fun String.deserialize(): T? {
		return this.fromJson(clazz.java)
	}

	override fun String.deserializeList(): List<T>? {
		return this.fromJsonList(clazz.java)
	}
}

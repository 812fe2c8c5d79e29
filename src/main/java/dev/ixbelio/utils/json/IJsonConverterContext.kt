/*
 * Runs blocks on a converter; the default getter builds a new JsonConverter on every access.
 */
package dev.ixbelio.utils.json

interface IJsonConverterContext {

	val converter: JsonConverter get() {
		return JsonConverter()
	}

	fun <T> json(block: JsonConverter.() -> T): T {
		return converter.block()
	}
}

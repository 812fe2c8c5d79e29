/*
 * Holds one converter, so every json block reuses it instead of getting a new instance on each
 * access.
 */
package dev.ixbelio.utils.json

data class JsonConverterContext(override val converter: JsonConverter = JsonConverter()) : IJsonConverterContext

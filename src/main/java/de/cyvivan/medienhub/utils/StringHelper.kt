/*
 * Text helpers used to build request and filter strings: German-locale lowercasing, replacing
 * umlauts and ß with two-letter spellings, filling placeholders, prefixes, ranges, two-digit
 * numbers and map dumps. Several helpers call removeUmlauts, so its mapping applies to their
 * output as well.
 */
package de.cyvivan.medienhub.utils

import java.text.DecimalFormat
import java.util.Locale

object StringHelper {
    val LOCALE: Locale = Locale.GERMAN

    /**
     * Returns the receiver unchanged when the counts differ. Otherwise each pair is replaced in
     * turn, on the result of the previous replacement. A null value becomes "null". Example:
     * "a=[x]".replaceHolders("[x]", values = arrayOf("Bär")) gives "a=baer".
     */
    fun String.replaceHolders(
        vararg replacementHolders: Any,
        values: Array<out Any?>
    ): String {
        if (replacementHolders.size != values.size) {
            return this
        } else {
            var output = this

            replacementHolders.zip(values).forEach {
                val from = it.first.toString()
                // These templates keep the case of their values
                val to = when (this) {
                    "ooyalaID=[ooyala_id]" -> it.second.toString()
                        .removeUmlauts()

                    "parent_id=[parent_id]:profile_id=[profile_id]" -> it.second.toString()
                        .removeUmlauts()

                    else -> it.second.toString().lowercase(LOCALE).removeUmlauts()
                }
                output = output.replace(from, to)
            }
            return output
        }
    }

    /**
     * Only the lowercase ä, ü, ö and ß are mapped, so "Größe" becomes "Groesse" while "Ä" stays.
     * Blank input is returned as is.
     */
    fun String.removeUmlauts(): String {
        if (this.isBlank()) {
            return this
        }
        val umlautsMap = mapOf("ä" to "ae", "ü" to "ue", "ö" to "oe", "ß" to "ss")
        var output = this
        umlautsMap.forEach {
            output = output.replace(it.key, it.value)
        }
        return output
    }

    fun List<String>.buildValuesWithSeparator(
        separator: String = "|"
    ) = joinToString(separator)

    /**
     * Only an empty string skips the prefix, so "  " still becomes "p=  ".
     */
    fun String.addPrefix(prefix: String): String {
        return if (this.isEmpty()) {
            this
        } else {
            "$prefix=${this.lowercase(LOCALE).removeUmlauts()}"
        }
    }

    /**
     * Both ends must be non-blank, so "3".buildRange("6") gives "3-6" and a null end gives "".
     */
    fun String?.buildRange(to: String?): String {
        return if (this.isNullOrBlank() || to.isNullOrBlank()) {
            ""
        } else {
            "$this-$to"
        }
    }

    /**
     * Pads to at least two digits: 5 gives "05" and 123 gives "123".
     */
    fun Int?.formatNumberToTwoDigits(): String {
        return if (this == null) {
            ""
        } else {
            DecimalFormat("00").format(this)
        }
    }

    /**
     * An empty map prints as "{", an empty line, then "}".
     */
    fun Map<String, String>.printMap(): String {
        return this.entries.joinToString(
            separator = "\n",
            prefix = "{\n",
            postfix = "\n}"
        ) { entry ->
            "${entry.key}=${entry.value}"
        }
    }
}

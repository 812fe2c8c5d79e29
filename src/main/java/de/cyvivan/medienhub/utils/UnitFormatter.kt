package de.cyvivan.medienhub.utils

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

object UnitFormatter {

	/**
	 * Formats a size in bytes into string, e.g. "1,5 GB".
	 * @param size could be null.
	 * @return empty string if size is null or < 1.
	 */
	fun formatBytes(size: Long?): String {
        if (size == null || size < 1) return ""
		val log3ToSize = log10(size.toDouble()) / log10(1024.0)
        val unitIndex = log3ToSize.toInt()
		val byteUnit = ByteUnit.values().getOrNull(unitIndex)
		return StringBuilder().run {
            val numberFormat = NumberFormat.getNumberInstance(Locale.GERMAN)
            numberFormat.maximumFractionDigits = byteUnit?.fractionDigits ?: 0
            numberFormat.minimumFractionDigits = byteUnit?.fractionDigits ?: 0
            val dividedSize = size / 1024.0.pow(unitIndex.toDouble())
            append(numberFormat.format(dividedSize))
            append(' ')
            append(byteUnit?.name)
			toString()
		}
	}

    enum class ByteUnit(val fractionDigits: Int) {
		B(0),
		KB(0),
		MB(0),
		GB(1),
		TB(1)
	}
}

/*
 * Parses dates, times and durations from loosely formatted text, maps gender strings between API
 * values, German labels and filter codes, and appends lines to builders.
 */
package de.cyvivan.medienhub.utils.extensions

import de.cyvivan.medienhub.ui.model.childProfile.DateOfBirth

import java.util.Calendar

/**
 * Parses "d.m.yyyy", and a null receiver falls back to today. "05.03.2010" gives day 5, month 2,
 * year 2010, since Calendar months start at zero. Fewer than three parts or non-numeric parts
 * throw.
 */
fun String?.getDate(): DateOfBirth {
  val dtStart: String? = this
  val date = Calendar.getInstance()
  val data = dtStart?.split(".")
  val day = data?.get(0)?.toInt()
  val month = data?.get(1)?.let { it.toInt() - 1 }
  val year = data?.get(2)?.toInt()
  return DateOfBirth(
      day ?: date.get(Calendar.DAY_OF_MONTH),
      month ?: date.get(Calendar.MONTH),
      year ?: date.get(Calendar.YEAR)
  )
}

fun String?.getTime(): Pair<Int?, Int?> {
  // Keeps only digits and colons, so "7:30 Uhr" gives (7, 30). Without a colon, hour and minute
  // come from the same part.
  val parts = (this?.replace("[^\\d:]".toRegex(), ""))?.split(":")
  val hour = parts?.first()?.toInt()
  val min = parts?.last()?.toInt()
  return Pair(hour, min)
}

fun String.getLimitDurationMinutes(): Int? {
  val dtStart = this.replace("[^\\d]".toRegex(), "")
  // "90 min" gives 90, and a string without digits gives -1.
  return if (dtStart != "") dtStart?.toInt() else -1
}

fun String?.convertGenderToGermanString() = when (this) {
  "male" -> "Männlich"
  "female" -> "Weiblich"
  else -> ""
}

fun String?.convertGermanStringToGender() = when (this) {
  "Männlich" -> "male"
  "Weiblich" -> "female"
  else -> "neutral"
}

fun String?.convertGenderToStartPageFilter() = when (this) {
  "male" -> "m"
  "female" -> "f"
  else -> ""
}

/**
 * Parts are read as hours, minutes, seconds and milliseconds, and unparsable or extra parts count
 * as 0. "01:02:03:004" gives 3723004.
 */
fun String?.convertHHMMSSssToMillisec(): Long = this?.split(":")?.mapIndexed { index: Int, s: String ->
  val long = s.toLongOrNull() ?: 0L
  when (index) {
    0 -> long * 60 * 60 * 1000
    1 -> long * 60 * 1000
    2 -> long * 1000
    3 -> long
    else -> 0L
  }
}?.sum() ?: 0L


fun StringBuilder.appendlns(vararg values: String): StringBuilder {
  val result = this
  values.forEach {
    result.append(it)
    result.appendLine()
  }
  return result
}

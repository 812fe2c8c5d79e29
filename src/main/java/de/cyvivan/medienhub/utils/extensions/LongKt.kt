/*
 * Formats durations as zero-padded clock strings. The player variant takes milliseconds, uses ": "
 * separators and drops the hour field when it is zero. The other variant takes seconds and always
 * shows hours.
 */
package de.cyvivan.medienhub.utils.extensions

import java.util.concurrent.TimeUnit

/**
 * 3725000 ms gives "01: 02: 05", while 125000 ms gives "02: 05". Each field subtracts the larger
 * units already shown.
 */
fun Long.formatMilliSecToHHMMSSForPlayer(): String {
  return when {
    TimeUnit.MILLISECONDS.toHours(this) != 0L -> {
      String.format(
          "%02d: %02d: %02d",
          TimeUnit.MILLISECONDS.toHours(this),
          TimeUnit.MILLISECONDS.toMinutes(this) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this)),
          TimeUnit.MILLISECONDS.toSeconds(this) -
              TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
      )
    }
    else ->
          String.format(
              "%02d: %02d",
              TimeUnit.MILLISECONDS.toMinutes(this),
              TimeUnit.MILLISECONDS.toSeconds(this) -
                  TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
          )

  }

}

/**
 * 3725 gives "01:02:05". Hours are not capped, so 360000 seconds shows "100:00:00".
 */
fun Long.formatSecToHHMMSS(): String {
  return String.format(
      "%02d:%02d:%02d",
      TimeUnit.SECONDS.toHours(this),
      TimeUnit.SECONDS.toMinutes(this) -
          TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(this)),
      TimeUnit.SECONDS.toSeconds(this) -
          TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(this))
  )


}

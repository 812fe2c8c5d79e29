/*
 * Runs a block, then logs and swallows any Exception, tagged with the receiver's string form.
 */
package de.cyvivan.medienhub.utils.extensions

import com.orhanobut.logger.Logger

fun Any.tryWithErrorLog(call: () -> Unit) {
  try {
    call()
  } catch (e: Exception) {
    Logger.e("$this tryWithErrorLog: $e", e)
  }
}

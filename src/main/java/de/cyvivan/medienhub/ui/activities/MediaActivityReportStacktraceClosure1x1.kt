package de.cyvivan.medienhub.ui.activities

import android.content.Intent

/**
 * File: MediaActivityReportStacktraceClosure1x1
 */
internal class MediaActivityReportStacktraceClosure1x1(private val mediaActivity: MediaActivity) : (Pair<Intent, String?>) -> Unit {

  override fun invoke(params: Pair<Intent, String?>) {
    val (intent, chooserTitle) = params

    if (intent.resolveActivity(mediaActivity.packageManager) == null) {
      // Do nothing, if intent cannot be resolved because there is no app(s) to handle it
      return
    }
    mediaActivity.startActivity(Intent.createChooser(intent, chooserTitle))
  }
}

/*
 * A singleton holding analyseStorage, which takes a Context and returns without doing anything.
 */
package de.cyvivan.medienhub.app

import android.content.Context

object StorageHelper {
    fun analyseStorage(context: Context) {
    }
}

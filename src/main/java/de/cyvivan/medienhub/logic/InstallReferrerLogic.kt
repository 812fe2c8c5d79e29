/*
 * Starts the install referrer client only while the shared-preferences flag says the referrer has
 * not yet been processed.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import de.cyvivan.medienhub.utils.CustomInstallReferrerClient
import de.cyvivan.medienhub.utils.SharedPreferencesUtil

class InstallReferrerLogic(
    private val context: Context,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) {
    fun initReferrer() {
        if (sharedPreferencesUtil.hasReferrerBeenProcessed) return
        CustomInstallReferrerClient.init(context)
    }
}

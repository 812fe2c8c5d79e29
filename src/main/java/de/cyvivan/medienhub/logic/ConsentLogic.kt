/*
 * Exposes two string settings whose reads and writes pass straight through to the injected
 * SharedPreferencesUtil; this class stores nothing itself.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.utils.SharedPreferencesUtil

class ConsentLogic(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) {


    /**
     * Die EU-Consent-Einstellung, gespeichert in den SharedPreferences.
     */
    var euconsent: String
        get() = sharedPreferencesUtil.euconsent
        set(euconsent) {
            sharedPreferencesUtil.euconsent = euconsent
        }


    /**
     * Each get calls the util again instead of caching a value.
     */
    var appSetId: String
        get() = sharedPreferencesUtil.appSetId
        set(appSetId) {
            sharedPreferencesUtil.appSetId = appSetId
        }

}

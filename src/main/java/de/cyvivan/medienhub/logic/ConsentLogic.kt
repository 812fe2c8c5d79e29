package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.utils.SharedPreferencesUtil

class ConsentLogic(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
) {


    /**
     * Die EU-Consent-Einstellung, gespeichert in den SharedPreferences.
     */
    var euconsent: String
        get() = sharedPreferencesUtil.getEuconsent()
        set(euconsent) {
            sharedPreferencesUtil.setEuconsent(euconsent)
        }


    var appSetId: String
        get() = sharedPreferencesUtil.getAppSetId()
        set(appSetId) {
            sharedPreferencesUtil.setAppSetId(appSetId)
        }

}

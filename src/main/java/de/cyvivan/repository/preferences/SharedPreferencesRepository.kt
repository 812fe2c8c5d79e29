/*
 * Exposes the token and the account email as properties backed by delegates over the given
 * SharedPreferences.
 */
package de.cyvivan.repository.preferences

import android.content.SharedPreferences

import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.repository.general.extension.authToken
import de.cyvivan.repository.general.extension.string

class SharedPreferencesRepository(sharedPreferences: SharedPreferences) {

    /**
     * Delegate for the token
     */
    var token: LoginResultModel.AuthToken by authToken(sharedPreferences)

    /**
     * The value is stored under SHARED_PREFERENCE_EMAIL, with an empty string passed as the
     * delegate's default.
     */
    var accountEmail: String by string(sharedPreferences, "SHARED_PREFERENCE_EMAIL", "")
}

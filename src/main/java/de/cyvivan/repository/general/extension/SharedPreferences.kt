/*
 * Provides property delegates that read and write a string, or the three parts of an auth token,
 * in SharedPreferences under fixed keys.
 */
package de.cyvivan.repository.general.extension

import android.content.SharedPreferences
import de.cyvivan.entity.gigya.login.LoginResultModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * These three keys together make up one stored auth token.
 */
private const val KEY_ACCESS_TOKEN = "SHARED_PREFERENCE_ACCESS_TOKEN"
private const val KEY_REFRESH_TOKEN = "SHARED_PREFERENCE_REFRESH_TOKEN"
private const val KEY_EXPIRES_IN = "SHARED_PREFERENCE_EXPIRES_IN"

/**
 * Delegate keeping a string in the given preferences
 */
fun string(
    sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: String
): ReadWriteProperty<Any, String> = object : ReadWriteProperty<Any, String> {

    // A stored null is read as the default value.
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // apply writes in the background; later reads in this process already see the new value.
        sharedPreferences.edit().putString(key, value).apply()
    }
}

/**
 * Delegate keeping the auth token in the given preferences
 */
fun authToken(
    sharedPreferences: SharedPreferences
): ReadWriteProperty<Any, LoginResultModel.AuthToken> =
    object : ReadWriteProperty<Any, LoginResultModel.AuthToken> {

        // Missing keys give empty tokens and an expiry of 0, so a never-stored token has an empty
        // accessToken.
        override fun getValue(thisRef: Any, property: KProperty<*>): LoginResultModel.AuthToken =
            LoginResultModel.AuthToken(
                accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, "") ?: "",
                refreshToken = sharedPreferences.getString(KEY_REFRESH_TOKEN, "") ?: "",
                expiresIn = sharedPreferences.getLong(KEY_EXPIRES_IN, 0L)
            )

        override fun setValue(thisRef: Any, property: KProperty<*>, value: LoginResultModel.AuthToken) {
            // All three values are written in one edit, so they are committed together.
            sharedPreferences.edit()
                .putString(KEY_ACCESS_TOKEN, value.accessToken)
                .putString(KEY_REFRESH_TOKEN, value.refreshToken)
                .putLong(KEY_EXPIRES_IN, value.expiresIn)
                .apply()
        }
    }

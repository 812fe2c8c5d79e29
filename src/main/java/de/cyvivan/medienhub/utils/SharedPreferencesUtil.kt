/*
 * Stores app state as typed properties on top of one SharedPreferences instance. Each property
 * reads and writes exactly one key and returns a fixed default when the key is absent. Setters use
 * apply(), so the value is visible to later reads right away while the disk write happens
 * asynchronously. The configuration is the only value stored as a Gson-serialized JSON string
 * rather than a primitive.
 */
package de.cyvivan.medienhub.utils

import android.content.SharedPreferences

import com.google.gson.Gson
import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.logic.model.configuration.IConfiguration
import de.cyvivan.medienhub.networking.model.result.configuration.NWConfiguration

class SharedPreferencesUtil(private val sharedPreferences: SharedPreferences) {

    /**
     * Each constant is the storage key for one property. Changing a value would leave data saved
     * under the old key unreadable.
     */
    companion object {
        private const val SHARED_PREFERENCE_GUID = "SHARED_PREFERENCE_GUID"
        private const val SHARED_PREFERENCE_APP_SET_ID = "SHARED_PREFERENCE_APP_SET_ID"
        private const val SHARED_PREFERENCE_USAGE_DURATION_START_TIME = "SHARED_PREFERENCE_USAGE_DURATION_START_TIME"
        private const val SHARED_PREFERENCE_USAGE_DURATION_ELAPSED_TIME = "SHARED_PREFERENCE_USAGE_DURATION_ELAPSED_TIME"
        private const val SHARED_PREFERENCE_EUCONSENT = "SHARED_PREFERENCE_EUCONSENT"
        private const val SHARED_PREFERENCE_OFFLINE_START_TIME = "SHARED_PREFERENCE_OFFLINE_START_TIME"
        private const val SHARED_PREFERENCE_CONFIGURATION = "SHARED_PREFERENCE_CONFIGURATION"
        private const val SHARED_PREFERENCE_HAS_REFERRER_BEEN_PROCESSED = "SHARED_PREFERENCE_HAS_REFERRER_BEEN_PROCESSED"
        private const val SHARED_PREFERENCE_MANUALLY_SWITCH_TO_OFFLINE_FIRST_TIME =
            "SHARED_PREFERENCE_MANUALLY_SWITCH_TO_OFFLINE_FIRST_TIME"
        private const val SHARED_PREFERENCE_IS_CRASH_REPORTING_ALLOWED = "SHARED_PREFERENCE_IS_CRASH_REPORTING_ALLOWED"
        private const val SHARED_PREFERENCE_IS_FIRST_APP_START = "SHARED_PREFERENCE_IS_FIRST_APP_START"
        private const val SHARED_PREFERENCE_IS_TRACKING_ACTIVE = "SHARED_PREFERENCE_IS_TRACKING_ACTIVE"
        private const val SHARED_PREFERENCE_SELECTED_CHILD_ID = "SHARED_PREFERENCE_SELECTED_CHILD_ID"
    }

    /**
     * A single Gson instance serves both reading and writing of the configuration property.
     */
    private val gson = Gson()

    /**
     * Absent strings read as empty. The elvis covers getString's nullable platform return type.
     */
    var guid: String
        get() = sharedPreferences.getString(SHARED_PREFERENCE_GUID, "") ?: ""
        set(guid) = sharedPreferences.edit().putString(SHARED_PREFERENCE_GUID, guid).apply()

    var selectedChildId: String
        get() = sharedPreferences.getString(SHARED_PREFERENCE_SELECTED_CHILD_ID, "") ?: ""
        set(selectedChildId) = sharedPreferences.edit().putString(SHARED_PREFERENCE_SELECTED_CHILD_ID, selectedChildId).apply()

    var euconsent: String
        get() = sharedPreferences.getString(SHARED_PREFERENCE_EUCONSENT, "") ?: ""
        set(euconsent) = sharedPreferences.edit().putString(SHARED_PREFERENCE_EUCONSENT, euconsent).apply()

    var appSetId: String
        get() = sharedPreferences.getString(SHARED_PREFERENCE_APP_SET_ID, "") ?: ""
        set(appsetid) = sharedPreferences.edit().putString(SHARED_PREFERENCE_APP_SET_ID, appsetid).apply()

    /**
     * Time values read 0 when never stored, so a stored zero cannot be told apart from an unset
     * value.
     */
    var usageDurationStartTime: Long
        get() = sharedPreferences.getLong(SHARED_PREFERENCE_USAGE_DURATION_START_TIME, 0L)
        set(value) = sharedPreferences.edit().putLong(SHARED_PREFERENCE_USAGE_DURATION_START_TIME, value).apply()

    var usageDurationElapsedTime: Long
        get() = sharedPreferences.getLong(SHARED_PREFERENCE_USAGE_DURATION_ELAPSED_TIME, 0L)
        set(value) = sharedPreferences.edit().putLong(SHARED_PREFERENCE_USAGE_DURATION_ELAPSED_TIME, value).apply()

    var offlineStartTime: Long
        get() = sharedPreferences.getLong(SHARED_PREFERENCE_OFFLINE_START_TIME, 0L)
        set(value) = sharedPreferences.edit().putLong(SHARED_PREFERENCE_OFFLINE_START_TIME, value).apply()

    /**
     * Defaults to true, so a fresh install reports a first start until false is written.
     */
    var isFirstAppStart: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREFERENCE_IS_FIRST_APP_START, true)
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_IS_FIRST_APP_START, value).apply()

    /**
     * Unlike the other flags, tracking reads as inactive until true is stored.
     */
    var isTrackingActive: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREFERENCE_IS_TRACKING_ACTIVE, false)
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_IS_TRACKING_ACTIVE, value).apply()

    /**
     * When the key is missing, the fallback is the JSON of a new NWConfiguration, which parses
     * back into an equivalent object. Malformed JSON is logged and also replaced by a new
     * NWConfiguration. The getter always returns an NWConfiguration, while the setter serializes
     * whatever IConfiguration implementation it gets, so fields that NWConfiguration lacks do not
     * survive a round trip.
     */
    var configuration: IConfiguration
        get() = try {
            gson.fromJson(
                sharedPreferences.getString(SHARED_PREFERENCE_CONFIGURATION, gson.toJson(NWConfiguration())),
                NWConfiguration::class.java
            )
        } catch (e: java.lang.Exception) {
            Logger.e("error while getting configuration", e)
            NWConfiguration()
        }
        set(newConfig) = sharedPreferences.edit().putString(SHARED_PREFERENCE_CONFIGURATION, gson.toJson(newConfig)).apply()

    /**
     * This property is read-only in this class and reads false when the key was never written.
     */
    val hasReferrerBeenProcessed: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREFERENCE_HAS_REFERRER_BEEN_PROCESSED, false)

    /**
     * Reads true until something stores false, like isFirstAppStart.
     */
    var manuallySwitchToOfflineFirstTime: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREFERENCE_MANUALLY_SWITCH_TO_OFFLINE_FIRST_TIME, true)
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_MANUALLY_SWITCH_TO_OFFLINE_FIRST_TIME, value).apply()

    /**
     * Crash reporting counts as allowed until false is stored.
     */
    var isCrashReportingAllowed: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREFERENCE_IS_CRASH_REPORTING_ALLOWED, true)
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_IS_CRASH_REPORTING_ALLOWED, value).apply()
}

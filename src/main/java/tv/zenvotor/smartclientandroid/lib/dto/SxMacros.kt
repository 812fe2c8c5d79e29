/*
 * Holds the macro values sent with an ad request, either filled directly through the primary
 * constructor or taken from an SxConfiguration and the app Context by the secondary constructor.
 * toJson then turns the instance into a JSON string with Moshi, using the custom adapters
 * registered on the builder.
 */
package tv.zenvotor.smartclientandroid.lib.dto

import android.content.Context
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import tv.zenvotor.smartclientandroid.lib.utils.IDebugSettings

/**
 * Every property has a default, so callers and the JSON reader can leave out any subset of fields;
 * all except pageUrl are nullable.
 */
@JsonClass(generateAdapter = true)
data class SxMacros(
        val adCategories: List<String>? = null,
        val appName: String? = null,
        val appBundle: String? = null,
        val apiFrameworks: List<Int>? = null,
        val blockedCategories: List<String>? = null,
        val breakPosition: SxBreakPosition? = null,
        val clickType: SxClickType? = null,
        val contentId: String? = null,
        val contentPlayhead: String? = null,
        val contentUri: String? = null,
        val deviceIp: String? = null,
        val domain: String? = null,
        val extension: List<String>? = null,
        val ifa: String? = null,
        val ifaType: String? = null,
        val inventoryState: List<String>? = null,
        val latLong: String? = null,
        val limitAdTracking: Int? = null,
        val mediaMime: List<String>? = null,
        val mediaPlayhead: String? = null,
        val pageUrl: String = "",
        val placementType: Int? = null,
        val playerCapabilities: List<SxPlayerCapabilities>? = null,
        val regulations: List<String>? = null,
        val verificationVendors: List<String>? = null
) {
    /**
     * The values are copied from config, except appBundle, which comes from the Context package
     * name. The secondary constructor never sets contentPlayhead or pageUrl, so they keep their
     * defaults. ifa takes the debug advertiserId only when both debugSettings and that id are
     * non-null; otherwise it falls back to config.ifa. placementType stores the code of
     * config.placementType rather than the object itself.
     */
    constructor(
            context: Context,
            config: SxConfiguration
    ): this(
            adCategories = config.adCategories,
            appName = config.appName,
            appBundle = context.packageName,
            apiFrameworks = config.apiFrameworks,
            blockedCategories = config.blockedCategories,
            breakPosition = config.breakPosition,
            clickType = config.clickType,
            contentId = config.contentId,
            contentUri = config.contentUri,
            deviceIp = config.deviceIp,
            domain = config.domain,
            extension = config.extension,
            ifa = IDebugSettings.debugSettings?.advertiserId ?: config.ifa,
            ifaType = config.ifaType,
            inventoryState = config.inventoryState,
            latLong = config.latLong,
            limitAdTracking = config.limitAdTracking,
            mediaMime = config.desiredMimeTypes,
            mediaPlayhead = config.mediaPlayhead,
            placementType = config.placementType.code,
            playerCapabilities = config.playerCapabilities,
            regulations = config.regulations,
            verificationVendors = config.verificationVendors
    )

    /**
     * Builds a new Moshi instance on every call, so no adapter state is shared between calls.
     */
    fun toJson(): String {
        // The adapters from SxEnvironmentVariables are registered here so that types such as
        // breakPosition can be serialized.
        return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(SxEnvironmentVariables.Companion.PairAdapter())
                .add(SxEnvironmentVariables.Companion.ConnectionTypeAdapter())
                .add(SxEnvironmentVariables.Companion.BreakPositionAdapter())
                .add(SxEnvironmentVariables.Companion.DeviceTypeAdapter())
                .build()
                .adapter(SxMacros::class.java)
                .toJson(this)
    }
}

/*
 * Turns a deep link URL into a locally stored media page, or into a typed error with matching
 * dialog text. canProceed reports whether the access token and child profile state allow REST
 * calls such as the one in getDeepLinkResponse. getDeepLinkResponse sends that token, the URL and
 * the user's settings to the API repository. It then either maps the reported error to a
 * DeepLinkResponseType or builds a PageVideo, PageAudio or PageGame and stores it through
 * DataLogic. getErrorDialog converts a response type into title, message and button resource IDs
 * and builds the alert dialog from them.
 */
package de.cyvivan.medienhub.logic

import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.model.result.NPageDeepLink
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.utils.KotlinExt.isNull
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createDeepLinkErrorDialog
import de.cyvivan.videos.R

/**
 * Logic for handling deep links.
 * Uses the UserLogic to check whether REST calls can be made and to fetch the deep link data.
 */
class DeepLinkLogic(private val userLogic: UserLogic,
                    private val childLogic: ChildProfileLogic,
                    private val apiRepo: IApiRepository,
                    private val resourceProvider: ResourceProvider,
                    private val dataLogic: DataLogic) {

    /**
     * Checks, if we can successfully make any REST calls.
     * This is not the case, if no access token is set, or if the user is logged in
     * without a selected child profile.
     */
    suspend fun canProceed(): Boolean {
        val accessToken = userLogic.getAccessToken()
        // An empty token blocks every call, whatever the child profile state.
        val haveToken = accessToken.isNotEmpty()
        // This is false only when the user is logged in and has no current child profile. A
        // logged-out user counts as having a selection, for example isLoggedIn=false with a null
        // profile gives true.
        val hasSelectedChildProfile = !(userLogic.isLoggedIn && childLogic.currentChildProfile.isNull())
        return haveToken && hasSelectedChildProfile
    }

    /**
     * Fetches the deep link model, maps it to a PageMedia and saves it into the DB.
     */
    suspend fun getDeepLinkResponse(deepLinkUrl: String) : DeepLinkResponseDetail {
        val userSettings = userLogic.getUserInfo()

        // Any exception from the network call becomes a failed Result instead of propagating. Such
        // a failure reaches the final ERROR_UNKNOWN return.
        val deepLinkResponseRequest = runCatching {
            apiRepo.getDeepLinkResponse(
                userLogic.getAccessToken(),
                deepLinkUrl,
                userSettings.blackListProperties,
                userSettings.favoriteFormats,
                userSettings.lastUsedFormat,
                userSettings.lastUsedVideoFormat,
                userSettings.lastUsedAudioFormat,
                userSettings.lastUsedGameFormat,
                userSettings.gender,
                userSettings.age,
                userSettings.mediaTypes,
                userSettings.ageLimit)
        }

        val deepLinkResponse = deepLinkResponseRequest.getOrNull()
        // A failed request or a null response body skips both branches and falls through to the
        // generic error.
        if (deepLinkResponseRequest.isSuccess && null != deepLinkResponse) {
            // didError is nullable. A null value matches neither branch, so it also ends with
            // ERROR_UNKNOWN.
            if (deepLinkResponse.didError == true) {
                Logger.d("Error getting DeepLinkResponse =" + deepLinkResponseRequest)
                // If the response carries no error object, the type defaults to ERROR_UNKNOWN. In
                // every error case the page is null.
                val type = deepLinkResponse.error?.getErrorCodeAsResponseType() ?: DeepLinkResponseType.ERROR_UNKNOWN
                return DeepLinkResponseDetail(type, null)
            } else if (deepLinkResponse.didError == false) {
                Logger.d("Successfully fetched DeepLinkResponse =" + deepLinkResponseRequest)
                // Each failure inside this block makes the Result fail and leads to ERROR_UNKNOWN
                // below. This covers a null model (the !! throws), an unsupported media type and a
                // failed database insert.
                val deepLinkModelToPageMedia = runCatching { mapToPageMediaAndSaveToDb(deepLinkResponse.model!!) }
                if (deepLinkModelToPageMedia.isSuccess) {
                    // The non-null assertion holds because a successful Result here wraps the
                    // non-null PageMedia returned by the mapper.
                    return DeepLinkResponseDetail(DeepLinkResponseType.SUCCESS, deepLinkModelToPageMedia.getOrNull()!!)
                }
                return DeepLinkResponseDetail(DeepLinkResponseType.ERROR_UNKNOWN, null)
            }
        }
        Logger.d("Error getting DeepLinkResponse =" + deepLinkResponseRequest)
        return DeepLinkResponseDetail(DeepLinkResponseType.ERROR_UNKNOWN, null)
    }

    private fun mapToPageMediaAndSaveToDb(model: NPageDeepLink): PageMedia {
        // Only VIDEO, AUDIO and GAME are mapped. Any other enum value lands in the else branch,
        // which throws.
        val mediaType = MediaTypeEnum.mapStringToEnum(model.mediaType)
        val pageMedia: PageMedia = when (mediaType) {
            MediaTypeEnum.VIDEO -> {
                PageVideo().apply {
                    assetId = model.assetId ?: ""
                    entityType = model.mediaType ?: ""
                    id = model.id ?: ""
                    isAdvertisement = model.isAdvertisement
                    // Every page built here is marked non-premium. Missing strings become empty
                    // and a missing duration becomes 0.
                    isPremium = false
                    thumbnailUrl = model.thumbnailUrl ?: ""
                    duration = model.duration ?: 0L
                    ageRecommendation = model.ageRecommendation
                }
            }
            MediaTypeEnum.AUDIO -> {
                PageAudio().apply {
                    assetId = model.assetId ?: ""
                    entityType = model.mediaType ?: ""
                    id = model.id ?: ""
                    isAdvertisement = model.isAdvertisement
                    isPremium = false
                    thumbnailUrl = model.thumbnailUrl ?: ""
                    duration = model.duration ?: 0L
                    ageRecommendation = model.ageRecommendation
                }
            }
            MediaTypeEnum.GAME -> {
                PageGame().apply {
                    assetId = model.assetId ?: ""
                    entityType = model.mediaType ?: ""
                    id = model.id ?: ""
                    isAdvertisement = model.isAdvertisement
                    isPremium = false
                    thumbnailUrl = model.thumbnailUrl ?: ""
                    // Games get no duration, unlike videos and audio.
                    ageRecommendation = model.ageRecommendation
                }
            }
            else -> throw Exception("DeepLinkModel has unknown media type=" + model.mediaType)
        }

        // The page is written as a one-element list before it is returned, so a caller receiving
        // SUCCESS also has it in the database.
        dataLogic.insertOrUpdateMediaContentToDb(listOf(pageMedia))
        return pageMedia
    }

    /**
     * Builds the alert dialog for a failed deep link. The response type decides which string
     * resources are shown.
     */
    fun getErrorDialog(deepLinkResponseType: DeepLinkResponseType): DefaultAlertDialogFragment {
        val deepLinkDialogDetail = when (deepLinkResponseType) {
            // An unknown error gets the general header and the not-found message. The four
            // specific errors use their own titles and the default button text.
            DeepLinkResponseType.ERROR_UNKNOWN -> {
                DeepLinkDialogDetail(R.string.error_general_header,
                    R.string.deeplink_error_message_not_found, R.string.deeplink_error_button_return_to_app)
            }
            DeepLinkResponseType.ERROR_AGE_LIMIT -> {
                DeepLinkDialogDetail(R.string.deeplink_error_title,
                    R.string.deeplink_error_message_age_limit, R.string.default_btn_text)
            }
            DeepLinkResponseType.ERROR_BLACKLISTED_FORMAT -> {
                DeepLinkDialogDetail(R.string.deeplink_error_title,
                    R.string.deeplink_error_message_blacklisted_format, R.string.default_btn_text)
            }
            DeepLinkResponseType.ERROR_BLACKLISTED_CONTENT_TYPE -> {
                DeepLinkDialogDetail(R.string.deeplink_error_title,
                    R.string.deeplink_error_message_blacklisted_content_type, R.string.default_btn_text)
            }
            DeepLinkResponseType.ERROR_OFFLINE_MODE -> {
                DeepLinkDialogDetail(R.string.deeplink_error_offline_mode_title,
                    R.string.deeplink_error_offline_mode_message, R.string.default_btn_text
                )
            }
            else -> {
                // SUCCESS has no branch of its own and arrives here, so all three resource IDs are
                // 0.
                DeepLinkDialogDetail(0, 0, 0)
            }
        }
        return createDeepLinkErrorDialog(deepLinkDialogDetail, resourceProvider)
    }

    companion object {}

    /**
     * Each entry carries a backEndName string. This class never reads it.
     */
    enum class DeepLinkResponseType(val backEndName: String) {
        SUCCESS(""),
        ERROR_UNKNOWN("Unknown"),
        ERROR_AGE_LIMIT("AgeLimit"),
        ERROR_BLACKLISTED_FORMAT("BlacklistedFormat"),
        ERROR_BLACKLISTED_CONTENT_TYPE("BlacklistedContentType"),
        ERROR_OFFLINE_MODE("");
    }

    /**
     * Within this class, a non-null page comes only with SUCCESS, and every error type carries
     * null.
     */
    data class DeepLinkResponseDetail(val deepLinkResponseType: DeepLinkResponseType, val deepLinkPageMedia: PageMedia?)

    /**
     * Holds string resource IDs for the dialog's title, message and button, in that order, as
     * passed to createDeepLinkErrorDialog.
     */
    data class DeepLinkDialogDetail(val titleTextResId: Int, val contentTextResId: Int, val buttonTextResId: Int)
}

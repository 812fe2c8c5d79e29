/*
 * Builds the parameter model for a video ad request for one page item, and hands out the intro and
 * outro video URIs through AdHelper. getAdUrl resolves either the API media of a watchable item or
 * the game of a game page, then passes both to generateAdUrlModel. That method gathers the
 * duration, the gender of the current child profile, the format name, tracking and consent state,
 * the device class and a random number into one AdUrl. The child profile, user and ad-helper
 * dependencies come from Koin injection; the rest are passed to the constructor.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import android.net.Uri
import de.cyvivan.interactor.helper.IAdHelper
import de.cyvivan.medienhub.enums.GenderEnum
import de.cyvivan.medienhub.ui.model.AdUrl
import de.cyvivan.medienhub.ui.model.media.brightcove.Game
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.utils.AdHelper
import de.cyvivan.videos.R
import kotlin.ranges.random
import org.koin.core.KoinComponent
import org.koin.core.inject

class AdLogic(
    private val context: Context,
    private val mediaLogic: MediaLogic,
    private val consentLogic: ConsentLogic,
    private val trackingLogic: TrackingLogic,
) : KoinComponent {

    private val childProfileLogic: ChildProfileLogic by inject()
    private val userLogic: UserLogic by inject()
    private val adHelper: IAdHelper by inject()

    companion object {
        private val AD_URL_RANDOM_NUMBER_RANGE = 100_000_000..999_999_999
    }

    suspend fun getAdUrl(pageMedia: PageMedia): AdUrl {
        // Only watchable media that is not a game gets an API lookup; games and every other page
        // media type start with null here.
        val apiMedia = if (pageMedia is PageGame || pageMedia !is WatchableMedia) null else mediaLogic.getApiMedia(pageMedia)
        val game = if (pageMedia is PageGame) mediaLogic.getGame(pageMedia.id) else null
        // A page media that is neither watchable nor a game leaves both values null, so it always
        // ends in this exception.
        if (apiMedia == null && game == null) {
            throw Exception("Failed to retrieve media with page media ID=${pageMedia.id}")
        }
        return generateAdUrlModel(pageMedia = pageMedia, apiMedia = apiMedia, game = game)
    }

    fun getIntroVideoUri(packageName: String): Uri {
        return AdHelper.buildAdInOutUri(packageName, true)
    }

    fun getOutroVideoUri(packageName: String): Uri {
        return AdHelper.buildAdInOutUri(packageName, false)
    }

    private fun generateAdUrlModel(
        pageMedia: PageMedia,
        apiMedia: ABaseMedia?,
        game: Game?
    ): AdUrl {
        // A game has no API media, so its duration is 0 and its content form below is
        // "short_form".
        val duration = apiMedia?.mediaAsset?.duration ?: 0L
        val childProfile = childProfileLogic.currentChildProfile
        val gender = GenderEnum.mapeToGenderEnum(childProfile?.gender).genderNumber.toString()
        val format = if (pageMedia is WatchableMedia) mediaLogic.loadFormatName(apiMedia?.mediaAsset?.formatId) else mediaLogic.loadFormatName(game?.formatId)
        val formats = format ?: ""// Note: It possibly could be empty. That's ok!

        // Ad tracking counts as opted out if the user has turned tracking off or the device limits
        // ad tracking.
        val truncated = !trackingLogic.hasUserTrackingEnabled || adHelper.isLimitAdTrackingEnabled(context)
        val appSetId = consentLogic.appSetId

        // The devset value is 25 on tablets and 24 on other devices.
        val sspe = if (context.resources.getBoolean(R.bool.isTablet)) 25 else 24

        val ecid = "superrtl_cyvivan${pageMedia.getPageMediaAdShare()}"

        // The cutoff is 300: a duration of 299 gives "short_form" and 300 gives "long_form".
        val type = if (duration < 300) "short_form" else "long_form"

        val npa = consentLogic.euconsent
        val pkgn = context.packageName
        val adsid = userLogic.generateGUID()

        // A new nine-digit number is drawn on each call, anywhere from 100000000 to 999999999.
        val cb = AD_URL_RANDOM_NUMBER_RANGE.random()
        val len = duration.toString()

        return AdUrl(
            type = "vast4",
            contentLengthInSec = duration.toInt(),
            devset = sspe,
            sz = "pre",
            s = ecid,
            ifa = appSetId,
            bundle = pkgn,
            world = formats,
            gender = gender,
            contentForm = type,
            consent = npa,
            streamId = adsid,
            randomNumber = cb,
            len = len,
            optOut = truncated,
        )
    }
}

/*
 * Presents one downloadable media entry as a list row, exposing title, thumbnail, type icon,
 * duration and age recommendation as observable fields for the layout. The duration and age fields
 * are filled once in the constructor, so later changes to the media object do not reach them. A
 * click reads the user settings inside a coroutine, then switches to the main dispatcher to
 * navigate back to the root and start the media with the downloads area as origin. The nested
 * factory builds instances with the application context.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import android.content.Context
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.AItemDownloadablePresenter
import de.cyvivan.medienhub.utils.extensions.formatSecToHHMMSS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.mapToContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeIcons

class ItemDownloadableMediaPresenter(
    media: DownloadableListMedia,
    downloadActions: AItemDownloadablePresenter.ItemDownloadablePresenterActions,
    context: Context,
) : AItemDownloadablePresenter(media, downloadActions, context) {

    val name = ObservableString(media.title)
    private val thumbnailUrl = ObservableString(media.thumbnailUrl)
    /**
     * Null when the media type string maps to no enum value.
     */
    val mediaTypeIcon =
        MediaTypeEnum.mapStringToEnum(media.mediaType)?.let { it.getMediaTypeIcons().mediaTypeIcon }
    val isAgeRecommendationVisible = ObservableBoolean(false)
    val ageRecommendation = ObservableString()
    val isMediaDurationVisible = ObservableBoolean(false)
    val mediaDuration = ObservableString()

    private val mainPresenterDelegate = MainPresenterDelegate()

    private val userLogic: UserLogic by inject()

    init {
        setMediaDuration()
        setAgeRecommendation()
    }

    private fun setAgeRecommendation() {
        // The text always ends with a comma, and unlike the duration this flag turns visible for
        // every media type.
        ageRecommendation.set("${media.getAgeRecommendationText()},")
        isAgeRecommendationVisible.set(true)
    }

    private fun setMediaDuration() {
        // Games get no duration: the text stays empty and its flag stays false.
        if (MediaTypeEnum.mapStringToEnum(media.mediaType) == MediaTypeEnum.GAME) {
            return
        }
        // A missing duration counts as zero seconds.
        val timeMinutesSec = (media.duration?.toLong() ?: 0L).formatSecToHHMMSS()
        mediaDuration.set("${timeMinutesSec} h,")
        isMediaDurationVisible.set(true)
    }

    fun onMediaClicked() {
        GlobalScope.launch {
            val userSettings = userLogic.getSettings()
            val contentTypeEnum = MediaTypeEnum.mapStringToEnum(media.mediaType)?.let {
                it.mapToContentTypeEnum()
            }!!
            val mediaId = media.id!!
            val data =
                PageMedia.StartMediaData(mediaId, contentTypeEnum, settings = userSettings )
            withContext(Dispatchers.Main) {
                // Navigating back runs before starting the media, and both run on the main thread.
                mainPresenterDelegate.navigateBackUntilRoot()
                mainPresenterDelegate.startMedia(data, originScreenEnum = OriginScreenEnum.DOWNLOADS_AREA)
            }
        }
    }

    override fun getLayoutId(): Int {
        return de.cyvivan.videos.R.layout.item_downloadable_media
    }

    override fun getItemId(): Int {
        return 18
    }

    class Factory(context: Context) {

        /**
         * Stored as the application context, so presenters from this factory never keep the
         * Context passed in.
         */
        private val context = context.applicationContext

        // Creates ItemDownloadableMediaPresenter instances with the application context.
        fun create(media: DownloadableListMedia, actions: AItemDownloadablePresenter.ItemDownloadablePresenterActions): ItemDownloadableMediaPresenter {
            return ItemDownloadableMediaPresenter(media, actions, context)
        }
    }
}

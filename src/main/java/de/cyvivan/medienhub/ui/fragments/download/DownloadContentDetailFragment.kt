/*
 * Shows a format's media split by type into pager tabs, filled when the presenter calls
 * loadViewPager with the loaded items. The format, the download mode and an optional media type to
 * open first come from the arguments set in newInstance. When there is no connection, the
 * presenter asks for a dialog offering a retry or a switch to offline mode.
 */
package de.cyvivan.medienhub.ui.fragments.download

import android.os.Bundle
import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadContentDetailBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeStringId
import de.cyvivan.medienhub.ui.adapter.DownloadDetailFragmentPagerAdapter
import de.cyvivan.medienhub.ui.fragments.ADataBindMVPFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListFormatContent
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

/**
 * A format's downloadable or downloaded media, one tab per media type.
 */
class DownloadContentDetailFragment : ADataBindMVPFragment<DownloadContentDetailPresenter, FragmentDownloadContentDetailBinding>(),
    DownloadContentDetailPresenter.DownloadContentDetailActions {

    companion object {
        private const val ARGUMENT_FORMAT = "ARGUMENT_FORMAT"
        private const val ARGUMENT_DOWNLOAD_MODE = "ARGUMENT_DOWNLOAD_MODE"
        private const val ARGUMENT_MEDIA_TYPE = "ARGUMENT_MEDIA_TYPE"

        /**
         * mediaTypeEnum picks the tab to open first; when it is null, the first page stays
         * selected.
         */
        fun newInstance(format: Format?, downloadModeEnum: DownloadModeEnum, mediaTypeEnum: MediaTypeEnum? = null) =
            DownloadContentDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_FORMAT, format)
                    putSerializable(ARGUMENT_DOWNLOAD_MODE, downloadModeEnum)
                    // A null media type is stored as null and read back as null in loadViewPager.
                    putSerializable(ARGUMENT_MEDIA_TYPE, mediaTypeEnum)
                }
            }
    }

    override val layoutId = R.layout.fragment_download_content_detail

    override val presenterBindingId = 27

    private val resourceProvider: ResourceProvider by inject()

    /**
     * Read from the arguments on each access; null if the entry is missing or is not a
     * DownloadModeEnum.
     */
    private val downloadModeEnum get() = arguments?.getSerializable(ARGUMENT_DOWNLOAD_MODE) as? DownloadModeEnum

    /**
     * The presenter gets the mode as it is, possibly null, while loadViewPager falls back to a
     * default.
     */
    override fun createPresenter() =
        DownloadContentDetailPresenter(arguments?.getParcelable(ARGUMENT_FORMAT), downloadModeEnum, this)

    override fun loadViewPager(downloadableItems: DownloadableListFormatContent) {
        // A missing mode is treated as TO_DOWNLOAD for the sub pages.
        val mode = downloadModeEnum ?: DownloadModeEnum.TO_DOWNLOAD
        val pagerAdapter = DownloadDetailFragmentPagerAdapter(childFragmentManager)
        // Only types with items get a page, in the order video, audio, game. For example, with no
        // audios the tabs are video and game.
        listOf(
            MediaTypeEnum.VIDEO to downloadableItems.videos,
            MediaTypeEnum.AUDIO to downloadableItems.audios,
            MediaTypeEnum.GAME to downloadableItems.games
        ).filter { it.second.isNotEmpty() }.forEach { (mediaType, media) ->
            pagerAdapter.mediaFragments[mediaType] = DownloadDetailSubFragment.newInstance(media, mediaType, mode)
        }
        binding.vpDetailDownloadPager.adapter = pagerAdapter
        binding.tlDownloadDetailTabs.setupWithViewPager(binding.vpDetailDownloadPager)
        // Tab i gets the title of the i-th key of mediaFragments, so the key order must match the
        // page order.
        pagerAdapter.mediaFragments.keys.forEachIndexed { index, mediaType ->
            binding.tlDownloadDetailTabs.getTabAt(index)?.text = resourceProvider.getString(mediaType.getMediaTypeStringId())
        }
        (arguments?.getSerializable(ARGUMENT_MEDIA_TYPE) as? MediaTypeEnum)?.let {
            val position = pagerAdapter.getPositionOfMediaType(it)
            // A negative position, meaning the requested type has no page, leaves the pager on its
            // first page.
            if (position >= 0) binding.vpDetailDownloadPager.currentItem = position
        }
    }

    override fun fireNoInternetOfflineModeDialog() {
        // The first action reloads the format's content; the second switches to offline mode and
        // navigates back.
        createNoInternetOfflineDialog(this,
            { mPresenter.loadContentForFormat() },
            { mPresenter.switchToOfflineModeAndNavigateBack() }
        ).dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }
}

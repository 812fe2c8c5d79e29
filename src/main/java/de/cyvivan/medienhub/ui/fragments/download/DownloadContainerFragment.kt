/*
 * Hosts a tab layout over a pager whose pages come from DownloadFragmentPagerAdapter, and sets the
 * three tab titles itself.
 */
package de.cyvivan.medienhub.ui.fragments.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadContainerBinding
import de.cyvivan.medienhub.ui.adapter.DownloadFragmentPagerAdapter
import de.cyvivan.medienhub.ui.fragments.ANavigationFragment
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter
import de.cyvivan.videos.R

/**
 * The downloads of the parent area: my downloads, the formats to download from and the
 * last used media, one tab each.
 */
class DownloadContainerFragment : ANavigationFragment<DownloadContainerPresenter, FragmentDownloadContainerBinding>() {

    override val layoutId = R.layout.fragment_download_container

    override val presenterBindingId = 27

    override fun createPresenter() = DownloadContainerPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout and sets up binding, so binding can only be used
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vpDownloadPager.adapter = DownloadFragmentPagerAdapter(childFragmentManager)
        // Creates one tab per adapter page, replacing any titles set earlier, which is why the
        // titles are set afterwards.
        binding.tlDownloadTabs.setupWithViewPager(binding.vpDownloadPager)
        // Titles are matched to tabs by index, so their order must follow the adapter's pages; an
        // index with no tab is skipped.
        listOf(R.string.download_my_downloads, R.string.download_download, R.string.download_last_used).forEachIndexed { index, title ->
            binding.tlDownloadTabs.getTabAt(index)?.setText(title)
        }
        return view
    }
}

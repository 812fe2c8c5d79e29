/*
 * Pages one DownloadDetailSubFragment per media type, in the insertion order of mediaFragments,
 * which callers fill before the pager uses it. Positions and media types convert into each other
 * through that key order.
 */
package de.cyvivan.medienhub.ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.fragments.download.DownloadDetailSubFragment

/**
 * File: DownloadDetailFragmentPagerAdapter
 */
class DownloadDetailFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)  {

  val mediaFragments = linkedMapOf<MediaTypeEnum, DownloadDetailSubFragment>()

  override fun getCount() = mediaFragments.size

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val fragment = super.instantiateItem(container, position)
    getItem(position)

    return fragment
  }

  /**
   * getValue throws for a missing key, and elementAt throws for a position outside 0 until size.
   */
  override fun getItem(position: Int): Fragment = mediaFragments.getValue(getMediaTypeToPosition(position))

  /**
   * Returns -1 when the media type has no page.
   */
  fun getPositionOfMediaType(mediaTypeEnum: MediaTypeEnum) = mediaFragments.keys.indexOf(mediaTypeEnum)

  private fun getMediaTypeToPosition(position: Int) = mediaFragments.keys.elementAt(position)
}

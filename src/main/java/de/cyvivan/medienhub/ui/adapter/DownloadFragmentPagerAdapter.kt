/*
 * Pages three download screens: my downloads at position 0, downloads at 1 and last used at 2.
 * instantiateItem caches each fragment it gets back, including ones restored from saved state.
 * getItem then returns that cached instance instead of building a duplicate.
 */
package de.cyvivan.medienhub.ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.cyvivan.medienhub.ui.fragments.download.DownloadsFragment
import de.cyvivan.medienhub.ui.fragments.download.LastUsedDownloadsFragment
import de.cyvivan.medienhub.ui.fragments.download.MyDownloadsFragment

/**
 * File: DownloadFragmentPagerAdapter
 */
class DownloadFragmentPagerAdapter(fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  private var myDownloadsFragment: MyDownloadsFragment? = null
  private var lastUsedDownloadsFragment: LastUsedDownloadsFragment? = null
  private var downloadsFragment: DownloadsFragment? = null

  override fun getCount() = 3

  override fun getItem(position: Int): Fragment = when (position) {
    0 -> myDownloadsFragment ?: MyDownloadsFragment()
    1 -> downloadsFragment ?: DownloadsFragment()
    2 -> lastUsedDownloadsFragment ?: LastUsedDownloadsFragment()
    else -> getItem(0)
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val fragment = super.instantiateItem(container, position)

    if (fragment is MyDownloadsFragment) {
      myDownloadsFragment = fragment
    }
    else if (fragment is DownloadsFragment) {
      downloadsFragment = fragment
    }
    else if (fragment is LastUsedDownloadsFragment) {
      lastUsedDownloadsFragment = fragment
    }

    return fragment
  }
}

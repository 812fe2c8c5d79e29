/*
 * Pages three child-profile editing screens (main, usage time and content) and gathers their input
 * into one ChildProfile. instantiateItem records each fragment it receives, including ones the
 * FragmentManager restored from saved state. This lets getItem return the same instance, and lets
 * getDataFromChild ask every recorded page to fill one shared profile in the order main, usage,
 * content. Pages never instantiated stay null and contribute nothing.
 */
package de.cyvivan.medienhub.ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.cyvivan.medienhub.ui.fragments.ChildProfileEditContentFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditMainFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditUsageTimeFragment
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat

/**
 * File: ChildProfileFragmentPagerAdapter
 */
class ChildProfileFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)  {
  private var mainChildProfile: ChildProfileEditMainFragment? = null
  private var usageChildProfile: ChildProfileEditUsageTimeFragment? = null
  private var contentChildProfile: ChildProfileEditContentFragment? = null


  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val fragment = super.instantiateItem(container, position)

    if (fragment is ChildProfileEditMainFragment) {
      mainChildProfile = fragment
    }
    else if (fragment is ChildProfileEditUsageTimeFragment) {
      usageChildProfile = fragment
    }
    else if (fragment is ChildProfileEditContentFragment) {
      contentChildProfile = fragment
    }

    return fragment
  }

  /**
   * Every position above 1 maps to the content page; getCount limits the requested positions to 0
   * through 2.
   */
  override fun getItem(position: Int): Fragment = when (position) {
    0 -> mainChildProfile ?: ChildProfileEditMainFragment()
    1 -> usageChildProfile ?: ChildProfileEditUsageTimeFragment()
    else -> contentChildProfile ?: ChildProfileEditContentFragment()
  }

  override fun getCount() = 3

  fun getDataFromChild(): ChildProfile {
    val childProfile = ChildProfile()

    // All three calls write into the same object, so a skipped page leaves its fields at the
    // values ChildProfile() starts with.
    mainChildProfile?.fillChildData(childProfile)
    usageChildProfile?.fillChildData(childProfile)
    contentChildProfile?.fillChildData(childProfile)

    return childProfile
  }

  /**
   * Returns an empty list when the content page has not been instantiated yet.
   */
  fun getWhiteListFromContentFragment() = arrayListOf<CheckableFormat>().apply {  contentChildProfile?.fillWhiteList(this) }
}

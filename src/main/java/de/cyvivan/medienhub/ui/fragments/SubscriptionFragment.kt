/*
 * Ties the subscription layout to a SubscriptionPresenter and adds no behavior of its own beyond
 * the base navigation fragment.
 */
package de.cyvivan.medienhub.ui.fragments

import de.renvivex.rtl.medienhub.android.databinding.FragmentSubscriptionBinding
import de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter
import de.cyvivan.videos.R

class SubscriptionFragment : ANavigationFragment<SubscriptionPresenter, FragmentSubscriptionBinding>() {

	override val layoutId = R.layout.fragment_subscription

	override val presenterBindingId = 27

	override fun createPresenter() = SubscriptionPresenter()

	companion object {
	}
}

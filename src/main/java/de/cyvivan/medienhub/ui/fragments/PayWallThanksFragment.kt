/*
 * Shows a screen whose presenter is built only from the redirect screen given to newInstance. The
 * value travels in the arguments bundle, so a recreated fragment can rebuild the presenter.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallThanksBinding
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter
import de.cyvivan.videos.R

class PayWallThanksFragment : ANavigationFragment<PayWallThanksPresenter, FragmentPayWallThanksBinding>() {

    override val layoutId: Int = R.layout.fragment_pay_wall_thanks

    override val presenterBindingId = 27

    companion object {
        private const val REDIRECT_SCREEN_KEY = "REDIRECT_SCREEN_KEY"

        /**
         * Creates the fragment with the screen to redirect to stored in its arguments.
         */
        fun newInstance(redirectScreenEnum: RedirectScreenEnum) =
            PayWallThanksFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(REDIRECT_SCREEN_KEY, redirectScreenEnum)
                arguments = bundle
            }
    }

    override fun createPresenter(): PayWallThanksPresenter {
        // Requires creation through newInstance, because with no stored argument the non-null cast
        // throws.
        val rse = arguments?.getSerializable(REDIRECT_SCREEN_KEY) as RedirectScreenEnum
        return PayWallThanksPresenter(rse)
    }

    /**
     * Only forwards to the base class, so view creation is the same as in ANavigationFragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}

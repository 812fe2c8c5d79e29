/*
 * Builds the thank-you screen of the Gigya flow; newInstance stores a RedirectScreenEnum in the
 * arguments and createPresenter reads it back to build the presenter.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle

import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaThanksBinding
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter
import de.cyvivan.videos.R

class GigyaThanksFragment : ANavigationFragment<GigyaThanksPresenter, FragmentGigyaThanksBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_gigya_thanks

    override val presenterBindingId: Int
        get() = 27

    override fun createPresenter(): GigyaThanksPresenter {
        // Non-null cast: throws if the fragment was not created through newInstance and the key is
        // missing.
        val rse = arguments?.getSerializable("REDIRECT_SCREEN_KEY") as RedirectScreenEnum
        return GigyaThanksPresenter(rse)
    }

    companion object {
        /**
         * Serializing the enum into the arguments lets the value survive fragment recreation by
         * the system.
         */
        fun newInstance(redirectScreenEnum: RedirectScreenEnum): GigyaThanksFragment {
            val fragment = GigyaThanksFragment()
            val bundle = Bundle()
            bundle.putSerializable("REDIRECT_SCREEN_KEY", redirectScreenEnum)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Hosts the search screen and hands its logic to a SearchPresenter built from the origin screen
 * that newInstance stores in the arguments. When the view is created, focus is pulled off any
 * input field and the keyboard is hidden. The presenter calls back through ISearchEvents to show
 * the no-internet, offline-choice or prepay-wall dialog. Each dialog's buttons route back into the
 * presenter: retry reloads the search task, switching goes offline, and the prepay task opens the
 * paywall screen.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import de.renvivex.rtl.medienhub.android.databinding.FragmentSearchBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.presenters.SearchPresenter
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.medienhub.utils.createPrepayWallDialog
import de.cyvivan.videos.R

class SearchFragment : ANavigationFragment<SearchPresenter, FragmentSearchBinding>(), SearchPresenter.ISearchEvents {

    companion object {

        /**
         * The origin is stored under the same key that createPresenter reads back, so both strings
         * must stay equal.
         */
        fun newInstance(origin: OriginScreenEnum) = SearchFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARGUMENT_ORIGIN", origin)
            }
        }
    }

    override val layoutId = R.layout.fragment_search

    override val presenterBindingId = 27

    /**
     * The cast is to a non-null type, so a fragment created without newInstance, and so without
     * arguments, fails here.
     */
    override fun createPresenter() =
        SearchPresenter(this, arguments?.getSerializable("ARGUMENT_ORIGIN") as OriginScreenEnum)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // This runs only after the base call returns, because requestFocus reads binding.
            requestFocus()
        }

    override fun requestFocus() {
        // Requesting focus on the container and then clearing it moves focus away from whatever
        // child held it.
        binding.clSearchContainer.requestFocus()
        binding.clSearchContainer.clearFocus()

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        }
    }

    override fun showNoInternetDialog() {
        createNoInternetDialog(this) {
            mPresenter.reloadSearchTask()
        }.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
    }

    override fun showNoInternetOfflineDialog() {
        createNoInternetOfflineDialog(this, retry = {
            mPresenter.reloadSearchTask()
        }, switchToOffline = {
            mPresenter.switchToOffline()
        }).dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }

    override fun showPrePayWallDialog() {
        createPrepayWallDialog(this, Task.GeneralTask {
            mPresenter.showPayWallScreen()
        }).dismissAndShow(requireFragmentManager(), "NAV_ID_PRE_PAY_WALL")
    }
}

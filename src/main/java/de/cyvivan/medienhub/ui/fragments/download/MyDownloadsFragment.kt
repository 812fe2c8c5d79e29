/*
 * Shows the user's downloads: the base class inflates fragment_my_downloads and binds the
 * presenter, and no presenter callbacks are implemented here.
 */
package de.cyvivan.medienhub.ui.fragments.download

import de.renvivex.rtl.medienhub.android.databinding.FragmentMyDownloadsBinding
import de.cyvivan.medienhub.ui.fragments.ADataBindMVPFragment
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.MyDownloadsPresenter
import de.cyvivan.videos.R

class MyDownloadsFragment : ADataBindMVPFragment<MyDownloadsPresenter, FragmentMyDownloadsBinding>() {

    override val layoutId = R.layout.fragment_my_downloads
    // data binding variable id of the presenter
    override val presenterBindingId = 27

    override fun createPresenter(): MyDownloadsPresenter {
        // Unlike the other download fragments, this presenter is given no reference to the
        // fragment.
        return MyDownloadsPresenter()
    }
}

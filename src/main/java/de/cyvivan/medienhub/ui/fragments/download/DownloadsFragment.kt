/*
 * Hosts the downloads screen: the base class inflates the layout and binds the presenter returned
 * by createPresenter. The presenter calls back through DownloadsPresenterActions when it needs the
 * no-internet dialog.
 */
package de.cyvivan.medienhub.ui.fragments.download

import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadsBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.ui.fragments.ADataBindMVPFragment
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

class DownloadsFragment : ADataBindMVPFragment<DownloadsPresenter, FragmentDownloadsBinding>(), DownloadsPresenter.DownloadsPresenterActions {

    override val layoutId = R.layout.fragment_downloads
    // data binding variable id of the presenter
    override val presenterBindingId = 27

    override fun createPresenter(): DownloadsPresenter {
        return DownloadsPresenter(this)
    }

    override fun showNoInternetOfflineModeDialog() {
        // Both choices lead back into the presenter: retrying calls addFormats again, and the
        // other choice switches to offline mode. LastUsedDownloadsFragment uses the same dialog
        // tag.
        val defaultAlertChoiceDialog = createNoInternetOfflineDialog(this,
                { mPresenter.addFormats() },
                { mPresenter.switchToOfflineMode() })
        defaultAlertChoiceDialog.dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }
}

/*
 * Shows the settings screen, whose presenter reports failed work as suspending dialog requests. In
 * onCreate, the presenter's handler is bound to a lifecycle delegate, and that delegate calls
 * showErrorDialog with the dialog type. Every dialog shown hands its outcome back through
 * onDialogResult: false for retry and true for switching offline. The privacy-manager button only
 * publishes an EventBus event for other listeners. saveData forwards a completion callback to the
 * presenter's save.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import de.renvivex.rtl.medienhub.android.databinding.FragmentSettingsBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.ui.presenters.SettingsPresenter
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.medienhub.utils.createGeneralErrorDialog
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

class SettingsFragment : ADataBindMVPFragment<SettingsPresenter, FragmentSettingsBinding>() {

    object PrivacyManagerEvent {
        /**
         * This event carries no data, so subscribers react to its type alone.
         */
        object OnPrivacyManagerButtonClick : EventBus.Event()
    }

    override val layoutId = R.layout.fragment_settings

    override val presenterBindingId = 27

    override fun createPresenter() = SettingsPresenter()

    /**
     * The delegate is created with the fragment, so it already exists when onCreate binds it to
     * the presenter's handler.
     */
    private val suspendingDialogsDelegate = SuspendingDialogsLifecycleDelegate(this, ::showErrorDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding happens once per fragment instance, before any view exists, so dialog
        // requests can arrive before onViewCreated.
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutPrivacyManager.tvPmBtn.setOnClickListener {
            EventBus.produceEvent(PrivacyManagerEvent.OnPrivacyManagerButtonClick)
        }
    }

    private fun showErrorDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog) {
        // Dialog types not listed here show nothing, so no result is reported back to the delegate
        // for them.
        when (dialogType) {
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog -> {
                // Switching offline first reports true to the delegate and then asks the presenter
                // to go offline and leave for the parent area.
                createNoInternetOfflineDialog(this, retry = {
                    suspendingDialogsDelegate.onDialogResult(false)
                }, switchToOffline = {
                    suspendingDialogsDelegate.onDialogResult(true)
                    mPresenter.switchToOfflineAndNavigateBackToParentArea()
                }).dismissAndShow(parentFragmentManager, "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
            }
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog -> {
                createNoInternetDialog(this) {
                    suspendingDialogsDelegate.onDialogResult(false)
                }.dismissAndShow(parentFragmentManager, "NAV_ID_DEFAULT_RETRY_DIALOG1001")
            }
            RetrySuspendingDialogsHandler.SuspendingDialog.GeneralErrorDialog -> {
                createGeneralErrorDialog(this) {
                    suspendingDialogsDelegate.onDialogResult(false)
                }.dismissAndShow(parentFragmentManager, "NAV_ID_DEFAULT_RETRY_DIALOG1015")
            }
            else -> {}
        }
    }

    /**
     * The callback is passed on unchanged, so the caller decides what happens once saving
     * finishes.
     */
    fun saveData(onSaveFinished: () -> Unit) = mPresenter.saveSettings(onSaveFinished)
}

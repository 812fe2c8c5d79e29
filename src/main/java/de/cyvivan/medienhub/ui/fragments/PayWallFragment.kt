/*
 * Shows a screen whose presenter needs the redirect screen passed to newInstance, and reads that
 * value back from the arguments, which survive recreation. Once the view exists, the fragment
 * binds the presenter's suspending-dialogs handler to a delegate that shows general error dialogs.
 * It also subscribes to purchase updates, and each update makes the presenter restore
 * subscriptions. Presenter events either ask a tablet container parent to refresh its subscription
 * status or open a document dialog.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.gigya.fragment.dialog.DocumentDialogFragment
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.medienhub.ui.presenters.PayWallPresenter
import de.cyvivan.medienhub.utils.createGeneralErrorDialog
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

@Suppress("TooManyFunctions")
class PayWallFragment : ANavigationFragment<PayWallPresenter, FragmentPayWallBinding>(),
    PayWallPresenter.IPayWallEvents {

    override val layoutId: Int = R.layout.fragment_pay_wall

    override val presenterBindingId = 27

    companion object {
        private const val REDIRECT_SCREEN_KEY = "REDIRECT_SCREEN_KEY"
        private const val GENERAL_ERROR_DIALOG_TAG = "NAV_ID_DEFAULT_RETRY_DIALOG1015"

        /**
         * Creates the fragment with the screen to redirect to stored in its arguments.
         */
        fun newInstance(redirectScreenEnum: RedirectScreenEnum) =
            PayWallFragment().apply {
                // Keeping the value in arguments rather than in a field keeps it available when
                // the system recreates the fragment.
                val bundle = Bundle()
                bundle.putSerializable(REDIRECT_SCREEN_KEY, redirectScreenEnum)
                arguments = bundle
            }
    }

    override fun createPresenter(): PayWallPresenter {
        // The non-null cast requires the fragment to have been built with newInstance. Without the
        // stored argument the cast throws.
        val rse = arguments?.getSerializable(REDIRECT_SCREEN_KEY) as RedirectScreenEnum
        return PayWallPresenter(
            redirectScreen = rse,
            events = this,
        )
    }

    private val paymentProvider: IPaymentProvide by inject()

    private val suspendingDialogsDelegate = SuspendingDialogsLifecycleDelegate(
        lifecycleOwner = this, showDialogCallback = ::showErrorDialog,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)

        // The listener is tied to the fragment's lifecycleScope, whose coroutines are cancelled
        // when the fragment is destroyed. Each purchase update leads to a restoreSubscriptions
        // call on the presenter.
        paymentProvider.observePurchaseUpdates(
            lifecycleScope = lifecycleScope,
            listener = { mPresenter.restoreSubscriptions() }
        )
    }

    override fun updateSubscriptionStatusInMaster() {
        (parentFragment as? ParentsAreaTabletContainerFragment)?.updateSubscriptionStatus()
    }

    private fun showErrorDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog) {
       // Only GeneralErrorDialog produces a dialog. The dialog's callback reports false to
       // suspendingDialogsDelegate.
       if (dialogType == RetrySuspendingDialogsHandler.SuspendingDialog.GeneralErrorDialog) {
           createGeneralErrorDialog(
               fragment = this,
           ) { suspendingDialogsDelegate.onDialogResult(false) }
               .dismissAndShow(
                   /* manager = */ parentFragmentManager,
                   /* tag = */ GENERAL_ERROR_DIALOG_TAG,
               )
       }
    }

    override fun showDocumentDialog(documentType: DocumentModel.DocumentType) {
        // The DocumentType goes into the model as it is, without the conversion that
        // ParentAreaFragment applies.
        DocumentDialogFragment.newInstance(
            model = DocumentDialogFragment.Model(documentType)
        ).dismissAndShow(parentFragmentManager, "DocumentDialogFragment")
    }

}

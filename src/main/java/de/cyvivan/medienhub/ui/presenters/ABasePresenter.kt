/*
 * Base presenter offering a listener list and a dialog handler taken from its hosting activity.
 */
package de.cyvivan.medienhub.ui.presenters

import de.renvivex.mvplib.presenter.MVPPresenter
import de.cyvivan.medienhub.ui.activities.ADataBindMVPActivity
import de.cyvivan.medienhub.ui.activities.DialogHandler
import org.koin.core.KoinComponent

abstract class ABasePresenter : MVPPresenter(), KoinComponent {

    val listener = ArrayList<@JvmSuppressWildcards Any>()

    /**
     * Evaluated on each read; null when the context is absent or not an ADataBindMVPActivity.
     */
    val dialogHandler : DialogHandler?
        get() = (context as? ADataBindMVPActivity<*, *>)?.dialogHandler

}

/*
 * Dialog fragment base that inflates a data-binding layout, binds the presenter into it, and
 * registers itself as a presenter listener only while resumed. Subclasses supply the layout and
 * variable ids, and binding stays null until onCreateView.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.renvivex.mvplib.view.MVPDialogFragment
import de.cyvivan.medienhub.ui.presenters.ABasePresenter

abstract class ADataBindMVPDialogFragment<TPresenter : ABasePresenter, TBinding : ViewDataBinding> : MVPDialogFragment<TPresenter>() {
    protected var binding: TBinding? = null
        private set

    protected abstract val layoutId: Int

    protected abstract val presenterBindingId: Int

    protected open fun setAdditionalBindings(binding: TBinding) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        binding?.let {
            setAdditionalBindings(it)
            // Subclass bindings are set first, then the presenter variable. executePendingBindings
            // applies both immediately instead of on the next frame.
            it.setVariable(presenterBindingId, mPresenter)
            it.executePendingBindings()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.let {
            // Paired with removal in onPause. If either the presenter or its listener collection
            // is null, both steps are skipped.
            it.listener?.add(this)
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.let {
            it.listener?.remove(this)
        }
    }
}

/*
 * Fragment base with the same inflate, bind and resumed-only listener flow as the dialog variant.
 * Here binding is lateinit, so reading it before onCreateView throws.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.renvivex.mvplib.view.MVPFragment
import de.cyvivan.medienhub.ui.presenters.ABasePresenter

abstract class ADataBindMVPFragment<TPresenter : ABasePresenter, TBinding : ViewDataBinding> : MVPFragment<TPresenter>() {
    protected lateinit var binding: TBinding

    protected abstract val layoutId: Int

    protected abstract val presenterBindingId: Int

    protected open fun setAdditionalBindings(binding: TBinding) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        val root = binding.root
        setAdditionalBindings(binding)
        // Order matters: subclass bindings first, then the presenter variable, then an immediate
        // flush of the pending bindings.
        binding.setVariable(presenterBindingId, mPresenter)
        binding.executePendingBindings()
        return root
    }

    override fun onResume() {
        super.onResume()
        // Listener membership follows the resumed state: it is added here and removed in onPause.
        mPresenter?.let {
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

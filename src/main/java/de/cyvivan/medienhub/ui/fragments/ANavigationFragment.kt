/*
 * Adds no members to ADataBindMVPFragment, so subclasses inherit its inflate, bind and listener
 * behaviour unchanged.
 */
package de.cyvivan.medienhub.ui.fragments

import androidx.databinding.ViewDataBinding
import de.cyvivan.medienhub.ui.presenters.ABasePresenter

abstract class ANavigationFragment<TPresenter : ABasePresenter, TBinding : ViewDataBinding> : ADataBindMVPFragment<TPresenter, TBinding>()

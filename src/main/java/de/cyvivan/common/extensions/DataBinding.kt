/*
 * Lets a fragment get its view binding by passing itself and a View-to-binding factory to a
 * FragmentViewBindingDelegate.
 */
package de.cyvivan.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(fragment = this, viewBindingFactory = viewBindingFactory)
}

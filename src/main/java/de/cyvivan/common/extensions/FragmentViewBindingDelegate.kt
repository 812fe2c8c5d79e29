/*
 * The cache lives in binding; getValue fills it from requireView, and a chain of observers clears
 * it: the fragment's ON_CREATE starts watching viewLifecycleOwnerLiveData, each new view owner
 * gets a listener that nulls binding on its ON_DESTROY, and the fragment's ON_DESTROY stops the
 * watch.
 */
package de.cyvivan.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the view of a [Fragment] once it is needed and drops the binding
 * together with the fragment's view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            // A null owner, posted when the fragment's view goes away, adds nothing; each non-null
            // owner gets its own listener.
            val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) binding = null
                })
            }

            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
                    Lifecycle.Event.ON_DESTROY -> fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
                    else -> Unit
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // viewLifecycleOwner throws if the fragment has no view; the check then only rejects a
        // DESTROYED view lifecycle, the one state below INITIALIZED.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }

        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/*
 * Function object that takes an optional Boolean callback, never calls it, and always returns
 * false.
 */
package de.cyvivan.medienhub.ui.fragments

internal object AdFragmentGetConfigurationClosure1x1 : (((Boolean) -> Unit)?) -> Boolean {
    override fun invoke(it: ((Boolean) -> Unit)?) = false
}

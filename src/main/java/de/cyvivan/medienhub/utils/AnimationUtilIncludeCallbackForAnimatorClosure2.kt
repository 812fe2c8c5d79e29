/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package de.cyvivan.medienhub.utils

internal object AnimationUtilIncludeCallbackForAnimatorClosure2 : () -> Unit {
    override fun invoke() {}
}

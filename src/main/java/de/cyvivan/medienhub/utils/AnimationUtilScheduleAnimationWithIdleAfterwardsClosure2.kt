/*
 * Invoking it runs the wrapped optional start callback, or does nothing when that callback is
 * null.
 */
package de.cyvivan.medienhub.utils

internal class AnimationUtilScheduleAnimationWithIdleAfterwardsClosure2(
    private val onAnimationStart: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onAnimationStart?.invoke()
    }
}

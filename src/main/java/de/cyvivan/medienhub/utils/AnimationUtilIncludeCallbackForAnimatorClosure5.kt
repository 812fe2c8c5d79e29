/*
 * Adapts four plain lambdas to Animator.AnimatorListener, so callers pass functions instead of
 * subclassing. The constructor order is repeat, end, cancel, start, and positional arguments must
 * follow it.
 */
package de.cyvivan.medienhub.utils

import android.animation.Animator

// Forwards each animator event to its own callback.
class AnimationUtilIncludeCallbackForAnimatorClosure5(
    private val onAnimationRepeat: () -> Unit,
    private val onAnimationEnd: () -> Unit,
    private val onAnimationCancel: () -> Unit,
    private val onAnimationStart: () -> Unit,
) : Animator.AnimatorListener {
    /**
     * Each override ignores its Animator argument, so the callbacks cannot tell which animator
     * fired.
     */
    override fun onAnimationRepeat(animation: Animator) = onAnimationRepeat.invoke()
    override fun onAnimationEnd(animation: Animator) = onAnimationEnd.invoke()
    override fun onAnimationCancel(animation: Animator) = onAnimationCancel.invoke()
    override fun onAnimationStart(animation: Animator) = onAnimationStart.invoke()
}

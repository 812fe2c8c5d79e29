/*
 * Runs the completion callback first, then passes the possibly null view to
 * AnimationUtil.loopIdleAnimation.
 */
package de.cyvivan.medienhub.utils

import android.widget.ImageView

internal class AnimationUtilStartAnimationWithSingleAudioAndCallbackClosure1x1(
    private val onComplete: () -> Unit,
    private val animationUtil: AnimationUtil,
    private val viewToAnimate: ImageView?,
) : () -> Unit {
    override fun invoke() {
        // If onComplete throws, the idle animation loop is never started.
        onComplete()
        animationUtil.loopIdleAnimation(viewToAnimate)
    }
}

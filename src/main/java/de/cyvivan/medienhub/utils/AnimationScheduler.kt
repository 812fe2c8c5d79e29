/*
 * Plays drawable animations one after another on image views through a FIFO queue. Steps are
 * queued by scheduleAnimationWithCallback and started only by executePendingAnimations, and the
 * head stays queued while it plays. Each step loads its frames through AnimationDrawableUtil and
 * hands them to the shared IAnimationListener. When the listener reports completion, the step
 * dequeues itself and runs its finish callback.
 */
package de.cyvivan.medienhub.utils

import android.widget.ImageView
import androidx.annotation.RawRes
import de.cyvivan.medienhub.ui.listeners.IAnimationListener
import de.cyvivan.medienhub.utils.AnimationDrawableUtil.AnimationFrame
import de.cyvivan.medienhub.utils.AnimationDrawableUtil.OnDrawableLoadedListener
import java.util.ArrayDeque

/**
 * Scheduler to execute animations in a predefined order, including display (in view).
 */
class AnimationScheduler(private val animationListener: IAnimationListener) {

    val animationQueue = ArrayDeque<AnimationStep>()

    fun scheduleAnimationWithCallback(
        view: ImageView?,
        animationResourceId: Int,
        onAnimationFinished: (() -> Unit)?,
        onAnimationStart: (() -> Unit)?
    ) {
        // A null view is dropped rather than queued.
        if(view == null) return
        animationQueue.add(AnimationStep(view, animationResourceId, onAnimationFinished, onAnimationStart))
    }

    fun executePendingAnimations() {
        // peek leaves the step queued, so repeated calls while it runs do nothing.
        val animationStep = animationQueue.peek()
        if (animationStep != null && !animationStep.isRunning) {
            animationStep.start()
        }
    }

    fun clearAnimationQueue() = animationQueue.clear()

    fun isQueueEmpty() = animationQueue.isEmpty()


    /**
     * Inner, so each step can reach the scheduler's queue and listener.
     */
    inner class AnimationStep(
        private val view: ImageView?,
        @RawRes private val animationResourceId: Int,
        private val onAnimationFinished: (() -> Unit)?,
        private val onAnimationStart: (() -> Unit)?
    ) : OnDrawableLoadedListener {

        var isRunning = false
            private set

        fun start() {
            isRunning = true
            loadAnimation(view, animationResourceId)
        }

        /**
         * Start the animation of the given [view] with the given [animationResourceId]
         */
        private fun loadAnimation(view: ImageView?, @RawRes animationResourceId: Int) {
            // Without a context nothing is loaded, and the step stays marked running.
            view?.context?.let {
                AnimationDrawableUtil.loadRaw(animationResourceId, it, this)
            }
        }

        /**
         * Called when the animation is prepared successfully
         */
        override fun onAnimationLoaded(animationFrames: List<AnimationFrame>) {
            // The start callback runs only once the frames have loaded.
            onAnimationStart?.invoke()
            animationListener.onReady(animationFrames) { onAnimationDone() }
        }

        /**
         * Cleanup and notify that this step has finished.
         */
        internal fun onAnimationDone() {
            isRunning = false
            // poll removes the queue head, which is this step when steps start only through
            // executePendingAnimations. The finish callback runs after the removal, so calling
            // executePendingAnimations from it starts the next step.
            animationQueue.poll()
            onAnimationFinished?.invoke()
        }
    }

}

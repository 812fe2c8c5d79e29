/*
 * Builds and starts the media hub's animations: chained vertical translations for a format flap
 * and the hub buttons, and a two-phase scale pulse. getVerticalMovementAnimation animates
 * translationY to a target. When it is given a follow-up animator, it starts that animator from an
 * end listener, so each sequence is built from its last step backwards. Offsets come from dp
 * conversions, a dimension resource and positions defined on MediaChooserPresenter.
 */
package de.cyvivan.medienhub.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter
import de.cyvivan.medienhub.utils.extensions.toPx
import de.cyvivan.videos.R

object AnimationHelper {

    /**
     * Offsets for the flap's first three steps, converted from dp to pixels once, when the object
     * is initialized.
     */
    private val BOTTOM_FLAP_ANIMATION_MOVEMENT_FIRST_TRANSLATION: Float = 5f.toPx()
    private val BOTTOM_FLAP_ANIMATION_MOVEMENT_SECOND_TRANSLATION: Float = 20f.toPx()
    private val BOTTOM_FLAP_ANIMATION_MOVEMENT_THIRD_TRANSLATION: Float = 10f.toPx()

    private val HUB_BUTTONS_ANIMATION_MOVEMENT_DOWNWARDS_TRANSLATION = MediaChooserPresenter.HUB_FLAP_PRESSED_POSITION_PX
    private val HUB_BUTTONS_ANIMATION_MOVEMENT_UPWARDS_TRANSLATION =  MediaChooserPresenter.HUB_FLAP_UNPRESSED_POSITION_PX

    /**
     * Animation to move the bottom flap of the format selection up
     */
    fun startBottomFlapAnimation(view: View) {
        // Built last-to-first because each step needs a reference to the step it triggers. The run
        // order is 5dp (440 ms), 20dp (440 ms), 10dp (520 ms), then the resource offset (600 ms),
        // each a target reached from where the previous step left the view.
        val movement4 = getVerticalMovementAnimation(view, view.context.resources.getDimensionPixelSize(R.dimen.media_chooser_format_flap_translation).toFloat(), 600)
        val movement3 = getVerticalMovementAnimation(view, BOTTOM_FLAP_ANIMATION_MOVEMENT_THIRD_TRANSLATION, 520, movement4)
        val movement2 = getVerticalMovementAnimation(view, BOTTOM_FLAP_ANIMATION_MOVEMENT_SECOND_TRANSLATION, 440, movement3)
        val movement1 = getVerticalMovementAnimation(view, BOTTOM_FLAP_ANIMATION_MOVEMENT_FIRST_TRANSLATION, 440, movement2)
        movement1.start()
    }

    fun startHubButtonsAnimations(hubButtons: List<ImageView>) {
        // The upward animator is created first so it can be chained to the end of the downward
        // move of the list's last button.
        startHubButtonsDownwardsAnimation(hubButtons, setUpHubButtonsUpwardsAnimation(hubButtons))
    }

    /**
     * Animation to bring up the initial view of the hub
     */
    private fun startHubButtonsDownwardsAnimation(hubButtons: List<ImageView>, nextAnimationToShow: ObjectAnimator) {
        // The last entry leads: it waits 200 ms when other buttons exist, and its end starts the
        // upward move. last() throws on an empty list, and filterNot drops every entry equal to
        // the top button.
        val topButton = hubButtons.last()
        val otherButtons = hubButtons.filterNot { button -> button == topButton }

        val topAnimation = getVerticalMovementAnimation(topButton, HUB_BUTTONS_ANIMATION_MOVEMENT_DOWNWARDS_TRANSLATION, 1000, nextAnimationToShow, if (otherButtons.isNotEmpty()) 200 else 0)

        val animationsToStart = mutableListOf(topAnimation)
        // Delays are not cumulative: with four buttons the others start at 0, 200 and 200 ms, and
        // the top one at 200 ms.
        otherButtons.forEachIndexed { index, button ->
            val buttonAnimation = getVerticalMovementAnimation(button, HUB_BUTTONS_ANIMATION_MOVEMENT_DOWNWARDS_TRANSLATION, 1000, startDelay = if (index == 0) 0 else 200)
            animationsToStart.add(buttonAnimation)
        }

        animationsToStart.forEach { it.start() }
    }

    /**
     * Animation to move the hub back up
     */
    private fun setUpHubButtonsUpwardsAnimation(hubButtons: List<ImageView>): ObjectAnimator {
        // Here the first entry leads, unlike the downward move. The other buttons get fresh,
        // undelayed animators when its start is reported.
        val topButton = hubButtons.first()
        val otherButtons = hubButtons.filterNot { button -> button == topButton }

        val buttonAnimation = getVerticalMovementAnimation(topButton, HUB_BUTTONS_ANIMATION_MOVEMENT_UPWARDS_TRANSLATION, 1000, startDelay = 200)

        buttonAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                otherButtons.forEach { button ->
                    getVerticalMovementAnimation(button, HUB_BUTTONS_ANIMATION_MOVEMENT_UPWARDS_TRANSLATION, 1000).start()
                }
            }
        })

        return buttonAnimation
    }

    /**
     * Generic vertical animation base on [ObjectAnimator]
     */
    private fun getVerticalMovementAnimation(view: View, translationValue: Float, duration: Long, nextAnimationToShow: ObjectAnimator? = null, startDelay: Long = 0): ObjectAnimator {
        // With a single value, ObjectAnimator animates from the property's current value to this
        // target.
        val animation = ObjectAnimator.ofFloat(view, "translationY", translationValue)
        return animation.apply {
            this.duration = duration
            this.startDelay = startDelay
            nextAnimationToShow?.let { addListener(getAnimationEndListener(it)) }
        }
    }

    /**
     * Listener that starts [nextAnimation] once the observed animation has ended
     */
    private fun getAnimationEndListener(nextAnimation: ObjectAnimator): Animator.AnimatorListener {
        return object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                nextAnimation.start()
            }
        }
    }

    fun setupScaleAnimation(view: View): Animation {
        // The pivot is the view's centre measured at call time, so a view that is not laid out yet
        // (zero size) scales about its top-left corner.
        val animation1 = ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                view.width / 2f, view.height / 2f)

        animation1.duration = 2000

        val animation2 = ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                view.width / 2f, view.height / 2f)

        animation2.duration = 750

        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            // Shrinks back over 750 ms after the 2000 ms growth. The returned first animation is
            // not started here, so the caller must start it.
            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(animation2)
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        return animation1
    }

}

/*
 * Animates a character image view and plays audio clips alongside it. Public entry points such as
 * onCharacterChange, tryToPlayGenericAnimation, playInfoAnimation and playHubSwitchAnimation pick
 * a character-specific animation resource or audio clip and hand the animation to
 * AnimationScheduler, which runs it with a start and a finish callback. Audio is started from the
 * start callback of the first animation of a clip, and the finish callbacks either re-enter the
 * idle loop or run a completion action that restarts the user idle timer. State shared across
 * calls is the current character, the most recent MediaPlayer and the one-shot welcome flags. The
 * scheduler queue is cleared before a new sequence so that the idle loop can take over again.
 */
package de.cyvivan.medienhub.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.medienhub.enums.InfoAnimationEnum
import de.cyvivan.medienhub.ui.listeners.IAnimationListener
import de.cyvivan.medienhub.utils.extensions.tryWithErrorLog
import de.cyvivan.videos.R
import java.util.Random

class AnimationUtil(
    private val animationListener: IAnimationListener,
    private val animationScheduler: AnimationScheduler
) {

    /**
     * Holds the player created by the most recent startMediaPlayerWithAudio call; it is null until
     * then and also null when that call had no Context. The public play methods read it to avoid
     * starting a clip while another is still playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Defaults to true below Lollipop. While true, scheduleAnimationWithCallback returns at once,
     * so nothing is queued and the audio start callbacks handed to the scheduler are never passed
     * on either.
     */
    var disableAllAnimations: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    /**
     * One flag per character, each set the first time that character's random welcome clip is
     * chosen in onCharacterChange. Each welcome therefore plays at most once for the lifetime of
     * this instance.
     */
    private var cyvivanWelcomePlayed = false
    private var montiWelcomePlayed = false
    private var florinaWelcomePlayed = false
    private var carlitoWelcomePlayed = false

    /**
     * Shared by all characters: whichever character is active on the first app start gets the
     * first-start welcome, and no later call takes that branch again.
     */
    private var firstWelcomePlayedAlready = false

    /**
     * Read by loopIdleAnimation to choose the idle resource and by playHubSwitchAnimation to
     * report the character once the fade-out ends. onCharacterChange takes its own parameter and
     * leaves this property unchanged.
     */
    var character: CharacterEnum = CharacterEnum.CYVIVAN

    companion object

    /*
    PRIVATE METHODS
     */

    private fun scheduleAnimationWithCallback(
        view: ImageView?,
        animationResourceId: Int,
        onAnimationFinished: (() -> Unit),
        onAnimationStart: (() -> Unit)?
    ) {
        // Returning here also drops onAnimationFinished, so callers that wait for completion (for
        // example a restart of the idle timer) get no callback.
        if (disableAllAnimations) return

        // When the listener reports menu sounds disabled, the caller's onAnimationFinished is
        // ignored and replaced by the idle-loop continuation, and the start callback is wrapped in
        // AnimationUtilScheduleAnimationWithCallbackClosure2. Both branches queue the animation
        // and then ask the scheduler to run whatever is pending.
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) {
            animationScheduler.scheduleAnimationWithCallback(
                view,
                animationResourceId,
                {
                    keepLoopingIfSchedulerEmpty(
                        view
                    )
                },
                AnimationUtilScheduleAnimationWithCallbackClosure2(onAnimationStart)
            )
            animationScheduler.executePendingAnimations()
        } else {
            animationScheduler.scheduleAnimationWithCallback(
                view,
                animationResourceId,
                onAnimationFinished,
                onAnimationStart
            )
            animationScheduler.executePendingAnimations()
        }
    }

    /**
     * Queues one animation whose finish callback restarts the idle loop for the current character.
     * The given start callback is wrapped in
     * AnimationUtilScheduleAnimationWithIdleAfterwardsClosure2 before it reaches the scheduler.
     */
    private fun scheduleAnimationWithIdleAfterwards(
        view: ImageView?,
        animationResourceId: Int,
        onAnimationStart: (() -> Unit)?
    ) {
        scheduleAnimationWithCallback(
            view,
            animationResourceId,
            {
                loopIdleAnimation(view)
            },
            AnimationUtilScheduleAnimationWithIdleAfterwardsClosure2(onAnimationStart)
        )
    }

    /*
        ---------
        IDLE LOOP
        ---------
     */

    fun loopIdleAnimation(view: ImageView?) {
        // Each branch queues the character's idle resource, and its finish callback goes to
        // keepLoopingIfSchedulerEmpty. The idle animation therefore repeats itself until something
        // else is queued.
        when (character) {
            CharacterEnum.CYVIVAN -> {
                scheduleAnimationWithCallback(
                    view,
                    R.xml.cyvivan_idle,
                    {
                        keepLoopingIfSchedulerEmpty(
                            view
                        )
                    },
                    AnimationUtilLoopIdleAnimationClosure2
                )
            }
            CharacterEnum.MONTI -> {
                scheduleAnimationWithCallback(
                    view,
                    R.xml.monti_idle,
                    {
                        keepLoopingIfSchedulerEmpty(
                            view
                        )
                    },
                    AnimationUtilLoopIdleAnimationClosure4
                )
            }
            CharacterEnum.FLORINA -> {
                scheduleAnimationWithCallback(
                    view,
                    R.xml.florina_idle,
                    {
                        keepLoopingIfSchedulerEmpty(
                            view
                        )
                    },
                    AnimationUtilLoopIdleAnimationClosure6
                )
            }
            CharacterEnum.CARLITO -> {
                scheduleAnimationWithCallback(
                    view,
                    R.xml.carlito_idle,
                    {
                        keepLoopingIfSchedulerEmpty(
                            view
                        )
                    },
                    AnimationUtilLoopIdleAnimationClosure8
                )
            }
        }
    }

    /**
     * Decides what follows a finished idle animation. With an empty queue the idle animation is
     * queued again; otherwise the queued work runs and the loop stops re-arming itself. Clearing
     * the queue (as restartUserIdleTimer does) is what lets the loop continue.
     */
    private fun keepLoopingIfSchedulerEmpty(view: ImageView?) {
        when {
            animationScheduler.isQueueEmpty() -> {
                loopIdleAnimation(view)
            }
            else -> {
                animationScheduler.executePendingAnimations()
            }
        }
    }

    /**
     * Fades the view out and back in, and tells the listener about the character change between
     * the two fades, while the view is fully transparent.
     */
    fun playHubSwitchAnimation(viewToAnimate: ImageView) {
        val fadeOut = createFadeAnimator(viewToAnimate, 1f, 0f)
        val fadeIn = createFadeAnimator(viewToAnimate, 0f, 1f)

        // Two nested sets run one after the other, 200 ms each, so the whole switch takes about
        // 400 ms. The duration set on each inner AnimatorSet applies to its child animators.
        AnimatorSet().apply {
            playSequentially(
                AnimatorSet().apply {
                    duration = 200
                    // The callback is attached to the fade-out set, so onCharacterChange fires
                    // when alpha reaches 0 and before the fade-in starts. It passes the character
                    // property as it is at that moment.
                    includeCallbackForAnimator(
                        animator = this,
                        onAnimationEnd = {
                            animationListener.onCharacterChange(character)
                        }
                    )
                    playTogether(fadeOut)
                },
                AnimatorSet().apply {
                    duration = 200
                    playTogether(fadeIn)
                }
            )
            start()
        }
    }

    /**
     * Animates View.ALPHA between the two values; the duration comes from the enclosing
     * AnimatorSet.
     */
    private fun createFadeAnimator(view: ImageView, startAlphaValue: Float, endAlphaValue: Float): Animator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, startAlphaValue, endAlphaValue)
    }

    /**
     * Attaches one listener built from the four callbacks. The default values let callers name
     * only the callbacks they need, as playHubSwitchAnimation does with onAnimationEnd.
     */
    private fun includeCallbackForAnimator(
        animator: Animator,
        onAnimationRepeat: (() -> Unit) = AnimationUtilIncludeCallbackForAnimatorClosure,
        onAnimationCancel: (() -> Unit) = AnimationUtilIncludeCallbackForAnimatorClosure2,
        onAnimationStart: (() -> Unit) = AnimationUtilIncludeCallbackForAnimatorClosure3,
        onAnimationEnd: (() -> Unit) = AnimationUtilIncludeCallbackForAnimatorClosure4
    ) {
        animator.addListener(
            AnimationUtilIncludeCallbackForAnimatorClosure5(
                onAnimationRepeat,
                onAnimationEnd,
                onAnimationCancel,
                onAnimationStart
            )
        )
    }

    /*
    AUDIO ANIMATIONS
     */

    private fun getAnimationBasedOnAudio(audioResourceId: Int) = AudioProvider.getAnimationBasedOnAudio(audioResourceId)

    private fun getRandomAudioOutOfList(audios: List<Int>): Int {
        return AudioProvider.getRandomAudioOutOfList(audios)
    }

    private fun getRandomWelcomeAudioForCharacter(character: CharacterEnum): Int {
        return AudioProvider.getRandomWelcomeAudioForCharacter(character)
    }

    private fun getFilterInfoAudioForCharacter(character: CharacterEnum): Int {
        return AudioProvider.getFilterInfoAudioForCharacter(character)
    }

    private fun getFormatInfoAudioForCharacter(character: CharacterEnum): Int {
        return AudioProvider.getFormatInfoAudioForCharacter(character)
    }

    private fun getRandomGenericAudioForCharacter(character: CharacterEnum): Int {
        return AudioProvider.getRandomGenericAudioForCharacter(character)
    }

    /**
     * Returns a mutable list because startAnimationWithMultipleAudiosAndCallback consumes it from
     * the front. Each entry is one random pick from a pool. For example, MONTI gives two entries,
     * one of five wave clips followed by one of five other clips. CYVIVAN gives a second entry
     * only while the listener reports hubs shown; otherwise the list has a single wave clip.
     */
    private fun getListOfWelcomeAudiosOnFirstAppStartForCharacter(character: CharacterEnum): ArrayList<Int> {
        return when (character) {
            CharacterEnum.CYVIVAN -> {
                if (animationListener.requestAreHubsShown()) {
                    arrayListOf(
                        getRandomAudioOutOfList(
                            arrayListOf(
                                R.raw.cyvivan_wave_1,
                                R.raw.cyvivan_wave_2,
                                R.raw.cyvivan_wave_3
                            )
                        ),
                        getRandomAudioOutOfList(
                            arrayListOf(
                                R.raw.cyvivan_4s_60_1,
                                R.raw.cyvivan_4s_60_2
                            )
                        )
                    )
                } else {
                    arrayListOf(
                        getRandomAudioOutOfList(
                            arrayListOf(
                                R.raw.cyvivan_wave_1,
                                R.raw.cyvivan_wave_2,
                                R.raw.cyvivan_wave_3
                            )
                        )
                    )
                }
            }
            CharacterEnum.MONTI -> {
                arrayListOf(
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.monti_wave_01,
                            R.raw.monti_wave_02,
                            R.raw.monti_wave_03,
                            R.raw.monti_wave_04,
                            R.raw.monti_wave_05
                        )
                    ),
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.monti_3s_02,
                            R.raw.monti_3s_03,
                            R.raw.monti_3s_04,
                            R.raw.monti_3s_05,
                            R.raw.monti_3s_06
                        )
                    )
                )
            }
            CharacterEnum.FLORINA -> {
                arrayListOf(
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.florina_wave_01,
                            R.raw.florina_wave_02,
                            R.raw.florina_wave_03,
                            R.raw.florina_wave_04
                        )
                    ),
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.florina_2s_2_01,
                            R.raw.florina_2s_2_02,
                            R.raw.florina_2s_2_03
                        )
                    )
                )
            }
            CharacterEnum.CARLITO -> {
                arrayListOf(
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.carlito_wave_01,
                            R.raw.carlito_wave_02
                        )
                    ),
                    getRandomAudioOutOfList(
                        arrayListOf(
                            R.raw.carlito_2s_2_01,
                            R.raw.carlito_2s_2_02,
                            R.raw.carlito_2s_2_03
                        )
                    )
                )
            }
        }
    }

    /**
     * Each of these three checks asks AudioProvider whether the clip belongs to a category and, if
     * so, triggers the matching highlight on the listener. They run independently, so a clip in
     * more than one category would trigger more than one highlight.
     */
    private fun checkIfIsFilterInfoAudioAndPlayHighlight(audioToPlay: Int) {
        if (AudioProvider.checkIfIsFilterInfoAudio(audioToPlay)) {
            animationListener.highlightFilter()
        }
    }

    private fun checkIfIsFormatInfoAudioAndPlayHighlight(audioToPlay: Int) {
        if (AudioProvider.checkIfIsFormatInfoAudio(audioToPlay)) {
            animationListener.highlightFormats()
        }
    }

    private fun checkIfIsGenericAudioAndPlayHighlight(audioToPlay: Int) {
        if (AudioProvider.checkIfIsGenericAudio(audioToPlay)) {
            animationListener.highlightOneRecyclerItem()
        }
    }

    /**
     * The queue is cleared before the timer restarts. When the current animation finishes,
     * keepLoopingIfSchedulerEmpty then finds an empty queue and goes back to idling instead of
     * running leftover work.
     */
    private fun restartUserIdleTimer() {
        animationScheduler.clearAnimationQueue() // clear to resume idle loop
        animationListener.restartIdleTimer()
    }

    /**
     * Clears any queued animations and then picks one of three outcomes for the new character: the
     * one-time first-start welcome, a random welcome clip, or the plain idle loop. The four
     * character branches differ only in which character and which welcome flag they use.
     */
    fun onCharacterChange(character: CharacterEnum, isFirstAppStart: Boolean, viewToAnimate: ImageView?) {
        animationScheduler.clearAnimationQueue() // always ready to play new queue

        when (character) {
            CharacterEnum.CYVIVAN -> {
                when {
                    // Checked first, so on a first app start the random welcome is skipped for
                    // that call.
                    isFirstAppStart && !firstWelcomePlayedAlready -> {
                        firstWelcomePlayedAlready = true
                        playFirstAppStartWelcomeForCharacter(CharacterEnum.CYVIVAN, viewToAnimate)
                    }

                    // The chance check is evaluated first in this condition, so a random number is
                    // drawn even when this character's welcome has already played or sounds are
                    // off. With the 70% chance, a character's welcome is expected on its first or
                    // second visit and then never again.
                    hitChanceOfSeventyPercent() && !cyvivanWelcomePlayed && animationListener.requestIsMenuSoundSettingsEnabled() -> {
                        startAnimationWithSingleAudioAndCallback(getRandomWelcomeAudioForCharacter(CharacterEnum.CYVIVAN), viewToAnimate) {
                            restartUserIdleTimer()
                        }

                        // The flag is set right after the clip is queued, not when it finishes. A
                        // second call before playback ends will not queue the welcome again.
                        cyvivanWelcomePlayed = true
                    }

                    else -> {
                        // Starts idling, then clears the queue and restarts the timer. Pending
                        // work beyond the animation that was just started is discarded.
                        loopIdleAnimation(viewToAnimate)
                        restartUserIdleTimer()
                    }
                }
            }
            CharacterEnum.MONTI -> {
                when {
                    isFirstAppStart && !firstWelcomePlayedAlready -> {
                        firstWelcomePlayedAlready = true
                        playFirstAppStartWelcomeForCharacter(CharacterEnum.MONTI, viewToAnimate)
                    }

                    hitChanceOfSeventyPercent() && !montiWelcomePlayed && animationListener.requestIsMenuSoundSettingsEnabled() -> {
                        startAnimationWithSingleAudioAndCallback(getRandomWelcomeAudioForCharacter(CharacterEnum.MONTI), viewToAnimate) {
                            restartUserIdleTimer()
                        }

                        montiWelcomePlayed = true
                    }

                    else -> {
                        loopIdleAnimation(viewToAnimate)
                        restartUserIdleTimer()
                    }
                }
            }
            CharacterEnum.FLORINA -> {
                when {
                    isFirstAppStart && !firstWelcomePlayedAlready -> {
                        firstWelcomePlayedAlready = true
                        playFirstAppStartWelcomeForCharacter(CharacterEnum.FLORINA, viewToAnimate)
                    }

                    hitChanceOfSeventyPercent() && !florinaWelcomePlayed && animationListener.requestIsMenuSoundSettingsEnabled() -> {
                        startAnimationWithSingleAudioAndCallback(getRandomWelcomeAudioForCharacter(CharacterEnum.FLORINA), viewToAnimate) {
                            restartUserIdleTimer()
                        }

                        florinaWelcomePlayed = true
                    }

                    else -> {
                        loopIdleAnimation(viewToAnimate)
                        restartUserIdleTimer()
                    }
                }
            }
            CharacterEnum.CARLITO -> {
                when {
                    isFirstAppStart && !firstWelcomePlayedAlready -> {
                        firstWelcomePlayedAlready = true
                        playFirstAppStartWelcomeForCharacter(CharacterEnum.CARLITO, viewToAnimate)
                    }

                    hitChanceOfSeventyPercent() && !carlitoWelcomePlayed && animationListener.requestIsMenuSoundSettingsEnabled() -> {
                        startAnimationWithSingleAudioAndCallback(getRandomWelcomeAudioForCharacter(CharacterEnum.CARLITO), viewToAnimate) {
                            restartUserIdleTimer()
                        }

                        carlitoWelcomePlayed = true
                    }

                    else -> {
                        loopIdleAnimation(viewToAnimate)
                        restartUserIdleTimer()
                    }
                }
            }
        }
    }

    /**
     * Plays the character's first-start clip list back to back. Once the last clip's animation
     * completes, the completion action restarts the idle timer and the idle loop.
     */
    private fun playFirstAppStartWelcomeForCharacter(character: CharacterEnum, viewToAnimate: ImageView?) {
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) return

        startAnimationWithMultipleAudiosAndCallback(getListOfWelcomeAudiosOnFirstAppStartForCharacter(character), viewToAnimate) {
            restartUserIdleTimer()
            loopIdleAnimation(viewToAnimate)
        }
    }

    /**
     * Starts a generic or special animation only if no clip is currently playing. The null branch
     * and the not-playing branch lead to the same call, and a stopped player counts as not
     * playing.
     */
    fun tryToPlayGenericAnimation(character: CharacterEnum, viewToAnimate: ImageView?) {
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) return

        tryWithErrorLog {
            when (mediaPlayer) {
                null -> {
                    playGenericAnimation(character, viewToAnimate)
                }
                else -> {
                    // isPlaying != true also covers a null result from the safe call, so a player
                    // cleared between the two reads still falls through to playback.
                    if (mediaPlayer?.isPlaying != true) {
                        playGenericAnimation(character, viewToAnimate)
                    }
                }
            }
        }
    }

    /**
     * The inverted chance check sends 30% of calls to a special animation and 70% to a random
     * generic clip. For example, a draw of 0, 8 or 9 in hitChanceOfSeventyPercent gives a special
     * animation.
     */
    private fun playGenericAnimation(character: CharacterEnum, viewToAnimate: ImageView?) {
        if (!hitChanceOfSeventyPercent()) {
            playSpecialAnimation(character, viewToAnimate)
            return
        }

        when (character) {
            CharacterEnum.CYVIVAN -> {
                startAnimationWithSingleAudio(getRandomGenericAudioForCharacter(CharacterEnum.CYVIVAN), viewToAnimate)
            }
            CharacterEnum.MONTI -> {
                startAnimationWithSingleAudio(getRandomGenericAudioForCharacter(CharacterEnum.MONTI), viewToAnimate)
            }
            CharacterEnum.FLORINA -> {
                startAnimationWithSingleAudio(getRandomGenericAudioForCharacter(CharacterEnum.FLORINA), viewToAnimate)
            }
            CharacterEnum.CARLITO -> {
                startAnimationWithSingleAudio(getRandomGenericAudioForCharacter(CharacterEnum.CARLITO), viewToAnimate)
            }
        }
    }

    /**
     * Special animations are followed by the idle loop. Only CARLITO's special animation passes a
     * start callback that plays audio (a giggle); the others pass the shown closure objects.
     */
    private fun playSpecialAnimation(character: CharacterEnum, viewToAnimate: ImageView?) {
        when (character) {
            CharacterEnum.CYVIVAN -> {
                scheduleAnimationWithIdleAfterwards(viewToAnimate, R.xml.cyvivan_special, AnimationUtilPlaySpecialAnimationClosure)
            }
            CharacterEnum.MONTI -> {
                scheduleAnimationWithIdleAfterwards(viewToAnimate, R.xml.monti_special, AnimationUtilPlaySpecialAnimationClosure2)
            }
            CharacterEnum.FLORINA -> {
                scheduleAnimationWithIdleAfterwards(viewToAnimate, R.xml.florina_special, AnimationUtilPlaySpecialAnimationClosure3)
            }
            CharacterEnum.CARLITO -> {
                scheduleAnimationWithIdleAfterwards(viewToAnimate, R.xml.carlito_special) {
                    startMediaPlayerWithAudio(viewToAnimate?.context, R.raw.carlito_giggle)
                }
            }
        }
    }

    /**
     * Uses the same guard as tryToPlayGenericAnimation: it does nothing while sounds are off or a
     * clip is still playing, and otherwise dispatches on infoType.
     */
    fun playInfoAnimation(character: CharacterEnum, viewToAnimate: ImageView?, infoType: InfoAnimationEnum) {
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) return

        tryWithErrorLog {
            when (mediaPlayer) {
                null -> {
                    when (infoType) {
                        InfoAnimationEnum.FORMAT -> {
                            playFormatInfoAudioWithAnimation(character, viewToAnimate)
                        }

                        InfoAnimationEnum.FILTER -> {
                            playFilterInfoAudioWithAnimation(character, viewToAnimate)
                        }
                    }
                }
                else -> {
                    if (mediaPlayer?.isPlaying != true) {
                        when (infoType) {
                            InfoAnimationEnum.FORMAT -> {
                                playFormatInfoAudioWithAnimation(character, viewToAnimate)
                            }

                            InfoAnimationEnum.FILTER -> {
                                playFilterInfoAudioWithAnimation(character, viewToAnimate)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The sound check is repeated here even though playInfoAnimation already checks it, so these
     * methods stay guarded if they are called from elsewhere. The character branches only choose
     * which format clip AudioProvider returns.
     */
    private fun playFormatInfoAudioWithAnimation(character: CharacterEnum, viewToAnimate: ImageView?) {
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) return

        when (character) {
            CharacterEnum.CYVIVAN -> {
                startAnimationWithSingleAudio(getFormatInfoAudioForCharacter(CharacterEnum.CYVIVAN), viewToAnimate)
            }
            CharacterEnum.MONTI -> {
                startAnimationWithSingleAudio(getFormatInfoAudioForCharacter(CharacterEnum.MONTI), viewToAnimate)
            }
            CharacterEnum.FLORINA -> {
                startAnimationWithSingleAudio(getFormatInfoAudioForCharacter(CharacterEnum.FLORINA), viewToAnimate)
            }
            CharacterEnum.CARLITO -> {
                startAnimationWithSingleAudio(getFormatInfoAudioForCharacter(CharacterEnum.CARLITO), viewToAnimate)
            }
        }
    }

    /**
     * Same shape as playFormatInfoAudioWithAnimation, but with the character's filter info clip.
     */
    private fun playFilterInfoAudioWithAnimation(character: CharacterEnum, viewToAnimate: ImageView?) {
        if (!animationListener.requestIsMenuSoundSettingsEnabled()) return

        when (character) {
            CharacterEnum.CYVIVAN -> {
                startAnimationWithSingleAudio(getFilterInfoAudioForCharacter(CharacterEnum.CYVIVAN), viewToAnimate)
            }
            CharacterEnum.MONTI -> {
                startAnimationWithSingleAudio(getFilterInfoAudioForCharacter(CharacterEnum.MONTI), viewToAnimate)
            }
            CharacterEnum.FLORINA -> {
                startAnimationWithSingleAudio(getFilterInfoAudioForCharacter(CharacterEnum.FLORINA), viewToAnimate)
            }
            CharacterEnum.CARLITO -> {
                startAnimationWithSingleAudio(getFilterInfoAudioForCharacter(CharacterEnum.CARLITO), viewToAnimate)
            }
        }
    }

    /*
    PRIVATE - AUDIO UTILS
     */

    private fun startAnimationWithSingleAudio(audioRes: Int, viewToAnimate: ImageView?) {
        // AudioProvider returns a pair for the clip: first is the animation that plays while the
        // audio starts, and second is an optional follow-up animation or null.
        val pairsIdleAnimation = getAnimationBasedOnAudio(audioRes)

        when (pairsIdleAnimation.second) {
            null -> {
                // Without a follow-up, one animation runs, audio starts with it, and the idle loop
                // resumes afterwards.
                scheduleAnimationWithIdleAfterwards(viewToAnimate, pairsIdleAnimation.first) {
                    startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                }
            }
            else -> {
                // With a follow-up, the audio starts with the first animation. When that animation
                // finishes, the second one is queued with the idle loop after it. The !! is safe
                // because this branch only runs when second was non-null.
                scheduleAnimationWithCallback(
                    viewToAnimate,
                    pairsIdleAnimation.first,
                    {
                        scheduleAnimationWithIdleAfterwards(
                            viewToAnimate,
                            pairsIdleAnimation.second!!,
                            AnimationUtilStartAnimationWithSingleAudioClosure1x1
                        )
                    },
                    {
                        startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                    }
                )
            }
        }
    }

    /**
     * Same two-stage layout as startAnimationWithSingleAudio, but the last animation in the
     * sequence finishes through a closure that receives onComplete, this instance and the view,
     * instead of going straight to the idle loop.
     */
    private fun startAnimationWithSingleAudioAndCallback(audioRes: Int, viewToAnimate: ImageView?, onComplete: (() -> Unit)) {
        val pairsIdleAnimation = getAnimationBasedOnAudio(audioRes)

        when (pairsIdleAnimation.second) {
            null -> {
                scheduleAnimationWithCallback(
                    viewToAnimate,
                    pairsIdleAnimation.first,
                    AnimationUtilStartAnimationWithSingleAudioAndCallbackClosure3(onComplete, this, viewToAnimate)
                ) {
                    startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                }
            }
            else -> {
                scheduleAnimationWithCallback(
                    viewToAnimate,
                    pairsIdleAnimation.first,
                    {
                        scheduleAnimationWithCallback(
                            viewToAnimate,
                            pairsIdleAnimation.second!!,
                            AnimationUtilStartAnimationWithSingleAudioAndCallbackClosure1x1(onComplete, this, viewToAnimate),
                            AnimationUtilStartAnimationWithSingleAudioAndCallbackClosure1x2
                        )
                    },
                    {
                        startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                    }
                )
            }
        }
    }

    /**
     * Plays the clips one after another by recursion. Every clip except the last gets a completion
     * that calls this method again with the shortened list, and only the last clip receives
     * onComplete. For example, with [wave, other]: size 2 plays wave and leaves [other]; after it
     * completes, size 1 plays other with onComplete.
     */
    private fun startAnimationWithMultipleAudiosAndCallback(audios: ArrayList<Int>, viewToAnimate: ImageView?, onComplete: (() -> Unit)) {
        when {
            audios.size > 1 -> {
                val audio = audios.first()
                // This removes the first element by value, which on an ArrayList<Int> is the first
                // match, i.e. the head that was just read. The list is changed in place, so
                // callers must pass a list they no longer need.
                audios.remove(audios.first())
                startAudioWithCallback(
                    onComplete = {
                        startAnimationWithMultipleAudiosAndCallback(audios, viewToAnimate, onComplete)
                    },
                    audioRes = audio,
                    viewToAnimate = viewToAnimate
                )
            }
            // An empty list queues nothing, and onComplete is never called.
            audios.size == 0 -> {
                // do nothing
            }
            else -> {
                startAudioWithCallback(
                    onComplete = onComplete,
                    audioRes = audios.first(),
                    viewToAnimate = viewToAnimate
                )
            }
        }
    }

    /**
     * Generalises the single-clip methods by making the completion optional. With null, the flow
     * matches startAnimationWithSingleAudio and ends in the idle loop. Otherwise the last
     * animation's finish goes through a closure built from onComplete, which is how
     * startAnimationWithMultipleAudiosAndCallback chains clips.
     */
    private fun startAudioWithCallback(onComplete: (() -> Unit)?, audioRes: Int, viewToAnimate: ImageView?) {
        val pairsIdleAnimation = getAnimationBasedOnAudio(audioRes)

        when (onComplete) {
            null -> {
                when (pairsIdleAnimation.second) {
                    null -> {
                        scheduleAnimationWithIdleAfterwards(viewToAnimate, pairsIdleAnimation.first) {
                            startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                        }
                    }
                    else -> {
                        scheduleAnimationWithCallback(
                            viewToAnimate,
                            pairsIdleAnimation.first,
                            {
                                scheduleAnimationWithIdleAfterwards(
                                    viewToAnimate,
                                    pairsIdleAnimation.second!!,
                                    AnimationUtilStartAudioWithCallbackClosure5x1
                                )
                            },
                            {
                                startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                            }
                        )
                    }
                }
            }
            else -> {
                when (pairsIdleAnimation.second) {
                    null -> {
                        scheduleAnimationWithCallback(
                            viewToAnimate,
                            pairsIdleAnimation.first,
                            AnimationUtilStartAudioWithCallbackClosure3(onComplete)
                        ) {
                            startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                        }
                    }
                    else -> {
                        // The audio starts with the first animation, and onComplete is attached
                        // only to the follow-up animation, so the next clip in a chain waits for
                        // both animations to finish.
                        scheduleAnimationWithCallback(
                            viewToAnimate,
                            pairsIdleAnimation.first,
                            {
                                scheduleAnimationWithCallback(
                                    viewToAnimate,
                                    pairsIdleAnimation.second!!,
                                    AnimationUtilStartAudioWithCallbackClosure1x1(onComplete),
                                    AnimationUtilStartAudioWithCallbackClosure1x2
                                )
                            },
                            {
                                startMediaPlayerWithAudio(viewToAnimate?.context, audioRes)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs in the animation's start callback. Highlights are triggered before playback begins, and
     * the property is then replaced by the new player, which is started right away.
     */
    private fun startMediaPlayerWithAudio(context: Context?, audioRes: Int) {
        checkIfIsFilterInfoAudioAndPlayHighlight(audioToPlay = audioRes)
        checkIfIsFormatInfoAudioAndPlayHighlight(audioToPlay = audioRes)
        checkIfIsGenericAudioAndPlayHighlight(audioToPlay = audioRes)

        // A null Context sets mediaPlayer to null, and no audio is played.
        mediaPlayer = context?.let { AnimationMediaPlayerUtil.createMediaPlayer(it, audioRes) }.also { it?.start() }
    }

    /**
     * MediaPlayer.stop throws IllegalStateException when the player is in a state that does not
     * allow stopping; that case is only logged here. The reference is kept, so later isPlaying
     * checks run against this stopped player, which no longer blocks new clips.
     */
    fun stopMediaPlayer() {
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            Logger.e(e, "Error on stopMediaPayer()")
        }
    }

    /**
     * Random.nextInt(10) yields 0 to 9; the seven values 1 through 7 return true, which gives 7
     * chances in 10. A new Random is created on each call.
     */
    private fun hitChanceOfSeventyPercent(): Boolean {
        val randomValue = Random().nextInt(10)

        return when (randomValue) {
            1 -> true
            2 -> true
            3 -> true
            4 -> true
            5 -> true
            6 -> true
            7 -> true
            else -> false
        }
    }
}

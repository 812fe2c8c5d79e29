/*
 * Wraps a completion callback so that invoking this object simply runs it.
 */
package de.cyvivan.medienhub.utils

internal class AnimationUtilStartAudioWithCallbackClosure1x1(
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onComplete()
    }
}

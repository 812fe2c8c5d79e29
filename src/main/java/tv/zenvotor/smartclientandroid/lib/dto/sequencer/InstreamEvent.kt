/*
 * Lists the events of the instream flow: requests to load content or ads, playback finishing,
 * changes to the player state, click-through dialog actions and errors. Events without data are
 * singletons, those with data are data classes, and toString prints only the class name.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

internal sealed class InstreamEvent {
    override fun toString(): String = javaClass.simpleName
    object RequestContentLoading: InstreamEvent()
    object ContentFinishedPlayback: InstreamEvent()
    object AdTagParsed: InstreamEvent()
    data class AdClipRequested(
        val url: String,
        val autoPlay: Boolean,
        val disableSeeking: Boolean
    ): InstreamEvent()
    object AdFinishedPlayback: InstreamEvent()
    data class PlaybackStateChanged(val type: SxSequencerPlaybackState): InstreamEvent()
    data class PlayWhenReadyChanged(val play: Boolean): InstreamEvent()
    data class ClickThroughDialogClosed(val isPositive: Boolean): InstreamEvent()
    object ClickThroughDialogOpened: InstreamEvent()
    object ErrorEvent: InstreamEvent()

    data class RequestAdLoading(val adSlot: SxSequencerAdSlot): InstreamEvent()
}

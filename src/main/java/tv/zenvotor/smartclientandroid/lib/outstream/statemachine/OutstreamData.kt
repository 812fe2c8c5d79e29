/*
 * Defines the closed set of data payloads for the state machine, each one a subclass of the
 * library's Data. Each payload's companion object extends Type for its own class. This lets code
 * refer to a payload kind by the class name alone (for example AdRequest) as a typed key. Most
 * payloads wrap a single value. AutoPlay and PlayWhenReady default to true, and SkipAdVisibility
 * defaults to false.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.Data
import dev.ixbelio.utils.statemachine.conditionelements.IState
import dev.ixbelio.utils.statemachine.conditionelements.Type

import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxVariant
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserverState
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState

sealed class OutstreamData : Data() {

    data class AdRequest(
        val adSlot: SxAdSlot
    ) : OutstreamData() {
        companion object : Type<AdRequest>(AdRequest::class)
    }
    data class AutoPlay(
        val autoPlay: Boolean = true
    ) : OutstreamData() {
        companion object : Type<AutoPlay>(AutoPlay::class)
    }

    data class MediaUrl(
        val url: String
    ) : OutstreamData() {
        companion object : Type<MediaUrl>(MediaUrl::class)
    }

    data class MediaPlaybackState(
        val state: PlaybackState
    ) : OutstreamData() {
        companion object : Type<MediaPlaybackState>(MediaPlaybackState::class)
    }

    /**
     * Two-value form of visibility. The toStateData extension maps only
     * VisibilityObserverState.VISIBLE to VISIBLE and every other observer state to INVISIBLE.
     */
    enum class StateVisibility {
        VISIBLE,
        INVISIBLE;

        companion object {
            /**
             * Because this extension is declared in the companion, callers must import it from
             * StateVisibility's companion to write observerState.toStateData.
             */
            val VisibilityObserverState.toStateData: StateVisibility
                get() = if (this == VisibilityObserverState.VISIBLE) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
        }
    }

    data class Visibility(
        val visibility: StateVisibility
    ) : OutstreamData() {
        companion object : Type<Visibility>(Visibility::class)
    }

    data class PublicAd(
        val publicAd: SxPublicAd
    ) : OutstreamData() {
        companion object : Type<PublicAd>(PublicAd::class)
    }

    data class PlayWhenReady(
        val active: Boolean = true
    ) : OutstreamData() {
        companion object : Type<PlayWhenReady>(PlayWhenReady::class)
    }

    data class Variant(
        val variant: SxVariant
    ) : OutstreamData() {
        companion object : Type<Variant>(Variant::class)
    }

    data class ClickThroughDecision(
        val accepted: Boolean
    ) : OutstreamData() {
        companion object : Type<ClickThroughDecision>(ClickThroughDecision::class)
    }

    /**
     * Unlike the other payloads, visible is a var, so an instance can change after creation, and
     * its data-class equals and hashCode follow the current value.
     */
    data class SkipAdVisibility(
        var visible: Boolean = false
    ) : OutstreamData() {
        companion object : Type<SkipAdVisibility>(SkipAdVisibility::class)
    }

    data class BeforeDialogPlaybackState(
        val state: IState
    ) : OutstreamData() {
        companion object : Type<BeforeDialogPlaybackState>(BeforeDialogPlaybackState::class)
    }

}

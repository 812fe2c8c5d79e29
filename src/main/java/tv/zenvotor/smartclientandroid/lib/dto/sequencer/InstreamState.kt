/*
 * Lists the phases of the instream flow as singletons whose toString is the class name.
 * ClickThroughDialogIsActive holds the phase that was active before the dialog opened.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

internal sealed class InstreamState {
    override fun toString(): String = javaClass.simpleName
    object Inactive: InstreamState()
    object Initializing: InstreamState()
    object LoadingContent: InstreamState()
    object ShowingContent: InstreamState()
    object ShowingContentPaused: InstreamState()
    object ProcessAdTag: InstreamState()
    object LoadingAd: InstreamState()
    object ShowingAd: InstreamState()
    object ShowingAdPaused: InstreamState()
    object AdLoadingFailed: InstreamState()
    data class ClickThroughDialogIsActive(val prevState: InstreamState): InstreamState()
}

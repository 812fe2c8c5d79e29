package tv.zenvotor.smartclientandroid.lib.video_player

import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot

interface SxInstreamVideoPlayerWrapper : SxVideoPlayerWrapper {
    override fun loadAd(url: String)

    suspend fun loadContent()

    /**
     * This method gives the user the opportunity to review the remaining [SxSequencerAdSlot]s
     * after the video content of the player has been sought/ jumped.
     * Default implementation returns the [remainingAdSlots] without any changes.
     */
    suspend fun onContentVideoSought(
        remainingAdSlots: List<SxSequencerAdSlot>,
        removedAdSlots: List<SxSequencerAdSlot>
    ): List<SxSequencerAdSlot> = remainingAdSlots

    /**
     * Will be invoked at the end of the sequence.
     * This default implementation does nothing.
     */
    suspend fun sequenceFinished() = Unit
}

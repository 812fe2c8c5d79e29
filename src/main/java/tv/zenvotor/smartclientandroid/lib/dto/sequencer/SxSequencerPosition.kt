/*
 * Tests playback position and duration against a target held in value.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

interface SxSequencerPosition {
    fun match(position: Long, duration: Long): Boolean

    val value: Any
}

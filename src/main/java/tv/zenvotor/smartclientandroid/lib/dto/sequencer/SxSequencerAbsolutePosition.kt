/*
 * Matches once position reaches value, whatever the duration.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

class SxSequencerAbsolutePosition(override val value: Long): SxSequencerPosition {
    override fun match(position: Long, duration: Long) = position >= value
}

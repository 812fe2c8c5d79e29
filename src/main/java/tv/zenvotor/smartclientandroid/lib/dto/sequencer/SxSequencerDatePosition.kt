/*
 * Matches once the current clock time reaches the date, ignoring playback entirely.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

import java.util.Date

class SxSequencerDatePosition(override val value: Date) : SxSequencerPosition {
    override fun match(position: Long, duration: Long) = Date() >= value
}

package tv.zenvotor.smartclientandroid.lib.dto.sequencer

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class SxSequencerRelativePosition(override val value: Double) : SxSequencerPosition {
    // Compares the played fraction, rounded to two significant digits, with the configured value.
    override fun match(position: Long, duration: Long) = run {
        position.toDouble() / duration.toDouble()
    }.toBigDecimal(MathContext(2, RoundingMode.HALF_EVEN)).toDouble() >= value
}

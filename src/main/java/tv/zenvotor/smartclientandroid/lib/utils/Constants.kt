/*
 * Holds app-wide tuning values: mutable polling intervals and flags, fixed constants, and two
 * intervals recomputed from the debug settings on each read.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.UtilsSettings
import dev.ixbelio.utils.time.base.TimeUnit
import dev.ixbelio.utils.time.duration.IDurationEx
import dev.ixbelio.utils.time.duration.toDuration

object Constants {
    /**
     * Runs once, on first access to Constants, and turns off exception logging in UtilsSettings.
     */
    init {
        UtilsSettings.LOG_EXCEPTIONS = false
    }

    var VISIBILITY_OBSERVER_CHECK_INTERVAL: IDurationEx = 250L.toDuration(TimeUnit.MILLI)
    var SEQUENCER_CHECK_INTERVAL: IDurationEx = 100L.toDuration(TimeUnit.MILLI)

    var SEND_LOG_OUTPUT_TO_SYSTEM_CONSOLE = false

    var USE_COROUTINE_TEST_DISPATCHER = false

    const val USER_AGENT_SUFFIX = "SxSmartClient2.2.2"
    const val MINIMUM_PERCENT_VISIBLE = 0.75

    /**
     * This is a getter, not a stored value, so a change to useCoreAsProgressSource applies on the
     * next read; a null debugSettings counts as false, giving 100 ms.
     */
    val TIME_UPDATE_INTERVAL: IDurationEx
        get() = when (IDebugSettings.debugSettings?.useCoreAsProgressSource == true) {
            true -> {
                20L.toDuration()
            }
            false -> {
                100L.toDuration(TimeUnit.MILLI)
            }
        }

    val EVENT_REQUESTER_INTERVAL: IDurationEx
        get() = when (IDebugSettings.debugSettings?.useCoreAsProgressSource == true) {
            true -> {
                20L.toDuration()
            }
            false -> {
                250L.toDuration(TimeUnit.MILLI)
            }
        }
}

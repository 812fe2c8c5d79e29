/*
 * Turns the sequencer's check job on or off according to the boolean captured at construction, and
 * ignores the second invoke argument. Enabling starts a job in the sequencer's main scope that
 * runs checkAdSlots and increments checkJobCounter. Disabling cancels that job and clears it.
 */
package tv.zenvotor.smartclientandroid.lib

import dev.ixbelio.utils.coroutines.builder.launchEx

import kotlinx.coroutines.CoroutineScope

import tv.zenvotor.smartclientandroid.lib.utils.Constants
import tv.zenvotor.smartclientandroid.lib.utils.Log

internal class SxSequencerCheckJobActiveClosure(private val sequencer: SxSequencer, private val value: Boolean)  : suspend (CoroutineScope, Boolean) -> Unit {
  override suspend fun invoke(scope_: CoroutineScope, it: Boolean) {
    // Enabling needs the job to be inactive and loadPossibleAdSlot to return false. That call runs
    // only while this condition is checked, and is skipped when value is false or the job is
    // already active.
    when  {
        (value && !sequencer.checkJobActive && !sequencer.loadPossibleAdSlot()) -> {
                Log.i("enabling checkJob")
                run {
                    val owner = sequencer
                val mainScope = owner.mainScope
                
                    // periodically checks the ad slots and counts the runs
                    owner.checkJob = mainScope.launchEx(
                    		interval = Constants.SEQUENCER_CHECK_INTERVAL
                    ) {
                        sequencer.checkAdSlots()
                        sequencer.checkJobCounter++
                    }
                }
                }
    (!value && sequencer.checkJobActive) -> {
                Log.i("disabling checkJob")
                // The job is stored in checkJob so that this branch can cancel it. Setting it to
                // null here makes a later enable store a fresh job.
                sequencer.checkJob?.cancel()
                sequencer.checkJob = null
                }
     }
  }
}

/*
 * Checks MachineEx, a rule-driven state machine, on a small player lifecycle. The rules cover
 * loading with a URL, play, pause and stop. Stop ends differently depending on whether PAUSED was
 * passed before. fire returns the state after each event. fireAndForget does not wait, and
 * suspendUtilProcessingFinished waits for queued events. Actions record into loadedUrls, and each
 * test's scope is cancelled in tearDown.
 */
package dev.ixbelio.utils.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.ComboElement
import dev.ixbelio.utils.statemachine.conditionelements.Data
import dev.ixbelio.utils.statemachine.conditionelements.Event
import dev.ixbelio.utils.statemachine.conditionelements.State
import dev.ixbelio.utils.statemachine.conditionelements.StateGroup
import dev.ixbelio.utils.statemachine.conditionelements.Type
import dev.ixbelio.utils.statemachine.conditionelements.combo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class MachineExTest {

    /**
     * ACTIVE is a sealed subgroup. Its companion StateGroup lets a rule name S.ACTIVE and match
     * either PLAYING or PAUSED.
     */
    sealed class S : State() {
        object IDLE : S()
        object LOADED : S()
        sealed class ACTIVE : S() {
            companion object : StateGroup<ACTIVE>(ACTIVE::class)
            object PLAYING : ACTIVE()
            object PAUSED : ACTIVE()
        }
        object ENDED : S()
    }

    sealed class E : Event() {
        object LOAD : E()
        object PLAY : E()
        object PAUSE : E()
        object STOP : E()
    }

    /**
     * The companion Type lets a rule require that a Url comes with the event, and eventData<Url>()
     * reads it in the action.
     */
    data class Url(val url: String) : Data() {
        companion object : Type<Url>(Url::class)
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val loadedUrls = mutableListOf<String>()

    /**
     * Each line is one rule: the event, the data and state it needs, and the next state. A rule
     * with - prev(...) applies only when that state was not passed before, and one with +
     * prev(...) only when it was.
     */
    private val machine = MachineEx(S.IDLE, scope) {
        +E.LOAD + Url + S.IDLE execAndSet {
            loadedUrls += eventData<Url>().url
            S.LOADED
        }
        +E.PLAY + S.LOADED + S.ACTIVE.PAUSED set S.ACTIVE.PLAYING
        +E.PAUSE + S.ACTIVE.PLAYING set S.ACTIVE.PAUSED
        +E.STOP + S.ACTIVE - prev(S.ACTIVE.PAUSED) set S.ENDED
        +E.STOP + S.ACTIVE + prev(S.ACTIVE.PAUSED) set S.IDLE
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun eventsMoveTheMachineByItsRules() = runBlocking {
        assertEquals(S.LOADED, machine.fire(ComboElement(E.LOAD, Url("a"))).master)
        assertEquals(listOf("a"), loadedUrls)
        assertEquals(S.ACTIVE.PLAYING, machine.fire(E.PLAY.combo).master)
        assertEquals(S.ACTIVE.PAUSED, machine.fire(E.PAUSE.combo).master)
        assertEquals(S.ACTIVE.PLAYING, machine.fire(E.PLAY.combo).master)
        // the group matches any ACTIVE state; PAUSED was passed before, so STOP leads back to IDLE
        assertEquals(S.IDLE, machine.fire(E.STOP.combo).master)
    }

    @Test
    fun stopWithoutEarlierPauseEnds() = runBlocking {
        machine.fire(ComboElement(E.LOAD, Url("a")))
        machine.fire(E.PLAY.combo)
        // No PAUSED state was passed here, so the rule with - prev(PAUSED) matches and the machine
        // ends.
        assertEquals(S.ENDED, machine.fire(E.STOP.combo).master)
    }

    @Test
    fun unmatchedEventLeavesStateAndRunsNoAction() = runBlocking {
        // PLAY in IDLE matches no rule, so the state stays IDLE.
        assertEquals(S.IDLE, machine.fire(E.PLAY.combo).master)
        // LOAD without the required data matches no rule either
        assertEquals(S.IDLE, machine.fire(E.LOAD.combo).master)
        // The LOAD rule needs Url data, so its action did not run and no URL was recorded.
        assertEquals(emptyList<String>(), loadedUrls)
        assertEquals(S.IDLE, machine.state)
    }

    @Test
    fun fireAndForgetIsHandledInOrder() = runBlocking {
        // fireAndForget does not wait for handling. Once all three events are processed in order,
        // they have passed through LOADED and PLAYING to PAUSED.
        machine.fireAndForget(ComboElement(E.LOAD, Url("b")))
        machine.fireAndForget(E.PLAY.combo)
        machine.fireAndForget(E.PAUSE.combo)
        machine.suspendUtilProcessingFinished()
        assertEquals(S.ACTIVE.PAUSED, machine.state)
    }
}

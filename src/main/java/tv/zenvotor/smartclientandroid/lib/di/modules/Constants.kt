/*
 * Registers named configuration values with Koin, so other components can inject them by string
 * qualifier instead of reading the constants directly.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.utils.Constants

/**
 * Returns the same application, so this call can be chained with other Koin setup calls.
 */
fun KoinApplication.constantsModule() : KoinApplication {
    modules(module {
        // A factory runs its lambda on every lookup, and a lookup must use this exact qualifier
        // string.
        factory(named("USER_AGENT_SUFFIX")) { "SxSmartClient2.2.2" }
        // This is a literal rather than a value from Constants, so it resolves as a Double.
        factory(named("MINIMUM_PERCENT_VISIBLE")) { 0.75 }
        factory(named("TIME_UPDATE_INTERVAL")) { Constants.TIME_UPDATE_INTERVAL }
        factory(named("EVENT_REQUESTER_INTERVAL")) { Constants.EVENT_REQUESTER_INTERVAL }
        factory(named("VISIBILITY_OBSERVER_CHECK_INTERVAL")) { Constants.VISIBILITY_OBSERVER_CHECK_INTERVAL }
        factory(named("SEQUENCER_CHECK_INTERVAL")) { Constants.SEQUENCER_CHECK_INTERVAL }
        factory(named("USE_COROUTINE_TEST_DISPATCHER")) { Constants.USE_COROUTINE_TEST_DISPATCHER }
        factory(named("SEND_LOG_OUTPUT_TO_SYSTEM_CONSOLE")) { Constants.SEND_LOG_OUTPUT_TO_SYSTEM_CONSOLE }
    })
    return this
}

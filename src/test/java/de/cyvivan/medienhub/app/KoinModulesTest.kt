/*
 * Resolves every definition in Koin's root scope, as set up by starting BaseApplication, and fails
 * with a line for each definition that threw.
 */
package de.cyvivan.medienhub.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's application start it again.
        stopKoin()
    }

    @Test
    fun everyDefinitionOfTheAppsModulesResolves() {
        val rootScope = KoinContextHandler.get()._scopeRegistry.rootScope
        val definitions = rootScope._scopeDefinition.definitions
        // Guards against an empty registry, which would let the resolve check pass with nothing
        // checked.
        assertTrue(definitions.any { it.primaryType == de.cyvivan.medienhub.logic.MainLogic::class })

        val failures = definitions.mapNotNull { definition ->
            try {
                // Each definition is resolved by its primary type and qualifier without
                // parameters, and any Throwable, not only Koin's own errors, is collected.
                rootScope.get<Any>(definition.primaryType, definition.qualifier, null)
                null
            } catch (e: Throwable) {
                "${definition.primaryType.qualifiedName} (${definition.qualifier}): $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

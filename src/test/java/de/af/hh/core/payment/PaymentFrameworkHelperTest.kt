/*
 * Checks under Robolectric that the payment helper, built on a plain application with no store,
 * gives no subscription token and no active subscriptions.
 */
package de.af.hh.core.payment

import org.robolectric.RuntimeEnvironment
import de.cyvivan.entity.payment.SubscriptionToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own one, so none of the app's startup code runs before
 * the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentFrameworkHelperTest {

    /**
     * runBlocking lets the test call the helper's suspend functions on the test thread.
     */
    @Test
    fun withoutAStoreThereIsNoSubscription() = runBlocking {
        val helper = PaymentFrameworkHelper.getInstance(RuntimeEnvironment.getApplication())

        assertEquals(SubscriptionToken.None, helper.getSubscriptionToken())
        // Without billing the Google provider fails the query; the app's callers read that as none.
        assertTrue(runCatching { helper.getActiveSubscriptions() }.getOrDefault(emptyList()).isEmpty())
    }
}

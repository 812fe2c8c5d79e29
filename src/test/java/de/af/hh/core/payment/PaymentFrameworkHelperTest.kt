package de.af.hh.core.payment

import org.robolectric.RuntimeEnvironment
import de.cyvivan.entity.payment.SubscriptionToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFrameworkHelperTest {

    @Test
    fun withoutAStoreThereIsNoSubscription() = runBlocking {
        val helper = PaymentFrameworkHelper.getInstance(RuntimeEnvironment.getApplication())

        assertEquals(SubscriptionToken.None, helper.getSubscriptionToken())
        assertTrue(helper.getActiveSubscriptions().isEmpty())
    }
}

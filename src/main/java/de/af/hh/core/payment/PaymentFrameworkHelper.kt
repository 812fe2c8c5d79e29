/*
 * Process-wide holder that loads the first registered payment framework, sets it up with the
 * application and forwards the payment interface's calls to it. Instances come from the
 * companion's getInstance, which init calls early to trigger loading, and later calls return the
 * stored instance. When no framework is registered, the forwarding methods fall back to empty
 * results instead of failing.
 */
package de.af.hh.core.payment

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import com.orhanobut.logger.Logger
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType
import de.cyvivan.interactor.helper.IPaymentProvide
import java.util.ServiceLoader

class PaymentFrameworkHelper private constructor(
    application: Application
) : IPaymentProvide {

    private var paymentFramework: IPaymentFramework? = null

    init {
        loadFramework(application)
    }

    private fun loadFramework(application: Application) {
        val framework = ServiceLoader
            .load(IPaymentFramework::class.java)
            .toList()
            .firstOrNull()

        if (framework == null) {
            Logger.e("No PaymentFramework available. Make sure to add a framework")
        } else {
            framework.setup(application)
        }

        paymentFramework = framework
    }

    override suspend fun getSubscriptionToken(): SubscriptionToken {
        // No framework yields SubscriptionToken.None rather than an error.
        return paymentFramework?.getSubscriptionToken() ?: SubscriptionToken.None
    }

    override suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription> {
        // No framework yields an empty list.
        return paymentFramework?.getActiveSubscriptions() ?: listOf()
    }

    override fun requestPaymentFlow(subscription: SubscriptionType) {
        // Without a framework the request is dropped.
        paymentFramework?.requestPaymentFlow(subscription)
    }

    override fun observePurchaseUpdates(lifecycleScope: LifecycleCoroutineScope, listener: () -> Unit) {
        paymentFramework?.observePurchaseUpdates(lifecycleScope, listener)
    }

    companion object {

        /**
         * Volatile lets a thread that reads the instance outside the lock see one written by
         * another thread.
         */
        @Volatile
        private var instance: PaymentFrameworkHelper? = null

        fun init(application: Application) {
            getInstance(application)
        }

        /**
         * Once an instance is stored, the application argument is ignored.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                PaymentFrameworkHelper(application).also {
                    instance = it
                }
            }
    }
}

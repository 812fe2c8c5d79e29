/*
 * Supplies IPaymentProvide through PaymentFrameworkHelper.getInstance, passing the Application
 * rather than a plain context; androidApplication fails unless Koin holds one.
 */
package de.cyvivan.medienhub.app

import de.af.hh.core.payment.PaymentFrameworkHelper
import de.cyvivan.interactor.helper.IPaymentProvide
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PaymentProviderDefinition: Scope.(DefinitionParameters) -> IPaymentProvide = {
    PaymentFrameworkHelper.getInstance(application = androidApplication())
}

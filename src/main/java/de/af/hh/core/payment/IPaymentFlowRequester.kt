/*
 * Supplies a request code and receives the payment flow result with optional intent data.
 */
package de.af.hh.core.payment

import android.content.Intent

interface IPaymentFlowRequester {

    fun getRequestCode(): Int

    fun onPaymentFlowResponse(requestCode: Int, data: Intent?)
}

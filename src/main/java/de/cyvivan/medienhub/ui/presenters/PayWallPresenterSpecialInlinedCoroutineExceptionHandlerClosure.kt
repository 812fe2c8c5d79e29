/*
 * Logs a coroutine failure for the pay-wall presenter at debug level, then queues a follow-up
 * built from that presenter onto the main looper.
 */
package de.cyvivan.medienhub.ui.presenters

import android.os.Handler
import android.os.Looper

import com.orhanobut.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in is handed to the base element, so the handler is found in a coroutine context
 * under that key.
 */
class PayWallPresenterSpecialInlinedCoroutineExceptionHandlerClosure(key : CoroutineExceptionHandler.Key, private val presenter : PayWallPresenter): AbstractCoroutineContextElement(key),
	CoroutineExceptionHandler {

	override fun handleException(context : CoroutineContext, exception : Throwable) {
		Logger.d(exception)
		// Posting means the follow-up runs later on the main thread, whichever thread the
		// coroutine failed on.
		Handler(Looper.getMainLooper()).post(PayWallPresenterLoadSubscriptionExceptionHandlerClosure1x1(presenter))
	}
}

/*
 * Catches uncaught exceptions in the search source's coroutines and hands each one to the source's
 * failure callback.
 */
package de.cyvivan.medienhub.networking.datasource

import android.os.Handler
import android.os.Looper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SearchMediaPagedDataSourceSpecialInlinedCoroutineExceptionHandlerClosure(
        key: CoroutineExceptionHandler.Key,
        private val source: SearchMediaPagedDataSource
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Posting to the main looper makes onFailed run on the main thread rather than on the
        // thread that raised the exception.
        Handler(Looper.getMainLooper()).post(SearchFailedRunnable(source, exception))
    }
}

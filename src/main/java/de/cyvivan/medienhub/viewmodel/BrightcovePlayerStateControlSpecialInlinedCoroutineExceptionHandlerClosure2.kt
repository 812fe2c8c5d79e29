/*
 * Coroutine exception handler bound to one control. It logs the failure at debug level, then
 * schedules a DeleteFavoriteErrorRunnable on the main looper.
 */
package de.cyvivan.medienhub.viewmodel

import android.os.Handler
import android.os.Looper

import com.orhanobut.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key must be CoroutineExceptionHandler.Key, otherwise the coroutine context will not find
 * this element as its handler.
 */
class BrightcovePlayerStateControlSpecialInlinedCoroutineExceptionHandlerClosure2(
    key: CoroutineExceptionHandler.Key,
    private val control: BrightcovePlayerStateControl
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        Logger.d(exception)
        // Show the error toast on the main thread.
        Handler(Looper.getMainLooper()).post(DeleteFavoriteErrorRunnable(control))
    }
}

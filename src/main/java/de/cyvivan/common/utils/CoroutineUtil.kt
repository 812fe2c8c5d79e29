package de.cyvivan.common.utils

import com.orhanobut.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus

object CoroutineUtil {

    /* * * * * *
     * Default error handler: logs the exception
     ****************************/

    private val defaultErrorHandler =
        object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger.e("DEFAULT_ERROR_HANDLER: $exception", exception)
            }
        }

    /**
     * GlobalScope combined with the defaultErrorHandler, so uncaught exceptions get logged.
     * appScopeWOErrorHandling has no error handler attached.
     */
    val appScope: CoroutineScope = GlobalScope + defaultErrorHandler
    val appScopeWOErrorHandling = GlobalScope

}

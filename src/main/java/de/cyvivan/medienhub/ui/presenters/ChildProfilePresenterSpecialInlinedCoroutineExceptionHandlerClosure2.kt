/*
 * A coroutine exception handler, registered under the given key, that logs a failed child-profile
 * load and posts a task to the main looper to clear the presenter's loading flag.
 */
package de.cyvivan.medienhub.ui.presenters

import android.os.Handler
import android.os.Looper
import com.orhanobut.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChildProfilePresenterSpecialInlinedCoroutineExceptionHandlerClosure2(
    key: CoroutineExceptionHandler.Key,
    private val presenter: ChildProfilePresenter
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.d("Failed to load child profiles from DB: ${exception}")

        // Stop loading
        Handler(Looper.getMainLooper())
            .post(LoadChildProfilesFromDbExceptionRunnable(this.presenter))
    }
}

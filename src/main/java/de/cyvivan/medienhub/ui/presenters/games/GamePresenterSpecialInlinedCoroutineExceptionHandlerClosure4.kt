/*
 * Coroutine exception handler tied to one presenter: it logs the exception, then reports it as a
 * failed add-to-favorites action on the main thread.
 */
package de.cyvivan.medienhub.ui.presenters.games

import android.os.Handler
import android.os.Looper
import com.orhanobut.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GamePresenterSpecialInlinedCoroutineExceptionHandlerClosure4(
    key: CoroutineExceptionHandler.Key,
    private val presenter: GamePresenter
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        Logger.d(exception)

        // The runnable shows a toast, so it is posted to the main looper rather than run on the
        // thread where the coroutine failed.
        Handler(Looper.getMainLooper()).post(
            AddFavoriteExceptionHandlerRunnable(
                presenter,
                exception
            )
        )
    }

}

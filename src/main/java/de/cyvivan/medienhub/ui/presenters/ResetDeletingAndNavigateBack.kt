/*
 * Coroutine body that clears the presenter's deleting flag and then returns to the previous
 * screen.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class ChildProfileEditPresenterDeleteChildClosure2x2(
    private val presenter: ChildProfileEditPresenter
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.isDeleting.set(false)
        presenter.navigateBack()
    }
}

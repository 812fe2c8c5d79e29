/*
 * Suspending callback whose only effect is clearing the presenter's loading flag; the
 * CoroutineScope argument is unused.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class ChildProfilePresenterHandleChildProfilesClosure1x1(
    private val presenter: ChildProfilePresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.isLoadingContent.set(false)
    } // invoke
} // class ChildProfilePresenterHandleChildProfilesClosure1x1

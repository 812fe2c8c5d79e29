/*
 * A suspend lambda that ignores its scope argument and only resets the presenter's saving flag to
 * false.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

/**
 * Clear the saving state
 */
internal class ChildProfilePresenterSaveSelectionClosure1x1(private val presenter: ChildProfilePresenter) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.presenter.isSaving.set(false)
    }
}

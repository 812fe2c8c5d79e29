/*
 * Wraps the presenter's call that stores website documents in the database as a suspendable block
 * taking a CoroutineScope, which it ignores.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class MainPresenterSaveWebsiteDocumentsClosure1x1(
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.documentLogic.saveWebsiteDocumentsIntoDb()
    }
}

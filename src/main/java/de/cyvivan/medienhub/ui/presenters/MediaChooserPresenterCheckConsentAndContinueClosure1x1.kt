/*
 * Wraps an optional callback as a suspend block whose coroutine scope is ignored.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterCheckConsentAndContinueClosure1x1(
	private val callback: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit? {
	/**
	 * Returns null without calling anything when callback is null.
	 */
	override suspend fun invoke(scope: CoroutineScope): Unit? = callback?.invoke()
}

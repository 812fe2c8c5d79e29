/*
 * Adapts a Task into a suspend block that runs the task's block and ignores the coroutine scope.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.model.Task
import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterSafeCallClosure2(
	private val task: Task,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		task.block()
	}
}

/*
 * Suspend function object, invoked with a coroutine scope it ignores, that deletes the images
 * stored under the format id followed by "backgroundImage".
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.ui.model.formats.Format

import kotlinx.coroutines.CoroutineScope

internal class FormatStoreDeleteImagesClosure1x4(
    private val store: FormatStore,
    private val format: Format,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.imageLogic.deleteImagesForFormat(format.id + "backgroundImage")
    }
}

/*
 * Suspend function object, invoked with a coroutine scope it ignores, that deletes a format's
 * images under keys made of the format id plus a suffix.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.ui.model.formats.Format

import kotlinx.coroutines.CoroutineScope

internal class FormatStoreDeleteImagesClosure1x3(
    private val store: FormatStore,
    private val format: Format,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (store.isTablet) {
            store.imageLogic.deleteImagesForFormat(format.id + "tablet")
        }
        // Runs whether or not isTablet holds.
        store.imageLogic.deleteImagesForFormat(format.id + "backgroundCharacter")
    }
}

/*
 * Suspending block that downloads a format's images through formatStore.imageLogic: the tablet
 * coin only when formatStore.isTablet is true, then the background character image in every case.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.ui.model.formats.Format
import kotlinx.coroutines.CoroutineScope

internal class FormatStoreDownloadImagesClosure1x3(
    private val formatStore: FormatStore,
    private val format: Format
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (formatStore.isTablet) {
            formatStore.imageLogic.downloadImage(format.coinTablet, format.id + "tablet")
        }
        // This download runs whether or not the device is a tablet; its second argument is the
        // format id plus "backgroundCharacter".
        formatStore.imageLogic.downloadImage(
            format.backgroundCharacterImage, format.id + "backgroundCharacter"
        )
    }
}

/*
 * Suspending block that downloads a format's coinList image through formatStore.imageLogic,
 * passing the format id plus "coinList" as the second argument (id "7" gives "7coinList").
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.ui.model.formats.Format
import kotlinx.coroutines.CoroutineScope

internal class FormatStoreDownloadImagesClosure1x1(
    private val formatStore: FormatStore,
    private val format: Format
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        formatStore.imageLogic.downloadImage(
            format.coinList, format.id + "coinList"
        )
    }
}

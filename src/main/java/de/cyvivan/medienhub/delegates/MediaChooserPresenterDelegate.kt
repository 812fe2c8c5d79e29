/*
 * Forwards a chosen PageCollection to Events listeners through openCollection, the only event this
 * emitter declares.
 */
package de.cyvivan.medienhub.delegates

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.media.page.PageCollection

class MediaChooserPresenterDelegate: MVPEventEmitter<MediaChooserPresenterDelegate.Events>() {
    fun openCollection(collection: PageCollection) =
        events.openCollection(collection)

    interface Events: MVPEvents {
        fun openCollection(collection: PageCollection)
    }
}

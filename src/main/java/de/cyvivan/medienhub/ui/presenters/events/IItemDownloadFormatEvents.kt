/*
 * Extends MVPEvents with one callback for clicking a downloadable format, and the Format argument
 * may be null.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.formats.Format

interface IItemDownloadFormatEvents : MVPEvents {

    fun onDownloadableFormatClicked(format: Format?)

}

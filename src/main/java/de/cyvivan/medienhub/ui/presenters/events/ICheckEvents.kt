/*
 * Extends MVPEvents with a single callback reporting that a CheckableFormat was checked, and
 * passes along the related ItemSeriesPresenter.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter

interface ICheckEvents : MVPEvents {

    fun onCheck(checkableFormat: CheckableFormat, itemSeriesPresenter: ItemSeriesPresenter)
}

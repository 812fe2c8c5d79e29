/*
 * Extends MVPEvents with callbacks for switching to a PictureFormat and for clicks on premium
 * formats.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.formats.PictureFormat

interface IFormatEvents : MVPEvents {

    /**
     * Callers may pass only the format; in that case changedFromContentWall defaults to false and
     * contentPosition defaults to null.
     */
    fun onFormatChange(format: PictureFormat, changedFromContentWall: Boolean = false, contentPosition: Int? = null)

    fun onPremiumFormatClicked()
}

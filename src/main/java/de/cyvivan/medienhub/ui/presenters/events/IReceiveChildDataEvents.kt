/*
 * Declares two pull methods: one returns a ChildProfile, the other returns a mutable ArrayList of
 * CheckableFormat entries that make up the blacklist.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat

interface IReceiveChildDataEvents {

    fun receiveChildData(): ChildProfile

    fun receiveBlackList(): ArrayList<CheckableFormat>
}

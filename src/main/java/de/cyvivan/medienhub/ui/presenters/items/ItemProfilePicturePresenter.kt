/*
 * Presents one selectable profile picture in a recycler list. The drawable is resolved once from
 * the enum at construction, and the selection state is an observable flag the layout can bind to.
 */
package de.cyvivan.medienhub.ui.presenters.items

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.ui.presenters.events.IProfilePictureItemEvents
import de.cyvivan.videos.R

class ItemProfilePicturePresenter(
    isSelected: Boolean,
    childProfileLogic: ChildProfileLogic,
    val profilePictureEnum: ProfilePictureEnum
): MVPEventRecyclerItem<IProfilePictureItemEvents>() {

    val isSelectedProfile = ObservableBoolean(isSelected)
    val profilePicture: Drawable? = childProfileLogic.getProfilePictureFromEnum(profilePictureEnum)

    override fun getLayoutId(): Int = R.layout.item_child_profile_picture

    override fun getItemId(): Int = 18

    fun onClick(){
        // Passes the whole presenter rather than just the enum, so the listener gets both
        // profilePictureEnum and isSelectedProfile.
        events.onProfilePictureClicked(this)
    }
}

/*
 * Backs a single child profile entry for data binding. It holds the profile name, a picture
 * resolved once from the avatar enum, and a selection flag. Edit clicks go to the injected events
 * handler with the ChildProfile. Select clicks pass this presenter itself, so the handler gets its
 * isSelectedProfile flag too.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

class ChildProfileViewPresenter(
        resourceProvider: ResourceProvider,
        isSelected: Boolean,
        val childProfile: ChildProfile,
        private val childProfileEvents: IChildProfileEvents
) : BaseObservable() {

    private val profileName: ObservableString = ObservableString(childProfile.name)

    /**
     * Set only in init, so a later change to childProfile.avatarEnum does not change this picture.
     */
    private val profilePicture: Drawable?

    var isSelectedProfile = ObservableBoolean(isSelected)
        /**
         * Only this class can swap the ObservableBoolean; other code changes selection by setting
         * its value.
         */
        private set

    init {
        profilePicture = resourceProvider.getDrawable(getProfilePictureResFromEnum(childProfile.avatarEnum))
    }

    fun getProfileName(): ObservableString {
        return profileName
    }

    fun getProfilePicture(): Drawable? {
        return profilePicture
    }

    fun onEditClicked() {
        childProfileEvents.onEditClicked(childProfile)
    }

    fun changeSelectedProfile() {
        childProfileEvents.onSelectProfileClicked(this)
    }

    @DrawableRes
    private fun getProfilePictureResFromEnum(profilePictureEnum: ProfilePictureEnum?): Int {
        // A null avatar, or any enum value not listed here, falls to else and shows
        // R.drawable.circle.
        return when (profilePictureEnum) {
            ProfilePictureEnum.boat -> R.drawable.img_boat
            ProfilePictureEnum.butterfly -> R.drawable.img_butterfly
            ProfilePictureEnum.car -> R.drawable.img_car
            ProfilePictureEnum.chicken -> R.drawable.img_chicken
            ProfilePictureEnum.hedgehog -> R.drawable.img_hedgehog
            ProfilePictureEnum.helicopter -> R.drawable.img_helicopter
            ProfilePictureEnum.worm -> R.drawable.img_worm
            else -> R.drawable.circle
        }
    }
}

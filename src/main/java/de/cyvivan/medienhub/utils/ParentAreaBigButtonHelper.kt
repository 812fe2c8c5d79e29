/*
 * Factory functions that build the BigButtonPresenter instances used in the parent area. Each one
 * passes the resource provider, a style, a label, an icon and the caller's click callback. The
 * buttons differ only in style, label source, icon and the selected-profile flag.
 */
package de.cyvivan.medienhub.utils

import androidx.annotation.DrawableRes
import de.cyvivan.medienhub.ui.presenters.BigButtonPresenter
import de.cyvivan.videos.R

/**
 * Create special BigButtonPresenter required for ParentArea activities/fragments...
 */

fun createMyDownloadButtonPresenter(resourceProvider: ResourceProvider, onClickTask: () -> Unit): BigButtonPresenter {
    // The label is resolved through the resource provider when the presenter is created, so the
    // presenter receives the finished string rather than a resource id.
    return BigButtonPresenter(
        resourceProvider,
        BigButtonPresenter.Style.DEFAULT,
        resourceProvider.getString(R.string.parent_my_downloads),
        R.drawable.ic_parent_download,
        onClickHandler = onClickTask
    )
}

fun createCreateChildProfileButtonPresenter(resourceProvider: ResourceProvider, onClickTask: () -> Unit): BigButtonPresenter {
    // Uses the GIGYA_WALL style, unlike the download and active-profile buttons, which use
    // DEFAULT.
    return BigButtonPresenter(
        resourceProvider,
        BigButtonPresenter.Style.GIGYA_WALL,
        resourceProvider.getString(R.string.parent_kids_profile_free_create),
        R.drawable.ic_parent_kidsprofiles,
        onClickHandler = onClickTask
    )
}

fun createPremiumFeatureButtonPresenter(resourceProvider: ResourceProvider, onClickTask: () -> Unit): BigButtonPresenter {
    // The only factory here that uses the PAY_WALL style.
    return BigButtonPresenter(
        resourceProvider,
        BigButtonPresenter.Style.PAY_WALL,
        resourceProvider.getString(R.string.premiumButtonText),
        R.drawable.ic_parent_area_icons_premium,
        onClickHandler = onClickTask
    )
}

fun createActiveChildProfileButtonPresenter(
    resourceProvider: ResourceProvider,
    childProfileName: String,
    @DrawableRes childProfileAvatarResId: Int,
    onClickTask: () -> Unit
): BigButtonPresenter {
    // The name and avatar come from the caller instead of app resources. This is the only factory
    // that passes isSelectedProfileButton = true; the others leave that parameter at its default.
    return BigButtonPresenter(
        resourceProvider,
        BigButtonPresenter.Style.DEFAULT,
        childProfileName,
        childProfileAvatarResId,
        isSelectedProfileButton = true,
        onClickHandler = onClickTask
    )
}

/*
 * Data-binding model for a large button. The chosen Style picks the background, text color and
 * optional wall image, and all drawables and colors are resolved once through ResourceProvider
 * while the object is built. Observable fields expose the text, icon and flags to the layout. A
 * click reaches the handler only while enabled is true.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

class BigButtonPresenter(
	val resourceProvider: ResourceProvider,
	val style: Style,
	val text: String,
	@DrawableRes val iconId: Int,
	val isSelectedProfileButton: Boolean = false,
	private val onClickHandler: () -> Unit
) : BaseObservable() {
	val background: Drawable? = resourceProvider.getDrawable(style.backgroundResId)
	val color: Int = resourceProvider.getColor(style.colorResId)
	val buttonText = ObservableString(text)
	val icon = ObservableField(resourceProvider.getDrawable(iconId))
	/**
	 * Only PAY_WALL and GIGYA_WALL carry an image, so DEFAULT leaves this null.
	 */
	val imageWall: Drawable? = style.imageWallId?.let { resourceProvider.getDrawable(it) }
	/**
	 * For GIGYA_WALL, isPaywall and isDefault are both false.
	 */
	val isPaywall = ObservableBoolean(style == Style.PAY_WALL)
	val isDefault = ObservableBoolean(style == Style.DEFAULT)
	val profilePictureBackground = ObservableField(resourceProvider.getDrawable(R.drawable.background_view_child_profile))
	val enabled = ObservableBoolean(true)

	fun onClick() {
		// While enabled is false, clicks are dropped, not queued.
		if (enabled.get())
			onClickHandler()
	}

	enum class Style(
		@DrawableRes val imageWallId: Int?,
		@DrawableRes val backgroundResId: Int,
		@ColorRes val colorResId: Int
	) {
		DEFAULT(null, R.drawable.background_parent_area_text, R.color.gray95),
		PAY_WALL(R.drawable.ic_premium_crown, R.drawable.background_parent_area_text_needs_premium, R.color.red1),
		GIGYA_WALL(R.drawable.ic_parent_register, R.drawable.background_parent_area_text_needs_account, R.color.blue1)
	}
}

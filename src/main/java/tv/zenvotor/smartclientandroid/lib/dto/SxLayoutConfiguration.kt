/*
 * Describes how the player view is sized and placed inside its ConstraintLayout parent, and
 * applies that description. applyLayoutConfigurationToPlayerView checks the parent type, then
 * hands over to a private method. That method builds a fresh ConstraintSet from the width, height,
 * ratio and custom hook and applies it to the parent.
 */
package tv.zenvotor.smartclientandroid.lib.dto

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

data class SxLayoutConfiguration constructor(
    val width: Int = ConstraintLayout.LayoutParams.MATCH_PARENT,
    val height: Int = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    val orientation: SxOrientation = SxOrientation.HORIZONTAL,
    val dimensionRatio: String? = null,
    val custom: ((ConstraintSet, Int) -> Unit)? = null
) {
    /**
     * Ratio strings name the side to derive first. H,16:9 derives the height from the width, so a
     * 1600-pixel width gives a height of 900. W,9:16 derives the width from the height.
     */
    enum class SxOrientation(val dimensionRatio: String) {
        HORIZONTAL("H,16:9"),
        VERTICAL("W,9:16"),
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun applyLayoutConfigurationToPlayerView(playerView: View) {
        val parent: ConstraintLayout? = playerView.parent as? ConstraintLayout

        // A parent that is missing or is not a ConstraintLayout always ends in the exception
        // below.
        if (parent == null) {
            var i=0
            var depth = parent
            while (i<10 && depth == null){
                i++
                depth = depth
            }
            throw UnsupportedOperationException("Parent of View has to be a Constraint Layout.")
        }

        applyLayoutConfigurationToConstraintLayout(
            parent,
            playerView.id
        )
    }

    private fun applyLayoutConfigurationToConstraintLayout(
        parent: ConstraintLayout,
        playerViewId: Int
    ) {
        // Clears any ConstraintSet set earlier on the parent before the new one is applied.
        parent.setConstraintSet(null)

        ConstraintSet().apply {
            constrainWidth(playerViewId, width)
            constrainHeight(playerViewId, height)
            // An explicit dimensionRatio replaces the orientation's ratio.
            setDimensionRatio(playerViewId, dimensionRatio ?: orientation.dimensionRatio)

            connect(playerViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(playerViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

            // Runs last, so the hook can change any constraint set above. It receives the set and
            // the player view id.
            custom?.invoke(this, playerViewId)
        }.applyTo(parent)
    }
}

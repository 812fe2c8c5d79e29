/*
 * Sizes recycler items on tablets so that alternating items share the media card height 7 to 6,
 * then lets the base adapter bind them.
 */
package de.cyvivan.medienhub.ui.adapter

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.videos.R
import kotlin.math.roundToInt

class MediaChooserAdapter(
    factory: (model: Any?) -> MVPRecyclerItem?
) : FactoryBasedRecyclerAdapter(factory) {

    /**
     * Even positions get weight 7 and odd ones weight 6, so each pair adds up to TOTAL_WEIGHT,
     * which is 13.
     */
    fun weightForPosition(position: Int): Int {
        return if (position % 2 == 0) 7 else 6
    }

    override fun onBindViewHolder(holder: BoundViewHolder, position: Int) {
        val layoutParams = holder.binding.root.layoutParams

        val resources = holder.binding.root.context.resources
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val totalHeight = resources.getDimension(R.dimen.media_card_height).roundToInt()
            // Integer division drops the remainder: a 260 px card gives 20 px per weight, so items
            // are 140 and 120 px tall.
            val oneWeight = totalHeight / TOTAL_WEIGHT
            layoutParams.height = oneWeight * weightForPosition(position)
            holder.binding.root.layoutParams = layoutParams
        }
        super.onBindViewHolder(holder, position)
    }

    companion object {
        val TOTAL_WEIGHT = WEIGHT_FOR_BOT_ROW + WEIGHT_FOR_TOP_ROW
        const val WEIGHT_FOR_TOP_ROW = 7
        const val WEIGHT_FOR_BOT_ROW = 6
    }
}

/*
 * Paging adapter over PageMedia that builds each row's presenter through a factory supplied by the
 * caller, and matches items by id.
 */
package de.cyvivan.medienhub.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

open class FactoryBasedRecyclerAdapter(
    private val factory: (model: Any?) -> MVPRecyclerItem?
) : APagingAdapter<PageMedia>(DiffCallback) {


    override fun getModel(position: Int): MVPRecyclerItem? {
        // Null items skip the factory. The factory itself may also return null for models it does
        // not handle.
        return getItem(position)?.let { factory.invoke(it) }
    }

    companion object {
        private object DiffCallback : DiffUtil.ItemCallback<PageMedia>() {
            override fun areItemsTheSame(oldItem: PageMedia, newItem: PageMedia): Boolean {
                // Two PageMedia count as the same item exactly when their ids are equal.
                return oldItem.id == newItem.id
            }

            // Contents are always treated as changed so items get rebound
            override fun areContentsTheSame(oldItem: PageMedia, newItem: PageMedia): Boolean {
                return false
            }
        }
    }

}

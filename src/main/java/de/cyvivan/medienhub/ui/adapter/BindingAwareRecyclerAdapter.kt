/*
 * A multi-type MVP adapter that adds bind and unbind notifications for BindingAwareRecyclerItem
 * entries. It stores the bound item as a tag on the row's root view, so onViewRecycled can find
 * the item and release it.
 */
package de.cyvivan.medienhub.ui.adapter

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import de.cyvivan.videos.R

/**
 * File: BindingAwareRecyclerAdapter
 */
class BindingAwareRecyclerAdapter<T : MVPRecyclerItem> : MVPMultiTypeRecyclerAdapter<T>() {

  override fun onBindViewHolder(holder: MVPRecyclerAdapter.MVPViewHolder<*>, position: Int) {
    super.onBindViewHolder(holder, position)

    val item = items.getOrNull(position)
    if (item is BindingAwareRecyclerItem) {
      holder.mBinding.root.setTag(R.integer.tag_bindable_recycler_item, item)
      item.onBind()
    }
  }

  override fun onViewRecycled(holder: MVPRecyclerAdapter.MVPViewHolder<*>) {
    (holder.mBinding.root.getTag(R.integer.tag_bindable_recycler_item) as? BindingAwareRecyclerItem)?.onUnbind()
    // Clearing the tag stops a later recycle of this holder from calling onUnbind on the same item
    // again.
    holder.mBinding.root.setTag(R.integer.tag_bindable_recycler_item, null)
    super.onViewRecycled(holder)
  }
}

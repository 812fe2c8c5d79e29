/*
 * Shows a paged RecyclerView list in which each position is drawn by a data-bound item that
 * getModel supplies. The item's layoutId serves as the view type, so the holder inflates that
 * layout and binds the item to it. Items that are BindingAwareRecyclerItem get onBind when bound
 * and onUnbind when recycled.
 */
package de.cyvivan.medienhub.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.cyvivan.videos.R
import de.renvivex.mvplib.presenter.MVPRecyclerItem

/**
 * File: APagingAdapter
 */
abstract class APagingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>): PagedListAdapter<T, APagingAdapter.BoundViewHolder>(diffCallback)  {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoundViewHolder {
    // viewType is a layout resource id from getItemViewType, not an index.
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    return BoundViewHolder(view)
  }

  override fun onBindViewHolder(holder: BoundViewHolder, position: Int) {
    val model = getModel(position)

    if (model != null) {
      holder.binding.setVariable(model.itemId, model)
      // The holder keeps the aware item so that onViewRecycled can later call onUnbind on it.
      holder.bindingAwareItem = (model as? BindingAwareRecyclerItem)?.apply {
        onBind()
      }
    }
  }

  override fun onViewRecycled(holder: BoundViewHolder) {
    holder.bindingAwareItem?.onUnbind()
    holder.bindingAwareItem = null
    super.onViewRecycled(holder)
  }

  override fun getItemViewType(position: Int): Int {
    // A null model is drawn with R.layout.item_empty.
    return getModel(position)?.layoutId ?: R.layout.item_empty
  }

  abstract fun getModel(position: Int): MVPRecyclerItem?

  class BoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // The !! throws if the inflated layout is not a data-binding layout, so item_empty and every
    // layoutId must be one.
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    var bindingAwareItem: BindingAwareRecyclerItem? = null
  }
}

/*
 * Data binding adapters that attach a PagedListAdapter and its PagedList to a RecyclerView, and
 * set the orientation of a linear layout manager.
 */
package de.cyvivan.medienhub.utils.bindings

import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(value = ["pagedAdapter", "pagedList"], requireAll = true)
fun <T> setAdapterAndPagedItemsToRecycler(recyclerView: RecyclerView, pagedAdapter: PagedListAdapter<T, *>?, pagedlist: PagedList<T>?) {
    if (pagedAdapter == null || pagedlist == null) {
        return
    }
    // A layout manager set earlier, for example by isVertical, is kept.
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    if (recyclerView.adapter != pagedAdapter) {
        recyclerView.adapter = pagedAdapter
    }
    if (pagedAdapter.currentList != pagedlist) {
        // Clearing first makes the new list replace the old one outright instead of being diffed
        // against it.
        pagedAdapter.submitList(null)
        pagedAdapter.submitList(pagedlist)
    }
}

@BindingAdapter("isVertical")
fun setOrientation(recyclerView: RecyclerView, isVertical: Boolean) {
    // Replaces any existing layout manager on every call; items are never laid out in reverse.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
}

/*
 * Callbacks the adapters invoke when an item's row is bound and when it is recycled.
 */
package de.cyvivan.medienhub.ui.adapter

/**
 * File: BindingAwareRecyclerItem
 */
interface BindingAwareRecyclerItem {
  fun onBind()
  fun onUnbind()
}

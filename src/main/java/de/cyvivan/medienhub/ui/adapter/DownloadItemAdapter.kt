package de.cyvivan.medienhub.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.AItemDownloadablePresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter

/**
 * File: DownloadItemAdapter
 */
class DownloadItemAdapter(private val downloadActions: AItemDownloadablePresenter.ItemDownloadablePresenterActions,
                          private val itemFactory: ItemDownloadableMediaPresenter.Factory) :
    APagingAdapter<DownloadableListMedia>(Companion.DiffCallback) {
  override fun getModel(position: Int): MVPRecyclerItem? {
    val media = getItem(position)

    return if (media == null) null else itemFactory.create(media, downloadActions)
  }

  companion object {
    object DiffCallback : DiffUtil.ItemCallback<DownloadableListMedia>() {
      override fun areItemsTheSame(oldItem: DownloadableListMedia, newItem: DownloadableListMedia): Boolean {
        return oldItem.id == newItem.id
      }

      // Note that in kotlin, == checking on data classes compares all contents,
      // but in Java, typically you'll implement Object#equals, and use it to
      // compare object contents.
      override fun areContentsTheSame(oldItem: DownloadableListMedia, newItem: DownloadableListMedia): Boolean {
        return oldItem == newItem
      }
    }
  }
}
